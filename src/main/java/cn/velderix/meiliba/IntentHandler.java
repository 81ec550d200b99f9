package cn.velderix.meiliba;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import java.util.HashMap;

import cn.velderix.librarynetwork.utils.ServerSetting;
import cn.velderix.meiliba.activities.others.web.ShouyeWebActivity;
import cn.velderix.meiliba.activities.others.web.ShouyeWebActivityNoToolBar;
import cn.velderix.meiliba.activities.yueba.servicedetail.BannerPicActivity;
import cn.velderix.meiliba.data.model.VersionInfo;
import cn.velderix.meiliba.router.ARouterJump;
import cn.velderix.meiliba.router.ARouterJumpPath;

/**
 * The screens' ways to each other.
 */
public class IntentHandler {

    /**
     * Picks an image from the gallery; the result comes back with the request code.
     */
    public static void goAlbum(Activity activity, int requestCode) {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        activity.startActivityForResult(intent, requestCode);
    }

    public static void goLogin(Activity activity) {
        ARouterJump.jump2Path(activity, ARouterJumpPath.loginPath);
    }

    public static void goShouyeWebActivity(Activity activity, String url) {
        activity.startActivity(new Intent(activity, ShouyeWebActivity.class).putExtra("WEB_URL", url));
    }

    public static void goShouyeWebActivityNoToolBar(Activity activity, String url) {
        activity.startActivity(new Intent(activity, ShouyeWebActivityNoToolBar.class).putExtra("WEB_URL", url));
    }

    public static void goVipCenterActivity(Activity activity, int level) {
        HashMap<String, Object> values = new HashMap<>();
        values.put("level", level);
        ARouterJump.jump2Path(activity, ARouterJumpPath.vipcenterPath, values);
    }

    public static void goTicketActivity(Activity activity) {
        ARouterJump.jump2Path(activity, ARouterJumpPath.couponPath);
    }

    public static void goVipDetailsActivity(Activity activity, int requestCode) {
        ARouterJump.jump2PathForResult(activity, ARouterJumpPath.vipdetailPath, null, requestCode);
    }

    public static void goBannerPic(Activity activity, String[] paths, int position) {
        activity.startActivity(new Intent(activity, BannerPicActivity.class)
                .putExtra(BannerPicActivity.PATHS, paths)
                .putExtra(BannerPicActivity.POSITION, position));
    }

    /**
     * Downloads the new version's package with the system's download manager; returns its id.
     */
    public static long downLoadApk(Activity activity, VersionInfo versionInfo) {
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(ServerSetting.url(versionInfo.getUrl())));
        request.setTitle(activity.getString(R.string.app_name));
        request.setDestinationInExternalFilesDir(activity, Environment.DIRECTORY_DOWNLOADS, "meiliba.apk");
        return ((DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE)).enqueue(request);
    }
}

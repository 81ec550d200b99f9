/*
 * Turns a jump type plus a URL or parameter string into an on-screen action. The actions are a
 * dialog or toast, a web page, a router path, a phone call, a clipboard copy, map navigation, a
 * share sheet, an image viewer, closing the activity, or a screenshot. deal URL-decodes its URL
 * and switches on the public type constants. webDeal switches on a separate set of lowercase types
 * and builds web URLs carrying login fields. Both act through the context given to the
 * constructor. Several deal branches return early when that context is not an AppCompatActivity.
 */
package cn.velderix.meiliba.helper;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;

import cn.velderix.libraryutils.LogUtil;
import cn.velderix.libraryutils.ToastUtil;
import cn.velderix.meiliba.IntentHandler;
import cn.velderix.meiliba.R;
import cn.velderix.meiliba.cache.CacheData;
import cn.velderix.meiliba.data.local.LocalDataSource;
import cn.velderix.meiliba.data.model.LoginInfo;
import cn.velderix.meiliba.data.model.ShareBean;
import cn.velderix.meiliba.data.model.UserInfo;
import cn.velderix.meiliba.router.ARouterJump;
import cn.velderix.meiliba.utils.CaptrueUtil;
import cn.velderix.meiliba.utils.ImageUtil;
import cn.velderix.meiliba.utils.IntentUtils;
import cn.velderix.meiliba.utils.JsonUtils;
import cn.velderix.meiliba.utils.NumberFormatUtil;
import cn.velderix.meiliba.utils.map.MapUtil;
import cn.velderix.meiliba.utils.web.UrlUtil;
import cn.velderix.meiliba.view.ShareBottomSheetDialogFragment;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.HashMap;

public class JumpDealHelper {

    /**
     * 提示方式
     */
    public static final String Alert = "Alert";
    public static final String Toast = "Toast";

    /**
     * 跳转方式
     */
    public static final String H5 = "H5";
    public static final String NewH5 =  "NewH5";
    public static final String OuterH5 = "OuterH5";
    public static final String Api = "Api";
    /**
     * Phone is handled as a router path parsed from the URL, while TelPhone is the type that
     * starts a call.
     */
    public static final String Phone = "Phone";
    /**
     * 电话
     */
    public static final String TelPhone = "TelPhone";

    /**
     * 分享
     */
    public static final String Share = "Share";
    /**
     * 查看大图
     */
    public static final String ViewImage = "ViewImage";
    /**
     * 复制
     */
    public static final String Copy = "Copy";
    /**
     * 返回上一页
     */
    public static final String GoBack = "GoBack";
    /**
     * 截屏
     */
    public static final String Capture =  "Capture";
    /**
     * 导航
     */
    public static final String Navigation = "Navigation";

    /**
     * mContext is always the constructor argument. mActivity is set only when that argument is an
     * AppCompatActivity and is otherwise null.
     */
    private Context mContext;
    private AppCompatActivity mActivity;

    /**
     * For "html", login data is appended to params. With a token "t", a user name "a b" and id 7,
     * "page" becomes "page?token=t&name=a+b&userId=7". userId comes from string concatenation and
     * is never empty, so only an empty token or name drops the query. Without a login, the three
     * keys are sent with empty values. "hideNavbar" builds the same URL for the screen without a
     * toolbar.
     */
    public void webDeal(String type, String params){
       switch (type) {
            case "html":
                if(params != null) {
                    StringBuilder url = new StringBuilder(params);
                    LoginInfo loginInfo = LocalDataSource.getmInstance().getLoginUserInfo();
                    if (loginInfo != null) {
                        String token = loginInfo.getToken();
                        String name = loginInfo.getUserName();
                        String userId = loginInfo.getId()+"";
                        if (!TextUtils.isEmpty(token) && !TextUtils.isEmpty(name) && !TextUtils.isEmpty(userId)) {
                            url.append("?token=")
                                    .append(token)
                                    .append("&name=")
                                    .append(encodeParam(name))
                                    .append("&userId=")
                                    .append(userId);
                        }
                        IntentHandler.goShouyeWebActivity(mActivity, url.toString());
                    }else {
                        url.append("?token=")
                                .append("&name=")
                                .append("&userId=");
                        IntentHandler.goShouyeWebActivity(mActivity, url.toString());
                    }
                }
                break;
            case "router":
                // The "router" branch ignores the content of params beyond its null check. It
                // sends logged-out users to login and sends others to the VIP center with their
                // cached level.
                if(params == null){
                    break;
                }
                if (LocalDataSource.getmInstance().getLoginUserInfo() == null) {
                    IntentHandler.goLogin(mActivity);
                    break;
                }else {
                    UserInfo userInfo = CacheData.getInstance().getUserInfo();
                    if (userInfo == null) {
                        // Cached user info can be missing even while a login exists; in that case
                        // the user gets an error toast instead of a navigation.
                        ToastUtil.getInstance().showToast(mActivity.getResources().getString(R.string.toast_error_data));
                        return;
                    }
                    IntentHandler.goVipCenterActivity(mActivity, userInfo.getCurrentVipLevel());
                }

                break;
            case "hideNavbar":
                String url = params;
                LoginInfo loginInfo = LocalDataSource.getmInstance().getLoginUserInfo();
                if (loginInfo != null) {
                    String token = loginInfo.getToken();
                    String name = loginInfo.getUserName();
                    String userId = loginInfo.getId()+"";
                    if (!TextUtils.isEmpty(token) && !TextUtils.isEmpty(name) && !TextUtils.isEmpty(userId)) {
                        url += "?token=" + token + "&name=" + encodeParam(name) + "&userId=" + userId;
                    }
                    IntentHandler.goShouyeWebActivityNoToolBar(mActivity, url);
                }else {
                    url += "?token=" + "&name=" + "&userId=";
                    IntentHandler.goShouyeWebActivityNoToolBar(mActivity, url);
                }
                break;
           case "routerJump":
               // params is split into a router path and a query map for ARouterJump, which needs
               // only mContext.
               String routerPath = UrlUtil.getUrlPath(params);
               LogUtil.d("routerPath="+routerPath);
               HashMap<String,Object> routerParam = UrlUtil.getUrlParams(params);
               ARouterJump.jump2Path(mContext,routerPath,routerParam);
               break;
           default:
               // Any other type opens params directly in the web screen without a toolbar, with no
               // login fields added.
               IntentHandler.goShouyeWebActivityNoToolBar(mActivity, params);
               break;
       }
    }
    public void deal(String jumpType, String url) {
       // Passes empty share data, so a Share jump made through this overload shows nothing.
       deal(jumpType,url,"");
    }

    public JumpDealHelper(Context context) {
        mContext = context;
        if(context instanceof AppCompatActivity){
            mActivity = (AppCompatActivity)context;
        }
    }
    /**
     * Leaves both fields null and can only be called from within this class.
     */
    private JumpDealHelper() {
    }
    /**
     * Form-encodes the value, so spaces become "+". UTF-8 is always supported, so the raw-value
     * fallback is not reached in practice.
     */
    private static String encodeParam(String value) {
        try {
            return URLEncoder.encode(value, "utf-8");
        } catch (UnsupportedEncodingException e) {
            return value;
        }
    }
    public void deal(String jumpType, String url,String shareData) {
        if (!TextUtils.isEmpty(url)) {
            LogUtil.d("url1="+url);
            LogUtil.d("jumpType1="+jumpType);
            try {
                // Decoding once here means every branch below sees the decoded form; for example,
                // "a%2Cb" becomes "a,b".
                url = URLDecoder.decode(url, "utf-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            LogUtil.d("url2="+url);
        }


        // Switching on a null String would throw, so a null type ends the call. "NoThing" becomes
        // "", which reaches the default branch and does nothing.
        if (jumpType == null) {
            return;
        }
        if ("NoThing".equals(jumpType)) {
            jumpType = "";
        }

        switch (jumpType) {
            case Alert:
                // Shows the URL text itself as the message, with one button that just closes the
                // dialog.
                new AlertDialog
                        .Builder(mContext)
                        .setMessage(url)
                        .setNegativeButton("知道了", null)
                        .show();
                break;
            case Toast:
                ToastUtil.getInstance().showToast(url);
                break;

            case H5:
                if (mActivity == null) {
                    return;
                }
                // The H5 branch needs an activity for the web screen; UrlUtil adds the login
                // fields before the screen opens.
                url = UrlUtil.addUserLoginInfo(url);
                LogUtil.d("url3="+url);
                IntentHandler.goShouyeWebActivityNoToolBar(mActivity, url);
                break;
            case NewH5:
                // Unlike H5, this opens the page through the "/htmlpage" route with the URL under
                // "web_url", so a plain context is enough.
                url = UrlUtil.addUserLoginInfo(url);
                HashMap<String,Object> param = new HashMap<>();
                param.put("web_url",url);
                ARouterJump.jump2Path(mContext,"/htmlpage",param);
                break;
            case Phone:
                String path = UrlUtil.getUrlPath(url);
                LogUtil.d("path="+path);
                HashMap<String,Object> params = UrlUtil.getUrlParams(url);
                ARouterJump.jump2Path(mContext,path,params);
                break;
            case OuterH5://打开外部H5
                UrlUtil.openSystemBrowser(mContext,url);
                break;
            case TelPhone:
                IntentUtils.call(mContext, url);
                break;
            case Copy:
                // The "已复制" toast appears only when the clipboard was actually updated; empty text
                // gives no copy and no toast.
                boolean flag = ClipHelper.updateClipContent(url);
                if(flag){
                    ToastUtil.getInstance().showToast("已复制");
                }
                break;
            case Navigation:
                // Expects at least three comma-separated parts: two numbers parsed by
                // NumberFormatUtil and a label. "1.5,2.5,Home" yields 1.5, 2.5 and "Home". Fewer
                // parts do nothing, and extra parts are ignored.
                String[] s = url.split(",");
                if(s.length >=3) {
                    MapUtil.showMapSelect(mContext, NumberFormatUtil.parseDouble(s[0])
                            , NumberFormatUtil.parseDouble(s[1])
                            ,s[2]);
                }
                break;
            case Share:
                if (mActivity == null) {
                    break;
                }
                // The share data is decoded on its own, apart from the URL. It must then be JSON
                // for ShareBean, and a failed parse shows no sheet.
                try {
                    shareData = URLDecoder.decode(shareData, "utf-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                if (!TextUtils.isEmpty(shareData)) {
                    ShareBean shareBean = JsonUtils.fromJson(shareData, ShareBean.class);
                    if (shareBean == null) {
                        break;
                    }

                    ShareBottomSheetDialogFragment shareBottomSheetDialogFragment = ShareBottomSheetDialogFragment.newInstance(
                            shareBean.getTitle(),
                            shareBean.getDesc(),
                            shareBean.getImg(),
                            shareBean.getUrl(),
                            shareBean.getType()
                    );
                    // 状态已保存时不再显示弹窗
                    if(!mActivity.getSupportFragmentManager().isStateSaved()){
                        shareBottomSheetDialogFragment.show(mActivity.getSupportFragmentManager(),"ShareBottomSheetDialogFragment");
                    }

                }
                break;
            case ViewImage:
                if (mActivity == null) {
                    break;
                }
                // The image viewer takes an array and a start index, so the single URL is wrapped
                // and shown at index 0.
                String[] paths = {url};
                IntentHandler.goBannerPic(mActivity, paths, 0);
                break;
            case GoBack:
                if (mActivity == null) {
                    break;
                }
                mActivity.finish();
                break;
            case Capture:
                if (mActivity==null){
                    return;
                }
                // The success toast appears only when ImageUtil reports that the screenshot was
                // saved.
                Bitmap bitmap= CaptrueUtil.captureActivity(mActivity,false);
                if(ImageUtil.saveBitmap(mContext,bitmap)){
                    ToastUtil.getInstance().showToast("截屏成功");
                }

                break;
            // Unknown types, Api, and "NoThing" all end here without any action.
            default:
                break;
        }
    }
}

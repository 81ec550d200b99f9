package cn.velderix.meiliba.activities.community;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import cn.bingoogolapple.bgabanner.BGABanner;
import cn.velderix.meiliba.R;
import cn.velderix.meiliba.Screens;
import cn.velderix.meiliba.StandIn;
import cn.velderix.meiliba.activities.community.dynamicdetail.DynamicDetailActivity;
import cn.velderix.meiliba.activities.community.personhome.PersonHomeActivity;
import cn.velderix.meiliba.activities.community.personlist.CommunityPersonAvtivity;
import cn.velderix.meiliba.activities.community.publish.CommunityPublishActivity;
import cn.velderix.meiliba.activities.community.videoedit.VideoEditActivity;
import cn.velderix.meiliba.activities.community.videorecord.VideoRecordActivity;
import cn.velderix.meiliba.activities.main.MainActivity;
import cn.velderix.meiliba.activities.splash.SplashActivity;
import cn.velderix.meiliba.data.local.LocalDataSource;
import cn.velderix.meiliba.data.model.LoginInfo;
import cn.velderix.meiliba.host.ShadowHostGeocoder;
import cn.velderix.meiliba.model.BaseNetModel;
import cn.velderix.meiliba.network.RequestObserver;
import cn.velderix.meiliba.utils.shareprefrence.SPUtilKey;
import cn.velderix.meiliba.utils.shareprefrence.SPUtils;
import cn.velderix.standin.CommunityEndpoints;
import cn.velderix.standin.StandInServer;

/**
 * The community tab as the app reaches it from the launcher, against the servers' stand-in: the
 * feed, a post, a person's home and lists, and the camera's way to a new post.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowHostGeocoder.class, qualifiers = "w360dp-h4000dp")
public class CommunityTest {

    /**
     * JUnit runs this after every test, even a failed one, so a late answer can never land on the
     * next test's screens.
     */
    @After
    public void settleRequests() {
        StandIn.settle();
    }

    /** The seeded community user (stubs/server/seed.json), id 21. */
    private static final String PHONE = "13800000021";
    private static final String PASSWORD = "social-2121";

    private StandInServer server;
    private CommunityEndpoints community;

    /**
     * StandIn.start clears the stored login and the cached singletons. The first-open flag is then
     * set so the splash takes its timed way to main, as StartApp's second launch does.
     */
    @Before
    public void setUp() throws Exception {
        server = StandIn.start();
        community = server.store.community;
        SPUtils.getInstance().putBooleanValue(SPUtilKey.IS_FIRST_OPEN_APP, false);
    }

    // ---- the way there ----

    private MainActivity logInAndOpenCommunity() throws Exception {
        // The same Hangzhou fix as StartApp's first launch; the picture and video publish test
        // expects "杭州市" as the post's location from it.
        Screens.prepareDevice(30.2741, 120.1551);
        // Logging in while the splash is up means main and the community tab open as user 21, not
        // as a visitor.
        logIn(Screens.launch());
        // Advancing the clock by the splash delay runs the splash's delayed move to main, which
        // Screens.follow then starts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(SplashActivity.SPLASH_DELAY));
        MainActivity main = (MainActivity) Screens.follow();
        Screens.clickTab(main, "社区");
        // The feed's first row is the banner (the first test checks posts plus one), so more than
        // one item means posts have arrived.
        Screens.await(() -> feed(main).getAdapter() != null && feed(main).getAdapter().getItemCount() > 1);
        return main;
    }

    /**
     * Works like StandIn.login but with the community user; StandIn.await fails the test with an
     * AssertionError if no login answer comes within ten seconds.
     */
    private static void logIn(Activity splash) {
        final List<LoginInfo> got = new ArrayList<>();
        BaseNetModel.get().getUserApi().login(PHONE, PASSWORD, "3", new RequestObserver<LoginInfo>(splash) {
            @Override
            public void onSuccess(LoginInfo info) {
                got.add(info);
            }
        });
        StandIn.await(got);
        LocalDataSource.getmInstance().saveUserInfo(got.get(0));
    }

    private static RecyclerView feed(Activity main) {
        // The feed's RecyclerView lies inside main's own view tree, so it is looked up through the
        // activity.
        return main.findViewById(R.id.rl_community);
    }

    /** Starts the activity the app started last. */
    @SuppressWarnings("unchecked")
    private static <T extends Activity> T follow(Class<T> type) throws Exception {
        // This fails with an AssertionError if the app started a different screen. Otherwise setup
        // takes the new activity through create, start and resume with the app's own intent
        // extras.
        Intent intent = Screens.nextStarted();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static TextView find(View view, String text) {
        // The text must match exactly, and isShown also requires every ancestor to be visible and
        // attached. Hidden rows and other pages are therefore skipped.
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        // This is a depth-first search in child order that returns the first match; a view that is
        // not a group ends the loop at once.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static TextView waitFor(View root, String text) throws Exception {
        // Screens.await returns nothing, so the view is looked up once more after the wait
        // succeeds.
        Screens.await(() -> find(root, text) != null);
        return find(root, text);
    }

    /** The feed row of the post whose text this is. */
    private static View row(Activity main, String text) throws Exception {
        View view = waitFor(feed(main), text);
        // The climb goes from the matched TextView up to the RecyclerView's direct child. For a
        // text inside a row's layout, this returns the whole row.
        while (view.getParent() != feed(main)) {
            view = (View) view.getParent();
        }
        return view;
    }

    private static String text(Activity activity, int id) {
        // This throws if the id is absent or is not a TextView, which fails the test as loudly as
        // a wrong text would.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Taps the view showing the text, or the nearest clickable view around it. */
    private static void tap(View root, String text) throws Exception {
        View view = waitFor(root, text);
        // Labels are often not clickable themselves, so the tap goes to the first clickable
        // ancestor, such as the row's or the list item's own layout.
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        tap(view);
    }

    private static void tap(View view) {
        view.performClick();
        // Idling the main looper runs whatever the click posted, such as activity starts and
        // toasts, before the test looks at the result.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private CommunityEndpoints.Post post(long id) {
        for (CommunityEndpoints.Post post : community.posts) {
            if (post.id == id) {
                return post;
            }
        }
        return null;
    }

    // ---- the jobs ----

    @Test
    public void theFeedShowsTheTypesBannerAndPostsAndLikesAPost() throws Exception {
        MainActivity main = logInAndOpenCommunity();
        TabLayout types = main.findViewById(R.id.tl_community_status);
        // The seeded post types give four tabs, with 护肤 in the second place.
        assertEquals(4, types.getTabCount());
        assertEquals("护肤", types.getTabAt(1).getText());
        // the banner heads the newest posts, once the feed has laid out its rows
        Screens.await(() -> feed(main).findViewById(R.id.banner_ad) != null);
        assertEquals(community.posts.size() + 1, feed(main).getAdapter().getItemCount());
        waitFor(feed(main), "跟我学眼妆");
        // a reload, as after a city switch, shows the one seeded banner once
        final List<Boolean> reloaded = new ArrayList<>();
        feed(main).getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                reloaded.add(true);
            }
        });
        main.refreshAll();
        StandIn.await(reloaded);
        // The pause lets the banner bind its pages after the reload, so its count reflects the
        // reload and not the first load.
        Screens.idle(300);
        assertEquals(1, ((BGABanner) feed(main).findViewById(R.id.banner_ad)).getItemCount());

        types.getTabAt(1).select();
        // Selecting a type reloads the list; three items and the missing 通勤淡妆 post show that the
        // list was filtered.
        Screens.await(() -> feed(main).getAdapter().getItemCount() == 3);
        waitFor(feed(main), "换季补水三步走：洁面、精华、面膜，坚持一周皮肤水润多了");
        assertNull(find(feed(main), "通勤淡妆十分钟搞定"));

        View row = row(main, "敏感肌的修护清单");
        tap(row.findViewById(R.id.ll_zan));
        Screens.await(() -> "1".equals(((TextView) row.findViewById(R.id.tv_zan_counts)).getText().toString()));
        assertTrue(row.findViewById(R.id.ll_zan).isSelected());
        assertTrue(post(504).goodUserIds.contains(21L));
    }

    @Test
    public void aPostShowsItsAuthorGoodsAndCommentsAndTakesAFollowALikeAndAComment() throws Exception {
        MainActivity main = logInAndOpenCommunity();
        tap(row(main, "换季补水三步走：洁面、精华、面膜，坚持一周皮肤水润多了").findViewById(R.id.iv_img));
        DynamicDetailActivity detail = follow(DynamicDetailActivity.class);
        waitFor(detail.getWindow().getDecorView(), "求面膜链接");
        assertEquals("Lily美妆日记", text(detail, R.id.tv_name));
        assertEquals("杭州市西湖区", text(detail, R.id.tv_location));
        assertTrue(detail.findViewById(R.id.tv_recommend).isShown());
        assertNotNull(find(detail.findViewById(R.id.ll_products), "￥99.00"));
        int likes = post(501).goodUserIds.size();
        assertEquals(likes + "人赞过", text(detail, R.id.tv_zaned_nums));

        tap(detail.findViewById(R.id.tv_attention));
        Screens.await(() -> "已关注".equals(text(detail, R.id.tv_attention)));
        // The follow was stored for the logged-in user 21 toward user 22.
        assertTrue(community.following.get(21L).contains(22L));

        tap(detail.findViewById(R.id.ll_zan));
        Screens.await(() -> ((likes + 1) + "人赞过").equals(text(detail, R.id.tv_zaned_nums)));
        // Liking adds the user's own avatar to the row of likers' heads, giving one child per
        // like.
        assertEquals(likes + 1, ((ViewGroup) detail.findViewById(R.id.ll_zan_person_headImg)).getChildCount());

        tap(detail.findViewById(R.id.tv_appraise));
        Dialog input = ShadowDialog.getLatestDialog();
        ((EditText) input.findViewById(R.id.et_content)).setText("  用了一周，确实补水  ");
        tap(input.findViewById(R.id.tv_send));
        waitFor(detail.findViewById(R.id.srl_appraise), "用了一周，确实补水");
        assertEquals("用了一周，确实补水", post(501).appraises.get(post(501).appraises.size() - 1).text);

        tap(detail.findViewById(R.id.ll_products), "玻尿酸补水面膜");
        Intent goods = Screens.nextStarted();
        // The product opens the shop's web page for goods 101 instead of a native screen.
        assertTrue(goods.getStringExtra("web_url").contains("goodDetail?goodsId=101"));
    }

    @Test
    public void logsOutTheCameraAndAPostAskToLogInAndAPostWithCommentsOffSaysSo() throws Exception {
        MainActivity main = logInAndOpenCommunity();
        tap(row(main, "跟我学眼妆").findViewById(R.id.iv_img));
        DynamicDetailActivity closed = follow(DynamicDetailActivity.class);
        waitFor(closed.getWindow().getDecorView(), "跟我学眼妆");
        tap(closed.findViewById(R.id.tv_appraise));
        assertEquals("作者已关闭评论", ShadowToast.getTextOfLatestToast());
        // With comments off, only the toast appears and no comment fragment is added.
        assertNull(closed.getSupportFragmentManager().findFragmentByTag("appraise"));

        // Dropping the stored login makes the app act as a visitor without restarting the screens.
        LocalDataSource.getmInstance().deleteUserInfo();
        tap(closed.findViewById(R.id.ll_zan));
        assertTrue(Screens.nextStarted().getComponent().getClassName().endsWith(".LoginActivity"));
        tap(main.findViewById(R.id.iv_camera));
        assertTrue(Screens.nextStarted().getComponent().getClassName().endsWith(".LoginActivity"));
        assertTrue(post(503).goodUserIds.isEmpty());
    }

    @Test
    public void aPersonsHomeShowsTheirPostsAndCountsAndListsWhoLikesAndFollows() throws Exception {
        MainActivity main = logInAndOpenCommunity();
        tap(row(main, "通勤淡妆十分钟搞定").findViewById(R.id.iv_img));
        DynamicDetailActivity detail = follow(DynamicDetailActivity.class);
        waitFor(detail.getWindow().getDecorView(), "阿珍");

        // The like count opens the list of likers; its title tells it apart from the fans list
        // that the same activity shows.
        tap(detail.findViewById(R.id.tv_zaned_nums));
        CommunityPersonAvtivity likers = follow(CommunityPersonAvtivity.class);
        waitFor(likers.findViewById(R.id.srl_fans), "Lily美妆日记");
        assertEquals("赞过的人", text(likers, R.id.tv_title));

        // The detail screen is still alive behind the likers list, so its name can be tapped
        // directly.
        tap(detail.findViewById(R.id.tv_name));
        PersonHomeActivity home = follow(PersonHomeActivity.class);
        waitFor(home.getWindow().getDecorView(), "粉丝 1");
        assertEquals("阿珍", text(home, R.id.tv_name));
        assertEquals("关注 1", text(home, R.id.tv_attention_nums));
        assertEquals("动态 1", text(home, R.id.tv_dynamic_nums));
        assertEquals(1, ((RecyclerView) home.findViewById(R.id.srl_dynamic)).getAdapter().getItemCount());

        tap(home.findViewById(R.id.tv_attention));
        // Following raises the fan count from 1 to 2 on the screen itself.
        waitFor(home.getWindow().getDecorView(), "粉丝 2");
        assertEquals("已关注", text(home, R.id.tv_attention));

        tap(home.findViewById(R.id.tv_fans_nums));
        CommunityPersonAvtivity fans = follow(CommunityPersonAvtivity.class);
        tap(fans.findViewById(R.id.srl_fans), "小兰");
        Intent mine = Screens.nextStarted();
        // Tapping 小兰 in the fans list starts a person's page for id 21, the logged-in user.
        assertEquals("21", mine.getStringExtra("ID"));
        assertNotNull(find(fans.findViewById(R.id.srl_fans), "Lily美妆日记"));
    }

    @Test
    public void aVideoFromTheCameraIsEditedUploadedAndPublished() throws Exception {
        MainActivity main = logInAndOpenCommunity();
        // Granting the permissions up front lets the camera open without a system prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        tap(main.findViewById(R.id.iv_camera));
        Activity camera = follow(VideoRecordActivity.class);
        Screens.clickText(camera, "录像");
        Intent edit = Screens.nextStarted();
        String video = edit.getStringExtra("videoPath");
        // what the device's decoder reads from the recording
        ShadowMediaMetadataRetriever.addFrame(DataSource.toDataSource(video), 0, Bitmap.createBitmap(72, 128, Bitmap.Config.ARGB_8888));
        ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(video), MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "720");
        ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(video), MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "1280");
        ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(video), MediaMetadataRetriever.METADATA_KEY_DURATION, "15000");
        Activity editor = Robolectric.buildActivity(VideoEditActivity.class, edit).setup().get();
        // The duration of 15000 ms is shown as 00:15.
        assertEquals("时长 00:15", text(editor, R.id.tv_duration));

        Screens.clickText(editor, "下一步");
        Activity publish = follow(CommunityPublishActivity.class);
        ((EditText) publish.findViewById(R.id.et_content)).setText("第一次拍视频");
        // Checking the location box makes the post carry showLocation 1 and the city from the
        // prepared Hangzhou fix.
        tap(publish.findViewById(R.id.cb_location));
        Screens.clickText(publish, "发布");
        Screens.await(() -> "发布成功".equals(ShadowToast.getTextOfLatestToast()));

        CommunityEndpoints.Post mine = community.posts.get(community.posts.size() - 1);
        assertEquals(21, mine.userId);
        assertEquals("第一次拍视频", mine.textInfo);
        assertEquals(1, mine.showLocation);
        assertEquals("杭州市", mine.location);
        // The uploaded video's bytes match the recorded file; a cover image was stored as well.
        assertArrayEquals(Files.readAllBytes(new File(video).toPath()), server.objects.at(mine.files.get(0).cl_Path).bytes);
        assertNotNull(server.objects.at(mine.files.get(0).cl_ImagePath));
        ((TabLayout) main.findViewById(R.id.tl_community_status)).getTabAt(3).select();
        waitFor(feed(main), "第一次拍视频");
    }

    @Test
    public void aPictureFromTheCameraIsUploadedAndPublished() throws Exception {
        MainActivity main = logInAndOpenCommunity();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        tap(main.findViewById(R.id.iv_camera));
        Activity camera = follow(VideoRecordActivity.class);
        // A photo goes straight to the publish screen with no editor in between.
        Screens.clickText(camera, "拍照");
        Activity publish = follow(CommunityPublishActivity.class);
        ((EditText) publish.findViewById(R.id.et_content)).setText("今天的妆");
        Screens.clickText(publish, "发布");
        Screens.await(() -> "发布成功".equals(ShadowToast.getTextOfLatestToast()));

        CommunityEndpoints.Post mine = community.posts.get(community.posts.size() - 1);
        assertEquals("今天的妆", mine.textInfo);
        // Type 0 marks a picture, as opposed to the video of the previous test.
        assertEquals(0, mine.files.get(0).cl_Type);
        // the key the upload names: user, the kind's prefix, when (to the second), user
        String today = new java.text.SimpleDateFormat("yyyyMMdd", java.util.Locale.CHINA).format(new java.util.Date());
        assertTrue(mine.files.get(0).cl_Path, mine.files.get(0).cl_Path.matches(
                "https://oss-bucket.example/21/community/img/" + today + "\\d{6}-21\\.jpg"));
        // The camera writes its photo to the cache directory with a photo_ prefix. Exactly one
        // should exist, and its bytes must equal the upload.
        File[] photos = camera.getCacheDir().listFiles((dir, name) -> name.startsWith("photo_"));
        assertEquals(1, photos.length);
        assertArrayEquals(Files.readAllBytes(photos[0].toPath()), server.objects.at(mine.files.get(0).cl_Path).bytes);
    }
}

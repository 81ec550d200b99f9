/*
 * Covers the Mine tab and the user screens it opens, under Robolectric with a local server started
 * by StandIn.start() before each test. Each test logs in as the account its checks are written
 * for. Screens are started with the Mine helpers, asynchronous answers are awaited with waitFor,
 * and the shown views are compared with the server's store and object storage. A screen opened for
 * a result is captured from the shadow activity, and its result is fed back by hand with
 * receiveResult.
 */
package cn.velderix.meiliba.activities.mine;

import static cn.velderix.meiliba.activities.mine.Mine.click;
import static cn.velderix.meiliba.activities.mine.Mine.count;
import static cn.velderix.meiliba.activities.mine.Mine.nextStarted;
import static cn.velderix.meiliba.activities.mine.Mine.start;
import static cn.velderix.meiliba.activities.mine.Mine.text;
import static cn.velderix.meiliba.activities.mine.Mine.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.NumberPicker;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import cn.velderix.meiliba.IntentHandler;
import cn.velderix.meiliba.R;
import cn.velderix.meiliba.Screens;
import cn.velderix.meiliba.StandIn;
import cn.velderix.meiliba.activities.main.MainActivity;
import cn.velderix.meiliba.activities.mine.feedback.FeedBackActivity;
import cn.velderix.meiliba.activities.mine.footprint.FootPrintActivity;
import cn.velderix.meiliba.activities.mine.friends.FriendsActivity;
import cn.velderix.meiliba.activities.mine.healthy.HealthyActivity;
import cn.velderix.meiliba.activities.mine.vip_renew.VipRenewActivity;
import cn.velderix.meiliba.activities.mine.vipcard.VipCardActivity;
import cn.velderix.meiliba.activities.mine.vipcenter.VipCenterActivity;
import cn.velderix.meiliba.activities.mine.vipdetails.VipDetailsActivity;
import cn.velderix.meiliba.activities.mine.vipdetails.realname.RealNameActivity;
import cn.velderix.meiliba.activities.pay.topay.PayActivity;
import cn.velderix.meiliba.data.model.UserDetailInfo;
import cn.velderix.meiliba.model.BaseNetModel;
import cn.velderix.meiliba.network.RequestObserver;
import cn.velderix.meiliba.router.ARouterJumpKey;
import cn.velderix.standin.MineEndpoints;
import cn.velderix.standin.StandInServer;
import cn.velderix.standin.Store;

/**
 * The Mine tab and its user screens against the servers' stand-in: 13800000040 (a V2 e-member
 * with cards, footprints and friends), 13800000041 renews, 13800000042 verifies the real name,
 * 13800000043 edits the profile.
 */
@RunWith(RobolectricTestRunner.class)
public class MineTest {

    @After
    public void settleRequests() {
        StandIn.settle();
    }

    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        // No login here: each test logs in as its own account first.
        server = StandIn.start();
    }

    @Test
    public void theTabShowsTheUserAndEachEntryOpensItsScreen() {
        Mine.logIn("13800000040", "mine-4040");
        MainActivity main = start(MainActivity.class);
        // The Mine page is reached through the main screen's tab, so the fragment is tested as the
        // app hosts it.
        Screens.clickTab(main, "我的");
        View mine = fragment(main, MineFragment.class);
        // The username is the sign that the user data has arrived; the other fields are read right
        // after it.
        waitFor(() -> "美美".equals(text(mine, R.id.tv_username)));
        assertEquals("300.0", text(mine, R.id.tv_meilibi));
        assertEquals("860", text(mine, R.id.tv_jifen));
        assertEquals("0张", text(mine, R.id.tv_youhuiquan));
        assertEquals("未实名", text(mine, R.id.tv_tag_shiming));
        assertEquals("e会员用户", text(mine, R.id.tv_evip_hint));
        // The VIP icon is checked by the resource it was created from, the V2 one for this member.
        assertEquals(R.drawable.my_vip_v2_icon_28x28,
                shadowOf(((ImageView) mine.findViewById(R.id.iv_vip)).getDrawable()).getCreatedFromResId());

        // Cleared so the first nextStarted in the loop returns the first entry's screen.
        Mine.drainStarted();
        // The two arrays run in parallel: entries[i] must open screens[i], so adding an entry
        // means adding its screen at the same index.
        int[] entries = {R.id.riv_headimg, R.id.ll_renew, R.id.tv_vipcard, R.id.tv_jiankang, R.id.tv_footprint,
                R.id.tv_friend, R.id.tv_feedback, R.id.tv_vip_center};
        Class<?>[] screens = {VipDetailsActivity.class, VipRenewActivity.class, VipCardActivity.class, HealthyActivity.class,
                FootPrintActivity.class, FriendsActivity.class, FeedBackActivity.class, VipCenterActivity.class};
        Intent opened = null;
        for (int i = 0; i < entries.length; i++) {
            click(mine.findViewById(entries[i]));
            // Each tap's intent is taken right away, so every iteration reads its own.
            opened = nextStarted();
            assertEquals(screens[i].getName(), opened.getComponent().getClassName());
        }
        // After the loop, opened is the VIP centre's intent, which carries the member level 2 as
        // vc_level.
        assertEquals(2, opened.getIntExtra("vc_level", 0));
    }

    @Test
    public void theProfileKeepsAnUploadedPhotoAndTheEditedFields() throws Exception {
        Mine.logIn("13800000043", "mine-4343");
        VipDetailsActivity details = start(VipDetailsActivity.class);
        waitFor(() -> "阿雅".equals(text(details, R.id.et_nickname)));

        click(details, R.id.rl_headimg);
        // pickPhoto hands a picked image to the screen, which uploads it and saves the profile;
        // the save toast marks the end.
        Mine.pickPhoto(details);
        waitFor(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));
        // profile() reads the profile with the app's own request, so this checks what the server
        // stored, not what the screen holds.
        String photo = profile(details).getPhoto();
        assertTrue(photo, photo.startsWith("https://oss-bucket.example/43/user/"));
        // The uploaded object is in the server's object storage with content in it.
        assertTrue(server.objects.at(photo).bytes.length > 0);

        ((EditText) details.findViewById(R.id.et_nickname)).setText("阿雅雅");
        click(details, R.id.rl_gender);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_man));
        click(details, R.id.rl_constellation);
        Dialog picker = ShadowDialog.getLatestDialog();
        ((NumberPicker) picker.findViewById(R.id.np_value)).setValue(4);
        // Picker value 4 is the sign the screen then shows as 狮子座, as checked below.
        click(picker.findViewById(R.id.tv_confirm));
        click(details, R.id.rl_birthday);
        Dialog birthday = ShadowDialog.getLatestDialog();
        ((DatePicker) birthday.findViewById(R.id.dp_birthday)).updateDate(1998, 0, 9);
        // updateDate takes a zero-based month, so month 0 gives January and the field shows
        // 1998-01-09.
        click(birthday.findViewById(R.id.tv_confirm));
        assertEquals("狮子座", text(details, R.id.tv_constellation));
        assertEquals("1998-01-09", text(details, R.id.tv_birthday));
        // Reset so the earlier save toast cannot satisfy the wait below before this save has
        // answered.
        ShadowToast.reset();
        click(details, R.id.tv_save);
        waitFor(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));
        UserDetailInfo saved = profile(details);
        assertEquals("阿雅雅", saved.getNick());
        assertEquals("男", saved.getSex());
        assertEquals(photo, saved.getPhoto());
        // Constellation and birthday are checked on the profile the server keeps for user 43.
        MineEndpoints.Profile kept = server.store.mine.profiles.get(43L);
        assertEquals("狮子座", kept.constellation);
        assertEquals("1998-01-09", kept.birthday);

        ((EditText) details.findViewById(R.id.et_nickname)).setText(" ");
        // A nickname of a single space is refused with a toast, and the server keeps the last
        // saved nick.
        click(details, R.id.tv_save);
        waitFor(() -> "昵称不能为空".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("阿雅雅", profile(details).getNick());
    }

    @Test
    public void theRealNameGoesToReviewWithBothSidesOfTheCard() throws Exception {
        Mine.logIn("13800000042", "mine-4242");
        VipDetailsActivity details = start(VipDetailsActivity.class);
        waitFor(() -> "未认证".equals(text(details, R.id.tv_realname)));
        click(details, R.id.rl_realname);
        // The real-name screen is started for a result; waitForResultStart polls until that intent
        // shows up.
        ShadowActivity.IntentForResult verify = waitForResultStart(details);
        RealNameActivity real = start(RealNameActivity.class, verify.intent);

        // Submitting is tried at each step: without the front photo, then without the back one,
        // each refused with its own toast.
        click(real, R.id.tv_submit);
        assertEquals("请上传身份证正面照片", ShadowToast.getTextOfLatestToast());
        click(real, R.id.iv_img_top);
        Mine.pickPhoto(real);
        waitFor(() -> "已上传".equals(text(real, R.id.tv_top)));
        click(real, R.id.tv_submit);
        assertEquals("请上传身份证反面照片", ShadowToast.getTextOfLatestToast());
        click(real, R.id.iv_img_bottom);
        Mine.pickPhoto(real);
        waitFor(() -> "已上传".equals(text(real, R.id.tv_bottom)));
        click(real, R.id.tv_submit);
        // After both uploads, submitting shows a confirmation dialog; the wait lasts until the
        // latest dialog has a confirm button.
        waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm) != null);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm));
        assertTrue(real.isFinishing());

        MineEndpoints.Profile kept = server.store.mine.profiles.get(42L);
        // The server marks the real name as submitted and keeps both card images, each found in
        // object storage.
        assertEquals(1, kept.isRealName);
        assertNotNull(server.objects.at(kept.cardFaceImage));
        assertNotNull(server.objects.at(kept.cardBackImage));
        // Robolectric does not route a finished screen's result to its caller, so it is delivered
        // here, and the details screen then shows the pending state.
        shadowOf(details).receiveResult(verify.intent, Activity.RESULT_OK, null);
        waitFor(() -> "待审核".equals(text(details, R.id.tv_realname)));
    }

    @Test
    public void theVipCentreShowsTheLevelRightsAndTasks() {
        Mine.logIn("13800000040", "mine-4040");
        // A bare host activity is enough for IntentHandler to start the centre; drainStarted then
        // clears whatever the setup started.
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        Mine.drainStarted();
        // The level 2 passed here is the level the centre's header reports.
        IntentHandler.goVipCenterActivity(host, 2);
        VipCenterActivity centre = start(VipCenterActivity.class, nextStarted());
        waitFor(() -> "800".equals(text(centre, R.id.tv_chengzhangzhi_number)));
        assertEquals("您当前是V2会员", text(centre, R.id.tv_headermessage));
        assertEquals("860", text(centre, R.id.tv_jifen_number));
        assertEquals("再获得700成长值升级V3", text(centre, R.id.tv_need_chengzhangzhi));
        ListView tasks = centre.findViewById(R.id.lv_task);
        assertEquals(3, tasks.getAdapter().getCount());
        // Task rows are built straight from the adapter with getView, so the check does not depend
        // on the ListView laying out its children.
        assertEquals("已签到", text(tasks.getAdapter().getView(0, null, tasks), R.id.tv_task));
        assertEquals("去完成", text(tasks.getAdapter().getView(1, null, tasks), R.id.tv_task));
        // The toggle collapses the task list.
        click(centre, R.id.ll_toggle);
        assertEquals(View.GONE, tasks.getVisibility());

        RecyclerView rights = centre.findViewById(R.id.rcv_vip);
        assertEquals(3, count(rights));
        // Each right opens a web page; row 0's page address is passed as the web_url extra.
        click(Mine.row(rights, 0).findViewById(R.id.ll_item));
        assertEquals("https://api.shop.example/mlbApp/page/vip/birthday.html", nextStarted().getStringExtra("web_url"));
    }

    @Test
    public void aRenewalIsPaidOnThePaymentScreenAndAddsAYear() {
        Mine.logIn("13800000041", "mine-4141");
        VipRenewActivity renew = start(VipRenewActivity.class);
        // The expiry line is the sign the renewal data has arrived.
        waitFor(() -> "有效期至 2026-06-01".equals(text(renew, R.id.tv_date)));
        assertEquals("朵朵", text(renew, R.id.tv_name));
        assertEquals("¥88.00", text(((android.view.ViewGroup) renew.findViewById(R.id.ll_evip_revenues)).getChildAt(0), R.id.tv_revenue_value));
        assertEquals("¥99.00 立即续费", text(renew, R.id.tv_renew));

        click(renew, R.id.tv_renew);
        // Renewing creates an order on the server and opens the payment screen for a result,
        // carrying that order's id.
        ShadowActivity.IntentForResult pay = waitForResultStart(renew);
        assertEquals(PayActivity.class.getName(), pay.intent.getComponent().getClassName());
        // The new order is unpaid (status 0) at the renewal price of 99.
        Store.ServiceOrder order = server.store.serviceOrder(pay.intent.getStringExtra(ARouterJumpKey.PAY_ORDER_ID));
        assertEquals(99, order.payMoney, 0.001);
        assertEquals(0, order.status);

        // what a paid order is once the payment screen is done
        order.status = 1;
        // The result is delivered as cancelled, yet the screen reloads and shows the expiry one
        // year later, read from the order now paid on the server.
        shadowOf(renew).receiveResult(pay.intent, Activity.RESULT_CANCELED, null);
        waitFor(() -> "有效期至 2027-06-01".equals(text(renew, R.id.tv_date)));
    }

    /**
     * Polls the shadow for the next activity started for a result; the one-element array lets the
     * lambda hand the intent out, since a lambda cannot assign a local. Each poll takes the entry
     * off the queue.
     */
    private static ShadowActivity.IntentForResult waitForResultStart(Activity activity) {
        final ShadowActivity.IntentForResult[] started = new ShadowActivity.IntentForResult[1];
        waitFor(() -> (started[0] = shadowOf(activity).getNextStartedActivityForResult()) != null);
        return started[0];
    }

    /** The profile as the server now gives it, read with the app's own request. */
    private static UserDetailInfo profile(Activity activity) {
        // Filled from the request callback; StandIn.await(got) is relied on to return once the
        // answer is in, so get(0) reads it.
        List<UserDetailInfo> got = new ArrayList<>();
        BaseNetModel.get().getUserApi().getVipDetailInfo(new RequestObserver<UserDetailInfo>(activity, false, false) {
            @Override
            public void onSuccess(UserDetailInfo info) {
                got.add(info);
            }
        });
        StandIn.await(got);
        return got.get(0);
    }

    /**
     * Only the main screen's top-level fragments are searched; a missing one fails the test
     * instead of returning null.
     */
    private static View fragment(AppCompatActivity main, Class<? extends Fragment> type) {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return fragment.getView();
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }
}

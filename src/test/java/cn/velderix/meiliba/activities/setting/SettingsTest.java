/*
 * Drives the settings, pay-password and address screens through Robolectric using the helpers in
 * Ui. Each test starts a screen, taps rows and buttons, then waits for what the app produces: a
 * toast, the next started intent, or a refreshed list. A user is logged in before every test, and
 * a test needing another account logs in again over it. The StandInServer from StandIn.start is
 * kept so the pay-password test can read the SMS code it holds. Address tests change the account's
 * list, so several restart AddressActivity to check what was really saved rather than trusting the
 * screen already open.
 */
package cn.velderix.meiliba.activities.setting;

import static cn.velderix.meiliba.activities.setting.Ui.click;
import static cn.velderix.meiliba.activities.setting.Ui.nextStarted;
import static cn.velderix.meiliba.activities.setting.Ui.pick;
import static cn.velderix.meiliba.activities.setting.Ui.row;
import static cn.velderix.meiliba.activities.setting.Ui.start;
import static cn.velderix.meiliba.activities.setting.Ui.text;
import static cn.velderix.meiliba.activities.setting.Ui.type;
import static cn.velderix.meiliba.activities.setting.Ui.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import cn.velderix.meiliba.R;
import cn.velderix.meiliba.StandIn;
import cn.velderix.meiliba.activities.login.findpwd.FindPwdActivity;
import cn.velderix.meiliba.activities.setting.address.AddressActivity;
import cn.velderix.meiliba.activities.setting.address.insert.InsertAddressActivity;
import cn.velderix.meiliba.activities.setting.reset_pay_pswd.ReSetPayPswdActivity;
import cn.velderix.meiliba.data.local.LocalDataSource;
import cn.velderix.meiliba.event.EventBusMsgBase;
import cn.velderix.meiliba.model.BaseNetModel;
import cn.velderix.meiliba.network.BaseResponse;
import cn.velderix.meiliba.network.RequestObserver;
import cn.velderix.standin.StandInServer;

/**
 * Settings, the pay password and the delivery addresses against the servers' stand-in, for the
 * seeded user 13800000006; each screen starts with the intent the app sends.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    @After
    public void settleRequests() {
        StandIn.settle();
    }

    private static final String PHONE = "13800000006";
    private StandInServer server;
    private final List<Integer> events = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        // The returned server is kept only for its store, which the pay-password test reads the
        // current SMS code from.
        server = StandIn.start();
        // Every screen here reads the saved login, so this must run after StandIn.start and before
        // any screen is started.
        Ui.logIn(PHONE, "mine-6606");
    }

    @Test
    public void settingRowsOpenTheirScreens() {
        // An empty intent is enough because the settings screen reads everything it shows from the
        // saved login or from requests.
        SettingActivity setting = start(SettingActivity.class, new Intent());
        click(setting, R.id.tv_set_pwd);
        Intent findPwd = nextStarted();
        assertEquals(FindPwdActivity.class.getName(), findPwd.getComponent().getClassName());
        // The settings row opens FindPwdActivity with fp_openType 1; the default 0 passed here
        // would make a missing extra fail the assert.
        assertEquals(1, findPwd.getIntExtra("fp_openType", 0));
        click(setting, R.id.tv_address);
        assertEquals(AddressActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void cacheSizeIsShownAndClearing() throws Exception {
        SettingActivity setting = start(SettingActivity.class, new Intent());
        // The file is written after a first start only to get a Context for getCacheDir.
        File cached = new File(setting.getCacheDir(), "page.cache");
        try (FileOutputStream out = new FileOutputStream(cached)) {
            out.write(new byte[2048]);
        }
        // A second start is needed so the screen measures the cache with the file in it; 2048
        // bytes / 1024 gives the 2.00KB asserted below.
        setting = start(SettingActivity.class, new Intent());
        assertEquals("2.00KB", text(setting.getWindow().getDecorView(), R.id.tv_cache));
        click(setting, R.id.rl_cache);
        // After the tap the label drops to 0.00B and the file itself is gone, so clearing deletes
        // files rather than just resetting the label.
        assertEquals("0.00B", text(setting.getWindow().getDecorView(), R.id.tv_cache));
        assertFalse(cached.exists());
    }

    @Test
    public void updateCheckSaysTheVersionShownIsTheLatest() {
        SettingActivity setting = start(SettingActivity.class, new Intent());
        assertEquals("V8.3", text(setting.getWindow().getDecorView(), R.id.tv_system_versioncode));
        click(setting, R.id.rl_update);
        // The toast comes after a request, so it is polled for instead of read right after the
        // click.
        waitFor(() -> "已是最新版本".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void anAccountBoundToAShopSeesIt() {
        // The seeded user 13800000006 has no shop, so the row starts hidden.
        assertEquals(View.GONE, start(SettingActivity.class, new Intent()).findViewById(R.id.rl_bing_shop).getVisibility());
        // Logging in as 13800000007 replaces the saved login; only a screen started after this
        // sees the new account's shop.
        Ui.logIn("13800000007", "mine-7707");
        SettingActivity setting = start(SettingActivity.class, new Intent());
        assertEquals(View.VISIBLE, setting.findViewById(R.id.rl_bing_shop).getVisibility());
        assertEquals("美丽吧旗舰店", text(setting.getWindow().getDecorView(), R.id.tv_bind_shop));
    }

    @Test
    public void helpCentreShowsAndDialsTheServicePhone() {
        SettingActivity setting = start(SettingActivity.class, new Intent());
        // The service number arrives asynchronously, so the label is polled until it holds it
        // before the row is tapped.
        waitFor(() -> "400-800-1234".equals(text(setting.getWindow().getDecorView(), R.id.tv_helpcenter)));
        click(setting, R.id.rl_helpcenter);
        Intent dial = nextStarted();
        // ACTION_DIAL only opens the dialer with the number filled in; nothing is called.
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:400-800-1234", dial.getDataString());
    }

    @Test
    public void logOutClearsTheLoginAfterConfirming() {
        // Registering lets onEvent collect the types posted while logging out; the finally block
        // unregisters even when an assert fails, so the default bus does not keep this test
        // instance.
        EventBus.getDefault().register(this);
        try {
            SettingActivity setting = start(SettingActivity.class, new Intent());
            click(setting, R.id.btn_exit);
            // Logging out only happens on the positive button of the confirmation dialog;
            // latestDialog skips any loading dialog shown on top.
            click(((AlertDialog) Ui.latestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
            assertNull(LocalDataSource.getmInstance().getLoginUserInfo());
            // Both event types 2 and 3 must have been posted, in any order.
            assertTrue(events.contains(2) && events.contains(3));
            assertTrue(setting.isFinishing());
        } finally {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe
    public void onEvent(EventBusMsgBase msg) {
        // Only the type is kept; duplicates are added as they come.
        events.add(msg.getEventType());
    }

    @Test
    public void payPasswordIsSetWithTheSmsCode() {
        SettingActivity setting = start(SettingActivity.class, new Intent());
        click(setting, R.id.tv_set_paypwd);
        ReSetPayPswdActivity reset = start(ReSetPayPswdActivity.class, nextStarted());
        assertEquals(PHONE, text(reset.getWindow().getDecorView(), R.id.et_phone));
        // Commit starts disabled while the fields are empty.
        assertFalse(reset.findViewById(R.id.tv_commit).isEnabled());
        click(reset, R.id.tv_send_code);
        waitFor(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        // Appending 9 to the real code makes a wrong code of the right source, so the server
        // rejects it and the screen stays open.
        type(reset, R.id.et_code, server.store.smsCode(PHONE) + "9");
        type(reset, R.id.et_pay_pwd, "135790");
        click(reset, R.id.tv_commit);
        waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(reset.isFinishing());

        // Typing replaces the wrong code; the pay password typed before is kept.
        type(reset, R.id.et_code, server.store.smsCode(PHONE));
        click(reset, R.id.tv_commit);
        waitFor(reset::isFinishing);
        assertEquals("重置密码成功!", ShadowToast.getTextOfLatestToast());
        // The flag is checked both in the saved login and again after a fresh login, so the change
        // must be stored by the server, not only locally.
        assertEquals(0, LocalDataSource.getmInstance().getLoginUserInfo().getNeedChangePayPwd());
        Ui.logIn(PHONE, "mine-6606");
        assertEquals(0, LocalDataSource.getmInstance().getLoginUserInfo().getNeedChangePayPwd());
    }

    @Test
    public void anAddressIsAddedWithTheAreaPicker() {
        // A controller is kept, not just the activity, so the same screen can later be paused and
        // resumed.
        ActivityController<AddressActivity> controller = Robolectric.buildActivity(AddressActivity.class, new Intent()).setup();
        RecyclerView list = controller.get().findViewById(R.id.recyclerView);
        // The seeded user has at least two addresses; the count is read only after the first load
        // so count is not taken from an empty list.
        waitFor(() -> list.getAdapter().getItemCount() >= 2);
        int count = list.getAdapter().getItemCount();
        click(controller.get(), R.id.tv_insert_address);
        InsertAddressActivity insert = start(InsertAddressActivity.class, nextStarted());
        type(insert, R.id.et_receiver_per, "阿梅姐姐");
        type(insert, R.id.et_phone, "13900000123");
        type(insert, R.id.et_address, "中山南路 1 号");
        click(insert, R.id.tv_area);
        // Each pick taps a position in the list dialog showing at that moment; the three picks
        // build the three-part area text asserted below.
        pick(9);
        pick(0);
        pick(1);
        assertEquals("江苏省 南京市 秦淮区", text(insert.getWindow().getDecorView(), R.id.tv_area));
        click(insert, R.id.tv_save);
        waitFor(insert::isFinishing);

        // The same list is then expected to grow by one, so the screen must reload its addresses
        // on resume; the new address lands at index count, the end of the list.
        controller.pause().resume();
        waitFor(() -> list.getAdapter().getItemCount() == count + 1);
        View added = row(list, count);
        assertEquals("阿梅姐姐", text(added, R.id.tv_name));
        // The address line joins the area text and the detail with a space.
        assertEquals("江苏省 南京市 秦淮区 中山南路 1 号", text(added, R.id.tv_address));
    }

    @Test
    public void anAddressMissingAFieldIsNotSaved() {
        // Each save below fails on the first missing or bad field in turn, and every check happens
        // synchronously, so toasts are read without waiting.
        InsertAddressActivity insert = start(InsertAddressActivity.class, new Intent());
        click(insert, R.id.tv_save);
        assertEquals("收货人不能为空！", ShadowToast.getTextOfLatestToast());
        type(insert, R.id.et_receiver_per, "阿梅");
        // A seven-digit phone fails the format check even though it is not empty.
        type(insert, R.id.et_phone, "1390000");
        click(insert, R.id.tv_save);
        assertEquals("手机号码格式错误！", ShadowToast.getTextOfLatestToast());
        type(insert, R.id.et_phone, "13900000123");
        click(insert, R.id.tv_save);
        assertEquals("请选择城市区！", ShadowToast.getTextOfLatestToast());
        click(insert, R.id.tv_area);
        // Only two picks are made, giving a two-part area that passes the area check, so the empty
        // detail address is what fails next.
        pick(18);
        pick(16);
        assertEquals("广东省 东莞市", text(insert.getWindow().getDecorView(), R.id.tv_area));
        click(insert, R.id.tv_save);
        assertEquals("请填写详细地址！", ShadowToast.getTextOfLatestToast());
        assertFalse(insert.isFinishing());
    }

    @Test
    public void anAddressIsEditedFromTheList() {
        AddressActivity addresses = start(AddressActivity.class, new Intent());
        RecyclerView list = addresses.findViewById(R.id.recyclerView);
        // Row 1 is edited, so the seeded list must have at least two rows; its name is read to
        // check the form is filled from it.
        View second = row(list, 1);
        String name = text(second, R.id.tv_name);
        click(second.findViewById(R.id.tv_edit));
        Intent edit = nextStarted();
        // The edit button opens the insert screen with am_openType 1; the form is then started
        // with that same intent.
        assertEquals(1, edit.getIntExtra("am_openType", 0));
        InsertAddressActivity insert = start(InsertAddressActivity.class, edit);
        assertEquals(name, text(insert.getWindow().getDecorView(), R.id.et_receiver_per));
        type(insert, R.id.et_address, "改后的地址 9 号");
        click(insert, R.id.tv_save);
        waitFor(insert::isFinishing);

        AddressActivity again = start(AddressActivity.class, new Intent());
        RecyclerView newList = again.findViewById(R.id.recyclerView);
        // A freshly started list is polled until row 1 ends with the new detail, since the list
        // loads after the screen starts.
        waitFor(() -> newList.getAdapter().getItemCount() > 1 && text(row(newList, 1), R.id.tv_address).endsWith("改后的地址 9 号"));
        assertEquals(name, text(row(newList, 1), R.id.tv_name));
    }

    @Test
    public void anAddressIsDeletedAfterConfirming() {
        final List<Object> saved = new ArrayList<>();
        // The address to delete is added straight through the API rather than the form, with a
        // started AddressActivity as the observer's host; the empty first argument is what
        // modifyAddress gets for a new address here.
        BaseNetModel.get().getAddressApi().modifyAddress("", "要删的", "13900000456", "临时地址 1 号", "北京市 北京市 东城区", "",
                "0", "110000", "110100", "110101", new RequestObserver<BaseResponse>(start(AddressActivity.class, new Intent())) {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        saved.add(response);
                    }
                });
        // Waits until onSuccess has added the response, so the list loaded next already holds the
        // new address.
        StandIn.await(saved);
        AddressActivity addresses = start(AddressActivity.class, new Intent());
        RecyclerView list = addresses.findViewById(R.id.recyclerView);
        // Two seeded rows plus the one just added make at least three.
        waitFor(() -> list.getAdapter().getItemCount() >= 3);
        int count = list.getAdapter().getItemCount();
        // The added address is expected at the end of the list, as the name check confirms.
        View last = row(list, count - 1);
        assertEquals("要删的", text(last, R.id.tv_name));
        click(last.findViewById(R.id.tv_delete));
        // The confirmation dialog uses its own confirm_btn, not an AlertDialog button.
        click(Ui.latestDialog().findViewById(R.id.confirm_btn));
        waitFor(() -> "删除成功！".equals(ShadowToast.getTextOfLatestToast()));
        // The open list shrinks by one without a restart, and a restarted screen confirms the
        // server dropped it too.
        assertEquals(count - 1, list.getAdapter().getItemCount());

        AddressActivity again = start(AddressActivity.class, new Intent());
        RecyclerView newList = again.findViewById(R.id.recyclerView);
        waitFor(() -> newList.getAdapter().getItemCount() == count - 1);
    }

    @Test
    public void theDefaultMarkIsTakenOffByItsCheckBox() {
        AddressActivity addresses = start(AddressActivity.class, new Intent());
        RecyclerView list = addresses.findViewById(R.id.recyclerView);
        CheckBox mark = row(list, 0).findViewById(R.id.checkbox);
        // Row 0 is the seeded default address, shown with its box checked.
        assertTrue(mark.isChecked());
        click(mark);
        waitFor(() -> "保存成功！".equals(ShadowToast.getTextOfLatestToast()));

        AddressActivity again = start(AddressActivity.class, new Intent());
        RecyclerView newList = again.findViewById(R.id.recyclerView);
        waitFor(() -> newList.getAdapter().getItemCount() > 0);
        // After the mark is removed the first row's checkbox is hidden, while INVISIBLE keeps its
        // space in the row.
        assertEquals(View.INVISIBLE, row(newList, 0).findViewById(R.id.checkbox).getVisibility());
    }
}

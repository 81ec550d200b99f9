/*
 * Drives the login, register, password-recovery and WeChat screens under Robolectric against the
 * StandInServer that StandIn.start() returns before each test, with StandIn.settle() called after
 * each. Each test builds an activity, fills its EditTexts with type, taps with click (which then
 * idles the main looper), and polls with waitFor until a toast text, a finishing flag, a stored
 * login or a started intent appears. Screens the app starts are read through nextStarted and,
 * where the flow goes on, built with start from that same intent, so its extras reach the next
 * screen. SMS codes are read from server.store, and logins are checked through
 * LocalDataSource.getmInstance().getLoginUserInfo().
 */
package cn.velderix.meiliba.activities.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.design.widget.TabLayout;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.function.BooleanSupplier;

import cn.velderix.meiliba.R;
import cn.velderix.meiliba.StandIn;
import cn.velderix.meiliba.activities.login.findpwd.FindPwdActivity;
import cn.velderix.meiliba.activities.main.MainActivity;
import cn.velderix.meiliba.activities.login.register.RegisterActivity;
import cn.velderix.meiliba.activities.login.setpwd.SetPswdActivity;
import cn.velderix.meiliba.data.local.LocalDataSource;
import cn.velderix.meiliba.data.model.LoginInfo;
import cn.velderix.meiliba.data.model.UserInfo;
import cn.velderix.meiliba.event.EventBusMsgBase;
import cn.velderix.meiliba.event.EventBusMsgType;
import cn.velderix.meiliba.helper.JumpDealHelper;
import cn.velderix.meiliba.model.BaseNetModel;
import cn.velderix.meiliba.network.RequestObserver;
import cn.velderix.standin.StandInServer;

/**
 * The account screens against the servers' stand-in: each screen is started with the intent the
 * app sends and driven through its views.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    /**
     * JUnit runs this after every test, whether it passed or failed, before the next test's setUp
     * starts a new server.
     */
    @After
    public void settleRequests() {
        StandIn.settle();
    }

    /**
     * Assigned anew in setUp for each test; tests read the SMS codes it issued from its store.
     */
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = StandIn.start();
    }

    @Test
    public void registerANewPhoneWithItsCodeThenLogInByPassword() {
        // setup() moves the activity through create, start and resume, so its views exist before
        // type and click touch them.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, R.id.tv_register);
        // Built from the intent LoginActivity started rather than a new one, so any extras the app
        // put on it are present.
        Activity register = start(RegisterActivity.class, nextStarted());
        String phone = "13900000001";
        type(register, R.id.et_phone, phone);
        click(register, R.id.tv_get_vcode);
        // The code is typed only after this toast, because the store holds no code for the phone
        // until the request has gone through.
        waitFor(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        // The test types whatever code the server issued for this phone, read back from its store.
        type(register, R.id.et_vcode, server.store.smsCode(phone));
        type(register, R.id.et_pwd, "pass01");
        click(register, R.id.btn_register);
        // A successful register starts MainActivity, finishes the register screen and stores the
        // phone as the logged-in user.
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(register.isFinishing());
        assertEquals(phone, LocalDataSource.getmInstance().getLoginUserInfo().getCellPhone());

        // Clearing the stored login means the check after the password login proves that login
        // saved the user again.
        LocalDataSource.getmInstance().deleteUserInfo();
        logInByPassword(login, phone, "pass01");
        // The login screen finishing marks success; for a password login the stored user name is
        // the phone.
        waitFor(login::isFinishing);
        assertEquals(phone, LocalDataSource.getmInstance().getLoginUserInfo().getUserName());
    }

    @Test
    public void logInBySmsCodeTheStandInSent() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((TabLayout) login.findViewById(R.id.tabLayout)).getTabAt(1).select();
        // The SMS tab uses et_phone_right, while the password tab, as in logInByPassword, uses
        // et_phone_left.
        type(login, R.id.et_phone_right, StandIn.PHONE);
        click(login, R.id.tv_get_vcode);
        waitFor(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        TextView getCode = login.findViewById(R.id.tv_get_vcode);
        // While the resend countdown runs, the get-code view is disabled and its text ends with
        // the countdown suffix.
        assertFalse(getCode.isEnabled());
        assertTrue(getCode.getText().toString().endsWith("s后重发"));
        type(login, R.id.et_code, server.store.smsCode(StandIn.PHONE));
        click(login, R.id.tv_login);
        waitFor(login::isFinishing);
        assertEquals(StandIn.PHONE, LocalDataSource.getmInstance().getLoginUserInfo().getCellPhone());
    }

    @Test
    public void aWrongPasswordShowsTheServersMessage() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // A wrong password keeps the screen open and stores no login; the toast checked is the
        // text the server sends back.
        logInByPassword(login, StandIn.PHONE, "wrong");
        waitFor(() -> "账号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(login.isFinishing());
        assertNull(LocalDataSource.getmInstance().getLoginUserInfo());
    }

    @Test
    public void anExistingPhoneCannotRegister() {
        // Built from an empty intent, as this case needs nothing from the login screen.
        Activity register = start(RegisterActivity.class, new Intent());
        type(register, R.id.et_phone, StandIn.PHONE);
        click(register, R.id.tv_get_vcode);
        waitFor(() -> "用户已存在".equals(ShadowToast.getTextOfLatestToast()));
        // After the refusal, get-code is enabled again for another try and register stays
        // disabled.
        assertTrue(register.findViewById(R.id.tv_get_vcode).isEnabled());
        assertFalse(register.findViewById(R.id.btn_register).isEnabled());
    }

    @Test
    public void findPasswordSetsANewPasswordThatThenLogsIn() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, R.id.tv_forget_pswd);
        // Built from the intent the forgot-password tap started, which decides the message checked
        // next.
        final FindPwdActivity find = start(FindPwdActivity.class, nextStarted());
        assertEquals("通过手机验证码找回密码", ((TextView) find.findViewById(R.id.tv_message)).getText().toString());
        type(find, R.id.et_phone, "13800000003");
        // waitFor holds until find.isExist() turns true for the typed phone, and only then is send
        // code clicked.
        waitFor(find::isExist);
        click(find, R.id.tv_send_code);
        waitFor(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        type(find, R.id.et_vcode, server.store.smsCode("13800000003"));
        type(find, R.id.et_pwd, "newpass3");
        click(find, R.id.btn_confirm);
        // Confirming finishes the screen and then shows the reset toast.
        waitFor(find::isFinishing);
        assertEquals("密码重置成功", ShadowToast.getTextOfLatestToast());

        // The login screen built at the start is still open, so the new password is tried on it.
        logInByPassword(login, "13800000003", "newpass3");
        waitFor(login::isFinishing);
        assertEquals("13800000003", LocalDataSource.getmInstance().getLoginUserInfo().getUserName());
    }

    @Test
    public void needChangePwdLeadsToSetPasswordAfterLogin() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((TabLayout) login.findViewById(R.id.tabLayout)).getTabAt(1).select();
        type(login, R.id.et_phone_right, "13800000002");
        click(login, R.id.tv_get_vcode);
        // Here the code is awaited in the server's store rather than through a toast.
        waitFor(() -> server.store.smsCode("13800000002") != null);
        type(login, R.id.et_code, server.store.smsCode("13800000002"));
        click(login, R.id.tv_login);
        // This user is flagged to change the password, so login starts SetPswdActivity with the
        // phone in sp_tel instead of MainActivity.
        Intent intent = nextStarted();
        assertEquals(SetPswdActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("13800000002", intent.getStringExtra("sp_tel"));

        // Built from the intent login started, so sp_tel reaches the screen.
        Activity setPswd = start(SetPswdActivity.class, intent);
        type(setPswd, R.id.et_password, "mine2222");
        click(setPswd, R.id.btn_confirm);
        waitFor(setPswd::isFinishing);
        assertEquals("密码设置成功", ShadowToast.getTextOfLatestToast());
        // After setting, the stored login keeps the same user and needChangePwd reads 0.
        LoginInfo user = LocalDataSource.getmInstance().getLoginUserInfo();
        assertEquals("13800000002", user.getUserName());
        assertEquals(0, user.getNeedChangePwd());
    }

    @Test
    public void aNeedLoginRouteOpensLoginFirstAndGoesOnAfterIt() {
        // A plain activity is enough to give JumpDealHelper a context to start screens from.
        AppCompatActivity page = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // With needLogin=1 the helper opens login first, putting the path in l_next_path and the
        // other query values in the l_next_values map.
        new JumpDealHelper(page).deal(JumpDealHelper.Phone, "/changepass?needLogin=1&fp_openType=1");
        Intent toLogin = nextStarted();
        assertEquals(LoginActivity.class.getName(), toLogin.getComponent().getClassName());
        assertEquals("/changepass", toLogin.getStringExtra("l_next_path"));
        assertEquals("1", ((HashMap<?, ?>) toLogin.getSerializableExtra("l_next_values")).get("fp_openType"));

        // Built from toLogin so the saved route travels with it.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, toLogin).setup().get();
        logInByPassword(login, StandIn.PHONE, StandIn.PASSWORD);
        // After login the saved route is followed: /changepass opens FindPwdActivity with
        // fp_openType carried over, and login finishes.
        Intent next = nextStarted();
        assertEquals(FindPwdActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("1", next.getStringExtra("fp_openType"));
        assertTrue(login.isFinishing());
    }

    @Test
    public void aWeChatCodeGoesToTheServerWhichRefusesIt() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The code event is posted only after the WeChat button has been tapped on this screen.
        click(login, R.id.tv_wx_login);
        // What WXEntryActivity posts when WeChat grants the sign-in.
        EventBus.getDefault().post(new EventBusMsgBase<>(EventBusMsgType.EVENT_WX_LOGIN, "code-from-wechat"));
        // The server refuses the code, so the toast shows and no login is stored.
        waitFor(() -> "微信授权失败".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(LocalDataSource.getmInstance().getLoginUserInfo());
    }

    @Test
    public void bindingWeChatToAnExistingPhoneAsksNoPassword() {
        // fp_openType 2 together with an openid opens FindPwdActivity for binding instead of
        // recovery.
        Intent intent = new Intent().putExtra("fp_openType", 2).putExtra("fp_wx_openid", "openid-1");
        final FindPwdActivity bind = start(FindPwdActivity.class, intent);
        type(bind, R.id.et_phone, StandIn.PHONE);
        waitFor(bind::isExist);
        // For an existing phone the password row rl_pswd is gone, so a code alone enables confirm;
        // nothing is sent.
        assertEquals(View.GONE, bind.findViewById(R.id.rl_pswd).getVisibility());
        type(bind, R.id.et_vcode, "123456");
        assertTrue(bind.findViewById(R.id.btn_confirm).isEnabled());
    }

    @Test
    public void aFailedTokenLogsOutToALoggedOutMainAndOpensLogin() {
        // StandIn.login runs on a throwaway host, so a user is logged in before main is built.
        StandIn.login(Robolectric.buildActivity(AppCompatActivity.class).setup().get());
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The account logs in on another phone, so the server drops this phone's token.
        final List<Object> results = new ArrayList<>();
        // A second login for the same account, sent through the app's own API;
        // StandIn.await(results) is called before getUserInfo so that request goes out only after
        // this login.
        BaseNetModel.get().getUserApi().login(StandIn.PHONE, StandIn.PASSWORD, "3", new RequestObserver<LoginInfo>(main) {
            @Override
            public void onSuccess(LoginInfo info) {
                results.add(info);
            }
        });
        StandIn.await(results);
        // Sent with the stored token, which no longer holds; onSuccess is empty because the test
        // watches for the login screen instead.
        BaseNetModel.get().getUserApi().getUserInfo(new RequestObserver<UserInfo>(main) {
            @Override
            public void onSuccess(UserInfo info) {
            }
        });
        // A one-element array lets the lambda keep what it pulled; intents with no component or
        // for another screen are passed over and polling goes on.
        final Intent[] started = new Intent[1];
        waitFor(() -> (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null
                && started[0].getComponent() != null
                && LoginActivity.class.getName().equals(started[0].getComponent().getClassName()));
        // The login is cleared, yet main stays open.
        assertNull(LocalDataSource.getmInstance().getLoginUserInfo());
        assertFalse(main.isFinishing());
    }

    /**
     * Fields of the password tab; the click idles the looper, so the request is already sent on
     * return.
     */
    private static void logInByPassword(LoginActivity login, String phone, String password) {
        type(login, R.id.et_phone_left, phone);
        type(login, R.id.et_pswd, password);
        click(login, R.id.tv_login);
    }

    /**
     * Builds the screen from the given intent and runs it up to resumed.
     */
    private static <T extends Activity> T start(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /**
     * Sets the text directly; no key events are sent.
     */
    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        // performClick returns true only when a click listener handled the click, so a view with
        // no listener fails here; idling then runs work the click posted.
        assertTrue(view.performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The next activity the app started; ARouter starts it from its own thread through the main looper. */
    private static Intent nextStarted() {
        // A one-element array lets the lambda store the intent it pulled.
        final Intent[] started = new Intent[1];
        // getNextStartedActivity removes the intent it returns, so each call yields the next one
        // and none comes back twice.
        waitFor(() -> (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return started[0];
    }

    private static void waitFor(BooleanSupplier condition) {
        // A 10-second budget; each round idles the main looper and sleeps 20 ms so work on other
        // threads can reach it, and the assert fails the test once time runs out.
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            assertTrue("nothing came in time", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            SystemClock.sleep(20);
        }
    }
}

package cn.velderix.meiliba.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.app.AppCompatActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import cn.velderix.meiliba.StandIn;
import cn.velderix.meiliba.data.model.LoginInfo;
import cn.velderix.meiliba.data.model.UserInfo;
import cn.velderix.meiliba.event.EventBusMsgBase;
import cn.velderix.meiliba.model.BaseNetModel;

/**
 * Requests go through BaseNetModel's own client, interceptors and RequestObserver to the servers'
 * stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class BaseNetModelTest {

    @After
    public void settleRequests() {
        StandIn.settle();
    }

    private AppCompatActivity activity;
    private final List<Object> results = new ArrayList<>();
    private final List<EventBusMsgBase> events = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        StandIn.start();
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.setTheme(android.support.v7.appcompat.R.style.Theme_AppCompat);
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(EventBusMsgBase event) {
        events.add(event);
    }

    @Test
    public void successDataReachesTheObserver() {
        BaseNetModel.get().getUserApi().checkUserIsExist("13800000001", new RequestObserver<Boolean>(activity) {
            @Override
            public void onSuccess(Boolean exists) {
                results.add(exists);
            }
        });
        StandIn.await(results);
        assertEquals(true, results.get(0));
    }

    @Test
    public void serverErrorMessageIsToastedAndReported() {
        BaseNetModel.get().getUserApi().login("13800000001", "wrong", "3", new RequestObserver<LoginInfo>(activity) {
            @Override
            public void onSuccess(LoginInfo info) {
                results.add(info);
            }

            @Override
            public void onFailure(Throwable error, int code) {
                super.onFailure(error, code);
                results.add(error.getMessage());
            }
        });
        StandIn.await(results);
        assertEquals("账号或密码错误", results.get(0));
        assertEquals("账号或密码错误", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void failedTokenPostsTheReLoginEvent() {
        // Logged out, the user centre still answers; a token the server no longer knows fails.
        StandIn.login(activity).setToken("no-longer-valid");
        BaseNetModel.get().getUserApi().getUserInfo(new RequestObserver<UserInfo>(activity) {
            @Override
            public void onSuccess(UserInfo info) {
                results.add(info);
            }

            @Override
            public void onFailure(Throwable error, int code) {
                results.add(code);
            }
        });
        StandIn.await(results);
        assertEquals(403, results.get(0));
        assertTrue(!events.isEmpty());
        assertEquals(22, events.get(0).getEventType());
    }
}

/*
 * Holds one shared IM session. initSDK binds the notification class and initializes the SDK, then
 * builds the IMKit through initIMKit if a user id and app key were stored by an earlier login.
 * initIMKit stores the kit in mIMKit and attaches the connection listener, the peer-to-peer push
 * listener, the avatar-click and send-lifecycle hooks, and a one-shot smiley setup.
 * addPushMessageListener and addConnectionListener read mIMKit, so initIMKit must run first.
 * Pushed messages and a kick-off disconnect are passed on to the rest of the app as EventBus
 * events.
 */
package cn.velderix.meiliba.im;

import android.app.Application;
import android.text.TextUtils;

import cn.velderix.libraryutils.LogUtil;
import cn.velderix.meiliba.Config;
import cn.velderix.meiliba.event.EventBusMsgBase;

import com.alibaba.mobileim.IYWP2PPushListener;
import com.alibaba.mobileim.YWAPI;
import com.alibaba.mobileim.YWIMCore;
import com.alibaba.mobileim.YWIMKit;
import com.alibaba.mobileim.YWLoginParam;
import com.alibaba.mobileim.aop.AdviceBinder;
import com.alibaba.mobileim.aop.PointCutEnum;
import com.alibaba.mobileim.channel.event.IWxCallback;
import com.alibaba.mobileim.contact.IYWContact;
import com.alibaba.mobileim.conversation.IYWConversationService;
import com.alibaba.mobileim.conversation.YWMessage;
import com.alibaba.mobileim.login.IYWConnectionListener;
import com.alibaba.mobileim.login.YWPwdType;
import com.alibaba.mobileim.ui.chat.widget.YWSmilyMgr;
import com.alibaba.mobileim.utility.IMAutoLoginInfoStoreUtil;
import com.alibaba.sdk.android.push.CommonCallback;
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.alibaba.tcms.env.EnvManager;
import com.alibaba.tcms.env.TcmsEnvType;
import com.alibaba.wxlib.util.SysUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class IMLogin {
    /**
     * Created lazily by getInstance and shared by every caller.
     */
    private static IMLogin sInstance;
    /**
     * Stays null until initIMKit runs. loginOut checks for null, but the two listener methods
     * dereference it without a check.
     */
    private YWIMKit mIMKit;

    /**
     * Every call takes the class lock, so two threads cannot each create their own instance.
     */
    public static IMLogin getInstance() {
        synchronized (IMLogin.class) {
            if (sInstance == null) {
                sInstance = new IMLogin();
            }
            return sInstance;
        }
    }

    public YWIMKit getmIMKit() {
        return mIMKit;
    }

    /**
     * 初始化SDK
     */
    public void initSDK(Application mApplication) {
        //第二次自动登录，appKey从本地读取，并使用该appKey初始化
        String userid = IMAutoLoginInfoStoreUtil.getLoginUserId();
        // If either this value or the user id above is empty, the kit is not built here.
        String appKey = IMAutoLoginInfoStoreUtil.getAppkey();
        TcmsEnvType currentEnvType = EnvManager.getInstance().getCurrentEnvType(mApplication);

        // Messages that arrive outside their chat are shown as IMCustomerNotification describes.
        AdviceBinder.bindAdvice(PointCutEnum.NOTIFICATION_POINTCUT, IMCustomerNotification.class);
        // YWAPI.init runs only in the ONLINE or PRE environment. A stored appKey takes precedence
        // over Config.IMAPP_KEY, which is used only when nothing is stored.
        if (currentEnvType == TcmsEnvType.ONLINE || currentEnvType == TcmsEnvType.PRE) {
            if (TextUtils.isEmpty(appKey)) {
                YWAPI.init(mApplication, Config.IMAPP_KEY);
            } else {
                YWAPI.init(mApplication, appKey);
            }
        }
        if (!TextUtils.isEmpty(userid) && !TextUtils.isEmpty(appKey)) {
            // Goes through getInstance, which returns this same singleton, so the kit lands in
            // this object's mIMKit.
            IMLogin.getInstance().initIMKit(userid, appKey);
        }
    }

    /**
     * 初始化IMKit
     *
     * @param user  云旺登录的id
     * @param appId 填写自己申请的appId
     */
    public void initIMKit(String user, String appId) {
        // Replaces any earlier kit. The listeners below are attached to this new kit.
        mIMKit = (YWIMKit) YWAPI.getIMKitInstance(user, appId);
        mIMKit.setEnableNotification(true);
        addConnectionListener();// 添加云旺连接状态监听
        addPushMessageListener();//添加 p2p消息监听

        //头像点击处理
        IMHeadClick.initHeadClick(IMLogin.getInstance().getmIMKit());

        //消息发送生命周期监听
        IMSendMsgLifeCycle.sendMsgLifeCycle(IMLogin.getInstance().getmIMKit());

        //云旺消息表情自定义
        YWSmilyMgr.setSmilyInitNotify(new YWSmilyMgr.SmilyInitNotify() {
            // The callback clears itself after it runs, so IMSmilyCustomer.init runs once per
            // registration.
            public void onDefaultSmilyInitOk() {
                IMSmilyCustomer.init();
                YWSmilyMgr.setSmilyInitNotify(null);
            }
        });
    }

    /**
     * 开发者可以实现Callback中的接口对返回结果进行处理
     */
    public void loginIM(String userId, String password, YWIMKit ywimKit, IWxCallback callback) {
        SysUtil.setCnTaobaoInit(true);
        YWLoginParam loginParam = YWLoginParam.createLoginParam(userId, password);
        // If the key is empty or equals either listed value, the parameter is set to server type 0
        // with a plain password type. For example, IMAPP_KEY "cntaobao" takes this branch. Any
        // other key keeps the parameter's defaults.
        if (TextUtils.isEmpty(Config.IMAPP_KEY) || Config.IMAPP_KEY.equals("cntaobao") || Config.IMAPP_KEY.equals("cnhhupan")) {
            loginParam.setServerType(0);
            loginParam.setPwdType(YWPwdType.pwd);
        }
        // Success or failure is reported only through the caller's callback.
        ywimKit.getLoginService().login(loginParam, callback);
    }

    /**
     * 注销IM
     */
    public void loginOut() {
        // Push unbinding runs before the null check, so it happens even when no kit was ever
        // built.
        unBindCloudchannel();//注销阿里云推送服务
        if (mIMKit == null) {
            return;
        }
        // The logout result is ignored; all three callbacks do nothing.
        mIMKit.getLoginService().logout(new IWxCallback() {

            @Override
            public void onSuccess(Object... arg0) {

            }

            @Override
            public void onProgress(int arg0) {
            }

            @Override
            public void onError(int arg0, String arg1) {
            }
        });
    }

    /**
     * 从阿里推送服务注销
     */
    private void unBindCloudchannel() {
        PushServiceFactory.getCloudPushService().unbindAccount(new CommonCallback() {
            @Override
            public void onSuccess(String response) {
                LogUtil.i("cloudchannel unBindAccount success: " + response);
            }

            @Override
            public void onFailed(String errorCode, String errorMessage) {
                LogUtil.i("cloudchannel unBindAccount failed: " + errorMessage);
            }
        });
    }

    /**
     * 增加p2p消息监听
     */
    public void addPushMessageListener() {
        IYWConversationService conversationService = mIMKit.getConversationService();
        // Removing before adding keeps repeated initIMKit calls from registering the same listener
        // twice. This works because mP2PListener is the same object each time.
        conversationService.removeP2PPushListener(mP2PListener);
        conversationService.addP2PPushListener(mP2PListener);
    }

    /**
     * 添加与阿里云旺的连接状态监听
     */
    private void addConnectionListener() {
        YWIMCore imCore = mIMKit.getIMCore();
        // Same remove-then-add pattern as the push listener, relying on mConnectionListener
        // keeping its identity.
        imCore.removeConnectionListener(mConnectionListener);
        imCore.addConnectionListener(mConnectionListener);
    }

    private IYWP2PPushListener mP2PListener = new IYWP2PPushListener() {
        // Posts EventBusMsgBase(7, 1) once per pushed batch, whatever the contact or the number of
        // messages.
        @Override
        public void onPushMessage(IYWContact iywContact, List<YWMessage> list) {
            //收到消息后通知未读数变化
            EventBus.getDefault().post(new EventBusMsgBase<Object>(7, 1));
        }
    };

    private IYWConnectionListener mConnectionListener = new IYWConnectionListener() {
        @Override
        public void onReConnecting() {
            LogUtil.i("IM正在重登");
        }

        @Override
        public void onReConnected() {
            LogUtil.i("IM登录成功");
        }
        @Override
        public void onDisconnect(int code, String info) {
            // Only code -3 is acted on: it is logged and EventBusMsgBase(22) is posted. Other
            // disconnect codes are ignored.
            if (code == -3) {
                LogUtil.i("IM被踢掉线");
                EventBus.getDefault().post(new EventBusMsgBase<Object>(22));
            }
        }
    };
}

// Stand-in for the Alibaba IM (YWSDK) SDK: the IM core of one account; login state, connection
// listeners, the conversation service and the one-to-one conversations are kept in memory (no
// server is contacted). A message pushed to the account (receiveP2PMessage, standing for the IM
// server) reaches the push listeners and shows the notification the app's advice describes.
package com.alibaba.mobileim;

import com.alibaba.mobileim.aop.AdviceBinder;
import com.alibaba.mobileim.aop.PointCutEnum;
import com.alibaba.mobileim.aop.custom.IMNotification;
import com.alibaba.mobileim.channel.event.IWxCallback;
import com.alibaba.mobileim.conversation.IYWConversationService;
import com.alibaba.mobileim.conversation.IYWMessageLifeCycleListener;
import com.alibaba.mobileim.conversation.YWMessage;
import com.alibaba.mobileim.conversation.YWMessageType;
import com.alibaba.mobileim.login.IYWConnectionListener;
import com.alibaba.mobileim.login.IYWLoginService;
import com.alibaba.mobileim.utility.IMAutoLoginInfoStoreUtil;
import com.alibaba.mobileim.utility.IMSmilyCache;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class YWIMCore {

    private final String userId;
    private final String appKey;
    private final List<IYWConnectionListener> connectionListeners = new ArrayList<IYWConnectionListener>();
    private final ConversationService conversationService = new ConversationService();
    private final LoginService loginService = new LoginService();
    private final Map<String, P2PConversation> conversations = new HashMap<String, P2PConversation>();
    private String loginUserId;
    private boolean enableNotification;

    YWIMCore(String userId, String appKey) {
        this.userId = userId;
        this.appKey = appKey;
    }

    String getUserId() {
        return userId;
    }

    String getAppKey() {
        return appKey;
    }

    synchronized void setEnableNotification(boolean enable) {
        enableNotification = enable;
    }

    /**
     * Stands for the IM server pushing a text from another account to this one: the message joins
     * its conversation, the push listeners hear of it, and when notifications are on it is shown
     * as the bound notification advice describes.
     */
    public void receiveP2PMessage(String fromUserId, String text) {
        P2PConversation conversation;
        YWMessage message = new P2PMessage(fromUserId, fromUserId, text);
        List<IYWP2PPushListener> listeners;
        boolean notify;
        synchronized (this) {
            conversation = conversation(fromUserId);
            conversation.messages.add(message);
            conversation.unreadCount++;
            notify = enableNotification;
        }
        synchronized (conversationService) {
            listeners = new ArrayList<IYWP2PPushListener>(conversationService.p2pListeners);
        }
        for (IYWP2PPushListener listener : listeners) {
            listener.onPushMessage(conversation, Collections.singletonList(message));
        }
        if (notify) {
            showNotification(conversation, message);
        }
    }

    /** Sends a text to another account, through the app's message life cycle listener. */
    void sendP2PText(String toUserId, String text) {
        IYWMessageLifeCycleListener listener;
        P2PConversation conversation;
        synchronized (conversationService) {
            listener = conversationService.lifeCycleListener;
        }
        synchronized (this) {
            conversation = conversation(toUserId);
        }
        YWMessage message = new P2PMessage(userId, toUserId, text);
        if (listener != null) {
            message = listener.onMessageLifeBeforeSend(conversation, message);
        }
        synchronized (this) {
            conversation.messages.add(message);
        }
        if (listener != null) {
            listener.onMessageLifeFinishSend(message, YWMessageType.SendState.SENT);
        }
    }

    /** The messages with another account, oldest first; reading them clears its unread count. */
    synchronized List<YWMessage> readConversation(String peerId) {
        P2PConversation conversation = conversation(peerId);
        conversation.unreadCount = 0;
        return new ArrayList<YWMessage>(conversation.messages);
    }

    private P2PConversation conversation(String peerId) {
        P2PConversation conversation = conversations.get(peerId);
        if (conversation == null) {
            conversation = new P2PConversation(peerId, appKey);
            conversations.put(peerId, conversation);
        }
        return conversation;
    }

    private void showNotification(P2PConversation conversation, YWMessage message) {
        Application app = YWAPI.getApplication();
        Object advice = AdviceBinder.getAdvice(PointCutEnum.NOTIFICATION_POINTCUT);
        if (app == null || !(advice instanceof IMNotification)) {
            return;
        }
        IMNotification custom = (IMNotification) advice;
        if (custom.needQuiet(conversation, message)) {
            return;
        }
        int unread = conversation.unreadCount;
        Intent intent = custom.getCustomNotificationIntent(conversation, message, unread);
        if (intent == null) {
            intent = YWChattingActivity.intent(userId, appKey, conversation.peerId).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        CharSequence tips = custom.getNotificationTips(conversation, message, unread, new IMSmilyCache());
        String ticker = custom.getTicker(conversation, message, unread);
        String text = conversation.getShowName() + ": " + message.getContent();
        NotificationManager manager = (NotificationManager) app.getSystemService(Application.NOTIFICATION_SERVICE);
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= 26) {
            manager.createNotificationChannel(new NotificationChannel("ywim", "IM", NotificationManager.IMPORTANCE_DEFAULT));
            builder = new Notification.Builder(app, "ywim");
        } else {
            builder = new Notification.Builder(app);
        }
        builder.setSmallIcon(custom.getNotificationIconResID())
                .setContentTitle(custom.getAppName())
                .setContentText(tips != null ? tips : text)
                .setTicker(ticker != null ? ticker : text)
                .setNumber(unread)
                .setAutoCancel(true)
                .setContentIntent(PendingIntent.getActivity(app, conversation.peerId.hashCode(), intent,
                        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        manager.notify(conversation.peerId.hashCode(), builder.build());
    }

    public synchronized void addConnectionListener(IYWConnectionListener listener) {
        if (listener != null && !connectionListeners.contains(listener)) {
            connectionListeners.add(listener);
        }
    }

    public synchronized void removeConnectionListener(IYWConnectionListener listener) {
        connectionListeners.remove(listener);
    }

    IYWLoginService getLoginService() {
        return loginService;
    }

    IYWConversationService getConversationService() {
        return conversationService;
    }

    private class LoginService implements IYWLoginService {

        @Override
        public void login(YWLoginParam param, IWxCallback callback) {
            String id = param.getUserId();
            if (TextUtils.isEmpty(id) || TextUtils.isEmpty(param.getPassword())) {
                if (callback != null) {
                    callback.onError(-1, "user id or password is empty");
                }
                return;
            }
            synchronized (YWIMCore.this) {
                loginUserId = id;
            }
            IMAutoLoginInfoStoreUtil.saveLoginInfo(id, appKey);
            if (callback != null) {
                callback.onSuccess();
            }
        }

        @Override
        public void logout(IWxCallback callback) {
            synchronized (YWIMCore.this) {
                loginUserId = null;
            }
            IMAutoLoginInfoStoreUtil.saveLoginInfo(null, null);
            if (callback != null) {
                callback.onSuccess();
            }
        }
    }

    private static class ConversationService implements IYWConversationService {

        private final List<IYWP2PPushListener> p2pListeners = new ArrayList<IYWP2PPushListener>();
        private IYWMessageLifeCycleListener lifeCycleListener;

        @Override
        public synchronized void addP2PPushListener(IYWP2PPushListener listener) {
            if (listener != null && !p2pListeners.contains(listener)) {
                p2pListeners.add(listener);
            }
        }

        @Override
        public synchronized void removeP2PPushListener(IYWP2PPushListener listener) {
            p2pListeners.remove(listener);
        }

        @Override
        public synchronized void setMessageLifeCycleListener(IYWMessageLifeCycleListener listener) {
            lifeCycleListener = listener;
        }
    }
}

// Stand-in for the Alibaba IM (YWSDK) SDK: the IM core of one account; login state, connection
// listeners and the conversation service are kept in memory (no server is contacted).
package com.alibaba.mobileim;

import com.alibaba.mobileim.channel.event.IWxCallback;
import com.alibaba.mobileim.conversation.IYWConversationService;
import com.alibaba.mobileim.conversation.IYWMessageLifeCycleListener;
import com.alibaba.mobileim.login.IYWConnectionListener;
import com.alibaba.mobileim.login.IYWLoginService;
import com.alibaba.mobileim.utility.IMAutoLoginInfoStoreUtil;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class YWIMCore {

    private final String userId;
    private final String appKey;
    private final List<IYWConnectionListener> connectionListeners = new ArrayList<IYWConnectionListener>();
    private final ConversationService conversationService = new ConversationService();
    private final LoginService loginService = new LoginService();
    private String loginUserId;

    YWIMCore(String userId, String appKey) {
        this.userId = userId;
        this.appKey = appKey;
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

// Stand-in for the Alibaba IM (YWSDK) SDK: the IM kit of one account, wrapping its YWIMCore.
package com.alibaba.mobileim;

import com.alibaba.mobileim.contact.IYWContactHeadClickListener;
import com.alibaba.mobileim.conversation.IYWConversationService;
import com.alibaba.mobileim.login.IYWLoginService;

public class YWIMKit {

    private final YWIMCore core;
    private boolean enableNotification;
    private IYWContactHeadClickListener headClickListener;

    YWIMKit(String userId, String appKey) {
        core = new YWIMCore(userId, appKey);
    }

    public YWIMCore getIMCore() {
        return core;
    }

    public IYWLoginService getLoginService() {
        return core.getLoginService();
    }

    public IYWConversationService getConversationService() {
        return core.getConversationService();
    }

    public void setEnableNotification(boolean enable) {
        enableNotification = enable;
    }

    public void setContactHeadClickListener(IYWContactHeadClickListener listener) {
        headClickListener = listener;
    }
}

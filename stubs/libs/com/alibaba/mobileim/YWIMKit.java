// Stand-in for the Alibaba IM (YWSDK) SDK: the IM kit of one account, wrapping its YWIMCore.
package com.alibaba.mobileim;

import android.content.Intent;

import com.alibaba.mobileim.contact.IYWContactHeadClickListener;
import com.alibaba.mobileim.conversation.IYWConversationService;
import com.alibaba.mobileim.login.IYWLoginService;

public class YWIMKit {

    private final YWIMCore core;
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
        core.setEnableNotification(enable);
    }

    /** Opens the chat of this account with another one (YWChattingActivity of this stand-in). */
    public Intent getChattingActivityIntent(String userId, String appKey) {
        return YWChattingActivity.intent(core.getUserId(), core.getAppKey(), userId);
    }

    public void setContactHeadClickListener(IYWContactHeadClickListener listener) {
        headClickListener = listener;
    }
}

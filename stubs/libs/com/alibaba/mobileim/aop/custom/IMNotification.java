// Stand-in for the Alibaba IM (YWSDK) SDK: customisation of message notifications; subclasses
// override the hooks.
package com.alibaba.mobileim.aop.custom;

import android.content.Intent;

import com.alibaba.mobileim.aop.Pointcut;
import com.alibaba.mobileim.conversation.YWConversation;
import com.alibaba.mobileim.conversation.YWMessage;
import com.alibaba.mobileim.utility.IMSmilyCache;

public abstract class IMNotification {

    private final Pointcut pointcut;

    public IMNotification(Pointcut pointcut) {
        this.pointcut = pointcut;
    }

    public Intent getCustomNotificationIntent(YWConversation conversation, YWMessage latest, int unreadCount) {
        return null;
    }

    public int getNotificationIconResID() {
        return 0;
    }

    public int getNotificationSoundResId() {
        return 0;
    }

    public String getTicker(YWConversation conversation, YWMessage latest, int unreadCount) {
        return null;
    }

    public CharSequence getNotificationTips(YWConversation conversation, YWMessage latest, int unreadCount,
            IMSmilyCache smilyCache) {
        return null;
    }

    public String getAppName() {
        return null;
    }

    public boolean needSound(YWConversation conversation, YWMessage latest) {
        return true;
    }

    public boolean needVibrator(YWConversation conversation, YWMessage latest) {
        return true;
    }

    public boolean needQuiet(YWConversation conversation, YWMessage latest) {
        return false;
    }
}

// Stand-in for the Alibaba IM (YWSDK) SDK: one one-to-one conversation (the other account's id,
// its messages and how many of them are unread), kept in memory by YWIMCore.
package com.alibaba.mobileim;

import com.alibaba.mobileim.contact.IYWContact;
import com.alibaba.mobileim.conversation.YWConversation;
import com.alibaba.mobileim.conversation.YWMessage;

import java.util.ArrayList;
import java.util.List;

final class P2PConversation implements YWConversation, IYWContact {

    final String peerId;
    final String appKey;
    final List<YWMessage> messages = new ArrayList<YWMessage>();
    int unreadCount;

    P2PConversation(String peerId, String appKey) {
        this.peerId = peerId;
        this.appKey = appKey;
    }

    @Override
    public String getAppKey() {
        return appKey;
    }

    @Override
    public String getAvatarPath() {
        return "";
    }

    @Override
    public String getShowName() {
        return peerId;
    }

    @Override
    public String getUserId() {
        return peerId;
    }
}

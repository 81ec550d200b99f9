// Stand-in for the Alibaba IM (YWSDK) SDK: a text message of a one-to-one conversation, kept in
// memory by YWIMCore.
package com.alibaba.mobileim;

import com.alibaba.mobileim.conversation.YWMessage;

final class P2PMessage implements YWMessage {

    private final String authorUserId;
    private final String conversationId;
    private final String content;

    P2PMessage(String authorUserId, String conversationId, String content) {
        this.authorUserId = authorUserId;
        this.conversationId = conversationId;
        this.content = content;
    }

    @Override
    public String getAuthorUserId() {
        return authorUserId;
    }

    @Override
    public String getConversationId() {
        return conversationId;
    }

    @Override
    public int getSubType() {
        return 0;
    }

    @Override
    public String getContent() {
        return content;
    }
}

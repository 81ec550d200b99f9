// Stand-in for the Alibaba IM (YWSDK) SDK: an IM message.
package com.alibaba.mobileim.conversation;

public interface YWMessage {

    String getAuthorUserId();

    String getConversationId();

    /** 0 text, 1 image, 2 audio, 3 video, 4 gif image. */
    int getSubType();

    String getContent();
}

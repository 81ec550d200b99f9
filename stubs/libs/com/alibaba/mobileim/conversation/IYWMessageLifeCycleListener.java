// Stand-in for the Alibaba IM (YWSDK) SDK: hooks around sending a message.
package com.alibaba.mobileim.conversation;

public interface IYWMessageLifeCycleListener {

    /** Called before a message is sent; the returned message is the one sent. */
    YWMessage onMessageLifeBeforeSend(YWConversation conversation, YWMessage message);

    /** Called when sending a message has finished with the given state. */
    void onMessageLifeFinishSend(YWMessage message, YWMessageType.SendState state);
}

// Stand-in for the Alibaba IM (YWSDK) SDK: a conversation (only passed around by the app).
package com.alibaba.mobileim.conversation;

public interface YWConversation {
}

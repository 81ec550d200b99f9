// Stand-in for the Alibaba IM (YWSDK) SDK: receives one-to-one messages pushed to the user.
package com.alibaba.mobileim;

import com.alibaba.mobileim.contact.IYWContact;
import com.alibaba.mobileim.conversation.YWMessage;

import java.util.List;

public interface IYWP2PPushListener {

    void onPushMessage(IYWContact contact, List<YWMessage> messages);
}

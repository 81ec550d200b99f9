// Stand-in for the Alibaba IM (YWSDK) SDK: conversation service of a logged-in kit.
package com.alibaba.mobileim.conversation;

import com.alibaba.mobileim.IYWP2PPushListener;

public interface IYWConversationService {

    void addP2PPushListener(IYWP2PPushListener listener);

    void removeP2PPushListener(IYWP2PPushListener listener);

    void setMessageLifeCycleListener(IYWMessageLifeCycleListener listener);
}

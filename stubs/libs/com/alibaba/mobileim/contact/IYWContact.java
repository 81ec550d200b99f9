// Stand-in for the Alibaba IM (YWSDK) SDK: a contact as shown by the IM kit.
package com.alibaba.mobileim.contact;

public interface IYWContact {

    String getAppKey();

    String getAvatarPath();

    String getShowName();

    String getUserId();
}

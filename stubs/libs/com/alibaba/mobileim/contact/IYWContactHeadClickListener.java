// Stand-in for the Alibaba IM (YWSDK) SDK: told when a person's avatar is tapped in a chat.
package com.alibaba.mobileim.contact;

public interface IYWContactHeadClickListener {

    void onUserHeadClick(String userId, String appKey);
}

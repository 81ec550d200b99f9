// Stand-in for the Alibaba IM (YWSDK) SDK: connection state of the IM channel.
package com.alibaba.mobileim.login;

public interface IYWConnectionListener {

    void onReConnecting();

    void onReConnected();

    /** code -3 means the account logged in elsewhere and this one was kicked off. */
    void onDisconnect(int code, String info);
}

// Stand-in for the Alibaba IM (YWSDK) SDK: result callback of IM operations.
package com.alibaba.mobileim.channel.event;

public interface IWxCallback {

    void onSuccess(Object... result);

    void onProgress(int progress);

    void onError(int code, String info);
}

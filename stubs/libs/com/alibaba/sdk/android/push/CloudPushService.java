// Stand-in for the Aliyun push SDK (com.alibaba.sdk.android.push): the push service.
package com.alibaba.sdk.android.push;

public interface CloudPushService {

    void bindAccount(String account, CommonCallback callback);

    void unbindAccount(CommonCallback callback);
}

// Stand-in for the Aliyun push SDK (com.alibaba.sdk.android.push.noonesdk): gives the one push
// service; the bound account is kept in memory and callbacks are called at once.
package com.alibaba.sdk.android.push.noonesdk;

import com.alibaba.sdk.android.push.CloudPushService;
import com.alibaba.sdk.android.push.CommonCallback;

public final class PushServiceFactory {

    private static final CloudPushService SERVICE = new MemoryPushService();

    private PushServiceFactory() {
    }

    public static CloudPushService getCloudPushService() {
        return SERVICE;
    }

    private static final class MemoryPushService implements CloudPushService {

        private String account;

        @Override
        public void bindAccount(String account, CommonCallback callback) {
            if (account == null || account.length() == 0) {
                if (callback != null) {
                    callback.onFailed("-1", "account is empty");
                }
                return;
            }
            synchronized (this) {
                this.account = account;
            }
            if (callback != null) {
                callback.onSuccess(account);
            }
        }

        @Override
        public void unbindAccount(CommonCallback callback) {
            String old;
            synchronized (this) {
                old = account;
                account = null;
            }
            if (callback != null) {
                callback.onSuccess(old != null ? old : "");
            }
        }
    }
}

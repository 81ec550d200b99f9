/*
 * Event pairing an SDK BaseResp with a boxed success flag, which stays null until setSuccess runs,
 * so unboxing it unchecked throws.
 */
package cn.velderix.meiliba.event;

import com.tencent.mm.opensdk.modelbase.BaseResp;

public class EventWechat {
    private BaseResp mResp;
    private Boolean isSuccess;

    public BaseResp getResp() {
        return mResp;
    }

    public void setResp(BaseResp mResp) {
        this.mResp = mResp;
    }

     public void setSuccess(Boolean success) {
        isSuccess = success;
    }

    public Boolean getSuccess() {
        return isSuccess;
    }
}

/*
 * Shared check for the Http*Function mappers: a response that does not report success is turned
 * into a thrown ApiException built from its code, message, isNet flag and key.
 */
package cn.velderix.meiliba.network.functions;

import cn.velderix.libraryutils.LogUtil;
import cn.velderix.meiliba.network.BaseResponse;
import cn.velderix.meiliba.network.exceptions.ApiException;

/**
 * <p>服务器特定字段处理</p>
 */
public class ApplyDealFunction {

    public void deal(BaseResponse t) {
        LogUtil.d("deal begin");
        if (!t.isRequestSuccess()) {
            throw new ApiException(t.getRetCode(), t.getErrorMsg(), t.isNet(), t.getErrorKey());
        }
        LogUtil.d("finish deal");
    }
}

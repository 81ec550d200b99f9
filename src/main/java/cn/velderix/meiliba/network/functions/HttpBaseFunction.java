/*
 * The same check for raw BaseResponse values from payload-less calls; a failed response throws
 * instead of being passed on.
 */
package cn.velderix.meiliba.network.functions;

import cn.velderix.meiliba.network.BaseResponse;

import io.reactivex.functions.Function;

/**
 * <p>美里吧处理</p>
 */
public class HttpBaseFunction extends ApplyDealFunction implements Function<BaseResponse, BaseResponse> {

    @Override
    public BaseResponse apply(BaseResponse t) throws Exception {
        deal(t);
        return t;
    }
}

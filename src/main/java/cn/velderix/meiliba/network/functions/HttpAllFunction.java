/*
 * RxJava map step that checks a typed BaseResponse and, when it succeeds, passes the whole wrapper
 * on unchanged.
 */
package cn.velderix.meiliba.network.functions;

import cn.velderix.meiliba.network.BaseResponse;

import io.reactivex.functions.Function;

/**
 * <p>美里吧处理</p>
 */
public class HttpAllFunction<T> extends ApplyDealFunction implements Function<BaseResponse<T>, BaseResponse<T>> {

    @Override
    public BaseResponse<T> apply(BaseResponse<T> t) throws Exception {
        deal(t);
        return t;
    }
}

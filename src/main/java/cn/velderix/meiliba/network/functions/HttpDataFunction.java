/*
 * RxJava map step that checks a response and then unwraps it to its payload, so subscribers
 * receive only the data.
 */
package cn.velderix.meiliba.network.functions;

import cn.velderix.meiliba.network.BaseResponse;

import io.reactivex.functions.Function;

/**
 * <p>美里吧数据处理</p>
 */
public class HttpDataFunction<T> extends ApplyDealFunction implements Function<BaseResponse<T>, T> {

    @Override
    public T apply(BaseResponse<T> t) throws Exception {
        //过滤非正确数据
        deal(t);
        return t.getRetData();
    }
}

/*
 * Declares an ARouter provider whose process method receives the navigation Postcard and an
 * InterceptorCallback for the interception decision.
 */
package cn.velderix.meiliba.Arouter;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.alibaba.android.arouter.facade.template.IProvider;

public interface IIntercepter extends IProvider {

    void process(Postcard postcard, InterceptorCallback callback);
}

/*
 * Rewrites routes that require login into a redirect to the login screen before navigation goes
 * on. The routing framework calls process for each navigation, which hands the postcard to
 * reNavigationToLogin. That method either returns the postcard unchanged or retargets it to
 * /login, carrying the original path and extras. The result is always passed on through
 * onContinue, so this interceptor never blocks a route; a redirect is made only by changing the
 * postcard.
 */
package cn.velderix.meiliba.router.interceptor;

import android.content.Context;
import android.os.Bundle;

import cn.velderix.libraryutils.LogUtil;
import cn.velderix.meiliba.activities.login.LoginActivity;
import cn.velderix.meiliba.data.local.LocalDataSource;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Interceptor;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.alibaba.android.arouter.facade.template.IInterceptor;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * 编写登录状态拦截路由
 * <p>
 */

@Interceptor(priority = 1, name = "登录状态拦截器")
public class JumpLoginInterceptor implements IInterceptor {

    /**
     * The operation of this interceptor.
     *
     * @param postcard meta
     * @param callback cb
     */
    @Override
    public void process(Postcard postcard, InterceptorCallback callback) {
        LogUtil.i("登录状态拦截处理");
        callback.onContinue(reNavigationToLogin(postcard));
    }

    /**
     * Do your init work in this method, it well be call when processor has been load.
     *
     * @param context ctx
     */
    @Override
    public void init(Context context) {
        LogUtil.d("登录拦截器初始化成功");
    }

    private Postcard reNavigationToLogin(Postcard postcard) {
        Bundle bundle = postcard.getExtras();
        if (bundle != null) {
            String path = postcard.getPath();
            // Routes opened from web pages carry needLogin as the text "1".
            String needLogin = String.valueOf(bundle.get("needLogin"));
            // String.valueOf turns a missing key into "null" and an Integer 1 into "1". So the
            // redirect happens only when the value's text is "1" and no logged-in user is stored.
            if ("1".equals(needLogin) && LocalDataSource.getmInstance().getLoginUserInfo() == null) {
                LogUtil.d("needLogin=" + needLogin);
                LogUtil.d("path=" + path);

                // The extras are copied out before the clear below, because clearing first would
                // leave nothing to forward. needLogin is left out of the forwarded values.
                HashMap<String, Object> objectHashMap = new HashMap<>();
                Set<String> keySet = bundle.keySet();
                for (String key : keySet) {
                    if (!"needLogin".equals(key)) {
                        objectHashMap.put(key, bundle.get(key));
                    }
                }

                // 重定向到登录页面
                postcard.setPath("/login");
                postcard.setDestination(LoginActivity.class);
                postcard.getExtras().clear();
                // l_next_path and l_next_values carry the original destination and its extras to
                // the login screen.
                postcard.withString("l_next_path", path);
                postcard.withSerializable("l_next_values", objectHashMap);
            }
        }
        return postcard;
    }
}

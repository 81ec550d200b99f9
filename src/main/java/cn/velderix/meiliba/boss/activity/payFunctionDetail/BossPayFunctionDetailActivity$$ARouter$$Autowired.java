/*
 * Fills BossPayFunctionDetailActivity.payFunctionId from the launching Intent's string extra of
 * the same name when ARouter injects the activity.
 */
package cn.velderix.meiliba.boss.activity.payFunctionDetail;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class BossPayFunctionDetailActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        BossPayFunctionDetailActivity substitute = (BossPayFunctionDetailActivity)target;
        // The value is null when the Intent has no such extra. Because it is read as a string, an
        // int put under this key also gives null.
        substitute.payFunctionId = substitute.getIntent().getStringExtra("payFunctionId");
    }
}

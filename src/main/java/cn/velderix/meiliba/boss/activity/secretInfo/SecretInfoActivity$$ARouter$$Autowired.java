/*
 * Fills SecretInfoActivity.userType from the launching intent's bossSecretUserType string extra
 * when ARouter injection runs. The field becomes null if the extra is absent.
 */
package cn.velderix.meiliba.boss.activity.secretInfo;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SecretInfoActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        // target must be a SecretInfoActivity, or this cast throws a ClassCastException.
        SecretInfoActivity substitute = (SecretInfoActivity) target;
        substitute.userType = substitute.getIntent().getStringExtra("bossSecretUserType");
    }
}

/*
 * Fills CashOutApplyActivity's cashOutUserType from the launching intent's "bossCashOutUserType"
 * string extra when inject is called.
 */
package cn.velderix.meiliba.boss.activity.cashOut.cashOutApply;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CashOutApplyActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;


  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CashOutApplyActivity substitute = (CashOutApplyActivity)target;
    // If the extra is absent, this stores null, and the presenter then takes its non-boss branch.
    substitute.cashOutUserType = substitute.getIntent().getStringExtra("bossCashOutUserType");
  }
}

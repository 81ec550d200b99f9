/*
 * When ARouter injects the activity, sets its type field from the launching Intent's "BIDType" int
 * extra. The field defaults to 0 when the extra is absent.
 */
package cn.velderix.meiliba.boss.activity.integralAccount.integralDetailed;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class IntegralDetailedActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    IntegralDetailedActivity substitute = (IntegralDetailedActivity)target;
    // The default of 0 equals MODE_RECHARGE in IIntegralDetailedView.
    substitute.type = substitute.getIntent().getIntExtra("BIDType", 0);
  }
}

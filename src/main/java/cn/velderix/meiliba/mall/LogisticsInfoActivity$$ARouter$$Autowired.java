/*
 * Copies the "orderCode" string extra from the launching intent into LogisticsInfoActivity.orderId
 * when ARouter injects the activity's autowired fields.
 */
package cn.velderix.meiliba.mall;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class LogisticsInfoActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LogisticsInfoActivity substitute = (LogisticsInfoActivity)target;
    // getStringExtra returns null when the intent lacks this extra, so orderId is left null in
    // that case.
    substitute.orderId = substitute.getIntent().getStringExtra("orderCode");
  }
}

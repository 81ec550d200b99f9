/*
 * Copies the "orderID" string extra from the launching intent into OrderMallActivity.orderId when
 * ARouter injects the activity's autowired fields; orderId stays null if the extra is absent.
 */
package cn.velderix.meiliba.mall;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class OrderMallActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    OrderMallActivity substitute = (OrderMallActivity)target;
    substitute.orderId = substitute.getIntent().getStringExtra("orderID");
  }
}

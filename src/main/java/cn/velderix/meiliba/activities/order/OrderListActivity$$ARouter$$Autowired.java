/*
 * Fills an OrderListActivity's orderListRole and orderStatus fields from the string extras of the
 * Intent that launched it; inject must receive an OrderListActivity, or the cast throws.
 */
package cn.velderix.meiliba.activities.order;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

@SuppressWarnings({"rawtypes"})
public class OrderListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    OrderListActivity substitute = (OrderListActivity) target;
    // An extra that is absent leaves its field null.
    substitute.orderListRole = substitute.getIntent().getStringExtra("orderListRole");
    substitute.orderStatus = substitute.getIntent().getStringExtra("orderStatus");
  }
}

/*
 * Fills the list activity's user type field from the launching Intent when inject runs.
 */
package cn.velderix.meiliba.boss.activity.cashOut.cashOutList;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CashOutListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CashOutListActivity substitute = (CashOutListActivity)target;
    // The value comes from the "bossCashOutUserType" extra, not from the field name, and stays
    // null if that extra is absent.
    substitute.cashOutUserType = substitute.getIntent().getStringExtra("bossCashOutUserType");
  }
}

/*
 * Copies the cash-out id and user type from the launching Intent's string extras into the detail
 * activity's fields when inject runs.
 */
package cn.velderix.meiliba.boss.activity.cashOut.cashOutDetail;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CashOutDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CashOutDetailActivity substitute = (CashOutDetailActivity)target;
    substitute.cashOutId = substitute.getIntent().getStringExtra("cashOutId");
    // The extra key differs from the field name, so callers must use this key; a missing extra
    // leaves the field null.
    substitute.cashOutUserType = substitute.getIntent().getStringExtra("bossCashOutUserType");
  }
}

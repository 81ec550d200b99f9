/*
 * Copies the actionId string extra from the detail activity's launching intent into its actionId
 * field; if the extra is absent, the field becomes null. inject expects a BossActionDetailActivity
 * and fails with ClassCastException for any other target.
 */
package cn.velderix.meiliba.boss.activity.bossActionDetail;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class BossActionDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    BossActionDetailActivity substitute = (BossActionDetailActivity)target;
    substitute.actionId = substitute.getIntent().getStringExtra("actionId");
  }
}

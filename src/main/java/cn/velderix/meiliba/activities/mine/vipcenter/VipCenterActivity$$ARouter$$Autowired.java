/*
 * Fills the VIP center activity's crownlevel field from the launching intent's "vc_level" int
 * extra, falling back to 0 when the extra is absent. inject has to run before the activity reads
 * that field.
 */
package cn.velderix.meiliba.activities.mine.vipcenter;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class VipCenterActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    VipCenterActivity substitute = (VipCenterActivity)target;
    substitute.crownlevel = substitute.getIntent().getIntExtra("vc_level", 0);
  }
}

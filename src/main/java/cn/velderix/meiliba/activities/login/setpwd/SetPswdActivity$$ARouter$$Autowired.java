/*
 * Fills SetPswdActivity's tel, id, toType and jumpType fields from the launching intent's string
 * extras when inject is called with that activity.
 */
package cn.velderix.meiliba.activities.login.setpwd;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SetPswdActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast throws if target is any other type.
    SetPswdActivity substitute = (SetPswdActivity)target;
    // getStringExtra yields null for a missing extra, so absent keys leave these fields null.
    substitute.tel = substitute.getIntent().getStringExtra("sp_tel");
    substitute.id = substitute.getIntent().getStringExtra("sp_id");
    substitute.toType = substitute.getIntent().getStringExtra("sp_totype");
    substitute.jumpType = substitute.getIntent().getStringExtra("sp_jumptype");
  }
}

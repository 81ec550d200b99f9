/*
 * Fills PersonHomeActivity's id from the launching intent's string extra under the key "ID".
 */
package cn.velderix.meiliba.activities.community.personhome;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PersonHomeActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PersonHomeActivity substitute = (PersonHomeActivity)target;
    // The key is upper case, so an intent carrying the value under "id" leaves id null, because
    // getStringExtra returns null for a missing key.
    substitute.id = substitute.getIntent().getStringExtra("ID");
  }
}

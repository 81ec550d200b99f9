/*
 * Fills CommunityPersonAvtivity's id and type from the launching intent's string extras under the
 * lower-case keys "id" and "type".
 */
package cn.velderix.meiliba.activities.community.personlist;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CommunityPersonAvtivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CommunityPersonAvtivity substitute = (CommunityPersonAvtivity)target;
    substitute.id = substitute.getIntent().getStringExtra("id");
    // getStringExtra returns null for a missing extra, so either field can end up null.
    substitute.type = substitute.getIntent().getStringExtra("type");
  }
}

/*
 * When ARouter injects a HomeVideoActivity, copies the "videoUrl" string extra into its url field.
 * A missing extra leaves url null, and a target of another type fails the cast.
 */
package cn.velderix.meiliba.activities.home.video;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class HomeVideoActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    HomeVideoActivity substitute = (HomeVideoActivity)target;
    substitute.url = substitute.getIntent().getStringExtra("videoUrl");
  }
}

/*
 * Copies three string extras from a CommWebActivity's launch intent into its fields; an absent
 * extra yields null, and any other target object fails the cast.
 */
package cn.velderix.meiliba.activities.web;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CommWebActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CommWebActivity substitute = (CommWebActivity)target;
    // The extra keys must match those the launching code puts into the intent.
    substitute.mUrl = substitute.getIntent().getStringExtra("web_url");
    substitute.mRequestCode = substitute.getIntent().getStringExtra("web_rc");
    substitute.urlParams = substitute.getIntent().getStringExtra("web_p");
  }
}

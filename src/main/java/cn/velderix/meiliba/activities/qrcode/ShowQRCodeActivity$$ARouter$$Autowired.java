/*
 * Copies four string extras of the launching intent into a ShowQRCodeActivity's fields, so inject
 * must run after the intent is set and before those fields are read.
 */
package cn.velderix.meiliba.activities.qrcode;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ShowQRCodeActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ShowQRCodeActivity substitute = (ShowQRCodeActivity)target;
    // An absent extra leaves its field null.
    substitute.title = substitute.getIntent().getStringExtra("qr_title");
    substitute.code = substitute.getIntent().getStringExtra("qr_code");
    substitute.id = substitute.getIntent().getStringExtra("qr_id");
    substitute.text = substitute.getIntent().getStringExtra("qr_text");
  }
}

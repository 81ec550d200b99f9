/*
 * When ARouter injects a CommentAddActivity, copies the orderId and isMall string extras from its
 * launching Intent into fields of the same names.
 */
package cn.velderix.meiliba.mall;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CommentAddActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The target must be a CommentAddActivity, or this cast throws.
    CommentAddActivity substitute = (CommentAddActivity)target;
    // An absent extra leaves the field null.
    substitute.orderId = substitute.getIntent().getStringExtra("orderId");
    substitute.isMall = substitute.getIntent().getStringExtra("isMall");

  }
}

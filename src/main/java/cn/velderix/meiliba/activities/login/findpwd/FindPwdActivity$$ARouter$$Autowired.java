/*
 * Copies launch extras from the activity's intent into FindPwdActivity fields when ARouter injects
 * it. It reads an int open type and four WeChat profile strings under their "fp_" keys.
 */
package cn.velderix.meiliba.activities.login.findpwd;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class FindPwdActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;
  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    FindPwdActivity substitute = (FindPwdActivity)target;
    // A missing fp_openType falls back to 0, which equals IFindPwdView.OPENTYPE_FIND, so a plain
    // launch opens in forgot-password mode.
    substitute.openType = substitute.getIntent().getIntExtra("fp_openType",0);
    substitute.wx_openid = substitute.getIntent().getStringExtra("fp_wx_openid");

    substitute.wx_unionid = substitute.getIntent().getStringExtra("fp_wx_unionid");

    substitute.wx_nickname = substitute.getIntent().getStringExtra("fp_wx_nickname");

    substitute.wx_headimgurl = substitute.getIntent().getStringExtra("fp_wx_headimgurl");

  }
}

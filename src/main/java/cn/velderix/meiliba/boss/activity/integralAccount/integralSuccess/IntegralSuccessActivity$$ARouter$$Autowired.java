/*
 * Copies the title, hint and content string extras of the launching Intent into the matching
 * fields of IntegralSuccessActivity when ARouter calls inject on that activity.
 */
package cn.velderix.meiliba.boss.activity.integralAccount.integralSuccess;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class IntegralSuccessActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        IntegralSuccessActivity substitute = (IntegralSuccessActivity)target;
        // getStringExtra returns null for an absent key, so title, hint and content may each be
        // null and the activity must cope with that.
        substitute.title = substitute.getIntent().getStringExtra("BISTitle");
        substitute.hint = substitute.getIntent().getStringExtra("BISHint");
        substitute.content = substitute.getIntent().getStringExtra("BISContent");
    }
}

/*
 * Fills a GoodsActivity's goods id from the Intent that launched it when ARouter injects the
 * activity; inject is the only entry point.
 */
package cn.velderix.meiliba.mall;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class GoodsActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        this.serializationService = ARouter.getInstance().navigation(SerializationService.class);
        // The target must be a GoodsActivity, otherwise this cast throws ClassCastException.
        GoodsActivity substitute = (GoodsActivity) target;
        // getStringExtra yields null when the Intent has no "goodsID" extra, so string_goods_id
        // can be null.
        substitute.string_goods_id = substitute.getIntent().getStringExtra("goodsID");
    }
}

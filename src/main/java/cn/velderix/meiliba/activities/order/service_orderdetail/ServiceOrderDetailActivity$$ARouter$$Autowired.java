/*
 * Copies the order id and user flag from the launching intent's string extras into the detail
 * activity's fields. An absent extra leaves its field null, which the presenter's "1" check routes
 * to the non-user backend.
 */
package cn.velderix.meiliba.activities.order.service_orderdetail;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ServiceOrderDetailActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);

        ServiceOrderDetailActivity substitute = (ServiceOrderDetailActivity)target;
        substitute.orderId = substitute.getIntent().getStringExtra("orderId");
        substitute.orderIsUser = substitute.getIntent().getStringExtra("order_is_user");
    }
}

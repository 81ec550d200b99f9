/*
 * Copies the launch intent's extras into the address activity's fields so the form can start with
 * values or in a given mode. inject must run once the activity has its intent and before any of
 * these fields are read.
 */
package cn.velderix.meiliba.activities.setting.address.insert;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class InsertAddressActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    InsertAddressActivity substitute = (InsertAddressActivity)target;
    // Integer extras fall back to 0 when the key is absent, while each string extra below becomes
    // null.
    substitute.mOpentype = substitute.getIntent().getIntExtra("am_openType", 0);
    substitute.mAddressId = substitute.getIntent().getStringExtra("am_id");
    substitute.mAddressPhone = substitute.getIntent().getStringExtra("am_phone");
    substitute.mAddressName = substitute.getIntent().getStringExtra("am_name");
    substitute.mAddressCity = substitute.getIntent().getStringExtra("am_city");
    substitute.mAddressUnit = substitute.getIntent().getStringExtra("am_unit");
    substitute.provinceCode = substitute.getIntent().getStringExtra("am_p_code");
    substitute.cityCode = substitute.getIntent().getStringExtra("am_c_code");
    substitute.areaCode = substitute.getIntent().getStringExtra("am_a_code");
    // This key uses the "amd_" prefix rather than "am_", so callers must pass exactly this key.
    substitute.mAddressIsDefault = substitute.getIntent().getIntExtra("amd_isDefault", 0);
  }
}

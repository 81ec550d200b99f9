/*
 * Contract that AddressPresenter uses to read request inputs from the address screen and to report
 * each request's success or failure.
 */
package cn.velderix.meiliba.activities.setting.address;

import cn.velderix.meiliba.basemvp.BaseView;
import cn.velderix.meiliba.data.model.WodeAddress;

import java.util.List;

public interface IAddressView extends BaseView {

    void onGetAddressListSuccessed(List<WodeAddress> list);

    void onGetAddressListFailed();

    /**
     * The presenter reads these two values when it sends the delete and default-change requests.
     */
    String getClickedAddressId();

    void onDeleteAddressSuccessed();

    void onDeleteAddressFailed();

    String getDefaultValue();

    void onChangeDefaultAddressSuccessed();

    void onChangeDefaultAddressFailed();
}

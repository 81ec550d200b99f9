/*
 * Lists the user's addresses, reloading them on every resume so changes made on the edit screen
 * appear on return. Delete and default-change taps record the address id and row position in
 * fields. The presenter reads these back through getClickedAddressId and getDefaultValue, and the
 * success callbacks use the stored position to update the adapter. Edits and additions go to the
 * modify route with the address fields as parameters.
 */
package cn.velderix.meiliba.activities.setting.address;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;

import java.util.ArrayList;
import java.util.List;

import cn.velderix.meiliba.R;
import cn.velderix.meiliba.basemvp.BaseActivity;
import cn.velderix.meiliba.data.model.WodeAddress;
import cn.velderix.meiliba.router.ARouterJumpKey;
import cn.velderix.meiliba.router.ARouterJumpPath;
import cn.velderix.meiliba.view.EnquireDialog;

/**
 * 收货地址: the user's addresses with edit, delete (asked first) and the default mark; new ones
 * are added on InsertAddressActivity. Opened for a result, a tapped address is handed back.
 */
@Route(path = ARouterJumpPath.addressPath, group = "phone")
public class AddressActivity extends BaseActivity<AddressPresenter> implements IAddressView, AddressAdapter.IOnclickListener {

    RecyclerView recyclerView;
    TextView tvInsertAddress;

    private AddressAdapter mAdapter;
    /**
     * The list the adapter shows; onEditClick and onCheckBoxClick index it by adapter position, so
     * both must hold the same rows.
     */
    private List<WodeAddress> mList = new ArrayList<>();
    /**
     * Shared by delete and default change: whichever tap came last sets the id the presenter
     * sends.
     */
    private String mClickedAddressId;
    private String mDefaultValue;
    private int mClickedPosition;
    private int mNewDefault;
    private EnquireDialog mDeleteDialog;

    @Override
    protected int layoutRes() {
        return R.layout.activity_address;
    }

    @Override
    protected AddressPresenter createPresenter() {
        return new AddressPresenter(this);
    }

    @Override
    protected void initView() {
        mAdapter = new AddressAdapter(this);
        mAdapter.setIOnclickListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here, not only in initView, brings back rows added or edited on the modify
        // screen.
        mPresenter.getAddressList();
    }

    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_insert_address) {
            // Open type 0 adds; onEditClick uses 1 with the address fields.
            addParam(ARouterJumpKey.ADDRESS_MODIFY_OPENTYPE, 0);
            jump2Path(ARouterJumpPath.addressModifyPath);
        }
    }

    @Override
    public void onClickAddress(WodeAddress address) {
        // The tapped address is returned and the screen closed only when it was started for a
        // result; otherwise a tap does nothing.
        if (getCallingActivity() != null) {
            setResult(Activity.RESULT_OK, new Intent().putExtra("address", address));
            finish();
        }
    }

    @Override
    public void onDeleteClick(String addressId, int position) {
        mClickedAddressId = addressId;
        // Position is stored so the confirmed delete can remove that row without reloading.
        mClickedPosition = position;
        mDeleteDialog = new EnquireDialog(this, R.style.style_dialog);
        mDeleteDialog.setMessage("确定删除该地址吗？");
        mDeleteDialog.setConcelMsg("取消");
        mDeleteDialog.setConfirmMsg("删除");
        mDeleteDialog.setOnNegativeListener(new AddressDeleteCancelClickListener(this));
        mDeleteDialog.setOnPositiveListener(new AddressDeleteConfirmClickListener(this));
        mDeleteDialog.show();
    }

    void onDeleteCancelClick(View view) {
        mDeleteDialog.dismiss();
    }

    void onDeleteConfirmClick(View view) {
        mDeleteDialog.dismiss();
        // The presenter reads the stored id through getClickedAddressId.
        mPresenter.deleteAddress();
    }

    @Override
    public void onEditClick(int position) {
        WodeAddress address = mList.get(position);
        addParam(ARouterJumpKey.ADDRESS_MODIFY_OPENTYPE, 1);
        addParam(ARouterJumpKey.ADDRESS_MODIFY_ID, String.valueOf(address.getId()));
        addParam(ARouterJumpKey.ADDRESS_MODIFY_NAME, address.getCl_ReceivePer());
        addParam(ARouterJumpKey.ADDRESS_MODIFY_PHONE, address.getCl_Tel());
        addParam(ARouterJumpKey.ADDRESS_MODIFY_CITY, address.getCl_City());
        addParam(ARouterJumpKey.ADDRESS_MODIFY_UNIT, address.getCl_Address());
        addParam(ARouterJumpKey.ADDRESS_MODIFY_PROVINCE_CODE, address.getCl_ProvinceCode());
        addParam(ARouterJumpKey.ADDRESS_MODIFY_CITY_CODE, address.getCl_CityCode());
        addParam(ARouterJumpKey.ADDRESS_MODIFY_AREA_CODE, address.getCl_AreaCode());
        addParam(ARouterJumpKey.ADDRESS_MODIFY_ISDEFAULT, address.getCl_IsDefault());
        jump2Path(ARouterJumpPath.addressModifyPath);
    }

    @Override
    public void onCheckBoxClick(int position, int defaultValue, int isDefault) {
        mClickedPosition = position;
        mClickedAddressId = String.valueOf(mList.get(position).getId());
        // The default value goes to the presenter as text, while isDefault is kept as the state to
        // show if the change succeeds.
        mDefaultValue = String.valueOf(defaultValue);
        mNewDefault = isDefault;
        mPresenter.changeDefaultAddress();
    }

    @Override
    public void onGetAddressListSuccessed(List<WodeAddress> list) {
        // Replaced wholesale by each load.
        mList = list;
        mAdapter.setAddressList(mList);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onGetAddressListFailed() {
    }

    @Override
    public String getClickedAddressId() {
        return mClickedAddressId;
    }

    @Override
    public void onDeleteAddressSuccessed() {
        // Only the one row is removed locally; the next resume reloads the full list.
        mAdapter.removeItem(mClickedPosition);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDeleteAddressFailed() {
    }

    @Override
    public String getDefaultValue() {
        return mDefaultValue;
    }

    @Override
    public void onChangeDefaultAddressSuccessed() {
        mAdapter.upDateCheckBoxItem(mClickedPosition, mNewDefault);
    }

    @Override
    public void onChangeDefaultAddressFailed() {
        // On failure every row is redrawn from the adapter data, which upDateCheckBoxItem did not
        // change.
        mAdapter.notifyDataSetChanged();
    }
}

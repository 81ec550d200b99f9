/*
 * Shows one form for adding or editing an address; in edit mode the receiver, phone, region text
 * and street address come from fields set when the screen opens. The presenter loads the region
 * data into three parallel lists. The region picker walks province, city and area dialogs over
 * them, writing the codes and a joined label. The getters hand the presenter the form values, with
 * region codes never null, and a successful save returns RESULT_OK and closes.
 */
package cn.velderix.meiliba.activities.setting.address.insert;

import android.app.Activity;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.suke.widget.SwitchButton;

import java.util.ArrayList;
import java.util.List;

import cn.velderix.meiliba.R;
import cn.velderix.meiliba.basemvp.BaseActivity;
import cn.velderix.meiliba.data.model.ProvinceBean;
import cn.velderix.meiliba.router.ARouterJumpPath;

/**
 * 新增/编辑地址 (am_openType 0 adds, 1 edits the address the extras describe): receiver, phone,
 * province, city and area picked from assets/city.json, street, address and the default switch.
 */
@Route(path = ARouterJumpPath.addressModifyPath, group = "phone")
public class InsertAddressActivity extends BaseActivity<InsertAddressPresenter> implements IInsertAddressView {

    /**
     * 1 means edit and fills the form; any other value adds.
     */
    int mOpentype;
    String mAddressId;
    String mAddressPhone;
    String mAddressName;
    String mAddressCity;
    String mAddressUnit;
    String provinceCode;
    String cityCode;
    String areaCode;
    int mAddressIsDefault;

    EditText etReceiverPer;
    EditText etPhone;
    TextView tvArea;
    TextView tvStreet;
    EditText etAddress;
    SwitchButton switchBtn;

    /**
     * Parallel lists: mCities.get(p) holds province p's cities and mAreas.get(p).get(c) holds city
     * c's areas; all stay null until onJsonData runs.
     */
    private ArrayList<ProvinceBean> mProvinces;
    private ArrayList<ArrayList<ProvinceBean.CityBean>> mCities;
    private ArrayList<ArrayList<ArrayList<ProvinceBean.AreaBean>>> mAreas;

    @Override
    protected int layoutRes() {
        return R.layout.activity_insert_address;
    }

    @Override
    protected InsertAddressPresenter createPresenter() {
        return new InsertAddressPresenter(this);
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.tv_address_title)).setText(mOpentype == 1 ? "编辑地址" : "新增地址");
        if (mOpentype == 1) {
            etReceiverPer.setText(mAddressName);
            etPhone.setText(mAddressPhone);
            tvArea.setText(mAddressCity);
            etAddress.setText(mAddressUnit);
        }
        // The switch follows the passed default flag in both modes.
        switchBtn.setChecked(mAddressIsDefault == 1);
        findViewById(R.id.tv_save).setOnClickListener(v -> mPresenter.modifyAddress());
        // The region data loads after the form is filled; until it arrives a tap on the area row
        // is ignored.
        mPresenter.getJsonData();
    }

    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_area && mProvinces != null) {
            pickProvince();
        }
    }

    /** Province, then city, then area (skipped for a city that has none). */
    private void pickProvince() {
        // Dialog items are the province names in list order, so the chosen index p addresses all
        // three lists.
        String[] names = new String[mProvinces.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = mProvinces.get(i).getCl_Name();
        }
        new AlertDialog.Builder(this).setTitle("选择省份").setItems(names, (dialog, p) -> pickCity(p)).show();
    }

    private void pickCity(final int p) {
        List<ProvinceBean.CityBean> cities = mCities.get(p);
        String[] names = new String[cities.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = cities.get(i).getCl_Name();
        }
        new AlertDialog.Builder(this).setTitle("选择城市").setItems(names, (dialog, c) -> {
            List<ProvinceBean.AreaBean> areas = mAreas.get(p).get(c);
            // A city whose only area has no name counts as having none, so the area dialog is
            // skipped and -1 is passed on.
            if (areas.size() == 1 && areas.get(0).getCl_Name() == null) {
                setArea(p, c, -1);
            } else {
                pickArea(p, c);
            }
        }).show();
    }

    private void pickArea(final int p, final int c) {
        List<ProvinceBean.AreaBean> areas = mAreas.get(p).get(c);
        String[] names = new String[areas.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = areas.get(i).getCl_Name();
        }
        new AlertDialog.Builder(this).setTitle("选择区县").setItems(names, (dialog, a) -> setArea(p, c, a)).show();
    }

    private void setArea(int p, int c, int a) {
        ProvinceBean province = mProvinces.get(p);
        ProvinceBean.CityBean city = mCities.get(p).get(c);
        provinceCode = province.getCl_Code();
        cityCode = city.getCl_Code();
        // Example: province P, city C and area D give "P C D"; with a at -1 the label is "P C" and
        // the area code becomes empty.
        String text = province.getCl_Name() + " " + city.getCl_Name();
        if (a >= 0) {
            ProvinceBean.AreaBean area = mAreas.get(p).get(c).get(a);
            areaCode = area.getCl_Code();
            text += " " + area.getCl_Name();
        } else {
            areaCode = "";
        }
        tvArea.setText(text);
    }

    @Override
    public String getReceivePer() {
        return etReceiverPer.getText().toString().trim();
    }

    @Override
    public String getTel() {
        return etPhone.getText().toString().trim();
    }

    /**
     * The whole region label is sent as the city, e.g. "P C D".
     */
    @Override
    public String getCity() {
        return tvArea.getText().toString();
    }

    @Override
    public String getAddress() {
        return etAddress.getText().toString().trim();
    }

    @Override
    public String getRoad() {
        return tvStreet.getText().toString();
    }

    @Override
    public String getAddressId() {
        return mAddressId;
    }

    /**
     * The switch is sent as "1" or "0".
     */
    @Override
    public String isDefault() {
        return switchBtn.isChecked() ? "1" : "0";
    }

    @Override
    public String getProvinceCode() {
        // Until setArea runs, the codes keep the values they held when the screen opened; null or
        // empty is sent as "".
        return TextUtils.isEmpty(provinceCode) ? "" : provinceCode;
    }

    @Override
    public String getCityCode() {
        return TextUtils.isEmpty(cityCode) ? "" : cityCode;
    }

    @Override
    public String getAreaCode() {
        return TextUtils.isEmpty(areaCode) ? "" : areaCode;
    }

    @Override
    public void onModifyAddressSuccessed() {
        showToast("保存成功！");
        // RESULT_OK lets a caller that started this for a result tell that a save happened.
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    public void onModifyAddressFailed() {
    }

    @Override
    public void onJsonData(ArrayList<ProvinceBean> provinceList, ArrayList<ArrayList<ProvinceBean.CityBean>> cityList, ArrayList<ArrayList<ArrayList<ProvinceBean.AreaBean>>> areaList) {
        // Stored as given; the picker reads these by index, so the three lists must line up.
        mProvinces = provinceList;
        mCities = cityList;
        mAreas = areaList;
    }
}

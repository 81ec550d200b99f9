/*
 * Lets the user pick a home city from the cities stored on the phone. initView wires the hot-city
 * grid, the province list and the search box, shows the stored list at once, asks the presenter
 * for a fresh open-city list, and starts locating. showCities refills mCities, mHotCities and
 * mProvinces in place, because the adapters hold those same lists, then refreshes both adapters
 * and matches the located city again. Picks from the grid, the list, the located address and
 * onTextChangedItemClick all end in selectCity, which posts event 13 and closes.
 */
package cn.velderix.meiliba.activities.home.select_city;

import android.location.Address;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import cn.velderix.meiliba.R;
import cn.velderix.meiliba.basemvp.BaseActivity;
import cn.velderix.meiliba.data.local.LocalDataSource;
import cn.velderix.meiliba.data.model.OpenCityProvinceBean;
import cn.velderix.meiliba.data.model.ShouYeCityInfo;
import cn.velderix.meiliba.event.EventBusMsgBase;
import cn.velderix.meiliba.event.EventSelectShouyeCity;
import cn.velderix.meiliba.interfaces.CallBack;
import cn.velderix.meiliba.location.LocationHelper;
import cn.velderix.meiliba.router.ARouterJumpPath;
import cn.velderix.meiliba.utils.shareprefrence.SPUtils;

/**
 * 选择城市 (/selectCity): the open cities (hot ones and by province), a search over them and the
 * located city. The pick goes to home as event 13 (EventSelectShouyeCity).
 */
@Route(path = ARouterJumpPath.selectCityPath, group = "phone")
public class SelectCityActivity extends BaseActivity<SelectCityPresenter> implements ISelectCityView {

    TextView tvRight;
    Toolbar myToolbar;
    EditText etSearch;
    TextView tvCancle;
    TextView tvSearchResult;
    TextView tvAddress;
    ImageView ivLocation;
    TextView tvRelocation;
    RelativeLayout rlRelocation;
    RecyclerView rlvHotCity;
    RecyclerView rlvOpenCity;
    View vGreyWindow;

    /**
     * Each stored city appears once, keyed by code, in stored order. Search and location matching
     * both scan this list.
     */
    private final List<ShouYeCityInfo> mCities = new ArrayList<>();
    /**
     * Cities whose Cl_IsHot is 1. The grid adapter holds this list, so it is refilled and never
     * replaced.
     */
    private final List<ShouYeCityInfo> mHotCities = new ArrayList<>();
    /**
     * One entry per province, in first-seen order, each holding its cities. The list adapter holds
     * this list.
     */
    private final ArrayList<OpenCityProvinceBean> mProvinces = new ArrayList<>();
    /** The city the location found, and whether it is open. */
    private String mLocatedName;
    /**
     * Null when no stored city matches mLocatedName. Tapping the address then only shows a
     * not-open toast.
     */
    private ShouYeCityInfo mLocatedCity;
    /**
     * Kept so that relocate and onDestroy can stop the previous request.
     */
    private LocationHelper mLocationHelper;

    @Override
    protected int layoutRes() {
        return R.layout.activity_select_city;
    }

    @Override
    protected SelectCityPresenter createPresenter() {
        return new SelectCityPresenter(this);
    }

    @Override
    protected void initView() {
        myToolbar.setTitle(R.string.select_city_title);
        myToolbar.setNavigationIcon(R.drawable.nav_icon_pop_back_20x40);
        myToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Shows the last city kept in shared preferences in the toolbar's right-hand text.
        tvRight.setText(getString(R.string.select_city_current, SPUtils.getInstance().getStringValue("last_city")));

        rlvHotCity.setLayoutManager(new GridLayoutManager(this, 3));
        HotCityAdapter hotCityAdapter = new HotCityAdapter(mHotCities);
        hotCityAdapter.setOnItemClickListener(new HotCityAdapter.OnItemClickListener() {
            @Override
            public void onclick(View v, int position) {
                // The position indexes mHotCities, the same list the adapter shows.
                ShouYeCityInfo city = mHotCities.get(position);
                selectCity(city.getCl_Name(), city.getCl_Code(), city.getCl_Coordinate());
            }
        });
        rlvHotCity.setAdapter(hotCityAdapter);

        rlvOpenCity.setLayoutManager(new LinearLayoutManager(this));
        OpenCityAdapter openCityAdapter = new OpenCityAdapter(this, mProvinces);
        openCityAdapter.setOnItemClickListener(new OpenCityAdapter.OnItemClickListener() {
            @Override
            public void onclick(String cityName, String cityCode, String coordinate) {
                selectCity(cityName, cityCode, coordinate);
            }
        });
        rlvOpenCity.setAdapter(openCityAdapter);

        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit runs the search again; clearing the box hides the search views.
                search(s.toString().trim());
            }
        });

        // Shows the stored data first. showCities runs again when the presenter reports success.
        showCities();
        mPresenter.getOpenCityList();
        relocate();
    }

    /**
     * The cities kept on the phone: each city once, grouped by province, and the hot ones.
     */
    private void showCities() {
        // Keyed by code, so a repeated code keeps one entry. LinkedHashMap keeps the first
        // position but the last value: codes A, B, A give the second A, then B.
        Map<String, ShouYeCityInfo> byCode = new LinkedHashMap<>();
        for (ShouYeCityInfo city : LocalDataSource.getmInstance().getCityListInfo()) {
            byCode.put(city.getCl_Code(), city);
        }
        mCities.clear();
        mCities.addAll(byCode.values());
        mHotCities.clear();
        // Provinces come in the order in which their first city appears.
        Map<String, OpenCityProvinceBean> provinces = new LinkedHashMap<>();
        for (ShouYeCityInfo city : mCities) {
            if (city.getCl_IsHot() == 1) {
                mHotCities.add(city);
            }
            OpenCityProvinceBean province = provinces.get(city.getCl_ProvinceName());
            if (province == null) {
                province = new OpenCityProvinceBean();
                province.setCl_ProvinceName(city.getCl_ProvinceName());
                province.setCl_CityDetial(new ArrayList<ShouYeCityInfo>());
                provinces.put(city.getCl_ProvinceName(), province);
            }
            province.getCl_CityDetial().add(city);
        }
        mProvinces.clear();
        mProvinces.addAll(provinces.values());
        // Both adapters hold these lists, so notifying them is enough.
        rlvHotCity.getAdapter().notifyDataSetChanged();
        rlvOpenCity.getAdapter().notifyDataSetChanged();
        // Matches the located name against the refreshed list.
        showLocated();
    }

    /**
     * An open city whose name, pinyin or initials start with the words is offered; otherwise the
     * user is told the city is not open.
     */
    private void search(String words) {
        boolean searching = !TextUtils.isEmpty(words);
        // The overlay, the cancel button and the result line appear only while the box has text.
        vGreyWindow.setVisibility(searching ? View.VISIBLE : View.GONE);
        tvCancle.setVisibility(searching ? View.VISIBLE : View.GONE);
        tvSearchResult.setVisibility(searching ? View.VISIBLE : View.GONE);
        // Cleared first so that an earlier match cannot be picked for new words.
        tvSearchResult.setOnClickListener(null);
        if (!searching) {
            return;
        }
        // The name is matched as typed, while pinyin and initials are compared in lower case. For
        // example, HZ becomes hz and matches initials stored as hz or HZ.
        String lower = words.toLowerCase();
        // Only the first match in mCities order is offered.
        for (ShouYeCityInfo city : mCities) {
            if (city.getCl_Name().startsWith(words) || startsWith(city.getCl_FullPy(), lower)
                    || startsWith(city.getCl_Acronym(), lower)) {
                tvSearchResult.setText(city.getCl_Name());
                tvSearchResult.setOnClickListener(new SelectCityActivityTextClickListener(this,
                        city.getCl_Name(), city.getCl_Code(), city.getCl_Coordinate()));
                return;
            }
        }
        // With no match, the result line says the city is not open and has no click action.
        tvSearchResult.setText(getString(R.string.select_city_none, words));
    }

    /**
     * A null field never matches.
     */
    private static boolean startsWith(String text, String prefix) {
        return text != null && text.toLowerCase().startsWith(prefix);
    }

    void onTextChangedItemClick(String name, String code, String coordinate, View view) {
        selectCity(name, code, coordinate);
    }

    /**
     * Handles the cancel button, the located address and relocation, chosen by view id.
     */
    void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancle:
                // Emptying the box fires afterTextChanged, which hides the search views.
                etSearch.setText("");
                break;
            case R.id.tv_address:
                // An open located city is picked. A located name with no match only gets a toast,
                // and before any location result nothing happens.
                if (mLocatedCity != null) {
                    selectCity(mLocatedCity.getCl_Name(), mLocatedCity.getCl_Code(), mLocatedCity.getCl_Coordinate());
                } else if (!TextUtils.isEmpty(mLocatedName)) {
                    showToast(mLocatedName + "暂未开通");
                }
                break;
            case R.id.rl_relocation:
                relocate();
                break;
            default:
                break;
        }
    }

    private void relocate() {
        // Any running location request is stopped before a new helper replaces it.
        tvAddress.setText(R.string.select_city_locating);
        if (mLocationHelper != null) {
            mLocationHelper.stopLocation();
        }
        mLocationHelper = new LocationHelper(this);
        mLocationHelper.setOnLocationListener(new CallBack<Address>() {
            @Override
            public void onBack(final boolean status, final String errMsg, final Address data) {
                // The result is posted to the main thread before views are touched.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (status && data != null) {
                            // The address's sub-admin area is taken as the name to match.
                            mLocatedName = data.getSubAdminArea();
                            showLocated();
                        } else {
                            // On failure, the address line shows the error message and any earlier
                            // located name is kept.
                            tvAddress.setText(errMsg);
                        }
                    }
                });
            }
        });
        mLocationHelper.getLocation();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the location request together with the screen.
        if (mLocationHelper != null) {
            mLocationHelper.stopLocation();
        }
    }

    /** The located city, matched against the open cities by name ("杭州" is 杭州市). */
    private void showLocated() {
        // There is nothing to match before the first location result.
        if (TextUtils.isEmpty(mLocatedName)) {
            return;
        }
        mLocatedCity = null;
        for (ShouYeCityInfo city : mCities) {
            // Either name may contain the other, and the first city in mCities order that does
            // wins.
            if (city.getCl_Name().contains(mLocatedName) || mLocatedName.contains(city.getCl_Name())) {
                mLocatedCity = city;
                break;
            }
        }
        // A name with no match is still shown as the located place.
        tvAddress.setText(mLocatedCity != null ? mLocatedCity.getCl_Name() : mLocatedName);
    }

    /** The pick goes to home, which takes it when it is another city than the one it shows. */
    private void selectCity(String name, String code, String coordinate) {
        // Event code 13 carries the choice, and the screen closes right after posting it.
        EventBus.getDefault().post(new EventBusMsgBase<>(13, new EventSelectShouyeCity(name, code, coordinate)));
        finish();
    }

    @Override
    public void onGetOpenCitySuccessed() {
        // showCities reads the stored city list again, so this refresh shows whatever is stored at
        // that point.
        showCities();
    }

    @Override
    public void onGetOpenCityFailed() {
        // When loading fails, the list already shown stays on screen.
        showToast(getString(R.string.select_city_failed));
    }
}

/*
 * Runs the booking hub: YueBaAdapter draws its sections, taps come back through
 * IOnYuebaClickListener, and an appointment's timer ending comes back through YuebaCallBacks. The
 * presenter loads the data and reports back through the IYuebaView callbacks. Four fields hold the
 * chosen shop and beautician, and each way into the web booking page sets or clears them before
 * goShouYeWeb asks the presenter for the URL. A pull to refresh or a tap on the no-network icon
 * reloads everything, and showNonet or finishRefresh ends the refresh.
 */
package cn.velderix.meiliba.activities.yueba;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

import cn.velderix.meiliba.IntentHandler;
import cn.velderix.meiliba.R;
import cn.velderix.meiliba.activities.yueba.bespeakdetails.BespeakDetailsActivity;
import cn.velderix.meiliba.activities.yueba.findproductscity.FindProductsCityActivity;
import cn.velderix.meiliba.activities.yueba.findshop.FindShopActivity;
import cn.velderix.meiliba.activities.yueba.historylist.HistoryListActivity;
import cn.velderix.meiliba.basemvp.BaseActivity;
import cn.velderix.meiliba.data.local.LocalDataSource;
import cn.velderix.meiliba.data.model.CommonFdList;
import cn.velderix.meiliba.data.model.ConsultEmpInfo;
import cn.velderix.meiliba.data.model.YueBa;
import cn.velderix.meiliba.data.model.YueBaSetmeal;
import cn.velderix.meiliba.data.model.YuebaHistoryList;
import cn.velderix.meiliba.router.ARouterJumpPath;
import cn.velderix.meiliba.utils.NetUtils;
import cn.velderix.meiliba.utils.shareprefrence.SPUtils;
import cn.velderix.meiliba.view.comm_title.CommTitle;

/**
 * The booking hub (约吧): tips, finding a shop or a beautician, services to try, the recommended
 * beautician, the user's reminders and records, and the set meals the user still has.
 */
@Route(path = ARouterJumpPath.yuebaPath, group = "phone")
public class YueBaActivity extends BaseActivity<YueBaPresenter> implements IYuebaView, IOnYuebaClickListener,
        YuebaCallBacks {

    /**
     * Matches the shop picker's result in onActivityResult.
     */
    private static final int REQUEST_FIND_SHOP = 1;

    RecyclerView recyclerView;
    SmartRefreshLayout smartLayout;
    ImageView ivNonet;
    RelativeLayout rlNonet;

    private YueBaAdapter mAdapter;
    /**
     * The last loaded hub data, kept so that history updates can replace its records list.
     */
    private YueBa mYueBa;
    /**
     * The current choice, where an empty string means nothing is chosen; the presenter reads these
     * fields through the getters.
     */
    private String mShopId = "";
    private String mShopName = "";
    private String mEmpId = "";
    private String mEmpName = "";

    @Override
    protected int layoutRes() {
        return R.layout.activity_yueba;
    }

    @Override
    protected YueBaPresenter createPresenter() {
        return new YueBaPresenter(this);
    }

    @Override
    protected void initView() {
        new CommTitle(this, "约吧");
        mAdapter = new YueBaAdapter(this);
        mAdapter.setIOnClickListener(this);
        mAdapter.setYuebaCallBacks(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(mAdapter);
        smartLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mPresenter.loadData();
            }
        });
        ivNonet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.loadData();
            }
        });
        mPresenter.loadData();
    }

    @Override
    protected void onDestroy() {
        // Detaches the adapter when the screen is destroyed.
        recyclerView.setAdapter(null);
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result from the shop picker counts; it sets the shop, clears any beautician,
        // then opens the booking page.
        if (requestCode == REQUEST_FIND_SHOP && resultCode == RESULT_OK) {
            mShopId = data.getStringExtra(FindShopActivity.EXTRA_SHOP_ID);
            mShopName = data.getStringExtra(FindShopActivity.EXTRA_SHOP_NAME);
            mEmpId = "";
            mEmpName = "";
            goShouYeWeb();
        }
    }

    private void goShouYeWeb() {
        // The presenter builds the URL from the choice fields when this is called, so they must be
        // set first.
        IntentHandler.goShouyeWebActivity(this, mPresenter.getShouYeWebUrl());
    }

    private String cityCode() {
        // The city comes from the stored code "location_city_code", and the lookup result is used
        // without a null check, so that code must name a known city.
        return LocalDataSource.getmInstance().getCityByCode(SPUtils.getInstance().getStringValue("location_city_code")).getCl_Code();
    }

    // IYuebaView

    @Override
    public String getShopId() {
        return mShopId;
    }

    @Override
    public String getShopName() {
        return mShopName;
    }

    @Override
    public String getEmpId() {
        return mEmpId;
    }

    @Override
    public String getEmpName() {
        return mEmpName;
    }

    @Override
    public void onGetYuebaDataSuccessed(YueBa data) {
        mYueBa = data;
        mAdapter.setYueBa(data);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onGetSetMealSuccessed(List<YueBaSetmeal> setmealList) {
        mAdapter.setYueBaSetmeals(setmealList);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onGetYuebaMsgSuccessed(String msg) {
        mAdapter.setNews(msg);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void showNonet() {
        rlNonet.setVisibility(View.VISIBLE);
        // Ends any running refresh as well, so the spinner stops even when the network is down.
        smartLayout.finishRefresh();
    }

    @Override
    public void hideNonet() {
        rlNonet.setVisibility(View.GONE);
    }

    @Override
    public boolean checkNet() {
        return NetUtils.isConnected(this);
    }

    @Override
    public void finishRefresh() {
        smartLayout.finishRefresh();
    }

    @Override
    public void onLoadHistoryRangeSuccessed(YuebaHistoryList yuebaHistoryList) {
        // History that arrives before the hub data is dropped, because there is no data to put it
        // into yet.
        if (mYueBa != null) {
            mYueBa.setFdList(yuebaHistoryList.getFdList());
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void goLoginActivity() {
        IntentHandler.goLogin(this);
    }

    @Override
    public void goChattingActivity(ConsultEmpInfo consultEmpInfo) {
        // Passes the beautician id set by onClickConsult along with the consultant's name and id.
        IntentHandler.goIMP2PChatting(this, consultEmpInfo.getCl_ConUserName(), String.valueOf(consultEmpInfo.getId()), mEmpId);
    }

    // YuebaCallBacks: an appointment's time ran out, so its record is read again.

    @Override
    public void onTimerFinsh() {
        mPresenter.loadHistoryRange();
    }

    // IOnYuebaClickListener, with the arguments in the order YueBaAdapter and GirdSetmalsAdapter pass them

    @Override
    public void onClickSearchShop() {
        startActivityForResult(new Intent(this, FindShopActivity.class), REQUEST_FIND_SHOP);
    }

    @Override
    public void onClickSearchPerson() {
        // Searching by person clears the whole choice, so the booking page opens with no shop or
        // beautician.
        mShopId = "";
        mShopName = "";
        mEmpId = "";
        mEmpName = "";
        goShouYeWeb();
    }

    @Override
    public void onClickTaste() {
        startActivity(new Intent(this, FindProductsCityActivity.class));
    }

    @Override
    public void onClickConsult(String empId) {
        // The id is stored before getEmpInfo, so getEmpId returns it and goChattingActivity passes
        // it on.
        mEmpId = empId;
        mPresenter.getEmpInfo();
    }

    @Override
    public void onClickBeauticianRem() {
        onClickSearchPerson();
    }

    @Override
    public void onClickBespoke(String empId, String empName, String shopId, String shopName) {
        mEmpId = empId;
        mEmpName = empName;
        mShopId = shopId;
        mShopName = shopName;
        goShouYeWeb();
    }

    @Override
    public void onClickBeauticianContent(String empId, String shopId, String shopName, String empName) {
        // The same booking as onClickBespoke, but this listener's arguments come in a different
        // order and are reordered here.
        onClickBespoke(empId, empName, shopId, shopName);
    }

    @Override
    public void onClickSetMeal(int shopId, String shopName, String proName, int proId) {
        // The int ids are sent as strings, and the four trailing arguments are left blank.
        IntentHandler.goServiceDetail(this, cityCode(), String.valueOf(proId), String.valueOf(shopId), shopName,
                "", "", "", "");
    }

    /**
     * An appointment opens its details; advice and history open the service.
     */
    @Override
    public void onClickHistory(String type, CommonFdList commonFdList) {
        // Type "02" marks an appointment.
        if ("02".equals(type)) {
            BespeakDetailsActivity.start(this, commonFdList);
        } else {
            IntentHandler.goServiceDetail(this, cityCode(), String.valueOf(commonFdList.getCl_ProId()));
        }
    }

    @Override
    public void onClickProduct(String name, int id) {
        IntentHandler.goServiceDetail(this, cityCode(), String.valueOf(id));
    }

    @Override
    public void onClickReminder(int isShare, String name, int id, Boolean isBuy) {
        // Only the id is used; isShare, name and isBuy do not change where this goes.
        IntentHandler.goServiceDetail(this, cityCode(), String.valueOf(id));
    }

    @Override
    public void onLookMoreClick() {
        startActivity(new Intent(this, HistoryListActivity.class));
    }
}

/*
 * Lists pick-up stores for a city and hands the tapped one back to the caller. initView looks up
 * the saved located city code to get the starting city, wires the list and the pull-to-refresh
 * layout, then loads page one. Refresh and load-more both go through loadData, which moves the
 * page counter before asking the presenter. The presenter answers with bindRefreshData,
 * bindMoreData or bindDataFail, and the page counter must stay in step with what the list holds.
 * Picking a city on SelfCityActivity replaces cityInfo and starts a fresh refresh.
 */
package cn.velderix.meiliba.mall;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import cn.velderix.meiliba.R;
import cn.velderix.meiliba.basemvp.BaseActivity;
import cn.velderix.meiliba.cache.CacheData;
import cn.velderix.meiliba.data.local.LocalDataSource;
import cn.velderix.meiliba.data.model.ShouYeCityInfo;
import cn.velderix.meiliba.data.model.YueBaFindShop;
import cn.velderix.meiliba.mall.adapter.SelfStoreAdapter;
import cn.velderix.meiliba.mall.presenterImpl.SelfStorePresenterImpl;
import cn.velderix.meiliba.mall.view.SelfStoreView;
import cn.velderix.meiliba.utils.IntentUtils;
import cn.velderix.meiliba.utils.JsonUtils;
import cn.velderix.meiliba.utils.shareprefrence.SPUtils;

/**
 * 选择自提门店: the stores of a city nearest first, paged; the city is the located one (or the
 * default city) until another is picked on SelfCityActivity. A tapped store goes back as JSON in INTENT_STORE.
 */
public class SelfStoreActivity extends BaseActivity<SelfStorePresenterImpl> implements SelfStoreView,
        SelfStoreAdapter.OnSelfStoreAdapterListener {

    /** The store already chosen (its id), marked in the list. */
    public static final String INTENT_SELECT_STORE_ID = "intent_int_select_store_id";
    /**
     * Result key: the chosen store, as the JSON of its YueBaFindShop.
     */
    public static final String INTENT_STORE = "intent_store";
    /**
     * Request code that picks out SelfCityActivity's answer in onActivityResult.
     */
    private static final int REQUEST_CITY = 1;
    /**
     * Stores asked for per page; a refresh that returns fewer than this turns load-more off.
     */
    private static final int PAGE_SIZE = 10;

    SmartRefreshLayout smartLayout;
    TextView tv_location_name;
    LinearLayout ll_location;
    RecyclerView rv_self_store_list;

    private ArrayList<YueBaFindShop> stores = new ArrayList<>();
    private SelfStoreAdapter selfStoreAdapter;
    private ShouYeCityInfo cityInfo;
    /**
     * Page last asked for, counted from 1; it moves before each request and steps back on failure.
     */
    private int page = 1;

    @Override
    protected int layoutRes() {
        return R.layout.activity_self_store;
    }

    @Override
    protected SelfStorePresenterImpl createPresenter() {
        return new SelfStorePresenterImpl(this);
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.tv_title)).setText(R.string.mall_select_self_store);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        // cityInfo must be set before InitView, which shows its name, and before loadData, which
        // sends its code.
        cityInfo = LocalDataSource.getmInstance().getCityByCode(SPUtils.getInstance().getStringValue("location_city_code"));
        InitView();
        loadData(true);
    }

    private void InitView() {
        tv_location_name.setText(cityInfo.getCl_Name());
        // The preselected store id is -1 when the caller passes none.
        selfStoreAdapter = new SelfStoreAdapter(this, stores, getIntent().getIntExtra(INTENT_SELECT_STORE_ID, -1));
        selfStoreAdapter.setOnSelfStoreAdapterListener(this);
        rv_self_store_list.setLayoutManager(new LinearLayoutManager(this));
        rv_self_store_list.setAdapter(selfStoreAdapter);
        // Pulling down restarts at page 1; pulling up asks for the next page.
        smartLayout.setOnRefreshListener(refreshLayout -> loadData(true));
        smartLayout.setOnLoadmoreListener(refreshLayout -> loadData(false));
        ll_location.setOnClickListener(new SelfStoreLocationClickListener(this));
    }

    /** The city: picked on SelfCityActivity. */
    void onLocationClick(View view) {
        startActivityForResult(new Intent(this, SelfCityActivity.class)
                .putExtra(SelfCityActivity.INTENT_CITY_CODE, cityInfo.getCl_Code()), REQUEST_CITY);
    }

    private void loadData(boolean refresh) {
        // Example: after pages 1 and 2, a load-more asks for page 3, while a refresh goes back to
        // 1 whatever page was reached.
        page = refresh ? 1 : page + 1;
        mPresenter.loadData(CacheData.getInstance().getLng(), CacheData.getInstance().getLat(), cityInfo.getCl_Code(),
                page, PAGE_SIZE, refresh);
    }

    @Override
    public void bindRefreshData(List<YueBaFindShop> facilitatorList) {
        // A refresh replaces the list rather than adding to it, so stores from an old city or old
        // pages do not stay.
        stores.clear();
        stores.addAll(facilitatorList);
        smartLayout.setLoadmoreFinished(facilitatorList.size() < PAGE_SIZE);
        selfStoreAdapter.notifyDataSetChanged();
    }

    @Override
    public void bindMoreData(List<YueBaFindShop> facilitatorList, boolean isEnd) {
        stores.addAll(facilitatorList);
        smartLayout.setLoadmoreFinished(!isEnd);
        selfStoreAdapter.notifyDataSetChanged();
    }

    @Override
    public void finishRefresh() {
        smartLayout.finishRefresh();
    }

    @Override
    public void finishLoad() {
        smartLayout.finishLoadmore();
    }

    @Override
    public void bindDataFail() {
        // The counter was already moved for the failed request, so stepping it back makes the next
        // load-more ask for the same page again; a failed page 3 leaves page at 2, and a failed
        // refresh leaves it at 1.
        if (page > 1) {
            page--;
        }
        // Both spinners are stopped because this callback does not say whether a refresh or a
        // load-more failed.
        smartLayout.finishRefresh();
        smartLayout.finishLoadmore();
    }

    /**
     * The presenter reads the current city through this.
     */
    @Override
    public ShouYeCityInfo getCityInfo() {
        return cityInfo;
    }

    @Override
    public void onSelectStore(int position) {
        // position indexes stores, the same list the adapter shows.
        setResult(Activity.RESULT_OK, new Intent().putExtra(INTENT_STORE, JsonUtils.toJson(stores.get(position))));
        finish();
    }

    @Override
    public void onClickTel(String phone) {
        IntentUtils.call(this, phone);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CITY && resultCode == Activity.RESULT_OK) {
            // The returned code is looked up in local data to get the full city; autoRefresh then
            // fires the refresh listener, which reloads from page 1 for the new city.
            cityInfo = LocalDataSource.getmInstance().getCityByCode(data.getStringExtra(SelfCityActivity.INTENT_CITY_CODE));
            tv_location_name.setText(cityInfo.getCl_Name());
            smartLayout.autoRefresh();
        }
    }
}

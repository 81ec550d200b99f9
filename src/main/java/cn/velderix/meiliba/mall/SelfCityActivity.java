/*
 * initView asks the presenter for the city list, and the presenter answers through bindData or
 * bindDataFail. Only bindData builds the adapter; it marks the city whose code came in with the
 * starting intent and, on a tap, returns that city's code as an OK result and closes.
 */
package cn.velderix.meiliba.mall;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import cn.velderix.meiliba.R;
import cn.velderix.meiliba.basemvp.BaseActivity;
import cn.velderix.meiliba.data.model.ShouYeCityInfo;
import cn.velderix.meiliba.mall.adapter.SelfCityAdapter;
import cn.velderix.meiliba.mall.presenterImpl.SelfCityPresenterImpl;
import cn.velderix.meiliba.mall.view.SelfCityView;

/**
 * The open cities to pick up in, the current one marked; the tapped city's code goes back in
 * INTENT_CITY_CODE.
 */
public class SelfCityActivity extends BaseActivity<SelfCityPresenterImpl> implements SelfCityView {

    public static final String INTENT_CITY_CODE = "intent_city_code";

    RecyclerView rv_self_city_list;

    @Override
    protected int layoutRes() {
        return R.layout.activity_self_city;
    }

    @Override
    protected SelfCityPresenterImpl createPresenter() {
        return new SelfCityPresenterImpl(this);
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.tv_title)).setText(R.string.mall_select_city);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        rv_self_city_list.setLayoutManager(new LinearLayoutManager(this));
        mPresenter.loadData();
    }

    @Override
    public void bindData(List<ShouYeCityInfo> cityInfoList) {
        // A new adapter is built on each bindData call, over a copy of the list so the adapter has
        // its own list.
        SelfCityAdapter adapter = new SelfCityAdapter(this, new ArrayList<>(cityInfoList));
        // If no code came with the intent, getStringExtra gives null and that is passed to the
        // adapter as is.
        adapter.setSelectCityCode(getIntent().getStringExtra(INTENT_CITY_CODE));
        adapter.setOnSelfCityAdapterListener(city -> {
            setResult(Activity.RESULT_OK, new Intent().putExtra(INTENT_CITY_CODE, city.getCl_Code()));
            finish();
        });
        rv_self_city_list.setAdapter(adapter);
    }

    /**
     * A failed load leaves the list empty; nothing is shown or retried.
     */
    @Override
    public void bindDataFail() {
    }
}

/*
 * Shows all of the user's yueba records and opens each one on tap: an appointment ("02") opens its
 * details screen, any other type opens its service. The list is fetched in full on start, and
 * again whenever the adapter reports that a row's countdown has run out through onTimerFinsh. Row
 * timers are cancelled before each new list is bound and when the screen is destroyed, so timers
 * from old rows cannot trigger a reload.
 */
package cn.velderix.meiliba.activities.yueba.historylist;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import cn.velderix.meiliba.IntentHandler;
import cn.velderix.meiliba.R;
import cn.velderix.meiliba.activities.yueba.bespeakdetails.BespeakDetailsActivity;
import cn.velderix.meiliba.basemvp.BaseActivity;
import cn.velderix.meiliba.basemvp.BasePresenter;
import cn.velderix.meiliba.data.local.LocalDataSource;
import cn.velderix.meiliba.data.model.CommonFdList;
import cn.velderix.meiliba.data.model.YuebaHistoryList;
import cn.velderix.meiliba.model.BaseNetModel;
import cn.velderix.meiliba.network.RequestObserver;
import cn.velderix.meiliba.utils.shareprefrence.SPUtils;
import cn.velderix.meiliba.view.comm_title.CommTitle;

/**
 * All the user's yueba records; an appointment opens its details, the others their service. When
 * an appointment's grace period ends the list is read again.
 */
public class HistoryListActivity extends BaseActivity<BasePresenter> implements HistoryListCallBacks,
        HistoryListAdapter.OnRecordClickListener {

    /**
     * Owned here and read by the adapter; it is replaced in full on each load.
     */
    private final List<CommonFdList> mRecords = new ArrayList<>();
    private HistoryListAdapter mAdapter;
    private View mTvEmpty;

    @Override
    protected int layoutRes() {
        return R.layout.activity_history_list;
    }

    @Override
    protected BasePresenter createPresenter() {
        return new BasePresenter<>(this);
    }

    @Override
    protected void initView() {
        new CommTitle(this, "提醒与记录");
        mTvEmpty = findViewById(R.id.tv_empty);
        RecyclerView rvHistory = findViewById(R.id.rv_history);
        rvHistory.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new HistoryListAdapter(this, mRecords, this, this);
        rvHistory.setAdapter(mAdapter);
        loadRecords();
    }

    private void loadRecords() {
        BaseNetModel.get().getYueBaApi().getYuebaHistoryList(new RequestObserver<YuebaHistoryList>(this) {
            @Override
            public void onSuccess(YuebaHistoryList history) {
                // Old rows' timers are stopped before the list changes; otherwise they would keep
                // ticking and could each trigger another reload.
                mAdapter.cancelTimers();
                mRecords.clear();
                mRecords.addAll(history.getFdList());
                mAdapter.notifyDataSetChanged();
                mTvEmpty.setVisibility(mRecords.isEmpty() ? View.VISIBLE : View.GONE);
            }
        });
    }

    @Override
    public void onTimerFinsh() {
        // Reached when a row's countdown, which runs to the end of the grace period, finishes;
        // reading the list again picks up the changed records.
        loadRecords();
    }

    @Override
    public void onRecordClick(CommonFdList record) {
        if ("02".equals(record.getType())) {
            BespeakDetailsActivity.start(this, record);
        } else {
            // The service is opened in the city of the saved location, not in a city taken from
            // the record.
            String city = LocalDataSource.getmInstance().getCityByCode(SPUtils.getInstance().getStringValue("location_city_code")).getCl_Code();
            IntentHandler.goServiceDetail(this, city, String.valueOf(record.getCl_ProId()));
        }
    }

    @Override
    protected void onDestroy() {
        // Stops all row timers so none fires onTimerFinsh after the screen is gone.
        mAdapter.cancelTimers();
        super.onDestroy();
    }
}

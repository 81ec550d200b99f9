/*
 * Shows a card's consumption history as a pull-to-refresh list that loads more rows page by page.
 * The fragment keeps the card id and shop code from its arguments and asks the presenter to fetch
 * on start, on refresh and on load-more. It redraws when the presenter calls back with updateUI or
 * onError. The adapter and the header decoration are both built over the presenter's getData list,
 * so the presenter must exist before initUI, and rows appear only after notifyDataSetChanged.
 */
package cn.velderix.meiliba.activities.wode.vipcardticket.expenses.record.consumption;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import cn.velderix.libraryutils.ToastUtil;
import cn.velderix.meiliba.R;
import cn.velderix.meiliba.base.fragment.BasePFragment;
import cn.velderix.meiliba.data.model.CardExpensesRecordConsumption;
import cn.velderix.meiliba.view.adapter.GearRecyclerItemDecoration;
import cn.velderix.meiliba.view.adapter.RecyclerHeadItemRecordConsumptionDecoration;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;

@SuppressLint("ValidFragment")
@NBSInstrumented
public class CardExpensesRecordConsumptionFragment extends BasePFragment<CardExpensesRecordConsumptionContract.Presenter<ArrayList<CardExpensesRecordConsumption.CardExpensesRecordConsumptionDetail>>> implements CardExpensesRecordConsumptionContract.View {


    private SmartRefreshLayout srl_view;
    private RecyclerView rv_view;
    /**
     * Read from the arguments in initUI and passed unchanged to every fetch and fetchMore call.
     */
    private String cardId,shopCode;
    private CardExpensesRecordConsumptionAdapter mAdapter;
    /**
     * Used by the system when it restores the page; the card and shop values come back from the
     * arguments.
     */
    public CardExpensesRecordConsumptionFragment() {
        super(R.layout.fragment_card_expenses_record_consumption);
    }

    /**
     * Stores the values in the arguments under the keys cardId and shopCode, which initUI reads
     * back, so the keys here and there must stay the same.
     */
    public CardExpensesRecordConsumptionFragment(String cardId,String shopCode) {
        this();
        Bundle args = new Bundle();
        args.putString("cardId", cardId);
        args.putString("shopCode", shopCode);
        setArguments(args);
    }

    @Override
    protected void attachPresenter() {
        mPersenter = new CardExpensesRecordConsumptionPresenter(this);
    }

    @Override
    protected void initUI() {
        cardId = getArguments().getString("cardId");
        shopCode = getArguments().getString("shopCode");
        srl_view = (SmartRefreshLayout) getView().findViewById(R.id.srl_view);
        rv_view = (RecyclerView) getView().findViewById(R.id.rv_view);
        rv_view.setLayoutManager(new LinearLayoutManager(getContext()));
        rv_view.addItemDecoration(new GearRecyclerItemDecoration(getContext(),1,1));
        // The decoration is handed the presenter's live list, so it sees the same rows as the
        // adapter as they are added or cleared.
        rv_view.addItemDecoration(new RecyclerHeadItemRecordConsumptionDecoration(getContext(),24,mPersenter.getData()));
        srl_view.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                mPersenter.fetch(cardId,shopCode);
            }
        });
        // Load-more pages from the date on the last loaded row, which the presenter's fetchMore
        // reads from the shared list.
        srl_view.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                mPersenter.fetchMore(cardId,shopCode);
            }
        });
    }

    @Override
    protected void initData() {
        // The adapter wraps the same list object the presenter fills, so updates show up without
        // passing data back.
        mAdapter = new CardExpensesRecordConsumptionAdapter(mPersenter.getData());
        rv_view.setAdapter(mAdapter);
        mPersenter.fetch(cardId,shopCode);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after the base teardown so the presenter can release the view it holds.
        mPersenter.close();
    }

    @Override
    public void updateUI() {
        // Either spinner may be running, depending on which gesture started the fetch, so both are
        // checked and neither stays stuck.
        if(srl_view.isRefreshing()){
            srl_view.finishRefresh();
        }
        if(srl_view.isLoading()){
            srl_view.finishLoadmore();
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDialog(Boolean loading) {

    }

    @Override
    public void onError(Throwable throwable) {
        if(srl_view.isRefreshing()){
            srl_view.finishRefresh();
        }
        if(srl_view.isLoading()){
            srl_view.finishLoadmore();
        }
        // An error without a message stops the spinners but shows no toast.
        if(throwable != null && throwable.getMessage() != null){
            showToast(throwable.getMessage());
        }
    }

    @Override
    public void showToast(String msg) {
        ToastUtil.getInstance().showToast(msg);
    }

    @Override
    public void onClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        NBSActionInstrumentation.onClickEventExit();
    }
}

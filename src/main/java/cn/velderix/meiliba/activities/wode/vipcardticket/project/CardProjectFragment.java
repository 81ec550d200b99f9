/*
 * Shows the projects on a card as a pull-to-refresh list without paging. The card id and shop code
 * come from the arguments in initUI and go to the presenter on first load and on every pull. The
 * adapter is built over the presenter's getData list, so updateUI only has to stop the refresh
 * spinner and call notifyDataSetChanged. initUI must run before initData, which uses the
 * RecyclerView that initUI looks up.
 */
package cn.velderix.meiliba.activities.wode.vipcardticket.project;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import cn.velderix.libraryutils.ToastUtil;
import cn.velderix.meiliba.R;
import cn.velderix.meiliba.base.fragment.BasePFragment;
import cn.velderix.meiliba.data.model.CardProject;
import cn.velderix.meiliba.view.adapter.GearRecyclerItemDecoration;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;

@SuppressLint("ValidFragment")
@NBSInstrumented
public class CardProjectFragment extends BasePFragment<CardProjectContract.Presenter<ArrayList<CardProject>>> implements CardProjectContract.View {


    private String cardId = "";
    private String shopCode = "";
    CardProjectAdapter mAdapter;
    RecyclerView rl_view;
    SmartRefreshLayout srl_view;
    /**
     * Used by the system when it restores the page; the card and shop values come back from the
     * arguments.
     */
    public CardProjectFragment() {
        super(R.layout.fragment_card_project);
    }

    /**
     * Puts the values in the arguments under cardId and shopCode, the keys initUI reads back.
     */
    public CardProjectFragment(String cardId,String shopCode) {
        this();
        Bundle args = new Bundle();
        args.putString("cardId", cardId);
        args.putString("shopCode", shopCode);
        setArguments(args);
    }

    @Override
    protected void attachPresenter() {
        mPersenter = new CardProjectPresenter(this);
    }

    @Override
    protected void initUI() {
        cardId = getArguments().getString("cardId");
        shopCode = getArguments().getString("shopCode");
        srl_view = (SmartRefreshLayout) getView().findViewById(R.id.srl_view);
        rl_view = (RecyclerView) getView().findViewById(R.id.rl_view);
        rl_view.addItemDecoration(new GearRecyclerItemDecoration(getContext(),1,1));
        srl_view.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                mPersenter.fetch(cardId,shopCode);
            }
        });
        rl_view.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    @Override
    protected void initData() {
        // The adapter shares the presenter's list object, so the presenter's later clear and
        // addAll calls show up after notifyDataSetChanged.
        mAdapter = new CardProjectAdapter(mPersenter.getData());
        rl_view.setAdapter(mAdapter);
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
        // finishRefresh is called on every update, including the first load, where no pull started
        // a refresh.
        srl_view.finishRefresh();
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDialog(Boolean loading) {

    }

    @Override
    public void onError(Throwable throwable) {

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

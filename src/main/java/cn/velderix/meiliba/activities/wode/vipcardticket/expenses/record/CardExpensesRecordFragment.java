/*
 * Builds a two-tab pager for one card. The first page is a CardJiFenFragment built with the card,
 * the user code, "StoredValue" and false. The second is a CardExpensesRecordConsumptionFragment
 * given the card's user card id and sending shop code. initUI reads the arguments and fills the
 * title and page lists, and initData hands both lists to MyAdapter and links the TabLayout to the
 * ViewPager, so initData relies on initUI having run first. The presenter comes from
 * attachPresenter and is closed in onDestroy.
 */
package cn.velderix.meiliba.activities.wode.vipcardticket.expenses.record;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import cn.velderix.libraryutils.ToastUtil;
import cn.velderix.meiliba.R;
import cn.velderix.meiliba.activities.wode.vipcardticket.CardJiFenFragment;
import cn.velderix.meiliba.activities.wode.vipcardticket.expenses.record.consumption.CardExpensesRecordConsumptionFragment;
import cn.velderix.meiliba.base.fragment.BasePFragment;
import cn.velderix.meiliba.data.model.WodeCardList;
import cn.velderix.meiliba.view.adapter.MyAdapter;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import java.util.ArrayList;

/**
 * Hosts two ViewPager tabs: a CardJiFenFragment page and a consumption record page.
 */
@SuppressLint("ValidFragment")
@NBSInstrumented
public class CardExpensesRecordFragment extends BasePFragment<CardExpensesRecordContract.Presenter<String>> implements CardExpensesRecordContract.View {
    private TabLayout tl_tab;
    private ViewPager vp_fm;
    private MyAdapter adapter;
    /**
     * Filled together by initUI so that each title sits at the same index as the page it labels.
     */
    private ArrayList<String> titles = new ArrayList<>();
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private String userCode;
    private WodeCardList.VipCardListBean card;

    /**
     * Used by the system when it restores the page; the user code and card come back from the
     * arguments.
     */
    public CardExpensesRecordFragment() {
        super(R.layout.fragment_card_expenses_record);
    }

    /**
     * Putting the values in arguments rather than only fields lets them come back when the page is
     * re-created through the no-argument constructor.
     */
    public CardExpensesRecordFragment(String userCode, WodeCardList.VipCardListBean card) {
        this();
        Bundle args = new Bundle();
        args.putString("userCode", userCode);
        args.putParcelable("card", card);
        setArguments(args);
    }

    @Override
    protected void attachPresenter() {
        mPersenter = new CardExpensesRecordPresenter(this);
    }

    @Override
    public void updateUI() {

    }

    @Override
    protected void initUI() {
        // Needs the arguments set by the two-argument constructor, and card is dereferenced below,
        // so it must not be null.
        userCode = getArguments().getString("userCode");
        card = getArguments().getParcelable("card");
        titles.add("服务卡扣");
        titles.add("服务耗卡");
        tl_tab = getView().findViewById(R.id.tl_tab);
        vp_fm = getView().findViewById(R.id.vp_fm);
        fragments.add(CardJiFenFragment.newInstance(card, userCode, "StoredValue", false));
        fragments.add(new CardExpensesRecordConsumptionFragment(card.getUser_card_id(), card.getSend_card_shop_code()));
    }

    @Override
    protected void initData() {
        // The child fragment manager ties the pages' lifecycle to this fragment rather than to the
        // activity.
        adapter = new MyAdapter(getChildFragmentManager(), titles, fragments);
        vp_fm.setAdapter(adapter);
        tl_tab.setTabMode(TabLayout.MODE_FIXED);
        // The tab labels come from the pager's adapter page titles.
        tl_tab.setupWithViewPager(vp_fm);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter is closed after the base teardown, letting go of its view.
        mPersenter.close();
    }

    @Override
    public void onClick(View v) {
        // Only the instrumentation enter and exit calls run here; no click is handled.
        NBSActionInstrumentation.onClickEventEnter(v, this);
        NBSActionInstrumentation.onClickEventExit();
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void showToast(String text) {
        ToastUtil.getInstance().showToast(text);
    }

    @Override
    public void onDialog(Boolean isCancel) {

    }
}

/*
 * Runs a paged goods search for one word. initView saves the word to history when logged in and
 * asks for page 1 with no conditions; the presenter answers through bindRefreshSearchGoodsList,
 * bindMoreData, finishLoad or bindSearchGoodsListFail. The first answer supplies the across
 * (order, price) and side condition lists, which are kept for the life of the screen and changed
 * in place by the user's picks. Every change goes through reload, which resets paging and rebuilds
 * the filter map from both lists. Load-more raises pageNumber and appends results, and
 * isRefreshRequest tells the failure path whether to undo that step.
 */
package cn.velderix.meiliba.mall;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;

import cn.velderix.libraryutils.ToastUtil;
import cn.velderix.meiliba.R;
import cn.velderix.meiliba.basemvp.BaseActivity;
import cn.velderix.meiliba.data.DataRepository;
import cn.velderix.meiliba.data.local.LocalDataSource;
import cn.velderix.meiliba.mall.adapter.GoodsFilterAcrossAdapter;
import cn.velderix.meiliba.mall.adapter.TwoGoodsAdapter;
import cn.velderix.meiliba.mall.dialog.GoodsFilterDialog;
import cn.velderix.meiliba.mall.divider.TwoGoodsDividerItemDecoration;
import cn.velderix.meiliba.mall.entity.BrandGoods;
import cn.velderix.meiliba.mall.entity.SearchGoodsList;
import cn.velderix.meiliba.mall.presenterImpl.SearchGoodsPresenterImpl;
import cn.velderix.meiliba.mall.view.SearchGoodsView;

/**
 * The goods a search word finds (the word in INTENT_STRING_WORD), with the same order, price and
 * side-filter bar as the mall's tabs, and more a page at a time. Tapping the search row goes back
 * to the search.
 */
public class SearchGoodsActivity extends BaseActivity<SearchGoodsPresenterImpl> implements SearchGoodsView {

    /**
     * Extra key for the search word; SearchMallActivity puts the trimmed word under it.
     */
    public static final String INTENT_STRING_WORD = "intent_string_word";
    /** The ids of the conditions, as SelfMallFragment reads them. */
    private static final int ID_ALL = 1;
    /**
     * The price button toggles only the across condition with this id.
     */
    private static final int ID_PRICE = 2;

    LinearLayout ll_search;
    TextView tv_all;
    ImageView iv_all_arrow;
    RelativeLayout rl_all;
    TextView tv_price;
    ImageView iv_price_arrow_up;
    ImageView iv_price_arrow_down;
    RelativeLayout rl_price;
    TextView tv_filter;
    ImageView iv_filter_arrow;
    RelativeLayout rl_filter;
    RecyclerView rv_goods;
    SmartRefreshLayout smartLayout;
    RecyclerView rv_across_filter;
    LinearLayout ll_dismiss;
    LinearLayout ll_filter;

    private String word;
    /**
     * One-based page index, raised before a load-more request and lowered again if that request
     * fails.
     */
    private int pageNumber = 1;
    private final int pageSize = 10;
    /**
     * True for a first-page load and false for load-more; it goes to the presenter and is read by
     * bindSearchGoodsListFail.
     */
    private boolean isRefreshRequest = true;
    /**
     * Last isMore value from bindMoreData; while it is false, pulling up only shows a toast.
     */
    private boolean isMoreRequest = true;
    /**
     * Both condition lists come from the first response only and are then edited in place, so
     * later responses never overwrite the user's picks.
     */
    private ArrayList<SearchGoodsList.AcrossConditionBean> acrossFilterList;
    private ArrayList<SearchGoodsList.SideConditionBean> sideFilterList;
    /**
     * The list the adapter shows: a refresh replaces it and load-more appends to it.
     */
    private ArrayList<BrandGoods> goods;
    private GoodsFilterAcrossAdapter goodsFilterAcrossAdapter;
    private TwoGoodsAdapter twoGoodsAdapter;

    @Override
    protected int layoutRes() {
        return R.layout.activity_search_goods;
    }

    @Override
    protected SearchGoodsPresenterImpl createPresenter() {
        return new SearchGoodsPresenterImpl(this, DataRepository.getInstance());
    }

    @Override
    protected void initView() {
        word = getIntent().getStringExtra(INTENT_STRING_WORD);
        ((TextView) findViewById(R.id.tv_search_word)).setText(word);
        ll_search.setOnClickListener(new SearchGoodsInitViewListener(this));
        // The history is the logged-in user's own.
        if (LocalDataSource.getmInstance().isLogin()) {
            mPresenter.saveSearchMallHistory(word);
        }
        // Until this first answer arrives, the condition buttons and load-more have no listeners
        // set by this class, since InitAcrossView sets them.
        mPresenter.searchGoods(word, pageNumber, pageSize, 0, new HashMap<>(), isRefreshRequest);
    }

    void onSearchClick(View view) {
        finish();
    }

    @Override
    public void bindRefreshSearchGoodsList(SearchGoodsList data) {
        // Only the first response fills the condition lists, so the picks made since survive later
        // refreshes.
        if (acrossFilterList == null) {
            acrossFilterList = data.getAcrossCondition();
        }
        if (sideFilterList == null) {
            sideFilterList = data.getSideCondition();
        }
        // Replaces the shown goods rather than appending to them.
        goods = data.getGoods();
        // The listeners are set again on every refresh; each call replaces the previous listener
        // on that view.
        InitAcrossView();
        InitGoodsList();
    }

    private void InitAcrossView() {
        rl_all.setOnClickListener(new SearchGoodsAllClickListener(this));
        ll_dismiss.setOnClickListener(new SearchGoodsDismissClickListener(this));
        rl_price.setOnClickListener(new SearchGoodsPriceClickListener(this));
        rl_filter.setOnClickListener(new SearchGoodsFilterClickListener(this));
        // Looks for the across condition with id ID_ALL; if there is none, the drop-down list is
        // never built.
        int position = -1;
        for (int i = 0; i < acrossFilterList.size(); i++) {
            if (acrossFilterList.get(i).getId() == ID_ALL) {
                position = i;
                break;
            }
        }
        // Built once only; the callback captures index, so each pick is written back to the same
        // slot of acrossFilterList.
        if (position != -1 && goodsFilterAcrossAdapter == null) {
            int index = position;
            rv_across_filter.setLayoutManager(new LinearLayoutManager(this));
            goodsFilterAcrossAdapter = new GoodsFilterAcrossAdapter(this, acrossFilterList.get(index));
            rv_across_filter.setAdapter(goodsFilterAcrossAdapter);
            goodsFilterAcrossAdapter.setGoodsFilterAcrossAdapterListener(acrossConditionBean -> {
                acrossFilterList.set(index, acrossConditionBean);
                iv_all_arrow.setImageResource(R.mipmap.mall_icon_arrow_down);
                // Position -1 means no choice and restores the default label; otherwise the chosen
                // entry names the button, e.g. position 2 shows the third entry's short name.
                if (acrossConditionBean.getPosition() == -1) {
                    tv_all.setText(R.string.mall_sort_all);
                    tv_all.setTextColor(getResources().getColor(R.color.text_black));
                } else {
                    tv_all.setText(acrossConditionBean.getList().get(acrossConditionBean.getPosition()).getShortName());
                    tv_all.setTextColor(getResources().getColor(R.color.text_red));
                }
                ll_filter.setVisibility(View.GONE);
                reload();
            });
        }
        // E.g. from page 3 with more data, pageNumber becomes 4 and a load-more request goes out;
        // with no more data the spinner stops and a toast shows.
        smartLayout.setOnLoadmoreListener(layout -> {
            if (isMoreRequest) {
                isRefreshRequest = false;
                pageNumber = pageNumber + 1;
                loadSearchGoods();
            } else {
                finishLoad();
                ToastUtil.getInstance().showToast(R.string.toast_not_more_data);
            }
        });
    }

    /** "All": opens or closes the drop-down of orders. */
    void onAllClick(View view) {
        if (ll_filter.getVisibility() == View.VISIBLE) {
            ll_filter.setVisibility(View.GONE);
            iv_all_arrow.setImageResource(R.mipmap.mall_icon_arrow_down);
        } else {
            ll_filter.setVisibility(View.VISIBLE);
            iv_all_arrow.setImageResource(R.mipmap.mall_icon_red_arrow_up);
        }
    }

    void onDismissClick(View view) {
        ll_filter.setVisibility(View.GONE);
        iv_all_arrow.setImageResource(R.mipmap.mall_icon_arrow_down);
    }

    /** Price: low to high first, then each tap turns the order round. */
    void onPriceClick(View view) {
        for (SearchGoodsList.AcrossConditionBean bean : acrossFilterList) {
            if (bean.getId() != ID_PRICE) {
                continue;
            }
            // Any position other than 0, including -1 for never sorted, becomes 0 with the up
            // arrow red; 0 becomes 1 with the down arrow red, so the first tap always gives 0.
            boolean up = bean.getPosition() != 0;
            bean.setPosition(up ? 0 : 1);
            iv_price_arrow_up.setImageResource(up ? R.mipmap.mall_icon_red_triangle_up : R.mipmap.mall_icon_gray_triangle_up);
            iv_price_arrow_down.setImageResource(up ? R.mipmap.mall_icon_gray_triangle_down : R.mipmap.mall_icon_red_triangle_down);
            tv_price.setTextColor(getResources().getColor(R.color.text_red));
            // Stops at the first price condition; reload still runs even if none was found.
            break;
        }
        reload();
    }

    /** The side filter: its choices replace the conditions, and the search starts over. */
    void onFilterClick(View view) {
        // The dialog starts from the current side list, and the list its callback returns replaces
        // that list.
        GoodsFilterDialog dialog = new GoodsFilterDialog(this, sideFilterList);
        dialog.show(getSupportFragmentManager(), "");
        dialog.setGoodsFilterDialogListener(sideConditions -> {
            sideFilterList = sideConditions;
            // Counts as filtered if any side condition has a choice, that is, a position other
            // than -1.
            boolean filtered = false;
            for (SearchGoodsList.SideConditionBean bean : sideFilterList) {
                filtered |= bean.getPosition() != -1;
            }
            tv_filter.setTextColor(getResources().getColor(filtered ? R.color.text_red : R.color.text_black));
            iv_filter_arrow.setImageResource(filtered ? R.mipmap.mall_icon_red_arrow_up : R.mipmap.mall_icon_arrow_down);
            reload();
        });
    }

    private void InitGoodsList() {
        // The first call builds the grid and its divider once; later calls hand the current goods
        // list to the adapter and redraw it.
        if (twoGoodsAdapter == null) {
            rv_goods.addItemDecoration(new TwoGoodsDividerItemDecoration(this));
            rv_goods.setLayoutManager(new GridLayoutManager(this, 2));
            twoGoodsAdapter = new TwoGoodsAdapter(this, goods);
            rv_goods.setAdapter(twoGoodsAdapter);
        } else {
            twoGoodsAdapter.setBrandGoodsList(goods);
            twoGoodsAdapter.notifyDataSetChanged();
        }
    }

    /** A changed condition shows its goods from the first page. */
    private void reload() {
        // Resetting these first makes the next response count as a refresh and allows load-more
        // again.
        pageNumber = 1;
        isRefreshRequest = true;
        isMoreRequest = true;
        loadSearchGoods();
    }

    private void loadSearchGoods() {
        // Side conditions go in first and across ones after, so an across entry with the same key
        // overwrites a side one.
        HashMap<String, Object> filter = new HashMap<>();
        for (SearchGoodsList.SideConditionBean bean : sideFilterList) {
            if (bean.getPosition() != -1) {
                filter.put(bean.getList().get(bean.getPosition()).getKey(), bean.getList().get(bean.getPosition()).getValue());
            }
        }
        for (SearchGoodsList.AcrossConditionBean bean : acrossFilterList) {
            if (bean.getPosition() != -1) {
                filter.put(bean.getList().get(bean.getPosition()).getKey(), bean.getList().get(bean.getPosition()).getValue());
            }
        }
        mPresenter.searchGoods(word, pageNumber, pageSize, 0, filter, isRefreshRequest);
    }

    @Override
    public void bindMoreData(SearchGoodsList data, boolean isMore) {
        isMoreRequest = isMore;
        // Appends the new page to the shown list, then redraws it.
        goods.addAll(data.getGoods());
        InitGoodsList();
    }

    @Override
    public void finishLoad() {
        // Stops the load-more animation; the load-more listener also calls this when no pages
        // remain.
        smartLayout.finishLoadmore();
    }

    @Override
    public void bindSearchGoodsListFail() {
        // A failed page is asked for again on the next pull.
        if (!isRefreshRequest) {
            // E.g. a failed page 4 puts pageNumber back to 3, so the next pull asks for 4 again; a
            // failed refresh leaves it at 1.
            pageNumber--;
        }
    }
}

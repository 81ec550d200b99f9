/*
 * Shows one tab's goods in a two-column grid that loads page by page through the presenter, with a
 * top bar holding an "all" dropdown and a price sort, plus a side filter dialog. InitData asks for
 * page 1 with an empty filter map. The first bindRefreshTabGoodsList stores the condition lists
 * and rewires the bar's listeners so that any filter change resets paging and calls
 * loadSearchGoods. loadSearchGoods turns each selected condition position into a key/value pair
 * for the next request. Load-more raises the page number, and bindMoreData appends the results;
 * the listener hears when each request starts and ends.
 */
package cn.velderix.meiliba.mall;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.velderix.libraryutils.ToastUtil;
import cn.velderix.meiliba.R;
import cn.velderix.meiliba.basemvp.BaseLazyFragment;
import cn.velderix.meiliba.data.DataRepository;
import cn.velderix.meiliba.mall.adapter.GoodsFilterAcrossAdapter;
import cn.velderix.meiliba.mall.adapter.TwoGoodsAdapter;
import cn.velderix.meiliba.mall.dialog.GoodsFilterDialog;
import cn.velderix.meiliba.mall.divider.TwoGoodsDividerItemDecoration;
import cn.velderix.meiliba.mall.entity.BrandGoods;
import cn.velderix.meiliba.mall.entity.SearchGoodsList;
import cn.velderix.meiliba.mall.presenterImpl.SelfMallFragmentPresenterImpl;
import cn.velderix.meiliba.mall.view.SelfMallFragmentView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

/**
 * Silences the lint check that objects to a fragment constructor with arguments, such as the
 * two-argument one below.
 */
@SuppressLint("ValidFragment")
public class SelfMallFragment extends BaseLazyFragment<SelfMallFragmentPresenterImpl> implements SelfMallFragmentView {

    /**
     * Argument keys read in InitData, so the arguments bundle must be set before the view is
     * created: requireNonNull throws on a missing bundle.
     */
    public static final String INTENT_INT_ROOT_ID = "intent_int_root_id";
    public static final String INTENT_INT_INDEX = "intent_int_index";
    /**
     * Condition ids matched against getId(): ALL and PRICE are looked up in the across list, BRAND
     * and CATEGORY in the side list, and loadSearchGoods ignores any other id.
     */
    private static final int ID_ALL = 1;
    private static final int ID_PRICE = 2;
    private static final int ID_BRAND = 3;
    private static final int ID_CATEGORY = 4;

    /**
     * Null when the no-argument constructor is used; initView then falls back to the host
     * activity.
     */
    private Context context;
    private int tabPosition;
    private int tabRootId;
    /**
     * One-based page index: reset to 1 on every filter change and raised by one for each
     * load-more.
     */
    private int pageNumber;
    private int pageSize;
    /**
     * isRefreshRequest is passed to the presenter with every load. Paging clears it, and a new
     * order or side filter sets it again.
     */
    private boolean isRefreshRequest;
    /**
     * Copied from the presenter's isMore flag in bindMoreData; while false, load-more only shows a
     * "no more data" toast.
     */
    private boolean isMoreRequest;
    private DataRepository dataRepository;
    private SelfMallFragmentListener selfMallFragmentListener;
    /**
     * Both lists stay null until the first refresh response and are not replaced by later
     * responses, so the positions the user has selected carry over between requests.
     */
    private ArrayList<SearchGoodsList.AcrossConditionBean> acrossFilterList;
    private ArrayList<SearchGoodsList.SideConditionBean> sideFilterList;
    /**
     * Replaced by each refresh response and appended to by each load-more page; the goods adapter
     * is given this same list.
     */
    private ArrayList<BrandGoods> goods;
    private GoodsFilterAcrossAdapter goodsFilterAcrossAdapter;
    private TwoGoodsAdapter twoGoodsAdapter;

    private RelativeLayout rl_all;
    private TextView tv_all;
    private ImageView iv_all_arrow;
    private RelativeLayout rl_price;
    private ImageView iv_price_arrow_up;
    private ImageView iv_price_arrow_down;
    private RelativeLayout rl_filter;
    private LinearLayout ll_filter;
    private RecyclerView rv_across_filter;
    private LinearLayout ll_dismiss;
    private SmartRefreshLayout smartLayout;
    private RecyclerView rv_goods;


    public SelfMallFragment() {
    }

    public SelfMallFragment(Context context, DataRepository dataRepository) {
        this.context = context;
        this.dataRepository = dataRepository;
    }

    public void setSelfMallFragmentListener(SelfMallFragmentListener selfMallFragmentListener) {
        this.selfMallFragmentListener = selfMallFragmentListener;
    }

    @Override
    protected int layoutRes() {
        return R.layout.fragment_self_mall;
    }

    @Override
    protected SelfMallFragmentPresenterImpl createPresenter() {
        return new SelfMallFragmentPresenterImpl(this);
    }

    /**
     * Fills in context before InitData and InitView, which both depend on it through the presenter
     * and the adapters.
     */
    @Override
    protected void initView(View rootView) {
        if (context == null) {
            context = getActivity();
        }
        InitData();
        InitView();
    }

    private void InitData() {
        tabPosition = Objects.requireNonNull(getArguments()).getInt(INTENT_INT_INDEX);
        tabRootId = getArguments().getInt(INTENT_INT_ROOT_ID);
        pageNumber = 1;
        // With page size 10, page n asks for items 10*(n-1)+1 to 10*n, assuming the presenter
        // pages that way.
        pageSize = 10;
        isRefreshRequest = true;
        isMoreRequest = true;
        // The first request sends no conditions because the condition lists come back in this
        // response.
        mPresenter.loadGoodsList(pageNumber, pageSize, tabRootId, new HashMap<>(), isRefreshRequest);
        if (selfMallFragmentListener == null) {
            return;
        }
        selfMallFragmentListener.onLoadStart();
    }

    private void InitView() {
        rl_all = (RelativeLayout) findViewById(R.id.rl_all);
        tv_all = (TextView) findViewById(R.id.tv_all);
        iv_all_arrow = (ImageView) findViewById(R.id.iv_all_arrow);
        rl_price = (RelativeLayout) findViewById(R.id.rl_price);
        iv_price_arrow_up = (ImageView) findViewById(R.id.iv_price_arrow_up);
        iv_price_arrow_down = (ImageView) findViewById(R.id.iv_price_arrow_down);
        rl_filter = (RelativeLayout) findViewById(R.id.rl_filter);
        ll_filter = (LinearLayout) findViewById(R.id.ll_filter);
        rv_across_filter = (RecyclerView) findViewById(R.id.rv_across_filter);
        ll_dismiss = (LinearLayout) findViewById(R.id.ll_dismiss);
        smartLayout = (SmartRefreshLayout) findViewById(R.id.smartLayout);
        rv_goods = (RecyclerView) findViewById(R.id.rv_goods);

        // Placeholder listeners used until conditions arrive; InitAcrossView replaces each of
        // them, since setOnClickListener keeps only the last listener.
        rl_all.setOnClickListener(view -> {
            if (ll_filter.getVisibility() == View.VISIBLE) {
                ll_filter.setVisibility(View.GONE);
                iv_all_arrow.setImageResource(R.mipmap.mall_icon_arrow_down);
            } else {
                ll_filter.setVisibility(View.VISIBLE);
                iv_all_arrow.setImageResource(R.mipmap.mall_icon_red_arrow_up);
            }
        });
        ll_dismiss.setOnClickListener(view -> ll_filter.setVisibility(View.GONE));
        // toggles the price sort: none -> ascending -> descending -> ascending ...
        rl_price.setOnClickListener(view -> {
            if (acrossFilterList == null || sideFilterList == null) {
                return;
            }
            for (SearchGoodsList.AcrossConditionBean bean : acrossFilterList) {
                if (bean.getId() != ID_PRICE) {
                    continue;
                }
                // The position indexes the bean's getList(), so loadSearchGoods sends the entry at
                // that index: the first tap goes from -1 to 0 and sends entry 0, the next tap
                // sends entry 1.
                if (bean.getPosition() == -1) {
                    bean.setPosition(0);
                    iv_price_arrow_up.setImageResource(R.mipmap.mall_icon_red_triangle_up);
                    iv_price_arrow_down.setImageResource(R.mipmap.mall_icon_gray_triangle_down);
                    break;
                } else if (bean.getPosition() == 0) {
                    bean.setPosition(1);
                    iv_price_arrow_up.setImageResource(R.mipmap.mall_icon_gray_triangle_up);
                    iv_price_arrow_down.setImageResource(R.mipmap.mall_icon_red_triangle_down);
                    break;
                } else if (bean.getPosition() == 1) {
                    bean.setPosition(0);
                    iv_price_arrow_up.setImageResource(R.mipmap.mall_icon_red_triangle_up);
                    iv_price_arrow_down.setImageResource(R.mipmap.mall_icon_gray_triangle_down);
                    break;
                }
            }
            loadSearchGoods();
        });
        // Placeholder load-more listener: before conditions exist it only ends the footer
        // animation.
        smartLayout.setOnLoadmoreListener(layout -> {
            if (acrossFilterList == null || sideFilterList == null) {
                finishLoad();
                return;
            }
            if (isMoreRequest) {
                // Clearing the refresh flag tells the presenter this is an extra page, e.g. page 1
                // becomes 2 and the result should arrive through bindMoreData.
                isRefreshRequest = false;
                pageNumber = pageNumber + 1;
                loadSearchGoods();
            } else {
                finishLoad();
                ToastUtil.getInstance().showToast(R.string.toast_not_more_data);
            }
        });
    }

    @Override
    public void onDestroyViewLazy() {
        super.onDestroyViewLazy();
    }

    @Override
    public void bindRefreshTabGoodsList(SearchGoodsList data) {
        selfMallFragmentListener.onLoadFinish();
        // Only the first response fills these lists, so later refreshes do not wipe the selections
        // the user has made.
        if (acrossFilterList == null) {
            acrossFilterList = data.getAcrossCondition();
        }
        if (sideFilterList == null) {
            sideFilterList = data.getSideCondition();
        }
        goods = data.getGoods();
        // Rebinding on every refresh is harmless because each setter replaces the previous
        // listener.
        InitAcrossView();
        InitGoodsList();
    }

    /**
     * Wires the bar once the condition lists are known; unlike the placeholders, each change here
     * restarts from page 1 with the refresh flag set and more data allowed.
     */
    private void InitAcrossView() {
        InitAcrossAllFilter();
        rl_all.setOnClickListener(view -> {
            if (ll_filter.getVisibility() == View.VISIBLE) {
                ll_filter.setVisibility(View.GONE);
                iv_all_arrow.setImageResource(R.mipmap.mall_icon_arrow_down);
            } else {
                ll_filter.setVisibility(View.VISIBLE);
                iv_all_arrow.setImageResource(R.mipmap.mall_icon_red_arrow_up);
            }
        });
        ll_dismiss.setOnClickListener(view -> ll_filter.setVisibility(View.GONE));
        rl_price.setOnClickListener(view -> {
            for (SearchGoodsList.AcrossConditionBean bean : acrossFilterList) {
                if (bean.getId() != ID_PRICE) {
                    continue;
                }
                if (bean.getPosition() == -1) {
                    bean.setPosition(0);
                    iv_price_arrow_up.setImageResource(R.mipmap.mall_icon_red_triangle_up);
                    iv_price_arrow_down.setImageResource(R.mipmap.mall_icon_gray_triangle_down);
                    break;
                } else if (bean.getPosition() == 0) {
                    bean.setPosition(1);
                    iv_price_arrow_up.setImageResource(R.mipmap.mall_icon_gray_triangle_up);
                    iv_price_arrow_down.setImageResource(R.mipmap.mall_icon_red_triangle_down);
                    break;
                } else if (bean.getPosition() == 1) {
                    bean.setPosition(0);
                    iv_price_arrow_up.setImageResource(R.mipmap.mall_icon_red_triangle_up);
                    iv_price_arrow_down.setImageResource(R.mipmap.mall_icon_gray_triangle_down);
                    break;
                }
            }
            // A new sort order invalidates the loaded pages, so paging starts again from the first
            // page.
            pageNumber = 1;
            isRefreshRequest = true;
            isMoreRequest = true;
            loadSearchGoods();
        });
        rl_filter.setOnClickListener(view -> {
            // The dialog receives the current side conditions, and its callback hands back the
            // list that replaces the field before a fresh page-1 load.
            GoodsFilterDialog dialog = new GoodsFilterDialog(context, sideFilterList);
            dialog.show(getChildFragmentManager(), "");
            dialog.setGoodsFilterDialogListener(sideFilterList -> {
                this.sideFilterList = sideFilterList;
                pageNumber = 1;
                isRefreshRequest = true;
                isMoreRequest = true;
                loadSearchGoods();
            });
        });
        // No null guard is needed here because this listener is only set after the condition lists
        // exist.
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

    /**
     * Builds the "all" dropdown from the first across condition with ID_ALL; if there is none, the
     * dropdown list is left without an adapter.
     */
    private void InitAcrossAllFilter() {
        // locate the "all" condition among the across filters
        int position = -1;
        for (int i = 0; i < acrossFilterList.size(); i++) {
            if (acrossFilterList.get(i).getId() == ID_ALL) {
                position = i;
                break;
            }
        }
        if (position == -1) {
            return;
        }
        rv_across_filter.setLayoutManager(new LinearLayoutManager(context));
        // The adapter is built once around the bean found at this point; later refreshes only
        // notify it.
        if (goodsFilterAcrossAdapter == null) {
            goodsFilterAcrossAdapter = new GoodsFilterAcrossAdapter(context, acrossFilterList.get(position));
            rv_across_filter.setAdapter(goodsFilterAcrossAdapter);
        } else {
            goodsFilterAcrossAdapter.notifyDataSetChanged();
        }
        // Copied into a local because the lambda below can only capture effectively final
        // variables.
        int INDEX = position;
        goodsFilterAcrossAdapter.setGoodsFilterAcrossAdapterListener(acrossConditionBean -> {
            // Stores the bean returned by the adapter and shows its selected entry's short name;
            // e.g. with position 2 the label becomes getList().get(2).getShortName() in red.
            acrossFilterList.set(INDEX, acrossConditionBean);
            iv_all_arrow.setImageResource(R.mipmap.mall_icon_arrow_down);
            tv_all.setText(acrossFilterList.get(INDEX).getList().get(acrossFilterList.get(INDEX).getPosition()).getShortName());
            tv_all.setTextColor(getResources().getColor(R.color.text_red));
            ll_filter.setVisibility(View.GONE);
            pageNumber = 1;
            isRefreshRequest = true;
            isMoreRequest = true;
            loadSearchGoods();
        });
    }

    /**
     * The first call adds the divider, the two-column grid and the adapter; later calls hand over
     * the current goods list and redraw. The decoration is added only once, so spacing does not
     * stack.
     */
    private void InitGoodsList() {
        if (twoGoodsAdapter == null) {
            TwoGoodsDividerItemDecoration dividerItemDecoration = new TwoGoodsDividerItemDecoration(context);
            rv_goods.addItemDecoration(dividerItemDecoration);
            rv_goods.setLayoutManager(new GridLayoutManager(context, 2));
            twoGoodsAdapter = new TwoGoodsAdapter(context, goods);
            rv_goods.setAdapter(twoGoodsAdapter);
        } else {
            twoGoodsAdapter.setBrandGoodsList(goods);
            twoGoodsAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Collects one key/value pair for each brand, category, all or price condition whose position
     * is not -1, taken from getList() at that position. Because HashMap.put overwrites, an across
     * condition with the same key as a side condition wins, since across conditions are added
     * second.
     */
    private void loadSearchGoods() {
        HashMap<String, Object> filter = new HashMap<>();
        for (int i = 0; i < sideFilterList.size(); i++) {
            if (sideFilterList.get(i).getId() == ID_BRAND) {
                if (sideFilterList.get(i).getPosition() != -1) {
                    filter.put(sideFilterList.get(i).getList().get(sideFilterList.get(i).getPosition()).getKey(),
                            sideFilterList.get(i).getList().get(sideFilterList.get(i).getPosition()).getValue());
                }
            } else {
                if (sideFilterList.get(i).getId() == ID_CATEGORY) {
                    if (sideFilterList.get(i).getPosition() != -1) {
                        filter.put(sideFilterList.get(i).getList().get(sideFilterList.get(i).getPosition()).getKey(),
                                sideFilterList.get(i).getList().get(sideFilterList.get(i).getPosition()).getValue());
                    }
                }
            }
        }
        for (int i = 0; i < acrossFilterList.size(); i++) {
            if (acrossFilterList.get(i).getId() == ID_ALL) {
                if (acrossFilterList.get(i).getPosition() != -1) {
                    filter.put(acrossFilterList.get(i).getList().get(acrossFilterList.get(i).getPosition()).getKey(),
                            acrossFilterList.get(i).getList().get(acrossFilterList.get(i).getPosition()).getValue());
                }
            } else {
                if (acrossFilterList.get(i).getId() == ID_PRICE) {
                    if (acrossFilterList.get(i).getPosition() != -1) {
                        filter.put(acrossFilterList.get(i).getList().get(acrossFilterList.get(i).getPosition()).getKey(),
                                acrossFilterList.get(i).getList().get(acrossFilterList.get(i).getPosition()).getValue());
                    }
                }
            }
        }
        // Sends the current page number and refresh flag with the built filter map, and tells the
        // listener that loading has started.
        mPresenter.loadGoodsList(pageNumber, pageSize, tabRootId, filter, isRefreshRequest);
        selfMallFragmentListener.onLoadStart();
    }

    @Override
    public void bindTabGoodsListFail() {
        selfMallFragmentListener.onLoadFinish();
    }


    @Override
    public void bindMoreData(SearchGoodsList data, boolean isMore) {
        selfMallFragmentListener.onLoadFinish();
        isMoreRequest = isMore;
        if (data.getGoods().size() == 0) {
            return;
        }
        goods.addAll(data.getGoods());
        InitGoodsList();
    }

    @Override
    public void finishLoad() {
        smartLayout.finishLoadmore();
    }

    /**
     * Callbacks paired around each request: onLoadStart when one is sent, onLoadFinish on success
     * or failure.
     */
    public interface SelfMallFragmentListener {
        void onLoadStart();

        void onLoadFinish();
    }
}

/*
 * Runs the mall's quality-goods screen: a banner image over a two-column goods grid, fed page by
 * page by BrandPresenterImpl. initView wires the grid and the refresh layout and asks for page 1.
 * The presenter answers a refresh with bindRefreshData, which replaces the list, and a load-more
 * with bindMoreData, which appends to it. The page counter and hasMore flag are shared between the
 * refresh listener and these callbacks, and the spinners are ended through finishRefresh,
 * finishLoad or bindDataFail.
 */
package cn.velderix.meiliba.mall;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.ArrayList;

import cn.velderix.libraryutils.ToastUtil;
import cn.velderix.meiliba.R;
import cn.velderix.meiliba.basemvp.BaseActivity;
import cn.velderix.meiliba.mall.adapter.TwoGoodsAdapter;
import cn.velderix.meiliba.mall.divider.TwoGoodsDividerItemDecoration;
import cn.velderix.meiliba.mall.entity.Brand;
import cn.velderix.meiliba.mall.entity.BrandGoods;
import cn.velderix.meiliba.mall.presenterImpl.BrandPresenterImpl;
import cn.velderix.meiliba.mall.view.BrandView;

/**
 * 品质优选 (the mall's quality goods): the banner over the goods grid; pull to refresh, and more
 * goods a page at a time.
 */
public class BrandMallActivity extends BaseActivity<BrandPresenterImpl> implements BrandView {

    private static final int PAGE_SIZE = 10;

    SmartRefreshLayout smartLayout;
    ImageView iv_popular_goods;
    RecyclerView rv_goods;

    private final ArrayList<BrandGoods> goods = new ArrayList<>();
    private TwoGoodsAdapter twoGoodsAdapter;
    /**
     * The last page shown. A load-more asks for page + 1, and this counter only moves forward once
     * that page arrives in bindMoreData, so a failed load asks for the same page again.
     */
    private int page = 1;
    private boolean hasMore = true;

    @Override
    protected int layoutRes() {
        return R.layout.activity_brand_mall;
    }

    @Override
    protected BrandPresenterImpl createPresenter() {
        return new BrandPresenterImpl(this);
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.tv_title)).setText(R.string.mall_quality_title);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        rv_goods.addItemDecoration(new TwoGoodsDividerItemDecoration(this));
        rv_goods.setLayoutManager(new GridLayoutManager(this, 2));
        rv_goods.setNestedScrollingEnabled(false);
        twoGoodsAdapter = new TwoGoodsAdapter(this, goods);
        rv_goods.setAdapter(twoGoodsAdapter);
        smartLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh starts the paging over from the first page.
                page = 1;
                mPresenter.loadData(page, PAGE_SIZE, true);
            }

            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                if (hasMore) {
                    mPresenter.loadData(page + 1, PAGE_SIZE, false);
                } else {
                    // With nothing more to fetch, the footer spinner still has to be ended, or it
                    // would keep spinning.
                    finishLoad();
                    ToastUtil.getInstance().showToast(R.string.toast_not_more_data);
                }
            }
        });
        mPresenter.loadData(page, PAGE_SIZE, true);
    }

    @Override
    public void bindRefreshData(Brand brand) {
        if (brand.getBanners() != null && !brand.getBanners().isEmpty()) {
            // Only the first banner is shown; when there is none, the image keeps whatever it had.
            Glide.with(this).load(brand.getBanners().get(0).getCl_Photo()).into(iv_popular_goods);
        }
        goods.clear();
        goods.addAll(brand.getBrandGoodsList());
        // A full page suggests more may follow: with PAGE_SIZE 10, a first page of 10 goods keeps
        // load-more on, and a page of 7 turns it off.
        hasMore = brand.getBrandGoodsList().size() == PAGE_SIZE;
        twoGoodsAdapter.notifyDataSetChanged();
    }

    @Override
    public void bindMoreData(ArrayList<BrandGoods> goodsList, boolean isEnd) {
        page++;
        hasMore = isEnd;
        goods.addAll(goodsList);
        twoGoodsAdapter.notifyDataSetChanged();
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
        // Either spinner may be open when a request fails, so both are ended.
        smartLayout.finishRefresh();
        smartLayout.finishLoadmore();
    }
}

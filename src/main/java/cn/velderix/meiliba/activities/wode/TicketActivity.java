/*
 * Lists the user's coupons through an adapter that reads this screen's two lists, which the
 * presenter fills through bindData. The presence of the MONEY extra switches to pick mode: the "no
 * coupon" choice is shown and rows become clickable. Both the rows and the "no coupon" choice lead
 * to select, which builds a CouponListBean, returns it with RESULT_OK and closes the screen.
 */
package cn.velderix.meiliba.activities.wode;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import cn.velderix.meiliba.R;
import cn.velderix.meiliba.basemvp.BaseActivity;
import cn.velderix.meiliba.data.model.CommonDicList;
import cn.velderix.meiliba.data.model.CouponListBean;
import cn.velderix.meiliba.data.model.WodeCouponlist;
import cn.velderix.meiliba.router.ARouterJumpPath;

/**
 * 我的优惠券. Opened with a price (MONEY) it picks a coupon for buying the service at that price
 * instead: it lists the coupons that serve the price and gives the one tapped back as COUPON, or
 * one with id 0 for none.
 */
@Route(path = ARouterJumpPath.couponPath, group = "phone")
public class TicketActivity extends BaseActivity<TicketPresenterImpl> implements TicketView {

    /**
     * Intent keys; MONEY holds the price as a decimal string, and COUPON names the result extra.
     */
    public static final String MONEY = "money";
    public static final String SERVICE_ID = "serviceId";
    public static final String TREATMENT_ID = "treatmentId";
    public static final String COUPON = "coupon";

    TextView mTvNoCoupon;
    RecyclerView mRvTicket;
    TextView mTvNodata;

    /**
     * These list instances are shared with the adapter, so bindData refills them in place rather
     * than replacing them.
     */
    private final List<WodeCouponlist.CouponList> mCoupons = new ArrayList<>();
    private final List<CommonDicList> mDicList = new ArrayList<>();
    private TicketAdapter mAdapter;

    @Override
    protected int layoutRes() {
        return R.layout.activity_ticket;
    }

    @Override
    protected TicketPresenterImpl createPresenter() {
        return new TicketPresenterImpl(this);
    }

    @Override
    protected void initView() {
        mTvNoCoupon = findViewById(R.id.tv_no_coupon);
        mRvTicket = findViewById(R.id.rv_ticket);
        mTvNodata = findViewById(R.id.tv_nodata);
        mAdapter = new TicketAdapter(mCoupons, mDicList);
        mRvTicket.setLayoutManager(new LinearLayoutManager(this));
        mRvTicket.setAdapter(mAdapter);
        if (isSelect()) {
            mTvNoCoupon.setVisibility(View.VISIBLE);
            // A null coupon stands for "no coupon" and returns a bean with no fields set.
            mTvNoCoupon.setOnClickListener(v -> select(null));
            mAdapter.setOnItemClickListener(this::select);
        }
        mPresenter.loadData();
    }

    boolean isSelect() {
        // Only the presence of the key decides the mode, whatever value it holds.
        return getIntent().hasExtra(MONEY);
    }

    String getMoney() {
        return getIntent().getStringExtra(MONEY);
    }

    String getServiceId() {
        return getIntent().getStringExtra(SERVICE_ID);
    }

    String getTreatmentId() {
        return getIntent().getStringExtra(TREATMENT_ID);
    }

    @Override
    public void bindData(List<WodeCouponlist.CouponList> couponLists, List<CommonDicList> commonDicLists) {
        // A null list from the response leaves that list empty.
        mCoupons.clear();
        if (couponLists != null) {
            mCoupons.addAll(couponLists);
        }
        mDicList.clear();
        if (commonDicLists != null) {
            mDicList.addAll(commonDicLists);
        }
        mAdapter.notifyDataSetChanged();
        // The empty hint shows only when no coupons came back.
        mTvNodata.setVisibility(mCoupons.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /**
     * Gives the coupon back for the price: "02" (discount) leaves the price times its rate to pay,
     * the others take their money off.
     */
    private void select(WodeCouponlist.CouponList coupon) {
        CouponListBean bean = new CouponListBean();
        if (coupon != null) {
            // The price must parse as a decimal, because BigDecimal rejects null or non-numeric
            // text.
            BigDecimal price = new BigDecimal(getMoney());
            // A coupon with no money counts as 0.
            BigDecimal money = BigDecimal.valueOf(coupon.getCl_Money() == null ? 0 : coupon.getCl_Money());
            // A price of 200 leaves 160 with a discount of 0.8, and 170 with 30 off.
            BigDecimal left = "02".equals(coupon.getCl_Type()) ? price.multiply(money) : price.subtract(money);
            bean.setId(coupon.getId());
            bean.setCl_Name(coupon.getCl_Name());
            bean.setCl_Type(coupon.getCl_Type());
            bean.setCl_Money(money.doubleValue());
            // The amount left never drops below zero and is rounded half-up to two places, so 20
            // with 30 off gives 0.00, and 123.45 times 0.85 (104.9325) gives 104.93.
            bean.setCl_ResMoney(left.max(BigDecimal.ZERO).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue());
        }
        setResult(Activity.RESULT_OK, new Intent().putExtra(COUPON, bean));
        finish();
    }
}

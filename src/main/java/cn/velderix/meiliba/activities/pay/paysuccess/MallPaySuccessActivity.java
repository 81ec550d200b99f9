/*
 * Shows the result of a paid mall order. Back closes the screen, view order opens that order's
 * detail, and home opens the main page. A three-tile prize row is built here and shown through
 * PrizeAdapter. A tap on a tile's receive action asks the presenter for that prize for the paid
 * pay order; the success callback writes the amount into the matching tile. A tap on a tile's scan
 * action opens the list where that kind of prize is kept.
 */
package cn.velderix.meiliba.activities.pay.paysuccess;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;

import cn.velderix.meiliba.R;
import cn.velderix.meiliba.basemvp.BaseActivity;
import cn.velderix.meiliba.mall.adapter.PrizeAdapter;
import cn.velderix.meiliba.mall.entity.Prize;
import cn.velderix.meiliba.mall.presenterImpl.PaySuccessPresenterImpl;
import cn.velderix.meiliba.mall.view.PaySuccessView;
import cn.velderix.meiliba.router.ARouterJump;
import cn.velderix.meiliba.router.ARouterJumpKey;
import cn.velderix.meiliba.router.ARouterJumpPath;

/**
 * After a mall order is paid: back, view the order, back to the home page, and one prize of the
 * pay-success draw (a red packet, 美丽币 or a coupon) for the order.
 */
public class MallPaySuccessActivity extends BaseActivity<PaySuccessPresenterImpl> implements PaySuccessView,
        PrizeAdapter.PrizeListener {

    /** The pay order that was paid (the draw is for it) and the mall order to view. */
    public static final String PAY_ORDER_ID = "payOrderId";
    public static final String ORDER_ID = "orderId";

    /**
     * Prize kinds used as each tile's type. They come back from the adapter in onClickReceive and
     * onClickScan, and from the presenter as the number in receivePrizeSuccess.
     */
    static final int PRIZE_RED_PACKET = 1;
    static final int PRIZE_BALANCE = 2;
    static final int PRIZE_COUPON = 3;

    LinearLayout ll_back;
    TextView tv_title;
    TextView tv_scan_order;
    TextView tv_back_index;
    RecyclerView rv_prize;
    LinearLayout ll_prize;

    private final ArrayList<Prize> mPrizes = new ArrayList<>();
    private PrizeAdapter mPrizeAdapter;

    @Override
    protected int layoutRes() {
        return R.layout.activity_mall_pay_success;
    }

    @Override
    protected PaySuccessPresenterImpl createPresenter() {
        return new PaySuccessPresenterImpl(this);
    }

    @Override
    protected void initView() {
        tv_title.setText("支付结果");
        // Each button gets its own listener class, which calls the matching handler below.
        ll_back.setOnClickListener(new MallPaySuccessBackClickListener(this));
        tv_scan_order.setOnClickListener(new MallPaySuccessViewOrderClickListener(this));
        tv_back_index.setOnClickListener(new MallPaySuccessBackHomeClickListener(this));
        // The tiles are fixed here, not loaded, in the order red packet, 美丽币, coupon, all with the
        // same icon.
        mPrizes.add(prize("红包", PRIZE_RED_PACKET));
        mPrizes.add(prize("美丽币", PRIZE_BALANCE));
        mPrizes.add(prize("优惠券", PRIZE_COUPON));
        mPrizeAdapter = new PrizeAdapter(this, mPrizes);
        mPrizeAdapter.setPrizeListener(this);
        // One column per prize, so all three tiles sit in a single row.
        rv_prize.setLayoutManager(new GridLayoutManager(this, mPrizes.size()));
        rv_prize.setAdapter(mPrizeAdapter);
    }

    private static Prize prize(String name, int type) {
        Prize prize = new Prize();
        prize.setName(name);
        prize.setIcon(R.drawable.ic_prize);
        prize.setType(type);
        return prize;
    }

    /**
     * 返回
     */
    void onBackClick(View view) {
        finish();
    }

    /**
     * 查看订单
     */
    void onViewOrderClick(View view) {
        HashMap<String, Object> values = new HashMap<>();
        // The mall order id from the intent is passed to the order detail route.
        values.put(ARouterJumpKey.MALL_ORDER_ID, getIntent().getStringExtra(ORDER_ID));
        ARouterJump.jump2Path(this, ARouterJumpPath.mallOrderDetailPath, values);
        // This screen closes after each jump, so going back from the next screen does not return
        // here.
        finish();
    }

    /**
     * 返回首页
     */
    void onBackHomeClick(View view) {
        ARouterJump.jump2Path(this, ARouterJumpPath.mainPath);
        finish();
    }

    @Override
    public void onClickReceive(int type) {
        // The pay order id and the tapped tile's type go to the presenter; the last argument is
        // always 1 here.
        mPresenter.receivePrize(getIntent().getStringExtra(PAY_ORDER_ID), type, 1);
    }

    @Override
    public void receivePrizeSuccess(Prize prize, int number) {
        for (Prize item : mPrizes) {
            // The tile whose type equals the returned number takes the prize's amount. If no tile
            // matches, nothing changes but the redraw.
            if (item.getType() == number) {
                item.setCl_Money(prize.getCl_Money());
            }
        }
        mPrizeAdapter.notifyDataSetChanged();
    }

    /**
     * Where the prize went: the red packets, the balance statement or the coupons.
     */
    @Override
    public void onClickScan(int type) {
        // A type outside the three kinds opens nothing.
        switch (type) {
            case PRIZE_RED_PACKET:
                ARouterJump.jump2Path(this, ARouterJumpPath.hongbaoPath);
                break;
            case PRIZE_BALANCE:
                ARouterJump.jump2Path(this, ARouterJumpPath.MDetailsPath);
                break;
            case PRIZE_COUPON:
                ARouterJump.jump2Path(this, ARouterJumpPath.couponPath);
                break;
        }
    }
}

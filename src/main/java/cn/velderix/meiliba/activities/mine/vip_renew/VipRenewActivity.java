/*
 * Loads the member's renewal info through the presenter and fills the header, the revenue and
 * detail rows, and the price on the renew button. The button is enabled only once that info has
 * arrived. Tapping renew disables it and asks the presenter for an order; success or failure
 * enables it again, and success opens the payment screen for the order id under REQUEST_PAY. Any
 * return from that screen, paid or not, loads the info again so the expiry date is refreshed.
 */
package cn.velderix.meiliba.activities.mine.vip_renew;

import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;

import java.text.DecimalFormat;

import cn.velderix.meiliba.IntentHandler;
import cn.velderix.meiliba.R;
import cn.velderix.meiliba.activities.yueba.servicedetail.ServiceOrderInfo;
import cn.velderix.meiliba.basemvp.BaseActivity;
import cn.velderix.meiliba.data.model.vip_renew.VipRenewInfoBean;
import cn.velderix.meiliba.router.ARouterJumpPath;
import cn.velderix.meiliba.view.RoundImageView;

/**
 * e会员续费: the member's head, name and expiry date, what the membership brought and gives, the
 * renewal notice, and the renew button, whose order is paid on the payment screen; coming back,
 * the screen reads the (new) expiry date again.
 */
@Route(path = ARouterJumpPath.eVipReNewPath, group = "phone")
public class VipRenewActivity extends BaseActivity<VipRenewPresenter> implements IVipRenewView {

    /**
     * Request code for the payment screen; onActivityResult reloads on this code whatever the
     * result code is.
     */
    private static final int REQUEST_PAY = 1;

    NestedScrollView svContent;
    ConstraintLayout clTitle;
    ImageView ivLeft;
    RoundImageView ivHead;
    TextView tvName;
    TextView tvDate;
    LinearLayout llEvipRevenues;
    LinearLayout llEvipDetail;
    LinearLayout llEvipHint;
    TextView tvRenew;

    private VipRenewInfoBean mInfo;

    @Override
    protected int layoutRes() {
        return R.layout.activity_vip_renew;
    }

    @Override
    protected VipRenewPresenter createPresenter() {
        return new VipRenewPresenter(this);
    }

    @Override
    protected void initView() {
        // Kept disabled until onGetVipRenewInfoSuccessed, so no order can be placed before the
        // price is known.
        tvRenew.setEnabled(false);
        mPresenter.getVipRenewInfo();
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.ll_evip_hint:
                // The notice text comes from the loaded info, so before it arrives the tap does
                // nothing.
                if (mInfo != null) {
                    new AlertDialog.Builder(this)
                            .setTitle("续费须知")
                            .setMessage(mInfo.getHint())
                            .setPositiveButton("知道了", null)
                            .show();
                }
                break;
            case R.id.tv_renew:
                // Disabled while the order request is out, so a second tap cannot place a second
                // order.
                tvRenew.setEnabled(false);
                mPresenter.orderEVip();
                break;
            default:
                break;
        }
    }

    @Override
    public void onGetVipRenewInfoSuccessed(VipRenewInfoBean info) {
        mInfo = info;
        ivHead.loadUrl(info.getPhoto(), R.drawable.user_img_80x80);
        tvName.setText(info.getNick());
        tvDate.setText(getString(R.string.evip_pass_time, info.getPassTime()));
        LayoutInflater inflater = LayoutInflater.from(this);
        // Rows are cleared before adding because the info is loaded again after each payment; a
        // null list leaves its section empty.
        llEvipRevenues.removeAllViews();
        if (info.getRevenues() != null) {
            for (VipRenewInfoBean.Revenue revenue : info.getRevenues()) {
                View row = inflater.inflate(R.layout.item_evip_revenue, llEvipRevenues, false);
                ((TextView) row.findViewById(R.id.tv_revenue_name)).setText(revenue.getName());
                ((TextView) row.findViewById(R.id.tv_revenue_value)).setText(revenue.getValue());
                llEvipRevenues.addView(row);
            }
        }
        llEvipDetail.removeAllViews();
        if (info.getDetails() != null) {
            for (String detail : info.getDetails()) {
                TextView line = (TextView) inflater.inflate(R.layout.item_evip_detail, llEvipDetail, false);
                line.setText(detail);
                llEvipDetail.addView(line);
            }
        }
        // Price with two decimals: 98.5 shows as 98.50, and 0 as 0.00.
        tvRenew.setText(getString(R.string.evip_renew, new DecimalFormat("0.00").format(info.getRenewMoney())));
        tvRenew.setEnabled(true);
    }

    /**
     * Leaves the screen unchanged; after a failed first load the renew button stays disabled.
     */
    @Override
    public void onGetVipRenewInfoFailed() {
    }

    @Override
    public void onOrderEVipSuccessed(ServiceOrderInfo serviceOrderInfo) {
        tvRenew.setEnabled(true);
        IntentHandler.goPayActivity(this, serviceOrderInfo.getOrderId(), 0, REQUEST_PAY);
    }

    @Override
    public void onOrderEVipFailed() {
        tvRenew.setEnabled(true);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_PAY) {
            mPresenter.getVipRenewInfo();
        }
    }
}

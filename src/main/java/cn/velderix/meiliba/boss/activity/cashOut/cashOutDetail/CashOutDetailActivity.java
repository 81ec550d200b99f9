/*
 * Shows one cash-out's detail: initView hides the remark block and asks the presenter, which reads
 * the id and user type through the getters. The reply is turned into one inflated title/value row
 * per entry, except the remark entry, which fills the block below.
 */
package cn.velderix.meiliba.boss.activity.cashOut.cashOutDetail;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;

import java.util.ArrayList;

import cn.velderix.meiliba.R;
import cn.velderix.meiliba.basemvp.BaseActivity;
import cn.velderix.meiliba.boss.bean.cashout.CashOutDetailBean;
import cn.velderix.meiliba.router.ARouterJumpPath;

/**
 * 提现详情: the rows the server gives for one cash-out (title and value, each in its colour); a
 * row titled "备注" goes to the remark below.
 */
@Route(path = ARouterJumpPath.bossCashOutDetailPath, group = "phone")
public class CashOutDetailActivity extends BaseActivity<CashOutDetailPresenter> implements ICashOutDetailView {

    String cashOutId;
    String cashOutUserType;

    LinearLayout llDetail;
    TextView tvRemark;
    TextView tvRemarkDetail;

    @Override
    protected int layoutRes() {
        return R.layout.activity_cashout_detail;
    }

    @Override
    protected CashOutDetailPresenter createPresenter() {
        return new CashOutDetailPresenter(this);
    }

    @Override
    protected void initView() {
        // Hidden unless the reply carries a "备注" entry.
        tvRemark.setVisibility(View.GONE);
        tvRemarkDetail.setVisibility(View.GONE);
        mPresenter.getCashOutDetail();
    }

    /**
     * An empty or null colour gives the fallback; anything else goes to Color.parseColor, e.g.
     * "#FF0000".
     */
    private static int color(String color, int fallback) {
        return TextUtils.isEmpty(color) ? fallback : Color.parseColor(color);
    }

    @Override
    public void onGetCashOutDetailSuccessed(ArrayList<CashOutDetailBean> dataBeans) {
        // Cleared first so a repeated reply replaces the rows instead of appending.
        llDetail.removeAllViews();
        for (CashOutDetailBean bean : dataBeans) {
            // The remark entry is not turned into a row; if several arrive, the last one's value
            // is shown.
            if ("备注".equals(bean.getCl_TitleName())) {
                tvRemark.setVisibility(View.VISIBLE);
                tvRemarkDetail.setVisibility(View.VISIBLE);
                tvRemarkDetail.setText(bean.getCl_Value());
                continue;
            }
            // Inflated against llDetail to get its layout params, but not attached, because
            // addView below adds it.
            View row = getLayoutInflater().inflate(R.layout.item_cashout_detail, llDetail, false);
            TextView title = row.findViewById(R.id.tv_detail_title);
            TextView value = row.findViewById(R.id.tv_detail_value);
            title.setText(bean.getCl_TitleName());
            title.setTextColor(color(bean.getCl_TitleColor(), Color.GRAY));
            value.setText(bean.getCl_Value());
            value.setTextColor(color(bean.getCl_ValueColor(), Color.BLACK));
            llDetail.addView(row);
        }
    }

    @Override
    public String getId() {
        return cashOutId;
    }

    @Override
    public String getCashOutUserType() {
        return cashOutUserType;
    }
}

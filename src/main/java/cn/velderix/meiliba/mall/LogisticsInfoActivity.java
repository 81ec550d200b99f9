/*
 * Shows where one mall order's parcel is. initView asks the presenter to load the order's delivery
 * info, and the presenter passes the result to bindData. bindData fills the goods, courier,
 * waybill and phone views and the time line. Tapping the waybill number copies it to the
 * clipboard, while tapping the courier phone or the contact row dials that number.
 */
package cn.velderix.meiliba.mall;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.luseen.autolinklibrary.AutoLinkMode;
import com.luseen.autolinklibrary.AutoLinkTextView;
import com.makeramen.roundedimageview.RoundedImageView;

import cn.velderix.meiliba.R;
import cn.velderix.meiliba.basemvp.BaseActivity;
import cn.velderix.meiliba.helper.ClipHelper;
import cn.velderix.meiliba.mall.adapter.TimeLineAdapter;
import cn.velderix.meiliba.mall.entity.DeliveryInfo;
import cn.velderix.meiliba.mall.presenterImpl.LogisticsInfoImpl;
import cn.velderix.meiliba.mall.view.DeliveryInfoView;
import cn.velderix.meiliba.router.ARouterJumpPath;
import cn.velderix.meiliba.utils.GlideUtils;
import cn.velderix.meiliba.utils.IntentUtils;

/**
 * 物流信息 of a mall order (orderCode): the goods, the courier company, the waybill number (tap to
 * copy), the courier's phone (tap to call) and the parcel's steps, newest first.
 */
@Route(path = ARouterJumpPath.logisticsInfoPath, group = "phone")
public class LogisticsInfoActivity extends BaseActivity<LogisticsInfoImpl> implements DeliveryInfoView {

    /**
     * Order id given to the presenter in initView, so it has to be set before initView runs.
     */
    String orderId;

    RoundedImageView iv_goods_photo;
    TextView tv_goods_name;
    AutoLinkTextView auto_link_tv_delivery_number;
    TextView tv_delivery_name;
    AutoLinkTextView auto_link_tv_delivery_phone;
    LinearLayout ll_contact_phone;
    RecyclerView rv_time_line;

    @Override
    protected int layoutRes() {
        return R.layout.activity_logistics_info;
    }

    @Override
    protected LogisticsInfoImpl createPresenter() {
        return new LogisticsInfoImpl(this);
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.tv_title)).setText(R.string.mall_logistics);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        // The layout manager is set once here; bindData only sets a new adapter, so each bind
        // replaces the time line instead of adding to it.
        rv_time_line.setLayoutManager(new LinearLayoutManager(this));
        mPresenter.loadData(orderId);
    }

    @Override
    public void bindData(DeliveryInfo deliveryInfo) {
        GlideUtils.loadImageView(this, deliveryInfo.getCl_GoodsPhoto(), iv_goods_photo);
        tv_goods_name.setText(deliveryInfo.getCl_GoodsName());
        tv_delivery_name.setText(deliveryInfo.getCl_ComName());
        // Phone mode is also used for the waybill number so that its digits become a tappable link
        // in text_red; the listener below copies the number instead of dialling it.
        auto_link_tv_delivery_number.addAutoLinkMode(AutoLinkMode.MODE_PHONE);
        auto_link_tv_delivery_number.setPhoneModeColor(ContextCompat.getColor(this, R.color.text_red));
        auto_link_tv_delivery_number.setAutoLinkText(deliveryInfo.getCl_ExpressNumber());
        auto_link_tv_delivery_number.setAutoLinkOnClickListener((autoLinkMode, matchedText) -> {
            // The toast appears only when ClipHelper reports that the copy worked, so a failed
            // copy stays silent.
            if (ClipHelper.updateClipContent(matchedText)) {
                showToast(R.string.mall_copied);
            }
        });
        auto_link_tv_delivery_phone.addAutoLinkMode(AutoLinkMode.MODE_PHONE);
        auto_link_tv_delivery_phone.setPhoneModeColor(ContextCompat.getColor(this, R.color.text_red));
        auto_link_tv_delivery_phone.setAutoLinkText(deliveryInfo.getCl_ComTel());
        auto_link_tv_delivery_phone.setAutoLinkOnClickListener((autoLinkMode, matchedText) -> IntentUtils.call(this, matchedText));
        // The listener keeps this deliveryInfo and calls onContactPhoneClick with it, so the row
        // dials the courier phone from the data bound last.
        ll_contact_phone.setOnClickListener(new LogisticsInfoContactPhoneClickListener(this, deliveryInfo));
        // The steps are shown in the order getCl_Detail returns them; the adapter receives that
        // list as it is.
        rv_time_line.setAdapter(new TimeLineAdapter(this, deliveryInfo.getCl_Detail()));
    }

    /** The courier's phone. */
    void onContactPhoneClick(DeliveryInfo deliveryInfo, View view) {
        IntentUtils.call(this, deliveryInfo.getCl_ComTel());
    }

    @Override
    public void bindDataFail() {
    }
}

/*
 * Shows a service order's detail, with every area built from the server's configuration. The
 * presenter loads the detail when the view starts, again on restart, and after an Api answer that
 * asks for a reload; onGetServiceOrderDetailSuccessed stores it in mDetail and fills the header,
 * row lists, title, goods and button bars. rows, buttons and goods clear and rebuild their
 * containers on each load, so a reload never stacks old views. Taps on the title, rows, buttons
 * and goods go through the presenter's jump, while the goods toggle flips mGoodsShown and
 * showGoods hides the goods past the default count.
 */
package cn.velderix.meiliba.activities.order.service_orderdetail;

import android.graphics.Color;
import android.graphics.Paint;
import android.support.v4.widget.NestedScrollView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;

import cn.velderix.meiliba.R;
import cn.velderix.meiliba.basemvp.BaseActivity;
import cn.velderix.meiliba.data.model.service_order.orderdetail.SODApiBean;
import cn.velderix.meiliba.data.model.service_order.orderdetail.SODButtonBean;
import cn.velderix.meiliba.data.model.service_order.orderdetail.SODDetailConfigBean;
import cn.velderix.meiliba.data.model.service_order.orderdetail.SODHeadConfigBean;
import cn.velderix.meiliba.data.model.service_order.orderdetail.SODOrderButtonConfigBean;
import cn.velderix.meiliba.data.model.service_order.orderdetail.SODOrderGoodsConfigBean;
import cn.velderix.meiliba.data.model.service_order.orderdetail.SODOrderGoodsListBean;
import cn.velderix.meiliba.data.model.service_order.orderdetail.ServiceOrderDetailBean;
import cn.velderix.meiliba.router.ARouterJumpPath;
import cn.velderix.meiliba.utils.GlideUtils;
import cn.velderix.meiliba.utils.ViewBackgroundUtil;

/**
 * 服务订单详情, every area as the server configures it; its buttons go through the presenter's
 * jump (an "Api" button asks the server, which answers the jump to make).
 */
@Route(path = ARouterJumpPath.serviceOrderDetailPath, group = "phone")
public class ServiceOrderDetailActivity extends BaseActivity<ServiceOrderDetailPresenter> implements IServiceOrderDetailView {

    /**
     * Handed to the presenter through getOrderId and getOrderIsUser; this class's code never
     * assigns them.
     */
    String orderId;
    String orderIsUser;

    /**
     * Views of each configured area; the containers among them are emptied and refilled on each
     * load.
     */
    NestedScrollView sv_detail;
    ImageView ivOrderStatus;
    TextView tvOrderStatus;
    TextView tvOrderStatusMark;
    LinearLayout llReceiveConfig;
    LinearLayout llActivityConfig;
    View vActivityLine;
    TextView tvActivityDesc;
    LinearLayout llOrderGoodsConfig;
    TextView tvOrdergoodsShowHide;
    LinearLayout llTitleConfig;
    ImageView ivTitleLogo;
    TextView tvTitleDesc;
    LinearLayout llPayinfoConfig;
    LinearLayout llInfoConfig;
    TextView tvInfoDesc;
    LinearLayout llInfoDetailConfig;
    LinearLayout llInfoButtonConfig;
    LinearLayout llBottomButtonConfig;

    /**
     * The last detail loaded; the title click and showGoods read it between loads.
     */
    private ServiceOrderDetailBean mDetail;
    /** Whether the goods beyond the default count are shown. */
    private boolean mGoodsShown;

    @Override
    protected int layoutRes() {
        return R.layout.activity_service_order_detail;
    }

    @Override
    protected ServiceOrderDetailPresenter createPresenter() {
        return new ServiceOrderDetailPresenter(this);
    }

    @Override
    protected void initView() {
        // Loading starts at once, and the areas fill in when onGetServiceOrderDetailSuccessed
        // runs.
        mPresenter.getServiceOrderDetail();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Back from paying or appraising: the order may have moved on.
        mPresenter.getServiceOrderDetail();
    }

    @Override
    public String getOrderId() {
        return orderId;
    }

    @Override
    public String getOrderIsUser() {
        return orderIsUser;
    }

    void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_ordergoods_show_hide:
                // Switches between the default count and all goods; showGoods reapplies visibility
                // to the rows already built, without rebuilding them.
                mGoodsShown = !mGoodsShown;
                showGoods();
                break;
            case R.id.ll_title_config:
                // Null until the first load succeeds, or when the server sends no title; in either
                // case the tap does nothing.
                SODButtonBean title = mDetail == null ? null : mDetail.getCl_TitleConfig();
                if (title != null) {
                    // The title jump passes its param, while the row and goods jumps pass only the
                    // type and url.
                    mPresenter.jump(title.getCl_JumpType(), title.getCl_AndroidUrl(), title.getCl_Param());
                }
                break;
        }
    }

    @Override
    public void onGetServiceOrderDetailSuccessed(ServiceOrderDetailBean result) {
        // Stored before the areas are built, because goods calls showGoods, which reads mDetail.
        mDetail = result;
        SODHeadConfigBean head = result.getCl_HeadConfig();
        // Without a head config, the header keeps whatever the previous load set.
        if (head != null) {
            tvOrderStatus.setText(head.getCl_StatusName());
            setColor(tvOrderStatus, head.getCl_FontColor());
            tvOrderStatusMark.setText(head.getCl_Mark());
            setColor(tvOrderStatusMark, head.getCl_MarkColor());
            // The image loads only when the presenter's isUrlBg accepts the value; otherwise it is
            // left unchanged.
            if (mPresenter.isUrlBg(head.getCl_HeadImageUrl())) {
                GlideUtils.loadImageView(this, head.getCl_HeadImageUrl(), ivOrderStatus);
            }
        }
        rows(llReceiveConfig, result.getCl_ReceiveConfig());
        SODButtonBean activity = result.getCl_ActivityConfig();
        // The strip hides when the server sends no activity config, so a reload that drops it
        // leaves no stale text showing.
        llActivityConfig.setVisibility(activity == null ? View.GONE : View.VISIBLE);
        if (activity != null) {
            tvActivityDesc.setText(activity.getCl_Text());
            setColor(tvActivityDesc, activity.getCl_Color());
        }
        SODButtonBean title = result.getCl_TitleConfig();
        llTitleConfig.setVisibility(title == null ? View.GONE : View.VISIBLE);
        if (title != null) {
            tvTitleDesc.setText(title.getCl_Text());
            setColor(tvTitleDesc, title.getCl_Color());
            // The logo's visibility and its load use the same isUrlBg test, so a hidden logo is
            // never loaded.
            ivTitleLogo.setVisibility(mPresenter.isUrlBg(title.getCl_Logo()) ? View.VISIBLE : View.GONE);
            if (mPresenter.isUrlBg(title.getCl_Logo())) {
                GlideUtils.loadImageView(this, title.getCl_Logo(), ivTitleLogo);
            }
        }
        goods(result.getCl_GoodsList());
        rows(llPayinfoConfig, result.getCl_PayInfoConfig());
        SODButtonBean info = result.getCl_InfoConfig();
        // The info area shows if there is an info config or at least one detail row; rows then
        // hides llInfoDetailConfig on its own when that list is empty.
        llInfoConfig.setVisibility(info == null && result.getCl_InfoDetailConfig().isEmpty() ? View.GONE : View.VISIBLE);
        if (info != null) {
            tvInfoDesc.setText(info.getCl_Text());
            setColor(tvInfoDesc, info.getCl_Color());
        }
        rows(llInfoDetailConfig, result.getCl_InfoDetailConfig());
        // Both button bars share buttons, which hides a bar whose config is null or holds no
        // buttons.
        buttons(llInfoButtonConfig, result.getCl_InfoButtonConfig());
        buttons(llBottomButtonConfig, result.getCl_BottomButtonConfig());
    }

    /**
     * On failure, the screen keeps what the last successful load drew.
     */
    @Override
    public void onGetServiceOrderDetailFailed() {
    }

    @Override
    public void onApiSuccessed(SODApiBean bean) {
        // super runs first; a reload follows only when the answer flags it, so the status and
        // buttons redraw for the order's new state.
        super.onApiSuccessed(bean);
        if (bean.isCl_NeedReLoad()) {
            mPresenter.getServiceOrderDetail();
        }
    }

    /**
     * An empty or null color keeps the view's current text color. Any other string must be one
     * that Color.parseColor accepts, such as #FF0000, or it throws IllegalArgumentException.
     */
    private static void setColor(TextView view, String color) {
        if (!TextUtils.isEmpty(color)) {
            view.setTextColor(Color.parseColor(color));
        }
    }

    /**
     * Title and value rows; a row with a note shows its button, and a row with a jump makes it.
     */
    private void rows(LinearLayout container, ArrayList<SODDetailConfigBean> rows) {
        // Cleared first, so each load rebuilds the rows instead of appending to the previous
        // load's rows.
        container.removeAllViews();
        container.setVisibility(rows.isEmpty() ? View.GONE : View.VISIBLE);
        for (SODDetailConfigBean row : rows) {
            // attachToRoot is false, so the row gets the container's layout params but is added
            // explicitly at the end of the loop.
            View view = LayoutInflater.from(this).inflate(R.layout.child_order_detail_row, container, false);
            TextView title = view.findViewById(R.id.tv_row_title);
            TextView value = view.findViewById(R.id.tv_row_value);
            TextView button = view.findViewById(R.id.tv_row_button);
            if (row.getCl_Title() != null) {
                title.setText(row.getCl_Title().getCl_Text());
                setColor(title, row.getCl_Title().getCl_Color());
            }
            if (row.getCl_Value() != null) {
                value.setText(row.getCl_Value().getCl_Text());
                setColor(value, row.getCl_Value().getCl_Color());
            }
            if (!TextUtils.isEmpty(row.getCl_BgColor())) {
                view.setBackgroundColor(Color.parseColor(row.getCl_BgColor()));
            }
            final SODButtonBean note = row.getCl_ButtonConfig();
            // The note button stays as the layout defines it unless the row has a note and a
            // button config.
            if (row.isCl_HasNote() && note != null) {
                button.setVisibility(View.VISIBLE);
                styleButton(button, note);
            }
            // Rows without a jump type get no click listener.
            if (!TextUtils.isEmpty(row.getCl_JumpType())) {
                view.setOnClickListener(v -> mPresenter.jump(row.getCl_JumpType(), row.getCl_AndroidUrl()));
            }
            container.addView(view);
        }
    }

    private void buttons(LinearLayout container, SODOrderButtonConfigBean config) {
        container.removeAllViews();
        if (config == null || config.getCl_OrderButtonList().isEmpty()) {
            container.setVisibility(View.GONE);
            return;
        }
        container.setVisibility(View.VISIBLE);
        // Without a background color, the bar keeps its layout background.
        if (!TextUtils.isEmpty(config.getCl_BgColor())) {
            container.setBackgroundColor(Color.parseColor(config.getCl_BgColor()));
        }
        // Buttons are added in the order the server lists them.
        for (SODButtonBean button : config.getCl_OrderButtonList()) {
            TextView view = (TextView) LayoutInflater.from(this).inflate(R.layout.child_orderlist_button, container, false);
            styleButton(view, button);
            container.addView(view);
        }
    }

    private void styleButton(TextView view, SODButtonBean button) {
        view.setText(button.getCl_Text());
        setColor(view, button.getCl_Color());
        // A url value is loaded as a background image; any other value is treated as a color and
        // combined with the border color and shape into a drawable.
        if (mPresenter.isUrlBg(button.getCl_BgColor())) {
            ViewBackgroundUtil.setViewBackGroundUrl(this, view, button.getCl_BgColor());
        } else {
            ViewBackgroundUtil.setViewBackGroundDrawable(view, ViewBackgroundUtil.getButtonDrawable(button.getCl_BorderColor(),
                    button.getCl_BgColor(), button.getCl_ButtonShape()));
        }
        // The button bean itself is passed along with its type, url and param.
        view.setOnClickListener(v -> mPresenter.jump(button.getCl_JumpType(), button.getCl_AndroidUrl(), button.getCl_Param(), button));
    }

    private void goods(SODOrderGoodsConfigBean config) {
        llOrderGoodsConfig.removeAllViews();
        // With no goods config the list stays empty and the toggle hides; showGoods then returns
        // early on the same null.
        if (config == null) {
            tvOrdergoodsShowHide.setVisibility(View.GONE);
            return;
        }
        // Every goods row is built here; showGoods decides afterwards how many are visible.
        for (SODOrderGoodsListBean goods : config.getCl_OrderGoodsList()) {
            View view = LayoutInflater.from(this).inflate(R.layout.child_orderlist_goodslist, llOrderGoodsConfig, false);
            RoundedImageView image = view.findViewById(R.id.iv_goods);
            TextView type = view.findViewById(R.id.tv_goods_type);
            TextView mark = view.findViewById(R.id.tv_goods_mark);
            TextView linePrice = view.findViewById(R.id.tv_goods_line_price);
            GlideUtils.loadImageView(this, goods.getCl_ImageUrl(), image);
            // A tap on the image asks the presenter for a ViewImage jump with the image url,
            // separate from the row's own jump.
            image.setOnClickListener(v -> mPresenter.jump("ViewImage", goods.getCl_ImageUrl()));
            SODButtonBean typeConfig = goods.getCl_ProTypeConfig();
            type.setVisibility(typeConfig == null ? View.GONE : View.VISIBLE);
            if (typeConfig != null) {
                type.setText(typeConfig.getCl_Text());
                setColor(type, typeConfig.getCl_Color());
                // The type tag always uses the Rectangle shape, whatever the config says.
                ViewBackgroundUtil.setViewBackGroundDrawable(type, ViewBackgroundUtil.getButtonDrawable(
                        typeConfig.getCl_BorderColor(), typeConfig.getCl_BgColor(), "Rectangle"));
            }
            ((TextView) view.findViewById(R.id.tv_goods_name)).setText(goods.getCl_Name());
            SODButtonBean markConfig = goods.getCl_MarkConfig();
            mark.setVisibility(markConfig == null ? View.GONE : View.VISIBLE);
            if (markConfig != null) {
                mark.setText(markConfig.getCl_Text());
                setColor(mark, markConfig.getCl_Color());
            }
            ((TextView) view.findViewById(R.id.tv_goods_price)).setText(goods.getCl_Price());
            linePrice.setText(goods.getCl_OriginalPrice());
            // setFlags replaces every flag on this paint, so the original price is struck through
            // and antialiased and all other flags are cleared.
            linePrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            ((TextView) view.findViewById(R.id.tv_goods_nums)).setText(goods.getCl_Count());
            // A tap on the info block jumps to the goods' own target; the image keeps its separate
            // ViewImage tap.
            view.findViewById(R.id.cl_goods_info).setOnClickListener(v ->
                    mPresenter.jump(goods.getCl_JumpType(), goods.getCl_AndroidUrl()));
            llOrderGoodsConfig.addView(view);
        }
        // The toggle shows only when the server asks for the goods to be hidden.
        tvOrdergoodsShowHide.setVisibility(config.isCl_NeedHide() ? View.VISIBLE : View.GONE);
        // Applies the current mGoodsShown to the new rows, so the toggle state survives a reload.
        showGoods();
    }

    /**
     * Past the default count the goods show only when opened; the toggle's text says what a tap does.
     */
    private void showGoods() {
        SODOrderGoodsConfigBean config = mDetail.getCl_GoodsList();
        if (config == null) {
            return;
        }
        // Example: with needHide true, a default count of 2, five goods and mGoodsShown false,
        // rows 0 and 1 show, rows 2 to 4 hide, and the toggle shows the show text. After a tap all
        // five show and the toggle shows the hide text.
        boolean all = !config.isCl_NeedHide() || mGoodsShown;
        tvOrdergoodsShowHide.setText(mGoodsShown ? config.getCl_HideText() : config.getCl_ShowText());
        for (int i = 0; i < llOrderGoodsConfig.getChildCount(); i++) {
            llOrderGoodsConfig.getChildAt(i).setVisibility(all || i < config.getCl_DefaultShowCount() ? View.VISIBLE : View.GONE);
        }
    }
}

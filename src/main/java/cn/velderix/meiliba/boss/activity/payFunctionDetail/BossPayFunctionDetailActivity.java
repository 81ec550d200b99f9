/*
 * Loads one paid function by `payFunctionId` and fills the header, button and picture list when
 * the detail arrives. The button gets one of two click listeners depending on whether the function
 * is opened. Unopened, it shows `PayFunctionDialog` with the plans; `confirmBuy` orders the chosen
 * plan and `payFunctionBuySuccess` moves on to payment with the order id. Opened, it hands the
 * button config's jump data to `doJump`. `mDetail` is shared by all these steps.
 */
package cn.velderix.meiliba.boss.activity.payFunctionDetail;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;

import cn.velderix.meiliba.R;
import cn.velderix.meiliba.basemvp.BaseActivity;
import cn.velderix.meiliba.boss.bean.payFunction.PayFunctionDetail;
import cn.velderix.meiliba.data.model.service_order.orderdetail.SODButtonBean;
import cn.velderix.meiliba.router.ARouterJumpKey;
import cn.velderix.meiliba.router.ARouterJumpPath;
import cn.velderix.meiliba.utils.GlideUtils;
import cn.velderix.meiliba.view.RatingBarView;
import cn.velderix.meiliba.view.comm_title.CommTitle;
import cn.velderix.meiliba.utils.ViewBackgroundUtil;

/**
 * A paid function's detail: logo, name, stars, how many shops opened it, its description and
 * pictures. Not opened, its button offers the plans (PayFunctionDialog) and the chosen plan's order
 * goes to payment; opened, the button leads where the server's button config says.
 */
@Route(path = ARouterJumpPath.bossPayFunctionDetailPath, group = "phone")
public class BossPayFunctionDetailActivity extends BaseActivity<BossPayFunctionDetailPresenter>
        implements IBossPayFunctionDetailView, PayFunctionDialog.PayFunctionDialogListener {

    /**
     * The id sent to `getPayFunctionDetail`; it must be set before `initView`.
     */
    String payFunctionId;

    RoundedImageView riv_pay_function_logo;
    TextView tv_pay_function_name;
    TextView tv_pay_function_desc;
    TextView tv_click_button;
    RatingBarView pay_function_rating_bar;
    TextView tv_pay_function_buy_number;
    TextView tv_pay_function_content;
    RecyclerView rv_images;
    NestedScrollView scrollView;

    /**
     * Null until the detail arrives. The button listeners are attached only after that, so the
     * click handlers can read it.
     */
    private PayFunctionDetail mDetail;
    /**
     * The dialog last shown, kept so `confirmBuy` can dismiss it.
     */
    private PayFunctionDialog mDialog;

    @Override
    protected int layoutRes() {
        return R.layout.boss_activity_pay_function_detail;
    }

    @Override
    protected BossPayFunctionDetailPresenter createPresenter() {
        return new BossPayFunctionDetailPresenter(this);
    }

    @Override
    protected void initView() {
        new CommTitle(this, "功能详情");
        rv_images.setLayoutManager(new LinearLayoutManager(this));
        // With nested scrolling off, the picture list scrolls together with the enclosing
        // `NestedScrollView` instead of on its own.
        rv_images.setNestedScrollingEnabled(false);
        mPresenter.getPayFunctionDetail(payFunctionId);
    }

    @Override
    public void getPayFunctionDetailSuccess(PayFunctionDetail payFunctionDetail) {
        // Stored first because `InitBaseInfoView` and the later click handlers read `mDetail`.
        mDetail = payFunctionDetail;
        InitBaseInfoView();
        rv_images.setAdapter(new ImageAdapter(this, payFunctionDetail.getCl_ImageList()));
    }

    private void InitBaseInfoView() {
        GlideUtils.loadImageView(this, mDetail.getCl_Logo(), riv_pay_function_logo);
        tv_pay_function_name.setText(mDetail.getCl_Name());
        tv_pay_function_desc.setText(mDetail.getCl_Describe());
        pay_function_rating_bar.setStar(mDetail.getCl_Star(), false);
        // For example, an opened count of 12 shows "已有12家店铺开通".
        tv_pay_function_buy_number.setText("已有" + mDetail.getCl_OpenedCount() + "家店铺开通");
        tv_pay_function_content.setText(mDetail.getCl_FunctionDescribe());
        SODButtonBean button = mDetail.getCl_ButtonConfig();
        // Without a button config, the button keeps its text and look from the layout.
        if (button != null) {
            tv_click_button.setText(button.getCl_Text());
            // `Color.parseColor` accepts forms such as "#RRGGBB" or "#AARRGGBB" and throws
            // `IllegalArgumentException` on a string it cannot read.
            tv_click_button.setTextColor(android.graphics.Color.parseColor(button.getCl_Color()));
            ViewBackgroundUtil.setViewBackGroundDrawable(tv_click_button,
                    ViewBackgroundUtil.getButtonDrawable(button.getCl_BorderColor(), button.getCl_BgColor(), button.getCl_ButtonShape()));
        }
        // An `IsOpen` value of 1 means opened. Any other value gives the buy flow.
        if (mDetail.getCl_IsOpen() == 1) {
            tv_click_button.setOnClickListener(new BossPayFunctionDetailJumpClickListener(this));
        } else {
            tv_click_button.setOnClickListener(new BossPayFunctionDetailOpenClickListener(this));
        }
    }

    /** Not opened: the plans to choose from. */
    void onOpenClick(View view) {
        // A new dialog is made on every tap, built with the function's plan list.
        mDialog = new PayFunctionDialog(mDetail.getCl_PayConfig());
        mDialog.setPayFunctionDialogListener(this);
        mDialog.show(getSupportFragmentManager(), "PayFunctionDialog");
    }

    /** Opened: where the button leads. */
    void onJumpClick(View view) {
        SODButtonBean button = mDetail.getCl_ButtonConfig();
        // With no button config, a tap on an opened function does nothing.
        if (button == null) {
            return;
        }
        doJump(button.getCl_JumpType(), button.getCl_AndroidUrl(), button.getCl_Param());
    }

    @Override
    public void confirmBuy(int id) {
        // `id` is the chosen plan. The dialog closes before the order for this function and that
        // plan is placed.
        mDialog.dismiss();
        mPresenter.payFunctionBuy(mDetail.getId(), id);
    }

    @Override
    public void payFunctionBuySuccess(String orderId) {
        // The order id is added under `PAY_ORDER_ID` before the jump to the payment path.
        addParam(ARouterJumpKey.PAY_ORDER_ID, orderId);
        jump2Path(ARouterJumpPath.payPath);
    }

    /** The function's pictures, one under another. */
    private static class ImageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final Context context;
        private final ArrayList<PayFunctionDetail.ClImageListBean> images;

        ImageAdapter(Context context, ArrayList<PayFunctionDetail.ClImageListBean> images) {
            this.context = context;
            this.images = images;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ImageView image = new ImageView(context);
            // With width matching the parent and height wrapping, adjusting bounds makes each
            // picture's height follow its aspect ratio.
            image.setAdjustViewBounds(true);
            image.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // An empty anonymous subclass is needed because `RecyclerView.ViewHolder` is abstract.
            return new RecyclerView.ViewHolder(image) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // A reused view is loaded again with the URL at its new position.
            GlideUtils.loadImageView(context, images.get(position).getCl_ImageUrl(), (ImageView) holder.itemView);
        }

        @Override
        public int getItemCount() {
            return images.size();
        }
    }
}

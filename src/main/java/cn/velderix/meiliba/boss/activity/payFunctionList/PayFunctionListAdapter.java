/*
 * Shows pay function entries in a RecyclerView: each row gets a logo loaded through GlideUtils,
 * name, description, end text and an optional action button styled from its SODButtonBean. A
 * button tap hands that bean to PayFunctionListener, and a divider line is shown under every row
 * except the last. The adapter keeps the caller's list by reference; setPayFunctionList swaps it
 * without notifying, so the caller must notify afterwards.
 */
package cn.velderix.meiliba.boss.activity.payFunctionList;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.velderix.meiliba.R;
import cn.velderix.meiliba.boss.bean.payFunction.PayFunctionList;
import cn.velderix.meiliba.data.model.service_order.orderdetail.SODButtonBean;
import cn.velderix.meiliba.utils.GlideUtils;
import cn.velderix.meiliba.utils.ViewBackgroundUtil;

import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;

class PayFunctionListAdapter extends RecyclerView.Adapter<PayFunctionListAdapter.PayFunctionAdapterHolder> {

    private Context context;
    private ArrayList<PayFunctionList> payFunctionList;

    private PayFunctionListener payFunctionListener;

    public PayFunctionListAdapter(Context context, ArrayList<PayFunctionList> payFunctionList) {
        this.context = context;
        this.payFunctionList = payFunctionList;
    }

    public void setPayFunctionList(ArrayList<PayFunctionList> payFunctionList) {
        this.payFunctionList = payFunctionList;
    }

    public void setPayFunctionListener(PayFunctionListener payFunctionListener) {
        this.payFunctionListener = payFunctionListener;
    }

    @NonNull
    @Override
    public PayFunctionAdapterHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PayFunctionAdapterHolder(LayoutInflater.from(context).inflate(R.layout
                .boss_item_pay_function_list, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull PayFunctionAdapterHolder holder, int position) {
        PayFunctionList data = payFunctionList.get(position);
        GlideUtils.loadImageView(context, data.getCl_Logo(), holder.riv_pay_function_logo);
        holder.tv_pay_function_name.setText(data.getCl_Name());
        holder.tv_pay_function_desc.setText(data.getCl_Describe());
        holder.tv_pay_function_end_time.setText(data.getCl_EndText());

        // A row without a button config hides the button.
        final SODButtonBean buttonBean = data.getCl_ButtonConfig();
        if(buttonBean != null) {
            holder.tv_click_button.setVisibility(View.VISIBLE);
            holder.tv_click_button.setText(buttonBean.getCl_Text());
            // parseColor throws IllegalArgumentException for a string it cannot parse, so cl_Color
            // must be in a form it accepts, such as #RRGGBB.
            holder.tv_click_button.setTextColor(Color.parseColor(buttonBean.getCl_Color()));
            ViewBackgroundUtil.setViewBackGroundDrawable(holder.tv_click_button,
                    ViewBackgroundUtil.getButtonDrawable(buttonBean.getCl_BorderColor(), buttonBean.getCl_BgColor(),
                            buttonBean.getCl_ButtonShape()));
            // buttonBean is final and captured per bind, so each row reports its own config; the
            // listener must be set before a visible button is tapped.
            holder.tv_click_button.setOnClickListener(v -> payFunctionListener.onClickButton(buttonBean));
        } else {
            // Both the listener and visibility are reset here, so a holder recycled from a row
            // with a button shows no button and reacts to no tap.
            holder.tv_click_button.setOnClickListener(null);
            holder.tv_click_button.setVisibility(View.GONE);
        }

        // With 3 items, position 2 hides the divider and positions 0 and 1 show it. The check runs
        // only on bind, so after an append the former last row shows its divider only once it is
        // rebound.
        if (position == (payFunctionList.size() - 1)) {
            holder.line.setVisibility(View.GONE);
        } else {
            holder.line.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return payFunctionList.size();
    }

    /**
     * Fields are filled by ButterKnife.bind in the constructor before onBindViewHolder reads them.
     */
    class PayFunctionAdapterHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.riv_pay_function_logo)RoundedImageView riv_pay_function_logo;
        @BindView(R.id.tv_pay_function_name)TextView tv_pay_function_name;
        @BindView(R.id.tv_pay_function_desc)TextView tv_pay_function_desc;
        @BindView(R.id.tv_click_button)TextView tv_click_button;
        @BindView(R.id.tv_pay_function_end_time)TextView tv_pay_function_end_time;
        @BindView(R.id.line)LinearLayout line;

        PayFunctionAdapterHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    interface PayFunctionListener {
        void onClickButton(SODButtonBean buttonBean);
    }
}

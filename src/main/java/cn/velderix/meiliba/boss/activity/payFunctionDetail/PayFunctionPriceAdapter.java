/*
 * Adapter that draws each price plan of a pay function as one grid cell with its name and
 * formatted price, and lets the user choose a plan by tapping. Selection lives in each
 * ClPayConfigBean's select flag inside the list given at construction, the same list
 * PayFunctionDialog reads on confirm, so the adapter keeps no selection state of its own. A tap
 * toggles the cell, and then the whole grid is rebound so the colors are repainted.
 */
package cn.velderix.meiliba.boss.activity.payFunctionDetail;

import android.content.Context;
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
import cn.velderix.meiliba.boss.bean.payFunction.PayFunctionDetail;
import cn.velderix.meiliba.mall.Utils;

import java.util.ArrayList;

class PayFunctionPriceAdapter extends RecyclerView.Adapter<PayFunctionPriceAdapter.PayFunctionPriceHolder> {

    private Context context;

    /**
     * Held by reference and changed in place by the tap handler; the dialog sees the same changes.
     */
    private ArrayList<PayFunctionDetail.ClPayConfigBean> priceList;

    PayFunctionPriceAdapter(Context context, ArrayList<PayFunctionDetail.ClPayConfigBean> priceList) {
        this.context = context;
        this.priceList = priceList;
    }

    @NonNull
    @Override
    public PayFunctionPriceHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // attachToRoot is false because the RecyclerView adds the cell itself; passing the parent
        // still applies its layout params to the inflated view.
        return new PayFunctionPriceHolder(LayoutInflater.from(context).inflate(R.layout.boss_item_pay_function_price, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull PayFunctionPriceHolder payFunctionPriceHolder, int i) {

        PayFunctionDetail.ClPayConfigBean clPayConfigBean = priceList.get(i);

        // Selected cells get white text on a filled orange background, others get orange text on a
        // white outlined background. Both branches set all three properties, so a recycled holder
        // never keeps the previous cell's look.
        if (clPayConfigBean.getSelect()) {
            payFunctionPriceHolder.tv_pay_function_name.setTextColor(context.getResources().getColor(R.color.boss_text_white));
            payFunctionPriceHolder.tv_pay_function_price.setTextColor(context.getResources().getColor(R.color.boss_text_white));
            payFunctionPriceHolder.ll_pay_function_price.setBackground(context.getResources().getDrawable(R.drawable.boss_shape_bg_orange_bc9346_corner_4px));
        } else {
            payFunctionPriceHolder.tv_pay_function_name.setTextColor(context.getResources().getColor(R.color.boss_text_orange_BC9346));
            payFunctionPriceHolder.tv_pay_function_price.setTextColor(context.getResources().getColor(R.color.boss_text_orange_BC9346));
            payFunctionPriceHolder.ll_pay_function_price.setBackground(context.getResources().getDrawable(R.drawable.boss_shape_bg_white_stroke_bc9346_corer_4px_width_2px));
        }

        payFunctionPriceHolder.tv_pay_function_name.setText(clPayConfigBean.getCl_PayName());
        // The raw getCl_PayMoney value is formatted by the mall Utils.getPrice helper and then put
        // into the boss_string_price format string.
        payFunctionPriceHolder.tv_pay_function_price.setText(context.getString(R.string.boss_string_price, Utils.getPrice(clPayConfigBean.getCl_PayMoney())));

        // A new listener is set on every bind and captures this position's bean, so a recycled
        // cell always acts on the plan it currently shows.
        payFunctionPriceHolder.ll_pay_function_price.setOnClickListener(v -> {

            // Tapping the selected plan clears it and leaves none selected. Tapping any other plan
            // first clears all flags, so at most one stays selected. Example: with plans A
            // (selected), B and C, tapping C leaves only C selected, and tapping C again leaves
            // none.
            if (clPayConfigBean.getSelect()) {
                clPayConfigBean.setSelect(false);
            } else {
                for (PayFunctionDetail.ClPayConfigBean clPayConfigBean1 : priceList) {
                    clPayConfigBean1.setSelect(false);
                }

                clPayConfigBean.setSelect(true);
            }

            // Rebinds every cell rather than just the two that changed, because the previously
            // selected position is not recorded anywhere.
            notifyDataSetChanged();
        });
    }

    @Override
    public int getItemCount() {
        // Follows the shared list's size, so the number of cells always equals the number of
        // plans.
        return priceList.size();
    }


    /**
     * Holds the three views of one cell so that onBindViewHolder can restyle them without looking
     * them up again.
     */
    class PayFunctionPriceHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ll_pay_function_price)
        LinearLayout ll_pay_function_price;

        @BindView(R.id.tv_pay_function_name)
        TextView tv_pay_function_name;

        @BindView(R.id.tv_pay_function_price)
        TextView tv_pay_function_price;

        PayFunctionPriceHolder(@NonNull View itemView) {
            super(itemView);

            // Fills the three fields once per holder through the matching ViewBinding class; every
            // later bind reuses these references.
            ButterKnife.bind(this, itemView);
        }
    }
}

/*
 * Fills each row of the recharge list with the amount to pay and, when the item carries bonus
 * points, shows the bonus highlighted in color, size and bold italic. A recommend badge shows only
 * for items whose recommend flag is 1, the text's selected state mirrors the item, and a tap
 * passes the position to the adapter's listener.
 */
package cn.velderix.meiliba.boss.activity.integralAccount;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.velderix.meiliba.R;
import cn.velderix.meiliba.basemvp.BaseAdapter;
import cn.velderix.meiliba.boss.bean.intergral.IntegralAccountSelectItemBean;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

import java.util.ArrayList;

public class RechargeIntegralAdapter extends BaseAdapter<IntegralAccountSelectItemBean> {
    /**
     * These initializers run after the super constructor returns, so they rely on mContext being
     * set by then; they resolve the bonus color and size once per adapter instead of once per row.
     */
    private int integralColor = mContext.getResources().getColor(R.color.cl_ED0C2C);
    private int integralSize = mContext.getResources().getDimensionPixelSize(R.dimen.x36);

    public RechargeIntegralAdapter(Context context, ArrayList<IntegralAccountSelectItemBean> list) {
        super(context, list);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        VH viewHolder;
        if (convertView == null) {
            viewHolder = new VH();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.boss_lv_item_recharge_integral, null);
            viewHolder.tv_recharge_money = (TextView) convertView.findViewById(R.id.tv_recharge_money);
            viewHolder.iv_recommend = (ImageView) convertView.findViewById(R.id.iv_recommend);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (VH) convertView.getTag();
        }
        IntegralAccountSelectItemBean selectBean = mList.get(position);
        SpannableStringBuilder builder;
        String giveIntegral = selectBean.getCl_GiveIntegral();
        // An empty or null bonus string gives plain text with no spans.
        if (TextUtils.isEmpty(giveIntegral)) {
            String string = "充"  + selectBean.getCl_Text() + "元";
            builder = new SpannableStringBuilder(string);
        } else {
            String string = "充" + selectBean.getCl_Text() + "元" + giveIntegral + " 积分";
            builder = new SpannableStringBuilder(string);

            // The styled range runs from just after the first 元 up to the first 积. For text "100"
            // and bonus "50" the string is 充100元50 积分, so start is 4 + 1 = 5 and end is 8, and the
            // span covers "50 " including the space.
            int start = string.indexOf("元") + 1;
            int end = string.indexOf("积");
            builder.setSpan(new ForegroundColorSpan(integralColor), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(new AbsoluteSizeSpan(integralSize), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(new StyleSpan(Typeface.BOLD_ITALIC), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        viewHolder.tv_recharge_money.setText(builder);
        viewHolder.tv_recharge_money.setSelected(selectBean.isSelected());
        viewHolder.iv_recommend.setVisibility(selectBean.getCl_Recommend() == 1 ? View.VISIBLE : View.GONE);

        // The listener is set again on every call so the captured position matches the current row
        // of a recycled view.
        viewHolder.tv_recharge_money.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                if (listener != null) {
                    listener.onItemClicked(position);
                }
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        return convertView;
    }

    class VH {
        TextView tv_recharge_money;
        ImageView  iv_recommend;
    }
}

/*
 * Fills each cell of a grid with one selectable give amount: the cell's text is the item's text
 * followed by the points label, its selected state mirrors the item, and a tap forwards the
 * position to the adapter's listener. Cells are reused through a holder kept in the view tag.
 */
package cn.velderix.meiliba.boss.activity.integralAccount;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.velderix.meiliba.R;
import cn.velderix.meiliba.basemvp.BaseAdapter;
import cn.velderix.meiliba.boss.bean.intergral.IntegralAccountSelectItemBean;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

import java.util.ArrayList;

public class GiveIntegralAdapter extends BaseAdapter<IntegralAccountSelectItemBean> {
    public GiveIntegralAdapter(Context context, ArrayList<IntegralAccountSelectItemBean> list) {
        super(context, list);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        VH viewHolder;
        // A fresh view is inflated and its text view is looked up once, while a reused view gets
        // its holder back from the tag, so the tag must stay set.
        if (convertView == null) {
            viewHolder = new VH();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.boss_gv_item_give_integral, null);
            viewHolder.tv_give_intergral = (TextView) convertView.findViewById(R.id.tv_give_intergral);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (VH) convertView.getTag();
        }
        IntegralAccountSelectItemBean giveIntegralBean = mList.get(position);
        viewHolder.tv_give_intergral.setText(giveIntegralBean.getCl_Text() + "积分");
        viewHolder.tv_give_intergral.setSelected(giveIntegralBean.isSelected());
        // A new listener is set on every bind so that it captures the current position rather than
        // the one the recycled view last showed; when no listener is set, taps do nothing.
        viewHolder.tv_give_intergral.setOnClickListener(new View.OnClickListener() {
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
        TextView tv_give_intergral;
    }
}

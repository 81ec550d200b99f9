/*
 * Adapts a list of points records to rows of a swipe-menu RecyclerView: each record fills five
 * text fields of one inflated item layout. The list is stored by reference, so changes the owner
 * makes to it appear after a notify call on this adapter.
 */
package cn.velderix.meiliba.boss.activity.integralAccount.integralDetailed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.velderix.meiliba.R;
import cn.velderix.meiliba.boss.bean.intergral.IntegralDetailedBean;

import com.yanzhenjie.recyclerview.swipe.SwipeMenuAdapter;

import java.util.ArrayList;

public class IntegralDetailedAdapter extends SwipeMenuAdapter<IntegralDetailedAdapter.ViewHolder> {
    private Context mContext;
    /**
     * A null list is allowed here and is treated as empty.
     */
    private ArrayList<IntegralDetailedBean.Item> mList;

    IntegralDetailedAdapter(Context context, ArrayList<IntegralDetailedBean.Item> list) {
        mContext = context;
        mList = list;
    }

    @Override
    public View onCreateContentView(ViewGroup parent, int viewType) {
        return LayoutInflater.from(mContext).inflate(R.layout.boss_item_integral_detailed, null, false);
    }

    @Override
    public ViewHolder onCompatCreateViewHolder(View realContentView, int viewType) {
        // Each holder looks up its five TextViews once when the row is created, so binding only
        // sets text.
        return new ViewHolder(realContentView);
    }

    @Override
    @SuppressLint("RecyclerView")
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // position lies between 0 and getItemCount() minus 1, so mList is non-null whenever this
        // runs.
        IntegralDetailedBean.Item item = mList.get(position);
        holder.tv_title.setText(item.getCl_Title());
        holder.tv_integral.setText(item.getCl_Integral());
        holder.tv_time.setText(item.getCl_Time());
        holder.tv_way.setText(item.getCl_Way());
        // The remaining points after this record are shown in the last field.
        holder.tv_integral_have.setText(item.getCl_SurplusIntegral());
    }

    @Override
    public int getItemCount() {
        // A null list gives 0 rows rather than a NullPointerException.
        return mList == null ? 0 : mList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_title;
        TextView tv_integral;
        TextView tv_time;
        TextView tv_way;
        TextView tv_integral_have;

        ViewHolder(View itemView) {
            super(itemView);
            tv_title =  itemView.findViewById(R.id.tv_title);
            tv_integral =  itemView.findViewById(R.id.tv_integral);
            tv_time =  itemView.findViewById(R.id.tv_time);
            tv_way =  itemView.findViewById(R.id.tv_way);
            tv_integral_have =  itemView.findViewById(R.id.tv_integral_have);
        }
    }
}

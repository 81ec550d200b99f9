/*
 * Adapter for a RecyclerView that shows a list of HongBaoListBean entries as a vertical timeline.
 * Each row shows a date, a type name and a signed amount. The first and last rows hide the
 * connector above or below their marker, so the line starts and ends at a marker. The caller's
 * list is held by reference and read directly on every bind.
 */
package cn.velderix.meiliba.activities.mine.hongbao;

import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.velderix.meiliba.R;
import cn.velderix.meiliba.data.model.HongBaoListBean;
import cn.velderix.meiliba.utils.DateUtils;

import java.text.DecimalFormat;
import java.util.List;

public class HongBaoDetailAdapter extends RecyclerView.Adapter<HongBaoDetailAdapter.ShouYiViewHolder> {
    private List<HongBaoListBean> mHongBaoList;

    public HongBaoDetailAdapter(List<HongBaoListBean> mHongBaoList) {
        this.mHongBaoList = mHongBaoList;
    }

    @Override
    public ShouYiViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.wode_hongbao_item, parent, false);
        return new ShouYiViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ShouYiViewHolder holder, int position) {
        // The first row has no connector above it and uses a different marker image; every other
        // row shows both.
        if (position == 0) {
            holder.tagTop.setVisibility(View.GONE);
            holder.tag.setImageResource(R.drawable.earnings_time_48x40);
        } else {
            holder.tagTop.setVisibility(View.VISIBLE);
            holder.tag.setImageResource(R.drawable.wode_shouyi_item_tag);
        }
        // Only the last row hides the connector below; with a one-item list, row 0 hides both
        // connectors.
        if (position == getItemCount() - 1) {
            holder.tagBottom.setVisibility(View.GONE);
        } else {
            holder.tagBottom.setVisibility(View.VISIBLE);
        }
        HongBaoListBean hongBaoListBean = mHongBaoList.get(position);
        // The creation time is converted to a String and then formatted by DateUtils as a day-only
        // date.
        holder.tvDate.setText(DateUtils.time2Date(String.valueOf(hongBaoListBean.getCl_CreateTime()), "yyyy-MM-dd"));
        holder.tvContent.setText(hongBaoListBean.getCl_TypeName());
        // Zero counts as a gain, so 0 shows as "+0.0" in red and 2.5 as "+2.5". Negative amounts
        // use "0.0", which keeps the minus sign, so -3 shows as "-3.0" in black. The "+" pattern
        // is only ever applied to non-negative values.
        if (hongBaoListBean.getCl_Money() >= 0.0F) {
            holder.tvMoney.setTextColor(Color.RED);
            holder.tvMoney.setText(new DecimalFormat("+0.0").format(hongBaoListBean.getCl_Money()));
        } else {
            holder.tvMoney.setTextColor(Color.BLACK);
            holder.tvMoney.setText(new DecimalFormat("0.0").format(hongBaoListBean.getCl_Money()));
        }
    }

    @Override
    public int getItemCount() {
        return mHongBaoList.size();
    }

    /**
     * Finds every child view once at creation, so binding only sets content and visibility.
     */
    class ShouYiViewHolder extends RecyclerView.ViewHolder {
        private View tagTop;
        private ImageView tag;
        private View tagBottom;
        private TextView tvDate;
        private TextView tvContent;
        private TextView tvMoney;

        ShouYiViewHolder(View itemView) {
            super(itemView);
            tagTop = itemView.findViewById(R.id.tag_top);
            tag = itemView.findViewById(R.id.tag);
            tagBottom = itemView.findViewById(R.id.tag_bottom);
            tvDate = itemView.findViewById(R.id.tv_date);
            tvContent = itemView.findViewById(R.id.tv_content);
            tvMoney = itemView.findViewById(R.id.tv_money);
        }
    }
}

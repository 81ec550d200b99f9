/*
 * Shows VIP menu entries in a RecyclerView, each with a name and an icon loaded by Glide. A tap on
 * an entry passes that entry's url and name to the listener registered through
 * setOnItemClickListener. Clicks do nothing while no listener is set.
 */
package cn.velderix.meiliba.activities.mine.vipcenter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.velderix.meiliba.R;
import cn.velderix.meiliba.data.model.VipCenterMsg;

import com.bumptech.glide.Glide;

import java.util.List;

class VipRightAdapter extends RecyclerView.Adapter<VipRightAdapter.MyViewHolder> {

    private Context mContext;
    private List<VipCenterMsg.VipMenuListBean> mList;//需要一个数据源
    /**
     * May stay null; it is read only when a click happens.
     */
    private onItemClickListener mListener;

    public VipRightAdapter(Context context, List<VipCenterMsg.VipMenuListBean> list) {
        this.mContext = context;
        this.mList = list;
    }

    @Override
    public cn.velderix.meiliba.activities.mine.vipcenter.VipRightAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against the parent without attaching gives the item the parent's layout
        // params, while the RecyclerView adds it itself.
        MyViewHolder myViewHolder = new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_vip_right, parent, false));
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // Final so the click listener below captures this position's bean rather than reading the
        // list later.
        final VipCenterMsg.VipMenuListBean vipMenuListBean = mList.get(position);
        holder.tvName.setText(vipMenuListBean.getName());
        // Glide loads the icon asynchronously into the holder's image view, tied to mContext's
        // lifecycle.
        Glide.with(mContext)
                .load(vipMenuListBean.getIcon())
                .into(holder.ivIcon);
        // A new listener is set on every bind, replacing the one a recycled holder had for its old
        // entry.
        holder.llItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Checked at click time, so a listener registered after binding still receives
                // clicks.
                if (mListener != null) {
                    mListener.onClick(view, vipMenuListBean.getUrl(), vipMenuListBean.getName());
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        //一组数据多少条
        return mList != null ? mList.size() : 0;
    }

    /**
     * Passing null turns off click reporting.
     */
    public void setOnItemClickListener(onItemClickListener listener) {
        this.mListener = listener;
    }

    public interface onItemClickListener {
        void onClick(View view, String url,String name);
    }

    /**
     * Looks up the item's views once per holder so binding only sets values.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView tvName;
        private ImageView ivIcon;
        private LinearLayout llItem;


        public MyViewHolder(View itemView) {
            super(itemView);
            llItem = itemView.findViewById(R.id.ll_item);
            tvName = itemView.findViewById(R.id.tv_name);
            ivIcon = itemView.findViewById(R.id.iv_icon);

        }
    }
}

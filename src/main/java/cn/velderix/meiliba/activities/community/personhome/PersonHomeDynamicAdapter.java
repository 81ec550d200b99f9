/*
 * Adapts a list of DynamicBean posts to rows in a swipe-menu RecyclerView. onCreateContentView
 * inflates the row layout, and onCompatCreateViewHolder wraps it in a ViewHolder that caches its
 * child views. onBindViewHolder then fills those views from the bean at that position. Row clicks
 * are reported by index to an optional OnItemClickListener.
 */
package cn.velderix.meiliba.activities.community.personhome;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.velderix.meiliba.R;
import cn.velderix.meiliba.data.model.community.DynamicBean;
import cn.velderix.meiliba.utils.GlideUtils;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuAdapter;

import java.util.ArrayList;

public class PersonHomeDynamicAdapter extends SwipeMenuAdapter<PersonHomeDynamicAdapter.ViewHolder> {

    private Context mContext;

    /**
     * Stores the caller's list reference rather than a copy, so the caller changes rows by editing
     * this list and notifying the adapter; getItemCount tolerates a null list.
     */
    private ArrayList<DynamicBean> mList;

    private OnItemClickListener mListener;

    PersonHomeDynamicAdapter(Context context, ArrayList<DynamicBean> list) {
        mContext = context;
        mList = list;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mListener = listener;
    }

    @Override
    public View onCreateContentView(ViewGroup parent, int viewType) {
        return LayoutInflater.from(mContext).inflate(R.layout.lv_item_community_dynamic, null, false);
    }


    @Override
    public ViewHolder onCompatCreateViewHolder(View realContentView, int viewType) {
        return new ViewHolder(realContentView);
    }

    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        DynamicBean dynamicBean = mList.get(position);
        GlideUtils.loadImageView(mContext, dynamicBean.getCl_Logo(), holder.iv_img);
        // Only the value 1 shows an indicator: a file type of 1 shows the play icon and an
        // IsPerfect of 1 shows the recommend tag. A value of 0, or any other value, hides the
        // indicator with GONE, so it takes no space.
        holder.iv_video_play.setVisibility(1 == dynamicBean.getCl_FileType() ? View.VISIBLE : View.GONE);
        holder.tv_recommend.setVisibility(1 == dynamicBean.getCl_IsPerfect() ? View.VISIBLE : View.GONE);
        holder.tv_zan_counts.setText(dynamicBean.getCl_GoodCount());

        // A fresh listener is set on every bind and captures this bind's position; if no listener
        // has been registered, the click is ignored.
        holder.cl_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view, this);
                if (mListener != null) {
                    mListener.onItemClicked(position);
                }
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    @Override
    public int getItemCount() {
        // Returns 0 for a null list, so the view shows no rows instead of failing.
        return mList == null ? 0 : mList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ConstraintLayout cl_item;
        ImageView iv_img;
        ImageView iv_video_play;
        TextView tv_recommend;
        TextView tv_zan_counts;

        ViewHolder(View itemView) {
            super(itemView);
            cl_item = itemView.findViewById(R.id.cl_item);
            iv_img = itemView.findViewById(R.id.iv_img);
            iv_video_play = itemView.findViewById(R.id.iv_video_play);
            tv_recommend = itemView.findViewById(R.id.tv_recommend);
            tv_zan_counts = itemView.findViewById(R.id.tv_zan_counts);
        }
    }

    public interface OnItemClickListener {
        void onItemClicked(int position);
    }
}

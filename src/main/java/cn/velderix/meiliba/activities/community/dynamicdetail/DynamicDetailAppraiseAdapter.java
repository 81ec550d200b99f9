/*
 * Adapter for the comment list under a post, built on a swipe-menu adapter. onCreateContentView
 * inflates one row layout, the base class hands that content view to onCompatCreateViewHolder, and
 * onBindViewHolder fills avatar, display name, time and text from the CommunityAppraiseBean at
 * that position. Taps on the avatar are reported by position to an optional listener.
 */
package cn.velderix.meiliba.activities.community.dynamicdetail;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.velderix.meiliba.R;
import cn.velderix.meiliba.data.model.community.CommunityAppraiseBean;
import cn.velderix.meiliba.view.RoundImageView;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuAdapter;

import java.util.ArrayList;

/**
 * 功能描述：评价列表
 */

public class DynamicDetailAppraiseAdapter extends SwipeMenuAdapter<DynamicDetailAppraiseAdapter.ViewHolder> {

    private Context mContext;
    /**
     * The caller's list is stored as given, so items the caller adds to it appear once the adapter
     * is notified.
     */
    private ArrayList<CommunityAppraiseBean> mList;
    /**
     * Optional; while it is null, avatar taps do nothing.
     */
    private OnItemClickListener mListener;

    DynamicDetailAppraiseAdapter(Context context, ArrayList<CommunityAppraiseBean> list) {
        mContext = context;
        mList = list;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mListener = listener;
    }

    @Override
    public View onCreateContentView(ViewGroup parent, int viewType) {
        // 这里返回条目的内容视图。
        return LayoutInflater.from(mContext).inflate(R.layout.lv_item_dynamicdetail_appraise, null, false);
    }

    @Override
    public ViewHolder onCompatCreateViewHolder(View realContentView, int viewType) {
        // 这里返回RecyclerView的ViewHolder。
        return new ViewHolder(realContentView);
    }

    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {

        CommunityAppraiseBean bean = mList.get(position);

        holder.riv_headimg.loadUrl(bean.getCl_Photo(),R.drawable.user_img_80x80);

        String hideName = bean.getCl_HideUserName();
        String nickName = bean.getCl_Nick();

        // The nickname is shown when present. A null or empty nickname falls back to the hidden
        // user name: for example, a null nickname with hidden name "abc" shows "abc".
        holder.tv_name.setText(TextUtils.isEmpty(nickName)?hideName:nickName);
        holder.tv_time.setText(bean.getCl_CreateTime());
        holder.tv_content.setText(bean.getCl_AppraiseText());

        // Each bind replaces the listener, and the new one reports the position captured at bind
        // time, which the lint suppression above allows. Only the avatar is clickable, not the
        // whole row.
        holder.riv_headimg.setOnClickListener(new View.OnClickListener() {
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
        // A null list counts as zero rows instead of throwing.
        return mList == null ? 0 : mList.size();
    }

    /**
     * Looks up the four row views once per created holder, so binding performs no lookups.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        RoundImageView riv_headimg;
        TextView tv_name;
        TextView tv_time;
        TextView tv_content;

        ViewHolder(View itemView) {
            super(itemView);
            riv_headimg = itemView.findViewById(R.id.riv_headimg);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_time = itemView.findViewById(R.id.tv_time);
            tv_content = itemView.findViewById(R.id.tv_content);
        }
    }


    public interface OnItemClickListener {
        void onItemClicked(int position);
    }
}

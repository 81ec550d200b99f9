/*
 * Shows activity images as rounded image views inside a swipe-menu RecyclerView. Each row view is
 * built in code rather than inflated, filled from the item's image value through GlideUtils, and
 * reports taps to an optional listener along with the row position. The adapter keeps the very
 * list object it was given, so the owner changes that list and then calls notifyDataSetChanged.
 */
package cn.velderix.meiliba.boss.fragment.bossActivity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import cn.velderix.meiliba.R;
import cn.velderix.meiliba.boss.bean.action.ActionListBean;
import cn.velderix.meiliba.utils.GlideUtils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuAdapter;

import java.util.ArrayList;

public class BossActionAdapter extends SwipeMenuAdapter<BossActionAdapter.ViewHolder> {

    private Context mContext;
    private ArrayList<ActionListBean.ActionImage> mList;
    /**
     * Corner radius in pixels, read once from the x10 dimension when the adapter is built.
     */
    private float x10;
    /**
     * Null until setOnItemClickListener is called, and taps are ignored while it stays null.
     */
    private OnItemClickListener listener;

    BossActionAdapter(Context context, ArrayList<ActionListBean.ActionImage> mList) {
        mContext = context;
        this.mList = mList;
        x10 = mContext.getResources().getDimensionPixelOffset(R.dimen.x10);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateContentView(ViewGroup parent, int viewType) {
        // Each row is a single rounded image view created in code, with its width filling the list
        // and its height wrapping the image.
        RoundedImageView itemView = new RoundedImageView(mContext);
        itemView.setScaleType(ImageView.ScaleType.FIT_CENTER);// FIT_XY,FIT_START,FIT_CENTER,FIT_END,CENTER,CENTER_CROP,CENTER_INSIDE
        itemView.setCornerRadius(x10);
        itemView.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        return itemView;
    }

    @Override
    public ViewHolder onCompatCreateViewHolder(View itemView, int viewType) {
        return new ViewHolder(itemView);
    }

    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        GlideUtils.loadImageView(mContext, mList.get(position).getCl_ShopListImage(), (RoundedImageView) holder.itemView);
        // A new listener is set on every bind. It reports the position captured at bind time,
        // wrapped in the NBS instrumentation enter and exit calls.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view, this);
                if (listener != null) {
                    listener.onItemClicked(view, position);
                }
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no rows are shown.
        return mList == null ? 0 : mList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        ViewHolder(View itemView) {
            super(itemView);
        }
    }

    public interface OnItemClickListener {
        void onItemClicked(View view, int position);
    }
}

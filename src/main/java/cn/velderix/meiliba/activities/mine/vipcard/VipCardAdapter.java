/*
 * Lists a user's VIP cards in a RecyclerView, each row showing the issuing shop's name over a card
 * background image loaded through GlideUtils. Only the first row shows a top spacer. A click on a
 * row is passed with its position to the listener set through setOnItemClickLister; if no listener
 * is set, clicks do nothing. The holder finds its three views once by id and keeps them for reuse.
 */
package cn.velderix.meiliba.activities.mine.vipcard;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.velderix.meiliba.R;
import cn.velderix.meiliba.data.model.WodeCardList;
import cn.velderix.meiliba.interfaces.CustomListener;
import cn.velderix.meiliba.utils.GlideUtils;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

import java.util.List;

public class VipCardAdapter extends RecyclerView.Adapter<VipCardAdapter.VipCardViewHolder> {

    private Context mContext;
    /**
     * May be null; getItemCount then reports zero rows.
     */
    private List<WodeCardList.VipCardListBean> mList;
    private CustomListener mListener;

    public VipCardAdapter(Context mContext, List<WodeCardList.VipCardListBean> mList) {
        this.mContext = mContext;
        this.mList = mList;
    }

    public void setOnItemClickLister(CustomListener listener) {
        mListener = listener;
    }

    @Override
    public VipCardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new VipCardViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.lv_item_vipcard, parent, false));
    }

    @Override
    public void onBindViewHolder(VipCardViewHolder holder, final int position) {
        final WodeCardList.VipCardListBean bean = mList.get(position);
        // Visibility is set on every bind, both ways, because holders are reused: a holder first
        // bound at position 0 and later reused at position 3 must hide the spacer again.
        holder.top_space.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
        holder.tv_shop_name.setText(bean.getSend_card_shop());
        GlideUtils.loadImageView(mContext, bean.getBackground(), holder.img_card);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The enter and exit calls wrap the listener call for click instrumentation.
                NBSActionInstrumentation.onClickEventEnter(v, this);
                if (mListener != null) {
                    mListener.onClicked(v, position);
                }
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList != null ? mList.size() : 0;
    }

    class VipCardViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_shop_name;
        private ImageView img_card;
        private View top_space;

        VipCardViewHolder(View itemView) {
            super(itemView);
            tv_shop_name = itemView.findViewById(R.id.tv_shop_name);
            img_card = itemView.findViewById(R.id.img_card);
            top_space = itemView.findViewById(R.id.top_space);
        }
    }
}

/*
 * Shows one radio button per member, labelled with the mark name or, when that is empty, the real
 * name, followed by the user name, and lets the user toggle each on or off. The selected flag
 * lives on each member object, so it survives row recycling: binding reads it and clicks write it.
 * Each toggle is reported to the listener, which must be set before the first click. setAreaList
 * swaps the list without notifying the RecyclerView, so the caller has to refresh it.
 */
package cn.velderix.meiliba.boss.activity.payFunctionDetail.payFunctionPush.bossPush;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.velderix.meiliba.R;
import cn.velderix.meiliba.boss.bean.ShopMemberBean;

import java.util.ArrayList;

class PushAreaAdapter extends RecyclerView.Adapter<PushAreaAdapter.PushAreaAdapterHolder> {
    private Context context;
    private ArrayList<ShopMemberBean.ShopMemberInfo> areaList;
    /**
     * Must be set before any click, since onItemClick calls it without a null check.
     */
    private PushAreaAdapterListener pushAreaAdapterListener;

    PushAreaAdapter(Context context, ArrayList<ShopMemberBean.ShopMemberInfo> areaList) {
        this.context = context;
        this.areaList = areaList;
    }

    /**
     * Replaces the list reference only; no change notification is sent.
     */
    void setAreaList(ArrayList<ShopMemberBean.ShopMemberInfo> areaList) {
        this.areaList = areaList;
    }

    void setPushAreaAdapterListener(PushAreaAdapterListener pushAreaAdapterListener) {
        this.pushAreaAdapterListener = pushAreaAdapterListener;
    }

    @NonNull
    @Override
    public PushAreaAdapterHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the parent for layout params but attachToRoot false, because the
        // RecyclerView attaches the row itself.
        return new PushAreaAdapterHolder(LayoutInflater.from(context).inflate(R.layout.boss_item_push_area, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final PushAreaAdapterHolder holder, int position) {
        final ShopMemberBean.ShopMemberInfo info = areaList.get(position);
        String nameText = TextUtils.isEmpty(info.getCl_MarkName()) ? info.getCl_RealName() : info.getCl_MarkName(); //优先显示备注名
        // E.g. mark name empty, real name "A", user name "u1" gives "A  u1", with two spaces
        // between.
        nameText += "  " + info.getCl_UserName();
        holder.radio_button.setText(nameText);
        // Both branches set the state because a recycled holder may still show the previous row's
        // checked state.
        if(info.getSelect()){
            holder.radio_button.setChecked(true);
        }else {
            holder.radio_button.setChecked(false);
        }
        // A new listener on each bind replaces the recycled one, so the click acts on the current
        // row's info.
        holder.radio_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClick(info, holder, v);
            }
        });
    }

    final void onItemClick(ShopMemberBean.ShopMemberInfo info, @NonNull PushAreaAdapterHolder holder, View view) {
        // Flips both the button and the model so they stay in step; a RadioButton cannot uncheck
        // itself on tap, so turning it off happens here.
        if(info.getSelect()){
            holder.radio_button.setChecked(false);
            info.setSelect(false);
        }else {
            holder.radio_button.setChecked(true);
            info.setSelect(true);
        }
        // The listener receives the same info object with its flag already updated.
        pushAreaAdapterListener.onChange(info);
    }

    @Override
    public int getItemCount() {
        // The count follows whichever list was passed last.
        return areaList.size();
    }

    class PushAreaAdapterHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.radio_button)
        RadioButton radio_button;

        PushAreaAdapterHolder(View itemView) {
            super(itemView);
            // Binds radio_button once per holder, so later binds reuse the looked-up view.
            ButterKnife.bind(this, itemView);
        }
    }

    interface PushAreaAdapterListener {
        void onChange(ShopMemberBean.ShopMemberInfo info);
    }

}

/*
 * Shows a list of YueBaFindShop stores with photo, name, address, distance, a star row and a
 * numeric score. Taps on a row and on its phone icon go to a listener. isSelectStoreId decides
 * which row's check icon is selected, and each bind either sets or clears that state because
 * holders are reused. The list and the selected id are plain fields, so after setSelfStoreList or
 * setIsSelectStoreId rows change only once the adapter is notified. The listener has no null check
 * and must be set before any tap.
 */
package cn.velderix.meiliba.mall.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.velderix.meiliba.R;
import cn.velderix.meiliba.data.model.YueBaFindShop;
import cn.velderix.meiliba.utils.ScoreUtils;

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;

import java.math.BigDecimal;
import java.util.ArrayList;

public class SelfStoreAdapter extends RecyclerView.Adapter<SelfStoreAdapter.StoreHolder> {
    private Context context;
    private ArrayList<YueBaFindShop> selfStoreList;
    /**
     * Id of the store whose select icon is shown as selected; it is compared with each store's
     * getId() at bind time.
     */
    private int isSelectStoreId;

    public void setSelfStoreList(ArrayList<YueBaFindShop> selfStoreList) {
        this.selfStoreList = selfStoreList;
    }

    public void setIsSelectStoreId(int isSelectStoreId) {
        this.isSelectStoreId = isSelectStoreId;
    }

    private OnSelfStoreAdapterListener onSelfStoreAdapterListener;

    public void setOnSelfStoreAdapterListener(OnSelfStoreAdapterListener onSelfStoreAdapterListener) {
        this.onSelfStoreAdapterListener = onSelfStoreAdapterListener;
    }

    public SelfStoreAdapter(Context context, ArrayList<YueBaFindShop> selfStoreList, int isSelectStoreId) {
        this.isSelectStoreId = isSelectStoreId;
        this.context = context;
        this.selfStoreList = selfStoreList;
    }

    @NonNull
    @Override
    public StoreHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new StoreHolder(LayoutInflater.from(context).inflate(R.layout.item_self_store, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull StoreHolder storeHolder, int i) {
        YueBaFindShop selfStore = selfStoreList.get(i);
        if (selfStore.getId() == isSelectStoreId) {
            storeHolder.iv_store_select.setSelected(true);
        } else {
            storeHolder.iv_store_select.setSelected(false);
        }
        storeHolder.rl_self_store.setOnClickListener(v -> {
            // The bind-time position is sent instead of the store, so the listener has to index
            // into the same list the adapter holds.
            onSelfStoreAdapterListener.onSelectStore(i);
        });
        // Glide loads Cl_Image into the rounded image view and replaces any earlier request made
        // for that view when the holder is reused.
        Glide.with(context).load(selfStore.getCl_Image()).into(storeHolder.riv_store_photo);
        storeHolder.tv_store_name.setText(selfStore.getCl_Name());
        // The star row is drawn by ScoreUtils.storeStateHideGray from the raw Cl_Score, not from
        // the scaled score shown below.
        ScoreUtils.storeStateHideGray(context, selfStore.getCl_Score(), storeHolder.ll_store_start);
        // Address and distance are inserted through format strings; string_km receives Cl_JLValue
        // unchanged, so its format specifier must match that value's type.
        storeHolder.tv_store_address.setText(String.format(context.getString(R.string.string_address), selfStore.getCl_Address()));
        storeHolder.tv_store_how_far.setText(String.format(context.getString(R.string.string_km), selfStore.getCl_JLValue()));
        // The raw score is divided by 20 to get the shown value. For example, 91 becomes 4.55,
        // which is printed as 4.6 after half-up rounding to one decimal, followed by 分.
        float score = (((float) selfStore.getCl_Score()) / 20);
        BigDecimal bigDecimal = new BigDecimal(score);
        storeHolder.tv_store_score.setText(bigDecimal.setScale(1, BigDecimal.ROUND_HALF_UP).toString() + "分");
        storeHolder.iv_store_tel.setOnClickListener(v -> {
            // The raw Cl_Tel string is passed straight to the listener; this adapter does no
            // dialing or checking of it.
            onSelfStoreAdapterListener.onClickTel(selfStore.getCl_Tel());
        });
    }

    @Override
    public int getItemCount() {
        return selfStoreList.size();
    }

    public interface OnSelfStoreAdapterListener {
        void onSelectStore(int position);

        void onClickTel(String phone);
    }

    class StoreHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rl_self_store)
        RelativeLayout rl_self_store;
        @BindView(R.id.riv_store_photo)
        RoundedImageView riv_store_photo;
        @BindView(R.id.tv_store_name)
        TextView tv_store_name;
        @BindView(R.id.tv_store_address)
        TextView tv_store_address;
        @BindView(R.id.tv_store_how_far)
        TextView tv_store_how_far;
        @BindView(R.id.ll_store_start)
        LinearLayout ll_store_start;
        @BindView(R.id.tv_store_score)
        TextView tv_store_score;
        @BindView(R.id.iv_store_tel)
        ImageView iv_store_tel;
        @BindView(R.id.iv_store_select)
        ImageView iv_store_select;

        StoreHolder(View view) {
            super(view);
            // Fills all nine @BindView fields through SelfStoreAdapter$StoreHolder_ViewBinding,
            // which throws if any id is missing from item_self_store.
            ButterKnife.bind(this, view);
        }
    }
}

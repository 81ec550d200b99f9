/*
 * Shows recharge levels as single-choice radio rows. The checked row lives in
 * defaultCheckPosition, not in the buttons. A tap stores its position, rebinds all rows so only
 * that one stays checked, and passes the level's description and config to the listener.
 * getCheckMoney and clearCheck read and reset the same position.
 */
package cn.velderix.meiliba.activities.recharge;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;

import cn.velderix.meiliba.R;
import cn.velderix.meiliba.data.model.PayAccountInnerInfo;

class MyClickAdapter extends RecyclerView.Adapter<MyClickAdapter.MyViewHolder> {
    /**
     * Index of the checked row, where -1 means none; it starts at 5, the same row that shows the
     * hot badge.
     */
    private int defaultCheckPosition = 5;
    /**
     * While this is null the item count is 0, so no row is bound until it is set.
     */
    private PayAccountInnerInfo mLevelList;
    private Context mContext;
    private IOnClickItemMoneyListener mIOnClickItemMoneyListener;
    private String giveMoneyText;
    private String tv_title = null;
    private PayAccountInnerInfo.ConfigBean info = null;

    public void setIOnClickItemMoneyListener(IOnClickItemMoneyListener mIOnClickItemMoneyListener) {
        this.mIOnClickItemMoneyListener = mIOnClickItemMoneyListener;
    }

    public void setLevelList(PayAccountInnerInfo mLevelList) {
        this.mLevelList = mLevelList;
    }


    public MyClickAdapter(Context context) {
        mContext = context;
    }

    @Override
    public MyClickAdapter.MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new MyViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.chongzhi_radio_item, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(MyClickAdapter.MyViewHolder viewHolder, final int position) {
        final PayAccountInnerInfo levelList = mLevelList;
        // A zero bonus leaves the second line empty; otherwise it reads "送" plus the amount, e.g.
        // 20 gives "送20".
        if (mLevelList.getConfig().get(position).getCl_GiveMoney()!=0){
            giveMoneyText = new String("送"+mLevelList.getConfig().get(position).getCl_GiveMoney());
        }else {
            giveMoneyText ="";
        }
        // The amount plus a carriage return fills the string resource, then a newline puts the
        // bonus text on its own line.
        String tv_text = mContext.getResources().getString(R.string.common_chongzhi_level, mLevelList.getConfig().get(position).getCl_Money()+"\r") +"\n";
        // tv_title is overwritten on every bind, so it holds the text of the most recently bound
        // row, not the checked one.
        tv_title = tv_text+giveMoneyText;
        viewHolder.tvChongzhi.setText(tv_title);
        viewHolder.tvChongzhi.setChecked(position == defaultCheckPosition);
        viewHolder.tvChongzhi.setOnClickListener(view -> {
            defaultCheckPosition = position;
            // notifyDataSetChanged rebinds all rows, which unchecks the previously checked one.
            notifyDataSetChanged();
            // The listener must be set before any row is tapped.
            mIOnClickItemMoneyListener.clickMoney(levelList.getConfig().get(position).getCl_Desc(), levelList.getConfig().get(position));

        });
        viewHolder.tvChongzhi.setOnLongClickListener(view -> false);
        if (position == 5){
            viewHolder.hotBar.setVisibility(View.VISIBLE);
        }else {
            viewHolder.hotBar.setVisibility(View.GONE);
        }
    }

    public String getCheckMoney() {
        // With nothing checked this returns an empty string; otherwise it returns the checked
        // level's amount as text, e.g. 100 gives "100".
        if (defaultCheckPosition == -1)
            return "";
        return String.valueOf(mLevelList.getConfig().get(defaultCheckPosition).getCl_Money());
    }

    public void clearCheck() {
        defaultCheckPosition = -1;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mLevelList != null ? mLevelList.getConfig().size() : 0;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        private RadioButton tvChongzhi;
        private ImageView hotBar;

        public MyViewHolder(View view) {
            super(view);
            tvChongzhi = view.findViewById(R.id.tv_chongzhi);
            hotBar = view.findViewById(R.id.hot_bar);
        }
    }

    public String getTv_title() {
        return tv_title;
    }

    public interface IOnClickItemMoneyListener {
        void clickMoney(String desc, PayAccountInnerInfo.ConfigBean info);
    }
}

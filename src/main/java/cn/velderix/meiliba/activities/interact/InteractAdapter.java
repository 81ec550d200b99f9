/*
 * Shows the interaction list: adapter position 0 is a tips header holding the latest message text,
 * and each later position p shows concern entry p - 1 of the HuDong response. The view type
 * depends on the position and on the list's contents. Message rows get a delete menu and an
 * unfollow menu when swiped, cash rows get only delete, and the other types get no menu. The
 * caller supplies data through the two setters. Clicking a row clears its unread count in the
 * model, redraws it and passes the entry to the listener.
 */
package cn.velderix.meiliba.activities.interact;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.velderix.meiliba.R;
import cn.velderix.meiliba.data.local.LocalDataSource;
import cn.velderix.meiliba.data.model.HuDong;
import cn.velderix.meiliba.utils.ApiUtils;
import cn.velderix.meiliba.utils.DateUtils;
import cn.velderix.meiliba.utils.DensityUtils;
import cn.velderix.meiliba.view.RoundImageView;
import cn.velderix.meiliba.view.RoundMessage;

import com.yanzhenjie.recyclerview.swipe.SwipeMenuAdapter;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItem;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.List;

/**
 *消息适配器
 */

public class InteractAdapter extends SwipeMenuAdapter<RecyclerView.ViewHolder> {
    /**
     * All types except TIPS share one row layout and holder. Only MESSAGE and MESSAGE_CASH receive
     * swipe menus, so ROOT_MESSAGE and SERVICE_MESSAGE rows cannot be swiped open.
     */
    private static final int VIEW_TYPE_TIPS = 1;
    private static final int VIEW_TYPE_ROOT_MESSAGE = 2;
    private static final int VIEW_TYPE_SERVICE_MESSAGE = 3;
    private static final int VIEW_TYPE_MESSAGE = 4;
    private static final int VIEW_TYPE_MESSAGE_CASH = 5;

    /**
     * This is the count of header rows before the concerns, so adapter position p maps to concern
     * index p - VIEW_EXTR_NUMS.
     */
    public static final int VIEW_EXTR_NUMS = 1;

    /**
     * This holds the whole response, not just the list. Once it is set, getItemCount calls
     * getConcern().size() directly, so the concern list must be non-null.
     */
    private HuDong mHuDongList;
    private String mNewMsg;

    private HuDongItemListener mListener;
    private RecyclerView mRecyclerView;

    interface HuDongItemListener{
        void onItemClick(HuDong.Concern huDong);
    }

    /**
     * The menu widths are converted from dp once here, and the lambda captures them for every row
     * it builds.
     */
    InteractAdapter(Context context, SwipeMenuRecyclerView recyclerView) {
        mRecyclerView = recyclerView;
//        描写叙述：1）、设置menu宽度；2）、添加menuItem到创建的menu
        int deleteWidth = (int) DensityUtils.dp2px(context, 72);
        int noAttentionWidth = (int) DensityUtils.dp2px(context, 104);
        // The swipe list calls the creator with each row's view type, so which menu appears
        // follows getItemViewType. Only the right menu is filled; leftMenu stays empty.
        SwipeMenuCreator mSwipeMenuCreator = (leftMenu, rightMenu, viewType) -> {
              if (viewType == VIEW_TYPE_MESSAGE) {
//                delete
                  SwipeMenuItem deleteItem = new SwipeMenuItem(context)
                          .setBackground(R.drawable.main_hudong_item_delete)
                          .setHeight(LinearLayout.LayoutParams.MATCH_PARENT)
                          .setWidth(deleteWidth)
                          .setText("删除")
                          .setTextColor(Color.WHITE);
                  // The menu items are added in this order, so in the right menu delete sits at
                  // index 0 and 取消关注 at index 1.
                  rightMenu.addMenuItem(deleteItem);
//                noAttention
                  SwipeMenuItem noAttentionItem = new SwipeMenuItem(context)
                          .setBackground(R.drawable.main_hudong_item_noattention)
                          .setHeight(LinearLayout.LayoutParams.MATCH_PARENT)
                          .setWidth(noAttentionWidth)
                          .setText("取消关注")
                          .setTextColor(Color.WHITE);
                  rightMenu.addMenuItem(noAttentionItem);
              } else if (viewType == VIEW_TYPE_MESSAGE_CASH) {
                  // Cash rows get only the delete item, at the same width and with the same
                  // background as on message rows.
                  SwipeMenuItem deleteItem = new SwipeMenuItem(context)
                          .setBackground(R.drawable.main_hudong_item_delete)
                          .setHeight(LinearLayout.LayoutParams.MATCH_PARENT)
                          .setWidth(deleteWidth)
                          .setText("删除")
                          .setTextColor(Color.WHITE);
                  rightMenu.addMenuItem(deleteItem);
              }
        };
        recyclerView.setSwipeMenuCreator(mSwipeMenuCreator);
    }

    public void setHuDongList(HuDong list) {
        mHuDongList = list;
    }

    public void setNewMsg(String newMsg) {
        mNewMsg = newMsg;
    }

    @Override
    public View onCreateContentView(ViewGroup parent, int viewType) {
        View view;
        // Every type other than TIPS, including the root, service and cash rows, inflates
        // main_hudong_item.
        if (viewType != VIEW_TYPE_TIPS) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.main_hudong_item,
                    parent, false);
        } else {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.main_hudong_item_tips,
                    parent, false);
        }
        return view;
    }

    @Override
    public RecyclerView.ViewHolder onCompatCreateViewHolder(View realContentView, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        if (viewType != VIEW_TYPE_TIPS) {
            viewHolder = new HuDongViewHolder(realContentView);
        } else {
            viewHolder = new TipsViewHolder(realContentView);
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Dispatch is by holder class, not by view type, so the root, service, message and cash
        // rows all go through bindHuDongItem.
        if (holder instanceof HuDongViewHolder) {
            bindHuDongItem((HuDongViewHolder) holder, position);
        } else if (holder instanceof TipsViewHolder) {
            bindTipsItem((TipsViewHolder) holder);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Positions 1 and 2 check whether the list contains id -1 or id 14 anywhere, not at that
        // index. Example: concerns [id -1, id 14, id 5, id -2] give types TIPS, ROOT, SERVICE,
        // MESSAGE, CASH for positions 0 to 4.
        if (position == 0) {
            return VIEW_TYPE_TIPS;
        } else {
            if (position == 1) {
                return checkIsHaveRootMessage(mHuDongList.getConcern()) ? VIEW_TYPE_ROOT_MESSAGE : VIEW_TYPE_MESSAGE;
            } else if (position == 2) {
                return checkIsHaveServiceMessage(mHuDongList.getConcern()) ? VIEW_TYPE_SERVICE_MESSAGE : VIEW_TYPE_MESSAGE;
            } else {
                // getCashId returns a list index, so adding VIEW_EXTR_NUMS gives the adapter
                // position. In the example above, index 3 + 1 = 4. With no cash entry it returns
                // -1, giving 0, which no position of 3 or more can match.
                if (position == getCashId(mHuDongList.getConcern()) + VIEW_EXTR_NUMS) {
                    return VIEW_TYPE_MESSAGE_CASH;
                } else {
                    return VIEW_TYPE_MESSAGE;
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        // With no data the count is 1, for the tips header alone, and getItemViewType(0) never
        // touches mHuDongList. With 4 concerns the count is 5.
        return mHuDongList != null ? VIEW_EXTR_NUMS + mHuDongList.getConcern().size() : 1;
    }

    //interaction item
    class HuDongViewHolder extends RecyclerView.ViewHolder {

        private RoundImageView image;
        private RoundMessage roundMessage;
        private TextView tvName;
        private TextView tvDate;
        private TextView tvContent;
        private TextView tvSubName;
        private FrameLayout item;

        HuDongViewHolder(View itemView) {
            super(itemView);
            item = itemView.findViewById(R.id.item);
            image = itemView.findViewById(R.id.image);
            roundMessage = itemView.findViewById(R.id.roundMessage);
            tvName = itemView.findViewById(R.id.tv_name);
            tvSubName = itemView.findViewById(R.id.tv_sub_name);
            tvDate = itemView.findViewById(R.id.tv_date);
            tvContent = itemView.findViewById(R.id.tv_content);
        }
    }

    class TipsViewHolder extends RecyclerView.ViewHolder {
        private TextView tvTips;

        TipsViewHolder(View itemView) {
            super(itemView);
            tvTips = itemView.findViewById(R.id.tv_tips);
        }
    }

    /**
     * The guards skip the header position and an empty or null list, so the index get(position -
     * 1) below stays in range.
     */
    private void bindHuDongItem(HuDongViewHolder holder, int position) {
        if (position < 1)
            return;
        if (mHuDongList.getConcern() == null || mHuDongList.getConcern().size() <= 0)
            return;
        HuDong.Concern huDong = mHuDongList.getConcern().get(position - 1);
        // Type "02" shows a dictionary name looked up from the concern's class under
        // "mlb_empgread". Any other type sets the text to empty, because recycled holders would
        // otherwise keep the last row's text.
        if ("02".equals(huDong.getCl_ConType())) {
            holder.tvSubName.setText(ApiUtils.getDicName(mHuDongList.getDiclist(), huDong.getCl_ConClass(), "mlb_empgread"));
        } else{
            holder.tvSubName.setText("");
        }
        holder.tvName.setText(huDong.getCl_ConName());
        // The badge on row 1 shows only if some concern has id -1. On every other row it shows
        // only when login user info exists and the user token is non-empty.
        if (position == 1) {
            if (checkIsHaveRootMessage(mHuDongList.getConcern())) {
                holder.roundMessage.setVisibility(View.VISIBLE);
            } else {
                holder.roundMessage.setVisibility(View.GONE);
            }
        } else{
            if (LocalDataSource.getmInstance().getLoginUserInfo() != null) {
                if (TextUtils.isEmpty(LocalDataSource.getmInstance().getUserToken())) {
                    holder.roundMessage.setVisibility(View.GONE);
                } else {
                    holder.roundMessage.setVisibility(View.VISIBLE);
                }
            } else {
                holder.roundMessage.setVisibility(View.GONE);
            }
        }

        // Type "99" shows only a dot, when the unread count is above 0, with the number forced to
        // 0. Other types turn the dot off and show the unread count as a number.
        if ("99".equals(huDong.getCl_ConType())) {
            if (huDong.getCl_NoReaderCount() > 0){
                holder.roundMessage.setHasMessage(true);
            } else {
                holder.roundMessage.setHasMessage(false);
            }
            holder.roundMessage.setMessageNumber(0);
        } else {
            holder.roundMessage.setHasMessage(false);
            holder.roundMessage.setMessageNumber(huDong.getCl_NoReaderCount());
        }
        holder.tvContent.setText(huDong.getCl_XinComment());
        holder.tvDate.setText(DateUtils.getTimeString(huDong.getCl_XinDate()));
        holder.image.loadUrl(huDong.getCl_ConImg(), R.drawable.beautician_img_80x80);

        // The position is read when the row is clicked, not when it is bound, so a row that moved
        // after binding still maps to the right entry, at index layout position - 1. The count is
        // zeroed in the model before notifyItemChanged, so the rebind shows no badge number.
        holder.itemView.setOnClickListener((item) -> {
            int adapterPosition = holder.getLayoutPosition();
            HuDong.Concern huDongItem =  mHuDongList.getConcern().get(adapterPosition - 1);
            huDongItem.setCl_NoReaderCount(0);
            notifyItemChanged(adapterPosition);
            if (null != mListener) {
                mListener.onItemClick(huDongItem);
            }
        });
    }

    private void bindTipsItem(TipsViewHolder holder) {
        // A null message leaves the header's text unchanged instead of clearing it.
        if (mNewMsg != null) {
            holder.tvTips.setText(mNewMsg);
        }
    }

    /**
     * This is a linear scan that stops at the first id of -1. A null or empty list gives false.
     */
    private boolean checkIsHaveRootMessage(List<HuDong.Concern> lsHuDong) {
        boolean result = false;
        if (lsHuDong == null || lsHuDong.size() <= 0) {
            return result;
        }
        for (HuDong.Concern huDong : lsHuDong) {
            if (huDong.getCl_ConId() == -1){
                result = true;
                break;
            }
        }
        return result;
    }

    /**
     * This works the same way as the root check, but looks for id 14.
     */
    private boolean checkIsHaveServiceMessage(List<HuDong.Concern> lsHuDong){
        boolean result = false;
        if (lsHuDong == null || lsHuDong.size() <= 0){
            return result;
        }
        for (HuDong.Concern huDong: lsHuDong){
            if (huDong.getCl_ConId() == 14){
                result = true;
                break;
            }
        }
        return result;
    }
    /**
     * This returns the list index (not the adapter position) of the first entry with id -2 or -3,
     * or -1 if there is none or the list is empty.
     */
    private int getCashId(List<HuDong.Concern> lsHuDong){
        int cashId = -1;
        if (lsHuDong == null || lsHuDong.size() <= 0){
            return cashId;
        }
        for (int i = 0; i < lsHuDong.size(); i++){
            if (lsHuDong.get(i).getCl_ConId() == -2|| lsHuDong.get(i).getCl_ConId() == -3){
                return i;
            }
        }
        return cashId;
    }

    /**
     * Setting a listener is optional; the click handler checks for null before calling it.
     */
    public void setListener(HuDongItemListener listener) {
        this.mListener = listener;
    }
}

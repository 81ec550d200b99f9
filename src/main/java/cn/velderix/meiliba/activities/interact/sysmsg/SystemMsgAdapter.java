/*
 * Renders system messages in a swipeable list. Each row shows a day header when its date differs
 * from the row above, along with the title, time, optional content text, an optional delete button
 * and a row of jump buttons. Clicks on the row, on its delete button and on its jump buttons go to
 * three optional listeners as positions into mList. openIndex and one open listener per holder
 * keep at most one row swiped open: opening a row closes the previously open one if it is still on
 * screen.
 */
package cn.velderix.meiliba.activities.interact.sysmsg;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.velderix.meiliba.APP;
import cn.velderix.meiliba.R;
import cn.velderix.meiliba.data.model.SystemMsgBean;
import cn.velderix.meiliba.utils.DateUtils;
import cn.velderix.meiliba.view.swipeitem.SwipeItemLayout;

import com.bumptech.glide.Glide;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuAdapter;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.ArrayList;
import java.util.Date;

public class SystemMsgAdapter extends SwipeMenuAdapter<SystemMsgAdapter.ViewHolder> {

    /**
     * Fixed content width for every row: screen width minus the x22 padding on both sides.
     */
    private int itemWidth;
    private OnMsgItemClickListener msgItemClickListener;
    private OnMsgItemDeleteClickListener msgItemDeleteClickListener;
    private OnMsgBottomItemClickListener msgBottomItemClickListener;
    private Context mContext;
    private SwipeMenuRecyclerView recyclerView;
    /**
     * Adapter position of the row currently swiped open, or -1 when none is.
     */
    private int openIndex = -1;
    /**
     * Assigned from the caller's list, not copied; every bind and count reads it directly.
     */
    private ArrayList<SystemMsgBean.SystemMsgItem> mList;

    SystemMsgAdapter(Context context, SwipeMenuRecyclerView recyclerView, ArrayList<SystemMsgBean.SystemMsgItem> list) {
        mContext = context;
        this.recyclerView = recyclerView;
        mList = list;
        int padding = mContext.getResources().getDimensionPixelSize(R.dimen.x22);
        // For a 1080-pixel-wide screen and a 22-pixel padding, itemWidth is 1080 - 22 - 22 = 1036.
        itemWidth = APP.getContext().getDm().widthPixels - padding - padding;
    }

    void setOnMsgItemClickListener(OnMsgItemClickListener onMsgItemClickListener) {
        msgItemClickListener = onMsgItemClickListener;
    }

    void setOnMsgItemDeleteClickListener(OnMsgItemDeleteClickListener msgItemDeleteClickListener) {
        this.msgItemDeleteClickListener = msgItemDeleteClickListener;
    }

    void setOnMsgBottomItemClickListener(OnMsgBottomItemClickListener msgBottomItemClickListener) {
        this.msgBottomItemClickListener = msgBottomItemClickListener;
    }

    @Override
    public View onCreateContentView(ViewGroup parent, int viewType) {
        return LayoutInflater.from(mContext).inflate(R.layout.item_interact_sysmsg, parent, false);
    }

    @Override
    public ViewHolder onCompatCreateViewHolder(View realContentView, int viewType) {
        return new ViewHolder(realContentView);
    }

    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        SystemMsgBean.SystemMsgItem data = mList.get(position);
        final SystemMsgBean.Content content = data.getCl_Content();
        final ArrayList<SystemMsgBean.BottomItem> bottomItems = data.getCl_Bottom();


        // Day of this message, with its creation time passed to Date as milliseconds.
        String todayDate = DateUtils.datetoString(new Date(data.getCl_CreateTime()), "yyyy-MM-dd");

        // The first row always shows its day header; a later row shows it only when its day
        // differs from the previous row's, so a run of messages from one day shares a single
        // header.
        if (position < 1) {
            holder.tv_time_tip.setVisibility(View.VISIBLE);
        } else {
            String lastDate = DateUtils.datetoString(new Date(mList.get(position - 1).getCl_CreateTime()), "yyyy-MM-dd");
            if (todayDate.contentEquals(lastDate)) {
                holder.tv_time_tip.setVisibility(View.GONE);
            } else {
                holder.tv_time_tip.setVisibility(View.VISIBLE);
            }
        }
        holder.tv_time_tip.setText(todayDate);

        holder.setItemWidth();

        Glide.with(mContext).load(data.getCl_Icon()).into(holder.iv_msg_icon);
        holder.tv_msg_title.setText(data.getCl_Title());
        holder.tv_time_msg.setText(DateUtils.datetoString(new Date(data.getCl_CreateTime()), "HH:mm"));

        // Empty title or context text hides its view; a missing content object hides both and
        // blanks the text, so a recycled row keeps nothing from its previous message.
        if (content != null) {

            if (TextUtils.isEmpty(content.getCl_Title())) {
                holder.tv_content_title.setVisibility(View.GONE);
            } else {
                holder.tv_content_title.setVisibility(View.VISIBLE);
            }

            if (TextUtils.isEmpty(content.getCl_Context())) {
                holder.tv_content_hint.setVisibility(View.GONE);
            } else {
                holder.tv_content_hint.setVisibility(View.VISIBLE);
            }

            holder.tv_content_title.setText(content.getCl_Title());
            holder.tv_content_hint.setText(content.getCl_Context());
        } else {
            holder.tv_content_title.setVisibility(View.GONE);
            holder.tv_content_hint.setVisibility(View.GONE);
            holder.tv_content_title.setText("");
            holder.tv_content_hint.setText("");
        }

        // Only a delete flag of 1 shows the delete button and its separator.
        if (1 == data.getCl_CanDelete()) {
            holder.v_line_2.setVisibility(View.VISIBLE);
            holder.tv_delete.setVisibility(View.VISIBLE);
        } else {
            holder.v_line_2.setVisibility(View.GONE);
            holder.tv_delete.setVisibility(View.GONE);
        }

        // Jump buttons are cleared before being re-added because a recycled holder still holds the
        // previous message's buttons; with no items the container is only hidden.
        if (bottomItems.size() > 0) {
            holder.ll_jump.setVisibility(View.VISIBLE);
            holder.clearBottomItems();
            for (int i = 0; i < bottomItems.size(); i++) {
                holder.addBottomItem(mContext, bottomItems.get(i), position, i);
            }
        } else {
            holder.ll_jump.setVisibility(View.GONE);
        }

        // A recycled row may still be swiped open from its previous message, so it is closed
        // before reuse.
        if (holder.hs_item.isOpen()) {
            holder.hs_item.hideSwipItem();
        }

        // Uses the position captured at bind time; a tap on an open row closes it instead of
        // reporting the click, and nothing happens while no listener is set.
        holder.cl_msg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (msgItemClickListener != null) {
                    if (holder.hs_item.isOpen()) {
                        holder.hs_item.hideSwipItem();
                    } else {
                        msgItemClickListener.onItemClicked(position);
                    }
                }
            }
        });

        // Reports the bind-time position; what gets removed is up to the listener.
        holder.tv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (msgItemDeleteClickListener != null) {
                    msgItemDeleteClickListener.onItemDelete(position);
                }
            }
        });

        // Each holder registers its open listener once and reads its current adapter position.
        if (holder.openListenerAdded) {
            return;
        }
        holder.openListenerAdded = true;
        // This listener outlives any single bind, so it reads holder.getAdapterPosition() rather
        // than the captured position.
        holder.hs_item.addOnOpenChangedListener(new SwipeItemLayout.OnOpenChangedListener() {
            @Override
            public void onChange(boolean isOpen) {
                if (isOpen) {
                    // Close the previously opened item so only one stays open
                    if (openIndex >= 0 && openIndex < mList.size()) {
                        RecyclerView.ViewHolder openHolder = recyclerView.findViewHolderForAdapterPosition(openIndex);
                        // A null holder means the old row is off screen; it is not closed here,
                        // and the bind path closes it when that view is reused.
                        if (openHolder != null) {
                            SwipeItemLayout item = (SwipeItemLayout) openHolder.itemView.findViewById(R.id.hs_item);
                            item.hideSwipItem();
                        }
                    }
                    // Assigned after the old row is closed, so whatever that row's close callback
                    // does to openIndex, the new row's position is what remains.
                    openIndex = holder.getAdapterPosition();
                } else {
                    // Only the row recorded as open may reset the index, so a close event from
                    // another row leaves it alone.
                    if (openIndex == holder.getAdapterPosition()) {
                        openIndex = -1;
                    }
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return mList == null ? 0 : mList.size();
    }

    /**
     * Looks up every child view once; openListenerAdded starts false and the first bind sets it.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        View v_line_2;
        TextView tv_time_tip;
        TextView tv_msg_title;
        TextView tv_time_msg;
        TextView tv_content_title;
        TextView tv_content_hint;
        TextView tv_delete;
        ImageView iv_msg_icon;
        LinearLayout ll_jump;
        ConstraintLayout cl_msg;
        LinearLayout ll_item_root;
        SwipeItemLayout hs_item;
        boolean openListenerAdded;

        public ViewHolder(View itemView) {
            super(itemView);
            v_line_2 = itemView.findViewById(R.id.v_line_2);
            tv_time_tip = itemView.findViewById(R.id.tv_time_tip);
            tv_msg_title = itemView.findViewById(R.id.tv_msg_title);
            tv_time_msg = itemView.findViewById(R.id.tv_time_msg);
            tv_content_title = itemView.findViewById(R.id.tv_content_title);
            tv_content_hint = itemView.findViewById(R.id.tv_content_hint);
            tv_delete = itemView.findViewById(R.id.tv_delete);
            iv_msg_icon = itemView.findViewById(R.id.iv_msg_icon);
            ll_jump = itemView.findViewById(R.id.ll_jump);
            cl_msg = itemView.findViewById(R.id.cl_msg);
            ll_item_root = itemView.findViewById(R.id.ll_item_root);
            hs_item = itemView.findViewById(R.id.hs_item);
        }

        /**
         * 设置ITEM宽度
         */
        void setItemWidth() {
            // Keeps the message body at itemWidth whatever width the layout gives it.
            ViewGroup.LayoutParams layoutParams = cl_msg.getLayoutParams();
            layoutParams.width = itemWidth;
            cl_msg.setLayoutParams(layoutParams);
        }

        void clearBottomItems() {
            ll_jump.removeAllViews();
        }

        @SuppressLint("InflateParams")
        void addBottomItem(Context context, final SystemMsgBean.BottomItem bottomItem, final int position, final int positionBottom) {

            // Inflated without a parent, so the root's layout attributes from the XML are not
            // applied, and addView gives it default parameters.
            View view = LayoutInflater.from(context).inflate(R.layout.item_interact_sysmsg_jump, null);
            ConstraintLayout cl_jump_item = view.findViewById(R.id.cl_jump_item);
            TextView tv_jump_title = view.findViewById(R.id.tv_jump_title);
            tv_jump_title.setText(bottomItem.getCl_Text());
            // The click reports both the message position and this button's index among the
            // message's bottom items.
            cl_jump_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (msgBottomItemClickListener != null) {
                        msgBottomItemClickListener.onBottomItemClicked(position, positionBottom);
                    }
                }
            });
            ll_jump.addView(view);
        }
    }

    public interface OnMsgItemClickListener {
        void onItemClicked(int position);
    }

    public interface OnMsgItemDeleteClickListener {
        void onItemDelete(int position);
    }

    /**
     * positionBottom is the index within the message's bottom item list.
     */
    public interface OnMsgBottomItemClickListener {
        void onBottomItemClicked(int position, int positionBottom);
    }
}

/*
 * Renders cash-out records as rows of a swipe-menu list and forwards row taps and cancel taps to
 * one listener. The adapter keeps a reference to the caller's list, so changes the caller makes to
 * it appear once the adapter is notified. Each bind sets every color and visibility from the
 * record, so recycled rows never keep another record's state. Clicks report the adapter position
 * captured when the row was last bound.
 */
package cn.velderix.meiliba.boss.activity.cashOut.cashOutList;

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
import cn.velderix.meiliba.boss.bean.cashout.CashOutListBean;
import cn.velderix.meiliba.utils.GlideUtils;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuAdapter;

import java.util.ArrayList;

public class CashOutAdapter extends SwipeMenuAdapter<CashOutAdapter.ViewHolder> {

    private Context mContext;
    private ArrayList<CashOutListBean.Draw> mList;
    /**
     * Optional and read at click time, so it can be set or replaced after rows are already bound.
     */
    private OnItemClickListener listener;

    /**
     * Stores the given list as is rather than copying it; a null list gives zero items.
     */
    CashOutAdapter(Context context, ArrayList<CashOutListBean.Draw> list) {
        mContext = context;
        mList = list;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateContentView(ViewGroup parent, int viewType) {
        // With a null parent the layout root's layout_ attributes are not applied to the inflated
        // view.
        return LayoutInflater.from(mContext).inflate(R.layout.boss_item_cashout, null, false);
    }

    @Override
    public CashOutAdapter.ViewHolder onCompatCreateViewHolder(View realContentView, int viewType) {
        return new CashOutAdapter.ViewHolder(realContentView);
    }

    @Override
    @SuppressLint("RecyclerView")
    public void onBindViewHolder(@NonNull final CashOutAdapter.ViewHolder holder, final int position) {

        final CashOutListBean.Draw draw = mList.get(position);

        // Only a value of 1 shows the cancel action. INVISIBLE rather than GONE keeps its space,
        // so the row layout does not shift.
        if (draw.getCl_CanRepeal() == 1){
            //可取消
            holder.tv_cancel.setVisibility(View.VISIBLE);
        }else {
            //不可取消
            holder.tv_cancel.setVisibility(View.INVISIBLE);
        }

        // Status 5 grays every label, including the normally orange status and red amount, and
        // shows the canceled marker. The else branch must restore each of these colors because
        // holders are reused across records.
        if (5 == draw.getCl_Status()){
            //已取消
            holder.tv_no.setTextColor(mContext.getResources().getColor(R.color.boss_text_gray_999999));
            holder.tv_account_tag.setTextColor(mContext.getResources().getColor(R.color.boss_text_gray_999999));
            holder.tv_date.setTextColor(mContext.getResources().getColor(R.color.boss_text_gray_999999));
            holder.tv_status_tag.setTextColor(mContext.getResources().getColor(R.color.boss_text_gray_999999));
            holder.tv_status_detail.setTextColor(mContext.getResources().getColor(R.color.boss_text_gray_999999));
            holder.tv_way_tag.setTextColor(mContext.getResources().getColor(R.color.boss_text_gray_999999));
            holder.tv_money_tag.setTextColor(mContext.getResources().getColor(R.color.boss_text_gray_999999));
            holder.tv_money_detail.setTextColor(mContext.getResources().getColor(R.color.boss_text_gray_999999));
            holder.tv_canceled.setVisibility(View.VISIBLE);
        }else {
            //其他状态
            holder.tv_no.setTextColor(mContext.getResources().getColor(R.color.boss_text_black_333333));
            holder.tv_account_tag.setTextColor(mContext.getResources().getColor(R.color.boss_text_black_333333));
            holder.tv_date.setTextColor(mContext.getResources().getColor(R.color.boss_text_black_333333));
            holder.tv_status_tag.setTextColor(mContext.getResources().getColor(R.color.boss_text_black_333333));
            holder.tv_status_detail.setTextColor(mContext.getResources().getColor(R.color.boss_bg_orange_BC9346));
            holder.tv_way_tag.setTextColor(mContext.getResources().getColor(R.color.boss_text_black_333333));
            holder.tv_money_tag.setTextColor(mContext.getResources().getColor(R.color.boss_text_black_333333));
            holder.tv_money_detail.setTextColor(mContext.getResources().getColor(R.color.boss_text_red_D36661));
            // GONE here, unlike INVISIBLE for the cancel action, so the marker takes no space when
            // absent.
            holder.tv_canceled.setVisibility(View.GONE);
        }
        // Only the code gets a prefix; the account, date, status and way values are shown as
        // received.
        holder.tv_no.setText("提款编号："+draw.getCl_Code());
        holder.tv_account_detail.setText(draw.getCl_ReceiveAccountName());
        holder.tv_date.setText(draw.getCl_StrCreateTime());
        holder.tv_status_detail.setText(draw.getCl_StatusName());
        holder.tv_way_detail.setText(draw.getCl_DeveiceWayName());
        GlideUtils.loadImageView(mContext,draw.getCl_DeveiceImage(), holder.iv_cashout_type);
        // The amount is string-concatenated after a currency sign, so its formatting is whatever
        // the value's string form gives.
        holder.tv_money_detail.setText("￥"+draw.getCl_Money());
        // A new listener is attached on every bind, replacing the previous one on the reused view,
        // and it reports the position from this bind.
        holder.ll_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The enter and exit calls bracket the handler for click instrumentation; keep the
                // listener call between them.
                NBSActionInstrumentation.onClickEventEnter(view, this);
                if (listener != null){
                    listener.onItemClicked(view,position);
                }
                NBSActionInstrumentation.onClickEventExit();
            }

        });
        // This is a separate target from the row click, so the host can tell a cancel tap from
        // opening the record.
        holder.tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view, this);
                if (listener != null){
                    listener.onCancelClicked(view,position);
                }
                NBSActionInstrumentation.onClickEventExit();
            }

        });
    }

    @Override
    public int getItemCount() {
        // Guards against a null list passed to the constructor.
        return mList == null ? 0 : mList.size();
    }

    /**
     * Looks up each child once per holder, so binds only set values. A missing id leaves its field
     * null, and the first use in a bind throws.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        ConstraintLayout ll_item;
        TextView tv_no;
        TextView tv_account_tag;
        TextView tv_account_detail;
        TextView tv_status_tag;
        TextView tv_status_detail;
        TextView tv_way_tag;
        TextView tv_way_detail;
        TextView tv_money_tag;
        TextView tv_money_detail;
        TextView tv_date;
        TextView tv_cancel;
        TextView tv_canceled;

        ImageView iv_cashout_type;

        ViewHolder(View view) {
            super(view);
            ll_item = view.findViewById(R.id.ll_item);
            tv_no = view.findViewById(R.id.tv_no);
            tv_account_tag = view.findViewById(R.id.tv_account_tag);
            tv_account_detail = view.findViewById(R.id.tv_account_detail);
            tv_status_tag = view.findViewById(R.id.tv_status_tag);
            tv_status_detail = view.findViewById(R.id.tv_status_detail);
            tv_way_tag = view.findViewById(R.id.tv_way_tag);
            tv_way_detail = view.findViewById(R.id.tv_way_detail);
            tv_money_tag = view.findViewById(R.id.tv_money_tag);
            tv_money_detail = view.findViewById(R.id.tv_money_detail);
            tv_date = view.findViewById(R.id.tv_date);
            tv_cancel = view.findViewById(R.id.tv_cancel);
            tv_canceled = view.findViewById(R.id.tv_canceled);

            iv_cashout_type = (ImageView)view.findViewById(R.id.iv_cashout_type);
        }
    }

    /**
     * The position passed to both callbacks indexes the adapter's list, so the host can read the
     * record at the same index.
     */
    public interface OnItemClickListener{
        /**
         * 条目被点击
         */
        void onItemClicked(View itemView, int position);

        /**
         * 取消提款
         */
        void onCancelClicked(View view, int position);
    }
}

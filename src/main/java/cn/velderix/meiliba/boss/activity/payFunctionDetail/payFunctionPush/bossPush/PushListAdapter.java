/*
 * Shows push records in a RecyclerView: onCreateViewHolder inflates boss_item_push_list, the
 * holder's constructor binds its views through ButterKnife, and onBindViewHolder fills texts and
 * switches date and cancel views by the record's status code. A cancel tap on a row whose record
 * allows repeal is passed to PushListAdapterListener with that row's position. The adapter keeps
 * the caller's list by reference, and setPushListAdapterListener must be called before any
 * repealable row can be tapped, because the click handler calls the listener directly.
 */
package cn.velderix.meiliba.boss.activity.payFunctionDetail.payFunctionPush.bossPush;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.velderix.meiliba.R;
import cn.velderix.meiliba.boss.bean.payFunction.PushList;

import java.util.ArrayList;

/**
 * 推送列表的adapter
 */
class PushListAdapter extends RecyclerView.Adapter<PushListAdapter.PushListAdapterHolder>
{

    private Context                       context;
    private ArrayList<PushList.ClListBean> pushList;

    private PushListAdapterListener pushListAdapterListener;

    PushListAdapter(Context context, ArrayList<PushList.ClListBean> pushList)
    {
        this.context = context;
        this.pushList = pushList;
    }

    /**
     * Only the reference is swapped and nothing is notified here, so the caller must notify the
     * adapter before the new list is drawn.
     */
    void setPushList(ArrayList<PushList.ClListBean> pushList)
    {
        this.pushList = pushList;
    }

    void setPushListAdapterListener(PushListAdapterListener pushListAdapterListener)
    {
        this.pushListAdapterListener = pushListAdapterListener;
    }

    @NonNull
    @Override
    public PushListAdapter.PushListAdapterHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {

        return new PushListAdapterHolder(LayoutInflater.from(context).inflate(R.layout.boss_item_push_list, parent,
                false));
    }

    @Override
    public void onBindViewHolder(@NonNull PushListAdapter.PushListAdapterHolder holder, int position)
    {

        // position is always below getItemCount, which returns the size of this same list, as long
        // as the list is not changed behind the adapter without a notify.
        PushList.ClListBean bean = pushList.get(position);
        holder.tv_title.setText(context.getString(R.string.boss_string_title, bean.getCl_Title()));
        holder.tv_content.setText(bean.getCl_Context());
        holder.tv_create_date.setText(context.getString(R.string.boss_string_create_time, bean.getCl_StrCreateTime()));

        // Status 0 shows the status with a red tail, the formatted push time and the
        // date-and-cancel row; 1 shows the send time in tv_already_date and hides that row; 2
        // hides all three date views. Any other code changes no visibility, so a recycled holder
        // keeps whatever the previous row set.
        switch (bean.getCl_Status())
        {
            case 0:
                SpannableString string = new SpannableString(context.getString(R.string.boss_string_push_status, bean
                        .getCl_StatusName()));
                // The red span runs from character index 5 to the end, so the formatted status
                // string must be at least 5 characters long or setSpan throws; for an 8-character
                // string, characters 5 to 7 turn red.
                string.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color
                        .boss_text_red_C7322B)), 5, string.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                holder.tv_push_status.setText(string);
                holder.tv_push_date.setVisibility(View.VISIBLE);
                holder.tv_push_date.setText(context.getString(R.string.boss_string_push_time, bean.getCl_StrSendTime()));
                holder.ll_push_date_and_cancel.setVisibility(View.VISIBLE);
                holder.tv_already_date.setVisibility(View.GONE);
                break;
            case 1:
                holder.tv_push_status.setText(context.getString(R.string.boss_string_push_status, bean
                        .getCl_StatusName()));
                // Unlike status 0, the send time is set raw here, without the
                // boss_string_push_time format.
                holder.tv_push_date.setText(bean.getCl_StrSendTime());
                holder.tv_already_date.setVisibility(View.VISIBLE);
                holder.tv_already_date.setText(bean.getCl_StrSendTime());
                holder.tv_push_date.setVisibility(View.VISIBLE);
                holder.ll_push_date_and_cancel.setVisibility(View.GONE);
                break;
            case 2:
                holder.tv_push_status.setText(context.getString(R.string.boss_string_push_status, bean
                        .getCl_StatusName()));
                holder.tv_push_date.setVisibility(View.GONE);
                holder.ll_push_date_and_cancel.setVisibility(View.GONE);
                holder.tv_already_date.setVisibility(View.GONE);
                break;
            default:
                break;
        }

        // A value of 1 arms the cancel tap; every other value removes the listener, so a holder
        // recycled from a repealable row does not keep reporting cancels.
        if (bean.getCl_CanRepeal() == 1)
        {
            // The lambda captures the position at bind time, so it reports that index until the
            // row is bound again.
            holder.tv_cancel.setOnClickListener(view -> pushListAdapterListener.onCancel(position));
        }
        else
        {
            holder.tv_cancel.setOnClickListener(null);
        }
    }

    @Override
    public int getItemCount()
    {
        return pushList.size();
    }

    /**
     * Fields are filled by ButterKnife.bind in the constructor and are used in onBindViewHolder.
     */
    class PushListAdapterHolder extends RecyclerView.ViewHolder
    {

        @BindView(R.id.tv_title)
        TextView     tv_title;
        @BindView(R.id.tv_content)
        TextView     tv_content;
        @BindView(R.id.tv_push_status)
        TextView     tv_push_status;
        @BindView(R.id.tv_already_date)
        TextView     tv_already_date;
        @BindView(R.id.tv_create_date)
        TextView     tv_create_date;
        @BindView(R.id.tv_push_date)
        TextView     tv_push_date;
        @BindView(R.id.tv_cancel)
        TextView     tv_cancel;
        @BindView(R.id.ll_push_date_and_cancel)
        LinearLayout ll_push_date_and_cancel;

        PushListAdapterHolder(View itemView)
        {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * 推送列表中取消按钮的监听
     */
    interface PushListAdapterListener
    {
        /**
         * Receives the adapter position captured when the row was last bound, not the record
         * itself.
         */
        void onCancel(int position);
    }
}

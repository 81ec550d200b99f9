/*
 * Shows the task rows of the VIP center in a ListView, one row per task bean, with name, award
 * text and a button label. Each row's inflation records the button's default colour, background
 * and the row's clickability so that recycled rows can be reset before a finished-state style is
 * applied. Two fixed button labels switch the button to a dark style, and one of them also makes
 * the row not clickable.
 */
package cn.velderix.meiliba.activities.mine.vipcenter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.velderix.meiliba.R;
import cn.velderix.meiliba.data.model.VipCenterMsg;

import java.util.ArrayList;

public class MyTaskAdapter extends BaseAdapter {

    private Context mContext;
    private ArrayList<VipCenterMsg.TaskListBean> mList;

    /**
     * The list is kept by reference, so changes to it show only after the caller notifies the
     * adapter.
     */
    public MyTaskAdapter(Context context, ArrayList<VipCenterMsg.TaskListBean> list) {
        this.mContext = context;
        mList = list;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so getView is never asked for a row and its list calls need
        // no null check.
        return mList == null ? 0 : mList.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns null for a null list; an index out of range still throws from the list.
        return mList == null ? null : mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * The row is inflated without a parent, which is why the lint warning about a null root is
     * suppressed.
     */
    @SuppressLint("InflateParams")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.vip_task_item, null);
            viewHolder.mTvTaskName = convertView.findViewById(R.id.tv_task_name);
            viewHolder.mTvTaskAward = convertView.findViewById(R.id.tv_task_award);
            viewHolder.mTvTask = convertView.findViewById(R.id.tv_task);
            // Defaults are read once, on the freshly inflated view, before any dark style has
            // touched it.
            viewHolder.mDefaultTaskColors = viewHolder.mTvTask.getTextColors();
            viewHolder.mDefaultTaskBg = viewHolder.mTvTask.getBackground();
            viewHolder.mDefaultClickable = convertView.isClickable();
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.mTvTaskName.setText(mList.get(position).getTaskName());
        viewHolder.mTvTaskAward.setText(mList.get(position).getAwardText());
        viewHolder.mTvTask.setText(mList.get(position).getButtonText());
        // Restoring the defaults first is needed because a recycled row may still carry the dark
        // style or disabled click state from its previous task.
        convertView.setClickable(viewHolder.mDefaultClickable);
        viewHolder.mTvTask.setTextColor(viewHolder.mDefaultTaskColors);
        viewHolder.mTvTask.setBackground(viewHolder.mDefaultTaskBg);
        // This label greys the button and also disables the row's click state.
        if ("已签到".equals(mList.get(position).getButtonText())) {
            convertView.setClickable(false);
            viewHolder.mTvTask.setTextColor(mContext.getResources().getColor(R.color.colorDark));
            viewHolder.mTvTask.setBackground(mContext.getResources().getDrawable(R.drawable.btn_task_dark_bg));
        }
        // This label greys the button only; the row keeps its default clickability.
        if ("已完成".equals(mList.get(position).getButtonText())) {
            viewHolder.mTvTask.setTextColor(mContext.getResources().getColor(R.color.colorDark));
            viewHolder.mTvTask.setBackground(mContext.getResources().getDrawable(R.drawable.btn_task_dark_bg));
        }

        return convertView;
    }

    /**
     * Caches the three text views and the captured defaults per row, stored as the row's tag.
     */
    class ViewHolder {
        private TextView mTvTaskName;
        private TextView mTvTaskAward;
        private TextView mTvTask;
        private ColorStateList mDefaultTaskColors;
        private Drawable mDefaultTaskBg;
        private boolean mDefaultClickable;
    }
}

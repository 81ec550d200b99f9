/*
 * Shows a list of friend records in a swipe-menu recycler list. onCreateContentView inflates the
 * row layout, and onCompatCreateViewHolder wraps it in a ViewHolder that finds the row's five
 * views once. onBindViewHolder then copies one record's photo, nickname, creation time, user name
 * and source into them. The adapter keeps the caller's list object itself, so later changes to
 * that list show up after the adapter is notified.
 */
package cn.velderix.meiliba.activities.mine.friends;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.velderix.meiliba.R;
import cn.velderix.meiliba.data.model.MyFriendsBean;
import cn.velderix.meiliba.view.RoundImageView;

import com.yanzhenjie.recyclerview.swipe.SwipeMenuAdapter;

import java.util.ArrayList;

public class FrindsAdapter extends SwipeMenuAdapter<FrindsAdapter.ViewHolder>{
    private ArrayList<MyFriendsBean.Friends> mList;
    private Context mContext;

    FrindsAdapter(Context mContext, ArrayList<MyFriendsBean.Friends> list)
    {
        this.mContext = mContext;
        mList = list;

    }

    @Override
    public View onCreateContentView(ViewGroup parent, int viewType) {
        // With a null parent, the layout params of the row's root element are not applied at
        // inflation time.
        return LayoutInflater.from(mContext).inflate(R.layout.lv_item_mine_frinds, null, false);
    }

    @Override
    public ViewHolder onCompatCreateViewHolder(View realContentView, int viewType) {
        return new ViewHolder(realContentView);
    }

    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        MyFriendsBean.Friends friendsBean = mList.get(position);
        holder.riv_headimg.loadUrl(friendsBean.getCl_Photo(), R.drawable.user_img_80x80);
        holder.tv_name.setText(friendsBean.getCl_Nick());
        holder.tv_time.setText(friendsBean.getCl_CreateTime());
        // Appending an empty string turns the value into text before setText is called, so a
        // numeric user name is never taken for a resource id.
        holder.tv_phone.setText(friendsBean.getCl_UserName()+"");
        holder.tv_action.setText(friendsBean.getCl_Source());


    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be attached before any data has arrived.
        return mList == null ? 0 : mList.size();
    }

    /**
     * Each inflated row gets its views looked up once here, so binding a row again does not repeat
     * the findViewById calls.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        RoundImageView riv_headimg;
        TextView tv_name;
        TextView tv_time;
        TextView tv_phone;
        TextView tv_action;

        ViewHolder(View itemView) {
            super(itemView);

            riv_headimg = itemView.findViewById(R.id.riv_headimg);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_time = itemView.findViewById(R.id.tv_time);
            tv_phone = itemView.findViewById(R.id.tv_phone);
            tv_action = itemView.findViewById(R.id.tv_action);

        }
    }
}

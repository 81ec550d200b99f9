/*
 * Shows shop members in a swipe-menu list and reports taps by position. The adapter keeps the list
 * it is given and reads it on every bind and count, so callers change that same list and then
 * notify the adapter. Each bind copies one member's photo, badge, name, VIP level icon, birthday,
 * user name, remark, sex and creation date into a holder whose views are looked up once per row. A
 * click on the row calls the listener set through setOnItemClickListener, if there is one.
 */
package cn.velderix.meiliba.boss.activity.selectMember;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.velderix.meiliba.R;
import cn.velderix.meiliba.boss.bean.ShopMemberBean;
import cn.velderix.meiliba.view.RoundImageView;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuAdapter;

import java.util.ArrayList;

public class SelectMemberAdapter extends SwipeMenuAdapter<SelectMemberAdapter.ViewHolder> {

    /**
     * Held by reference, not copied, and may be null. getItemCount then reports no rows.
     */
    private ArrayList<ShopMemberBean.ShopMemberInfo> mList;
    private Context mContext;

    SelectMemberAdapter(Context mContext, ArrayList<ShopMemberBean.ShopMemberInfo> mList) {
        this.mContext = mContext;
        this.mList = mList;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Set after construction and may stay null. The click handler checks for that.
     */
    private OnItemClickListener listener;

    @Override
    public View onCreateContentView(ViewGroup parent, int viewType) {
        // Inflates with a null parent, so the item layout's own root layout parameters are not
        // applied against the list.
        return LayoutInflater.from(mContext).inflate(R.layout.boss_item_select_member, null);
    }

    @Override
    public ViewHolder onCompatCreateViewHolder(View realContentView, int viewType) {
        return new ViewHolder(realContentView);
    }

    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int position) {
        ShopMemberBean.ShopMemberInfo info = mList.get(position);
        // The level is turned into an icon by getLevelIcon below.
        int vipLevel = info.getCl_VipLevel();
        String user_name = info.getCl_UserName();
        String nick_name = info.getCl_RealName();
        String mark_name = info.getCl_MarkName();

        int eVip = info.getCl_IsEmember();
        // Only the exact value 1 shows the e-member badge. Any other value, such as 0 or 2, hides
        // it and frees its space.
        boolean isEerVip = eVip == 1;
        viewHolder.riv_headimg.loadUrl(info.getCl_Photo(), R.drawable.user_img_80x80);
        viewHolder.iv_evip.setVisibility(isEerVip ? View.VISIBLE : View.GONE);
        // The name view shows the real name field, while the phone view below shows the user name
        // field.
        viewHolder.tv_name.setText(nick_name);
        viewHolder.iv_level.setImageResource(getLevelIcon(vipLevel));
        viewHolder.tv_birth.setText(info.getCl_Birthday());
        viewHolder.tv_phone.setText(user_name);
        viewHolder.tv_remark.setText(mark_name);
        viewHolder.tv_sex.setText(info.getCl_Sex());
        viewHolder.tv_create_date.setText(info.getCl_CreateDate());
        //itemClick
        viewHolder.rl_item.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        NBSActionInstrumentation.onClickEventEnter(v, this);
                        // Reports the position this holder was bound with, which the lint
                        // suppression above allows.
                        if (listener != null) listener.onClicked(position);
                        NBSActionInstrumentation.onClickEventExit();
                    }
        });

    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    /**
     * Looks up every row view once when the holder is created, so binding only sets values.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout rl_item;
        RoundImageView riv_headimg;
        ImageView iv_evip, iv_level, iv_phone;
        TextView tv_name, tv_birth, tv_phone,tv_tag_remark, tv_remark, tv_sex, tv_create_date;

        ViewHolder(View itemView) {
            super(itemView);
            rl_item = itemView.findViewById(R.id.rl_item);
            riv_headimg = itemView.findViewById(R.id.riv_headimg);
            iv_evip = itemView.findViewById(R.id.iv_evip);
            iv_level = itemView.findViewById(R.id.iv_level);
            iv_phone = itemView.findViewById(R.id.iv_phone);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_birth = itemView.findViewById(R.id.tv_birth);
            tv_phone = itemView.findViewById(R.id.tv_phone);
            tv_tag_remark = itemView.findViewById(R.id.tv_tag_remark);
            tv_remark = itemView.findViewById(R.id.tv_remark);
            tv_sex = itemView.findViewById(R.id.tv_sex);
            tv_create_date = itemView.findViewById(R.id.tv_create_date);
        }
    }

    /**
     * Maps levels 1 to 7 to their own icons. Any other value, for example 0 or 8, keeps the
     * starting level 1 icon.
     */
    private int getLevelIcon(int vipLevel) {
        int icon = R.drawable.my_vip_v1_icon_28x28;
        switch (vipLevel) {
            case 1:
                icon = R.drawable.my_vip_v1_icon_28x28;
                break;
            case 2:
                icon = R.drawable.my_vip_v2_icon_28x28;
                break;
            case 3:
                icon = R.drawable.my_vip_v3_icon_28x28;
                break;
            case 4:
                icon = R.drawable.my_vip_v4_icon_28x28;
                break;
            case 5:
                icon = R.drawable.my_vip_v5_icon_28x28;
                break;
            case 6:
                icon = R.drawable.my_vip_v6_icon_28x28;
                break;
            case 7:
                icon = R.drawable.my_vip_v7_icon_28x28;
                break;


        }
        return icon;
    }

    public interface OnItemClickListener {
        void onClicked(int position);
    }
}

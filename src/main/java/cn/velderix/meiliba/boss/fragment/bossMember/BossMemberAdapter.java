/*
 * Renders shop members in a swipe-menu RecyclerView, one row per ShopMemberInfo in the list passed
 * in. The list is held by reference, so the owner edits it and calls notifyDataSetChanged to
 * refresh rows. onCreateContentView inflates a row, onCompatCreateViewHolder wraps it in a
 * ViewHolder that caches its child views, and onBindViewHolder fills them and wires click
 * handlers. Phone and remark taps are reported through OnItemClickListener, which may be left
 * unset; taps then do nothing.
 */
package cn.velderix.meiliba.boss.fragment.bossMember;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.velderix.meiliba.R;
import cn.velderix.meiliba.boss.bean.ShopMemberBean;
import cn.velderix.meiliba.view.RoundImageView;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuAdapter;

import java.util.ArrayList;

public class BossMemberAdapter extends SwipeMenuAdapter<BossMemberAdapter.ViewHolder> {

    /**
     * Two views in each row lead to each callback: the remark callback gets the tapped view and
     * row position, the phone callback gets the member's phone string.
     */
    public interface OnItemClickListener {
        void onRemarkClicked(View view, int position);

        void onPhoneClicked(String phone);
    }

    private Context mContext;
    /**
     * Shared with the caller rather than copied; a null list counts as zero items.
     */
    private ArrayList<ShopMemberBean.ShopMemberInfo> mList;
    private OnItemClickListener listener;

    BossMemberAdapter(Context context, ArrayList<ShopMemberBean.ShopMemberInfo> list) {
        this.mContext = context;
        this.mList = list;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateContentView(ViewGroup viewGroup, int viewType) {
        return LayoutInflater.from(mContext).inflate(R.layout.boss_item_member, null, false);
    }

    @Override
    public ViewHolder onCompatCreateViewHolder(View realContentView, int viewType) {
        return new ViewHolder(realContentView);
    }

    @Override
    @SuppressLint("RecyclerView")
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        ShopMemberBean.ShopMemberInfo info = mList.get(position);
        // The account user name is what is shown and passed on as the phone number.
        final String phone = info.getCl_UserName();
        String name = info.getCl_RealName();
        String remark = info.getCl_MarkName();
        // Only the exact value 1 shows the e-member badge; any other value hides it with GONE so
        // it takes no space.
        boolean isEvip = info.getCl_IsEmember() == 1;

        holder.riv_headimg.loadUrl(info.getCl_Photo(), R.drawable.user_img_80x80);

        holder.iv_evip.setVisibility(isEvip ? View.VISIBLE : View.GONE);
        holder.tv_name.setText(name);
        // The level number is turned into a drawable by getLevelIcon, which never fails for
        // unknown levels.
        holder.iv_level.setImageResource(getLevelIcon(info.getCl_VipLevel()));
        holder.tv_birth.setText(info.getCl_Birthday());
        holder.tv_phone.setText(phone);
        // A null or empty remark shows fixed prompt text instead, so the remark view always has
        // visible text to tap.
        if (TextUtils.isEmpty(remark)) {
            holder.tv_remark.setText("请输入");
        } else {
            holder.tv_remark.setText(remark);
        }
        holder.tv_sex.setText(info.getCl_Sex());
        holder.tv_create_date.setText(info.getCl_CreateDate());

        // The phone text and the phone icon both report the same phone value captured for this
        // row.
        holder.tv_phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                if (listener != null) {
                    listener.onPhoneClicked(phone);
                }
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        holder.iv_phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                if (listener != null) {
                    listener.onPhoneClicked(phone);
                }
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        // The remark label and the remark value both report the bound position, which the listener
        // uses to look up the member.
        holder.tv_tag_remark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                if (listener != null) {
                    listener.onRemarkClicked(v, position);
                }
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        holder.tv_remark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                if (listener != null) {
                    listener.onRemarkClicked(v, position);
                }
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    @Override
    public int getItemCount() {
        // Null-safe so a missing list yields an empty RecyclerView instead of an exception.
        return mList == null ? 0 : mList.size();
    }

    /**
     * 等级图标
     */
    private int getLevelIcon(int level) {
        // Maps VIP levels 1 through 7 to their icons; level 1 and any value outside that range,
        // such as 0 or 8, get the level-1 icon because default shares its case.
        int iconRes;
        switch (level) {
            case 1:
            default:
                iconRes = R.drawable.my_vip_v1_icon_28x28;
                break;
            case 2:
                iconRes = R.drawable.my_vip_v2_icon_28x28;
                break;
            case 3:
                iconRes = R.drawable.my_vip_v3_icon_28x28;
                break;
            case 4:
                iconRes = R.drawable.my_vip_v4_icon_28x28;
                break;
            case 5:
                iconRes = R.drawable.my_vip_v5_icon_28x28;
                break;
            case 6:
                iconRes = R.drawable.my_vip_v6_icon_28x28;
                break;
            case 7:
                iconRes = R.drawable.my_vip_v7_icon_28x28;
                break;
        }
        return iconRes;
    }

    /**
     * Looks up every row view once, so binding a recycled row needs no findViewById calls.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        RoundImageView riv_headimg;
        ImageView iv_evip, iv_level, iv_phone;
        TextView tv_name, tv_birth, tv_phone, tv_tag_remark, tv_remark, tv_sex, tv_create_date;

        ViewHolder(View itemView) {
            super(itemView);
            riv_headimg = itemView.findViewById(R.id.riv_headimg);
            iv_evip = itemView.findViewById(R.id.iv_evip);
            iv_level = (ImageView) itemView.findViewById(R.id.iv_level);
            iv_phone = (ImageView) itemView.findViewById(R.id.iv_phone);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_birth = (TextView) itemView.findViewById(R.id.tv_birth);
            tv_phone = (TextView) itemView.findViewById(R.id.tv_phone);
            tv_tag_remark = (TextView) itemView.findViewById(R.id.tv_tag_remark);
            tv_remark = (TextView) itemView.findViewById(R.id.tv_remark);
            tv_sex = (TextView) itemView.findViewById(R.id.tv_sex);
            tv_create_date = (TextView) itemView.findViewById(R.id.tv_create_date);
        }
    }
}

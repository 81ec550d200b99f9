/*
 * Adapts a list of CommunityPersonBean.Person entries to avatar-and-name rows in a swipe-menu
 * RecyclerView. Rows are inflated in onCreateContentView and wrapped in a ViewHolder that caches
 * the row, avatar and name views. onBindViewHolder fills those views, and a tap on a row reports
 * its index to an optional OnItemClickListener.
 */
package cn.velderix.meiliba.activities.community.personlist;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.velderix.meiliba.R;
import cn.velderix.meiliba.data.model.community.CommunityPersonBean;
import cn.velderix.meiliba.view.RoundImageView;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuAdapter;

import java.util.ArrayList;

public class CommunityPersonAdapter extends SwipeMenuAdapter<CommunityPersonAdapter.ViewHolder> {

    private Context mContext;

    /**
     * Kept by reference, not copied, so the caller updates rows by changing this list and
     * notifying the adapter.
     */
    private ArrayList<CommunityPersonBean.Person> mList;

    private OnItemClickListener mListener;

    CommunityPersonAdapter(Context context, ArrayList<CommunityPersonBean.Person> list) {
        mContext = context;
        mList = list;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mListener = listener;
    }

    @Override
    public View onCreateContentView(ViewGroup parent, int viewType) {
        return LayoutInflater.from(mContext).inflate(R.layout.lv_item_community_person, null, false);
    }


    @Override
    public ViewHolder onCompatCreateViewHolder(View realContentView, int viewType) {
        return new ViewHolder(realContentView);
    }

    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        CommunityPersonBean.Person person = mList.get(position);
        // Loads the avatar from the person's photo URL, passing the user_img_80x80 drawable along
        // with it.
        holder.riv_headimg.loadUrl(person.getCl_Photo(), R.drawable.user_img_80x80);
        String userName = person.getCl_UserName();
        String nickName = person.getCl_Nick();
        // The nickname wins when present. TextUtils.isEmpty treats null and "" alike, so a nick of
        // null or "" with user name "abc" shows "abc", while a nick of "Lee" shows "Lee".
        holder.tv_name.setText(TextUtils.isEmpty(nickName) ? userName : nickName);

        // Set anew on every bind with that bind's position; clicks do nothing until
        // setOnItemClickListener has supplied a listener.
        holder.ll_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view, this);
                if (mListener != null) {
                    mListener.onItemClicked(position);
                }
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return mList == null ? 0 : mList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout ll_item;
        RoundImageView riv_headimg;
        TextView tv_name;

        ViewHolder(View itemView) {
            super(itemView);
            ll_item = itemView.findViewById(R.id.ll_item);
            riv_headimg = itemView.findViewById(R.id.riv_headimg);
            tv_name = itemView.findViewById(R.id.tv_name);
        }
    }

    public interface OnItemClickListener {
        void onItemClicked(int position);
    }
}

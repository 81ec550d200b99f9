/*
 * Shows a list of product reviews, one row per Comment, with the reviewer's avatar, name,
 * membership badge, date, chosen product options, text and an optional grid of photos.
 * onCreateViewHolder inflates a row and CommentHolder binds its views, then onBindViewHolder fills
 * the row from the comment at that position. Photos are handed to a CommentImageAdapter built with
 * the two-argument constructor. The list is shared with the caller by reference, and setComments
 * swaps it without calling any notify method, so the shown rows change only after the caller
 * notifies the adapter.
 */
package cn.velderix.meiliba.mall.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.velderix.meiliba.R;
import cn.velderix.meiliba.mall.entity.Comment;
import cn.velderix.meiliba.utils.DateUtils;

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * 评价列表 RecyclerView的Adapter
 */
public class CommentAdapter extends RecyclerView.Adapter<CommentAdapter.CommentHolder> {

    private Context context;

    /**
     * Read on every bind and by getItemCount, so it must not be null while the adapter is
     * attached.
     */
    private ArrayList<Comment> comments;

    public CommentAdapter(Context context, ArrayList<Comment> comments) {
        this.context = context;
        this.comments = comments;
    }

    public void setComments(ArrayList<Comment> comments) {
        this.comments = comments;
    }

    @NonNull
    @Override
    public CommentHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself; the parent is still
        // passed so the row's layout params are resolved against it.
        return new CommentHolder(LayoutInflater.from(context)
                .inflate(R.layout.item_comment,parent,
                        false));
    }

    @Override
    public void onBindViewHolder(@NonNull CommentHolder holder, int position) {
        Comment comment = comments.get(position);
        Glide.with(context).load(comment.getUserDTO().getPhoto())
                .into(holder.riv_comment_avatar);
        InitCommentUserLevel(comment.getUserDTO().getVipLevel(),holder);
        holder.tv_comment_user_name.setText(comment.getUserDTO().getUserName());
        // The creation time is divided by 1000, so it is taken as milliseconds and
        // DateUtils.getUnixTime receives seconds; for example 86400000 becomes 86400.
        holder.tv_comment_date.setText(DateUtils.getUnixTime(comment.getCl_GmtCreate()/1000));
        // Builds one line of option pairs, each key and value joined by a full-width colon and
        // followed by three spaces; a map {color=red} gives "color：red   ". Pair order follows
        // HashMap iteration, not the order the options were added.
        HashMap<String, String> goodsFormat = comment.getGoodsFormat();
        if (goodsFormat != null) {
            StringBuilder sb = new StringBuilder();
            Set<Map.Entry<String, String>> entries = goodsFormat.entrySet();
            for (Map.Entry<String, String> entry :
                    entries) {
                String format = entry.getKey()+"：";
                String key = entry.getValue()+"   ";
                sb.append(format);
                sb.append(key);
            }
            holder.tv_comment_goods_sku.setText(sb);
        } else {
            // Cleared explicitly because holders are recycled and would otherwise keep the
            // previous row's option text.
            holder.tv_comment_goods_sku.setText("");
        }
        holder.tv_comment_content.setText(comment.getCl_Content());
        // getPhotos must not be null here. A new four-column grid and image adapter are set on
        // every bind; an image adapter built this way has no callback and a parent position of 0.
        if (comment.getPhotos().size() > 0) {
            holder.rv_comment_image.setVisibility(View.VISIBLE);
            holder.rv_comment_image.setLayoutManager(new GridLayoutManager(context,4));
            CommentImageAdapter imageAdapter = new CommentImageAdapter(context,comment.getPhotos());
            holder.rv_comment_image.setAdapter(imageAdapter);
        } else {
            // Hidden so a recycled row does not keep showing the previous comment's photos.
            holder.rv_comment_image.setVisibility(View.GONE);
        }

    }

    /**
     * Levels 1 to 7 map to their own badge drawables; any other value, such as 0, negative or
     * above 7, falls back to the level-1 badge.
     */
    private void InitCommentUserLevel(int vipLevel, CommentHolder holder) {
        switch (vipLevel) {
            case 1:
                holder.iv_comment_user_level.setImageResource(R.drawable.my_vip_v1_icon_28x28);
                break;
            case 2:
                holder.iv_comment_user_level.setImageResource(R.drawable.my_vip_v2_icon_28x28);
                break;
            case 3:
                holder.iv_comment_user_level.setImageResource(R.drawable.my_vip_v3_icon_28x28);
                break;
            case 4:
                holder.iv_comment_user_level.setImageResource(R.drawable.my_vip_v4_icon_28x28);
                break;
            case 5:
                holder.iv_comment_user_level.setImageResource(R.drawable.my_vip_v5_icon_28x28);
                break;
            case 6:
                holder.iv_comment_user_level.setImageResource(R.drawable.my_vip_v6_icon_28x28);
                break;
            case 7:
                holder.iv_comment_user_level.setImageResource(R.drawable.my_vip_v7_icon_28x28);
                break;
            default:
                holder.iv_comment_user_level.setImageResource(R.drawable.my_vip_v1_icon_28x28);
        }
    }

    @Override
    public int getItemCount() {
        return comments.size();
    }


    /**
     * Each field is filled by ButterKnife.bind in the constructor, which throws if a view is
     * missing, so the fields are non-null once the holder exists.
     */
    class CommentHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.riv_comment_avatar)
        RoundedImageView riv_comment_avatar;
        @BindView(R.id.tv_comment_user_name)
        TextView tv_comment_user_name;
        @BindView(R.id.iv_comment_user_level)
        ImageView iv_comment_user_level;
        @BindView(R.id.tv_comment_date)
        TextView tv_comment_date;
        @BindView(R.id.tv_comment_goods_sku)
        TextView tv_comment_goods_sku;
        @BindView(R.id.tv_comment_content)
        TextView tv_comment_content;
        @BindView(R.id.rv_comment_image)
        RecyclerView rv_comment_image;

        CommentHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }

    }

}

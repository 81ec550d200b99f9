/*
 * Shows a grid of review photos from a list of image strings, both read-only in review lists and
 * editable in the review form. An entry equal to "add" acts as a marker: getItemViewType turns it
 * into an add-photo cell, and when it is the last entry, photo cells become editable with a delete
 * icon. Photo cells load their image and pass the photo list to IntentHandler.goBannerPic on tap.
 * The add cell reports its parent row position and the list size through CallBack. getItemCount
 * limits the grid to four cells.
 */
package cn.velderix.meiliba.mall.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.velderix.meiliba.IntentHandler;
import cn.velderix.meiliba.R;
import cn.velderix.meiliba.utils.GlideUtils;

import java.util.ArrayList;

/**
 * 评价-图片列表 RecyclerView的Adapter
 */
public class CommentImageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  private Context context;

  private ArrayList<String> images;

  private CallBack callBack;

  /**
   * Row index in the enclosing list; stays 0 when the two-argument constructor is used.
   */
  private int parentPosition;
  private static final int IMAGE_TYPE_COMMENT_LIST = 1;
  private static final int IMAGE_TYPE_COMMENT_ADD = 2;

  public CommentImageAdapter(Context context, ArrayList<String> images) {
    this.context = context;
    this.images = images;
  }

  CommentImageAdapter(Context context, ArrayList<String> images, int position) {
    this.context = context;
    this.images = images;
    this.parentPosition = position;
  }

  public void setImages(ArrayList<String> images) {
    this.images = images;
  }

  void setCallBack(CallBack callBack) {
    this.callBack = callBack;
  }

  @NonNull
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    // Any other view type falls through to the photo layout below.
    if (viewType == IMAGE_TYPE_COMMENT_LIST) {
      return new CommentImageHolder(
          LayoutInflater.from(parent.getContext()).inflate(R.layout.item_comment_image, parent,
              false));
    } else if (viewType == IMAGE_TYPE_COMMENT_ADD) {
      return new CommentAddImageHolder(
          LayoutInflater.from(parent.getContext()).inflate(R.layout.item_comment_add_image, parent,
              false));
    }
    return new CommentImageHolder(
        LayoutInflater.from(parent.getContext()).inflate(R.layout.item_comment_image, parent,
            false));
  }

  @Override public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    if (holder instanceof CommentImageHolder) {
      bindCommentImageHolder((CommentImageHolder) holder, position);
    } else if (holder instanceof CommentAddImageHolder) {
      bindCommentAddImageHolder((CommentAddImageHolder) holder);
    }
  }


  @Override public int getItemViewType(int position) {
    // Exact string match on "add"; every other value, such as an image URL, is shown as a photo.
    return images.get(position).equals("add") ? IMAGE_TYPE_COMMENT_ADD : IMAGE_TYPE_COMMENT_LIST;
  }

  private void bindCommentImageHolder(CommentImageHolder holder, int position) {
    // The delete icon is made visible only when the list ends with "add"; otherwise its visibility
    // is left as the layout sets it.
    if (images.get(images.size() - 1).equals("add")) {
      holder.iv_delete_phone.setVisibility(View.VISIBLE);
      holder.iv_delete_phone.setOnClickListener(view -> {
        // Removes the entry at the position captured at bind time, then refreshes the whole grid
        // so every cell is rebound with its new position.
        images.remove(position);
        notifyDataSetChanged();
      });
    }
    GlideUtils.loadImageView(context, images.get(position), holder.iv_comment_image);
    holder.iv_comment_image.setOnClickListener(view -> {
      // The viewer gets every entry except a trailing "add" if present, plus the tapped index.
      int count = images.get(images.size() - 1).equals("add") ? images.size() - 1 : images.size();
      String[] pics = images.subList(0, count).toArray(new String[0]);
      IntentHandler.goBannerPic((Activity) context, pics, position);
    });
  }

  private void bindCommentAddImageHolder(CommentAddImageHolder holder) {
    // Reports the current list size, which counts the "add" entry itself; for [a, b, add] it sends
    // 3.
    holder.ll_add_photo.setOnClickListener(v -> callBack.onClick(parentPosition, images.size()));
  }

  @Override public int getItemCount() {
    // Sizes 0 to 4 show every entry, while a list of five or more shows only the first four, so an
    // "add" entry past index 3 is not displayed.
    return images.size() < 5 ? images.size() : 4;
  }

  class CommentImageHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.iv_comment_image)
    ImageView iv_comment_image;
    @BindView(R.id.iv_delete_phone)
    ImageView iv_delete_phone;

    CommentImageHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }
  }

  class CommentAddImageHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.ll_add_photo)
    LinearLayout ll_add_photo;

    CommentAddImageHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }
  }

  public interface CallBack {
    void onClick(int position, int photos);
  }
}

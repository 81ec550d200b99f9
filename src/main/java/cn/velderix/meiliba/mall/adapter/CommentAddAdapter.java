/*
 * Drives a form where the user reviews each purchased item, one row per entry in the
 * CommentAddDTO's comment list, showing the goods photo, a star rating, a text box and a photo
 * grid. Rating and text edits are written straight back into the DTO's entries, so the DTO holds
 * the form state the caller reads later. A tap on a grid's add cell travels from
 * CommentImageAdapter through this adapter's CallBack to the caller, carrying the row position and
 * the size of that row's photo list, so setCallBack must be called before such a tap.
 */
package cn.velderix.meiliba.mall.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.velderix.meiliba.R;
import cn.velderix.meiliba.mall.entity.dto.CommentAddDTO;
import cn.velderix.meiliba.utils.GlideUtils;
import cn.velderix.meiliba.view.RatingBarView;

public class CommentAddAdapter extends RecyclerView.Adapter<CommentAddAdapter.CommentAddHolder> {

  private Context context;
  /**
   * Shared by reference; getCommentList must stay non-null because bind and count read it
   * directly.
   */
  private CommentAddDTO commentAddDTO;
  private CallBack callBack;

  public CommentAddAdapter(Context context, CommentAddDTO commentAddDTO) {
    this.context = context;
    this.commentAddDTO = commentAddDTO;
  }

  public void setCommentAddDTO(CommentAddDTO commentAddDTO) {
    this.commentAddDTO = commentAddDTO;
  }

  public void setCallBack(CallBack callBack) {
    this.callBack = callBack;
  }

  @NonNull
  @Override
  public CommentAddHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    return new CommentAddHolder(LayoutInflater.from(context)
        .inflate(R.layout.item_comment_add, parent, false));
  }

  @Override
  public void onBindViewHolder(@NonNull CommentAddHolder holder,
      @SuppressLint("RecyclerView") int position) {
    CommentAddDTO.Comment comment = commentAddDTO.getCommentList().get(position);
    GlideUtils.loadImageView(context, comment.getCl_GoodsPhoto(), holder.iv_goods_photo);
    // The scale is stored as a string and parsed here, so a non-numeric value throws
    // NumberFormatException; ratings go back into the entry as String.valueOf(rating), keeping the
    // same string form.
    holder.custom_rating_bar.setStar(Integer.parseInt(comment.getCl_Scale()), false);
    // Looks the entry up by the bound position on each rating change instead of holding the
    // comment object.
    holder.custom_rating_bar.setOnRatingListener(
        rating -> commentAddDTO.getCommentList().get(position).setCl_Scale(String.valueOf(rating)));

    // The old watcher must be removed before setText; otherwise filling a recycled EditText with
    // this row's text would fire the previous row's watcher and overwrite that row's content.
    if (holder.textWatcher != null) {
      holder.et_comment_content.removeTextChangedListener(holder.textWatcher);
    }
    holder.et_comment_content.setText(comment.getCl_Content());
    // Attached only after setText, so loading the stored text does not write it back; from then on
    // each change stores the full text in the entry at this position.
    holder.textWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        commentAddDTO.getCommentList().get(position).setCl_Content(s.toString());
      }

      @Override
      public void afterTextChanged(Editable s) {

      }
    };
    holder.et_comment_content.addTextChangedListener(holder.textWatcher);

    if (comment.getPhotos().size() > 0) {
      holder.rv_comment_image.setVisibility(View.VISIBLE);
      // Nested scrolling is off so the inner grid does not scroll separately inside the outer
      // list, and fixed size is off because the grid's height follows its photo count.
      holder.rv_comment_image.setNestedScrollingEnabled(false);
      holder.rv_comment_image.setHasFixedSize(false);
      holder.rv_comment_image.setLayoutManager(new GridLayoutManager(context, 4));
      // The three-argument constructor records this row's position, which the image adapter sends
      // back through its callback when the add cell is tapped.
      CommentImageAdapter imageAdapter =
          new CommentImageAdapter(context, comment.getPhotos(), position);
      // Forwards to this adapter's callback, which is read at tap time rather than at bind time.
      imageAdapter.setCallBack((pos, pho) -> {
        callBack.onClick(pos, pho);
      });
      holder.rv_comment_image.setAdapter(imageAdapter);
    } else {
      holder.rv_comment_image.setVisibility(View.GONE);
    }
  }

  @Override
  public int getItemCount() {
    return commentAddDTO.getCommentList().size();
  }

  class CommentAddHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.iv_goods_photo)
    ImageView iv_goods_photo;
    @BindView(R.id.custom_rating_bar)
    RatingBarView custom_rating_bar;
    @BindView(R.id.et_comment_content)
    EditText et_comment_content;
    @BindView(R.id.rv_comment_image)
    RecyclerView rv_comment_image;

    TextWatcher textWatcher;

    CommentAddHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }

  }

  /**
   * position is the row index in the comment list, and photos is the size of that row's photo list
   * at tap time.
   */
  public interface CallBack {
    void onClick(int position, int photos);
  }

}

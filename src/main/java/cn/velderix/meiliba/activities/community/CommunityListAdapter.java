/*
 * Feeds a staggered-grid RecyclerView, through a swipe-menu adapter base, with an optional
 * full-width banner row followed by one card per published post. When the banner list is
 * non-empty, adapter position 0 is the banner and each later position maps to mList index position
 * - 1; otherwise positions map straight to mList. The constructor computes the corner radius,
 * column width and height cap once from resources and display metrics, and each content bind sizes
 * its image from the post's stored width and height. Clicks on a banner item, the banner close
 * icon, a card image or a like area are all forwarded to the one listener set through
 * setOnItemClickListener.
 */
package cn.velderix.meiliba.activities.community;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.bingoogolapple.bgabanner.BGABanner;
import cn.velderix.meiliba.APP;
import cn.velderix.meiliba.R;
import cn.velderix.meiliba.data.model.community.CommunityBannerBean;
import cn.velderix.meiliba.data.model.community.PublishDetailBean;
import cn.velderix.meiliba.utils.GlideUtils;
import cn.velderix.meiliba.view.GlideRoundTransform;
import cn.velderix.meiliba.view.RoundImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 社区adapter
 */

public class CommunityListAdapter extends SwipeMenuAdapter<RecyclerView.ViewHolder> {

    private Context mContext;

    /**
     * View types returned by getItemViewType; onCreateContentView and onCompatCreateViewHolder
     * both branch on them, so the values must stay distinct.
     */
    private static final int TYPE_BANNER = 0;
    private static final int TYPE_CONTENT = 1;

    /**
     * May stay null; every click handler checks it before calling, so clicks are then ignored.
     */
    private OnItemClickListener mListener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        mListener = listener;
    }

    /**
     * Both lists are stored by reference, so later changes by the caller show up once the adapter
     * is notified; mBannerList must not be null because getItemViewType, onBindViewHolder and
     * getItemCount call isEmpty on it.
     */
    private ArrayList<CommunityBannerBean> mBannerList;
    private ArrayList<PublishDetailBean> mList;
    /**
     * Corner radius in pixels for GlideRoundTransform on card images.
     */
    private int corner;
    /**
     * Width of one grid column: screen width minus the x36 dimension, halved, e.g. (1080 - 36) / 2
     * = 522 px if that dimension is 36 px.
     */
    private int width;
    /**
     * Upper bound for a card image height, one third of the screen height, e.g. 1920 / 3 = 640 px.
     */
    private int maxHeight;

    CommunityListAdapter(Context context, ArrayList<CommunityBannerBean> bannerList, ArrayList<PublishDetailBean> list) {
        this.mContext = context;
        this.mBannerList = bannerList;
        this.mList = list;
        this.corner = mContext.getResources().getDimensionPixelOffset(R.dimen.x20);
        this.width = (APP.getContext().getDm().widthPixels - mContext.getResources().getDimensionPixelOffset(R.dimen.x36)) / 2;
        this.maxHeight = APP.getContext().getDm().heightPixels / 3;
    }

    @Override
    public int getItemViewType(int position) {
        // The banner exists only at position 0 and only when banner data is present; with an empty
        // banner list every row is a content card.
        return (position == 0 && !mBannerList.isEmpty()) ? TYPE_BANNER : TYPE_CONTENT;
    }

    class BannerHolder extends RecyclerView.ViewHolder {
        BGABanner banner_ad;
        ImageView iv_ad_close;

        BannerHolder(View view) {
            super(view);
            banner_ad = view.findViewById(R.id.banner_ad);
            iv_ad_close = view.findViewById(R.id.iv_ad_close);
        }
    }

    /**
     * Caches the card's child views once per holder so binding avoids repeated findViewById.
     */
    class ContentHolder extends RecyclerView.ViewHolder {
        RoundImageView riv_headimg;
        ImageView iv_img;
        ImageView iv_hint_play;
        TextView tv_recommend;
        TextView tv_title;
        TextView tv_username;
        TextView tv_zan_counts;
        LinearLayout ll_zan;

        ContentHolder(View view) {
            super(view);
            riv_headimg = view.findViewById(R.id.riv_headimg);
            iv_img = view.findViewById(R.id.iv_img);
            iv_hint_play = view.findViewById(R.id.iv_hint_play);
            tv_recommend = view.findViewById(R.id.tv_recommend);
            tv_title = view.findViewById(R.id.tv_title);
            tv_username = view.findViewById(R.id.tv_username);
            tv_zan_counts = view.findViewById(R.id.tv_zan_counts);
            ll_zan = view.findViewById(R.id.ll_zan);
        }
    }

    @Override
    public View onCreateContentView(ViewGroup parent, int viewType) {
        View view;
        if (viewType == TYPE_BANNER) {
            view = LayoutInflater.from(mContext).inflate(R.layout.lv_item_community_banner, parent, false);
            StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
            // 占满整行
            layoutParams.setFullSpan(true);
            view.setLayoutParams(layoutParams);
        } else {
            view = LayoutInflater.from(mContext).inflate(R.layout.lv_item_community, parent, false);
        }
        return view;
    }

    @Override
    public RecyclerView.ViewHolder onCompatCreateViewHolder(View realContentView, int viewType) {
        return viewType == TYPE_BANNER ? new BannerHolder(realContentView) : new ContentHolder(realContentView);
    }

    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The holder type, not the position, picks the branch; for content rows, pos removes the
        // banner offset, e.g. with a banner present adapter position 3 reads mList index 2.
        if (holder instanceof BannerHolder) {// banner
            BannerHolder bHolder = ((BannerHolder) holder);
            onBannerViewHolder(bHolder);
        } else {// content
            int pos = mBannerList.isEmpty() ? position : position - 1;
            ContentHolder cHolder = ((ContentHolder) holder);
            onContentViewHolder(cHolder, pos);
        }
    }

    /**
     * Rebuilds the URL list, image adapter, click delegate and close listener on every bind, so
     * all of them always reflect the current mBannerList.
     */
    private void onBannerViewHolder(BannerHolder holder) {
        holder.banner_ad.setFocusable(true);
        holder.banner_ad.setFocusableInTouchMode(true);
        holder.banner_ad.requestFocus();
        List<String> list = new ArrayList<>();
        for (CommunityBannerBean item : mBannerList) {
            list.add(item.getCl_ImageUrl());
        }
        // The same URL list is passed for both arguments of setData.
        holder.banner_ad.setData(list, list);
        holder.banner_ad.setAdapter(new BGABanner.Adapter<ImageView, String>() {
            @Override
            public void fillBannerItem(BGABanner banner, ImageView itemView, String model, int position) {
                GlideUtils.loadImageView(mContext, model, itemView);
            }
        });
        holder.banner_ad.setDelegate(new BGABanner.Delegate() {
            @Override
            public void onBannerItemClick(BGABanner banner, View itemView, Object model, int position) {
                if (mListener != null) {
                    // The position is the index within the banner, which matches mBannerList order
                    // because the URL list was built in that order.
                    mListener.onBannerItemClicked(position);
                }
            }
        });
        holder.iv_ad_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The instrumentation enter and exit calls bracket the handler body and stay
                // paired around the listener call.
                NBSActionInstrumentation.onClickEventEnter(v, this);
                if (mListener != null) {
                    mListener.onBannerCloseClicked();
                }
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    private void onContentViewHolder(final ContentHolder holder, final int position) {
        // position is already an mList index, shifted in onBindViewHolder.
        PublishDetailBean bean = mList.get(position);

        // Crops to fill the view, then rounds the corners by the precomputed radius.
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .transform(new GlideRoundTransform(corner));

        // Height follows the post's aspect ratio at column width, e.g. 800x1200 at width 522 gives
        // 1200 / 800 * 522 = 783, truncated by the int cast. A zero width or height falls back to
        // a square, and the result is then capped at maxHeight, so 783 becomes 640 when the cap is
        // 640.
        int cl_Width = bean.getCl_Width();
        int cl_Height = bean.getCl_Height();
        int imageHeight = width;
        if (cl_Width != 0 && cl_Height != 0) {
            imageHeight = (int) (cl_Height * 1.0 / cl_Width * width);
        }
        imageHeight = imageHeight > maxHeight ? maxHeight : imageHeight;

        // The height is set before the image loads, so each grid cell has its final size whether
        // or not the load finishes.
        ViewGroup.LayoutParams layoutParams = holder.iv_img.getLayoutParams();
        layoutParams.height = imageHeight;
        holder.iv_img.setLayoutParams(layoutParams);

        // The OSS image-processing suffix is appended to the logo URL as-is, asking for quality
        // 50.
        Glide.with(mContext)
                .load(bean.getCl_Logo() + "?x-oss-process=image/quality,q_50")
                .apply(options)
                .into(holder.iv_img);
        // The play hint shows only when the file type is 1; any other value hides it.
        holder.iv_hint_play.setVisibility(bean.getCl_FileType() == 1 ? View.VISIBLE : View.GONE);
        holder.tv_title.setText(bean.getCl_TextInfo());
        holder.riv_headimg.loadUrl(bean.getCl_UserPhoto(), R.drawable.user_img_80x80);
        // The recommend tag shows only when the perfect flag equals 1.
        holder.tv_recommend.setVisibility(1 == bean.getCl_IsPerfect() ? View.VISIBLE : View.GONE);

        String username = bean.getCl_HideUserName();
        String nick = bean.getCl_UserNick();
        // The nickname wins; the hidden user name is shown when the nickname is null or empty.
        holder.tv_username.setText(TextUtils.isEmpty(nick) ? username : nick);

        // The selected state of the like area mirrors the like flag (1 means selected).
        holder.ll_zan.setSelected(bean.getCl_IsClickGood() == 1);
        holder.tv_zan_counts.setText(bean.getCl_GoodCountName());

        // Listeners are replaced on every bind and capture the mList index from this bind, so
        // callbacks get the data index, not the adapter position.
        holder.iv_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                if (mListener != null) {
                    mListener.onItemClicked(position);
                }
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        holder.ll_zan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                if (mListener != null) {
                    // The holder is passed along so the listener can update this card's like views
                    // directly.
                    mListener.onItemZanClicked(holder, position);
                }
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    @Override
    public int getItemCount() {
        // The banner adds one row, and a null mList counts as no posts, giving 0 rows, or 1 when
        // the banner is present.
        if (mBannerList.isEmpty()) {
            return mList == null ? 0 : mList.size();
        } else {
            return mList == null ? 1 : mList.size() + 1;
        }
    }

    /**
     * Item and like callbacks get mList indices; banner item callbacks get the banner index.
     */
    public interface OnItemClickListener {

        void onBannerCloseClicked();

        void onBannerItemClicked(int position);

        void onItemClicked(int position);

        void onItemZanClicked(ContentHolder holder, int position);
    }
}

/*
 * Shows one community post and its comments. initView sets up the comment list, the
 * pull-to-refresh layout and the banner, then asks the presenter for the post. The presenter reads
 * its inputs back through the getters (post id, author id, comment text, page index) and answers
 * through the onXxx callbacks. Each full load in onGetDynamicSuccessed redraws the page and resets
 * the comments to the first batch, which arrives with the post. Pulling up loads further pages.
 * Liking or commenting reloads the whole post. Following flips a flag locally. Until the first
 * load succeeds, mInfo is null and taps are ignored.
 */
package cn.velderix.meiliba.activities.community.dynamicdetail;

import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.ArrayList;
import java.util.List;

import cn.bingoogolapple.bgabanner.BGABanner;
import cn.velderix.meiliba.IntentHandler;
import cn.velderix.meiliba.R;
import cn.velderix.meiliba.activities.community.personlist.ICommunityPersonView;
import cn.velderix.meiliba.basemvp.BaseActivity;
import cn.velderix.meiliba.data.local.LocalDataSource;
import cn.velderix.meiliba.data.model.community.CommunityAppraiseBean;
import cn.velderix.meiliba.data.model.community.CommunityAppraiseListBean;
import cn.velderix.meiliba.data.model.community.CommunityDynamicDetailBean;
import cn.velderix.meiliba.data.model.community.CommunityDynamicDetailFileInfoBean;
import cn.velderix.meiliba.data.model.community.CommunityDynamicDetailGoodPersonBean;
import cn.velderix.meiliba.data.model.community.CommunityDynamicDetailProductInfoBean;
import cn.velderix.meiliba.data.model.service_order.orderdetail.SODButtonBean;
import cn.velderix.meiliba.network.BaseResponse;
import cn.velderix.meiliba.router.ARouterJumpPath;
import cn.velderix.meiliba.utils.GlideUtils;
import cn.velderix.meiliba.view.RoundImageView;
import cn.velderix.meiliba.view.comm_title.CommTitle;

/**
 * A community post ("ID"): its pictures or video, author and follow, text, place, linked goods,
 * likers and comments; the bottom bar comments (CommunityDynamicAppraiseInputDialog) and likes.
 * The first comments come with the post, further pages as the list is pulled up.
 */
@Route(path = ARouterJumpPath.dynamicDetailPath, group = "phone")
public class DynamicDetailActivity extends BaseActivity<DynamicDetailPresenter> implements IDynamicDetailView {

    /** Likers' pictures shown in the row. */
    private static final int SHOWN_LIKERS = 6;

    /**
     * Post id the presenter reads through getDynamicId; it is also passed on to the likers list.
     */
    String id;

    BGABanner bannerImg;
    RoundImageView rivHeadimg;
    TextView tvName;
    TextView tvRecommend;
    TextView tvTime;
    TextView tvAttention;
    TextView tvLocation;
    TextView tvLink;
    TextView tvContent;
    LinearLayout llZanPersonHeadImg;
    TextView tvZanedNums;
    LinearLayout llProducts;
    TextView tvAppraiseNums;
    SwipeMenuRecyclerView srlAppraise;
    SmartRefreshLayout smartLayout;
    TextView tvZanCounts;
    LinearLayout llZan;
    TextView tvAppraise;
    RelativeLayout rlPop;
    TextView tvText;

    private CommunityDynamicDetailBean mDetail;
    private CommunityDynamicDetailBean.CommunityInfo mInfo;
    /**
     * The adapter draws from this same list, so every change here must be followed by
     * notifyDataSetChanged.
     */
    private final ArrayList<CommunityAppraiseBean> mAppraiseList = new ArrayList<>();
    private DynamicDetailAppraiseAdapter mAdapter;
    /**
     * Page 0 is the batch of comments that comes with the post. The index is raised before each
     * load-more and lowered again if that load fails.
     */
    private int mAppraisePageIndex;
    /**
     * Text of the last comment sent from the dialog; the presenter fetches it through
     * getAppraiseText when it runs addAppraise.
     */
    private String mAppraiseText = "";

    @Override
    protected int layoutRes() {
        return R.layout.activity_dynamic_detail;
    }

    @Override
    protected DynamicDetailPresenter createPresenter() {
        return new DynamicDetailPresenter(this);
    }

    @Override
    protected void initView() {
        new CommTitle(this, "动态详情");
        srlAppraise.setLayoutManager(new LinearLayoutManager(this));
        srlAppraise.setNestedScrollingEnabled(false);
        mAdapter = new DynamicDetailAppraiseAdapter(this, mAppraiseList);
        mAdapter.setOnItemClickListener(new DynamicDetailAppraiseAdapter.OnItemClickListener() {
            @Override
            public void onItemClicked(int position) {
                // The position indexes mAppraiseList directly, because the adapter was built on
                // that same list.
                openHome(mAppraiseList.get(position).getCl_UserId());
            }
        });
        srlAppraise.setAdapter(mAdapter);
        smartLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Reloads the whole post; onGetDynamicSuccessed then resets the comments to page
                // 0.
                mPresenter.getDynamic();
            }

            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // Raised before the request because the presenter reads the page through
                // getAppraisePageIndex. For example, after the post loads the index is 0, so the
                // first pull-up asks for page 1, and a failure sets it back to 0.
                mAppraisePageIndex++;
                mPresenter.getAppraiseList();
            }
        });
        bannerImg.setAdapter(new BGABanner.Adapter<ImageView, String>() {
            @Override
            public void fillBannerItem(BGABanner banner, ImageView itemView, String model, int position) {
                // Each model is one string built in onGetDynamicSuccessed: a cover image for a
                // video, or the file path otherwise.
                GlideUtils.loadImageView(DynamicDetailActivity.this, model, itemView);
            }
        });
        bannerImg.setDelegate(new BGABanner.Delegate<ImageView, String>() {
            @Override
            public void onBannerItemClick(BGABanner banner, ImageView itemView, String model, int position) {
                // The banner position matches the file list position, because the banner data is
                // built one entry per file, in file order.
                List<CommunityDynamicDetailFileInfoBean> files = mInfo.getCl_FileList();
                // A type 1 file plays its path as a video. Any other file opens the picture viewer
                // at the tapped index, with the path of every file in the list, videos included.
                if (files.get(position).getCl_Type() == 1) {
                    IntentHandler.goShouyeVideoActivity(DynamicDetailActivity.this, files.get(position).getCl_Path());
                } else {
                    String[] paths = new String[files.size()];
                    for (int i = 0; i < files.size(); i++) {
                        paths[i] = files.get(i).getCl_Path();
                    }
                    IntentHandler.goBannerPic(DynamicDetailActivity.this, paths, position);
                }
            }
        });
        mPresenter.getDynamic();
    }

    /**
     * Every action is ignored until the post has loaded, since each branch reads mInfo or mDetail.
     */
    public void onClicked(View view) {
        if (mInfo == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.riv_headimg:
            case R.id.tv_name:
                openHome(mInfo.getCl_UserId());
                break;
            case R.id.tv_attention:
                if (loggedIn()) {
                    mPresenter.setAttention();
                }
                break;
            case R.id.ll_zan_person_headImg:
            case R.id.tv_zaned_nums:
                // The likers list opens only when the post's flag is 1. It gets the post id and
                // the liked type, so the person list knows which list to show.
                if (mInfo.getCl_CanSeeGoodList() == 1) {
                    addParam("id", id);
                    addParam("type", ICommunityPersonView.zanedType);
                    jump2Path(ARouterJumpPath.communityPersionListPath);
                }
                break;
            case R.id.ll_zan:
                // Sends a like only when the post is not yet liked (flag 0); nothing here removes
                // a like.
                if (loggedIn() && mInfo.getCl_IsClickGood() == 0) {
                    mPresenter.zan();
                }
                break;
            case R.id.tv_appraise:
                if (!loggedIn()) {
                    break;
                }
                // When the post does not allow comments, its explanation is shown as a toast
                // instead of the dialog.
                if (!mDetail.isCanAppraise()) {
                    showToast(mDetail.getCanAppraiseText());
                    break;
                }
                CommunityDynamicAppraiseInputDialog dialog = new CommunityDynamicAppraiseInputDialog();
                dialog.setOnSendClickListener(new CommunityDynamicAppraiseInputDialog.OnSendClickListener() {
                    @Override
                    public void onSend(String content) {
                        // The text is stored before addAppraise because the presenter reads it
                        // back through getAppraiseText.
                        mAppraiseText = content;
                        mPresenter.addAppraise();
                    }
                });
                dialog.show(getSupportFragmentManager(), "appraise");
                break;
            case R.id.rl_pop:
                rlPop.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    /** Logged out, the login screen opens instead. */
    private boolean loggedIn() {
        // When no user is stored, the login screen opens and the caller's action is skipped.
        if (LocalDataSource.getmInstance().getLoginUserInfo() == null) {
            IntentHandler.goLogin(this);
            return false;
        }
        return true;
    }

    private void openHome(long userId) {
        // The person home screen takes the user id as a string under "ID".
        addParam("ID", String.valueOf(userId));
        jump2Path(ARouterJumpPath.personHomePath);
    }

    @Override
    public String getDynamicId() {
        return id;
    }

    @Override
    public String getDynamicUserId() {
        // Needs a loaded post; before the first successful load mInfo is null and this throws.
        return String.valueOf(mInfo.getCl_UserId());
    }

    @Override
    public String getAppraiseText() {
        return mAppraiseText;
    }

    @Override
    public int getAppraisePageIndex() {
        return mAppraisePageIndex;
    }

    @Override
    public void onGetDynamicSuccessed(CommunityDynamicDetailBean data) {
        // The refresh spinner stops first, so it also stops when the data is null.
        smartLayout.finishRefresh();
        if (data == null) {
            return;
        }
        mDetail = data;
        mInfo = data.getCommunityInfo();
        List<String> pictures = new ArrayList<>();
        for (CommunityDynamicDetailFileInfoBean file : mInfo.getCl_FileList()) {
            // A video (type 1) shows its cover image in the banner, while taps still use
            // getCl_Path from the file list.
            pictures.add(file.getCl_Type() == 1 ? file.getCl_ImagePath() : file.getCl_Path());
        }
        bannerImg.setData(pictures, null);
        rivHeadimg.loadUrl(mInfo.getCl_Photo(), R.drawable.user_img_80x80);
        // Falls back to the hidden user name when the nickname is empty.
        tvName.setText(TextUtils.isEmpty(mInfo.getCl_Nick()) ? mInfo.getCl_HideUserName() : mInfo.getCl_Nick());
        tvRecommend.setVisibility(mInfo.getCl_IsPerfect() == 1 ? View.VISIBLE : View.GONE);
        tvTime.setText(mInfo.getCl_CreateTime());
        showAttention();
        tvContent.setText(mInfo.getCl_TextInfo());
        tvLocation.setVisibility(TextUtils.isEmpty(mInfo.getCl_Location()) ? View.GONE : View.VISIBLE);
        tvLocation.setText(mInfo.getCl_Location());
        // Final so the click listener can capture it; the link row is hidden when no link config
        // is present.
        final SODButtonBean link = mInfo.getCl_LinkTextConfig();
        tvLink.setVisibility(link == null ? View.GONE : View.VISIBLE);
        if (link != null) {
            tvLink.setText(link.getCl_Text());
            tvLink.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mPresenter.jump(link.getCl_JumpType(), link.getCl_AndroidUrl(), link.getCl_Param(), link);
                }
            });
        }
        rlPop.setVisibility(TextUtils.isEmpty(mInfo.getCl_BubbleText()) ? View.GONE : View.VISIBLE);
        tvText.setText(mInfo.getCl_BubbleText());
        showProducts();
        showZan();
        tvAppraiseNums.setText("评论 " + mInfo.getCl_AppraiseCountName());
        // A refresh after paging starts over. The page goes back to 0 and the comments are
        // replaced by the batch embedded in the post, so later pull-ups ask for page 1 again.
        mAppraisePageIndex = 0;
        mAppraiseList.clear();
        mAppraiseList.addAll(mInfo.getCl_AppraiseList());
        mAdapter.notifyDataSetChanged();
        // Load-more turns off once the shown count reaches the total; for example, 10 shown of a
        // total of 10 stops it.
        smartLayout.setLoadmoreFinished(mAppraiseList.size() >= mInfo.getCl_AppraiseCount());
    }

    private void showAttention() {
        tvAttention.setVisibility(mInfo.getCl_ShowAttention() == 1 ? View.VISIBLE : View.GONE);
        // Both the selected state and the label come from the same flag. onSetAttentionSuccessed
        // calls this again after flipping it.
        tvAttention.setSelected(mInfo.getCl_IsAttention() == 1);
        tvAttention.setText(mInfo.getCl_IsAttention() == 1 ? "已关注" : "+ 关注");
    }

    private void showProducts() {
        // Cleared first so a reload does not stack duplicate product rows.
        llProducts.removeAllViews();
        for (final CommunityDynamicDetailProductInfoBean product : mInfo.getCl_ProList()) {
            View item = LayoutInflater.from(this).inflate(R.layout.lv_item_dynamicdetail_product, llProducts, false);
            GlideUtils.loadImageView(this, product.getCl_ContentPhoto(), (ImageView) item.findViewById(R.id.iv_product));
            ((TextView) item.findViewById(R.id.tv_product_name)).setText(product.getCl_Name());
            ((TextView) item.findViewById(R.id.tv_product_desc)).setText(product.getCl_Description());
            ((TextView) item.findViewById(R.id.tv_product_price)).setText("￥" + product.getCl_CurrentPrice());
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    doJump(product.getCl_JumpType(), product.getCl_AndroidUrl(), product.getCl_Param());
                }
            });
            llProducts.addView(item);
        }
    }

    private void showZan() {
        llZan.setSelected(mInfo.getCl_IsClickGood() == 1);
        tvZanCounts.setText(mInfo.getCl_GoodCountName());
        tvZanedNums.setText(mInfo.getCl_GoodCount() + "人赞过");
        // Cleared first so each reload rebuilds the row from scratch.
        llZanPersonHeadImg.removeAllViews();
        int size = getResources().getDimensionPixelSize(R.dimen.liker_size);
        List<CommunityDynamicDetailGoodPersonBean> likers = mInfo.getCl_GoodList();
        // Shows at most SHOWN_LIKERS pictures. With 10 likers only the first 6 appear, while
        // tvZanedNums still shows the full count.
        for (int i = 0; i < likers.size() && i < SHOWN_LIKERS; i++) {
            RoundImageView head = new RoundImageView(this);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            // The gap is a quarter of the picture size; for example, 40 px pictures get a 10 px
            // right margin.
            params.rightMargin = size / 4;
            llZanPersonHeadImg.addView(head, params);
            head.loadUrl(likers.get(i).getCl_Photo(), R.drawable.user_img_80x80);
        }
    }

    @Override
    public void onGetDynamicFailed() {
        smartLayout.finishRefresh();
    }

    @Override
    public void onGetAppraiseListSuccessed(CommunityAppraiseListBean data) {
        smartLayout.finishLoadmore();
        if (data == null) {
            return;
        }
        // Appends the page, then compares against the total carried in this response.
        mAppraiseList.addAll(data.getAppraiseList());
        mAdapter.notifyDataSetChanged();
        smartLayout.setLoadmoreFinished(mAppraiseList.size() >= data.getTotal());
    }

    @Override
    public void onGetAppraiseListFailed() {
        // Rolled back so the next pull-up asks for the same page again.
        mAppraisePageIndex--;
        smartLayout.finishLoadmore();
    }

    @Override
    public void onAddAppraiseSuccessed(BaseResponse data) {
        showToast("评论成功");
        // Reloading the post updates the comment count and resets the comments to page 0, so the
        // new comment can appear.
        mPresenter.getDynamic();
    }

    @Override
    public void onSetAttentionSuccessed() {
        // Flips the flag without a reload (1 becomes 0, 0 becomes 1), then redraws the button.
        mInfo.setCl_IsAttention(mInfo.getCl_IsAttention() == 1 ? 0 : 1);
        showAttention();
    }

    @Override
    public void onZanSuccessed(BaseResponse data) {
        // Reloads the post so the like state, counts and likers row are refreshed.
        mPresenter.getDynamic();
    }
}

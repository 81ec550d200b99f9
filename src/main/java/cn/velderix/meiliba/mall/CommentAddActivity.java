/*
 * Lets the user rate and review the goods of one order. initView asks the presenter for the
 * order's review form. getAddCommentInfoSuccess keeps the returned CommentAddDTO, binds the order
 * star bar and the per-goods list to it, and only then wires the submit button, so a submit can't
 * run before the form exists. The star bar and the adapter write into that same DTO, which
 * onSubmitClick checks and hands to the presenter. A failed load shows the error and closes the
 * screen.
 */
package cn.velderix.meiliba.mall;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;

import cn.velderix.meiliba.R;
import cn.velderix.meiliba.basemvp.BaseActivity;
import cn.velderix.meiliba.mall.adapter.CommentAddAdapter;
import cn.velderix.meiliba.mall.entity.dto.CommentAddDTO;
import cn.velderix.meiliba.mall.presenterImpl.CommentAddPresenterImpl;
import cn.velderix.meiliba.mall.view.CommentAddView;
import cn.velderix.meiliba.router.ARouterJumpPath;
import cn.velderix.meiliba.view.RatingBarView;

/**
 * 发表评价 for an order (orderId; isMall "1" for a mall order): stars for the whole order, and
 * stars and words for each goods, as the server offers them; then published.
 */
@Route(path = ARouterJumpPath.addCommentPath, group = "phone")
public class CommentAddActivity extends BaseActivity<CommentAddPresenterImpl> implements CommentAddView {

    String orderId;
    String isMall;

    TextView tv_all_comment;
    RatingBarView custom_rating_bar;
    RecyclerView rv_comment_list;

    /**
     * Set only once the form has loaded; the star bar, the adapter and the submit click all read
     * or write it.
     */
    private CommentAddDTO commentAdd;

    @Override
    protected int layoutRes() {
        return R.layout.activity_comment_add;
    }

    @Override
    protected CommentAddPresenterImpl createPresenter() {
        return new CommentAddPresenterImpl(this);
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.tv_title)).setText(R.string.mall_comment_add_title);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        rv_comment_list.setLayoutManager(new LinearLayoutManager(this));
        rv_comment_list.setNestedScrollingEnabled(false);
        mPresenter.getAddCommentInfo(orderId, isMall);
    }

    @Override
    public void getAddCommentInfoSuccess(CommentAddDTO commentAdd) {
        this.commentAdd = commentAdd;
        // The server sends the order's stars as text, for example "4"; text that is not a number
        // makes parseInt throw here.
        int scale = Integer.parseInt(commentAdd.getCl_Scale());
        custom_rating_bar.setStar(scale, false);
        tv_all_comment.setText(scaleText(scale));
        // Each new rating is written back into the DTO as text, so what is submitted matches what
        // the bar shows.
        custom_rating_bar.setOnRatingListener(rating -> {
            commentAdd.setCl_Scale(String.valueOf(rating));
            tv_all_comment.setText(scaleText(rating));
        });
        rv_comment_list.setAdapter(new CommentAddAdapter(this, commentAdd));
        // Wired only now that commentAdd is set, since onSubmitClick reads it.
        findViewById(R.id.tv_submit).setOnClickListener(new CommentAddSubmitClickListener(this));
    }

    private String scaleText(int scale) {
        // Stars counted from 1 pick the text at index stars − 1; for example, 3 stars reads entry
        // 2 of the array.
        return getResources().getStringArray(R.array.mall_scale_texts)[scale - 1];
    }

    /** Publish: every goods needs some words. */
    void onSubmitClick(View view) {
        for (CommentAddDTO.Comment comment : commentAdd.getCommentList()) {
            // The text is trimmed first, so spaces alone count as empty. The first goods without
            // words stops the submit with a toast, and nothing is sent.
            if (TextUtils.isEmpty(comment.getCl_Content().trim())) {
                showToast(R.string.mall_comment_content_empty);
                return;
            }
        }
        // The mall flag is true only for the exact text "1"; null or any other value gives false.
        mPresenter.addComment(commentAdd, "1".equals(isMall));
    }

    @Override
    public void getAddCommentInfoFail(String error) {
        showToast(error);
        finish();
    }

    @Override
    public void addCommentSuccess() {
        showToast(R.string.mall_comment_done);
        finish();
    }

    @Override
    public void addCommentFail() {
    }
}

/*
 * Shows a goods' comments in a pull-to-refresh list that loads page by page through the presenter.
 * loadData sets the page and asks for it. The presenter answers with bindRefreshData for a refresh
 * or bindMoreData for a later page, and then finishRefresh or finishLoad stops the spinner. On
 * failure, bindDataFail rolls the page counter back so the next load-more asks for the same page
 * again. The comments list is shared with the adapter, so it is changed in place and the adapter
 * is notified.
 */
package cn.velderix.meiliba.mall;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;

import cn.velderix.meiliba.R;
import cn.velderix.meiliba.basemvp.BaseActivity;
import cn.velderix.meiliba.mall.adapter.CommentAdapter;
import cn.velderix.meiliba.mall.entity.Comment;
import cn.velderix.meiliba.mall.presenterImpl.CommentPresenterImpl;
import cn.velderix.meiliba.mall.view.CommentView;

/**
 * 商品评价: every comment on a goods (its id in INTENT_INT_GOODS_ID), newest first, ten a page.
 */
public class CommentActivity extends BaseActivity<CommentPresenterImpl> implements CommentView {

    public static final String INTENT_INT_GOODS_ID = "intent_int_goods_id";
    private static final int PAGE_SIZE = 10;

    SmartRefreshLayout smartLayout;
    RecyclerView rv_comment_list;
    LinearLayout ll_empty_view;

    /**
     * Handed to the adapter in initView; it is final and only cleared or added to, so the adapter
     * always reads this same list.
     */
    private final ArrayList<Comment> comments = new ArrayList<>();
    private CommentAdapter commentAdapter;
    private int goodsId;
    /**
     * The page last asked for, counted from 1.
     */
    private int page = 1;

    @Override
    protected int layoutRes() {
        return R.layout.activity_comment;
    }

    @Override
    protected CommentPresenterImpl createPresenter() {
        return new CommentPresenterImpl(this);
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.tv_title)).setText(R.string.mall_comment_title);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        // Falls back to 0 when the extra is missing.
        goodsId = getIntent().getIntExtra(INTENT_INT_GOODS_ID, 0);
        commentAdapter = new CommentAdapter(this, comments);
        rv_comment_list.setLayoutManager(new LinearLayoutManager(this));
        rv_comment_list.setAdapter(commentAdapter);
        smartLayout.setOnRefreshListener(refreshLayout -> loadData(true));
        smartLayout.setOnLoadmoreListener(refreshLayout -> loadData(false));
        loadData(true);
    }

    private void loadData(boolean refresh) {
        // Refresh restarts at page 1, and load-more moves on (for example from 2 to 3) before the
        // request is sent, so a failed load must undo the step in bindDataFail.
        page = refresh ? 1 : page + 1;
        mPresenter.allComments(goodsId, page, PAGE_SIZE, refresh);
    }

    @Override
    public void bindRefreshData(ArrayList<Comment> commentList) {
        comments.clear();
        comments.addAll(commentList);
        ll_empty_view.setVisibility(comments.isEmpty() ? View.VISIBLE : View.GONE);
        // A first page shorter than PAGE_SIZE, for example 7 of 10, means there is nothing more,
        // so load-more is switched off.
        smartLayout.setLoadmoreFinished(commentList.size() < PAGE_SIZE);
        commentAdapter.notifyDataSetChanged();
    }

    @Override
    public void bindMoreData(ArrayList<Comment> commentList, boolean isEnd) {
        comments.addAll(commentList);
        smartLayout.setLoadmoreFinished(!isEnd);
        commentAdapter.notifyDataSetChanged();
    }

    @Override
    public void finishRefresh() {
        smartLayout.finishRefresh();
    }

    @Override
    public void finishLoad() {
        smartLayout.finishLoadmore();
    }

    @Override
    public void bindDataFail() {
        // Never goes below 1. For example, a failed load of page 3 leaves page at 2, so the next
        // load-more asks for 3 again.
        if (page > 1) {
            page--;
        }
    }
}

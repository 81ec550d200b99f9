/*
 * Shows one person's community home. initView sets up a three-column grid of posts and asks the
 * presenter for the person. The presenter reads the person id and page index back through getId
 * and getPageIndex. onGetPersonHomeInfoSuccessed fills the header and replaces the grid with the
 * first page, which comes with the person, and resets the page to 0. Pulling up appends further
 * pages; a failure rolls the page back. A successful follow change reloads everything rather than
 * patching the button.
 */
package cn.velderix.meiliba.activities.community.personhome;

import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.ArrayList;

import cn.velderix.meiliba.IntentHandler;
import cn.velderix.meiliba.R;
import cn.velderix.meiliba.activities.community.personlist.ICommunityPersonView;
import cn.velderix.meiliba.basemvp.BaseActivity;
import cn.velderix.meiliba.data.local.LocalDataSource;
import cn.velderix.meiliba.data.model.community.DynamicBean;
import cn.velderix.meiliba.data.model.community.PersonHomeInfoBean;
import cn.velderix.meiliba.router.ARouterJumpPath;
import cn.velderix.meiliba.view.RoundImageView;
import cn.velderix.meiliba.view.comm_title.CommTitle;

/**
 * A person's community home ("ID"): picture, name, how many they follow, their fans and likes, the
 * follow button and their posts, three a row; the first page comes with the person, later pages as
 * the list is pulled up.
 */
@Route(path = ARouterJumpPath.personHomePath, group = "phone")
public class PersonHomeActivity extends BaseActivity<PersonHomePresenter> implements IPersonHomeView {

    /**
     * Person id the presenter reads through getId; it is also passed as "id" to the follow and
     * fans lists.
     */
    String id;

    RoundImageView rivHeadimg;
    TextView tvName;
    TextView tvAttentionNums;
    TextView tvFansNums;
    TextView tvZanedNums;
    TextView tvAttention;
    TextView tvDynamicNums;
    SwipeMenuRecyclerView srlDynamic;
    SmartRefreshLayout smartLayout;
    LinearLayout llNodata;

    private final ArrayList<DynamicBean> mList = new ArrayList<>();
    private PersonHomeDynamicAdapter mAdapter;
    /**
     * Kept from the last full load because onGetDynamicListSuccessed compares against its post
     * total.
     */
    private PersonHomeInfoBean mInfo;
    /**
     * Page 0 is the batch that comes with the person. The index is raised before each load-more
     * and lowered on failure.
     */
    private int mPageIndex;

    @Override
    protected int layoutRes() {
        return R.layout.activity_person_home;
    }

    @Override
    protected PersonHomePresenter createPresenter() {
        return new PersonHomePresenter(this);
    }

    @Override
    protected void initView() {
        new CommTitle(this, "个人主页");
        srlDynamic.setLayoutManager(new GridLayoutManager(this, 3));
        mAdapter = new PersonHomeDynamicAdapter(this, mList);
        mAdapter.setOnItemClickListener(new PersonHomeDynamicAdapter.OnItemClickListener() {
            @Override
            public void onItemClicked(int position) {
                // The post detail screen takes the post id as a string under "ID".
                addParam("ID", String.valueOf(mList.get(position).getId()));
                jump2Path(ARouterJumpPath.dynamicDetailPath);
            }
        });
        srlDynamic.setAdapter(mAdapter);
        smartLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Reloads the person; the success handler resets the page and the grid.
                mPresenter.getPersonHomeInfo();
            }

            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // Raised before the request because the presenter reads it through getPageIndex.
                // For example, 0 becomes 1 on the first pull-up and goes back to 0 if that load
                // fails.
                mPageIndex++;
                mPresenter.getDynamicList();
            }
        });
        mPresenter.getPersonHomeInfo();
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_attention_nums:
                openList(ICommunityPersonView.attentionType);
                break;
            case R.id.tv_fans_nums:
                openList(ICommunityPersonView.fansType);
                break;
            case R.id.tv_attention:
                // When no user is stored, the login screen opens instead of sending the follow
                // change.
                if (LocalDataSource.getmInstance().getLoginUserInfo() == null) {
                    IntentHandler.goLogin(this);
                } else {
                    mPresenter.setAttention();
                }
                break;
            default:
                break;
        }
    }

    private void openList(String type) {
        // The person list takes the id under lowercase "id", unlike the "ID" key of the detail
        // screens.
        addParam("id", id);
        addParam("type", type);
        jump2Path(ARouterJumpPath.communityPersionListPath);
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public int getPageIndex() {
        return mPageIndex;
    }

    @Override
    public void onGetPersonHomeInfoSuccessed(PersonHomeInfoBean data) {
        smartLayout.finishRefresh();
        mInfo = data;
        rivHeadimg.loadUrl(data.getCl_UserPhoto(), R.drawable.user_img_80x80);
        // Falls back to the user name when the nickname is empty.
        tvName.setText(TextUtils.isEmpty(data.getCl_UserNick()) ? data.getCl_UserName() : data.getCl_UserNick());
        tvAttentionNums.setText("关注 " + data.getCl_AttentionCount());
        tvFansNums.setText("粉丝 " + data.getCl_FansCount());
        tvZanedNums.setText("获赞 " + data.getCl_GoodCount());
        tvAttention.setVisibility(data.getCl_ShowAttention() == 1 ? View.VISIBLE : View.GONE);
        tvAttention.setSelected(data.getCl_IsAttention() == 1);
        tvAttention.setText(data.getCl_IsAttention() == 1 ? "已关注" : "+ 关注");
        tvDynamicNums.setText("动态 " + data.getCl_DynamicTotal());
        // Starts paging over, so a refresh after several pull-ups asks for page 1 next.
        mPageIndex = 0;
        mList.clear();
        mList.addAll(data.getCl_DynamicList());
        mAdapter.notifyDataSetChanged();
        // The empty view is set only here, from the first page; later pages do not change it.
        llNodata.setVisibility(mList.isEmpty() ? View.VISIBLE : View.GONE);
        // Load-more turns off once the first page already holds the whole total.
        smartLayout.setLoadmoreFinished(mList.size() >= data.getCl_DynamicTotal());
    }

    @Override
    public void onGetPersonHomeInfoFailed() {
        smartLayout.finishRefresh();
    }

    @Override
    public void onGetDynamicListSuccessed(ArrayList<DynamicBean> list) {
        smartLayout.finishLoadmore();
        mList.addAll(list);
        mAdapter.notifyDataSetChanged();
        // Also stops when a page comes back empty, even below the total. For example, with a total
        // of 20 and 15 shown, an empty page ends paging.
        smartLayout.setLoadmoreFinished(list.isEmpty() || mList.size() >= mInfo.getCl_DynamicTotal());
    }

    @Override
    public void onGetDynamicListFailed() {
        // Rolled back so the next pull-up retries the same page.
        mPageIndex--;
        smartLayout.finishLoadmore();
    }

    @Override
    public void onSetAttentionSuccessed() {
        // Reloading the person refreshes the fan count and the follow button together.
        mPresenter.getPersonHomeInfo();
    }
}

/*
 * Pages through the shop's members with pull-to-refresh and load-more, using the last submitted
 * search text, and finishes with RESULT_OK carrying the tapped member's user name as the phone.
 * pageIndex, searchContent and isShowLoading are read back by the presenter through the getters,
 * so they are set before getMemberList is called. Page zero replaces mList and later pages append
 * to it. Adding a member posts straight to the member API and reloads from page zero on success.
 */
package cn.velderix.meiliba.boss.activity.selectMember;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.luck.picture.lib.decoration.RecycleViewDivider;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.ArrayList;

import cn.velderix.meiliba.R;
import cn.velderix.meiliba.basemvp.BaseActivity;
import cn.velderix.meiliba.boss.bean.ShopMemberBean;
import cn.velderix.meiliba.boss.common.Constant;
import cn.velderix.meiliba.boss.fragment.bossMember.BossAddMemberDialogFragment;
import cn.velderix.meiliba.boss.network.BaseBossModel;
import cn.velderix.meiliba.network.BaseResponse;
import cn.velderix.meiliba.network.RequestObserver;
import cn.velderix.meiliba.router.ARouterJumpPath;
import cn.velderix.meiliba.view.comm_title.CommTitle;

/**
 * Picks one of the shop's members (searched by phone, name or remark) and hands back the
 * member's phone under ISelectMemberView.RESULT_PHONE; a member not yet in the shop can be added
 * here first.
 */
@Route(path = ARouterJumpPath.bossSelectMemberPath, group = "phone")
public class SelectMemberActivity extends BaseActivity<SelectMemberPresenter> implements ISelectMemberView, OnRefreshLoadmoreListener {

    EditText etSearch;
    TextView tvSearch;
    SwipeMenuRecyclerView srlMember;
    SmartRefreshLayout smartLayout;

    /**
     * The adapter holds this same list, so it is cleared and filled in place rather than replaced.
     */
    private final ArrayList<ShopMemberBean.ShopMemberInfo> mList = new ArrayList<>();
    private SelectMemberAdapter adapter;
    /**
     * Page of the latest request; a failed load-more rolls it back so that the next attempt asks
     * for the same page again.
     */
    private int pageIndex = Constant.PAGE_NUMBER_ZERO;
    /**
     * Set only when a search is submitted, so refresh and load-more keep the last searched text
     * rather than whatever is typed now.
     */
    private String searchContent = "";
    /**
     * True only for loads started by a search; both pull gestures set it to false.
     */
    private boolean isShowLoading = false;

    @Override
    protected int layoutRes() {
        return R.layout.boss_activity_select_member;
    }

    @Override
    protected SelectMemberPresenter createPresenter() {
        return new SelectMemberPresenter(this);
    }

    @Override
    protected void initView() {
        new CommTitle(this, "选择会员");
        srlMember.setLayoutManager(new LinearLayoutManager(this));
        srlMember.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.VERTICAL,
                getResources().getDimensionPixelOffset(R.dimen.y20), getResources().getColor(R.color.boss_bg)));
        adapter = new SelectMemberAdapter(this, mList);
        adapter.setOnItemClickListener(position -> {
            // The member's user name is what is returned as the phone.
            setResult(RESULT_OK, new Intent().putExtra(RESULT_PHONE, mList.get(position).getCl_UserName()));
            finish();
        });
        srlMember.setAdapter(adapter);
        etSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                searchMember();
                return true;
            }
            return false;
        });
        smartLayout.setOnRefreshLoadmoreListener(this);
        // autoRefresh fires onRefresh, which loads page zero.
        smartLayout.autoRefresh();
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_search:
                searchMember();
                break;
            case R.id.tv_add_member:
                addMember();
                break;
        }
    }

    private void searchMember() {
        // Snapshot of the trimmed text, used by every page that follows.
        searchContent = etSearch.getText().toString().trim();
        isShowLoading = true;
        loadData(true);
        hideKeyboard(etSearch.getWindowToken());
    }

    private void addMember() {
        BossAddMemberDialogFragment fragment = new BossAddMemberDialogFragment();
        // A successful add reloads from page zero so the new member appears; only onSuccess is
        // overridden, so failures are left to RequestObserver.
        fragment.setOnAddMemberListener((phone, name, remark, sex) ->
                BaseBossModel.get().getMemberApi().addMember(phone, name, remark, sex, new RequestObserver<BaseResponse>(this) {
                    @Override
                    public void onSuccess(BaseResponse baseResponse) {
                        showToast("添加会员成功");
                        loadData(true);
                    }
                }));
        // Showing a dialog after the state is saved would throw, so a tap at that time is ignored.
        if (!getSupportFragmentManager().isStateSaved()) {
            fragment.show(getSupportFragmentManager(), "BossAddMemberDialogFragment");
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        isShowLoading = false;
        loadData(true);
    }

    @Override
    public void onLoadmore(RefreshLayout refreshLayout) {
        isShowLoading = false;
        loadData(false);
    }

    /**
     * A refresh resets to page zero and a load-more moves forward by one, for example from 0 to 1;
     * the presenter reads the new value through getPageIndex.
     */
    private void loadData(boolean isRefresh) {
        if (isRefresh) {
            pageIndex = Constant.PAGE_NUMBER_ZERO;
        } else {
            pageIndex++;
        }
        mPresenter.getMemberList();
    }

    @Override
    public void onGetMemberListSuccessed(ArrayList<ShopMemberBean.ShopMemberInfo> memberList) {
        // The page number decides which indicator to close: above zero means load-more, while zero
        // means refresh, which also clears the old rows before the new page is added.
        if (pageIndex > Constant.PAGE_NUMBER_ZERO) {
            smartLayout.finishLoadmore();
        } else {
            smartLayout.finishRefresh();
            mList.clear();
        }
        mList.addAll(memberList);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onGetMemberListFailed() {
        // A failed load-more steps back, for example from 2 to 1, so the next load-more asks for
        // page 2 again; a failed refresh leaves the current rows in place.
        if (pageIndex > Constant.PAGE_NUMBER_ZERO) {
            smartLayout.finishLoadmore();
            pageIndex--;
        } else {
            smartLayout.finishRefresh();
        }
    }

    @Override
    public int getPageIndex() {
        return pageIndex;
    }

    @Override
    public boolean isShowLoading() {
        return isShowLoading;
    }

    @Override
    public String getSearchContent() {
        return searchContent;
    }
}

/*
 * Shows a paged, searchable member list and lets the boss add members and edit remarks, with
 * BossMemberPresenter doing the requests. The fragment keeps the request state in fields (page
 * index, search text, loading flag, pending remark and the values of a member being added), and
 * the presenter reads them through the IBossMemberView getters, so each field must be set before
 * the matching presenter call. Results come back through the success and failure callbacks, which
 * update mList, the adapter and the refresh layout.
 */
package cn.velderix.meiliba.boss.fragment.bossMember;

import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.Selection;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.velderix.libraryutils.PhoneUtil;
import cn.velderix.meiliba.R;
import cn.velderix.meiliba.basemvp.BaseLazyFragment;
import cn.velderix.meiliba.boss.bean.ShopMemberBean;
import cn.velderix.meiliba.view.comm_title.CommTitle;

import com.luck.picture.lib.decoration.RecycleViewDivider;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.ArrayList;

/**
 * 会员信息
 */
public class BossMemberFragment extends BaseLazyFragment<BossMemberPresenter> implements IBossMemberView, OnRefreshLoadmoreListener {

    @BindView(R.id.srl_member)
    SwipeMenuRecyclerView srlMember;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.smartLayout)
    SmartRefreshLayout smartLayout;
    @BindView(R.id.tv_add_member)
    TextView tvAddMember;
    /**
     * Created in initView and shared with the adapter; results replace or extend it in place so
     * the adapter sees the change.
     */
    private ArrayList<ShopMemberBean.ShopMemberInfo> mList;
    private BossMemberAdapter adapter;
    /**
     * Row whose remark dialog was opened last; the confirm button and onEditRemarkSuccessed use it
     * to find the member.
     */
    private int clickPosition;

    /**
     * Zero-based page read by the presenter; 0 means a refresh that replaces the list, higher
     * values append.
     */
    private int pageIndex = 0;
    private String searchContent = "";
    /**
     * Set to true only by an explicit search; pull-to-refresh and load-more set it back to false.
     */
    private boolean isShowLoading = false;
    /**
     * Holds the new remark from the dialog's confirm until an edit callback applies and clears it.
     */
    private String editRemark = "";
    private String addMemberPhone = "";
    private String addMemberName = "";
    private String addMemberRemark = "";
    private String addMemberSex = "";

    @Override
    protected BossMemberPresenter createPresenter() {
        return new BossMemberPresenter(this);
    }

    @Override
    protected int layoutRes() {
        return R.layout.boss_fragment_member;
    }

    @Override
    protected void initView(View view) {
        new CommTitle(mActivity, view, "会员列表")
                .setIvLeftVisibility(View.GONE);
        smartLayout.setOnRefreshLoadmoreListener(this);
        // Triggers the refresh listener, so the first page loads through onRefresh.
        smartLayout.autoRefresh();
        srlMember.addItemDecoration(new RecycleViewDivider(mActivity, LinearLayoutManager.VERTICAL, mActivity.getResources().getDimensionPixelOffset(R.dimen.y20), mActivity.getResources().getColor(R.color.boss_bg)));
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the IME search action is consumed; other actions return false so default
                // handling applies.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    searchMember();
                    return true;
                }
                return false;
            }
        });

        mList = new ArrayList<>();
        adapter = new BossMemberAdapter(mActivity, mList);
        adapter.setOnItemClickListener(new BossMemberAdapter.OnItemClickListener() {
            @Override
            public void onPhoneClicked(String phone) {
                PhoneUtil.call(mActivity, phone);
            }

            @Override
            public void onRemarkClicked(View view, int position) {
                clickPosition = position;
                editRemark(mList.get(position).getCl_MarkName());
            }
        });
        srlMember.setAdapter(adapter);
    }

    public void refreshData() {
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
     * Adjusts pageIndex before the request because the presenter reads it through getPageIndex.
     * Example: after two load-mores the page is 2; a refresh sets it back to 0.
     */
    private void loadData(boolean isRefresh) {
        if (isRefresh) {
            pageIndex = 0;
        } else {
            pageIndex++;
        }
        mPresenter.getMemberList();
    }

    @OnClick({R.id.tv_search, R.id.tv_add_member})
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

    /**
     * 查询会员
     */
    private void searchMember() {
        // Saved trimmed and reused by later refreshes and load-mores until the next search, so
        // paging stays within the search results.
        searchContent = etSearch.getText().toString().trim();
        isShowLoading = true;
        loadData(true);
        mActivity.hideKeyboard(etSearch.getWindowToken());
    }

    /**
     * 设置备注
     */
    private void editRemark(final String remark) {
        final EditText etRemark = new EditText(mActivity);
        // An existing remark is prefilled with the cursor at its end; an empty one shows a hint
        // instead.
        if (!TextUtils.isEmpty(remark)) {
            etRemark.setText(remark);
            Editable spanText = etRemark.getText();
            if (spanText != null) {
                Selection.setSelection(spanText, spanText.length()); //将光标移至文字末尾
            }
        } else {
            etRemark.setHint("请输入备注...");
        }
        new AlertDialog.Builder(mActivity)
                .setTitle("设置备注")
                .setView(etRemark)
                .setNegativeButton("取消", null)
                .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        editRemark = etRemark.getText().toString().trim();
                        // Only a changed remark is sent; a null original counts as empty, so
                        // confirming an unchanged remark makes no request.
                        if (!editRemark.equals(remark == null ? "" : remark)) {
                            mPresenter.editRemark(mList.get(clickPosition).getId());
                        }
                    }
                })
                .show();
    }

    /**
     * Clears the pending add-member values so the getters return empty strings again.
     */
    private void initAddMemberData() {
        addMemberPhone = "";
        addMemberName = "";
        addMemberRemark = "";
        addMemberSex = "";
    }

    /**
     * 添加会员
     */
    private void addMember() {
        BossAddMemberDialogFragment fragment = new BossAddMemberDialogFragment();
        fragment.setOnAddMemberListener(new BossAddMemberDialogFragment.OnAddMemberListener() {
            @Override
            public void addMember(String phone, String name, String remark, String sex) {
                // The presenter reads these through the getters, so they are stored before
                // addMember is called.
                addMemberPhone = phone;
                addMemberName = name;
                addMemberRemark = remark;
                addMemberSex = sex;
                mPresenter.addMember();
            }
        });
        // Skips showing once the fragment manager has saved its state, since committing the dialog
        // then would throw IllegalStateException.
        if (!mActivity.getSupportFragmentManager().isStateSaved()) {
            fragment.show(mActivity.getSupportFragmentManager(), "BossAddMemberDialogFragment");
        }
    }

    @Override
    public void onGetMemberListSuccessed(ArrayList<ShopMemberBean.ShopMemberInfo> list) {
        // pageIndex tells which request finished: above 0 ends a load-more and appends, 0 ends a
        // refresh and replaces the list.
        if (pageIndex > 0) {
            smartLayout.finishLoadmore();
        } else {
            smartLayout.finishRefresh();
            mList.clear();
        }
        mList.addAll(list);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onGetMemberListFailed() {
        if (pageIndex > 0) {
            smartLayout.finishLoadmore();
            // Undoes the increment from loadData so the next load-more asks for the same page
            // again. Example: a failed page 3 leaves pageIndex at 2.
            pageIndex--;
        } else {
            smartLayout.finishRefresh();
        }
    }

    @Override
    public void onEditRemarkSuccessed() {
        // Writes the accepted remark into the row at clickPosition, then clears the pending value.
        mList.get(clickPosition).setCl_MarkName(editRemark);
        adapter.notifyDataSetChanged();
        editRemark = "";
    }

    @Override
    public void onEditReamarkFailed() {
        editRemark = "";
    }

    @Override
    public void onAddMemberSuccessed() {
        showToast("添加会员成功");
        // Reloads from the first page with the current search text so the list is fetched again
        // after the add.
        loadData(true);
    }

    @Override
    public void onAddMemberFailed() {
        initAddMemberData();
    }

    @Override
    public int getPageIndex() {
        return pageIndex;
    }

    @Override
    public String getSearchContent() {
        return searchContent;
    }

    @Override
    public boolean isShowLoading() {
        return isShowLoading;
    }

    @Override
    public String getEditRemark() {
        return editRemark;
    }

    @Override
    public String getAddMemberPhone() {
        return addMemberPhone;
    }

    @Override
    public String getAddMemberName() {
        return addMemberName;
    }

    @Override
    public String getAddMemberRemark() {
        return addMemberRemark;
    }

    @Override
    public String getAddMemberSex() {
        return addMemberSex;
    }

}

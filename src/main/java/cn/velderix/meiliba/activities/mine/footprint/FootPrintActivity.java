/*
 * Lists the services the user has viewed and lets them open or delete entries. The presenter owns
 * both the list and a map of selected ids. The adapter is built on those same two objects, so any
 * change made through the presenter shows after notifyDataSetChanged. The title-bar button toggles
 * edit mode, which shows the bottom bar; entering or leaving it clears the selection. bindData
 * brings the empty tag, edit mode and the select-all box back in line with the data.
 */
package cn.velderix.meiliba.activities.mine.footprint;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;

import cn.velderix.meiliba.IntentHandler;
import cn.velderix.meiliba.R;
import cn.velderix.meiliba.basemvp.BaseActivity;
import cn.velderix.meiliba.cache.CacheData;
import cn.velderix.meiliba.data.model.FootPrintDetails;
import cn.velderix.meiliba.router.ARouterJumpPath;

/**
 * 我的足迹: the services the user looked at, newest first. A tap opens the service again (and
 * moves it to the top); "编辑" shows the check boxes, "全选" and "删除".
 */
@Route(path = ARouterJumpPath.historyRecordPath, group = "phone")
public class FootPrintActivity extends BaseActivity<FootPrintPresenter> implements IFootPrintView {

    CheckBox rbAll;
    Button btnDel;
    RelativeLayout rlBottom;
    RecyclerView footPrintList;

    private FootPrintListAdapter mAdapter;
    /**
     * True while the check boxes and the bottom bar are shown.
     */
    private boolean mEditing;

    @Override
    protected int layoutRes() {
        return R.layout.activity_foot_print;
    }

    @Override
    protected FootPrintPresenter createPresenter() {
        return new FootPrintPresenter(this);
    }

    @Override
    protected void initView() {
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Must be created before setEditing(false) further down, because that method calls into
        // the adapter.
        mAdapter = new FootPrintListAdapter(mPresenter.getData(), mPresenter.getIds());
        mAdapter.setItemClickListener(new FootPrintListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Read before upItemData reorders the list; after the reorder, position would no
                // longer point at this entry.
                FootPrintDetails details = mPresenter.getData().get(position);
                mPresenter.upItemData(details);
                mAdapter.notifyDataSetChanged();
                // With no city chosen, an empty city code is sent instead of failing on null.
                IntentHandler.goServiceDetail(FootPrintActivity.this,
                        CacheData.getInstance().getCityInfo() == null ? "" : CacheData.getInstance().getCityInfo().getCl_Code(),
                        String.valueOf(details.getCl_ProId()));
            }
        });
        footPrintList.setLayoutManager(new LinearLayoutManager(this));
        footPrintList.setAdapter(mAdapter);
        rbAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing first makes unchecking mean "nothing selected", and checking re-adds
                // every id, so a partial selection is replaced either way.
                mPresenter.getIds().clear();
                if (rbAll.isChecked()) {
                    for (FootPrintDetails details : mPresenter.getData()) {
                        // Keys are the service id as text, so 1024 becomes "1024".
                        mPresenter.getIds().put(details.getCl_ProId() + "", true);
                    }
                }
                mAdapter.notifyDataSetChanged();
            }
        });
        setEditing(false);
        mPresenter.loadData();
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_right:
                setEditing(!mEditing);
                break;
            case R.id.btn_del:
                // An empty selection never reaches the presenter. Otherwise the presenter is told
                // whether every entry is selected.
                if (mPresenter.getIds().isEmpty()) {
                    showToast("请选择要删除的足迹");
                } else {
                    mPresenter.delData(mPresenter.isDeleteAll());
                }
                break;
            default:
                break;
        }
    }

    private void setEditing(boolean editing) {
        mEditing = editing;
        // Every toggle drops the selection and unchecks select-all, so re-entering edit mode
        // starts with nothing selected.
        mPresenter.getIds().clear();
        rbAll.setChecked(false);
        ((TextView) findViewById(R.id.tv_right)).setText(editing ? "完成" : "编辑");
        rlBottom.setVisibility(editing ? View.VISIBLE : View.GONE);
        mAdapter.upChecbBoxUI(editing);
    }

    @Override
    public void bindData() {
        findViewById(R.id.tag_nodata).setVisibility(mPresenter.getData().isEmpty() ? View.VISIBLE : View.GONE);
        if (mEditing && mPresenter.getData().isEmpty()) {
            // Deleting the last entries leaves edit mode, since nothing is left to select.
            setEditing(false);
        }
        // Requires a non-empty list, so an empty list never shows select-all as checked, whatever
        // isDeleteAll returns.
        rbAll.setChecked(!mPresenter.getData().isEmpty() && mPresenter.isDeleteAll());
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Errors change nothing on screen; the list stays as it was.
     */
    @Override
    public void onError() {
    }
}

/*
 * Loads the member's VIP data through the presenter on start and on each pull-to-refresh, and
 * fills the header texts, the rights grid and the task list from it. The rights and tasks live in
 * lists shared with their adapters, which are cleared and refilled on every result. Rights and the
 * equity explanation open in the common web view through openPage, which skips a missing or empty
 * url. crownlevel sets the level strip, and crownlevel plus one names the next level in the growth
 * hint.
 */
package cn.velderix.meiliba.activities.mine.vipcenter;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;

import cn.velderix.meiliba.R;
import cn.velderix.meiliba.basemvp.BaseActivity;
import cn.velderix.meiliba.data.model.VipCenterMsg;
import cn.velderix.meiliba.router.ARouterJumpPath;
import cn.velderix.meiliba.view.vipcenteranim.AnimView;

/**
 * VIP中心: the level strip with the member's level (extra "vc_level") in the middle, growth value,
 * points and what the next level takes, the member rights (each opens its page) and the tasks,
 * which fold away.
 */
@Route(path = ARouterJumpPath.vipcenterPath, group = "phone")
public class VipCenterActivity extends BaseActivity<VipCenterPresenter> implements VipCenterView {

    /**
     * The strip gets this value once, in initView; afterwards it is read only for the next-level
     * number in the growth hint.
     */
    int crownlevel;
    AnimView levelView;
    SmartRefreshLayout mRefesh;
    TextView headMessage;
    TextView equityExplain;
    TextView needChengzhangzhi;
    TextView jiFen;
    TextView chengzhangzhi;
    RecyclerView rcvVip;
    ListView lv_task;
    ImageView iv_toggle;
    LinearLayout ll_toggle;

    private final ArrayList<VipCenterMsg.VipMenuListBean> mRights = new ArrayList<>();
    private final ArrayList<VipCenterMsg.TaskListBean> mTasks = new ArrayList<>();
    private VipRightAdapter mRightAdapter;
    private MyTaskAdapter mTaskAdapter;
    /**
     * Equity page url from the last result; while it is still null, the explain tap does nothing.
     */
    private String mEquityUrl;

    @Override
    protected int layoutRes() {
        return R.layout.activity_vip_center;
    }

    @Override
    protected VipCenterPresenter createPresenter() {
        return new VipCenterPresenter(this);
    }

    @Override
    protected void initView() {
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        levelView.setLevel(crownlevel);
        mRightAdapter = new VipRightAdapter(this, mRights);
        mRightAdapter.setOnItemClickListener(new VipRightAdapter.onItemClickListener() {
            @Override
            public void onClick(View view, String url, String name) {
                openPage(url);
            }
        });
        // Rights are laid out in four columns.
        rcvVip.setLayoutManager(new GridLayoutManager(this, 4));
        rcvVip.setAdapter(mRightAdapter);
        mTaskAdapter = new MyTaskAdapter(this, mTasks);
        lv_task.setAdapter(mTaskAdapter);
        // Load-more is off; only pull-to-refresh reloads.
        mRefesh.setEnableLoadmore(false);
        mRefesh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mPresenter.getVipInfo();
            }
        });
        mPresenter.getVipInfo();
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_equity_explain:
                openPage(mEquityUrl);
                break;
            case R.id.ll_toggle:
                // The task list folds away and comes back; the arrow turns with it.
                boolean show = lv_task.getVisibility() != View.VISIBLE;
                // Example: a visible list becomes GONE with the arrow at 180 degrees, and a hidden
                // list becomes VISIBLE with the arrow at 0.
                lv_task.setVisibility(show ? View.VISIBLE : View.GONE);
                iv_toggle.setRotation(show ? 0 : 180);
                break;
            default:
                break;
        }
    }

    private void openPage(String url) {
        if (url != null && !url.isEmpty()) {
            // The url travels as the web_url param of the jump to the common web view.
            addParam("web_url", url);
            jump2Path(ARouterJumpPath.commWebViewPath);
        }
    }

    @Override
    public void onGetVipInfoSuccessed(VipCenterMsg vipCenterMsg) {
        // Finished on both success and failure, so a pull never keeps spinning.
        mRefesh.finishRefresh();
        headMessage.setText(vipCenterMsg.getHeadMessage());
        chengzhangzhi.setText(String.valueOf(vipCenterMsg.getGrowth()));
        jiFen.setText(String.valueOf(vipCenterMsg.getIntegral()));
        // Example: crownlevel 2 with a needed growth of 300 fills vip_need_growth with 300 and 3;
        // a needed growth of 0 or below shows the top-level text.
        needChengzhangzhi.setText(vipCenterMsg.getNeedGrowth() > 0
                ? getString(R.string.vip_need_growth, vipCenterMsg.getNeedGrowth(), crownlevel + 1)
                : getString(R.string.vip_top_level));
        mEquityUrl = vipCenterMsg.getEquityUrl();
        // Cleared first so a refresh replaces the list rather than appending to it; a null list
        // leaves its section empty.
        mRights.clear();
        if (vipCenterMsg.getVipMenuList() != null) {
            mRights.addAll(vipCenterMsg.getVipMenuList());
        }
        mRightAdapter.notifyDataSetChanged();
        mTasks.clear();
        if (vipCenterMsg.getTaskList() != null) {
            mTasks.addAll(vipCenterMsg.getTaskList());
        }
        mTaskAdapter.notifyDataSetChanged();
    }

    @Override
    public void onGetVipInfofailed() {
        mRefesh.finishRefresh();
    }
}

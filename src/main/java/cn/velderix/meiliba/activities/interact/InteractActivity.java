/*
 * Loading starts in `initView` and runs again on pull-to-refresh or a tap on the no-network image.
 * The presenter reports back through `getInteractionDataSuccessed`, which hands the `HuDong` to
 * the adapter and keeps it for swipe lookups. A swipe-menu click stores the chosen concern in
 * `mConcern` before asking the presenter to delete or unfollow. The presenter reads it back
 * through `getConcernId` and `getConcernConId`. Both `deleted` and `canceled` reload the whole
 * list instead of editing it locally.
 */
package cn.velderix.meiliba.activities.interact;

import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItemClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import cn.velderix.meiliba.IntentHandler;
import cn.velderix.meiliba.R;
import cn.velderix.meiliba.activities.interact.hudongalltype.HuDongAllTypeActivity;
import cn.velderix.meiliba.activities.interact.shoppush.ShopPushActivity;
import cn.velderix.meiliba.basemvp.BaseActivity;
import cn.velderix.meiliba.data.model.HuDong;
import cn.velderix.meiliba.router.ARouterJumpPath;
import cn.velderix.meiliba.utils.NetUtils;

/**
 * 互动: the newest message above the followed shops and staff. A row opens its messages (system
 * messages, a chat with a staff member, or what a shop or the platform pushed); swiping it offers
 * delete and unfollow.
 */
@Route(path = "/interact", group = "phone")
public class InteractActivity extends BaseActivity<InteractPresenter> implements IInteractView,
        InteractAdapter.HuDongItemListener, SwipeMenuItemClickListener {

    SwipeMenuRecyclerView swipeRecyclerView;
    SmartRefreshLayout smartLayout;
    ImageView ivNonet;

    private InteractAdapter mAdapter;
    /**
     * The last data loaded. Swipe-menu positions are mapped into its concern list, so it must be
     * set by a successful load before any swipe action.
     */
    private HuDong mHuDong;
    /** The concern whose swipe menu was used last: the one deleted or unfollowed. */
    private HuDong.Concern mConcern;

    @Override
    protected int layoutRes() {
        return R.layout.activity_interact;
    }

    @Override
    protected InteractPresenter createPresenter() {
        return new InteractPresenter(this);
    }

    @Override
    protected void initView() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.nav_icon_pop_back_20x40);
        toolbar.setNavigationOnClickListener(v -> finish());

        mAdapter = new InteractAdapter(this, swipeRecyclerView);
        mAdapter.setListener(this);
        swipeRecyclerView.setSwipeMenuItemClickListener(this);
        swipeRecyclerView.setAdapter(mAdapter);
        // No paging here, so only pull-to-refresh is enabled.
        smartLayout.setEnableLoadmore(false);
        smartLayout.setOnRefreshListener(layout -> mPresenter.loadData());
        ivNonet.setOnClickListener(v -> mPresenter.loadData());
        mPresenter.loadData();
    }

    @Override
    public void onItemClick(HuDong.Concern concern) {
        // A con id of -1 marks the system-message row. Type "02" opens a chat using the user name,
        // the concern id and the con id. Type "99" opens the all-type list, and every other type
        // opens the shop push list.
        if (concern.getCl_ConId() == -1) {
            jump2Path(ARouterJumpPath.systemMsgPath);
        } else if ("02".equals(concern.getCl_ConType())) {
            IntentHandler.goIMP2PChatting(this, concern.getCl_ConUserName(), String.valueOf(concern.getId()), String.valueOf(concern.getCl_ConId()));
        } else if ("99".equals(concern.getCl_ConType())) {
            startActivity(new Intent(this, HuDongAllTypeActivity.class).putExtra(HuDongAllTypeActivity.CONCERN, concern));
        } else {
            startActivity(new Intent(this, ShopPushActivity.class).putExtra(ShopPushActivity.CONCERN, concern));
        }
    }

    /**
     * Menu 0 is 删除 on every row that has a menu; menu 1 is 取消关注.
     */
    @Override
    public void onItemClick(SwipeMenuBridge menuBridge) {
        menuBridge.closeMenu();
        // Adapter positions include `VIEW_EXTR_NUMS` rows ahead of the concerns, so those are
        // subtracted. For example, with one extra row, adapter position 3 is concern 2.
        mConcern = mHuDong.getConcern().get(menuBridge.getAdapterPosition() - InteractAdapter.VIEW_EXTR_NUMS);
        if (menuBridge.getPosition() == 0) {
            // `mConcern` is set just above, because the presenter reads it back through
            // `getConcernId` and `getConcernConId`.
            mPresenter.deleteUserConcern();
        } else {
            mPresenter.cancelUserConcern();
        }
    }

    @Override
    public void getInteractionDataSuccessed(HuDong mHuDong) {
        this.mHuDong = mHuDong;
        // The data is stored and handed over before the redraw, so the next swipe uses the same
        // list that is on screen.
        mAdapter.setHuDongList(mHuDong);
        mAdapter.notifyDataSetChanged();
        smartLayout.finishRefresh();
    }

    @Override
    public void getInteractionDataFailed() {
        // Only ends the refresh animation; the rows already shown stay.
        smartLayout.finishRefresh();
    }

    @Override
    public void deleted() {
        // Reloads from the server so the removed row disappears along with any other change.
        mPresenter.getInteractionData();
    }

    @Override
    public void canceled() {
        mPresenter.getInteractionData();
    }

    @Override
    public void getNewMsgSuccessed(String newMsg) {
        mAdapter.setNewMsg(newMsg);
        // Only row 0 shows the newest message, so only that row is redrawn.
        mAdapter.notifyItemChanged(0);
    }

    /**
     * A failure leaves the previous newest message in row 0.
     */
    @Override
    public void getNewMsgFailed() {
    }

    @Override
    public String getConcernId() {
        // Only meaningful after a swipe-menu click has set `mConcern`.
        return String.valueOf(mConcern.getId());
    }

    @Override
    public String getConcernConId() {
        return String.valueOf(mConcern.getCl_ConId());
    }

    @Override
    public boolean checkNet() {
        return NetUtils.isConnected(this);
    }

    @Override
    public void hideLoadNone() {
        // Swaps the no-network image back for the list.
        ivNonet.setVisibility(View.GONE);
        smartLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void showLoadNone() {
        // Hides the list and shows the image whose tap calls `loadData` again.
        smartLayout.setVisibility(View.GONE);
        ivNonet.setVisibility(View.VISIBLE);
    }
}

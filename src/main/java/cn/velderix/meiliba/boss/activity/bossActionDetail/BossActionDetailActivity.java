/*
 * Loads one shop activity through the presenter when the screen starts, then builds the screen
 * from the reply. Each info entry becomes one full-width image, server flags show or hide the
 * share and push buttons, and the push button shows how many pushes are left. The loaded detail is
 * kept in a field that both the click handler and the push reply read. A push that succeeds
 * updates the stored count and the shown count; a refused push shows the server's text instead.
 */
package cn.velderix.meiliba.boss.activity.bossActionDetail;

import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;

import cn.velderix.meiliba.R;
import cn.velderix.meiliba.basemvp.BaseActivity;
import cn.velderix.meiliba.boss.bean.action.ActionDetailBean;
import cn.velderix.meiliba.boss.bean.action.PushActionResponseBean;
import cn.velderix.meiliba.router.ARouterJumpPath;
import cn.velderix.meiliba.utils.GlideUtils;
import cn.velderix.meiliba.view.ShareBottomSheetDialogFragment;
import cn.velderix.meiliba.view.comm_title.CommTitle;

/**
 * One shop activity: its pictures, a share card, and a push of it to the shop's members, which the
 * server allows while pushes are left (cl_CanUse) and confirms first with its own text.
 */
@Route(path = ARouterJumpPath.bossActionDetailPath, group = "phone")
public class BossActionDetailActivity extends BaseActivity<BossActionDetailPresenter> implements IBossActionDetailView {

    /**
     * Returned through getActionId.
     */
    String actionId;

    LinearLayout llActionDetail;
    TextView tvShare;
    TextView tvSend;

    private ActionDetailBean detail;

    @Override
    protected int layoutRes() {
        return R.layout.boss_activity_action_detail;
    }

    @Override
    protected BossActionDetailPresenter createPresenter() {
        return new BossActionDetailPresenter(this);
    }

    @Override
    protected void initView() {
        new CommTitle(this, "活动详情");
        mPresenter.getActionDetail();
    }

    public void onViewClicked(View view) {
        // Clicks that come before the detail has loaded are ignored, because both buttons need its
        // data.
        if (detail == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_share:
                ShareBottomSheetDialogFragment fragment = ShareBottomSheetDialogFragment.newInstance(detail.getCl_ShareTitle(),
                        detail.getCl_ShareContext(), detail.getCl_ShareImage(), detail.getCl_ShareUrl());
                // The share sheet is shown only while the fragment state is not yet saved; after
                // onSaveInstanceState, committing it would throw, so the tap is dropped instead.
                if (!getSupportFragmentManager().isStateSaved()) {
                    fragment.show(getSupportFragmentManager(), "ShareBottomSheetDialogFragment");
                }
                break;
            case R.id.tv_send:
                AlertDialog.Builder builder = new AlertDialog.Builder(this)
                        .setTitle("推送活动")
                        .setMessage(detail.getCl_ConfirmText());
                // When the server allows a push, the dialog offers cancel and confirm, and confirm
                // starts the push. Otherwise it only shows the server's text with a single dismiss
                // button.
                if (detail.isCl_CanUse()) {
                    builder.setNegativeButton("取消", null)
                            .setPositiveButton("确认", (dialog, which) -> mPresenter.pushAction());
                } else {
                    builder.setPositiveButton("知道了", null);
                }
                builder.show();
                break;
        }
    }

    @Override
    public String getActionId() {
        return actionId;
    }

    @Override
    public void onGetActionDetailSuccessed(ActionDetailBean actionDetailBean) {
        detail = actionDetailBean;
        // Old images are cleared so that a second load does not add them twice.
        llActionDetail.removeAllViews();
        for (ActionDetailBean.InfoImage image : actionDetailBean.getCl_InfoList()) {
            ImageView imageView = new ImageView(this);
            // The width fills the parent and the height wraps, with view bounds adjusted, so each
            // image keeps its aspect ratio at full width.
            imageView.setAdjustViewBounds(true);
            imageView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            GlideUtils.loadImageView(this, image.getCl_ImageUrl(), imageView);
            llActionDetail.addView(imageView);
        }
        tvShare.setVisibility(actionDetailBean.isCl_ShowShareBtn() ? View.VISIBLE : View.GONE);
        tvSend.setVisibility(actionDetailBean.isCl_ShowPushBtn() ? View.VISIBLE : View.GONE);
        showSurplusPushCount(actionDetailBean.getCl_SurplusPushCount());
    }

    private void showSurplusPushCount(int count) {
        // The button label includes the number of pushes left, for example 3 gives a label ending
        // in "3次）".
        tvSend.setText("推送给会员（剩余" + count + "次）");
    }

    @Override
    public void onGetActionDetailFailed() {
    }

    @Override
    public void onPushActionSuccessed(PushActionResponseBean pushActionResponseBean) {
        // The server may refuse the push; then its own explanation is shown, and the count and
        // label stay as they are.
        if (pushActionResponseBean.isCl_IsPush()) {
            showToast("推送成功");
            // The stored detail is updated along with the label, so both hold the count the server
            // returned.
            detail.setCl_SurplusPushCount(pushActionResponseBean.getCl_SurplusNum());
            showSurplusPushCount(pushActionResponseBean.getCl_SurplusNum());
        } else {
            new AlertDialog.Builder(this)
                    .setMessage(pushActionResponseBean.getCl_ConfirmText())
                    .setPositiveButton("知道了", null)
                    .show();
        }
    }

    @Override
    public void onPushActionFailed() {
    }
}

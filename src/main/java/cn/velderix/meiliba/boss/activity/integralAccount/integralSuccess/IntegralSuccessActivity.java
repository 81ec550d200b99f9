/*
 * Shows a finishing screen whose title, hint line and content line come from the three string
 * fields, and closes itself from its button handler.
 */
package cn.velderix.meiliba.boss.activity.integralAccount.integralSuccess;

import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;

import cn.velderix.meiliba.R;
import cn.velderix.meiliba.basemvp.BaseActivity;
import cn.velderix.meiliba.basemvp.BasePresenter;
import cn.velderix.meiliba.router.ARouterJumpPath;
import cn.velderix.meiliba.view.comm_title.CommTitle;

/**
 * The page a points recharge or gift ends on: the title, hint and content it was opened with, and
 * a button back.
 */
@Route(path = ARouterJumpPath.bossIntegralSuccessedPath, group = "phone")
public class IntegralSuccessActivity extends BaseActivity<BasePresenter> {

    /**
     * These must hold their values before `initView` runs, since it copies them into the title and
     * text views only once.
     */
    String title;
    String hint;
    String content;

    TextView tvSuccessHint;
    TextView tvSuccessContent;
    TextView tvFinish;

    @Override
    protected int layoutRes() {
        return R.layout.boss_activity_integral_success;
    }

    @Override
    protected BasePresenter createPresenter() {
        return new BasePresenter<>(this);
    }

    @Override
    protected void initView() {
        new CommTitle(this, title);
        tvSuccessHint.setText(hint);
        tvSuccessContent.setText(content);
    }

    /**
     * Only closes this screen, returning to whatever screen is below it.
     */
    public void onViewClicked() {
        finish();
    }
}

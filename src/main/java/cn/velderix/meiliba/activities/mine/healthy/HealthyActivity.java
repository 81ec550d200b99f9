/*
 * Shows the user's health record. initView asks the presenter for it, and onGetHealthySuccessed
 * caches the result in mInfo and fills the dial and text fields. The three detail taps read only
 * that cached mInfo, so before the first success they do nothing. The consult button goes through
 * the presenter instead, and its success callback opens a one-to-one chat with the returned
 * adviser. The presenter is built from this activity and reports back through the HealthyView
 * callbacks.
 */
package cn.velderix.meiliba.activities.mine.healthy;

import android.support.v7.app.AlertDialog;
import android.support.v7.widget.CardView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;

import java.text.DecimalFormat;

import cn.velderix.meiliba.IntentHandler;
import cn.velderix.meiliba.R;
import cn.velderix.meiliba.basemvp.BaseActivity;
import cn.velderix.meiliba.data.model.HealthyInfo;
import cn.velderix.meiliba.data.model.WodeConHealthZiXun;
import cn.velderix.meiliba.router.ARouterJumpPath;

/**
 * 健康档案: the user's health index on the dial, body shape, skin colour and constitution (each
 * tap tells more), the advice, and a button to consult the health adviser in the chat.
 */
@Route(path = ARouterJumpPath.healthyPath, group = "phone")
public class HealthyActivity extends BaseActivity<HealthyPresenter> implements HealthyView {

    /**
     * These must refer to the layout's views before initView runs, since toolbar is used there
     * without a null check.
     */
    Toolbar toolbar;
    HealthyTopView mHealthyView;
    TextView mTvZhishu;
    FrameLayout mBtnTixing;
    TextView mTvTixing;
    FrameLayout mBtnFuse;
    TextView mTvFuse;
    TextView mTextView;
    FrameLayout mBtnTizhi;
    TextView mTvTiZhi;
    CardView mBtnJianyi;
    TextView mTvHint;
    ImageView mBtnZixun;

    /**
     * Last record from the server; it stays null until the first successful load, which is why
     * each detail tap checks it.
     */
    private HealthyInfo mInfo;

    @Override
    protected int layoutRes() {
        return R.layout.activity_healthy;
    }

    @Override
    protected HealthyPresenter createPresenter() {
        return new HealthyPresenter(this);
    }

    @Override
    protected void initView() {
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // This is the only request for the record; it is not reloaded on resume, and a failed load
        // leaves the fields as laid out.
        mPresenter.getUserHealthyInfo();
    }

    /**
     * Ids other than the four handled here are ignored; the three detail ids need mInfo, while the
     * consult id works without it.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_tixing:
                if (mInfo != null) {
                    showPart("体型", mInfo.getShape(), mInfo.getShapeDesc());
                }
                break;
            case R.id.btn_fuse:
                if (mInfo != null) {
                    showPart("肤色", mInfo.getBodyColor(), mInfo.getBodyColorDesc());
                }
                break;
            case R.id.btn_tizhi:
                if (mInfo != null) {
                    showPart("体质", mInfo.getConstitution(), mInfo.getConstitutionDesc());
                }
                break;
            case R.id.btn_zixun:
                mPresenter.getConnectionHealthy();
                break;
            default:
                break;
        }
    }

    /**
     * The title joins label and value with a full-width colon, so a label 体型 and value X give
     * "体型：X"; the button has no listener, so it only closes the dialog.
     */
    private void showPart(String title, String value, String desc) {
        new AlertDialog.Builder(this)
                .setTitle(title + "：" + value)
                .setMessage(desc)
                .setPositiveButton("知道了", null)
                .show();
    }

    @Override
    public void onGetHealthySuccessed(HealthyInfo healthyInfo) {
        mInfo = healthyInfo;
        mHealthyView.setHealthyNumber(healthyInfo.getHealthNumber());
        // The pattern "0" keeps no decimals and rounds, so 87.6 shows as 88.
        mTvZhishu.setText(new DecimalFormat("0").format(healthyInfo.getHealthNumber()));
        mTvTixing.setText(healthyInfo.getShape());
        mTvFuse.setText(healthyInfo.getBodyColor());
        mTvTiZhi.setText(healthyInfo.getConstitution());
        mTvHint.setText(healthyInfo.getAdvice());
    }

    @Override
    public void onGetHealthyFailed() {
    }

    @Override
    public void onConnectionSuccessed(WodeConHealthZiXun serviceResponse) {
        // The id and conversation id are sent as strings, and the adviser's user name is the chat
        // target.
        IntentHandler.goIMP2PChatting(this, serviceResponse.getUserName(), String.valueOf(serviceResponse.getId()),
                String.valueOf(serviceResponse.getConId()));
    }

    @Override
    public void onConnectionFailed() {
    }
}

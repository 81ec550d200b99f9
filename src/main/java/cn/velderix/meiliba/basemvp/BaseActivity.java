/*
 * Activity base that links setup hooks, routing and order-button jumps for every screen. The first
 * setup hook records the status bar height, registers the activity with the app and injects routed
 * arguments. The second binds views and creates the camera and jump helpers. Parameters are
 * collected in one map, which the next jump passes on and then empties. A button jump either shows
 * a confirm dialog or goes straight to doJump, which sends "Api" jumps to the presenter and all
 * others to the jump helper. The activity also manages a reusable loading dialog and exit
 * animations, and it unregisters itself on destroy.
 */
package cn.velderix.meiliba.basemvp;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.IBinder;
import android.support.v7.app.AlertDialog;
import android.view.inputmethod.InputMethodManager;

import butterknife.ButterKnife;

import cn.velderix.librarybase.basemvp.BaseLibraryActivity;
import cn.velderix.meiliba.APP;
import cn.velderix.meiliba.R;
import cn.velderix.meiliba.data.model.service_order.orderdetail.SODApiBean;
import cn.velderix.meiliba.data.model.service_order.orderdetail.SODButtonBean;
import cn.velderix.meiliba.helper.CameraHelper;
import cn.velderix.meiliba.helper.JumpDealHelper;
import cn.velderix.meiliba.router.ARouterJump;
import cn.velderix.meiliba.utils.AppUtils;

import com.alibaba.android.arouter.launcher.ARouter;

import java.util.HashMap;

/**
 * Activity基类
 */

public abstract class BaseActivity<P extends BasePresenter> extends BaseLibraryActivity<P> implements BaseView {
    public String mCapturePath = "";
    /**
     * Created on the first addParam call, so it can still be null when a jump runs. addParams
     * keeps the caller's map itself rather than a copy, so the clear after a jump also empties
     * that caller's map.
     */
    private HashMap<String, Object> mParams;
    private ProgressDialog mLoadingDialog;
    private CameraHelper cameraHelper;
    private JumpDealHelper jumpDealHelper;

    @Override
    protected void baseBeforeView() {
        APP.getContext().setStatusBarHeight(AppUtils.getStatusBarHeight(this));
        // Registering here is paired with unregisterActivity in onDestroy.
        APP.getContext().registerActivity(this);
        ARouter.getInstance().inject(this);
    }

    @Override
    protected void baseAfterView() {
        // Both helpers stay null until this hook has run, so doJump's non-Api branch relies on it.
        ButterKnife.bind(this);
        cameraHelper = new CameraHelper(this);
        jumpDealHelper = new JumpDealHelper(this);
    }

    public void addParam(String key, Object object) {
        if (mParams == null) {
            mParams = new HashMap<>();
        }
        mParams.put(key, object);
    }

    public void addParams(HashMap<String, Object> map) {
        mParams = map;
    }

    private void clearParams() {
        if (mParams != null) {
            mParams.clear();
        }
    }

    /**
     * Every jump variant uses the same sequence: log the params, navigate with them, then clear
     * them. This way parameters only apply to the next navigation.
     */
    public void jump2Path(String path) {
        loggerParams();
        ARouterJump.jump2Path(this, path, mParams);
        clearParams();
    }

    public void jump2Path(String path,int in,int out) {
        loggerParams();
        ARouterJump.jump2Path(this, path, mParams,in,out);
        clearParams();
    }
    public void jump2PathForResult(String path, int requestCode) {
        loggerParams();
        ARouterJump.jump2PathForResult(this, path, mParams, requestCode);
        clearParams();
    }
    public void jump2PathForResult(String path, int requestCode,int enterAnim,int exitAnim) {
        loggerParams();
        ARouterJump.jump2PathForResult(this, path, mParams, requestCode, enterAnim, exitAnim);
        clearParams();
    }

    private void loggerParams() {
    }

    /**
     * Only the confirm button runs the jump, using the button's own type, url and param. Cancel
     * closes the dialog and does nothing else.
     */
    @Override
    public void jumpConfirm(final SODButtonBean button) {
        new AlertDialog.Builder(this)
                .setTitle("提示")
                .setMessage(button.getCl_ConfirmText())
                .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        doJump(button.getCl_JumpType(), button.getCl_AndroidUrl(), button.getCl_Param());
                    }
                })
                .setNegativeButton("取消", null)
                .show();
    }

    /**
     * The match is exact and case-sensitive, so only "Api" makes a network request and any other
     * value, null included, goes to the helper. The request's success comes back through
     * onApiSuccessed into this method with the response's own jump fields. For example, a response
     * whose type is again "Api" starts another request.
     */
    @Override
    public void doJump(String jumpType, String androidUrl, String param) {
        if ("Api".equals(jumpType)) {
            mPresenter.requestApi(androidUrl, param);
        } else {
            jumpDealHelper.deal(jumpType, androidUrl, param);
        }
    }

    @Override
    public void onApiSuccessed(SODApiBean bean) {
        doJump(bean.getCl_JumpType(), bean.getCl_AndroidUrl(), bean.getCl_Param());
    }

    @Override
    public void onApiFailed() {

    }

    /**
     * Every finish, including the one run by finishDelay, plays the left-in and right-out slide
     * animation.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.act_push_left_in_anim, R.anim.act_push_right_out_anim);
    }

    /**
     * Lets a caller choose the exit animations instead of the default slide pair.
     */
    public void finish(int enterAnim, int exitAnim) {
        super.finish();
        overridePendingTransition(enterAnim, exitAnim);
    }

    public void finishDelay() {
        // The Handler is bound to the calling thread's looper, and finish runs about 200 ms later.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        }, 200);
    }

    public CameraHelper getCameraHelper() {
        return cameraHelper;
    }

    public JumpDealHelper getJumpDealHelper() {
        return jumpDealHelper;
    }

    /**
     * The dialog is built once and reused, and only its message changes on each call. It cannot be
     * cancelled by back or by an outside touch, so hideLoading must be called to close it.
     */
    protected void showLoading(String msg) {
        if (mLoadingDialog == null) {
            ProgressDialog pd = new ProgressDialog(this);
            pd.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            pd.setCanceledOnTouchOutside(false);
            pd.setCancelable(false);
            mLoadingDialog = pd;
        }
        mLoadingDialog.setMessage(msg);
        mLoadingDialog.show();
    }

    protected void hideLoading() {
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }

    /**
     * Hides the soft keyboard of the window the token belongs to.
     */
    public void hideKeyboard(IBinder token) {
        ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(token, 0);
    }

    /**
     * Dismissing here keeps a showing dialog from outliving its activity's window.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        hideLoading();
        APP.getContext().unregisterActivity(this);
    }
}

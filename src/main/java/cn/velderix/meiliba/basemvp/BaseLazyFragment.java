/*
 * Lazy-loading fragment base with the same binding, context and toast handling as the plain
 * fragment base. It also handles order-button jumps on its own: the confirm dialog is built on the
 * host activity. Each jump and each API success is passed to the host BaseActivity's doJump.
 * Because of that, "Api" requests go through the activity's presenter, not this fragment's.
 */
package cn.velderix.meiliba.basemvp;

import android.content.Context;
import android.content.DialogInterface;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.velderix.librarybase.basemvp.BaseLibraryLazyFragment;
import cn.velderix.libraryutils.ToastUtil;
import cn.velderix.meiliba.data.model.service_order.orderdetail.SODApiBean;
import cn.velderix.meiliba.data.model.service_order.orderdetail.SODButtonBean;

/**
 * Des:
 */

public abstract class BaseLazyFragment<P extends BasePresenter> extends BaseLibraryLazyFragment<P> implements BaseView {

    public BaseActivity mActivity;
    private Unbinder unbinder;

    @Override
    protected void bindView(View view) {
        unbinder = ButterKnife.bind(this, view);
    }

    @Override
    public void onAttach(Context context) {
        // The cast throws if the host is not a BaseActivity, and later calls to mActivity depend
        // on it.
        mActivity = (BaseActivity) context;
        super.onAttach(context);
    }

    @Nullable
    @Override
    public Context getContext() {
        return mActivity;
    }

    @Override
    public void showToast(String msg) {
        ToastUtil.getInstance().showToast(msg);
    }

    @Override
    public void showToast(int resId) {
        showToast(mActivity.getResources().getString(resId));
    }

    @Override
    public void jumpConfirm(final SODButtonBean button) {
        // Built on the host activity because a dialog needs an activity context. Only the confirm
        // button passes the button's fields on to doJump.
        new AlertDialog.Builder(mActivity)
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

    @Override
    public void doJump(String jumpType, String androidUrl, String param) {
        // Passes the jump to the host, whose presenter makes any "Api" request and whose own
        // callback handles the result.
        mActivity.doJump(jumpType,androidUrl,param);
    }

    @Override
    public void onApiSuccessed(SODApiBean bean) {
        // Goes straight to the activity's doJump, with the same effect as calling this fragment's
        // doJump.
        mActivity.doJump(bean.getCl_JumpType(), bean.getCl_AndroidUrl(), bean.getCl_Param());
    }

    @Override
    public void onApiFailed() {

    }

    @Override
    public void onDestroyViewLazy() {
        super.onDestroyViewLazy();
        // Unbinds in the lazy destroy callback to match the lazy bindView.
        unbinder.unbind();
    }
}

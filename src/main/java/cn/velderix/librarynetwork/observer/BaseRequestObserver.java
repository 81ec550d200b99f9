/*
 * Fills in BaseObserver's hooks from constructor flags. isLoading returns the stored flag, a
 * success runs onFinish and then onSuccess, and an error runs only onFinish. The onFailure
 * overloads show the error's message as a toast when isShowError is set.
 */
package cn.velderix.librarynetwork.observer;

import android.content.Context;

import cn.velderix.librarynetwork.dialog.BaseLoadingDialog;
import cn.velderix.librarynetwork.dialog.DefaultLoadingDialog;
import cn.velderix.libraryutils.ToastUtil;

// 请求网络返回数据模板

public abstract class BaseRequestObserver<T> extends BaseObserver<T> {

	private boolean isShowError;
	private boolean isLoading;

	protected BaseRequestObserver(Context context, boolean isShowError, boolean isLoading){
		this(context, isShowError, isLoading, DefaultLoadingDialog.class);
	}

	protected BaseRequestObserver(Context context, boolean isShowError, boolean isLoading, Class<? extends BaseLoadingDialog> cls) {
		super(context, isLoading, cls);

		this.isShowError = isShowError;
		this.isLoading = isLoading;
	}

	@Override
	public boolean isLoading() {
		return isLoading;
	}

	@Override
	protected void onBaseNext(T next) {
		// onFinish runs before onSuccess, so any cleanup in onFinish happens before the result is
		// handled.
		onFinish();
		onSuccess(next);
	}

	@Override
	protected void onBaseError(Throwable error) {
		onFinish();
	}

	// 请求成功的回调
	public abstract void onSuccess(T next);

	// 请求完成的回调(成功或失败都会调用)
	public void onFinish() {
	}

	// 请求失败的回调
	public void onFailure(Throwable error, int errorCode) {
		showToast(error);
	}

	public void onFailure(Throwable error, String errorMsg) {
		showToast(error);
	}

	public void onFailure(Throwable error, int errorCode, String errorMsg) {
		showToast(error);
	}

	private void showToast(Throwable error) {
		// Nothing is shown when isShowError is false; when it is set, ToastUtil still skips a null
		// or empty message.
		if (isShowError) {
			ToastUtil.getInstance().showToast(error.getMessage());
		}
	}

}

/*
 * Adapts an RxJava Observer for network calls. onSubscribe shows a loading dialog through
 * BaseLoadingHandler and files the Disposable in DisposableUtil under the context's simple class
 * name. onNext and onError hand results to the subclass hooks through PlatformUtil.execute, but
 * only while the Activity is not destroyed. onError and onComplete both hide the dialog.
 * Subclasses supply isLoading, onBaseNext and onBaseError, and the context must be an Activity
 * because the liveness check casts it to one.
 */
package cn.velderix.librarynetwork.observer;

import android.app.Activity;
import android.content.Context;

import cn.velderix.librarynetwork.dialog.BaseLoadingDialog;
import cn.velderix.librarynetwork.dialog.BaseLoadingHandler;
import cn.velderix.librarynetwork.utils.DisposableUtil;
import cn.velderix.librarynetwork.utils.PlatformUtil;
import cn.velderix.libraryutils.LogUtil;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

// 网络响应基础封装类

public abstract class BaseObserver<T> implements Observer<T> {

	// 之所以要使用Context对象，是为了在Activity生命周期结束时，注销rx订阅事件
	public Context mContext;

	/**
	 * Both stay null when the context is null; mPlatform is then never reached, because
	 * isActivityExist returns false first.
	 */
	private PlatformUtil mPlatform;
	private BaseLoadingHandler mBaseLoadingHandler;

	private BaseObserver() {
	}

	BaseObserver(Context context, boolean isLoading, Class<? extends BaseLoadingDialog> cls) {
		if (context != null) {
			this.mContext = context;

			if (isLoading && mBaseLoadingHandler == null) {
				mBaseLoadingHandler = new BaseLoadingHandler(mContext, cls);
			}

			mPlatform = PlatformUtil.get();
		}
	}

	// 获取是否可加载进度条
	protected abstract boolean isLoading();

	// 加载成功后的具体处理
	protected abstract void onBaseNext(T next);

	// 加载失败后的具体处理(内部已做activity生命周期是否被销毁的处理,子类通常不需要这步操作)
	protected abstract void onBaseError(Throwable error);

	private void showProgressDialog() {
		if (!isLoading()){
			return;
		}

		if (mBaseLoadingHandler != null) {
			// 1: 显示进度条
			mBaseLoadingHandler.obtainMessage(1).sendToTarget();
		}
	}

	private void dismissProgressDialog() {
		if (!isLoading()){
			return;
		}

		if (mBaseLoadingHandler != null) {
			// 2: 隐藏进度条
			mBaseLoadingHandler.obtainMessage(2).sendToTarget();
			// Dropping the handler makes later dismiss calls do nothing, so onError followed by
			// onComplete sends only one hide message. Subscribing this observer a second time
			// would find no handler and show no dialog.
			mBaseLoadingHandler = null;
		}
	}

	@Override
	public void onSubscribe(Disposable d) {
		showProgressDialog();
		if (mContext != null) {
			DisposableUtil.getInstance().add(mContext.getClass().getSimpleName(), d);
		}
	}

	@Override
	public void onNext(final T next) {
		LogUtil.d("http is onNext");
		if (next == null) {
			return;
		}
		if (isActivityExist()) {
			mPlatform.execute(new Runnable() {
				@Override
				public void run() {
					onBaseNext(next);
				}
			});
		}
	}

	@Override
	public void onError(final Throwable error) {
		LogUtil.e("http is onError");
		dismissProgressDialog();
		if (isActivityExist()) {
			mPlatform.execute(new Runnable() {
				@Override
				public void run() {
					onBaseError(error);
				}
			});
		}
	}

	@Override
	public void onComplete() {
		LogUtil.e("http is onComplete");
		dismissProgressDialog();
	}

	/**
	 * 判断activity是否仍存活
	 */
	private boolean isActivityExist() {
		return mContext != null && !((Activity) mContext).isDestroyed();
	}

}

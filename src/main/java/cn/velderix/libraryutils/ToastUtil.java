/*
 * Shows short toasts through one shared Toast, cancelling the previous one before each new
 * message. init must run first, on the main thread: it records that thread's id and a Handler
 * bound to its Looper. showToast then runs directly on that thread, or posts to it from other
 * threads.
 */
package cn.velderix.libraryutils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.widget.Toast;

/**
 * 全局单例Toast，防止提示阻塞
 * 上一条信息未结束，就会取消上一条，弹出新的信息
 */

public class ToastUtil {

	//定义一个Toast引用
	private Toast mToast = null;

	private Context mContext;
	private int mainThreadId;
	private Handler mainHandler;

	private static class SingleInstance {
		@SuppressLint("StaticFieldLeak")
		private static final ToastUtil INSTANCE = new ToastUtil();
	}

	public static ToastUtil getInstance() {
		return SingleInstance.INSTANCE;
	}

	private ToastUtil() {
	}

	public void init(Context context) {
		mContext = context;
		mainThreadId = android.os.Process.myTid();
		mainHandler = new Handler();
	}

	private boolean checkInit() {
		// Before init both are unset; in debug mode this throws, otherwise the toast is silently
		// dropped.
		if (mainThreadId != 0 && mainHandler != null) {
			return true;
		}
		if (AppUtil.getInstance().isDebug()) {
			throw new IllegalStateException("not allow toast msg without init");
		}
		return false;
	}

	/**
	 * 判断是否运行在主线程
	 */
	private boolean isRunInMainThread() {
		return android.os.Process.myTid() == mainThreadId;
	}

	/**
	 * 将Runnable让handler放入主线程队列执行
	 */
	private void post(Runnable runnable) {
		getHandler().post(runnable);
	}

	/**
	 * 获取在主线程的handler
	 */
	private Handler getHandler() {
		return mainHandler;
	}

	//弹出Toast消息
	public void showToast(int resId) {
		// This overload reads the string through the context given to init.
		showToast(mContext.getResources().getString(resId));
	}

	//弹出Toast消息
	public void showToast(final String msg) {
		if (!checkInit()){
			return;
		}
		if (isRunInMainThread()) {
			show(msg);
		} else {
			post(new Runnable() {
				@Override
				public void run() {
					show(msg);
				}
			});
		}
	}

	@SuppressLint("ShowToast")
	private void show(final String msg) {
		if (TextUtils.isEmpty(msg)) {
			return;
		}

		// Cancelling first replaces a still-visible message at once instead of queuing the new one
		// behind it.
		if (mToast != null) {
			mToast.cancel();
			mToast = null;
		}

		mToast = Toast.makeText(mContext, msg, Toast.LENGTH_SHORT);
		mToast.setText(msg);
		mToast.setDuration(Toast.LENGTH_SHORT);
		mToast.show();
	}

}

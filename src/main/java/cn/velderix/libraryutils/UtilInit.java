/*
 * Single entry point that sets up the utilities: it gives ToastUtil its context and main-thread
 * handler, then sets AppUtil's debug flag. Call it on the main thread.
 */
package cn.velderix.libraryutils;

import android.content.Context;

// 初始化工具类

public class UtilInit {

	private static class SingleInstance {
		private static final UtilInit INSTANCE = new UtilInit();
	}

	public static UtilInit getInstance() {
		return SingleInstance.INSTANCE;
	}

	private UtilInit() {
	}

	public void init(Context context, boolean isDebug) {
		// 初始化Toast
		ToastUtil.getInstance().init(context);
		// 设置是否是Debug模式
		AppUtil.getInstance().setDebug(isDebug);
	}

}

/*
 * Holds a process-wide debug flag that is false until setDebug is called; ToastUtil reads it on
 * every check, LogUtil only once at load.
 */
package cn.velderix.libraryutils;

public class AppUtil {

	private boolean isDebug;

	private static class SingleInstance {
		private static final AppUtil INSTANCE = new AppUtil();
	}

	public static AppUtil getInstance() {
		return SingleInstance.INSTANCE;
	}

	private AppUtil() {
		isDebug = false;
	}

	public boolean isDebug() {
		return isDebug;
	}

	public void setDebug(boolean debug) {
		isDebug = debug;
	}

}

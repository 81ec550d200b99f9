/*
 * Writes Android log lines whose tag names the calling class, method and line number. Output is
 * gated by a master switch plus one switch per level. Each public method checks allowLog and its
 * level flag, then builds the tag from the caller's stack frame.
 */
package cn.velderix.libraryutils;

import android.text.TextUtils;
import android.util.Log;

/**
 * 美化终端日志输出
 */

public class LogUtil {

	public static String customTagPrefix = "样例";
	/**
	 * Read from AppUtil only once, when this class is first loaded, so a later setDebug call does
	 * not change it; assign this field directly to switch logging afterwards.
	 */
	public static boolean allowLog = AppUtil.getInstance().isDebug();
	public static boolean allowV = true;
	public static boolean allowD = true;
	public static boolean allowI = true;
	public static boolean allowW = true;
	public static boolean allowE = true;

	private static String generateTag(StackTraceElement caller) {
		// 完整类名
		String tag = caller.getClassName();
		// 获取最后的类名 ，取最后一个点（.）加1的位置一直到结束
		tag = tag.substring(tag.lastIndexOf(".") + 1);
		// 格式化为 类名.方法名(L:行号)
		tag = String.format("%s.%s(L:%d)", tag, caller.getMethodName(), caller.getLineNumber());
		tag = TextUtils.isEmpty(customTagPrefix) ? tag : customTagPrefix + ":" + tag;
		return tag;
	}

	public static void v(String content) {
		if (allowLog && allowV) {
			Log.v(generateTag(getCallerStackTraceElement()), content);
		}
	}

	public static void v(String content, Throwable tr) {
		if (allowLog && allowV) {
			Log.v(generateTag(getCallerStackTraceElement()), content, tr);
		}
	}

	public static void d(String content) {
		if (allowLog && allowD) {
			Log.d(generateTag(getCallerStackTraceElement()), content);
		}
	}

	public static void d(String content, Throwable tr) {
		if (allowLog && allowD) {
			Log.d(generateTag(getCallerStackTraceElement()), content, tr);
		}
	}

	public static void i(String content) {
		if (allowLog && allowI) {
			Log.i(generateTag(getCallerStackTraceElement()), content);
		}
	}

	public static void i(String content, Throwable tr) {
		if (allowLog && allowI) {
			Log.i(generateTag(getCallerStackTraceElement()), content, tr);
		}
	}

	public static void w(String content) {
		if (allowLog && allowW) {
			Log.w(generateTag(getCallerStackTraceElement()), content);
		}
	}

	public static void w(String content, Throwable tr) {
		if (allowLog && allowW) {
			Log.w(generateTag(getCallerStackTraceElement()), content, tr);
		}
	}

	public static void e(String content) {
		if (allowLog && allowE) {
			Log.e(generateTag(getCallerStackTraceElement()), content);
		}
	}

	public static void e(String content, Throwable tr) {
		if (allowLog && allowE) {
			Log.e(generateTag(getCallerStackTraceElement()), content, tr);
		}
	}

	/**
	 * 我们关心真正调用日志输出的StackTraceElement元素
	 *
	 * @return 返回调用栈的 StackTraceElement 元素
	 */
	private static StackTraceElement getCallerStackTraceElement() {
		// Index 4 assumes that the stack-walk frames, this method and exactly one public log
		// method sit above the caller. Reaching this through any other level would report the
		// wrong frame.
		return Thread.currentThread().getStackTrace()[4];
	}

}

package cn.velderix.libraryutils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

/**
 * 电话相关工具
 */
public class PhoneUtil {

	private PhoneUtil() {
	}

	/**
	 * 打开拨号界面并填入号码，由用户确认拨出，因此不需要 CALL_PHONE 权限。
	 * A number that already starts with "tel:" is used as is. Empty numbers do nothing.
	 */
	public static void call(Context context, String phone) {
		if (context == null || TextUtils.isEmpty(phone)) {
			return;
		}
		String number = phone.trim();
		Uri uri = Uri.parse(number.startsWith("tel:") ? number : "tel:" + number);
		Intent intent = new Intent(Intent.ACTION_DIAL, uri);
		if (!(context instanceof Activity)) {
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		}
		try {
			context.startActivity(intent);
		} catch (ActivityNotFoundException e) {
			// Devices without a dialer, such as some tablets.
			LogUtil.e("no dialer to call " + number, e);
		}
	}

}

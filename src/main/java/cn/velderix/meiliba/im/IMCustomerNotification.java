/*
 * Supplies the IM SDK's notification hooks: tapping a notification opens MainActivity with the
 * extra opentype set to 1. Sound and vibration are requested for every conversation and message,
 * and quiet mode is never requested. The ticker and tip text are left as null, and a fixed app
 * name and drawable are returned.
 */
package cn.velderix.meiliba.im;

import android.content.Intent;

import cn.velderix.meiliba.APP;
import cn.velderix.meiliba.R;
import cn.velderix.meiliba.activities.main.MainActivity;

import com.alibaba.mobileim.aop.Pointcut;
import com.alibaba.mobileim.aop.custom.IMNotification;
import com.alibaba.mobileim.conversation.YWConversation;
import com.alibaba.mobileim.conversation.YWMessage;
import com.alibaba.mobileim.utility.IMSmilyCache;

/**
 * 自定义离线推送消息提醒界面
 * 		setEnableNotification(boolean enable)中设置为true，表明IM需要消息提醒这时下面的IMCustomerNotification提醒才会开启；
 *
 */
public class IMCustomerNotification extends IMNotification {

	public IMCustomerNotification(Pointcut pointcut) {
		super(pointcut);
	}

	@Override
	public Intent getCustomNotificationIntent(YWConversation conversation,
                                              YWMessage lastest, int unreadCount) {
		// ACTION_MAIN with the LAUNCHER category targets MainActivity as the app's entry point.
		// NEW_TASK lets the application context start it. SINGLE_TOP makes a MainActivity already
		// on top receive the intent through onNewIntent instead of stacking a second copy.
		Intent intent = new Intent(Intent.ACTION_MAIN);
		intent.addCategory(Intent.CATEGORY_LAUNCHER);
		intent.setClass(APP.getContext(), MainActivity.class);
		// Marks this launch with opentype = 1 so the receiving activity can tell it came from a
		// notification.
		intent.putExtra("opentype", 1);
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
		return intent;
	}

	@Override
	public int getNotificationIconResID() {
		return R.drawable.aliwx_notification_bg;
	}

	@Override
	public int getNotificationSoundResId() {
		// No sound resource id is given (0), even though needSound below returns true.
		return 0;
	}

	@Override
	public String getTicker(YWConversation conversation, YWMessage lastest,
			int unreadCount) {
		// Returns null for every conversation, message and unread count.
		return null;
	}

	@Override
	public CharSequence getNotificationTips(YWConversation conversation,
                                            YWMessage lastest, int unreadCount, IMSmilyCache smilyCache) {
		return null;
	}

	@Override
	public String getAppName() {
		return "示例应用";
	}

	@Override
	public boolean needSound(YWConversation conversation, YWMessage lastest) {
		return true;
	}

	@Override
	public boolean needVibrator(YWConversation conversation, YWMessage lastest) {
		return true;
	}

	@Override
	public boolean needQuiet(YWConversation conversation, YWMessage lastest) {
		return false;
	}

}

/*
 * Watches the SMS content provider and, when a message containing SmsBodyTitle arrives, pulls the
 * first 4 to 6 digit code out of it. The code goes to the listener if one is set, or else into the
 * EditText. The constructor checks the READ_SMS permission and then registers the observer. The
 * owner must call unregisterContentObserver to stop watching. Every method guarded by isAllow does
 * nothing while that flag keeps its starting value of false.
 */
package cn.velderix.meiliba.helper;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.widget.EditText;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 运用内容观察者监听短信，自动填充验证码
 */

public class SmsCodeHelper {

    private Context mContext;
    private EditText mEditText;
    private final String SmsBodyTitle = "示例应用";
    private onSmsChangeListener mListener;
    private SmsObserver mSmsObserver;
    /**
     * Set by checkPermission, which runs before registerContentObserver in the constructor, so
     * registration sees the current permission state.
     */
    private boolean isPermission;
    private boolean isAllow = false;

    public SmsCodeHelper(Context context, EditText editText) {
        mContext = context;
        mEditText = editText;
        checkPermission();
        registerContentObserver();
    }

    public SmsCodeHelper(Context context) {
        this(context, null);
    }

    /**
     * 检查读取短信内容权限
     */
    private void checkPermission() {

        if (!isAllow) return;

        // Counts any result other than PERMISSION_DENIED as granted.
        isPermission = ContextCompat.checkSelfPermission(
                mContext, Manifest.permission.READ_SMS) != PackageManager.PERMISSION_DENIED;
    }

    /**
     * 给输入框设置所得到的短信验证码
     *
     * @param msg 验证码
     */
    private void setCode(String msg) {

        if (!isAllow) return;

        // With the one-argument constructor the EditText is null, so the code is dropped unless a
        // listener has been set.
        if (mEditText != null) mEditText.setText(msg);
    }

    /**
     * 注册短信变化观察者
     */
    private void registerContentObserver() {

        if (!isAllow) return;

        if (isPermission) {
            //覆写短信观察者，并设置获取最新短信内容监听
            mSmsObserver = new SmsObserver(new Handler());
            mContext.getContentResolver().registerContentObserver(
                    Uri.parse("content://sms"), true, mSmsObserver);
        }
    }

    /**
     * 取消注册短信变化观察者
     */
    public void unregisterContentObserver() {

        if (!isAllow) return;

        // Does nothing when no observer was registered, for example when permission was missing.
        if (mSmsObserver != null) mContext.getContentResolver().unregisterContentObserver(mSmsObserver);
    }

    //获取最新短信的监听接口回调
    public interface onSmsChangeListener {
        void onChange(String content);
    }

    public void setOnSmsChangeListener(onSmsChangeListener listener) {
        this.mListener = listener;
    }

    /**
     * 短信观察者
     */
    private class SmsObserver extends ContentObserver {
        public SmsObserver(Handler handler) {
            super(handler);
        }

        @Override
        public void onChange(boolean selfChange, Uri uri) {
            // Notifications for the raw URI are skipped without querying the inbox.
            if (uri.toString().equals("content://sms/raw")) return;
            Cursor cursor = mContext.getContentResolver().query(
                    Uri.parse("content://sms/inbox"), null, null, null, null);
            if (cursor == null) {
                super.onChange(selfChange);
                return;
            }
            // Reads only the first row the provider returns for the inbox query, which passes no
            // sort order.
            if (cursor.moveToNext()) {
                String msg = cursor.getString(cursor.getColumnIndex("body"));//获取短信内容
                if (msg != null && msg.contains(SmsBodyTitle)) {
                    //正则出验证码
                    String regEx = "\\d{4,6}(?!\\d)";
                    Pattern p = Pattern.compile(regEx);
                    Matcher m = p.matcher(msg);
                    // Stays empty when nothing matches, and the empty string is still delivered.
                    String code = "";
                    if (m.find()) {
                        code = m.group(0);
                    }
                    if (mListener != null) {
                        mListener.onChange(code);
                    } else {
                        setCode(code);
                    }
                }
            }
            cursor.close();
            super.onChange(selfChange);
        }
    }
}

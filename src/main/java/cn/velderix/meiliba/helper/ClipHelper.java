/*
 * Writes text to the system clipboard and reads a marked piece back from it, using the application
 * context in both directions. updateClipContent stores non-empty text as a plain-text clip and
 * reports whether it could. getContentFromClipboard looks for text running from "M￥" through "￥M"
 * in the first clip item. On a match, it clears the clipboard, saves the piece under the
 * "jumphint_key" preference, and returns it. Otherwise it returns an empty string.
 */
package cn.velderix.meiliba.helper;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.text.TextUtils;

import cn.velderix.meiliba.APP;
import cn.velderix.meiliba.utils.shareprefrence.SPUtils;

import static android.content.Context.CLIPBOARD_SERVICE;

public class ClipHelper {

    /**
     * 更新剪切板，用户复制后可以随时粘贴
     *
     * @param content 内容
     */
    public static boolean  updateClipContent(String content) {
        // Null or empty content leaves the clipboard untouched and reports false.
        if (TextUtils.isEmpty(content)) {
            return false;
        }

        ClipboardManager clipboard = (ClipboardManager) APP.getContext().getApplicationContext().
                getSystemService(CLIPBOARD_SERVICE);
        if(clipboard == null){
            return false;
        }
        ClipData clip = ClipData.newPlainText(null, content);
        clipboard.setPrimaryClip(clip);
        return  true;
    }


    /**
     * 获取剪切板内容
     *
     * @return 剪切板中"M￥"到"￥M"之间的内容，没有则为空串
     */
    public static String getContentFromClipboard() {
        ClipboardManager clipboard = (ClipboardManager) APP.getContext().getApplicationContext().
                getSystemService(CLIPBOARD_SERVICE);
        if (clipboard == null) {
            return "";
        }
        ClipData  clip = clipboard.getPrimaryClip();

        if (clip == null || clip.getItemCount() == 0) {
            return "";
        }

        // 只取第一项
        ClipData.Item item = clip.getItemAt(0);
        String content = "";
        if (item != null && item.getText() != null) {
            content = item.getText().toString();
        }

        if (content.contains("M￥") && content.contains("￥M")){
            int start = content.indexOf("M￥");
            // The search starts after start, so only an end marker after the start marker counts.
            // For "xxM￥abc￥Myy", start is 2 and end is 7, and substring(2, 9) gives "M￥abc￥M".
            // When "￥M" appears only before "M￥", end is -1 and the result is empty.
            int end = content.indexOf("￥M", start + 1);
            if (end < 0) {
                return "";
            }
            //清空剪切板，防止读取重复
            ClipData nullClip = ClipData.newPlainText(null, "");
            // Clearing happens before the return, so the next read finds nothing and the same code
            // is not handled twice.
            clipboard.setPrimaryClip(nullClip);
            content = content.substring(start, end + 2);
            SPUtils.getInstance().putStringValue("jumphint_key",content);
            return content;
        }else {
            return "";
        }
    }

}

/*
 * Copies an asset stream chunk by chunk into memory, then decodes the collected bytes once as
 * UTF-8; getJson is the single entry point and needs no setup.
 */
package cn.velderix.meiliba.utils;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * 读取 assets 下的文本文件
 */
public class GetAssetsDataUtil {

    private GetAssetsDataUtil() {
    }

    /**
     * 以 UTF-8 读取 assets/fileName 的全部内容，例如 getJson(context, "city.json")。
     * A missing or unreadable file gives "".
     */
    public static String getJson(Context context, String fileName) {
        InputStream in = null;
        try {
            in = context.getAssets().open(fileName);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            // Decoding only after all reads keeps a multi-byte UTF-8 character intact when it
            // straddles two 8192-byte chunks.
            return out.toString("UTF-8");
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        } finally {
            // in stays null when open fails, so only an opened stream is closed; a failing close
            // is swallowed and cannot replace the returned text.
            if (in != null) {
                try {
                    in.close();
                } catch (IOException ignored) {
                }
            }
        }
    }
}

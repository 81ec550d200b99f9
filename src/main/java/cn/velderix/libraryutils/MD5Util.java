package cn.velderix.libraryutils;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5 摘要工具，结果为 32 位十六进制串
 */
public class MD5Util {

	private static final char[] HEX_LOWER = "0123456789abcdef".toCharArray();

	private MD5Util() {
	}

	/**
	 * The UTF-8 bytes of text are hashed. A null text is hashed as the empty string.
	 *
	 * @return 小写十六进制的 MD5，例如 md5("") 为 "d41d8cd98f00b204e9800998ecf8427e"
	 */
	public static String md5(String text) {
		byte[] digest = digest(text == null ? "" : text);
		char[] out = new char[digest.length * 2];
		for (int i = 0; i < digest.length; i++) {
			out[i * 2] = HEX_LOWER[(digest[i] >> 4) & 0x0f];
			out[i * 2 + 1] = HEX_LOWER[digest[i] & 0x0f];
		}
		return new String(out);
	}

	/**
	 * @return 大写十六进制的 MD5
	 */
	public static String getMD5_up(String text) {
		return md5(text).toUpperCase();
	}

	private static byte[] digest(String text) {
		try {
			MessageDigest md = MessageDigest.getInstance("MD5");
			return md.digest(text.getBytes(Charset.forName("UTF-8")));
		} catch (NoSuchAlgorithmException e) {
			// Every Java and Android runtime is required to provide MD5.
			throw new IllegalStateException("MD5 not available", e);
		}
	}

}

/*
 * Collects request parameters in a HashMap through Builder and can add a signature. Signing sorts
 * the current parameters by key or by value, joins them into a query-style string, hashes it with
 * MD5Util and stores the uppercased result under a chosen key. Signing reads only what was added
 * before it, so add every parameter first. build returns the builder's own map, so later builder
 * calls still change it.
 */
package cn.velderix.librarynetwork.param;

import android.text.TextUtils;

import cn.velderix.libraryutils.LogUtil;
import cn.velderix.libraryutils.MD5Util;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Params {

	// sortType: 0 按key排序, 1 按value排序
	private static String sortParams(final int sortType, Map<String, Object> map, String separator) {
		// Example, sorting by key with entries b=2 and a=1: the list becomes a=1, b=2, and each
		// entry's toString (key=value for HashMap entries) is appended with a trailing &, giving
		// ?a=1&b=2&. An empty separator trims the last & to give ?a=1&b=2, while separator K gives
		// ?a=1&b=2&K.
		StringBuilder stringBuilder = new StringBuilder("?");

		List<Map.Entry<String, Object>> temp = new ArrayList<>(map.entrySet());
		Collections.sort(temp, new Comparator<Map.Entry<String, Object>>() {
			@Override
			public int compare(Map.Entry<String, Object> lhs, Map.Entry<String, Object> rhs) {
				switch (sortType) {
					case 0:
						return lhs.getKey().compareTo(rhs.getKey());
					case 1:
						return lhs.getValue().toString().compareTo(rhs.getValue().toString());
					default:
						return lhs.getKey().compareTo(rhs.getKey());
				}
			}
		});

		for (int i = 0; i < temp.size(); i++) {
			stringBuilder.append(temp.get(i).toString());
			stringBuilder.append("&");
		}

		if (!TextUtils.isEmpty(separator)) {
			stringBuilder.append(separator);
		} else {
			stringBuilder = new StringBuilder(stringBuilder.substring(0, stringBuilder.length() - 1));
		}

		return stringBuilder.toString();
	}

	public static class Builder {

		private Map<String, Object> mParams;

		public Builder() {
			mParams = new HashMap<>();
		}

		public Map<String, Object> build() {
			return mParams;
		}

		public Builder addParams(String key, Object value) {
			if (TextUtils.isEmpty(key)) {
				LogUtil.e("the key is null");
				return this;
			}

			value = (value == null) ? "" : value;

			mParams.put(key, value);
			return this;
		}

		public Builder addParams(Map<String, Object> map) {
			if (map == null) {
				LogUtil.e("the map is null");
				return this;
			}

			mParams.putAll(map);
			return this;
		}

		public Builder signByKey(String key, String separator) {
			return sign(key, 0, separator);
		}

		public Builder signByValue(String key, String separator) {
			return sign(key, 1, separator);
		}

		private Builder sign(String key, int sortType, String separator) {
			if (TextUtils.isEmpty(key)) {
				LogUtil.e("the key is null");
				return this;
			}

			String sign = Params.sortParams(sortType, mParams, separator);
			sign = MD5Util.md5(sign).toUpperCase();
			mParams.put(key, sign);

			return this;
		}

	}

}

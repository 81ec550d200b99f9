/*
 * Parses numeric strings, returning -1 for empty or unparseable input. It also rounds values to a
 * fixed number of decimals and does arithmetic through BigDecimal. The add, sub, mul and div
 * helpers build each BigDecimal from Double.toString, so they work on the shortest decimal form of
 * each double. parseFloat calls decimal for two-place rounding by default.
 */
package cn.velderix.meiliba.utils;

import android.text.TextUtils;

import java.math.BigDecimal;

public class NumberFormatUtil {
	public static int parseInt(String str){
		if (TextUtils.isEmpty(str)) return -1;
		
		int i=-1;
		try {
			// Parsing as a float and casting truncates toward zero, so "3.9" gives 3 and "-2.5"
			// gives -2.
			i = (int) Float.parseFloat(str);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return i;
	}
	
	public static long parseLong(String str){
		if (TextUtils.isEmpty(str)) return -1;
		
		long n=-1;
		try {
			// Unlike parseInt, a decimal string such as "3.9" fails here and yields -1.
			n =Long.parseLong(str);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return n;
		
	}

	public static float parseFloat(String str){
		// Rounds to two decimals by default.
		return parseFloat(str,true);
	}
	
	public static float parseFloat(String str, boolean isDecimal){
		if (TextUtils.isEmpty(str)) return -1;
		
		float f=-1;
		
		try {
			f = Float.parseFloat(str);
		} catch (Exception e) {
			e.printStackTrace();
		}
		if(isDecimal) {
			// This also runs after a failed parse, but -1 rounds to -1, so the sentinel is kept.
			f = NumberFormatUtil.decimal(f, 2);
		}
		return f;
	}
	
	public static double parseDouble(String str){
		if (TextUtils.isEmpty(str)) return -1;
		
		double d=-1;
		
		try {
			d = Double.parseDouble(str);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return d;
	}

	/**
	 * 对象转换
	 * 
	 * @param value
	 * @param number
	 *            小数点位数
	 * @return
	 */
	public static float decimal(float value, int number) {
		// new BigDecimal(float) takes the float's exact binary value, which ROUND_HALF_UP then
		// rounds at the given scale before converting back.
		BigDecimal bigDecimal = new BigDecimal(value);
		return (bigDecimal.setScale(number, BigDecimal.ROUND_HALF_UP)).floatValue();
	}
	
	public static double decimal(double value, int number) {
		BigDecimal bigDecimal = new BigDecimal(value);
		return (bigDecimal.setScale(number, BigDecimal.ROUND_HALF_UP)).doubleValue();
	}
	/**
     * 提供精确的加法运算。
     *
     * @param v1
     *            被加数
     * @param v2
     *            加数
     * @return 两个参数的和
     */
    public static double add(double v1, double v2) {
        // Double.toString gives the shortest decimal text, so add(0.1, 0.2) returns 0.3 rather
        // than the binary sum 0.30000000000000004.
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        return b1.add(b2).doubleValue();
    }

    /**
     * 提供精确的减法运算。
     *
     * @param v1
     *            被减数
     * @param v2
     *            减数
     * @return 两个参数的差
     */
    public static double sub(double v1, double v2) {
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        return b1.subtract(b2).doubleValue();
    }
    /**
     * 提供精确的乘法运算。
     *
     * @param v1
     *            被乘数
     * @param v2
     *            乘数
     * @return 两个参数的积
     */
    public static double mul(double v1, double v2) {
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        return b1.multiply(b2).doubleValue();
    }
    /**
     * 提供（相对）精确的除法运算，当发生除不尽的情况时，精确到小数点以后5位，以后的数字四舍五入。
     * 除数为0时返回0。
     *
     * @param v1
     *            被除数
     * @param v2
     *            除数
     * @return 两个参数的商
     */
    public static double div(double v1, double v2) {
    	// Example: div(2, 3) gives 0.66667 and div(1, 3) gives 0.33333. A zero divisor returns 0
    	// instead of throwing.
    	if(v2 == 0) return 0;
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        return b1.divide(b2, 5, BigDecimal.ROUND_HALF_UP).doubleValue();
    }
}

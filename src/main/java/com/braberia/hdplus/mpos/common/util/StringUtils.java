/*
 * Static string and byte helpers: hex encoding of byte arrays, charset conversion, numeric and
 * IPv4 format checks, a weighted check digit, and zero padding. getPayMethod and
 * getPayChannelNameByCode classify a scanned code by the same rules, its two-digit numeric prefix
 * plus its length; one returns a ScanCodePayMethodEnum value and the other a display label.
 * getUniqueCode and getUniqueCodeMS join a date-based number from AppUtil, the logged-in equipment
 * id padded to eight characters by getSizeString, and the pay type. No fields are kept; apart from
 * the identifier builders, which read the login info in AppStatics, each method works only on its
 * arguments.
 */
package com.braberia.hdplus.mpos.common.util;

import android.text.TextUtils;

import com.braberia.hdplus.mpos.mobile.config.AppStatics;
import com.braberia.hdplus.mpos.mobile.enums.ScanCodePayMethodEnum;

import java.io.UnsupportedEncodingException;
import java.util.Date;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StringUtils {

	/**
	 * 将byte字节数组转换成十六进制字符串
	 *
	 * @param bytes
	 *            byte字节数组
	 * @return 十六进制字符串
	 */
	public static String bytesToHex(byte[] bytes) {
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < bytes.length; i++) {
			// Masking with 0xFF turns a signed byte into 0..255, so -1 gives "ff" rather than a
			// sign-extended "ffffffff"; 10 gives "a", which the next check pads to "0a". An empty
			// array yields "".
			String hex = Integer.toHexString(bytes[i] & 0x00FF);
			if (hex.length() < 2) {
				sb.append(0);
			}
			sb.append(hex);
		}
		return sb.toString();
	}

	/**
	 * byte[] 转换为小写十六进制 String，数组为空时抛出异常
	 */
	public static String toHexString(byte[] byteArray) {
		// Unlike bytesToHex, empty or null input throws instead of returning an empty string.
		if (byteArray == null || byteArray.length < 1)
			throw new IllegalArgumentException("this byteArray must not be null or empty");
		final StringBuilder hexString = new StringBuilder();
		for (int i = 0; i < byteArray.length; i++) {
			if ((byteArray[i] & 0xff) < 0x10)
				hexString.append("0");
			hexString.append(Integer.toHexString(0xFF & byteArray[i]));
		}
		return hexString.toString().toLowerCase();
	}
	/**
	 * string to byte[]（gbk 编码）
	* @Title: strTobytes
	* @param str
	* @return byte[]  返回类型
	 */

	public static byte[] strTobytes(String str) {
		try {
			// The UTF-8 round trip gives back an equal string; only the final GBK encoding shapes
			// the result. Null is returned if a charset is unsupported.
			byte[] ds = str.getBytes("utf-8");
			String s = new String(ds, "utf-8");
			byte[] bt1 = s.getBytes("gbk");
			return bt1;
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * byte合并
	* @Title: byteMerger
	* @param a
	* @param b
	* @return byte[]  返回类型
	 */
    public static byte[] byteMerger(byte[] a,byte[] b){
        // The result holds all of a followed by all of b; neither input is changed.
        byte[] c = new byte[a.length+b.length];
        System.arraycopy(a,0,c,0,a.length);
        System.arraycopy(b,0,c,a.length,b.length);
        return c;
    }

	/**
	 * string to byte[]（指定编码）
	* @Title: strTobytes
	* @param str
	* @param charsetName
	* @return byte[]  返回类型
	 */

	public static byte[] strTobytes(String str,String charsetName) {
		try {
			byte[] ds = str.getBytes("utf-8");
			String s = new String(ds, "utf-8");
			// An unsupported charsetName is caught below, so callers get null rather than an
			// exception.
			byte[] bt1 = s.getBytes(charsetName);
			return bt1;
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		return null;
	}

	public static double strToDouble(String s){
		if(!TextUtils.isEmpty(s)){
			// isNumeric also accepts a bare "-" or "+", which the last-digit check rejects before
			// Double.valueOf can throw. "-12" gives -12.0, while "1.5" gives 0 because the regex
			// allows no decimal point.
			if(StringUtils.isNumeric(s) && Character.isDigit(s.charAt(s.length() - 1))){
				return Double.valueOf(s);
			}
		}

		return 0;
	}
	/**
	 * 验证是否是数字
	 *
	 * @param str
	 * @return
	 */
	public static boolean isNumeric(String str) {
		// The star lets the digit run be empty, so "" and a lone sign both match.
		String regex = "^[-\\+]?[\\d]*$";
		Pattern compile = Pattern.compile(regex);
		Matcher matcher = compile.matcher(str);
		return matcher.matches();
	}
	public static int getCheckCode(String s) {
		int i;// 循环因子
		int[] a = new int[s.length()];
		int[] b = new int[s.length()];

		int J = 0;
		int x = 0;
		// Digits are weighted 3, 1, 3, ... from the left and summed, and the result is what brings
		// the sum up to a multiple of ten: "12" gives 1*3 + 2*1 = 5, so 10 - 5 = 5; a sum of 20
		// gives 10, which becomes 0. A non-digit character makes parseInt throw.
		for (i = 0; i < s.length(); i++) {

			a[i] = Integer.parseInt(s.substring(i, i + 1));
			if (i % 2 == 0) {
				b[i] = 3;
			} else {
				b[i] = 1;
			}
			x = a[i] * b[i];
			J = J + x;
		}
		J = 10 - (J % 10);
		if (J == 10) {
			J = 0;
		}
		return J;
	}

	public static boolean isNumber(String s) {
		// Only strings of digits that start with 0 match: "0123" is true, "123" is false.
		String regex = "^[0][0-9]*";
		Pattern compile = Pattern.compile(regex);
		Matcher matcher = compile.matcher(s);
		return matcher.matches();
	}

	public static boolean isIP(String str) {

		if (str.length() < 7 || str.length() > 15) {
			return false;
		}

		// split keeps trailing empty strings, so "1.2.3.4." gives 5 parts and is rejected here.
		String[] str1 = str.split("\\.", -1);
		if (str1.length != 4)
			return false;
		for (int i = 0; i < 4; i++) {

			if (!isNUM(str1[i])) {
				return false;
			}

			// The length test comes first, so an empty part such as in "1..2.3" returns false
			// before parseInt can see it. isNUM already excludes signs, so the negative check
			// never trips.
			if (str1[i].length() == 0 || (Integer.parseInt(str1[i]) > 255) || (Integer.parseInt(str1[i]) < 0)) {
				return false;
			}

		}
		return true;

	}

	/*
	 * 判断是否为数字
	 */
	public static boolean isNUM(String str) {
		Pattern pattern = Pattern.compile("[0-9]*");
		return pattern.matcher(str).matches();
	}

	/*
	 * 判断是否为浮点数，包括double和float
	 */
	public static boolean isDouble(String str) {
		// Digits are required on both sides of an optional point: "12" and "1.5" match, "1." and
		// ".5" do not.
		Pattern pattern = Pattern.compile("^[-\\+]?([0-9]+\\.?)?[0-9]+$");
		return pattern.matcher(str).matches();
	}


	/**
	 * @方法描述：将数字字符串的每一位转为对应数值的byte，非数字位为0
	 * @参数说明：
	 * @返回值： byte[]
	 */
	public static byte[] long2HexBytes(String srcNumber) {
		// 将字符串转换为字符数组
		char[] chars = srcNumber.toCharArray();
		// New byte arrays start zero-filled, which is why the default branch needs no assignment:
		// "4a7" gives {4, 0, 7}.
		byte[] bytes = new byte[chars.length];
		// 将字符数组转为byte数组
		for (int i = 0; i < chars.length; i++) {
			switch (chars[i]) {
				case '0':
					bytes[i] = 0;
					break;
				case '1':
					bytes[i] = 1;
					break;
				case '2':
					bytes[i] = 2;
					break;
				case '3':
					bytes[i] = 3;
					break;
				case '4':
					bytes[i] = 4;
					break;
				case '5':
					bytes[i] = 5;
					break;
				case '6':
					bytes[i] = 6;
					break;
				case '7':
					bytes[i] = 7;
					break;
				case '8':
					bytes[i] = 8;
					break;
				case '9':
					bytes[i] = 9;
					break;
				default:
					break;
			}
		}
		return bytes;
	}

	public static boolean isEmpty(String text) {
		return text == null || text.length() == 0;
	}

	/**
	 * 获得支付方式
	 * 
	 * @param posBarCode
	 * @return ScanCodePayMethodEnum 对应的值
	 */
	public static int getPayMethod(String posBarCode) {
		if (posBarCode == null || posBarCode.length() < 2) {
			return ScanCodePayMethodEnum.UNKNOWN.getValue();
		}
		String str = posBarCode.substring(0, 2);
		int payMethod;
		try {
			payMethod = Integer.parseInt(str);
		} catch (Exception e) {
			e.printStackTrace();
			return ScanCodePayMethodEnum.UNKNOWN.getValue();
		}
		// The ranges do not overlap, so the order of these tests does not change the result.
		// Example: an 18-character code starting "13" gives WECHAT; the same prefix at 17
		// characters gives UNKNOWN.
		if (payMethod >= 10 && payMethod <= 15 && posBarCode.length() == 18) {// 微信
			return ScanCodePayMethodEnum.WECHAT.getValue();
		} else if (payMethod >= 25 && payMethod <= 30 && posBarCode.length() >= 16 && posBarCode.length() <= 24) {// 支付宝
			return ScanCodePayMethodEnum.ALI.getValue();
		} else if (payMethod == 62 && posBarCode.length() == 19) {// 银联二维码
			return ScanCodePayMethodEnum.UNION_PAY.getValue();
		} else if (payMethod == 88 && posBarCode.length() == 18) {// 微会员扫码
			return ScanCodePayMethodEnum.WHY.getValue();
		} else if (payMethod == 1){
			return ScanCodePayMethodEnum.DIGITAL_RMB.getValue();
		}
		return ScanCodePayMethodEnum.UNKNOWN.getValue();
	}

	/**
	 * 通过扫码编码，返回通道名称
	* @Title: getPayChannelNameByCode
	* @param posBarCode
	* @return String  返回类型
	 */
	public static String getPayChannelNameByCode(String posBarCode) {

		// Same rules as getPayMethod, but every unmatched or malformed code yields "" instead of
		// UNKNOWN.
		if(TextUtils.isEmpty(posBarCode)){
			return "";
		}

		if(posBarCode.length()<2){
			return "";
		}
		String str = posBarCode.substring(0, 2);
		int payMethod;
		try {
			payMethod = Integer.parseInt(str);
		} catch (Exception e) {
			e.printStackTrace();
			return "";
		}
		if (payMethod >= 10 && payMethod <= 15 && posBarCode.length() == 18) {// 微信
			return "微信";
		} else if (payMethod >= 25 && payMethod <= 30 && posBarCode.length() >= 16 && posBarCode.length() <= 24) {// 支付宝
			return "支付宝";
		} else if (payMethod == 62 && posBarCode.length() == 19) {// 银联二维码
			return "银联";
		} else if (payMethod == 88 && posBarCode.length() == 18) {// 微会员扫码
			return "微会员";
		} else if (payMethod == 1){
			return "数字人民币";
		}

		return "";
	}

    public static String getUniqueCode(String payType) {
        String posNum = AppUtil.INSTANCE.getPosNum(new Date());
        // Ids shorter than eight characters get leading zeros; longer ids are kept whole, so the
        // result length varies.
        String equId = getSizeString(AppStatics.INSTANCE.getSLoginInfoBean().getEquipmentId(), 8);
        return posNum + equId+payType;
    }

	public static String getUniqueCodeMS(String payType) {
		// Identical to getUniqueCode except that the date part comes from getPosNumMS.
		String posNum = AppUtil.INSTANCE.getPosNumMS(new Date());
		String equId = getSizeString(AppStatics.INSTANCE.getSLoginInfoBean().getEquipmentId(), 8);
		return posNum + equId+payType;
	}

	public static String getSizeString(String str, int len) {
		// Pads one zero per recursive call until the length is reached: "123" with len 8 gives
		// "00000123". A null str throws NullPointerException.
		if (str.length() < len) {
			str = "0" + str;
			return getSizeString(str,len);
		}
		return str;
	}

	/**
	 * 单词拆分：每个字符后插入零宽空格，便于换行
	 * @param word
	 * @return
	 */
	public static String breakWord(String word) {
		if (isEmpty(word)) {
			return "";
		}
		StringBuilder builder = new StringBuilder();
		for (int i = 0; i < word.length(); i++) {
			builder.append(word.charAt(i)).append((char)8203);
		}
		return builder.toString();
	}
}

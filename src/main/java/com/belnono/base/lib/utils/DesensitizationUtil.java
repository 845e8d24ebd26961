/*
 * Masks personal data (names, emails, phone numbers, ID numbers, addresses) by replacing parts of
 * the text with asterisks. Any "*" is treated as a sign that text is already masked:
 * nameDesensitization returns such names unchanged, and isDesensitization checks for it. Phone and
 * ID numbers first pass through StringUtils.replaceNumberString, and lengths that don't fit come
 * back unmasked.
 */
package com.belnono.base.lib.utils;

import android.text.TextUtils;

/**
 * 数据脱敏方法
 */
public class DesensitizationUtil {
    private static final String TAG = "DesensitizationUtil";

    /**
     * 名字脱敏方法
     * 处理逻辑：
     * 名字为一个字：原样返回
     * 名字为2个字：姓*
     * 名字大于等于3个字：保留首尾字，中间替换为*
     */
    public static String nameDesensitization(String name) {
        if (name == null || name.isEmpty()) {
            return "";
        }
        // Returning masked names unchanged keeps repeated calls from masking them again.
        if (name.contains("*"))
            return name;
        String s = null;
        // Lengths count UTF-16 chars, so a character outside the BMP counts as two.
        char[] ch = name.toCharArray();
        // 名字为一个字
        if (ch.length == 1) {
            s = name;
        }
        // 名字为2个字
        if (ch.length == 2) {
            // 第二个字用*代替
            s = name.substring(0, 1) + "*";
        }
        // 名字大于等于3个字
        if (ch.length > 2) {
            StringBuffer sb = new StringBuffer();
            // For "abcd", ch.length is 4, so two stars are added and the result is "a**d".
            int istar = ch.length - 2;
            for (int i = 0; i < istar; i++) {
                sb.append("*");
            }
            int istar1 = ch.length - 1;
            // Only the middle part is replaced; the first and last characters are kept as is.
            s = name.substring(0, 1) + sb.toString() + name.substring(istar1);
        }
        return s;
    }

    /**
     * 邮箱脱敏
     */
    public static String emailDesensitization(String email) {
        if (email == null || email.isEmpty()) {
            return "";
        }
        // Only the first "@" splits the local part from the domain; an index of 0 or -1 (no "@")
        // gives "".
        int index = email.indexOf("@");
        if (index == 1) {
            return "*" + emailReplace(email.substring(index + 1));
        } else if (index == 2) {
            String temp = email.substring(0, index);
            return temp.substring(0, temp.length() - 1) + "*" + emailReplace(email.substring(index + 1));
        } else if (index >= 3) {
            String temp = email.substring(0, index);
            // For the local part "abcd", this keeps "a", adds five stars and then
            // temp.substring(2, 3) = "c", the second-to-last char, giving "a*****c" before the
            // domain.
            return temp.substring(0, 1) + "*****" + temp.substring(temp.length() - 2, temp.length() - 1) + emailReplace(email.substring(index + 1));
        } else {
            return "";
        }
    }

    /**
     * email@后面替换逻辑
     */
    private static String emailReplace(String s) {
        // Only the domain label before the first "." is masked, and the dot and what follows are
        // kept: "mail.com" becomes "@m**l.com", and an empty label such as ".com" gives "".
        int index = s.indexOf(".");
        String temp = s.substring(0, index);
        if (temp.length() == 1) {
            return "@*" + s.substring(index);
        } else if (temp.length() == 2) {
            return "@" + temp.substring(0, 1) + "*" + s.substring(index);
        } else if (temp.length() >= 3) {
            return "@" + temp.substring(0, 1) + "**" + temp.substring(temp.length() - 1) + s.substring(index);
        } else {
            return "";
        }
    }

    /**
     * 格式化后脱敏手机号
     * （138 1111 1111 -> 138****1111 )
     */
    public static String formatDesensitizationPhone(String phone) {
        String result = StringUtils.replaceNumberString(phone);
        // Characters 4 to 7 are masked only when the result has 11 chars and
        // StringUtils.isMobileNO accepts it; otherwise the output of replaceNumberString is
        // returned unmasked.
        if (!TextUtils.isEmpty(result) && result.length() == 11) {
            if (StringUtils.isMobileNO(result)) {
                result = result.substring(0, 3) + "****" + result.substring(7);
            }
        }
        LogEx.d(TAG, "result:" + result);
        return result;
    }

    /**
     * 格式化后脱敏身份证
     * （123456 20000101 1234 -> 123456********1234 )
     */
    public static String formatDesensitizationIdentity(String identity) {
        String result = StringUtils.replaceNumberString(identity);
        if (!TextUtils.isEmpty(result)) {
            int len = result.length();
            // For 18 chars, the first 6 and last 4 are kept and 8 are masked; for 15 chars, the
            // first 6 and last 4 are kept and 5 are masked; other lengths pass through.
            if (len == 18) {
                result = result.substring(0, 6) + "********" + result.substring(14);
            } else if (len == 15) {
                result = result.substring(0, 6) + "*****" + result.substring(11);
            }
        }
        LogEx.d(TAG, "result:" + result);
        return result;
    }

    // 脱敏地址
    public static String desensitizedAddress(String address) {
        if (!TextUtils.isEmpty(address)) {
            // Addresses of 8 characters or fewer would be revealed by the kept head and tail, so they are fully masked.
            if (address.length() <= 8) {
                return "******";
            }
            // A 9-char address hides only its middle char: the first 4, then six stars, then the
            // last 4; null or empty input is returned as it is.
            return address.substring(0, 4) + "******" + address.substring(address.length() - 4);
        }
        return address;
    }

    // 判断字符串是否已经脱敏
    public static boolean isDesensitization(String text) {
        // Null or empty text counts as masked, since there is nothing to reveal.
        if (TextUtils.isEmpty(text)) return true;

        if (text.contains("*")) {
            return true;
        } else {
            return false;
        }
    }
}

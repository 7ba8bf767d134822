/*
 * Turns a decimal amount string into uppercase Chinese financial numerals. Commas are stripped and
 * the text is split at the point. The integer digits get the position units from integerUnits,
 * which allow up to 16 digits, and the first three fraction digits get 角, 分 and 厘. hasWanSection
 * decides beforehand whether a zero at the 万 position still writes the 万 marker.
 */
package com.ralvanix.oa.setting.utils;

public class MoneyUtil {
    private static final String[] digits = {"零", "壹", "贰", "叁", "肆", "伍", "陆", "柒", "捌", "玖"};
    private static final String[] integerUnits = {"元", "拾", "佰", "仟", "万", "拾", "佰", "仟", "亿", "拾", "佰", "仟", "万", "拾", "佰", "仟"};
    private static final String[] fractionUnits = {"角", "分", "厘"};

    /**
     * 人民币金额转换成大写金额字符串
     */
    public static String formatChineseMoney(String money){

        // 处理包含"," 的金额数据
        money = money.replaceAll(",", "");

        String integerStr;  // 整数部分数字
        String fractionStr; // 小数部分数字

        // A leading point, as in ".5", leaves the integer part empty; with no point, the whole
        // string is the integer part.
        if (money.indexOf(".") > 0) {
            integerStr = money.substring(0, money.indexOf("."));
            fractionStr = money.substring(money.indexOf(".") + 1);
        } else if (money.indexOf(".") == 0) {
            integerStr = "";
            fractionStr = money.substring(1);
        } else {
            integerStr = money;
            fractionStr = "";
        }

        // 去掉整数部分前导零，整数为 0 时置空
        if (!integerStr.equals("")) {
            // Long.parseLong drops leading zeros ("007" becomes "7") and throws
            // NumberFormatException on text that is not digits or is beyond the long range. An
            // integer part of zero becomes empty, so no 元 is written: "0.5" gives only 伍角.
            integerStr = Long.toString(Long.parseLong(integerStr));
            if (integerStr.equals("0")) {
                integerStr = "";
            }
        }

        // 验证整数部分长度是否超长
        if (integerStr.length() > integerUnits.length) {
            System.out.println(money + ":超出处理能力");

            // The amount is returned as plain digits with the commas removed, not converted.
            return money;
        }

        int[] integers = toDigits(integerStr);
        boolean isWan = hasWanSection(integerStr);
        int[] fractions = toDigits(fractionStr);

        return formatInteger(integers, isWan) + formatFraction(fractions);
    }

    /**
     * 格式化小数部分
     */
    private static String formatFraction(int[] fractions) {
        StringBuffer chineseString = new StringBuffer("");
        for (int i = 0; i < fractions.length; ++i) {
            if (i == 3) {
                // 最多处理角、分、厘三位
                break;
            }
            // Fraction digits that are zero add nothing, so "0.05" gives 伍分.
            chineseString.append((fractions[i] == 0 ? "" : (digits[fractions[i]] + fractionUnits[i])));
        }
        return chineseString.toString();
    }

    /**
     * 格式化整数部分
     */
    private static String formatInteger(int[] integers, boolean isWan) {
        StringBuffer chineseString = new StringBuffer("");
        int length = integers.length;

        for (int i = 0; i < length; ++i) {
            String key = "";
            if (integers[i] == 0) {
                // A zero digit writes a section marker only at the 元, 万 or 亿 positions (length - i
                // is 1, 5, 9 or 13), and it adds 零 when the next digit is not zero. For "1005" the
                // digits give 壹仟, nothing, 零, then 伍元, which joins to 壹仟零伍元.
                if ((length - i) == 13)
                    key = integerUnits[4];
                else if ((length - i) == 9)
                    key = integerUnits[8];
                else if ((length - i) == 5 && isWan)
                    key = integerUnits[4];
                else if ((length - i) == 1)
                    key = integerUnits[0];

                if ((length - i) > 1 && integers[i + 1] != 0) {
                    key += digits[0];
                }
            }
            chineseString.append((integers[i] == 0 ? key
                    : (digits[integers[i]] + integerUnits[length - i - 1])));
        }
        return chineseString.toString();
    }

    /**
     * 将金额字符串分离成为数字数组
     */
    private static int[] toDigits(String fractionStr) {
        int[] digits = new int[fractionStr.length()];
        for (int i = 0; i < fractionStr.length(); i++) {
            digits[i] = Integer.parseInt(fractionStr.substring(i, i + 1));
        }
        return digits;
    }

    /**
     * 判断金额中是否有“万”段，处理拾万（仟万）以内的金额
     */
    private static boolean hasWanSection(String integerStr) {
        // Checks the 万 section, the fifth to eighth digits from the right. For "100000000" that
        // section is "0000", so no 万 is written between 亿 and 元.
        int integerLen = integerStr.length();
        if (integerLen > 4) {
            String wanStr;
            if (integerLen > 8) {
                wanStr = integerStr.substring(integerLen - 8, integerLen - 4);
            } else {
                wanStr = integerStr.substring(0, integerLen - 4);
            }
            return Integer.parseInt(wanStr) > 0;
        }
        return false;
    }
}

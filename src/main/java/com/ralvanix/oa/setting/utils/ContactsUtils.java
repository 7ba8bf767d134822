/*
 * Colors every literal occurrence of a search keyword inside a text by putting foreground-color
 * spans on a SpannableString. escapeRegex first turns the keyword into a pattern that matches only
 * its own literal characters.
 */
package com.ralvanix.oa.setting.utils;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ContactsUtils {
    /**
     * 搜索关键词高亮显示
     */
    public static SpannableString highlightKeyword(Context context, int color, String content, String keyword) {
        SpannableString spannableString = new SpannableString(content);
        String keywordReplace = escapeRegex(keyword);
        String contentReplace = escapeRegex(content);
        // Both strings are escaped so the contains test compares them in the same form. The spans
        // are still placed on the raw content, because the escaped pattern matches the raw keyword
        // text. Without a match, the text is returned with no spans.
        if (contentReplace.contains(keywordReplace)) {
            if (!TextUtils.isEmpty(keywordReplace)) {
                try {
                    Pattern pattern = Pattern.compile(keywordReplace);
                    Matcher matcher = pattern.matcher(spannableString);
                    while (matcher.find()) {
                        int start = matcher.start();
                        int end = matcher.end();
                        // The color argument is a resource id, which is resolved here, and each
                        // match gets its own span object.
                        ForegroundColorSpan span = new ForegroundColorSpan(
                                ContextCompat.getColor(context, color));
                        spannableString.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                } catch (Exception e) {
                    Log.e("错误：", e.toString());
                }

            }
        }
        return spannableString;
    }

    //处理特殊字符
    public static String escapeRegex(String string) {
        if (!TextUtils.isEmpty(string)) {
            // The backslash comes first in the array so that the backslashes added for the other
            // characters are not escaped a second time; for example, "a.b" becomes "a\.b".
            String[] fbsArr = {"\\", "$", "(", ")", "*", "+", ".", "[", "]", "?", "^", "{", "}", "|"};
            for (String key : fbsArr) {
                if (string.contains(key)) {
                    string = string.replace(key, "\\" + key);
                }
            }
        }
        return string;
    }
}

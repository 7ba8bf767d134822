/*
 * Filters what is typed into an amount field. The DigitsKeyListener parent keeps only digits and
 * the point. This class then rejects edits that would leave more than maxDecimalPlaces digits
 * after the point.
 */
package com.ralvanix.oa.setting.utils;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.DigitsKeyListener;

/**
 * 关于金额输入的规范
 * 1. 只接受数字和小数点的输入
 * 2. 首位输入小数点时补成 0.
 * 3. 规定小数点后的位数最大为两位
 */
public class MoneyValueFilter extends DigitsKeyListener {
    
    private int maxDecimalPlaces = 2;
    
    public MoneyValueFilter() {
        //允许系统接受 数字, 小数点
        super(false, true);
    }
    
    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // The parent returns null when it keeps the input as it is. Otherwise the filtered text it
        // returns takes the place of the source range.
        CharSequence out = super.filter(source, start, end, dest, dstart, dend);
        if (out != null) {
            source = out;
            start = 0;
            end = out.length();
        }
        
        int len = end - start;
        
        //如果起点骨标等于重点骨标,则说明没有输入东西,返回源字符
        if (len == 0) {
            // Deletions have an empty source and pass through.
            return source;
        }
        
        //如果小数点输入则且是放在首位,则成0.
        if (".".equals(source.toString()) && dstart == 0) {
            return "0.";
        }
        
        //只允许出现0.的形式
        if (!".".equals(source.toString()) && "0".equals(dest.toString())) {
            // When the field holds just "0", only a point is accepted, so "05" cannot be formed.
            return "";
        }
        //重新计算当前的字符长度
        final int dlength = dest.length();
        
        //既然是输入金额则必须要合理的判断,计算小数点位于的为止
        for (int i = 0; i < dstart; i++) {
            if (dest.charAt(i) == '.') {
                //如果计算超过2位则不执行
                return (dlength - (i + 1) + len > maxDecimalPlaces) ? ""
                        : new SpannableStringBuilder(source, start, end);
            }
        }
        
        //计算机小数点的位置
        for (int i = start; i < end; i++) {
            if (source.charAt(i) == '.') {
                // A typed point is checked against the digits that would follow it: inserting "."
                // after "1" in "1234" leaves 3 digits behind it and is rejected.
                if ((dlength - dend + (end - (i + 1))) > maxDecimalPlaces) {
                    return "";
                } else {
                    break;
                }
            }
        }
        
        return new SpannableStringBuilder(source, start, end);
    }
}

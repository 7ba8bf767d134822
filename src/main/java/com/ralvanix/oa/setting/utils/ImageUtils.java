package com.ralvanix.oa.setting.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import com.jh.tool.DisplayHelper;

public class ImageUtils {

    /**
     * @param bitmap 原图
     * @param text 文字水印内容
     * @param textSize 文字水印字号
     * @param color 文字水印颜色
     * @param marginWidth 文字左侧 x 坐标，为 0 时使用默认值
     * @param marginHeight 文字基线 y 坐标，为 0 时使用默认值
     * @param recycle 是否回收原图
     * @param context 上下文
     */
    public static Bitmap drawTextWatermark(Bitmap bitmap, String text, int textSize, int color, float marginWidth, float marginHeight, boolean recycle, Context context) {
        // Returns null for a null, zero-width or zero-height bitmap, or for null text.
        if (isBitmapEmpty(bitmap) || text == null) {
            return null;
        }

        Bitmap sourceBitmap = bitmap;
        Bitmap.Config config = sourceBitmap.getConfig();
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        // Draws on a mutable copy, so the source is never changed even when recycle is false.
        Bitmap bitmapNew = sourceBitmap.copy(config, true);
        Canvas canvas = new Canvas(bitmapNew);

        // 画文字水印
        paint.setColor(color);                      // 文字颜色
        paint.setTextSize(textSize);                    // 文字大小

        Rect bounds = new Rect();                   // 文字区域

        // Zero counts as "use the default", so a caller cannot place the text exactly at x or y
        // equal to 0.
        if (marginWidth == 0) {
            marginWidth = DisplayHelper.dp2px(context,7);
        }
        if (marginHeight == 0) {
            marginHeight = DisplayHelper.dp2px(context,24);
        }
        paint.getTextBounds(text, 0, text.length(), bounds);
        canvas.drawText(text, marginWidth, marginHeight, paint);

        // The source is recycled only after the copy exists, so the returned bitmap stays valid.
        if (recycle && !sourceBitmap.isRecycled()) {
            sourceBitmap.recycle();   // 回收图片
        }

        return bitmapNew;
    }

    public static boolean isBitmapEmpty(Bitmap bitmap) {
        return bitmap == null || bitmap.getWidth() == 0 || bitmap.getHeight() == 0;
    }
}

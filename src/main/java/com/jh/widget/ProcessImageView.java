/*
 * Shows a progress percentage over an image. A translucent mask covers the part not yet done and
 * shrinks toward the top as progress rises, with the percentage drawn in the centre. The
 * three-argument constructor reads colors, text size and the starting progress from XML
 * attributes; init then builds the paints from those fields, so it must run after they are read.
 * The one-argument constructor keeps the field defaults. setProgress stores values above 100 as
 * 100 and posts a redraw, which can be requested from any thread.
 */
package com.jh.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

public class ProcessImageView extends AppCompatImageView {
    private Paint mMaskPaint;
    private Paint mTextPaint;

    private int progress = 0;

    //默认颜色半透明
    private int floatColor = Color.parseColor("#70000000");

    //文字大小
    private int textSize = 30;

    //默认文字白色
    private int textColor = Color.WHITE;

    public ProcessImageView(Context context) {
        super(context);
        init();
    }

    public ProcessImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ProcessImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs,
                R.styleable.ProcessImageView);

        textColor = a.getColor(R.styleable.ProcessImageView_progressTextColor,
                textColor);

        floatColor = a.getColor(R.styleable.ProcessImageView_floatColor,
                floatColor);

        textSize = a.getDimensionPixelSize(
                R.styleable.ProcessImageView_progressTextSize, textSize);
        progress = a.getInteger(R.styleable.ProcessImageView_pgValue, 0);
        a.recycle();
        init();
    }

    private void init() {
        mMaskPaint = new Paint();
        mMaskPaint.setColor(floatColor);
        mMaskPaint.setAntiAlias(true);
        mMaskPaint.setStyle(Paint.Style.FILL);

        mTextPaint = new Paint();
        mTextPaint.setTextSize(textSize);
        mTextPaint.setAntiAlias(true);
        mTextPaint.setColor(textColor);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Integer division happens first: a 200 px view at 37 gives 7400 / 100 = 74, so the mask
        // covers the top 126 px.
        float maskH = getHeight() * progress / 100;
        // 画半透明填充背景
        mMaskPaint.setColor(floatColor);
        canvas.drawRect(0, 0, getWidth(), getHeight() - maskH, mMaskPaint);
        mMaskPaint.setColor(0x00000000);
        canvas.drawRect(0, getHeight() - maskH, getWidth(), getHeight(),
                mMaskPaint);

        // At zero the whole view stays masked and no text is drawn.
        if (progress == 0) {
            return;
        }

        String progressStr = String.format("%d%%", progress);
        Rect bounds = new Rect();
        mTextPaint.getTextBounds(progressStr, 0, progressStr.length(), bounds);
        // The >> operator binds more loosely than -, so each coordinate is the view size minus the
        // text size, halved; adding the text height turns the top of the box into a baseline,
        // which places the text near the centre.
        canvas.drawText(progressStr, getWidth() - bounds.width() >> 1, (getHeight() - bounds.height() >> 1) + bounds.height(), mTextPaint);
    }

    public void setProgress(int progress) {
        this.progress = progress;
        if (progress >= 100) {
            this.progress = 100;
        }
        postInvalidate();
    }
}

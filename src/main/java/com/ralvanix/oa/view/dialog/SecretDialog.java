/*
 * Shows a modal privacy prompt whose text contains a highlighted, tappable phrase that opens a web
 * page through an ACTION_VIEW intent. The layout and spans are built in onCreate, so the views
 * exist only once the dialog has been shown. Tapping the agree or the not-agree view reports the
 * choice to the AgreeListener and then dismisses. Back and outside taps are disabled, so those two
 * views are the only way out.
 */
package com.ralvanix.oa.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import com.ralvanix.oa.R;

public class SecretDialog extends Dialog implements View.OnClickListener {
    private AgreeListener listener;
    private TextView secretMoreView;
    private TextView agreeView;
    private TextView notAgreeView;

    public SecretDialog(@NonNull Context context, AgreeListener listener) {
        super(context);
        this.listener = listener;
    }

    private void initView() {
        secretMoreView = findViewById(R.id.tvSecretMore);
        agreeView = findViewById(R.id.tvAgree);
        notAgreeView = findViewById(R.id.tvNotAgree);
        String content = getContext().getString(R.string.secret_more);
        SpannableStringBuilder style = new SpannableStringBuilder(content);
        int activeColor = ContextCompat.getColor(getContext(), R.color.message);
        ForegroundColorSpan fSpan = new ForegroundColorSpan(activeColor);
        String clickText = getContext().getString(R.string.secret_more_click);
        // The phrase must occur in the content string: indexOf returns -1 otherwise, and setSpan
        // rejects a negative start. The same range gets both the click span and the color span.
        int index = content.indexOf(clickText);
        ClickableSpan cSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Uri uri = Uri.parse("http://privacy.example:8000/txt");
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                getContext().startActivity(intent);
            }
        };
        style.setSpan(cSpan, index, index + clickText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Without LinkMovementMethod the TextView would not pass taps to the ClickableSpan.
        secretMoreView.setMovementMethod(LinkMovementMethod.getInstance());
        style.setSpan(fSpan, index,
                index + clickText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        secretMoreView.setText(style);
        agreeView = findViewById(R.id.tvAgree);
        notAgreeView = findViewById(R.id.tvNotAgree);
        agreeView.setOnClickListener(this);
        notAgreeView.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        // Any click other than tvAgree counts as not agreeing. The listener hears the answer
        // before the dialog is dismissed.
        listener.onAgreeListener(v.getId() == R.id.tvAgree);
        this.dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dlg_secret);
        //设置点击外部区域窗口不消失
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        // initView has to follow setContentView because it looks up views in the inflated layout.
        initView();
    }

    @Override
    public void show() {
        super.show();
        //去除background边框
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        //设置容器内容在容器的位置
        params.gravity = Gravity.CENTER;

        //设置对话框宽高
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;

        // Unlike the other full-width dialogs, this one keeps 20 pixels of horizontal padding on
        // the decor view, so its content does not touch the screen edges.
        getWindow().getDecorView().setPadding(20, 0, 20, 0);

        getWindow().setAttributes(params);
    }

    public interface AgreeListener {
        /**
         * isAgree is true only when the tvAgree view was clicked.
         */
        void onAgreeListener(Boolean isAgree);
    }
}

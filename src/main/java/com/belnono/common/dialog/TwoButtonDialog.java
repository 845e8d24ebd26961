/*
 * Confirmation dialog with an optional title, a scrollable message and up to two buttons,
 * configured through Builder. The dialog copies the Builder's values and its constructor inflates
 * the layout at once, so values set on the Builder later do not reach a dialog already built.
 * Either button calls the matching IDialogClick method, if one was given, and then dismisses.
 */
package com.belnono.common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.belnono.pay.R;

/**
 * describe: 两个按钮提示
 *
 */

public final class TwoButtonDialog extends Dialog implements View.OnClickListener {

    TextView cancelBtn;
    TextView okBtn;

    TextView titleText;

    TextView msgText;

    /**
     * Copied from the Builder before setDialogContentView runs; changing them afterwards does not
     * update the views.
     */
    String msg;
    String title;
    String leftBtn;
    String rightBtn;

    private Context context;
    IDialogClick dialogInterface;

    /**
     * Uses an empty Builder, so the context and all texts are null.
     */
    public TwoButtonDialog() {
        this(new Builder());
    }


    private void setDialogContentView() {
        View view = LayoutInflater.from(context).inflate(R.layout.mangli_layout_dialog_two_button,
                null);
        msgText = (TextView) view.findViewById(R.id.msg_text);

        msgText.setText(!TextUtils.isEmpty(msg) ? msg : "");
        msgText.setMovementMethod(ScrollingMovementMethod.getInstance());
        titleText = (TextView) view.findViewById(R.id.title_text);
        // A null or empty title hides the title view, leaving only the message.
        titleText.setVisibility(!TextUtils.isEmpty(title) ? View.VISIBLE : View.GONE);
        titleText.setText(!TextUtils.isEmpty(title) ? title : "");


        okBtn = (TextView) view.findViewById(R.id.ok_btn);
        okBtn.setText(!TextUtils.isEmpty(rightBtn) ? rightBtn : "");
        // Each button is hidden when its label is null or empty; with both labels empty, no button
        // is visible.
        okBtn.setVisibility(!TextUtils.isEmpty(rightBtn) ? View.VISIBLE : View.GONE);

        cancelBtn = (TextView) view.findViewById(R.id.cancel_btn);
        cancelBtn.setText(!TextUtils.isEmpty(leftBtn) ? leftBtn : "");
        cancelBtn.setVisibility(!TextUtils.isEmpty(leftBtn) ? View.VISIBLE : View.GONE);


        cancelBtn.setOnClickListener(this);
        okBtn.setOnClickListener(this);
        if (getWindow() != null) {
            // FLAG_SECURE keeps the window's contents out of screenshots and off non-secure
            // displays.
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                    WindowManager.LayoutParams.FLAG_SECURE);
        }
        setContentView(view);

    }

    TwoButtonDialog(Context context) {
        // Uses the MXCustomDialog theme; the chained constructor already stores the context, so it
        // is set twice.
        this(context, R.style.MXCustomDialog);
        this.context = context;
    }

    TwoButtonDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    /**
     * Values must be copied before setDialogContentView, which reads msg, title and the button
     * labels into the views.
     */
    TwoButtonDialog(Builder builder) {
        this(builder.mContext);
        this.title = builder.title;
        this.msg = builder.msg;
        this.rightBtn = builder.rightBtn;
        this.leftBtn = builder.leftBtn;
        this.dialogInterface = builder.dialogClick;
        setDialogContentView();
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        // The callback runs before dismiss, so it still sees the dialog showing; without a
        // callback the button only dismisses.
        if (i == R.id.cancel_btn) {
            if (dialogInterface != null) {
                dialogInterface.leftClick();
                dismiss();
            } else {
                dismiss();
            }

        } else if (i == R.id.ok_btn) {
            if (dialogInterface != null) {
                dialogInterface.rightClick();
                dismiss();
            } else {
                dismiss();
            }

        }
    }

    /**
     * Mutable builder; build may be called more than once, and each call makes a new dialog from
     * the current values.
     */
    public static class Builder {
        Context mContext;
        String title;
        String msg;
        String leftBtn;
        String rightBtn;
        IDialogClick dialogClick;

        /**
         * Needed in practice: the dialog passes this context to the Dialog constructor and to
         * LayoutInflater.
         */
        public Builder setContext(Context context) {
            this.mContext = context;
            return this;
        }


        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setMsg(String msg) {
            this.msg = msg;
            return this;
        }

        public Builder setLeftBtn(String leftBtn) {
            this.leftBtn = leftBtn;
            return this;
        }

        public Builder setRightBtn(String rightBtn) {
            this.rightBtn = rightBtn;
            return this;
        }

        public Builder setDialogClick(IDialogClick dialogClick) {
            this.dialogClick = dialogClick;
            return this;
        }

        public TwoButtonDialog build() {

            return new TwoButtonDialog(this);
        }
    }

}

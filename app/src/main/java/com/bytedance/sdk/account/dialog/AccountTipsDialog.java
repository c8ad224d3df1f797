/*
 * Shows a tips dialog whose title, message, close icon and up to two buttons come from an
 * AccountDialogParams set before showing. onCreate builds the view from those params. The buttons
 * close the dialog through dismissByAction and then run their own listener. Every other way of
 * closing goes through dismiss and runs the params' close listener.
 */
package com.bytedance.sdk.account.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

public class AccountTipsDialog extends Dialog {

    /**
     * Set by dismissByAction so that dismiss can tell a button press from a plain close.
     */
    private boolean actionClicked = false;



    public void dismissByAction() {
        actionClicked = true;
        dismiss();
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // The close listener gets a null view and runs after the window is gone. Tapping the close
        // icon reaches this path, and so does touching outside when that is allowed, since a
        // cancel ends in dismiss; a button press does not.
        if (!actionClicked) {
            if (dialogParams != null && dialogParams.getCloseListener() != null) {
                dialogParams.getCloseListener().onClick(null);
            }
        }
    }

    @Override
    public void show() {
        super.show();
        Window window = getWindow();
        if (window != null) {
            DisplayMetrics dm = getContext().getResources().getDisplayMetrics();
            // Width is 73% of the screen width, truncated: 1080 px gives 788 px. Height wraps the
            // content.
            window.setLayout((int) (dm.widthPixels * 0.73), ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }


    private AccountDialogParams dialogParams;

    /**
     * Must be set before the first show, because onCreate reads it without a null check.
     */
    public void setDialogParams(AccountDialogParams dialogParams) {
        this.dialogParams = dialogParams;
    }


    public AccountTipsDialog(Context context) {
        super(context, R.style.AccountCenter_DialogTheme);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = LayoutInflater.from(getContext()).inflate(R.layout.account_common_dialog, null);
        TextView title = root.findViewById(R.id.title);
        TextView message = root.findViewById(R.id.message);
        root.findViewById(R.id.vertical_divider);
        root.findViewById(R.id.horizontal_divider);
        TextView firstButton = root.findViewById(R.id.btn_left);
        TextView secondButton = root.findViewById(R.id.btn_right);
        View iconClose = root.findViewById(R.id.iv_close);
        int colorContent = getContext().getResources().getColor(R.color.a24);
        int colorFgPrimary = getContext().getResources().getColor(R.color.a27);
        // An empty title or message sets its view to GONE, so it takes no space in the layout.
        if (TextUtils.isEmpty(dialogParams.getTitle())) {
            title.setVisibility(View.GONE);
        } else {
            title.setText(dialogParams.getTitle());
            title.setTextColor(colorContent);
        }
        if (TextUtils.isEmpty(dialogParams.getMessage())) {
            message.setVisibility(View.GONE);
        } else {
            message.setText(dialogParams.getMessage());
            message.setTextColor(colorContent);
        }
        final AccountButtonParams buttonFirst = dialogParams.getFirstButton();
        final AccountButtonParams buttonSecond = dialogParams.getSecondButton();
        // The close icon is made visible only here, together with the first button.
        if (buttonFirst != null && !TextUtils.isEmpty(buttonFirst.getText())) {
            iconClose.setVisibility(View.VISIBLE);
            iconClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
            firstButton.setVisibility(View.VISIBLE);
            firstButton.setText(buttonFirst.getText());
            firstButton.setTextColor(colorContent);
            final View.OnClickListener clickListener = buttonFirst.getClickListener();
            firstButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Dismissing first marks the close as an action, so the close listener stays
                    // silent and only the button's own listener runs.
                    dismissByAction();
                    if (clickListener != null) {
                        clickListener.onClick(v);
                    }
                }
            });
        }
        if (buttonSecond != null && !TextUtils.isEmpty(buttonSecond.getText())) {
            secondButton.setVisibility(View.VISIBLE);
            secondButton.setText(buttonSecond.getText());
            // The second button takes the a27 color, while the title, the message and the first
            // button take a24.
            secondButton.setTextColor(colorFgPrimary);
            final View.OnClickListener clickListener = buttonSecond.getClickListener();
            secondButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismissByAction();
                    if (clickListener != null) {
                        clickListener.onClick(v);
                    }
                }
            });
        }
        setCanceledOnTouchOutside(dialogParams.isOutsideTouchCloseable());
        setContentView(root);
    }
}

/*
 * Confirmation dialog with a title, content text, and confirm and cancel buttons, configured
 * through Builder, which fills a Param and hands it over in build. onCreate inflates the layout
 * and binds Param to it. Confirm dismisses the dialog and calls onConfirmed, which forwards to the
 * check listener; the cancel button and dialog cancellation both end in onRefused. param must be
 * set before the first show because onCreate reads it only once.
 */
package com.bytedance.account.sdk.login.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.method.MovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.bytedance.account.sdk.login.util.DebouncingOnClickListener;

public class ProtocolRemindDialog extends Dialog {
    /**
     * Public and mutable, but read only in onCreate, so changes made after the first show are not
     * applied.
     */
    public Param param;

    public ProtocolRemindDialog(Context context) {
        super(context, 2131887415);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View contentView = LayoutInflater.from(getContext()).inflate(2131558442, null);

        TextView title = contentView.findViewById(2131955027);
        TextView content = contentView.findViewById(2131954819);
        Button confirm = contentView.findViewById(2131951986);
        Button cancel = contentView.findViewById(2131952000);

        // The content view is set before the null check, so a dialog without param still shows the
        // bare layout with no texts or listeners bound.
        setContentView(contentView);

        if (param == null) {
            return;
        }
        title.setText(param.title);

        content.setText(param.content);
        // A LinkMovementMethod passed here is what lets clickable spans in the content respond to
        // taps.
        content.setMovementMethod(param.movementMethod);

        confirm.setText(param.confirmText);
        confirm.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                dismiss();
                onConfirmed();
            }
        });

        cancel.setText(param.cancelText);
        // dismiss() does not fire the OnCancelListener, so pressing cancel reports refusal only
        // once.
        cancel.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                dismiss();
                onRefused();
            }
        });

        // Covers cancellation without a button, such as the back key, so that path is also
        // reported as a refusal.
        setOnCancelListener(new OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                onRefused();
            }
        });
    }

    /**
     * Reached only through the confirm button, which is bound only when param is non-null.
     */
    public void onConfirmed() {
        if (param.checkListener != null) {
            param.checkListener.onChecked();
        }
    }

    /**
     * Has an empty body, so refusing has no effect unless a subclass overrides this.
     */
    public void onRefused() {

    }

    /**
     * Each Builder owns one Param and hands that same object to every dialog it builds, so later
     * setter calls also change dialogs already built.
     */
    public static class Builder {
        private final Param param = new Param();

        public Builder setTitle(String title) {
            param.title = title;
            return this;
        }


        public Builder setContent(CharSequence content) {
            param.content = content;
            return this;
        }

        public Builder setCheckListener(ProtocolView.ProtocolCheckListener listener) {
            param.checkListener = listener;
            return this;
        }

        public Builder setCancelText(String cancelText) {
            param.cancelText = cancelText;
            return this;
        }

        public Builder setConfirmText(String confirmText) {
            param.confirmText = confirmText;
            return this;
        }

        public Builder setMovementMethod(MovementMethod movementMethod) {
            param.movementMethod = movementMethod;
            return this;
        }

        ProtocolRemindDialog build(Context context) {
            ProtocolRemindDialog dialog = new ProtocolRemindDialog(context);
            dialog.param = param;
            return dialog;
        }
    }

    public static class Param {
        public String title;
        public CharSequence content;
        public ProtocolView.ProtocolCheckListener checkListener;
        public String cancelText;
        public String confirmText;
        public MovementMethod movementMethod;
    }
}

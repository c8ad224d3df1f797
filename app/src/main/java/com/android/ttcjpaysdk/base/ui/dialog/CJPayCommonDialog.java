/*
 * A dialog whose title, subtitle, content and three buttons (positive, negative, single) are
 * filled from public fields. These are set directly or through DialogBuilder, which writes into
 * one dialog instance and calls setupViews from build(). setupViews takes the given content view,
 * or inflates one of two layouts chosen by the host language. It binds each text view so that
 * empty text hides it, installs the view, the cancel settings and a back-key listener, and then
 * sizes the view from dialogWidth. The constructor sets default colors from resources, and fields
 * set later override them; fields take effect only when setupViews runs.
 */
package com.android.ttcjpaysdk.base.ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.android.ttcjpaysdk.base.CJPayHostInfo;
import com.android.ttcjpaysdk.base.utils.CJPayBasicUtils;

public class CJPayCommonDialog extends CJPayFadeAnimationDialog {
    public DialogInterface.OnCancelListener cancelListener;
    public boolean cancelable;
    public boolean canceledOnTouchOutside;
    public String contentText;
    public boolean contentBold;
    public int contentTextColor;
    /**
     * Width in units of a 375-wide design; applyDialogWidth replaces values above 375 or below 0
     * with 272 and skips sizing at 0.
     */
    public int dialogWidth = 270;
    public View dialogView;
    /**
     * Height given to the layout params in applyDialogWidth; -2 is
     * ViewGroup.LayoutParams.WRAP_CONTENT.
     */
    private int layoutHeight = -2;
    public View.OnClickListener negativeClickListener;
    public String negativeText;
    public boolean negativeBold;
    public int negativeTextColor;
    public View.OnClickListener positiveClickListener;
    public String positiveText;
    public boolean positiveBold;
    public int positiveTextColor;
    public View.OnClickListener singleClickListener;
    public String singleText;
    public boolean singleBold;
    public int singleTextColor;
    public String subtitleText;
    /**
     * Private with no setter, so the subtitle is always bound as not bold.
     */
    private boolean subtitleBold;
    public int subtitleTextColor;
    public String titleText;
    public boolean titleBold;
    public int titleTextColor;

    /**
     * Fluent setters return the builder so calls can be chained; build() yields the configured
     * dialog.
     */
    public static abstract class Builder {
        public abstract Builder setCancelable(Boolean cancelable);

        public abstract Builder setCanceledOnTouchOutside(Boolean canceledOnTouchOutside);

        public abstract Builder setNegativeBold(boolean bold);

        public abstract Builder setNegativeClickListener(View.OnClickListener onClickListener);

        public abstract Builder setNegativeText(String text);

        public abstract Builder setNegativeTextColor(int color);

        public abstract Builder setOnCancelListener(DialogInterface.OnCancelListener onCancelListener);

        public abstract Builder setPositiveClickListener(View.OnClickListener onClickListener);

        public abstract Builder setPositiveText(String text);

        public abstract Builder setPositiveTextColor(int color);

        public abstract Builder setTitleBold(boolean bold);

        public abstract Builder setWidth(int width);

        public abstract CJPayCommonDialog build();
    }

    /**
     * Every setter writes straight into the single dialog made in the constructor, so each build()
     * returns that same instance after running setupViews on it again.
     */
    public static class DialogBuilder extends Builder {
        private Context context;
        private CJPayCommonDialog mDialog;

        @Override
        public Builder setCancelable(Boolean cancelable) {
            this.mDialog.cancelable = cancelable;
            return this;
        }

        @Override
        public Builder setCanceledOnTouchOutside(Boolean canceledOnTouchOutside) {
            this.mDialog.canceledOnTouchOutside = canceledOnTouchOutside;
            return this;
        }

        public Builder setContentView(View view) {
            this.mDialog.dialogView = view;
            return this;
        }

        @Override
        public Builder setNegativeBold(boolean bold) {
            this.mDialog.negativeBold = bold;
            return this;
        }

        @Override
        public Builder setNegativeClickListener(View.OnClickListener onClickListener) {
            this.mDialog.negativeClickListener = onClickListener;
            return this;
        }

        @Override
        public Builder setNegativeText(String text) {
            this.mDialog.negativeText = text;
            return this;
        }

        @Override
        public Builder setNegativeTextColor(int color) {
            this.mDialog.negativeTextColor = color;
            return this;
        }

        @Override
        public Builder setOnCancelListener(DialogInterface.OnCancelListener onCancelListener) {
            this.mDialog.cancelListener = onCancelListener;
            return this;
        }

        @Override
        public Builder setPositiveClickListener(View.OnClickListener onClickListener) {
            this.mDialog.positiveClickListener = onClickListener;
            return this;
        }

        @Override
        public Builder setPositiveText(String text) {
            this.mDialog.positiveText = text;
            return this;
        }

        @Override
        public Builder setPositiveTextColor(int color) {
            this.mDialog.positiveTextColor = color;
            return this;
        }

        @Override
        public Builder setTitleBold(boolean bold) {
            this.mDialog.titleBold = bold;
            return this;
        }

        public Builder setTitleText(String text) {
            this.mDialog.titleText = text;
            return this;
        }

        @Override
        public Builder setWidth(int width) {
            this.mDialog.dialogWidth = width;
            return this;
        }

        /**
         * Uses animated = true for the parent dialog.
         */
        public DialogBuilder(Context context, int theme) {
            this.context = context;
            this.mDialog = new CJPayCommonDialog(this.context, theme, true);
        }

        public DialogBuilder(Context context, int theme, boolean animated) {
            this.context = context;
            this.mDialog = new CJPayCommonDialog(this.context, theme, animated);
        }

        @Override
        public CJPayCommonDialog build() {
            this.mDialog.setupViews(this.context);
            return this.mDialog;
        }
    }

    /**
     * Inflates a default layout only when no view was supplied and the context is an Activity;
     * with any other context and no view it returns false and setupViews does nothing.
     */
    private boolean ensureDialogView(Context context) {
        if (this.dialogView == null && (context instanceof Activity)) {
            this.dialogView = inflateDialogLayout((Activity) context);
        }
        return this.dialogView != null;
    }

    /**
     * The divider is shown only when singleText is null or empty, and hidden whenever the single
     * button has text.
     */
    private void updateDividerVisibility(View view) {
        if (view != null) {
            if (!TextUtils.isEmpty(this.singleText)) {
                view.setVisibility(8);
            } else {
                view.setVisibility(0);
            }
        }
    }

    /**
     * A host language string other than "en", including null, selects the second layout.
     */
    public View inflateDialogLayout(Activity activity) {
        return activity.getLayoutInflater().inflate("en".equals(CJPayHostInfo.languageTypeStr) ? 2131558622 : 2131558621, null);
    }

    public void setupViews(Context context) {
        if (!ensureDialogView(context)) {
            return;
        }
        // An id missing from the content view yields null, which bindText, bindButton and
        // updateDividerVisibility all skip.
        TextView titleView = (TextView) this.dialogView.findViewById(2131952177);
        TextView subtitleView = (TextView) this.dialogView.findViewById(2131952175);
        TextView contentView = (TextView) this.dialogView.findViewById(2131952172);
        TextView negativeView = (TextView) this.dialogView.findViewById(2131952171);
        TextView positiveView = (TextView) this.dialogView.findViewById(2131952170);
        TextView singleView = (TextView) this.dialogView.findViewById(2131952174);
        View dividerView = this.dialogView.findViewById(2131952178);
        bindText(titleView, this.titleText, this.titleTextColor, this.titleBold);
        bindText(subtitleView, this.subtitleText, this.subtitleTextColor, this.subtitleBold);
        bindText(contentView, this.contentText, this.contentTextColor, this.contentBold);
        bindButton(positiveView, this.positiveText, this.positiveTextColor, this.positiveBold, this.positiveClickListener);
        bindButton(negativeView, this.negativeText, this.negativeTextColor, this.negativeBold, this.negativeClickListener);
        bindButton(singleView, this.singleText, this.singleTextColor, this.singleBold, this.singleClickListener);
        updateDividerVisibility(dividerView);
        setContentView(this.dialogView);
        // cancelable and canceledOnTouchOutside default to false, so the dialog cannot be
        // cancelled unless a builder sets them.
        setCancelable(this.cancelable);
        setCanceledOnTouchOutside(this.canceledOnTouchOutside);
        setOnCancelListener(this.cancelListener);
        // Consumes every back-key event (key code 4 is KEYCODE_BACK) whose repeat count is 0. Each
        // setupViews call replaces any listener set earlier.
        setOnKeyListener(new DialogInterface.OnKeyListener() {
            public boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
                return i == 4 && keyEvent.getRepeatCount() == 0;
            }
        });
        applyDialogWidth(context, this.dialogWidth, this.dialogView);
    }

    // Scales a width given for a 375dp wide design to the current screen width.
    private int scaleToScreenWidth(Context context, int width) {
        // Zero or negative widths come back unchanged, which lets applyDialogWidth skip sizing for
        // 0.
        if (width <= 0) {
            return width;
        }
        float screenWidth = CJPayBasicUtils.getScreenWidth(context);
        // Example: width 272 on a 1080-pixel screen, with both dipToPx calls scaling by density 3
        // (816 and 1125), gives (int)(816 / 1125 × 1080) = 783 pixels, that is 272/375 of the
        // screen.
        return (int) ((float) CJPayBasicUtils.dipToPx(context, width) / CJPayBasicUtils.dipToPx(context, 375.0f) * screenWidth);
    }

    public CJPayCommonDialog(Context context, int theme, boolean animated) {
        super(context, theme, animated);
        // The single and negative buttons share the positive button's resource color, and the
        // subtitle takes the title color; setters called afterwards replace these.
        this.positiveTextColor = context.getResources().getColor(2131231862);
        this.singleTextColor = this.positiveTextColor;
        this.negativeTextColor = this.positiveTextColor;
        this.titleTextColor = context.getResources().getColor(2131231802);
        this.subtitleTextColor = this.titleTextColor;
        this.contentTextColor = context.getResources().getColor(2131231799);
    }

    private void applyDialogWidth(Context context, int width, View view) {
        // Example: 400 or -5 becomes 272 before scaling, while 0 passes through, scales to 0 and
        // leaves the view's layout params untouched.
        if (width > 375 || width < 0) {
            width = 272;
        }
        int scaledWidth = scaleToScreenWidth(context, width);
        if (scaledWidth > 0) {
            // Both dimensions are overwritten just below, the width with the scaled pixels and the
            // height with layoutHeight.
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-1, -1);
            layoutParams.width = scaledWidth;
            layoutParams.height = this.layoutHeight;
            view.setLayoutParams(layoutParams);
        }
    }

    /**
     * Null or empty text hides the view as GONE. Otherwise the text, color and bold or normal
     * default typeface are applied and the view is made VISIBLE. A null view is ignored.
     */
    private void bindText(TextView textView, String text, int color, boolean bold) {
        if (textView != null) {
            if (!TextUtils.isEmpty(text)) {
                textView.setText(text);
                textView.setVisibility(0);
                textView.setTextColor(color);
                if (bold) {
                    textView.setTypeface(Typeface.defaultFromStyle(1));
                } else {
                    textView.setTypeface(Typeface.defaultFromStyle(0));
                }
            } else {
                textView.setVisibility(8);
            }
        }
    }

    /**
     * Works like bindText but also attaches the click listener, only when the text is non-empty; a
     * hidden button keeps whatever listener it had before.
     */
    private void bindButton(TextView textView, String text, int color, boolean bold, View.OnClickListener onClickListener) {
        if (textView != null) {
            if (!TextUtils.isEmpty(text)) {
                textView.setVisibility(0);
                textView.setText(text);
                textView.setTextColor(color);
                if (bold) {
                    textView.setTypeface(Typeface.defaultFromStyle(1));
                } else {
                    textView.setTypeface(Typeface.defaultFromStyle(0));
                }
                textView.setOnClickListener(onClickListener);
            } else {
                textView.setVisibility(8);
            }
        }
    }
}

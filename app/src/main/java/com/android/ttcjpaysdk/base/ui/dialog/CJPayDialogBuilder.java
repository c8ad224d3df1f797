/*
 * Collects dialog settings through chained setters and turns them into a CJPayCommonDialog in
 * build(). build() needs a live Activity held by weak reference. It inflates a layout chosen by
 * language and hands it to CJPayCommonDialog.DialogBuilder with this builder's theme and width.
 * After that dialog's own setupViews has run, it rebinds every text and button from these fields.
 * Title, content and subtitle colors use -1 to keep the layout's color, while button colors use 0
 * for that. Fields are read only in build(), so applyButtonInfo and the setters must come before
 * it.
 */
package com.android.ttcjpaysdk.base.ui.dialog;

import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.android.ttcjpaysdk.base.CJPayHostInfo;
import com.android.ttcjpaysdk.base.ui.data.CJPayButtonInfo;

import java.lang.ref.WeakReference;

public class CJPayDialogBuilder {
    /**
     * A weak reference, so the builder does not keep the Activity alive; build() returns null when
     * it was never set or has been collected.
     */
    WeakReference<Activity> activityRef;
    CJPayButtonInfo buttonInfo;
    String contentText;
    /**
     * -1 keeps the layout's own color, as it does for subtitleTextColor and titleTextColor, so -1
     * itself cannot be chosen as a color here.
     */
    int contentTextColor = -1;
    int extraOffset;
    String middleText;
    boolean middleBold;
    float middleTextSize;
    int middleTextColor;
    View.OnClickListener middleClickListener;
    String negativeText;
    boolean negativeBold;
    float negativeTextSize;
    int negativeTextColor;
    View.OnClickListener negativeClickListener;
    String positiveText;
    boolean positiveBold;
    float positiveTextSize;
    int positiveTextColor;
    View.OnClickListener positiveClickListener;
    SpannableString richContentText;
    String subtitleText;
    int subtitleTextColor = -1;
    boolean subtitleGravityLeft;
    String titleText;
    boolean titleBold;
    int titleTextColor = -1;
    int theme;
    int width;
    /**
     * -1 keeps the layout's background; applyButtonInfo sets a drawable for button type "5".
     */
    int backgroundResId = -1;

    public CJPayCommonDialog build() {
        WeakReference<Activity> weakReference = this.activityRef;
        if (weakReference != null && weakReference.get() != null) {
            Activity activity = this.activityRef.get();
            String languageType = CJPayHostInfo.languageTypeStr;
            View dialogView = activity.getLayoutInflater().inflate("en".equals(languageType) ? 2131558622 : 2131558621, null);
            // The common builder is given the inflated view, so it does not inflate one. Its own
            // text fields are empty, so its setupViews hides every text view and button and sizes
            // the view from width; the cancel listener does nothing.
            CJPayCommonDialog dialog = new CJPayCommonDialog.DialogBuilder(activity, this.theme).setContentView(dialogView).setCancelable(true).setCanceledOnTouchOutside(false).setWidth(this.width).setOnCancelListener(new DialogInterface.OnCancelListener() {
                public void onCancel(DialogInterface dialogInterface) {
                }
            }).build();
            int background = this.backgroundResId;
            if (background != -1) {
                dialogView.setBackgroundResource(background);
            }
            // These ids match those in setupViews, but with different roles: content goes into its
            // subtitle view, subtitle into its content view, positive and middle into its negative
            // and positive views, and negative into its single view. Unlike setupViews, there are
            // no null checks here, so the layout must contain every id.
            TextView titleView = (TextView) dialogView.findViewById(2131952177);
            TextView contentView = (TextView) dialogView.findViewById(2131952175);
            TextView subtitleView = (TextView) dialogView.findViewById(2131952172);
            TextView positiveView = (TextView) dialogView.findViewById(2131952171);
            TextView middleView = (TextView) dialogView.findViewById(2131952170);
            TextView negativeView = (TextView) dialogView.findViewById(2131952174);
            View dividerView = dialogView.findViewById(2131952178);
            // Each section shows again a view that setupViews hid, but only when its text is
            // non-empty; a title color of -1 keeps the layout color.
            if (!TextUtils.isEmpty(this.titleText)) {
                titleView.setText(this.titleText);
                titleView.setVisibility(0);
                if (this.titleBold) {
                    titleView.setTypeface(Typeface.defaultFromStyle(1));
                } else {
                    titleView.setTypeface(Typeface.defaultFromStyle(0));
                }
                int titleColor = this.titleTextColor;
                if (titleColor != -1) {
                    titleView.setTextColor(titleColor);
                }
            } else {
                titleView.setVisibility(8);
            }
            if (!TextUtils.isEmpty(this.contentText)) {
                contentView.setText(this.contentText);
                contentView.setVisibility(0);
                int contentColor = this.contentTextColor;
                if (contentColor != -1) {
                    contentView.setTextColor(contentColor);
                }
            } else {
                contentView.setVisibility(8);
            }
            if (!TextUtils.isEmpty(this.subtitleText)) {
                subtitleView.setText(this.subtitleText);
                subtitleView.setVisibility(0);
                int subtitleColor = this.subtitleTextColor;
                if (subtitleColor != -1) {
                    subtitleView.setTextColor(subtitleColor);
                }
                // Gravity 3 is Gravity.LEFT; without the flag the layout's gravity stays.
                if (this.subtitleGravityLeft) {
                    subtitleView.setGravity(3);
                }
            } else {
                subtitleView.setVisibility(8);
            }
            // When non-empty, rich content replaces any plain content text in the same view and
            // enables link clicks through LinkMovementMethod, with a highlight color from
            // resources.
            SpannableString spannableString = this.richContentText;
            if (spannableString != null && !TextUtils.isEmpty(spannableString.toString())) {
                contentView.setMovementMethod(LinkMovementMethod.getInstance());
                contentView.setHighlightColor(activity.getResources().getColor(2131231896));
                contentView.setText(this.richContentText);
                contentView.setVisibility(0);
            }
            bindTextView(positiveView, this.positiveText, Boolean.valueOf(this.positiveBold), this.positiveTextColor, this.positiveTextSize);
            bindTextView(middleView, this.middleText, Boolean.valueOf(this.middleBold), this.middleTextColor, this.middleTextSize);
            bindTextView(negativeView, this.negativeText, Boolean.valueOf(this.negativeBold), this.negativeTextColor, this.negativeTextSize);
            // The divider shows only when negativeText is empty, which matches the rule setupViews
            // applies to the single-button view that negativeView occupies here.
            dividerView.setVisibility(TextUtils.isEmpty(this.negativeText) ? 0 : 8);
            // Listeners are attached even to hidden buttons, and a null listener removes any
            // earlier one.
            positiveView.setOnClickListener(this.positiveClickListener);
            middleView.setOnClickListener(this.middleClickListener);
            negativeView.setOnClickListener(this.negativeClickListener);
            dialog.setCanceledOnTouchOutside(false);
            // As in setupViews, each back-key event with repeat count 0 is consumed, and
            // touch-outside cancel stays off.
            dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                public boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
                    return i == 4 && keyEvent.getRepeatCount() == 0;
                }
            });
            return dialog;
        }
        return null;
    }

    public CJPayDialogBuilder setMiddleTextColor(int middleTextColor) {
        this.middleTextColor = middleTextColor;
        return this;
    }

    public CJPayDialogBuilder setPositiveTextColor(int positiveTextColor) {
        this.positiveTextColor = positiveTextColor;
        return this;
    }

    public CJPayDialogBuilder setNegativeTextColor(int negativeTextColor) {
        this.negativeTextColor = negativeTextColor;
        return this;
    }

    public CJPayDialogBuilder setTitleTextColor(int titleTextColor) {
        this.titleTextColor = titleTextColor;
        return this;
    }

    public CJPayDialogBuilder setContentTextColor(int contentTextColor) {
        this.contentTextColor = contentTextColor;
        return this;
    }

    public CJPayDialogBuilder setSubtitleTextColor(int subtitleTextColor) {
        this.subtitleTextColor = subtitleTextColor;
        return this;
    }

    public CJPayDialogBuilder setTheme(int theme) {
        this.theme = theme;
        return this;
    }

    public CJPayDialogBuilder setWidth(int width) {
        this.width = width;
        return this;
    }

    public CJPayDialogBuilder setExtraOffset(int extraOffset) {
        this.extraOffset = extraOffset;
        return this;
    }

    public CJPayDialogBuilder setActivity(Activity activity) {
        this.activityRef = new WeakReference<>(activity);
        return this;
    }

    public CJPayDialogBuilder setPositiveClickListener(View.OnClickListener onClickListener) {
        this.positiveClickListener = onClickListener;
        return this;
    }

    public CJPayDialogBuilder setNegativeClickListener(View.OnClickListener onClickListener) {
        this.negativeClickListener = onClickListener;
        return this;
    }

    public CJPayDialogBuilder setMiddleText(String middleText) {
        this.middleText = middleText;
        return this;
    }

    public CJPayDialogBuilder setPositiveText(String positiveText) {
        this.positiveText = positiveText;
        return this;
    }

    public CJPayDialogBuilder setNegativeText(String negativeText) {
        this.negativeText = negativeText;
        return this;
    }

    public CJPayDialogBuilder setMiddleClickListener(View.OnClickListener onClickListener) {
        this.middleClickListener = onClickListener;
        return this;
    }

    public CJPayDialogBuilder setContentText(String contentText) {
        this.contentText = contentText;
        return this;
    }

    public CJPayDialogBuilder setSubtitleText(String subtitleText) {
        this.subtitleText = subtitleText;
        return this;
    }

    public CJPayDialogBuilder setTitleBold(boolean titleBold) {
        this.titleBold = titleBold;
        return this;
    }

    public CJPayDialogBuilder setTitleText(String titleText) {
        this.titleText = titleText;
        return this;
    }

    public CJPayDialogBuilder setPositiveBold(boolean positiveBold) {
        this.positiveBold = positiveBold;
        return this;
    }

    public CJPayDialogBuilder setNegativeBold(boolean negativeBold) {
        this.negativeBold = negativeBold;
        return this;
    }

    public CJPayDialogBuilder setMiddleBold(boolean middleBold) {
        this.middleBold = middleBold;
        return this;
    }

    /**
     * Copies page_desc to the title, right_button_desc to positive, left_button_desc to middle and
     * button_desc to negative, then trims these by button_type. Example: type "2" clears negative
     * and leaves positive and middle. Type "5" also clears negative, and sets a background, fixed
     * middle and positive colors, a bold positive button and a bold title. Any other type clears
     * middle and positive, leaving button_desc as the only button, which also hides the divider in
     * build(). A null info only clears buttonInfo, and a null button_type throws
     * NullPointerException from the string switch.
     */
    public void applyButtonInfo(CJPayButtonInfo cJPayButtonInfo) {
        this.buttonInfo = cJPayButtonInfo;
        if (cJPayButtonInfo != null) {
            setTitleText(cJPayButtonInfo.page_desc).setPositiveText(cJPayButtonInfo.right_button_desc).setMiddleText(cJPayButtonInfo.left_button_desc).setNegativeText(cJPayButtonInfo.button_desc);
            String buttonType = cJPayButtonInfo.button_type;
            switch (buttonType) {
                case "2":
                    setNegativeText("");
                    break;
                case "5":
                    this.backgroundResId = 2130838406;
                    setNegativeText("");
                    setMiddleTextColor(-15329245);
                    setPositiveTextColor(-15043329);
                    setMiddleBold(false);
                    setPositiveBold(true);
                    this.titleBold = true;
                    break;
                default:
                    setMiddleText("");
                    setPositiveText("");
                    break;
            }
        }
    }

    /**
     * Non-empty text shows the view with style and color, where color 0 keeps the layout's color.
     * textSize is applied in sp only when it
     * is positive, so 0 keeps the layout's size. Empty or null text hides the view (GONE).
     */
    private void bindTextView(TextView textView, String text, Boolean bold, int color, float textSize) {
        if (!TextUtils.isEmpty(text)) {
            textView.setText(text);
            if (bold.booleanValue()) {
                textView.setTypeface(Typeface.defaultFromStyle(1));
            } else {
                textView.setTypeface(Typeface.defaultFromStyle(0));
            }
            if (color != 0) {
                textView.setTextColor(color);
            }
            textView.setVisibility(0);
            if (textSize > 0.0f) {
                textView.setTextSize(textSize);
            }
        } else {
            textView.setVisibility(8);
        }
    }
}

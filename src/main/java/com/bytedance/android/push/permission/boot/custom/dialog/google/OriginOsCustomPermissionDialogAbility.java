/*
 * Checks whether a system permission dialog's margins, radius, background and button style can be
 * read from another package's resources, and builds a matching button panel when they can.
 * isAvailable must succeed first. It stores those values in itemSpacing, and the button style id
 * in both maxPromptLength and badge, for createDialogView to read. It returns "1" or a reason
 * string, also kept in description. createDialogView stacks the caller's view over a vertical
 * panel that holds an allow button and either a styled reject button, or a small arrow-topped
 * reject label beneath a narrowed, outlined allow button. The result is then passed to the
 * superclass.
 */
package com.bytedance.android.push.permission.boot.custom.dialog.google;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.bytedance.android.push.permission.boot.model.SysDialogAttrs;
import com.bytedance.android.push.permission.boot.view.TopArrowsDrawable;
import com.bytedance.push.helper.PushUiResourceHelper;
import com.bytedance.push.utils.Logger;
import com.ss.android.message.util.DpUtils;

public class OriginOsCustomPermissionDialogAbility extends AbsGoogleCustomPermissionDialogAbility {

    /**
     * Returns the itemSpacing values filled by isAvailable; they are complete only after it
     * returned "1".
     */
    @Override
    public SysDialogAttrs getSysDialogAttrs() {
        return itemSpacing;
    }

    private final String logTag = "OriginOsCustomPermissionDialogAbility";

    public int[] getStyleAttrs() {
        return styleAttrs;
    }

    /**
     * The order fixes the index of each value in every TypedArray built from this array.
     */
    private final int[] styleAttrs;

    {
        styleAttrs =
                new int[]{
                        /* 0 */ android.R.attr.textSize,
                        /* 1 */ android.R.attr.textColor,
                        /* 2 */ android.R.attr.gravity,
                        /* 3 */ android.R.attr.background,
                        /* 4 */ android.R.attr.layout_width,
                        /* 5 */ android.R.attr.layout_height,
                        /* 6 */ android.R.attr.layout_marginBottom,
                        /* 7 */ android.R.attr.minHeight,
                        /* 8 */ android.R.attr.layout_marginHorizontal,
                        /* 9 */ android.R.attr.fontWeight,
                        /* 10 */ android.R.attr.paddingBottom,
                        /* 11 */ android.R.attr.paddingRight,
                        /* 12 */ android.R.attr.paddingTop,
                        /* 13 */ android.R.attr.paddingLeft,
                        /* 14 */ android.R.attr.fontFamily,
                };
    }

    @Override
    public String getDialogTag() {
        return logTag;
    }

    @Override
    public String isAvailable(Context context) {
        Logger.debug(logTag, "[isAvailable]mAvailable:" + this.description);
        try {
            // Any result other than "1" from the base check is returned unchanged.
            String superAvailable = super.checkBaseAvailable(context);
            if (!TextUtils.equals(superAvailable, "1")) {
                Logger.debug(logTag, "[isAvailable]return false because superAvailable:" + superAvailable);
                this.description = superAvailable;
                return this.description;
            }
            // Each dimension read here treats a negative result as a failure.
            itemSpacing.sysDialogButtonBottomY = PushUiResourceHelper.getDimensionPixelSize(narrowWidth, "dialog_padding_bottom", iconSize);
            Logger.debug(logTag, "[isAvailable]mSysDialogAttrs.mSysDialogButtonBottomY:" + itemSpacing.sysDialogButtonBottomY);
            if (itemSpacing.sysDialogButtonBottomY < 0) {
                Logger.debug(logTag, "[isAvailable]return false because mSysDialogAttrs.mSysDialogButtonBottomY<0");
                this.description = "mSysDialogAttrs.mSysDialogButtonBottomY<0";
                return this.description;
            }
            // If no margin resource resolves, the margin is derived by centering the dialog width
            // on the screen. For example, a 1080 px screen and a 960 px dialog give (1080-960)/2 =
            // 60 px. A dialog wider than the screen gives a negative margin, which the next check
            // rejects.
            itemSpacing.dialogHorizontalMargin = PushUiResourceHelper.getDimensionPixelSize(narrowWidth, "permissionDialogMargin", iconSize);
            if (itemSpacing.dialogHorizontalMargin < 0) {
                int permissionDialogWidth = PushUiResourceHelper.getDimensionPixelSize(narrowWidth, "permissionDialogWidth", iconSize);
                Logger.debug(logTag, "[isAvailable]permissionDialogWidth:" + permissionDialogWidth);
                if (permissionDialogWidth < 0) {
                    Logger.debug(logTag, "[isAvailable]return false because dialogHorizontalMargin<0 and permissionDialogWidth<0");
                    this.description = "dialogHorizontalMargin<0 and permissionDialogWidth<0";
                    return this.description;
                }
                // 计算margin
                itemSpacing.dialogHorizontalMargin = (itemSpacing.screenWidth - permissionDialogWidth) / 2;
            }
            Logger.debug(logTag, "[isAvailable]dialogHorizontalMargin:" + itemSpacing.dialogHorizontalMargin);
            if (itemSpacing.dialogHorizontalMargin < 0) {
                Logger.debug(logTag, "[isAvailable]return false because dialogHorizontalMargin<0");
                this.description = "dialogHorizontalMargin<0";
                return this.description;
            }
            itemSpacing.dialogRadius = PushUiResourceHelper.getDimensionPixelSize(narrowWidth, "permission_bg_drawable_radius", iconSize);
            Logger.debug(logTag, "[isAvailable]mSysDialogAttrs.dialogRadius:" + itemSpacing.dialogRadius);
            if (itemSpacing.dialogRadius < 0) {
                Logger.debug(logTag, "[isAvailable]return false because mSysDialogAttrs.dialogRadius<0");
                this.description = "mSysDialogAttrs.dialogRadius<0";
                return this.description;
            }

            // getIdentifier returns 0 when the style is absent.
            int sysDialogStyleId = narrowWidth.getResources().getIdentifier("VivoPermissionGrantDialog",
                    "style", iconSize);
            if (sysDialogStyleId <= 0) {
                Logger.debug(logTag, "[isAvailable]return false because sysDialogStyleId<0");
                this.description = "sysDialogStyleId<0";
                return this.description;
            }
            int[] attrs = new int[]{
                    /* 0 */ android.R.attr.background,
            };
            // A ColorDrawable background is copied into a new GradientDrawable of the same color
            // so a shape and corner radius can be set on it. A GradientDrawable is kept as
            // returned. Anything else, null included, fails. ta is recycled on every path.
            TypedArray ta = narrowWidth.obtainStyledAttributes(sysDialogStyleId, attrs);
            Drawable drawable = ta.getDrawable(0);
            if (drawable instanceof ColorDrawable) {
                int color = ((ColorDrawable) drawable).getColor();
                GradientDrawable gradientDrawable = new GradientDrawable();
                gradientDrawable.setColor(color);
                itemSpacing.dialogBackground = gradientDrawable;
            } else if (drawable instanceof GradientDrawable) {
                itemSpacing.dialogBackground = drawable;
            } else {
                Logger.debug(logTag, "[isAvailable]return false because sysDialogBackground is invalid");
                this.description = "sysDialogBackground is invalid";
                ta.recycle();
                return this.description;
            }
            ta.recycle();

            // This cast holds on every path that reaches it, because each branch above either
            // stores a GradientDrawable or returns.
            GradientDrawable dDrawable = (GradientDrawable) itemSpacing.dialogBackground;
            dDrawable.setShape(GradientDrawable.RECTANGLE);
            dDrawable.setCornerRadius(itemSpacing.dialogRadius);
            // An optional color string overrides the background color. Color.parseColor throws on
            // an unparsable string, which the catch turns into an "exception:" result.
            if (!TextUtils.isEmpty(logTagLazy.dialogBackgroundColor)) {
                dDrawable.setColor(Color.parseColor(logTagLazy.dialogBackgroundColor));
            }
            itemSpacing.buttonListPaddingBottom = PushUiResourceHelper.getDimensionPixelSize(narrowWidth, "padding_value_for_edge", iconSize);
            Logger.debug(logTag, "[isAvailable]mSysDialogAttrs.mButtonListPaddingBottom:" + itemSpacing.buttonListPaddingBottom);
            if (itemSpacing.buttonListPaddingBottom < 0) {
                Logger.debug(logTag, "[isAvailable]return false because mSysDialogAttrs.mButtonListPaddingBottom<0");
                this.description = "mButtonListPaddingBottom<0";
                return this.description;
            }
            Resources resources = narrowWidth.getResources();

            // The same style id goes into both maxPromptLength and badge. createDialogView styles
            // the allow button from the first and the reject button from the second.
            maxPromptLength = resources.getIdentifier("VivoPermissionGrantButton", "style", iconSize);
            badge = maxPromptLength;

            Logger.debug(logTag, "[isAvailable]vvPermissionGrantButtonStyleId:" + maxPromptLength);
            TypedArray permitButtonTa = narrowWidth.obtainStyledAttributes(maxPromptLength, getStyleAttrs());
            if (permitButtonTa.length() != getStyleAttrs().length) {
                Logger.debug(logTag, "[isAvailable]return false because invalid typedArray length");
                this.description = "invalid typedArray length";
                permitButtonTa.recycle();
                return this.description;
            }
            // The probe button is never added to a layout. It is styled only so the margins the
            // style puts into its layout params can be read back.
            Button permitButton = new Button(context);
            permitButton.setText("允许");
            PushUiResourceHelper.applyButtonStyle(permitButton, context, resources, permitButtonTa, getStyleAttrs());
            permitButtonTa.recycle();
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) permitButton.getLayoutParams();
            // With no layout params after styling, the margin fields keep whatever values they
            // held. Params of another type cause a ClassCastException, which is caught below.
            if (lp != null) {
                itemSpacing.buttonMarginBottom = lp.bottomMargin;
                itemSpacing.buttonMarginLeft = lp.leftMargin;
                itemSpacing.buttonMarginRight = lp.rightMargin;
                itemSpacing.buttonMarginTop = lp.topMargin;

                // The second button's margins copy the first button's exactly.
                itemSpacing.secondButtonMarginBottom = itemSpacing.buttonMarginBottom;
                itemSpacing.secondButtonMarginLeft = itemSpacing.buttonMarginLeft;
                itemSpacing.secondButtonMarginRight = itemSpacing.buttonMarginRight;
                itemSpacing.secondButtonMarginTop = itemSpacing.buttonMarginTop;
            }
            Logger.debug(logTag, "[isAvailable]buttonMarginBottom:" + itemSpacing.buttonMarginBottom);
            this.description = "1";
        } catch (Throwable ex) {

            // Any Throwable becomes an "exception:<message>" result rather than propagating to the
            // caller.
            Logger.debug(logTag, "[isAvailable]return false because exception:" + ex.getLocalizedMessage());
            this.description = "exception:" + ex.getLocalizedMessage();
        }
        return this.description;
    }


    @Override
    public View createDialogView(Context context, View finalView) {
        LinearLayout finalViewPanel = new LinearLayout(context);
        finalViewPanel.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        finalViewPanel.setOrientation(LinearLayout.VERTICAL);
        // In popup mode, top padding equal to the corner radius is added, for example a 24 px
        // radius gives 24 px padding. No padding is added when the radius is 0.
        if (logTagLazy.usePopupWindow && itemSpacing.dialogRadius > 0) {
            finalViewPanel.setPadding(0, itemSpacing.dialogRadius, 0, 0);
        }
        finalViewPanel.addView(finalView);

        LinearLayout buttonPanel = new LinearLayout(context);
        buttonPanel.setId(4);
        ViewGroup.LayoutParams layoutParamsPanel = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        LinearLayout.LayoutParams buttonPanelLayoutParams = (LinearLayout.LayoutParams) layoutParamsPanel;
        // The panel's bottom margin comes from the padding_value_for_edge dimension read in
        // isAvailable.
        buttonPanelLayoutParams.setMargins(0, 0, 0, itemSpacing.buttonListPaddingBottom);
        buttonPanel.setGravity(Gravity.CENTER);
        buttonPanel.setLayoutParams(layoutParamsPanel);
        buttonPanel.setOrientation(LinearLayout.VERTICAL);

        // 允许
        Button buttonYes = new Button(context);
        buttonYes.setId(2);
        buttonYes.setTypeface(null, Typeface.BOLD);
        // The allow button is styled from maxPromptLength, and that TypedArray is recycled right
        // after.
        TypedArray defaultStyle = narrowWidth.obtainStyledAttributes(maxPromptLength, getStyleAttrs());
        buttonYes.setText(getAllowButtonText());
        PushUiResourceHelper.applyButtonStyle(buttonYes, context, narrowWidth.getResources(), defaultStyle,
                getStyleAttrs());
        defaultStyle.recycle();
        // The top margin is made equal to the bottom margin, so the allow button has the same
        // space above and below.
        LinearLayout.LayoutParams layoutParamsPermitButton = (LinearLayout.LayoutParams) buttonYes.getLayoutParams();
        layoutParamsPermitButton.topMargin = layoutParamsPermitButton.bottomMargin;
        buttonYes.setLayoutParams(layoutParamsPermitButton);
        buttonPanel.addView(buttonYes);

        Button buttonNo = new Button(context);
        buttonNo.setId(3);
        buttonNo.setTypeface(null, Typeface.BOLD);

        // The reject button is styled from badge, which holds the same id as maxPromptLength.
        TypedArray tAttrs3 = narrowWidth.obtainStyledAttributes(badge, getStyleAttrs());
        buttonNo.setText(getRejectButtonText());
        PushUiResourceHelper.applyButtonStyle(buttonNo, context, narrowWidth.getResources(), tAttrs3,
                getStyleAttrs());
        tAttrs3.recycle();

        //===step buttonNo===
        if (useOriginRejectButton()) {
            buttonPanel.addView(buttonNo);
        } else {
            // The allow button narrows to 54% of the screen width with its side margins cleared.
            // For example, 1080 px becomes (int) 583.2 = 583 px.
            int buttonWidth = (int) (itemSpacing.screenWidth * 0.54);
            layoutParamsPermitButton.leftMargin = 0;
            layoutParamsPermitButton.rightMargin = 0;
            layoutParamsPermitButton.width = buttonWidth;
            buttonYes.setLayoutParams(layoutParamsPermitButton);

            // The outline has a transparent fill, a 3 px stroke in the allow button's text color
            // and the dialog's corner radius.
            GradientDrawable btnNormalStyle = new GradientDrawable();
            btnNormalStyle.setShape(GradientDrawable.RECTANGLE);
            btnNormalStyle.setColor(Color.TRANSPARENT);
            btnNormalStyle.setCornerRadius(itemSpacing.dialogRadius);
            int textColor = buttonYes.getTextColors().getDefaultColor();
            btnNormalStyle.setStroke(3, textColor);
            buttonYes.setBackground(btnNormalStyle);
            // step addButtonToFinalView
            buttonNo.measure(View.MeasureSpec.makeMeasureSpec(itemSpacing.screenWidth, View.MeasureSpec.AT_MOST),
                    View.MeasureSpec.makeMeasureSpec(itemSpacing.screenHeight, View.MeasureSpec.AT_MOST));
            int originRejectButtonHeight = buttonNo.getMeasuredHeight();
            Logger.debug(logTag, "[addButtonToFinalView]originRejectButtonHeight:" + originRejectButtonHeight);

            LinearLayout customButtonsWrapper = new LinearLayout(context);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) buttonNo.getLayoutParams();
            layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            layoutParams.leftMargin = 0;
            layoutParams.rightMargin = 0;
            // The bottom margin moves off the button. It is added to the wrapper height and passed
            // as the arrow height, so the label keeps the space the margin took. A 120 px button
            // with a 30 px margin gives a 150 px wrapper and a 30 px arrow height.
            int buttonNoBottomMargin = layoutParams.bottomMargin;
            layoutParams.bottomMargin = 0;
            // Both minimum heights are cleared so the label can be shorter than the style's
            // minHeight.
            buttonNo.setMinimumHeight(0);
            buttonNo.setMinHeight(0);
            LinearLayout.LayoutParams customButtonsWrapperLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, originRejectButtonHeight + buttonNoBottomMargin);
            customButtonsWrapperLayoutParams.gravity = Gravity.CENTER_HORIZONTAL | Gravity.TOP;
            customButtonsWrapper.setLayoutParams(customButtonsWrapperLayoutParams);
            // Sizes given in dp are converted to pixels. The drawable takes the allow button's
            // text color.
            TopArrowsDrawable topArrowsDrawable = new TopArrowsDrawable(DpUtils.dp2px(context, 8f));
            topArrowsDrawable.setArrowCornerRadius((float) DpUtils.dp2px(context, 3f));
            topArrowsDrawable.setArrowHeight(buttonNoBottomMargin);
            topArrowsDrawable.setHorizontalPadding(DpUtils.dp2px(context, 12f));
            topArrowsDrawable.setCornerRadius(DpUtils.dp2px(context, 5f));
            topArrowsDrawable.setVerticalPadding(DpUtils.dp2px(context, 10f));
            topArrowsDrawable.setColor(textColor);

            // final setup
            buttonNo.setLayoutParams(layoutParams);
            // The label shows customRejectText at 80% of the styled text size, for example 40 px
            // becomes 32 px, in white on the colored drawable.
            buttonNo.setText(logTagLazy.customRejectText);
            buttonNo.setTextSize(TypedValue.COMPLEX_UNIT_PX, buttonNo.getTextSize() * 0.8f);
            buttonNo.setTextColor(Color.WHITE);
            buttonNo.setBackground(topArrowsDrawable);

            customButtonsWrapper.addView(buttonNo);
            buttonPanel.addView(customButtonsWrapper);
        }

        // The button panel goes under the caller's view, inside the same vertical panel.
        finalViewPanel.addView(buttonPanel);

        // The superclass receives the wrapped panel, not the caller's view.
        return super.createDialogView(context, finalViewPanel);
    }
}

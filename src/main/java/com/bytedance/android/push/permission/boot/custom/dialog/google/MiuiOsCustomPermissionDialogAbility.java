/*
 * Reads dialog dimensions, colors and styles from another package's resources and, when every
 * value resolves, builds a two-button permission panel that matches them. isAvailable must run
 * first. It fills the shared itemSpacing fields, dialogStyleId, buttonHeight and buttonBackground,
 * which createDialogView reads later. It returns "1" on success or a short reason string, and
 * keeps that result in description. createDialogView stacks the caller's view above a reject
 * button, an invisible spacer and an allow button, then hands the wrapped panel to the superclass.
 * The button row is horizontal or vertical depending on the prediction result held by
 * PermissionBootSupporter.
 */
package com.bytedance.android.push.permission.boot.custom.dialog.google;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.bytedance.android.push.permission.boot.PermissionBootSupporter;
import com.bytedance.android.push.permission.boot.model.GoogleDialogPredictResult;
import com.bytedance.push.helper.PushUiResourceHelper;
import com.bytedance.push.utils.Logger;
import com.ss.android.message.util.DpUtils;

public class MiuiOsCustomPermissionDialogAbility extends AbsGoogleCustomPermissionDialogAbility {
    private final String logTag = "MiuiOsCustomPermissionDialogAbility";

    /**
     * The order of entries fixes the index of each value in the TypedArray obtained with this
     * array in createDialogView.
     */
    private int[] styleAttrs;
    private int dialogStyleId;
    /**
     * The gap between the two buttons, in dp, is converted to pixels on each call. It is the
     * spacer's width in a horizontal row and its height in a vertical one.
     */
    private int spacerWidthDp = 12;
    /**
     * Set by isAvailable and always greater than zero after a successful check. It is used as the
     * height of both buttons and of a horizontal spacer.
     */
    private int buttonHeight;
    /**
     * Built in isAvailable; the same drawable instance is set as the background of both buttons.
     */
    private GradientDrawable buttonBackground;

    public int[] getStyleAttrs() {
        return styleAttrs;
    }

    {
        styleAttrs = new int[]{
                /* 0 */ android.R.attr.textSize,
                /* 1 */ android.R.attr.textColor,
                /* 2 */ android.R.attr.textAppearance,
                /* 3 */ android.R.attr.fontFamily,
        };

        // Every resource lookup below passes iconSize as the package to search.
        this.iconSize = "com.lbe.security.miui";
    }

    @Override
    public String getDialogTag() {
        return logTag;
    }

    @Override
    public String isAvailable(Context context) {
        Logger.debug(logTag, "[isAvailable]mAvailable:" + this.description);
        // Each check returns as soon as one value is missing and records why. Later steps rely on
        // earlier ones, for example the background radius is taken from dialogRadius.
        try {
            // Any result other than "1" from the base check is passed on unchanged.
            String superAvailable = super.checkBaseAvailable(context);
            if (!TextUtils.equals(superAvailable, "1")) {
                Logger.debug(logTag, "[isAvailable]return false because superAvailable:" + superAvailable);
                this.description = superAvailable;
                return this.description;
            }
            // A negative size from the helper is treated as a failure here and at each similar
            // check below.
            itemSpacing.dialogRadius = PushUiResourceHelper.getDimensionPixelSize(narrowWidth, "miuix_appcompat_dialog_bg_corner_radius", iconSize);
            if (itemSpacing.dialogRadius < 0) {
                Logger.debug(logTag, "[isAvailable]return false because mDialogRadius<0");
                this.description = "mDialogRadius<0";
                return this.description;
            }
            Resources resources = narrowWidth.getResources();
            // An identifier of 0 makes getColor throw Resources.NotFoundException. The catch at
            // the end turns that into an "exception:" result.
            int dialogBackgroundColor = resources.getColor(resources.getIdentifier("miuix_appcompat_dialog_default_bg_color_light", "color", iconSize));
            int dialogVerticalPadding = PushUiResourceHelper.getDimensionPixelSize(this.narrowWidth, "miuix_appcompat_dialog_panel_vertical_padding", iconSize);
            if (dialogVerticalPadding < 0) {
                Logger.debug(logTag, "[isAvailable]return false because dialogVerticalPadding<0");
                this.description = "dialogVerticalPadding<0";
                return this.description;
            }
            GradientDrawable dDrawable = new GradientDrawable();
            dDrawable.setShape(GradientDrawable.RECTANGLE);
            dDrawable.setColor(dialogBackgroundColor);
            dDrawable.setCornerRadius(itemSpacing.dialogRadius);
            // GradientDrawable.setPadding exists only from API 29, so older devices get the
            // background without vertical padding.
            if (Build.VERSION.SDK_INT >= 29) {
                dDrawable.setPadding(0, dialogVerticalPadding, 0, dialogVerticalPadding);
            }
            itemSpacing.dialogBackground = dDrawable;

            // 偏移的px值
            itemSpacing.sysDialogButtonBottomY = PushUiResourceHelper.getDimensionPixelSize(narrowWidth, "miuix_appcompat_dialog_content_margin_bottom", iconSize);
            if (itemSpacing.sysDialogButtonBottomY < 0) {
                Logger.debug(logTag, "[isAvailable]return false because mSysDialogButtonBottomY<0");
                this.description = "mSysDialogButtonBottomY<0";
                return this.description;
            }
            // The horizontal margin reuses the bottom offset value, and the cast drops any
            // fraction.
            itemSpacing.dialogHorizontalMargin = (int) itemSpacing.sysDialogButtonBottomY;
            int buttonGroupHorizontalPadding = PushUiResourceHelper.getDimensionPixelSize(narrowWidth, "miuix_appcompat_dialog_button_panel_horizontal_margin", iconSize);
            if (buttonGroupHorizontalPadding < 0) {
                Logger.debug(logTag, "[isAvailable]return false because buttonGroupHorizontalPadding<0");
                this.description = "buttonGroupHorizontalPadding<0";
                return this.description;
            }
            itemSpacing.buttonListPaddingLeft = buttonGroupHorizontalPadding;
            itemSpacing.buttonListPaddingRight = buttonGroupHorizontalPadding;

            // getIdentifier returns 0 when the style is absent. createDialogView needs this id to
            // resolve the button bar style.
            dialogStyleId = narrowWidth.getResources().getIdentifier("AlertDialog.Theme.DayNight", "style", iconSize);
            if (dialogStyleId <= 0) {
                Logger.debug(logTag, "[isAvailable]return false because mDialogStyleId<=0");
                this.description = "mDialogStyleId<=0";
                return this.description;
            }
            buttonHeight = PushUiResourceHelper.getDimensionPixelSize(this.narrowWidth, "miuix_appcompat_button_height", this.iconSize);
            if (buttonHeight <= 0) {
                Logger.debug(logTag, "[isAvailable]return false because mButtonHeight<=0");
                this.description = "mButtonHeight<=0";
                return this.description;
            }
            // This id is checked before getColor, so a missing color ends with a named reason
            // rather than an exception.
            int buttonBackgroundColorId = resources.getIdentifier("miuix_appcompat_btn_bg_color_light", "color", iconSize);
            if (buttonBackgroundColorId <= 0) {
                Logger.debug(logTag, "[isAvailable]return false because buttonBackgroundColorId<=0");
                this.description = "buttonBackgroundColorId<=0";
                return this.description;
            }
            int buttonBackgroundColor = resources.getColor(buttonBackgroundColorId);
            int buttonBackgroundRadius = PushUiResourceHelper.getDimensionPixelSize(narrowWidth, "miuix_appcompat_button_bg_corner_radius", iconSize);
            if (buttonBackgroundRadius < 0) {
                Logger.debug(logTag, "[isAvailable]return false because buttonBackgroundRadius<0");
                this.description = "buttonBackgroundRadius<0";
                return this.description;
            }
            this.buttonBackground = new GradientDrawable();
            buttonBackground.setShape(GradientDrawable.RECTANGLE);
            buttonBackground.setColor(buttonBackgroundColor);
            buttonBackground.setCornerRadius(buttonBackgroundRadius);
            // "1" marks success, the same value the base check returns for success.
            this.description = "1";
        } catch (Throwable ex) {

            // Any Throwable, including missing resources, becomes an "exception:<message>" result
            // instead of propagating.
            Logger.debug(logTag, "[isAvailable]return false because exception:" + ex.getLocalizedMessage());
            this.description = "exception:" + ex.getLocalizedMessage();
        }
        return this.description;
    }

    @Override
    public View createDialogView(Context context, View finalView) {
        // Outside popup mode, the top padding of the shared background is cleared while left,
        // right and bottom are kept. This changes itemSpacing.dialogBackground in place.
        if (!logTagLazy.usePopupWindow) {
            GradientDrawable dDrawable = (GradientDrawable) this.itemSpacing.dialogBackground;
            Rect outRect = new Rect();
            dDrawable.getPadding(outRect);
            if (Build.VERSION.SDK_INT >= 29) {
                dDrawable.setPadding(outRect.left, 0, outRect.right, outRect.bottom);
            }
        }

        // The orientation decides the panel layout, the button layout params and the spacer size
        // below.
        int buttonLayoutMode = getButtonLayoutMode();
        // step finalViewPanel
        LinearLayout finalViewPanel = new LinearLayout(context);
        finalViewPanel.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        finalViewPanel.setOrientation(LinearLayout.VERTICAL);
        finalViewPanel.addView(finalView);

        // step buttonPanel
        LinearLayout buttonPanel = new LinearLayout(context);
        buttonPanel.setId(4);
        ViewGroup.LayoutParams layoutParamsPanel = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        buttonPanel.setPadding(itemSpacing.buttonListPaddingLeft, itemSpacing.buttonListPaddingTop, itemSpacing.buttonListPaddingRight, itemSpacing.buttonListPaddingBottom);
        buttonPanel.setLayoutParams(layoutParamsPanel);
        buttonPanel.setOrientation(buttonLayoutMode);

        // buttonWidth holds buttonHeight and is passed as the height of each button's params.
        int buttonWidth = buttonHeight;

        LinearLayout.LayoutParams layoutParamsNo;
        // Vertical gives each button full width and a fixed height. Horizontal gives width 0 with
        // weight 1, so both buttons split what is left after padding and spacer: with a 1000 px
        // panel, 40 px padding each side and a 36 px spacer, each button is (1000-80-36)/2 = 442
        // px.
        if (buttonLayoutMode == LinearLayout.VERTICAL) {
            layoutParamsNo = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, buttonWidth);
        } else {
            layoutParamsNo = new LinearLayout.LayoutParams(0, buttonWidth, 1f);
        }
        int[] attributeIds = new int[]{android.R.attr.buttonBarButtonStyle};
        // tAttrs is recycled only after the nested style id has been read from it.
        TypedArray tAttrs = narrowWidth.obtainStyledAttributes(dialogStyleId, attributeIds);
        // the style reference is returned as "@<id>"
        int styleId = Integer.parseInt(tAttrs.getString(0).substring(1));
        // defaultStyle styles both buttons and is recycled only after the second one is styled.
        TypedArray defaultStyle = narrowWidth.obtainStyledAttributes(styleId, getStyleAttrs());
        tAttrs.recycle();
        // step buttonNo
        final Button buttonNo = new Button(context);
        buttonNo.setId(3);
        buttonNo.setLayoutParams(layoutParamsNo);
        buttonNo.setBackground(buttonBackground);
        buttonNo.setText(getRejectButtonText());
        PushUiResourceHelper.applyButtonStyleWithTheme(buttonNo, narrowWidth, narrowWidth.getResources(), defaultStyle,
                getStyleAttrs(), dialogStyleId);
        buttonPanel.addView(buttonNo);
        //===step buttonSpace===
        View buttonSpace = new View(context);
        LinearLayout.LayoutParams layoutParamsSpace;
        if (buttonLayoutMode == LinearLayout.VERTICAL) {
            // In a vertical panel the spacer spans the full width and is spacerWidthDp tall. In a
            // horizontal one it is spacerWidthDp wide and buttonHeight tall.
            int dividerLeft = DpUtils.dp2px(context, spacerWidthDp);
            layoutParamsSpace = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dividerLeft);
        } else {
            int dividerTop = DpUtils.dp2px(context, spacerWidthDp);
            layoutParamsSpace = new LinearLayout.LayoutParams(dividerTop, buttonHeight);
        }
        layoutParamsSpace.gravity = Gravity.BOTTOM;
        buttonSpace.setLayoutParams(layoutParamsSpace);
        // INVISIBLE keeps the spacer's size in the layout while drawing nothing.
        buttonSpace.setVisibility(View.INVISIBLE);
        buttonPanel.addView(buttonSpace);
        //===step buttonYes===
        final Button buttonYes = new Button(context);
        buttonYes.setId(2);
        buttonYes.setBackground(buttonBackground);
        buttonYes.setText(getAllowButtonText());
        PushUiResourceHelper.applyButtonStyleWithTheme(buttonYes, narrowWidth, narrowWidth.getResources(), defaultStyle,
                getStyleAttrs(), dialogStyleId);
        // Recycled only after the second button is styled, since both buttons read it.
        defaultStyle.recycle();
        // Padding is zeroed after both styling calls, so the style step cannot put padding back.
        buttonYes.setPadding(0, 0, 0, 0);
        buttonNo.setPadding(0, 0, 0, 0);
        // Reusing layoutParamsNo gives the allow button the same size and weight as the reject
        // button.
        buttonYes.setLayoutParams(layoutParamsNo);
        buttonPanel.addView(buttonYes);

        //===终放入===
        finalViewPanel.addView(buttonPanel);

        // The superclass receives the wrapped panel, not the caller's view.
        return super.createDialogView(context, finalViewPanel);
    }

    private int getButtonLayoutMode() {
        // Only FIRST_SHOW gives side-by-side buttons; any other result, null included, stacks
        // them.
        if (PermissionBootSupporter.instance.getGoogleCustomSysDialogService().getPredictResult() == GoogleDialogPredictResult.FIRST_SHOW) {
            return LinearLayout.HORIZONTAL;
        } else {
            return LinearLayout.VERTICAL;
        }
    }
}

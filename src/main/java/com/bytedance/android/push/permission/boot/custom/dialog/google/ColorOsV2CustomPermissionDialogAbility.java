package com.bytedance.android.push.permission.boot.custom.dialog.google;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.bytedance.android.push.permission.boot.utils.OppoDeviceUtils;
import com.bytedance.android.push.permission.boot.view.TopArrowsDrawable;
import com.bytedance.push.helper.PushUiResourceHelper;
import com.bytedance.push.utils.Logger;
import com.bytedance.push.utils.RomVersionParamHelper;
import com.ss.android.message.util.DpUtils;

/**
 * Stacks the system's own permission-dialog styles, looked up by name from packageName, onto
 * custom allow and reject buttons. isAvailable must return "1" before createDialogView runs,
 * because it fills dialogStyleRes, backgroundColor, the button style ids and dialogConfig.
 */
public class ColorOsV2CustomPermissionDialogAbility extends AbsGoogleCustomPermissionDialogAbility {
    private final String logTag = "ColorOsV2CustomPermissionDialogAbility";
    private final int mediumWindowBaseWidth = 600;
    private int dialogStyleRes;
    private int backgroundColor;
    private final int defaultRadiusDp = 24;
    private final int defaultPaddingDp = 14;
    /**
     * Used both to obtain the typed arrays and as the attribute list passed to
     * applyStyledAttributes, so both calls see the same attributes in the same order.
     */
    private final int[] textAttrs = new int[]{
            android.R.attr.textSize,
            android.R.attr.textColor,
            android.R.attr.textAppearance,
            android.R.attr.fontFamily
    };

    private final int buttonMarginDp = 8;

    public int[] getTextAttrs() {
        return textAttrs;
    }

    @Override
    public String isAvailable(Context context) {
        Logger.debug(logTag, "[isAvailable]mAvailable:" + description);
        try {
            String superAvailable = super.checkBaseAvailable(context);
            if (!TextUtils.equals(superAvailable, "1")) {
                Logger.debug(logTag, "[isAvailable]return false because superAvailable:" + superAvailable);
                description = superAvailable;
                return description;
            }
            String permissionEnable = RomVersionParamHelper.getSystemProperty("persist.sys.permission.enable");
            if (!TextUtils.equals(permissionEnable, "true")) {
                Logger.debug(logTag, "[isAvailable]return false because permissionEnable is false:" + permissionEnable);
                description = "invalid PermissionEnable:" + permissionEnable;
                return description;
            }
            String validOpDevice = OppoDeviceUtils.getValidOpDeviceStatus(context);
            if (!TextUtils.equals(validOpDevice, "1")) {
                Logger.debug(logTag, "[isAvailable]return false because validOpDevice:" + validOpDevice);
                description = "validOpDevice:" + validOpDevice;
                return description;
            }
            // Widths of 600dp and up are rejected, so only narrow windows get this layout.
            Configuration mConfiguration = narrowWidth.getResources().getConfiguration();
            int baseScreenWidth = mConfiguration.screenWidthDp;
            boolean isMediumWindow = (baseScreenWidth >= mediumWindowBaseWidth);
            if (isMediumWindow) {
                Logger.debug(logTag, "[isAvailable]return false because screenWidthDp>=BP_MEDIUM_WINDOW_BASE_WIDTH");
                description = "screenWidthDp>=BP_MEDIUM_WINDOW_BASE_WIDTH";
                return description;
            }
            dialogConfig.cornerRadius = PushUiResourceHelper.getDimensionPixelSize(narrowWidth, "coui_dialog_background_corner_radius", packageName);
            Logger.debug(logTag, "[isAvailable]dialogCornerRadius:" + dialogConfig.cornerRadius);
            // A radius of -1 from the resource helper is a failure, since the background and
            // button corners below are built from it.
            if (dialogConfig.cornerRadius == -1) {
                Logger.debug(logTag, "[isAvailable]return false because dialogCornerRadius is -1");
                description = "dialogCornerRadius is -1";
                return description;
            }
            int dialogStyleRes = narrowWidth.getResources().
                    getIdentifier("OplusGrantPermissions.FilterTouches", "style", packageName);
            this.dialogStyleRes = dialogStyleRes;
            int[] systemSurfaceColorAttr = new int[]{
                    narrowWidth.getResources().getIdentifier("couiColorSurface", "attr", packageName)};
            TypedArray ta = narrowWidth.obtainStyledAttributes(dialogStyleRes, systemSurfaceColorAttr);
            // If the attribute does not resolve, the default 3 is returned. As a color int that
            // has alpha 0, so the check below rejects an invisible background. A real resolved
            // value of exactly 3 is rejected too.
            int colorBackground = ta.getColor(0, 3);
            ta.recycle();
            backgroundColor = colorBackground;
            Logger.debug(logTag, "[isAvailable]colorBackground:" + colorBackground);
            if (colorBackground == 3) {
                Logger.debug(logTag, "[isAvailable]return false because colorBackground is translucentColor");
                description = "colorBackground is translucentColor";
                return description;
            }
            GradientDrawable dialogBackgroundDrawable = new GradientDrawable();
            dialogBackgroundDrawable.setShape(GradientDrawable.RECTANGLE);
            dialogBackgroundDrawable.setColor(colorBackground);
            dialogBackgroundDrawable.setCornerRadius(dialogConfig.cornerRadius);
            dialogConfig.background = dialogBackgroundDrawable;

            // 14dp gap under the button list, used as the bottom margin of the button container.
            dialogConfig.buttonListPaddingBottom = DpUtils.dp2px(context, defaultPaddingDp);
            Logger.debug(logTag, "[isAvailable]mButtonListPaddingBottom:" + dialogConfig.buttonListPaddingBottom);
            int screenWidth = narrowWidth.getResources().getDisplayMetrics().widthPixels;
            float oPlusGrantPermissionsDialogMarginSide = PushUiResourceHelper.getDimensionPixelSize(narrowWidth, "oplus_grant_permissions_dialog_margin_side", packageName);
            if (oPlusGrantPermissionsDialogMarginSide < 0) {
                Logger.debug(logTag, "[isAvailable]return false because oPlusGrantPermissionsDialogMarginSide<0");
                description = "oPlusGrantPermissionsDialogMarginSide<0";
                return description;
            }
            float permissionDialogMaxWidth = PushUiResourceHelper.getDimensionPixelSize(narrowWidth, "permission_dialog_max_width", packageName);
            if (permissionDialogMaxWidth < 0) {
                Logger.debug(logTag, "[isAvailable]return false because permissionDialogMaxWidth<0");
                description = "permissionDialogMaxWidth<0";
                return description;
            }
            // Worked example: 1080px screen with a 48px side margin gives 984px. If the max width
            // is 900, the final width is 900 and each margin is (1080 - 900) / 2 = 90. With a max
            // of 1000 the width stays 984 and the margin is 48.
            float maybeDialogWidth = screenWidth - oPlusGrantPermissionsDialogMarginSide * 2;
            float finalDialogWidth = Math.min(permissionDialogMaxWidth, maybeDialogWidth);
            Logger.debug(logTag, "[isAvailable]permissionDialogMaxWidth:" + permissionDialogMaxWidth + " maybeDialogWidth:" + maybeDialogWidth + " finalDialogWidth:" + finalDialogWidth);
            dialogConfig.horizontalMargin = (int) ((screenWidth - finalDialogWidth) / 2);
            Logger.debug(logTag, "[isAvailable]dialogHorizontalMargin:" + dialogConfig.horizontalMargin);
            if (dialogConfig.horizontalMargin < 0) {
                Logger.debug(logTag, "[isAvailable]return false because dialogHorizontalMargin<0");
                description = "dialogHorizontalMargin<0";
                return description;
            }
            denyButtonStyle =
                    narrowWidth.getResources().getIdentifier("OplusPermissionGrantButtonDeny", "style", packageName);
            int[] styles = new int[]{
                    narrowWidth.getResources().getIdentifier("drawableColor", "attr", packageName),
                    narrowWidth.getResources().getIdentifier("drawableRadius", "attr", packageName),
            };
            TypedArray denyButtonTa = narrowWidth.obtainStyledAttributes(denyButtonStyle, styles);
            denyButtonTa.recycle();

            allowButtonStyle =
                    narrowWidth.getResources().getIdentifier("OplusPermissionGrantButtonAllow", "style", packageName);

            // Set from the 24dp radius constant, not from the resolved corner radius.
            dialogConfig.sysDialogButtonBottomY = DpUtils.dp2px(context, defaultRadiusDp);
            Logger.debug(logTag, "[isAvailable]mSysDialogButtonBottomY:" + dialogConfig.sysDialogButtonBottomY);
            description = "1";
            return description;
        } catch (Throwable e) {
            Logger.debug(logTag, "[isAvailable]return false because exception:" + e.getLocalizedMessage());
            description = "exception:" + e.getLocalizedMessage();
            return description;
        }
    }


    /**
     * Adds an 8dp bottom margin only when the params are LinearLayout or FrameLayout params. Any
     * other params, or null, are set back unchanged.
     */
    private void applyBottomMargin(Context context, Button button) {
        ViewGroup.LayoutParams layoutParams = button.getLayoutParams();
        if (layoutParams instanceof LinearLayout.LayoutParams) {
            ((LinearLayout.LayoutParams) (layoutParams)).bottomMargin = DpUtils.dp2px(context, buttonMarginDp);
        } else if (layoutParams instanceof FrameLayout.LayoutParams) {
            ((FrameLayout.LayoutParams) (layoutParams)).bottomMargin = DpUtils.dp2px(context, buttonMarginDp);
        }
        button.setLayoutParams(layoutParams);
    }

    @Override
    public View createDialogView(Context context, View originView) {
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        LinearLayout rootView = new LinearLayout(context);
        rootView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT
                , LinearLayout.LayoutParams.WRAP_CONTENT));
        rootView.setOrientation(LinearLayout.VERTICAL);
        // Top padding equal to the corner radius keeps the original content below the rounded
        // corners.
        if (logTagLazy.cornerPaddingEnabled && dialogConfig.cornerRadius > 0) {
            rootView.setPadding(0, dialogConfig.cornerRadius, 0, 0);
        }
        rootView.addView(originView);

        LinearLayout buttonContainerLayout = new LinearLayout(context);
        buttonContainerLayout.setId(4);
        // Container margins are the only place buttonListPaddingBottom is applied.
        LinearLayout.LayoutParams containerLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

        containerLayoutParams.setMargins(0, 0, 0, dialogConfig.buttonListPaddingBottom);
        buttonContainerLayout.setGravity(Gravity.CENTER);
        buttonContainerLayout.setLayoutParams(containerLayoutParams);
        buttonContainerLayout.setOrientation(LinearLayout.VERTICAL);
        //generate reject buttonView (2131558656 is the button layout resource)
        Button rejectButtonView = (Button) layoutInflater.inflate(2131558656, null);
        rejectButtonView.setId(3);
        rejectButtonView.setText(getRejectButtonText());

        // Applied after the text attributes, so size and min-size values from the style land last.
        int[] names = {
                android.R.attr.paddingLeft,
                android.R.attr.paddingRight,
                android.R.attr.layout_width,
                android.R.attr.layout_height,
                android.R.attr.minWidth,
                android.R.attr.minHeight,
        };

        TypedArray allowTa = narrowWidth.obtainStyledAttributes(allowButtonStyle, names);

        Button allowButtonView = (Button) layoutInflater.inflate(2131558656, null);
        allowButtonView.setId(2);
        TypedArray allowTextTa = narrowWidth.obtainStyledAttributes(allowButtonStyle, getTextAttrs());
        String allowText = getAllowButtonText();
        allowButtonView.setText(allowText);
        // The allow text typed array is recycled only after it has been applied.
        PushUiResourceHelper.applyStyledAttributes(allowButtonView, narrowWidth, narrowWidth.getResources(), allowTextTa, getTextAttrs(), dialogStyleRes);
        allowTextTa.recycle();
        PushUiResourceHelper.applyStyledAttributes(allowButtonView, narrowWidth, narrowWidth.getResources(), allowTa, names, dialogStyleRes);
        allowTa.recycle();

        Button neutralButtonView = (Button) layoutInflater.inflate(2131558656, null);
        neutralButtonView.setId(3);
        neutralButtonView.setText(getRejectButtonText());

        // Both deny typed arrays are shared by the neutral and reject buttons, so they must not be
        // recycled until both buttons are styled.
        TypedArray denyTextTa = narrowWidth.obtainStyledAttributes(denyButtonStyle, getTextAttrs());
        TypedArray denyTa = narrowWidth.obtainStyledAttributes(denyButtonStyle, names);
        PushUiResourceHelper.applyStyledAttributes(neutralButtonView, narrowWidth, narrowWidth.getResources(), denyTextTa, getTextAttrs(), dialogStyleRes);
        PushUiResourceHelper.applyStyledAttributes(neutralButtonView, narrowWidth, narrowWidth.getResources(), denyTa, names, dialogStyleRes);

        PushUiResourceHelper.applyStyledAttributes(rejectButtonView, narrowWidth, narrowWidth.getResources(), denyTextTa, getTextAttrs(), dialogStyleRes);
        PushUiResourceHelper.applyStyledAttributes(rejectButtonView, narrowWidth, narrowWidth.getResources(), denyTa, names, dialogStyleRes);
        denyTextTa.recycle();
        denyTa.recycle();
        // Style backgrounds are dropped, so the branches below start from no background and set
        // their own.
        rejectButtonView.setBackground(null);
        allowButtonView.setBackground(null);
        neutralButtonView.setBackground(null);
        allowButtonView.setTypeface(null, Typeface.BOLD);

        // Must run before the branches. They copy this bottom margin into topMargin and into the
        // reject container's height, and they cast these params to LinearLayout.LayoutParams.
        applyBottomMargin(context, allowButtonView);
        applyBottomMargin(context, rejectButtonView);


        buttonContainerLayout.addView(allowButtonView);
        // Two-button mode stacks allow over reject, each keeping its style and an 8dp bottom
        // margin.
        if (isTwoButtonMode()) { //只有二个按钮
            buttonContainerLayout.addView(rejectButtonView);
        } else if (logTagLazy.buttonStyleMode == 1) {
            // The allow button takes its style text color as its fill and switches to white text.
            int fillColor = allowButtonView.getTextColors().getDefaultColor();
            allowButtonView.setTextColor(Color.WHITE);

            GradientDrawable gradientDrawable = new GradientDrawable();
            gradientDrawable.setShape(GradientDrawable.RECTANGLE);
            gradientDrawable.setColor(fillColor);
            gradientDrawable.setCornerRadius(dialogConfig.cornerRadius);
            allowButtonView.setBackground(gradientDrawable);
            double buttonWidthRatio = 0.59;
            // Allow width is 59% of buttonWidth, e.g. 1000px gives 590px.
            int buttonPaddingPX = (int) (dialogConfig.buttonWidth * buttonWidthRatio);
            LinearLayout.LayoutParams allowLayoutParams = (LinearLayout.LayoutParams) allowButtonView.getLayoutParams();
            allowLayoutParams.topMargin = allowLayoutParams.bottomMargin;
            allowLayoutParams.leftMargin = 0;
            allowLayoutParams.rightMargin = 0;
            allowLayoutParams.width = buttonPaddingPX;
            allowButtonView.setLayoutParams(allowLayoutParams);

            // Measured within buttonWidth and buttonHeight as upper bounds. Despite its name, the
            // height read next belongs to the allow button.
            allowButtonView.measure(
                    View.MeasureSpec.makeMeasureSpec(dialogConfig.buttonWidth, View.MeasureSpec.AT_MOST),
                    View.MeasureSpec.makeMeasureSpec(dialogConfig.buttonHeight, View.MeasureSpec.AT_MOST));
            int originRejectButtonHeight = allowButtonView.getMeasuredHeight();
            Logger.debug(logTag, "[addButtonToFinalView]originRejectButtonHeight:" + originRejectButtonHeight);

            LinearLayout customButtonContainer = new LinearLayout(context);
            {
                // The reject button wraps its content with no side or bottom margin. The removed
                // bottom margin is added to its container's height instead, e.g. 120px + 8dp.
                LinearLayout.LayoutParams layoutParams_ = (LinearLayout.LayoutParams) rejectButtonView.getLayoutParams();
                layoutParams_.width = LinearLayout.LayoutParams.WRAP_CONTENT;
                layoutParams_.height = LinearLayout.LayoutParams.WRAP_CONTENT;
                layoutParams_.leftMargin = 0;
                layoutParams_.rightMargin = 0;
                int originRejectButtonMargin = layoutParams_.bottomMargin;
                layoutParams_.bottomMargin = 0;
                // Both minimums are cleared, the View one and the TextView one, so the button can
                // shrink to its text.
                rejectButtonView.setMinimumHeight(0);
                rejectButtonView.setMinHeight(0);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        originRejectButtonHeight + originRejectButtonMargin);
                layoutParams.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
                customButtonContainer.setLayoutParams(layoutParams);
                rejectButtonView.setLayoutParams(layoutParams_);
            }
            rejectButtonView.setText(logTagLazy.rejectButtonText);
            // getTextSize is in pixels, so the size is set back in PX units; this scales it to
            // 80%.
            rejectButtonView.setTextSize(TypedValue.COMPLEX_UNIT_PX, rejectButtonView.getTextSize() * 0.8F);
            rejectButtonView.setTextColor(Color.parseColor("#B7B7B7"));
            customButtonContainer.addView(rejectButtonView);
            buttonContainerLayout.addView(customButtonContainer);
        } else if (logTagLazy.buttonStyleMode == 2) {
            int fillColor = allowButtonView.getTextColors().getDefaultColor();
            allowButtonView.setTextColor(Color.WHITE);

            GradientDrawable gradientDrawable = new GradientDrawable();
            gradientDrawable.setShape(GradientDrawable.RECTANGLE);
            gradientDrawable.setColor(fillColor);
            gradientDrawable.setCornerRadius(dialogConfig.cornerRadius);
            allowButtonView.setBackground(gradientDrawable);
            // Same as mode 1 until the reject styling: allow width ends up at 59% of buttonWidth.
            int buttonPaddingPX = (int) (dialogConfig.buttonWidth);
            LinearLayout.LayoutParams allowLayoutParams = (LinearLayout.LayoutParams) allowButtonView.getLayoutParams();
            allowLayoutParams.topMargin = allowLayoutParams.bottomMargin;
            allowLayoutParams.leftMargin = 0;
            allowLayoutParams.rightMargin = 0;
            allowLayoutParams.width = (int) (buttonPaddingPX * 0.59);
            allowButtonView.setLayoutParams(allowLayoutParams);

            allowButtonView.measure(
                    View.MeasureSpec.makeMeasureSpec(dialogConfig.buttonWidth, View.MeasureSpec.AT_MOST),
                    View.MeasureSpec.makeMeasureSpec(dialogConfig.buttonHeight, View.MeasureSpec.AT_MOST));
            int originRejectButtonHeight = allowButtonView.getMeasuredHeight();
            Logger.debug(logTag, "[addButtonToFinalView]originRejectButtonHeight:" + originRejectButtonHeight);

            LinearLayout customButtonContainer = new LinearLayout(context);
            LinearLayout.LayoutParams layoutParams_ = (LinearLayout.LayoutParams) rejectButtonView.getLayoutParams();
            layoutParams_.width = LinearLayout.LayoutParams.WRAP_CONTENT;
            layoutParams_.height = LinearLayout.LayoutParams.WRAP_CONTENT;
            layoutParams_.leftMargin = 0;
            layoutParams_.rightMargin = 0;
            int originRejectButtonMargin = layoutParams_.bottomMargin;
            layoutParams_.bottomMargin = 0;
            rejectButtonView.setMinimumHeight(0);
            rejectButtonView.setMinHeight(0);
            {
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        originRejectButtonHeight + originRejectButtonMargin);
                layoutParams.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
                customButtonContainer.setLayoutParams(layoutParams);
            }
            int fillRejectColor = Color.parseColor("#F6F6F6");
            // Arrow height equals the reject button's former bottom margin, so the arrow fills the
            // gap that margin left under the allow button.
            TopArrowsDrawable backgroundDrawable = new TopArrowsDrawable(DpUtils.dp2px(context, 8));
            backgroundDrawable.setArrowRadius((float) DpUtils.dp2px(context, 3));
            backgroundDrawable.setArrowHeight(originRejectButtonMargin);
            backgroundDrawable.setArrowWidth(DpUtils.dp2px(context, 12));
            backgroundDrawable.setCornerRadius(DpUtils.dp2px(context, 10));
            backgroundDrawable.setArrowMargin(DpUtils.dp2px(context, 10));
            backgroundDrawable.setColor(fillRejectColor);
            rejectButtonView.setLayoutParams(layoutParams_);
            rejectButtonView.setText(logTagLazy.rejectButtonText);
            // Text shrinks to 90% here, compared with 80% in the other custom modes.
            rejectButtonView.setTextSize(TypedValue.COMPLEX_UNIT_PX, rejectButtonView.getTextSize() * 0.9F);
            rejectButtonView.setTextColor(Color.BLACK);
            rejectButtonView.setBackground(backgroundDrawable);
            customButtonContainer.addView(rejectButtonView);
            buttonContainerLayout.addView(customButtonContainer);
        } else {
            // Default mode: the allow button is outlined, not filled, with a 3px stroke in its
            // text color.
            GradientDrawable gradientDrawable = new GradientDrawable();
            gradientDrawable.setShape(GradientDrawable.RECTANGLE);
            gradientDrawable.setColor(Color.TRANSPARENT);
            gradientDrawable.setCornerRadius(dialogConfig.cornerRadius);
            int strokeColor = allowButtonView.getTextColors().getDefaultColor();
            gradientDrawable.setStroke(3, strokeColor);
            allowButtonView.setBackground(gradientDrawable);
            // Allow width is 54% of buttonWidth, e.g. 1000px gives 540px.
            int buttonPaddingPX = (int) (dialogConfig.buttonWidth * 0.54);
            LinearLayout.LayoutParams allowLayoutParams = (LinearLayout.LayoutParams) allowButtonView.getLayoutParams();
            allowLayoutParams.topMargin = allowLayoutParams.bottomMargin;
            allowLayoutParams.leftMargin = 0;
            allowLayoutParams.rightMargin = 0;
            allowLayoutParams.width = buttonPaddingPX;
            allowButtonView.setLayoutParams(allowLayoutParams);

            allowButtonView.measure(
                    View.MeasureSpec.makeMeasureSpec(dialogConfig.buttonWidth, View.MeasureSpec.AT_MOST),
                    View.MeasureSpec.makeMeasureSpec(dialogConfig.buttonHeight, View.MeasureSpec.AT_MOST));
            int originRejectButtonHeight = allowButtonView.getMeasuredHeight();
            Logger.debug(logTag, "[addButtonToFinalView]originRejectButtonHeight:" + originRejectButtonHeight);

            LinearLayout customButtonContainer = new LinearLayout(context);
            LinearLayout.LayoutParams layoutParams_ = (LinearLayout.LayoutParams) rejectButtonView.getLayoutParams();
            layoutParams_.width = LinearLayout.LayoutParams.WRAP_CONTENT;
            layoutParams_.height = LinearLayout.LayoutParams.WRAP_CONTENT;
            layoutParams_.leftMargin = 0;
            layoutParams_.rightMargin = 0;
            int originRejectButtonMargin = layoutParams_.bottomMargin;
            layoutParams_.bottomMargin = 0;
            rejectButtonView.setMinimumHeight(0);
            rejectButtonView.setMinHeight(0);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    originRejectButtonHeight + originRejectButtonMargin);
            layoutParams.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
            customButtonContainer.setLayoutParams(layoutParams);
            // The reject bubble is filled with the allow button's stroke color, so white text is
            // used on it.
            int fillRejectColor = strokeColor;
            TopArrowsDrawable backgroundDrawable = new TopArrowsDrawable(DpUtils.dp2px(context, 8));
            backgroundDrawable.setArrowRadius((float) DpUtils.dp2px(context, 3));
            backgroundDrawable.setArrowHeight(originRejectButtonMargin);
            backgroundDrawable.setArrowWidth(DpUtils.dp2px(context, 12));
            backgroundDrawable.setCornerRadius(DpUtils.dp2px(context, 10));
            backgroundDrawable.setArrowMargin(DpUtils.dp2px(context, 10));
            backgroundDrawable.setColor(fillRejectColor);
            rejectButtonView.setLayoutParams(layoutParams_);
            rejectButtonView.setText(logTagLazy.rejectButtonText);
            rejectButtonView.setTextSize(TypedValue.COMPLEX_UNIT_PX, rejectButtonView.getTextSize() * 0.8F);
            rejectButtonView.setTextColor(Color.WHITE);
            rejectButtonView.setBackground(backgroundDrawable);
            customButtonContainer.addView(rejectButtonView);
            buttonContainerLayout.addView(customButtonContainer);
        }

        rootView.addView(buttonContainerLayout);
        // The assembled root goes to the superclass, and its return value is what this method
        // returns.
        return super.createDialogView(context, rootView);
    }

    @Override
    public String getAbilityName() {
        // The log tag doubles as the ability name.
        return logTag;
    }
}

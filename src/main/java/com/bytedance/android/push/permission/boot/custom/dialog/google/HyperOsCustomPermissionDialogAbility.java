package com.bytedance.android.push.permission.boot.custom.dialog.google;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.bytedance.push.helper.PushUiResourceHelper;
import com.bytedance.push.utils.Logger;
import com.ss.android.message.util.DpUtils;

/**
 * 小米澎湃 HyperOs
 */
public class HyperOsCustomPermissionDialogAbility extends AbsGoogleCustomPermissionDialogAbility {

    private final String tag = "HyperOsCustomPermissionDialogAbility";
    //两个按钮之间的宽度(dp)
    private int spaceBetweenButtonWidth = 12;
    private GradientDrawable buttonBackground;
    private int buttonHeight;

    /**
     * Every resource lookup in isAvailable resolves names inside the package held by iconSize, so
     * it must be set before isAvailable runs.
     */
    public HyperOsCustomPermissionDialogAbility() {
        this.iconSize = "com.lbe.security.miui";
    }

    @Override
    public String getAbilityName() {
        return "HyperOsCustomPermissionDialogAbility";
    }

    /**
     * Returns "1" only when every dimension, color and duration the custom dialog needs has
     * resolved. Otherwise it returns a short reason naming the first value that failed, and also
     * stores it in description. Fields on itemSpacing and buttonBackground are complete only after
     * a "1" result.
     */
    @Override
    public String isAvailable(Context context) {
        Logger.debug(tag, "[isAvailable]mAvailable:" + this.description);
        try {
            // The base checks run first; any result other than "1" is passed through unchanged and
            // nothing below is read.
            String superAvailable = super.checkBaseAvailable(context);
            if (!TextUtils.equals(superAvailable, "1")) {
                Logger.debug(tag, "[isAvailable]return false because superAvailable:" + superAvailable);
                this.description = superAvailable;
                return this.description;
            }

            //dialog背景圆角
            this.itemSpacing.description = PushUiResourceHelper.getDimensionPixelSize(narrowWidth, "miuix_appcompat_dialog_bg_corner_radius", iconSize);
            // Negative values reject the ability; zero, meaning square corners, is accepted.
            if (this.itemSpacing.description < 0) {
                Logger.debug(tag, "[isAvailable]return false because mDialogRadius<0");
                this.description = "mDialogRadius<0";
                return this.description;
            }

            Resources resources = this.narrowWidth.getResources();

            //dialog背景颜色
            int colorAccentId = resources.getIdentifier("miuix_appcompat_dialog_default_bg_color_light", "color", this.iconSize);
            int dialogBackgroundColor = resources.getColor(colorAccentId);

            // 上下间距
            int dialogVerticalPadding = PushUiResourceHelper.getDimensionPixelSize(this.narrowWidth, "miuix_appcompat_dialog_panel_vertical_padding", iconSize);
            if (dialogVerticalPadding < 0) {
                Logger.debug(tag, "[isAvailable]return false because dialogVerticalPadding<0");
                this.description = "dialogVerticalPadding<0";
                return this.description;
            }

            GradientDrawable dialogBackgroundDrawable = new GradientDrawable();
            dialogBackgroundDrawable.setShape(GradientDrawable.RECTANGLE);
            dialogBackgroundDrawable.setColor(dialogBackgroundColor);
            dialogBackgroundDrawable.setCornerRadius(this.itemSpacing.description);
            // GradientDrawable.setPadding exists only from API 29, so on older releases the
            // background carries no vertical padding.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                dialogBackgroundDrawable.setPadding(0, dialogVerticalPadding, 0, dialogVerticalPadding);
            }
            // buildDialogView reads this back and casts it to GradientDrawable, so it must stay
            // one.
            this.itemSpacing.itemSpacing = dialogBackgroundDrawable;

            //dialog顶部距离按钮的高度
            this.itemSpacing.sysDialogButtonBottomY = PushUiResourceHelper.getDimensionPixelSize(this.narrowWidth, "miuix_appcompat_dialog_btn_margin_horizontal", this.iconSize);
            if (this.itemSpacing.sysDialogButtonBottomY < 0) {
                Logger.debug(tag, "[isAvailable]return false because mSysDialogButtonBottomY<0");
                this.description = "mSysDialogButtonBottomY<0";
                return this.description;
            }
            //dialog底部距离button的高度
            this.itemSpacing.dialogBottomToButtonHeight = (int) this.itemSpacing.sysDialogButtonBottomY;

            //按钮组左右间距
            int buttonGroupHorizontalPadding = PushUiResourceHelper.getDimensionPixelSize(this.narrowWidth, "miuix_appcompat_dialog_button_panel_horizontal_margin", iconSize);
            if (buttonGroupHorizontalPadding < 0) {
                Logger.debug(tag, "[isAvailable]return false because buttonGroupHorizontalPadding<0");
                this.description = "buttonGroupHorizontalPadding<0";
                return this.description;
            }
            this.itemSpacing.buttonListPaddingLeft = buttonGroupHorizontalPadding;
            this.itemSpacing.buttonListPaddingRight = buttonGroupHorizontalPadding;

            // 内容距离上下间距
            int contentPanelPaddingBottom = PushUiResourceHelper.getDimensionPixelSize(this.narrowWidth, "miuix_appcompat_dialog_panel_horizontal_small_padding", iconSize);
            if (contentPanelPaddingBottom < 0) {
                Logger.debug(tag, "[isAvailable]return false because contentPanelPaddingBottom<0");
                this.description = "contentPanelPaddingBottom<0";
                return this.description;
            }
            this.itemSpacing.buttonListPaddingTop = contentPanelPaddingBottom;

            //按钮高度
            this.buttonHeight = PushUiResourceHelper.getDimensionPixelSize(this.narrowWidth, "miuix_appcompat_button_height", this.iconSize);
            // Zero is rejected here, unlike the other dimensions, because both buttons and the
            // spacer use exactly this height.
            if (this.buttonHeight <= 0) {
                Logger.debug(tag, "[isAvailable]return false because mButtonHeight<=0");
                this.description = "mButtonHeight<=0";
                return this.description;
            }

            int buttonBackgroundColorId = resources.getIdentifier("miuix_appcompat_btn_bg_color_light", "color", this.iconSize);
            // getIdentifier returns 0 for an unknown name, so <= 0 rejects a missing color.
            if (buttonBackgroundColorId <= 0) {
                Logger.debug(tag, "[isAvailable]return false because buttonBackgroundColorId<=0");
                this.description = "buttonBackgroundColorId<=0";
                return this.description;
            }
            int buttonBackgroundColor = resources.getColor(buttonBackgroundColorId);
            //按钮圆角
            int buttonBackgroundRadius = PushUiResourceHelper.getDimensionPixelSize(this.narrowWidth, "miuix_appcompat_button_bg_corner_radius", this.iconSize);
            if (buttonBackgroundRadius < 0) {
                Logger.debug(tag, "[isAvailable]return false because buttonBackgroundRadius<0");
                this.description = "buttonBackgroundRadius<0";
                return this.description;
            }
            int buttonHorPadding = PushUiResourceHelper.getDimensionPixelSize(this.narrowWidth, "miuix_appcompat_button_content_safe_padding", this.iconSize);
            if (buttonHorPadding < 0) {
                Logger.debug(tag, "[isAvailable]return false because buttonHorPadding<0");
                this.description = "buttonHorPadding<0";
                return this.description;
            }
            this.buttonBackground = new GradientDrawable();
            this.buttonBackground.setShape(GradientDrawable.RECTANGLE);
            this.buttonBackground.setColor(buttonBackgroundColor);
            this.buttonBackground.setCornerRadius(buttonBackgroundRadius);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                this.buttonBackground.setPadding(buttonHorPadding, 0, buttonHorPadding, 0);
            }


            //获取动画时间
            int dialogEnterDurationId = resources.getIdentifier("dialog_enter_duration", "integer", this.iconSize);
            if (dialogEnterDurationId <= 0) {
                Logger.debug(tag, "[isAvailable]return false because dialogEnterDurationId<0");
                this.description = "dialogEnterDurationId<0";
                return this.description;
            }
            int dialogEnterDuration = this.narrowWidth.getResources().getInteger(dialogEnterDurationId);

            int dialogExitDurationId = resources.getIdentifier("dialog_exit_duration", "integer", this.iconSize);
            if (dialogExitDurationId <= 0) {
                Logger.debug(tag, "[isAvailable]return false because dialogExitDurationId<0");
                this.description = "dialogExitDurationId<0";
                return this.description;
            }
            int dialogExitDuration = this.narrowWidth.getResources().getInteger(dialogExitDurationId);
            Logger.debug(tag, "[isAvailable]dialogEnterDuration:" + dialogEnterDuration + " dialogExitDuration:" + dialogExitDuration);

            // The enter duration is filled in only when nothing has set it yet; an existing
            // non-zero value is kept. The exit duration is only logged.
            if (logTagLazy.sysDialogEnterAnimDuration == 0) {
                Logger.debug(tag, "[isAvailable]update sysDialogEnterAnimDuration to " + dialogEnterDuration);
                logTagLazy.sysDialogEnterAnimDuration = dialogEnterDuration;
            }
            this.description = "1";
            return this.description;
        } catch (Throwable throwable) {
            Logger.debug(tag, "[isAvailable]return false because exception:" + throwable.getLocalizedMessage());
            this.description = "exception:" + throwable.getLocalizedMessage();
            return this.description;
        }
    }

    /**
     * Wraps originDialog and a two-button row in a vertical layout and passes that to the base
     * class. It relies on the fields isAvailable filled, so it expects a prior "1" result.
     */
    @Override
    public View buildDialogView(Context context, View originDialog) {
        // On a light background the top padding is dropped while left, right and bottom are kept.
        // This changes the drawable stored in itemSpacing itself, so later builds see the change
        // too.
        if (!logTagLazy.darkBackground) { // 白底
            GradientDrawable dialogBackgroundDrawable = (GradientDrawable) this.itemSpacing.itemSpacing;
            Rect rect = new Rect();
            dialogBackgroundDrawable.getPadding(rect);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                dialogBackgroundDrawable.setPadding(rect.left, 0, rect.right, rect.bottom);
            }
        }

        LinearLayout layout = new LinearLayout(context);
        layout.setLayoutParams(
                new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT));
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(originDialog);

        LinearLayout buttonLayout = new LinearLayout(context);
        // Fixed ids mark the row (4), the reject button (3) and the grant button (2).
        buttonLayout.setId(4);
        LinearLayout.LayoutParams buttonLayoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        buttonLayout.setPadding(this.itemSpacing.buttonListPaddingLeft, this.itemSpacing.buttonListPaddingTop,
                this.itemSpacing.buttonListPaddingRight, this.itemSpacing.buttonListPaddingBottom);
        buttonLayout.setLayoutParams(buttonLayoutParams);
        buttonLayout.setOrientation(LinearLayout.HORIZONTAL);


        // Both buttons share these params: zero width with weight 1 splits the row's remaining
        // width equally. For example, a 300px row with a 36px spacer gives each button 132px.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0,
                buttonHeight, 1);
        Button button1 = new Button(context);
        button1.setId(3);
        button1.setLayoutParams(layoutParams);
        button1.setBackground(buttonBackground);
        button1.setText(getRejectButtonText());
        buttonLayout.addView(button1);

        // INVISIBLE still takes up its width, keeping the gap; GONE would close it.
        View holderView = new View(context);
        LinearLayout.LayoutParams viewLayoutParam = new LinearLayout.LayoutParams(DpUtils.dp2px(context, spaceBetweenButtonWidth), buttonHeight);
        viewLayoutParam.gravity = Gravity.BOTTOM;
        holderView.setLayoutParams(viewLayoutParam);
        holderView.setVisibility(View.INVISIBLE);
        buttonLayout.addView(holderView);


        Button button2 = new Button(context);
        button2.setId(2);
        button2.setBackground(buttonBackground);
        button2.setText(getGrantButtonText());
        button2.setLayoutParams(layoutParams);
        buttonLayout.addView(button2);
        layout.addView(buttonLayout);

        return super.buildDialogView(context, layout);
    }

}

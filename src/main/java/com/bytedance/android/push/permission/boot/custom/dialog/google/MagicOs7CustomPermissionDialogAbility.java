package com.bytedance.android.push.permission.boot.custom.dialog.google;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.widget.LinearLayout;

import com.bytedance.android.push.permission.boot.model.GoogleDialogPredictResult;
import com.bytedance.push.helper.PushUiResourceHelper;
import com.bytedance.push.utils.GsonUtils;
import com.bytedance.push.utils.Logger;

import java.util.Map;

/***
 * 魔法OS7
 */
public class MagicOs7CustomPermissionDialogAbility extends MagicOsCustomPermissionDialogAbility {
    @Override
    public String getAbilityName() {
        return "MagicOs7CustomPermissionDialogAbility";
    }

    private final String tag = "MagicOs7CustomPermissionDialogAbility";

    /**
     * 0 is LinearLayout.HORIZONTAL, so the buttons are always side by side, whatever buttonsLayout
     * holds.
     */
    @Override
    public int getOrientation(LinearLayout buttonsLayout) {
        return 0;
    }

    /**
     * Same contract as the other abilities: "1" means usable, anything else is the first failing
     * check, also kept in description. Beyond resources, this also requires a parsed extra config
     * and non-empty button texts for both show types.
     */
    @Override
    public String isAvailable(Context context) {
        Logger.debug(tag, "[isAvailable]mAvailable:" + this.description);
        try {
            String superAvailable = super.checkBaseAvailable(context);
            if (!TextUtils.equals(superAvailable, "1")) {
                Logger.debug(tag, "[isAvailable]return false because superAvailable:" + superAvailable);
                this.description = superAvailable;
                return this.description;
            }

            // extraConfig comes from the JSON in logTagLazy.magicOsExtraConfig; a null result
            // rejects the ability before any resource is read.
            this.extraConfig = GsonUtils.instance(logTagLazy.magicOsExtraConfig, MagicOsExtraConfig.class);
            if (extraConfig == null) {
                Logger.debug(tag, "[isAvailable]return false because mMagicOsExtraConfig is null");
                this.description = "mMagicOsExtraConfig is null";
                return this.description;
            }

            int[] themeAttrs = {android.R.attr.windowAnimationStyle};
            int grantPermissionStyleId = this.narrowWidth.getResources().getIdentifier("GrantPermissions.FilterTouches", "style", this.iconSize);
            TypedArray grantPermissionTypedArray = this.narrowWidth.obtainStyledAttributes(grantPermissionStyleId, themeAttrs);
            String activityAnim = grantPermissionTypedArray.getString(0);
            grantPermissionTypedArray.recycle();
            Logger.info(tag, "[isAvailable]activityAnim:" + activityAnim);
            // When the grant permission style declares a window animation, the enter duration is
            // capped at 17694722; a smaller value already set is kept.
            if (!TextUtils.isEmpty(activityAnim)) {
                Logger.info(tag, "[isAvailable]configLongAnimTime:17694722");
                if (17694722L < this.logTagLazy.sysDialogEnterAnimDuration) {
                    this.logTagLazy.sysDialogEnterAnimDuration = 17694722L;
                    Logger.info(tag, "[isAvailable]update sysDialogEnterAnimDuration to 17694722");
                }
            }

            //提示框距离控件底部的宽度
            this.itemSpacing.sysDialogButtonBottomY = PushUiResourceHelper.getDimensionPixelSize(this.narrowWidth, "magic_dimens_dialog_bottom", this.iconSize);
            // Only exactly -1 counts as failure here; other negative values pass.
            if (this.itemSpacing.sysDialogButtonBottomY == -1) {
                Logger.debug(tag, "[isAvailable]return false because mSysDialogButtonBottomY is -1");
                this.description = "mSysDialogButtonBottomY is -1";
                return this.description;
            }

            this.itemSpacing.itemSpacing = PushUiResourceHelper.getDrawable(this.narrowWidth, "custom_dialog_bg", this.iconSize);
            if (this.itemSpacing.itemSpacing == null) {
                Logger.debug(tag, "[isAvailable]return false because dialogBackgroundDrawable is null");
                this.description = "dialogBackgroundDrawable is null";
                return this.description;
            }

            // Only exactly -1 rejects the corner radius; zero is allowed.
            this.itemSpacing.description = PushUiResourceHelper.getDimensionPixelSize(this.narrowWidth, "magic_corner_radius_dialog", this.iconSize);
            Logger.debug(tag, "[isAvailable]dialogCornerRadius:" + this.itemSpacing.description);
            if (this.itemSpacing.description == -1) {
                Logger.debug(tag, "[isAvailable]return false because dialogCornerRadius is -1");
                this.description = "dialogCornerRadius is -1";
                return this.description;
            }

            //按钮列表的上下内边距和左右外边距
            int[] attrs = {android.R.attr.paddingTop, android.R.attr.paddingBottom,
                    android.R.attr.layout_marginStart, android.R.attr.layout_marginEnd};
            int buttonListStyleId = this.narrowWidth.getResources().getIdentifier("PermissionGrantButtonList", "style", this.iconSize);
            TypedArray typedArray = this.narrowWidth.obtainStyledAttributes(buttonListStyleId, attrs);
            // Indexes follow the attrs array order: 0 top padding, 1 bottom padding, 2 start
            // margin, 3 end margin. -1 is returned when the style does not define the attribute.
            this.itemSpacing.buttonListPaddingTop = typedArray.getDimensionPixelSize(0, -1);
            this.itemSpacing.buttonListPaddingBottom = typedArray.getDimensionPixelSize(1, -1);
            this.itemSpacing.buttonListMarginStart = typedArray.getDimensionPixelSize(2, -1);
            this.itemSpacing.buttonListMarginEnd = typedArray.getDimensionPixelSize(3, -1);
            typedArray.recycle();

            if (this.itemSpacing.buttonListPaddingBottom == -1) {
                Logger.debug(tag, "[isAvailable]return false because mButtonListPaddingBottom is -1");
                this.description = "mButtonListPaddingBottom is -1";
                return this.description;
            }

            if (this.itemSpacing.buttonListPaddingTop == -1) {
                Logger.debug(tag, "[isAvailable]return false because mButtonListPaddingTop is -1");
                this.description = "mButtonListPaddingTop is -1";
                return this.description;
            }

            if (this.itemSpacing.buttonListMarginStart == -1) {
                Logger.debug(tag, "[isAvailable]return false because mButtonListMarginStart is -1");
                this.description = "mButtonListMarginStart is -1";
                return this.description;
            }

            if (this.itemSpacing.buttonListMarginEnd == -1) {
                Logger.debug(tag, "[isAvailable]return false because mButtonListMarginEnd is -1");
                this.description = "mButtonListMarginEnd is -1";
                return this.description;
            }

            // badge receives the style id named PermissionGrantButtonDeny, and maxPromptLength the
            // one named PermissionGrantButtonAllow; 0 means the name was not found.
            badge = this.narrowWidth.getResources().getIdentifier("PermissionGrantButtonDeny", "style", this.iconSize);
            if (badge <= 0) {
                Logger.debug(tag, "[isAvailable]return false because mRejectButtonStyleId<0");
                this.description = "mRejectButtonStyleId<0";
                return this.description;
            }

            maxPromptLength = this.narrowWidth.getResources().getIdentifier("PermissionGrantButtonAllow", "style", this.iconSize);
            if (maxPromptLength <= 0) {
                Logger.debug(tag, "[isAvailable]return false because mGrantButtonStyleId<0");
                this.description = "mGrantButtonStyleId<0";
                return this.description;
            }

            int[] attrs3 = {android.R.attr.layout_marginTop};
            int buttonStyleId = this.narrowWidth.getResources().getIdentifier("PermissionGrantButton", "style", this.iconSize);
            TypedArray typedArray3 = this.narrowWidth.obtainStyledAttributes(buttonStyleId, attrs3);
            this.itemSpacing.buttonMarginTop = typedArray3.getDimensionPixelSize(0, -1);
            typedArray3.recycle();
            // <= 0 rejects both a missing attribute (-1) and a zero margin.
            if (this.itemSpacing.buttonMarginTop <= 0) {
                Logger.debug(tag, "[isAvailable]return false because mButtonMarginTop<0");
                this.description = "mButtonMarginTop<0";
                return this.description;
            }

            // The framework view ids are not checked here; only the dialog theme id must resolve.
            parentPanelId = Resources.getSystem().getIdentifier("parentPanel", "id", "android");
            button1Id = Resources.getSystem().getIdentifier("button1", "id", "android");
            button2Id = android.content.res.Resources.getSystem().getIdentifier("button2", "id", "android");
            // getIdentifier accepts a fully qualified "package:type/name" string with null type
            // and package.
            sysDialogStyleId = android.content.res.Resources.getSystem().getIdentifier("androidhnext:style/Theme.Magic.Dialog", null, null);
            if (sysDialogStyleId <= 0) {
                Logger.debug(tag, "[isAvailable]return false because mSysDialogStyleId<0");
                this.description = "mSysDialogStyleId<0";
                return this.description;
            }
            int[] themeAttrs2 = {android.R.attr.buttonBarButtonStyle};

            TypedArray themeTypedArray2 = this.narrowWidth.obtainStyledAttributes(sysDialogStyleId, themeAttrs2);
            // A missing attribute yields null and throws here, and a non-numeric value makes
            // parseInt throw; both are reported through the catch block.
            String sysDialogButtonStyleIdStr = themeTypedArray2.getString(0).substring(1);
            themeTypedArray2.recycle();
            this.sysDialogButtonStyleId = Integer.parseInt(sysDialogButtonStyleIdStr);
            // 属性值形如 "@123456"，去掉首字符得到样式 id
            if (this.sysDialogButtonStyleId <= 0) {
                Logger.debug(tag, "[isAvailable]return false because mSysDialogButtonStyleId<0");
                this.description = "mSysDialogButtonStyleId<0";
                return this.description;
            }

            // A value ending in "px" is read as raw pixels, e.g. "24px" gives 24. Anything else is
            // treated as a dimension resource name.
            if (!TextUtils.isEmpty(extraConfig.spaceBetweenButton) && extraConfig.spaceBetweenButton.endsWith("px")) {
                spaceBetweenButtonWidth = Integer.parseInt(extraConfig.spaceBetweenButton.substring(0, extraConfig.spaceBetweenButton.length() - 2));
            } else {
                spaceBetweenButtonWidth = PushUiResourceHelper.getDimensionPixelSize(this.narrowWidth, extraConfig.spaceBetweenButton, this.iconSize);
            }
            if (spaceBetweenButtonWidth < 0) {
                Logger.debug(tag, "[isAvailable]return false because mSpaceBetweenButton<0");
                this.description = "mSpaceBetweenButton<0";
                return this.description;
            }

            // The optional values below are looked up only when the config supplies them; when
            // empty, the fields keep their previous values.
            if (!TextUtils.isEmpty(extraConfig.spaceBetweenButtonHeight)) {
                spaceBetweenButtonHeight = PushUiResourceHelper.getDimensionPixelSize(this.narrowWidth, extraConfig.spaceBetweenButtonHeight, this.iconSize);
                if (spaceBetweenButtonHeight < 0) {
                    Logger.debug(tag, "[isAvailable]return false because mSpaceBetweenButtonHeight<0");
                    this.description = "mSpaceBetweenButtonHeight<0";
                    return this.description;
                }
            }

            if (!TextUtils.isEmpty(extraConfig.spaceBetweenButtonMarginHor)) {
                spaceBetweenButtonMarginHor = PushUiResourceHelper.getDimensionPixelSize(this.narrowWidth, extraConfig.spaceBetweenButtonMarginHor, this.iconSize);
                if (spaceBetweenButtonMarginHor < 0) {
                    Logger.debug(tag, "[isAvailable]return false because mSpaceBetweenButtonMarginHor<0");
                    this.description = "mSpaceBetweenButtonMarginHor<0";
                    return this.description;
                }
            }

            if (!TextUtils.isEmpty(extraConfig.spaceBetweenButtonMarginBottom)) {
                spaceBetweenButtonMarginBottom = PushUiResourceHelper.getDimensionPixelSize(this.narrowWidth, extraConfig.spaceBetweenButtonMarginBottom, this.iconSize);
                if (spaceBetweenButtonMarginBottom < 0) {
                    Logger.debug(tag, "[isAvailable]return false because mSpaceBetweenButtonMarginBottom<0");
                    this.description = "mSpaceBetweenButtonMarginBottom<0";
                    return this.description;
                }
            }

            if (!TextUtils.isEmpty(extraConfig.spaceBetweenButtonBackgroundColor)) {
                int spaceBetweenButtonBackgroundColorId = this.narrowWidth.getResources().getIdentifier(extraConfig.spaceBetweenButtonBackgroundColor, "color", this.iconSize);
                if (spaceBetweenButtonBackgroundColorId <= 0) {
                    Logger.debug(tag, "[isAvailable]return false because mSpaceBetweenButtonBackgroundColorId<0");
                    this.description = "mSpaceBetweenButtonBackgroundColorId<0";
                    return this.description;
                }
                spaceBetweenButtonBackgroundColor = this.narrowWidth.getResources().getColor(spaceBetweenButtonBackgroundColorId);
            }

            if (!TextUtils.isEmpty(extraConfig.horButtonListPaddingHor)) {
                horButtonListPaddingHor = PushUiResourceHelper.getDimensionPixelSize(this.narrowWidth, extraConfig.horButtonListPaddingHor, this.iconSize);
                if (horButtonListPaddingHor < 0) {
                    Logger.debug(tag, "[isAvailable]return false because mHorButtonListPaddingHor<0");
                    this.description = "mHorButtonListPaddingHor<0";
                    return this.description;
                }
            }

            if (!TextUtils.isEmpty(extraConfig.verButtonListPaddingHor)) {
                verButtonListPaddingHor = PushUiResourceHelper.getDimensionPixelSize(this.narrowWidth, extraConfig.verButtonListPaddingHor, this.iconSize);
                if (verButtonListPaddingHor < 0) {
                    Logger.debug(tag, "[isAvailable]return false because mVerButtonListPaddingHor<0");
                    this.description = "mVerButtonListPaddingHor<0";
                    return this.description;
                }
            }

            // This overwrites sysDialogButtonStyleId, so the permission dialog theme's button
            // style wins. The earlier read from the system dialog theme must still succeed or the
            // ability is rejected first.
            int themeId3 = this.narrowWidth.getResources().getIdentifier("Theme.PermissionGrantDialog", "style", this.iconSize);
            int[] themeAttrs3 = {android.R.attr.buttonBarButtonStyle};
            TypedArray themeTypedArray3 = this.narrowWidth.obtainStyledAttributes(themeId3, themeAttrs3);
            String sysDialogButtonStyleIdStr3 = themeTypedArray3.getString(0).substring(1);
            themeTypedArray3.recycle();
            this.sysDialogButtonStyleId = Integer.parseInt(sysDialogButtonStyleIdStr3);
            if (this.sysDialogButtonStyleId <= 0) {
                Logger.debug(tag, "[isAvailable]return false because mSysDialogButtonStyleId<0");
                this.description = "mSysDialogButtonStyleId<0";
                return this.description;
            }

            // Both text maps must hold non-empty entries for the first and the second show type;
            // any missing one rejects the ability.
            Map<String, String> agreeButtonText = logTagLazy.agreeButtonTextMap;
            if (agreeButtonText == null) {
                Logger.debug(getAbilityName(), "[isAvailable]return false because " +
                        "agreeButtonText for orientation map is null");
                this.description = "agreeButtonText for orientation is null";
                return this.description;
            }
            if (TextUtils.isEmpty(agreeButtonText.get(GoogleDialogPredictResult.FIRST_SHOW.showType))) {
                Logger.debug(getAbilityName(), "[isAvailable]return false because first " +
                        "agree button text for orientation is null");
                this.description = "first agree button text for orientation is null";
                return this.description;
            }
            if (TextUtils.isEmpty(agreeButtonText.get(GoogleDialogPredictResult.SECOND_SHOW.showType))) {
                Logger.debug(getAbilityName(), "[isAvailable]return false because second " +
                        "agree button text for orientation is null");
                this.description = "second agree button text for orientation is null";
                return this.description;
            }

            Map<String, String> rejectButtonText = logTagLazy.rejectButtonTextMap;
            if (rejectButtonText == null) {
                Logger.debug(getAbilityName(), "[isAvailable]return false because " +
                        "rejectButtonText map for orientation is null");
                this.description = "rejectButtonText for orientation is null";
                return this.description;
            }
            if (TextUtils.isEmpty(rejectButtonText.get(GoogleDialogPredictResult.FIRST_SHOW.showType))) {
                Logger.debug(getAbilityName(), "[isAvailable]return false because first " +
                        "reject button text for orientation is null");
                this.description = "first reject text for orientation is null";
                return this.description;
            }
            if (TextUtils.isEmpty(rejectButtonText.get(GoogleDialogPredictResult.SECOND_SHOW.showType))) {
                Logger.debug(getAbilityName(), "[isAvailable]return false because second " +
                        "reject button text for orientation is null");
                this.description = "second reject text for orientation is null";
                return this.description;
            }

            this.description = "1";
            return this.description;
        } catch (Throwable throwable) {
            // Any exception, including a null config field or a parse failure, is reported as
            // "exception:" plus its message, so callers only need to compare the result with "1".
            Logger.debug(tag, "[isAvailable]return false because exception:" + throwable.getLocalizedMessage());
            this.description = "exception:" + throwable.getLocalizedMessage();
            return this.description;
        }
    }
}

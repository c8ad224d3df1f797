/*
 * Builds the button area of a permission dialog so that it looks like the system permission
 * dialog. isAvailable runs first: it reads style attributes, dimensions and resource ids from
 * packageContext under hostPackageName and parses the extra JSON config. It stores the results in
 * dialogAttrs and in this class's fields, and returns "1" only when every lookup succeeds;
 * otherwise it returns a reason string. addButtonToFinalView relies on those stored values, so it
 * must run only after a successful isAvailable. It shows a throwaway system AlertDialog, takes its
 * positive and negative Buttons, dismisses it, restyles the buttons into a new row under the
 * content view, uses getOrientation to pick a horizontal or vertical arrangement and hands the
 * assembled layout to the superclass.
 */
package com.bytedance.android.push.permission.boot.custom.dialog.google;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.InsetDrawable;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bytedance.android.push.permission.boot.model.GoogleDialogPredictResult;
import com.bytedance.push.helper.PushUiResourceHelper;
import com.bytedance.push.utils.GsonUtils;
import com.bytedance.push.utils.Logger;
import com.bytedance.push.utils.UiAdaptationUtils;
import com.google.gson.annotations.SerializedName;

import java.util.Locale;
import java.util.Map;

/**
 * 魔术手UI定制的能力
 */
public class MagicOsCustomPermissionDialogAbility extends AbsGoogleCustomPermissionDialogAbility {
    /**
     * Logged by every message here and also returned by getLogTag, so superclass logging uses the
     * same tag.
     */
    private final String logTag = "MagicOsCustomPermissionDialogAbility";

    /** 魔术手新UI在系统dialog中两个按钮之间的View的宽度 **/
    protected int spaceBetweenButtonWidth;
    /** 魔术手新UI在系统dialog中两个按钮之间的View高度。-1表示未设置 **/
    protected int spaceBetweenButtonHeight = -1;
    /** 魔术手新UI在系统dialog中两个按钮之间的View水平方向的margin。-1表示未设置 **/
    protected int spaceBetweenButtonMarginHor = -1;
    /** 魔术手新UI在系统dialog中两个按钮之间的View底部的margin。-1表示未设置 **/
    protected int spaceBetweenButtonMarginBottom = -1;
    /** 魔术手新UI在系统dialog中两个按钮之间的View的背景色。如果不设置则透明色 **/
    protected int spaceBetweenButtonBackgroundColor;
    /** 魔术手新UI中buttonList在水平方向时的水平padding。-1表示不修改 **/
    protected int horButtonListPaddingHor = -1;
    /** 魔术手新UI中buttonList在垂直方向时的水平padding。-1表示不修改 **/
    protected int verButtonListPaddingHor = -1;
    /** 从配置中解析出的魔术手额外配置 **/
    protected MagicOsExtraConfig extraConfig;
    /** 系统dialog的主题，即androidhnext:style/Theme.Magic.Dialog **/
    public int sysDialogStyleId;
    /** android中系统dialog根布局的id **/
    public int parentPanelId;
    /** android中系统dialog的AlertController中mButton1的id(就是同意按钮) **/
    public int button1Id;
    /** android中系统dialog的AlertController中mButton2的id(就是拒绝按钮) **/
    public int button2Id;

    /** Hn.Theme.PermissionGrantDialog中buttonStyle指向的系统style **/
    protected int sysDialogButtonStyleId;

    /** 从按钮style中读取的layout属性 **/
    private final int[] layoutAttrs = new int[]{
            android.R.attr.layout_marginTop,
            android.R.attr.minHeight
    };


    /** 接口提供：子类如果需要单独对竖排的按钮组进行修改就可以复写这个接口提供一套layout属性 **/
    public int[] getLayoutAttrs(){
        // The same array instance is returned on every call, and it is not copied. Overriding this
        // changes which attributes are read from both the allow and the deny button styles when
        // the buttons are restyled.
        return layoutAttrs;
    }

    /** 所需要的额外配置，值为各资源的名称 **/
    class MagicOsExtraConfig {
        /** 两个按钮之间那个view的宽 **/
        @SerializedName("space_between_button_view_width_id")
        public String spaceBetweenButtonViewWidthId;

        /** 两个按钮之间那个view的高 **/
        @SerializedName("space_between_button_view_height_id")
        public String spaceBetweenButtonViewHeightId;

        /** 两个按钮之间那个view的水平方向margin **/
        @SerializedName("space_between_button_margin_hor_id")
        public String spaceBetweenButtonMarginHorId;

        /** 两个按钮之间那个view的底部margin **/
        @SerializedName("space_between_button_margin_bottom_id")
        public String spaceBetweenButtonMarginBottomId;

        /** 两个按钮之间那个view的背景色 **/
        @SerializedName("space_between_button_background_color_id")
        public String spaceBetweenButtonBackgroundColorId;

        /** 水平方向时按钮List的水平 padding **/
        @SerializedName("hor_button_list_padding_hor_id")
        public String horButtonListPaddingHorId;

        /** 竖排时按钮List的水平 padding，为空表示不修改 **/
        @SerializedName("ver_button_list_padding_hor_id")
        public String verButtonListPaddingHorId;

        /** 按钮组横排且当前进场动画时长为0时，改用的系统dialog进场动画时长 **/
        @SerializedName("sys_dialog_enter_anim_duration_for_hor_button_group")
        public long sysDialogEnterAnimDurationForHorButtonGroup;
    }

    /** 判断按钮是横着放还是竖着放
     * 横排：0
     * 竖排：1
     * **/
    public int getOrientation(LinearLayout buttonListLayout) {
        // dialog内容区域的宽度
        int dialogContentMaxWidth = dialogAttrs.sysDialogWidth - dialogAttrs.dialogHorizontalMargin * 2;
        // 按钮之间的留白View需要留出宽和水平margin
        int buttonSpaceWidth = spaceBetweenButtonWidth + spaceBetweenButtonMarginHor * 2;
        // 左右的留白距离
        int buttonListHorPadding = buttonListLayout.getPaddingStart() + buttonListLayout.getPaddingEnd();
        // 除去main->content->buttonList左右间隔Dp后的剩余空间
        int usefulContentWidth = dialogContentMaxWidth - buttonListHorPadding - buttonSpaceWidth;
        // 假设两端放文字的按钮，面板仅剩下的可使用的宽度(除去两个按钮之间的距离,之后除以2)
        int dialogUsefulHorSpaceDhalf = usefulContentWidth / 2;

        // Worked example: sysDialogWidth 1000 and dialogHorizontalMargin 40 give a content width
        // of 920. A spacer width of 16 with horizontal margins of 8 gives 32, and row paddings of
        // 24 + 24 give 48. That leaves 920 - 48 - 32 = 840, so each button gets half, 420. A
        // button with 30 + 30 padding and no margins then allows text up to just under 360 pixels.
        Logger.d(logTag, "[getOrientation]dialogWidth：" + dialogContentMaxWidth + " buttonSpaceWidth:" + buttonSpaceWidth + " buttonListHorPadding:" + buttonListHorPadding + " usefulWidth:" + dialogUsefulHorSpaceDhalf);

        // Counts only visible TextView children. Button is a TextView, so both buttons count,
        // while the plain spacer View and any GONE child are ignored.
        int buttonNumber = 0;
        for (int i = 0; i < buttonListLayout.getChildCount(); i++) {
            View child = buttonListLayout.getChildAt(i);
            if (child.getVisibility() == View.VISIBLE && child instanceof TextView) {
                // 只处理可见的TextView
                buttonNumber += 1;
                // A third visible text child forces a vertical arrangement at once, without
                // measuring any more text.
                if (buttonNumber > 2) {
                    // 多于两个按钮
                    return LinearLayout.VERTICAL;
                }
                TextView tv = (TextView) child;
                // 单个按钮的左右内边距加外边距
                int horTotalPaddingOfSingleButton = tv.getPaddingStart() + tv.getPaddingEnd();
                ViewGroup.LayoutParams layoutParams = tv.getLayoutParams();
                // Margins are added only when the layout params carry them; with plain
                // LayoutParams only the padding counts against the half-width.
                if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                    ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
                    horTotalPaddingOfSingleButton = horTotalPaddingOfSingleButton + marginLayoutParams.getMarginStart() + marginLayoutParams.getMarginEnd();
                }
                // 计算按钮text的宽度
                float textLength = tv.getPaint().measureText(tv.getText().toString().toUpperCase(Locale.getDefault()));
                // The text is measured with the button's own Paint, after being uppercased with
                // the default locale.
                Logger.d(logTag, "[getOrientation]paddingHorizontalOfButton:" + horTotalPaddingOfSingleButton + " textWidth:" + textLength);
                // Every counted button is checked against the same half-width. The first button
                // whose text reaches or passes the remaining space returns VERTICAL, so a tie also
                // goes vertical. In the example above, text measuring exactly 360 gives vertical.
                if (textLength >= dialogUsefulHorSpaceDhalf - horTotalPaddingOfSingleButton) {
                    // 文字放不下，竖排
                    return LinearLayout.VERTICAL;
                }
            }
        }
        // Reached when there are at most two visible text children and each one fits, including
        // when there are none at all.
        return LinearLayout.HORIZONTAL;
    }




    /**
     * Returns "1" when this customisation can be used, otherwise a short reason. Each check stores
     * its result in unavailableReason before returning, so the field always holds the outcome of
     * the latest call. The checks run in a fixed order, so only the first failure is reported.
     */
    @Override
    public String isAvailable(Context context) {
        // Logs the reason left over from the previous call, before it is recomputed.
        Logger.d(logTag, "[isAvailable]mAvailable:" + unavailableReason);

        try {
            // The superclass checks run first. Any result other than "1" is passed on unchanged,
            // and the resource lookups below are skipped.
            String superAvailable = super.checkAvailability(context);
            if (!TextUtils.equals(superAvailable, "1")) {
                Logger.d(logTag, "[isAvailable]return false because superAvailable:" + superAvailable);
                unavailableReason = superAvailable;
                return unavailableReason;
            }

            // Parses config.extraConfigJson into the resource names used below. A null result
            // stops the check, because nearly every later step dereferences extraConfig.
            extraConfig = GsonUtils.fromJson(config.extraConfigJson, MagicOsExtraConfig.class);
            if (extraConfig == null) {
                Logger.d(logTag, "[isAvailable]return false because mMagicOsExtraConfig is null");
                unavailableReason = "mMagicOsExtraConfig is null";
                return unavailableReason;
            }

            // 获取系统dialog的设置
            int permissionGrantSingletonThemeId = packageContext.getResources().getIdentifier("Hn.PermissionGrantSingleton", "style", hostPackageName);
            // The attributes are read by their position in this array: index 1 (paddingBottom)
            // becomes sysDialogButtonBottomY, and indexes 2 and 3 become the start and end
            // paddings. The default of -1 marks an attribute the style does not define, and
            // recycling it in finally returns the TypedArray even if a read throws.
            TypedArray ta = packageContext.obtainStyledAttributes(permissionGrantSingletonThemeId, new int[]{
                    android.R.attr.paddingTop,
                    android.R.attr.paddingBottom,
                    android.R.attr.paddingStart,
                    android.R.attr.paddingEnd,
            });
            int dialogPaddingStart;
            int dialogPaddingEnd;
            try {
                dialogAttrs.sysDialogButtonBottomY = ta.getDimensionPixelSize(1, -1);
                dialogPaddingStart = ta.getDimensionPixelSize(2, -1);
                dialogPaddingEnd = ta.getDimensionPixelSize(3, -1);
            } finally {
                ta.recycle();
            }
            if (dialogAttrs.sysDialogButtonBottomY == -1) {
                Logger.d(logTag, "[isAvailable]return false because mSysDialogButtonBottomY is -1");
                unavailableReason = "mSysDialogButtonBottomY is -1";
                return unavailableReason;
            }
            // A single dialogHorizontalMargin is stored, and getOrientation subtracts it twice, so
            // start and end must be equal. If both are -1 they pass this test and fail at the next
            // one.
            if (dialogPaddingStart != dialogPaddingEnd) {
                Logger.d(logTag, "[isAvailable]return false because dialogPaddingStart!=dialogPaddingEnd,dialogPaddingStart:" + dialogPaddingStart + " dialogPaddingEnd:" + dialogPaddingEnd);
                unavailableReason = "dialogPaddingStart!=dialogPaddingEnd";
                return unavailableReason;
            }
            dialogAttrs.dialogHorizontalMargin = dialogPaddingStart;
            if (dialogAttrs.dialogHorizontalMargin == -1) {
                Logger.d(logTag, "[isAvailable]return false because mDialogHorizontalMargin is -1");
                unavailableReason = "mDialogHorizontalMargin is -1";
                return unavailableReason;
            }

            // The dialog background comes from the style's background attribute. A null drawable
            // means the style could not be resolved or does not define one.
            int PermissionGrantDialogBackgroundStyle = packageContext.getResources().getIdentifier("HnPermissionGrantDialog", "style", hostPackageName);
            ta = packageContext.obtainStyledAttributes(PermissionGrantDialogBackgroundStyle, new int[]{
                    android.R.attr.background,
            });
            try {
                dialogAttrs.dialogBackgroundDrawable = ta.getDrawable(0);
            } finally {
                ta.recycle();
            }
            if (dialogAttrs.dialogBackgroundDrawable == null) {
                Logger.d(logTag, "[isAvailable]return false because dialogBackgroundDrawable is null");
                unavailableReason = "dialogBackgroundDrawable is null";
                return unavailableReason;
            }

            // The corner radius is required here. addButtonToFinalView later uses it as the top
            // padding when config.needTopPadding is set.
            dialogAttrs.dialogCornerRadius = PushUiResourceHelper.getDimensionPixelSize(packageContext, "magic_corner_radius_dialog", hostPackageName);
            Logger.d(logTag, "[isAvailable]dialogCornerRadius:" + dialogAttrs.dialogCornerRadius);
            if (dialogAttrs.dialogCornerRadius == -1) {
                Logger.d(logTag, "[isAvailable]return false because dialogCornerRadius is -1");
                unavailableReason = "dialogCornerRadius is -1";
                return unavailableReason;
            }

            // These four paddings become the initial padding of the button row. Each one is
            // checked separately, in the order bottom, top, start, end, which decides which
            // missing value is reported.
            int PermissionGrantButtonList = packageContext.getResources().getIdentifier("Hn.PermissionGrantButtonList", "style", hostPackageName);
            ta = packageContext.obtainStyledAttributes(PermissionGrantButtonList, new int[]{
                    android.R.attr.paddingTop,
                    android.R.attr.paddingBottom,
                    android.R.attr.paddingStart,
                    android.R.attr.paddingEnd,
            });
            try {
                dialogAttrs.buttonListPaddingTop = ta.getDimensionPixelSize(0, -1);
                dialogAttrs.buttonListPaddingBottom = ta.getDimensionPixelSize(1, -1);
                dialogAttrs.buttonListPaddingStart = ta.getDimensionPixelSize(2, -1);
                dialogAttrs.buttonListPaddingEnd = ta.getDimensionPixelSize(3, -1);
            } finally {
                ta.recycle();
            }
            Logger.d(logTag, "[isAvailable]mButtonListPaddingStart:" + dialogAttrs.buttonListPaddingStart + " mButtonListPaddingEnd:" + dialogAttrs.buttonListPaddingEnd);
            if (dialogAttrs.buttonListPaddingBottom == -1) {
                Logger.d(logTag, "[isAvailable]return false because mButtonListPaddingBottom is -1");
                unavailableReason = "mButtonListPaddingBottom is -1";
                return unavailableReason;
            }
            if (dialogAttrs.buttonListPaddingTop == -1) {
                Logger.d(logTag, "[isAvailable]return false because mButtonListPaddingTop is -1");
                unavailableReason = "mButtonListPaddingTop is -1";
                return unavailableReason;
            }
            if (dialogAttrs.buttonListPaddingStart == -1) {
                Logger.d(logTag, "[isAvailable]return false because mButtonListPaddingStart is -1");
                unavailableReason = "mButtonListPaddingStart is -1";
                return unavailableReason;
            }
            if (dialogAttrs.buttonListPaddingEnd == -1) {
                Logger.d(logTag, "[isAvailable]return false because mButtonListPaddingEnd is -1");
                unavailableReason = "mButtonListPaddingEnd is -1";
                return unavailableReason;
            }

            // bottomOffset receives the resource id of the deny button style. getIdentifier
            // returns 0 when the name is not found, hence the <= 0 test. addButtonToFinalView
            // applies this style to the reject button.
            bottomOffset = packageContext.getResources().getIdentifier("Hn.PermissionGrantButtonDeny", "style", hostPackageName);
            if (bottomOffset <= 0) {
                Logger.d(logTag, "[isAvailable]return false because mRejectButtonStyleId<0");
                unavailableReason = "mRejectButtonStyleId<0";
                return unavailableReason;
            }

            // leftOffset receives the resource id of the allow button style, applied to the allow
            // button in the same way.
            leftOffset = packageContext.getResources().getIdentifier("Hn.PermissionGrantButtonAllow", "style", hostPackageName);
            if (leftOffset <= 0) {
                Logger.d(logTag, "[isAvailable]return false because mGrantButtonStyleId<0");
                unavailableReason = "mGrantButtonStyleId<0";
                return unavailableReason;
            }

            // The button top margin must be strictly positive, so a zero value fails too. It later
            // becomes the top margin of both buttons.
            int PermissionGrantButton = packageContext.getResources().getIdentifier("Hn.PermissionGrantButton", "style", hostPackageName);
            ta = packageContext.obtainStyledAttributes(PermissionGrantButton, new int[]{
                    android.R.attr.layout_marginTop,
            });
            try {
                dialogAttrs.buttonMarginTop = ta.getDimensionPixelSize(0, -1);
            } finally {
                ta.recycle();
            }
            if (dialogAttrs.buttonMarginTop <= 0) {
                Logger.d(logTag, "[isAvailable]return false because mButtonMarginTop<0");
                unavailableReason = "mButtonMarginTop<0";
                return unavailableReason;
            }

            // The parentPanel, button1 and button2 ids are not checked for zero here; they are
            // used only when the system dialog's views are looked up.
            int systemResId = Resources.getSystem().getIdentifier("parentPanel", "id", "android");
            parentPanelId = systemResId;

            systemResId = Resources.getSystem().getIdentifier("button1", "id", "android");
            button1Id = systemResId;
            systemResId = Resources.getSystem().getIdentifier("button2", "id", "android");
            button2Id = systemResId;

            // Uses the fully qualified "package:type/entry" form, so type and package are passed
            // as null. The id is the theme used to build the throwaway AlertDialog.
            systemResId = Resources.getSystem().getIdentifier("androidhnext:style/Theme.Magic.Dialog", null, null);
            sysDialogStyleId = systemResId;
            if (systemResId <= 0) {
                Logger.d(logTag, "[isAvailable]return false because mSysDialogStyleId<0");
                unavailableReason = "mSysDialogStyleId<0";
                return unavailableReason;
            }

            // The spacer width is required and must be non-negative. The optional values below
            // keep -1 when their resource name is empty, and fail only when a name is given but
            // resolves to a negative size.
            spaceBetweenButtonWidth = PushUiResourceHelper.getDimensionPixelSize(packageContext, extraConfig.spaceBetweenButtonViewWidthId, hostPackageName);
            Logger.d(logTag, "[isAvailable]mSpaceBetweenButtonWidth:" + spaceBetweenButtonWidth);
            if (spaceBetweenButtonWidth < 0) {
                Logger.d(logTag, "[isAvailable]return false because mSpaceBetweenButton<0");
                unavailableReason = "mSpaceBetweenButton<0";
                return unavailableReason;
            }

            // With no height name, the height stays -1. That equals MATCH_PARENT when it is passed
            // to the spacer's LinearLayout.LayoutParams.
            if (!TextUtils.isEmpty(extraConfig.spaceBetweenButtonViewHeightId)) {
                spaceBetweenButtonHeight = PushUiResourceHelper.getDimensionPixelSize(packageContext, extraConfig.spaceBetweenButtonViewHeightId, hostPackageName);
                if (spaceBetweenButtonHeight < 0) {
                    Logger.d(logTag, "[isAvailable]return false because mSpaceBetweenButtonHeight<0");
                    unavailableReason = "mSpaceBetweenButtonHeight<0";
                    return unavailableReason;
                }
            }

            // The horizontal margin stays -1 when unset. The spacer margins are then left alone,
            // because addButtonToFinalView applies them only when the value is above -1.
            if (!TextUtils.isEmpty(extraConfig.spaceBetweenButtonMarginHorId)) {
                spaceBetweenButtonMarginHor = PushUiResourceHelper.getDimensionPixelSize(packageContext, extraConfig.spaceBetweenButtonMarginHorId, hostPackageName);
                if (spaceBetweenButtonMarginHor < 0) {
                    Logger.d(logTag, "[isAvailable]return false because mSpaceBetweenButtonMarginHor<0");
                    unavailableReason = "mSpaceBetweenButtonMarginHor<0";
                    return unavailableReason;
                }
            }

            if (!TextUtils.isEmpty(extraConfig.spaceBetweenButtonMarginBottomId)) {
                spaceBetweenButtonMarginBottom = PushUiResourceHelper.getDimensionPixelSize(packageContext, extraConfig.spaceBetweenButtonMarginBottomId, hostPackageName);
                if (spaceBetweenButtonMarginBottom < 0) {
                    Logger.d(logTag, "[isAvailable]return false because mSpaceBetweenButtonMarginBottom<0");
                    unavailableReason = "mSpaceBetweenButtonMarginBottom<0";
                    return unavailableReason;
                }
            }

            // The colour is resolved by name with resource type "color" and read once here. When
            // no name is given, the field stays 0 and the spacer gets no background colour.
            if (!TextUtils.isEmpty(extraConfig.spaceBetweenButtonBackgroundColorId)) {
                int colorId = packageContext.getResources().getIdentifier(
                        extraConfig.spaceBetweenButtonBackgroundColorId, "color", hostPackageName
                );
                if (colorId <= 0) {
                    Logger.d(logTag, "[isAvailable]return false because mSpaceBetweenButtonBackgroundColorId<0");
                    unavailableReason = "mSpaceBetweenButtonBackgroundColorId<0";
                    return unavailableReason;
                }

                spaceBetweenButtonBackgroundColor = packageContext.getResources().getColor(colorId);
            }

            // The horizontal and vertical row paddings are optional overrides. Whichever one
            // matches the chosen orientation replaces the start and end padding, unless it is -1.
            if (!TextUtils.isEmpty(extraConfig.horButtonListPaddingHorId)) {
                horButtonListPaddingHor = PushUiResourceHelper.getDimensionPixelSize(packageContext, extraConfig.horButtonListPaddingHorId, hostPackageName);
                if (horButtonListPaddingHor < 0) {
                    Logger.d(logTag, "[isAvailable]return false because mHorButtonListPaddingHor<0");
                    unavailableReason = "mHorButtonListPaddingHor<0";
                    return unavailableReason;
                }
            }

            if (!TextUtils.isEmpty(extraConfig.verButtonListPaddingHorId)) {
                verButtonListPaddingHor = PushUiResourceHelper.getDimensionPixelSize(packageContext, extraConfig.verButtonListPaddingHorId, hostPackageName);
                if (verButtonListPaddingHor < 0) {
                    Logger.d(logTag, "[isAvailable]return false because mVerButtonListPaddingHor<0");
                    unavailableReason = "mVerButtonListPaddingHor<0";
                    return unavailableReason;
                }
            }

            // The buttonStyle attribute is read as text, and the code takes everything after the
            // first character as a decimal style id. A missing or non-numeric value throws, and
            // the outer catch turns that into an "exception:" reason.
            int hnPermissionGrantDialogTheme = packageContext.getResources().getIdentifier("Hn.Theme.PermissionGrantDialog", "style", hostPackageName);
            ta = packageContext.obtainStyledAttributes(hnPermissionGrantDialogTheme, new int[]{
                    android.R.attr.buttonStyle
            });
            String buttonStyle;
            try {
                buttonStyle = ta.getString(0);
            } finally {
                ta.recycle();
            }
            sysDialogButtonStyleId = Integer.parseInt(buttonStyle.substring(1));
            if (sysDialogButtonStyleId <= 0) {
                Logger.d(logTag, "[isAvailable]return false because mSysDialogButtonStyleId<0");
                unavailableReason = "mSysDialogButtonStyleId<0";
                return unavailableReason;
            }

            // Both the agree and reject text maps must hold non-empty texts for the first and
            // second showing. addButtonToFinalView measures the layout with the second-show texts
            // before setting the current ones.
            Map<String, String> agreeMap = config.agreeButtonTexts;
            if (agreeMap == null) {
                Logger.d(getLogTag(), "[isAvailable]return false because agreeButtonText for orientation map is null");
                unavailableReason = "agreeButtonText for orientation is null";
                return unavailableReason;
            }
            if (TextUtils.isEmpty(agreeMap.get(GoogleDialogPredictResult.FIRST_SHOW.showType))) {
                Logger.d(getLogTag(), "[isAvailable]return false because first agree button text for orientation is null");
                unavailableReason = "first agree button text for orientation is null";
                return unavailableReason;
            }
            if (TextUtils.isEmpty(agreeMap.get(GoogleDialogPredictResult.SECOND_SHOW.showType))) {
                Logger.d(getLogTag(), "[isAvailable]return false because second agree button text for orientation is null");
                unavailableReason = "second agree button text for orientation is null";
                return unavailableReason;
            }

            Map<String, String> rejectMap = config.rejectButtonTexts;
            if (rejectMap == null) {
                Logger.d(getLogTag(), "[isAvailable]return false because rejectButtonText map for orientation is null");
                unavailableReason = "rejectButtonText for orientation is null";
                return unavailableReason;
            }
            if (TextUtils.isEmpty(rejectMap.get(GoogleDialogPredictResult.FIRST_SHOW.showType))) {
                Logger.d(getLogTag(), "[isAvailable]return false because first reject button text for orientation is null");
                unavailableReason = "first reject text for orientation is null";
                return unavailableReason;
            }
            if (TextUtils.isEmpty(rejectMap.get(GoogleDialogPredictResult.SECOND_SHOW.showType))) {
                Logger.d(getLogTag(), "[isAvailable]return false because second reject button text for orientation is null");
                unavailableReason = "second reject text for orientation is null";
                return unavailableReason;
            }

            // "1" is the success marker, the same value that the superclass result is tested
            // against at the start.
            unavailableReason = "1";
            return unavailableReason;
        } catch (Throwable e) {
            Logger.d(logTag, "[isAvailable]return false because exception:" + e.getLocalizedMessage());
            unavailableReason = "exception:" + e.getLocalizedMessage();
            return unavailableReason;
        }
    }

    /**
     * Needs a successful isAvailable first, because every id, style and size used here comes from
     * it. The method builds a vertical layout holding contentView followed by the button row, and
     * returns whatever the superclass makes of that layout.
     */
    @Override
    public View addButtonToFinalView(final Context dialogContext, View contentView) {
        // 创建一个系统dialog，从中取出系统的同意和拒绝按钮
        AlertDialog.Builder builder = new AlertDialog.Builder(
                dialogContext, sysDialogStyleId);
        // These listeners only log. The buttons are moved out of this dialog further down.
        builder.setPositiveButton(getAgreeButtonText(), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Logger.d(logTag, "[addButtonToFinalView]agree button click");
            }
        });

        builder.setNegativeButton(getRejectButtonText(), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Logger.d(logTag, "[addButtonToFinalView]reject button click");
            }
        });

        // show() is needed before the lookups, because the dialog builds its view hierarchy on
        // creation and the panel and buttons cannot be found until then.
        final AlertDialog sysDialog = builder.create();
        sysDialog.show();
        // 隐藏原始根布局
        View sysParentPanel = ((View) sysDialog.findViewById(parentPanelId).getParent().getParent().getParent());

        // 改变dialog原始背景色
        if (!TextUtils.isEmpty(config.backgroundColor)) {
            // Assumes the panel background is an InsetDrawable wrapping a GradientDrawable. When a
            // background colour is configured and that inner drawable has a colour filter, the
            // colour is applied to dialogAttrs.dialogBackgroundDrawable, not to the system panel.
            // An unparsable colour string makes Color.parseColor throw, and nothing here catches
            // it.
            InsetDrawable div = (InsetDrawable) sysParentPanel.getBackground();

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                GradientDrawable gradientDrawable = (GradientDrawable) div.getDrawable();
                if (gradientDrawable != null && gradientDrawable.getColorFilter() != null && dialogAttrs.dialogBackgroundDrawable instanceof GradientDrawable) {
                    ((GradientDrawable) dialogAttrs.dialogBackgroundDrawable).setColor(Color.parseColor(config.backgroundColor));
                }
            }
        }

        // The system panel is hidden before the buttons are taken from it.
        sysParentPanel.setVisibility(View.INVISIBLE);

        // The platform ids of the two buttons are replaced with 2 (allow) and 3 (reject), and the
        // new row gets id 4.
        Button allowButton = (Button) sysDialog.findViewById(button1Id);
        allowButton.setId(2);

        Button rejectButton = (Button) sysDialog.findViewById(button2Id);
        rejectButton.setId(3);

        // 记录系统按钮的文字颜色
        Logger.d(logTag, "[addButtonToFinalView]sysDialogButtonTextColor:" + allowButton.getTextColors().getDefaultColor());

        // 取出按钮后关闭系统dialog
        sysDialog.dismiss();

        // The outer column puts contentView at index 0; the button row is appended as the last
        // child at the end of the method.
        LinearLayout layout = new LinearLayout(dialogContext);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        layout.setLayoutParams(layoutParams);
        layout.setOrientation(LinearLayout.VERTICAL);
        // Top padding equal to the corner radius is added only when it is requested and the radius
        // is positive.
        if (
                config.needTopPadding &&
                        dialogAttrs.dialogCornerRadius > 0
        ) {
            layout.setPadding(0, dialogAttrs.dialogCornerRadius, 0, 0);
        }
        layout.addView(contentView, 0);

        // 按钮组布局
        LinearLayout buttonListLayout = new LinearLayout(dialogContext);
        // Both buttons are detached from their dialog parents before being added here, because
        // addView throws when a view still has a parent.
        buttonListLayout.setId(4);
        buttonListLayout.setOrientation(LinearLayout.HORIZONTAL);
        ((ViewGroup) allowButton.getParent()).removeView(allowButton);
        ((ViewGroup) rejectButton.getParent()).removeView(rejectButton);

        layoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // These paddings from the button list style are the default, and an orientation-specific
        // override may replace the start and end values later.
        buttonListLayout.setPadding(
                dialogAttrs.buttonListPaddingStart,
                dialogAttrs.buttonListPaddingTop,
                dialogAttrs.buttonListPaddingEnd,
                dialogAttrs.buttonListPaddingBottom
        );
        buttonListLayout.setLayoutParams(layoutParams);

        // The spacer sits between the two buttons at the bottom of the row. It starts GONE, so it
        // takes no space in a vertical row, and it is made visible only for the horizontal
        // arrangement.
        final View spaceBetweenButtonView = new View(dialogContext);
        layoutParams = new LinearLayout.LayoutParams(
                spaceBetweenButtonWidth,
                spaceBetweenButtonHeight
        );
        spaceBetweenButtonView.setLayoutParams(layoutParams);
        spaceBetweenButtonView.setVisibility(View.GONE);
        layoutParams.gravity = Gravity.BOTTOM;
        if (!TextUtils.isEmpty(extraConfig.spaceBetweenButtonBackgroundColorId)) {
            spaceBetweenButtonView.setBackgroundColor(spaceBetweenButtonBackgroundColor);
        }
        // Horizontal margins are set only when configured. The bottom margin is applied after
        // them, so it is kept in either case.
        if (spaceBetweenButtonMarginHor > -1) {
            layoutParams.setMargins(
                    spaceBetweenButtonMarginHor,
                    0,
                    spaceBetweenButtonMarginHor,
                    0
            );
        }
        if (spaceBetweenButtonMarginBottom > -1) {
            layoutParams.bottomMargin = spaceBetweenButtonMarginBottom;
        }

        // 读取系统dialog按钮style中的padding
        int[] probeSystemDialogButtonStyle = new int[]{
                android.R.attr.paddingStart,
                android.R.attr.paddingEnd,
                android.R.attr.paddingTop,
                android.R.attr.paddingBottom
        };
        // The system button style is read once, applied to both buttons and then recycled.
        TypedArray taProbeSystemDialogButtonStyle = packageContext.obtainStyledAttributes(sysDialogButtonStyleId, probeSystemDialogButtonStyle);
        // The starting order is reject, spacer, allow. A vertical arrangement later moves reject
        // to the end.
        buttonListLayout.addView(rejectButton);
        buttonListLayout.addView(spaceBetweenButtonView);
        buttonListLayout.addView(allowButton);

        // Applies the attributes named by getLayoutAttrs from the allow style to the allow button,
        // then makes the button visible.
        TypedArray allow = packageContext.obtainStyledAttributes(leftOffset, getLayoutAttrs());
        PushUiResourceHelper.applyStyleAttributes(allowButton, dialogContext, packageContext.getResources(), allow, getLayoutAttrs());
        allow.recycle();
        allowButton.setVisibility(View.VISIBLE);

        // The same attribute set is applied to the reject button from the deny style.
        TypedArray deny = packageContext.obtainStyledAttributes(bottomOffset, getLayoutAttrs());
        PushUiResourceHelper.applyStyleAttributes(rejectButton, dialogContext, packageContext.getResources(), deny, getLayoutAttrs());
        deny.recycle();

        // The system button paddings are applied to both buttons after their own layout
        // attributes.
        PushUiResourceHelper.applyStyleAttributes(allowButton, dialogContext, packageContext.getResources(), taProbeSystemDialogButtonStyle, probeSystemDialogButtonStyle);
        PushUiResourceHelper.applyStyleAttributes(rejectButton, dialogContext, packageContext.getResources(), taProbeSystemDialogButtonStyle, probeSystemDialogButtonStyle);
        taProbeSystemDialogButtonStyle.recycle();

        // 修改文案和两个按钮排列方式
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            DisplayMetrics dm = UiAdaptationUtils.getDisplayMetrics(dialogContext);
            Logger.d(logTag, "[isAvailable]widthPixels:"  + dm.widthPixels + " heightPixels:" + dm.heightPixels);

            // 先用第二次展示的文案计算横竖排
            allowButton.setText(getSecondAgreeButtonText());
            rejectButton.setText(getSecondRejectButtonText());
            int orientation = getOrientation(buttonListLayout);
            Logger.d(logTag, "[addButtonToFinalView]orientation：" + orientation);
            buttonListLayout.setOrientation(orientation);

            // 算完横竖后再改回真文案
            allowButton.setText(getAgreeButtonText());
            rejectButton.setText(getRejectButtonText());

            // Both margin sets are replaced by a top margin only, which removes any start or end
            // margins the styles applied.
            LinearLayout.LayoutParams allowLp = (LinearLayout.LayoutParams)allowButton.getLayoutParams();
            allowLp.setMargins(0, dialogAttrs.buttonMarginTop, 0, 0);

            LinearLayout.LayoutParams rejectLp = (LinearLayout.LayoutParams)rejectButton.getLayoutParams();
            rejectLp.setMargins(0, dialogAttrs.buttonMarginTop, 0, 0);

            int buttonListPaddingHor = -1;
            // In the horizontal case, both buttons get width 0 with weight 1, so they split the
            // row's free space equally around the spacer. An enter animation duration of 0 is
            // replaced by the configured value; this writes to the shared config, so the change
            // persists for later uses of it.
            if (orientation == LinearLayout.HORIZONTAL) {
                if (config.enterAnimDuration == 0) {
                    Logger.d(logTag, "[addButtonToFinalView]update sysDialogEnterAnimDuration to " + extraConfig.sysDialogEnterAnimDurationForHorButtonGroup);
                    config.enterAnimDuration = extraConfig.sysDialogEnterAnimDurationForHorButtonGroup;
                }
                buttonListPaddingHor = horButtonListPaddingHor;

                allowLp.width = 0;
                allowLp.weight = 1.0f;
                allowButton.setLayoutParams(allowLp);
                // 令text居中
                allowButton.setGravity(Gravity.CENTER);
                rejectButton.setGravity(Gravity.CENTER);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    allowButton.setForegroundGravity(Gravity.CENTER);
                    rejectButton.setForegroundGravity(Gravity.CENTER);
                }

                rejectLp.width = 0;
                rejectLp.weight = 1.0f;
                rejectButton.setLayoutParams(rejectLp);
                spaceBetweenButtonView.setVisibility(View.VISIBLE);
            } else { // 竖放的时候
                buttonListPaddingHor = verButtonListPaddingHor;

                // 竖排时拒绝按钮移到最后
                buttonListLayout.removeView(rejectButton);
                buttonListLayout.addView(rejectButton);
            }
            // The override replaces only the start and end padding, and only when the value for
            // the chosen orientation is configured; top and bottom padding are kept.
            if (buttonListPaddingHor != -1) {
                Logger.d(
                        logTag,
                        "[addButtonToFinalView]update buttonListLayout paddingStart from " +
                                dialogAttrs.buttonListPaddingStart + " to " + buttonListPaddingHor
                );
                buttonListLayout.setPadding(
                        buttonListPaddingHor,
                        buttonListLayout.getPaddingTop(),
                        buttonListPaddingHor,
                        buttonListLayout.getPaddingBottom()
                );
            }
        }

        // The button row is added last, so it sits below contentView in the column.
        layout.addView(buttonListLayout);
        return super.addButtonToFinalView(dialogContext, layout);
    }


    @Override
    public String getLogTag() {
        // Returns the same tag used by this class's own log calls.
        return logTag;
    }
}

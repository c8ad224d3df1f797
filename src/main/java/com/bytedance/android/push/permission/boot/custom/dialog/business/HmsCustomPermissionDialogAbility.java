package com.bytedance.android.push.permission.boot.custom.dialog.business;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.InsetDrawable;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bytedance.android.push.permission.boot.custom.dialog.view.RoundButtonCoverDrawable;
import com.bytedance.android.push.permission.boot.listener.IAddButtonViewResultCallback;
import com.bytedance.android.push.permission.boot.model.BusinessCustomDialogViewResource;
import com.bytedance.common.push.ActivityLifecycleObserver;
import com.bytedance.push.utils.Logger;
import com.bytedance.push.utils.SystemUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Lays out an EMUI-themed system AlertDialog invisibly to measure and restyle its panel, then
 * hands that panel on. When the dialog is translucent it also places opaque overlay windows over
 * the button row.
 */
public class HmsCustomPermissionDialogAbility extends AbsBusinessCustomPermissionDialogAbility {

    private final String tag = "HmsCustomPermissionDialogAbility";

    private final List<View> overlayViews = new ArrayList<>();

    /**
     * Covers darkContent from its top down to the top of the button row.
     */
    protected void addTopCover(final Activity activity, BusinessCustomDialogViewResource viewResource) {
        View darkContent = viewResource.darkWindowView.rootView;
        View lightContent = viewResource.lightWindowView.rootView;

        // View 3 is the id given in addButtonView to the view found by rejectButtonId. h is its
        // top within darkContent, assuming its parent is a direct child of darkContent.
        View bottomLine = darkContent.findViewById(3);
        ViewGroup bottomLineParent = (ViewGroup) bottomLine.getParent();

        int w = lightContent.getWidth();
        int h = bottomLineParent.getTop() + bottomLine.getTop();
        // With BOTTOM gravity, y is measured up from the screen bottom. The window's top lands at
        // sysDialogButtonBottomY plus darkContent's height, and it reaches down to the top of view
        // 3. E.g. 40 + 600 - 500 = 140, so it spans 140..640 px from the bottom.
        int topMargin = attrs.sysDialogButtonBottomY + darkContent.getHeight() - h;
        Logger.debug("addViewToButtonTop:" + attrs.sysDialogButtonBottomY + ":" + bottomLine.getTop() + ":" + bottomLineParent.getTop() + ":" + bottomLine.getHeight());
        ImageView overlayView = new ImageView(activity);
        overlayView.setBackgroundColor(attrs.dialogBgColor);
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(w, h,
                WindowManager.LayoutParams.TYPE_APPLICATION,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                PixelFormat.TRANSLUCENT);
        params.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        params.y = topMargin;
        addOverlayView(activity, overlayView, params);
    }

    @Override
    protected void onDialogResourceShown(Activity activity, BusinessCustomDialogViewResource viewResource) {

        // Cover the button area of the translucent system dialog with opaque overlay windows
        if (attrs.isTranslucent()) {
            addTopCover(activity, viewResource);
            addBottomCover(activity, viewResource);
            addBottomLeftCover(activity, viewResource);
            addBottomRightCover(activity, viewResource);
            addBottomCornerCover(activity, viewResource);
            // Remove the overlay windows once the dialog content leaves its window
            final WindowManager manager = activity.getWindowManager();
            viewResource.darkWindowView.rootView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                    v.removeOnAttachStateChangeListener(this);
                    removeOverlayViews(manager);
                }
            });
        }
    }

    private void removeOverlayViews(WindowManager manager) {
        for (View view : overlayViews) {
            if (view.isAttachedToWindow()) {
                manager.removeViewImmediate(view);
            }
        }
        overlayViews.clear();
    }

    /**
     * Covers the space between the two buttons.
     */
    private void addBottomCornerCover(Activity activity, BusinessCustomDialogViewResource viewResource) {
        View darkContent = viewResource.darkWindowView.rootView;
        View bottomRightButton = darkContent.findViewById(2);
        View bottomLeftButton = darkContent.findViewById(3);
        ViewGroup bottomLineParent = (ViewGroup) bottomRightButton.getParent();

        // Spans the gap between the two buttons plus half a button height on each side. E.g. right
        // button left 300, left button right 260, height 40 gives 40 + 40 = 80 px.
        int overlayWidth = bottomRightButton.getLeft() - bottomLeftButton.getRight() + bottomRightButton.getHeight();
        int overlayHeight = bottomRightButton.getHeight();
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(overlayWidth, overlayHeight,
                WindowManager.LayoutParams.TYPE_APPLICATION,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                PixelFormat.TRANSLUCENT);
        // Centered horizontally, so it lines up only when the gap between the buttons sits in the
        // middle of the screen.
        params.gravity = Gravity.BOTTOM | Gravity.CENTER;
        // Same vertical placement as the left and right covers: sysDialogButtonBottomY plus the
        // distance from the button's bottom to darkContent's bottom. This puts the window's bottom
        // edge level with the button's bottom, e.g. 40 + 16 + 8 = 64 px above the screen bottom.
        params.y = attrs.sysDialogButtonBottomY + (bottomLineParent.getHeight() - bottomLeftButton.getBottom()) + (darkContent.getHeight() - bottomLineParent.getBottom());
        ImageView overlayView = new ImageView(activity);
        RoundButtonCoverDrawable drawable = new RoundButtonCoverDrawable(attrs.dialogBgColor, RoundButtonCoverDrawable.FLAG_LEFT | RoundButtonCoverDrawable.FLAG_RIGHT);
        overlayView.setBackground(drawable);
        addOverlayView(activity, overlayView, params);
    }

    /**
     * Covers everything below the button row; with expandBottomEmptyArea it reaches the screen
     * bottom.
     */
    private void addBottomCover(Activity activity, BusinessCustomDialogViewResource viewResource) {
        View lightContent = viewResource.lightWindowView.rootView;
        View darkContent = viewResource.darkWindowView.rootView;
        View bottomLeftButton = darkContent.findViewById(3);
        ViewGroup bottomLineParent = (ViewGroup) bottomLeftButton.getParent();
        int overlayWidth = lightContent.getWidth();
        // Runs from the button's bottom down to darkContent's bottom. When expanded it also takes
        // the sysDialogButtonBottomY strip, which is why y drops to 0 below.
        int overlayHeight = bottomLineParent.getHeight() - bottomLeftButton.getBottom() + (darkContent.getHeight() - bottomLineParent.getBottom());
        if (itemConfig.expandBottomEmptyArea) {
            overlayHeight += attrs.sysDialogButtonBottomY;
        }
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(overlayWidth, overlayHeight,
                WindowManager.LayoutParams.TYPE_APPLICATION,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                PixelFormat.TRANSLUCENT);
        params.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        if(itemConfig.expandBottomEmptyArea){
            params.y = 0;
        }else{
            params.y = attrs.sysDialogButtonBottomY;
        }


        ImageView overlayView = new ImageView(activity);
        overlayView.setBackgroundColor(attrs.dialogBgColor);
        addOverlayView(activity, overlayView, params);
    }

    /**
     * Covers the strip left of view 3 plus half its height.
     */
    private void addBottomLeftCover(Activity activity, BusinessCustomDialogViewResource viewResource) {
        View darkContent = viewResource.darkWindowView.rootView;
        View bottomLeftButton = darkContent.findViewById(3);
        ViewGroup bottomLineParent = (ViewGroup) bottomLeftButton.getParent();

        int overlayX;
        int overlayWidth;
        if(itemConfig.expandBottomEmptyArea){
            overlayX = darkContent.getLeft()+bottomLeftButton.getLeft();
            // Width runs from the window's left edge to half a button height past the button's
            // left side, e.g. 24 + 40 / 2 = 44 px. darkContent's left offset is added because in
            // this mode the window starts at x = 0.
            overlayWidth = overlayX + bottomLeftButton.getHeight() / 2;
        }else{
            // Not expanded: the window starts at the horizontal margin, so the button's own left
            // offset is enough.
            overlayX = bottomLeftButton.getLeft();
            overlayWidth = overlayX + bottomLeftButton.getHeight() / 2;
        }
        int overlayHeight = bottomLeftButton.getHeight();
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(overlayWidth, overlayHeight,
                WindowManager.LayoutParams.TYPE_APPLICATION,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                PixelFormat.TRANSLUCENT);
        params.gravity = Gravity.BOTTOM | Gravity.START;
        if(itemConfig.expandBottomEmptyArea){
            params.x = 0;
        }else{
            params.x = attrs.dialogHorizontalMargin;
        }
        params.y = attrs.sysDialogButtonBottomY + (bottomLineParent.getHeight() - bottomLeftButton.getBottom()) + (darkContent.getHeight() - bottomLineParent.getBottom());
        ImageView overlayView = new ImageView(activity);
        RoundButtonCoverDrawable drawable = new RoundButtonCoverDrawable(attrs.dialogBgColor, RoundButtonCoverDrawable.FLAG_RIGHT);
        overlayView.setBackground(drawable);
        addOverlayView(activity, overlayView, params);
    }

    /**
     * Covers the strip right of view 2 plus half its height.
     */
    private void addBottomRightCover(Activity activity, BusinessCustomDialogViewResource viewResource) {
        View lightContent = viewResource.lightWindowView.rootView;
        View darkContent = viewResource.darkWindowView.rootView;
        View bottomRightButton = darkContent.findViewById(2);
        ViewGroup bottomRightButtonParent = (ViewGroup) bottomRightButton.getParent();

        int overlayWidth;
        if(itemConfig.expandBottomEmptyArea){
            // Expanded: the width also covers the strip between darkContent's right edge and the
            // right side of lightContent, since x is 0 at END gravity.
            overlayWidth = lightContent.getWidth() - darkContent.getRight() + (bottomRightButtonParent.getWidth() - bottomRightButton.getRight());
            overlayWidth = overlayWidth + bottomRightButton.getHeight() / 2;
        }else{
            overlayWidth = (bottomRightButtonParent.getWidth() - bottomRightButton.getRight());
            overlayWidth = overlayWidth + bottomRightButton.getHeight() / 2;
        }
        int overlayHeight = bottomRightButton.getHeight();
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(overlayWidth, overlayHeight,
                WindowManager.LayoutParams.TYPE_APPLICATION,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                PixelFormat.TRANSLUCENT);
        params.gravity = Gravity.BOTTOM | Gravity.END;
        if(itemConfig.expandBottomEmptyArea){
            params.x = 0;
        }else{
            params.x = attrs.dialogHorizontalMargin;
        }
        params.y = attrs.sysDialogButtonBottomY + (bottomRightButtonParent.getHeight() - bottomRightButton.getBottom()) + (darkContent.getHeight() - bottomRightButtonParent.getBottom());
        ImageView overlayView = new ImageView(activity);
        RoundButtonCoverDrawable drawable = new RoundButtonCoverDrawable(attrs.dialogBgColor, RoundButtonCoverDrawable.FLAG_LEFT);
        overlayView.setBackground(drawable);
        addOverlayView(activity, overlayView, params);
    }

    private void addOverlayView(Activity activity, View overlayView, WindowManager.LayoutParams params) {
        WindowManager manager = activity.getWindowManager();
        manager.addView(overlayView, params);
        overlayViews.add(overlayView);
    }

    /**
     * Builds a system-themed AlertDialog around contentView only to lay it out. The restyled panel
     * goes to callback and the dialog itself is dismissed. The button listeners only log.
     */
    @Override
    public void addButtonView(final Context context, final View contentView, final IAddButtonViewResultCallback callback) {
        Logger.debug(tag, "[addButtonToFinalView]");

        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context, attrs.sysAlertDialogThemeId);
        dialogBuilder.setPositiveButton(itemConfig.agreeButtonText, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Logger.debug(tag, "[addButtonToFinalView]agree button click");
            }
        });

        dialogBuilder.setNegativeButton(itemConfig.rejectButtonText, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Logger.debug(tag, "[addButtonToFinalView]reject button click");
            }
        });

        dialogBuilder.setView(contentView);
        final AlertDialog alertDialog = dialogBuilder.create();
        alertDialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(final DialogInterface dialog) {
                final AlertDialog curDialog = alertDialog;
                final View ketContentView = curDialog.getWindow().getDecorView();
                ketContentView.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                    @Override
                    public boolean onPreDraw() {
                        // The layout is captured and the callback reached only on API 29+. On
                        // older levels this listener stays registered and keeps returning true,
                        // and callback is never called.
                        if (Build.VERSION.SDK_INT >= 29) {
                            ketContentView.getViewTreeObserver().removeOnPreDrawListener(this);
                            // Read first, because every cover method positions its window relative
                            // to this offset.
                            attrs.sysDialogButtonBottomY = curDialog.getWindow().getAttributes().y;
                            Logger.debug(tag, "[addButtonToFinalView]expandBottomEmptyArea:"+itemConfig.expandBottomEmptyArea+" mSysDialogButtonBottomY:" + attrs.sysDialogButtonBottomY);
                            LinearLayout outTitleLayout = (LinearLayout) curDialog.findViewById(attrs.parentPanelId);
                            Button leftButton = null;
                            // The panel is taken as the third ancestor of the parentPanelId view,
                            // so this depends on the system dialog's view nesting. A different
                            // depth gives the wrong view or a ClassCastException, and nothing here
                            // catches it.
                            final View parentPanel = (View) outTitleLayout.getParent().getParent().getParent();

                            leftButton = (Button) parentPanel.findViewById(attrs.agreeButtonId);
                            final View sysDialogContent = (View) outTitleLayout.getParent().getParent();
                            LinearLayout bottomLayout = (LinearLayout) parentPanel.findViewById(attrs.buttonPanelId);
                            // Assumes the panel background is an InsetDrawable wrapping a
                            // GradientDrawable. Radius, color and alpha are all read from that
                            // inner drawable.
                            final InsetDrawable insetDrawable = (InsetDrawable) parentPanel.getBackground();
                            GradientDrawable drawable = (GradientDrawable) insetDrawable.getDrawable();
                            attrs.alertDialogRadius = drawable.getCornerRadius();
                            int btColor = drawable.getColor().getDefaultColor();
                            attrs.alpha = drawable.getAlpha();
                            Logger.debug(tag, "[addButtonToFinalView]alpha: " + attrs.isTranslucent());
                            // The panel's x inside the dialog window is taken as the dialog's
                            // horizontal margin. The non-expanded side covers use it as their x.
                            attrs.dialogHorizontalMargin = (int) sysDialogContent.getX();
                            Logger.debug(tag, "[addButtonToFinalView]mDialogHorizontalMargin:" + attrs.dialogHorizontalMargin);
                            // Background for the custom panel with only the top corners rounded
                            GradientDrawable drawable2 = new GradientDrawable();
                            drawable2.setColor(drawable.getColor());
                            // Only the first four values (top-left and top-right radii) are
                            // non-zero, so the bottom corners stay square.
                            drawable2.setCornerRadii(new float[]{attrs.alertDialogRadius, attrs.alertDialogRadius, attrs.alertDialogRadius, attrs.alertDialogRadius, 0, 0, 0, 0});

                            if(itemConfig.expandBottomEmptyArea){

                                // A fresh GradientDrawable takes the color but not the drawable
                                // alpha stored in attrs.alpha, so the expanded background is drawn
                                // without that translucency. Otherwise the existing drawable is
                                // reshaped in place.
                                if(attrs.isTranslucent()){
                                    GradientDrawable drawable3 = new GradientDrawable();
                                    drawable3.setColor(drawable.getColor());
                                    drawable = drawable3;
                                }

                                drawable.setCornerRadii(new float[]{attrs.alertDialogRadius, attrs.alertDialogRadius, attrs.alertDialogRadius, attrs.alertDialogRadius, 0, 0, 0, 0});
                                parentPanel.setBackground(new InsetDrawable(drawable, 0, 0, 0, 0));
                                // Move the horizontal margin into the content padding and the button panel margins
                                contentView.setPadding(attrs.dialogHorizontalMargin, contentView.getPaddingTop(), attrs.dialogHorizontalMargin, contentView.getPaddingBottom());
                                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) bottomLayout.getLayoutParams();
                                params.setMarginStart(attrs.dialogHorizontalMargin);
                                params.setMarginEnd(attrs.dialogHorizontalMargin);
                                bottomLayout.setLayoutParams(params);
                                // The margin now lives in the content padding and the button-bar
                                // margins. It is zeroed so the cover windows do not add it a
                                // second time.
                                attrs.dialogHorizontalMargin = 0;
                                // The spacer fills the strip between the dialog's bottom offset
                                // and the screen edge. It is skipped for zero or negative offsets,
                                // because a height of -1 or -2 would be read as MATCH_PARENT or
                                // WRAP_CONTENT.
                                if (attrs.sysDialogButtonBottomY > 0) {
                                    View v = new View(context);
                                    v.setBackgroundColor(btColor);
                                    LinearLayout.LayoutParams param2 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                                            attrs.sysDialogButtonBottomY);
                                    v.setLayoutParams(param2);
                                    outTitleLayout.addView(v);
                                }
                            }

                            bottomLayout.setBackgroundColor(btColor);
                            parentPanel.setVisibility(View.VISIBLE);

                            Button leftButtonCopy = (Button) parentPanel.findViewById(attrs.rejectButtonId);
                            View sysDialogContentCopy = parentPanel.findViewById(attrs.customPanelId);
                            sysDialogContentCopy.setBackground(drawable2);
                            // The cover methods look these small ids up. 2 is the view found by
                            // agreeButtonId (held in leftButton), 3 is the one found by
                            // rejectButtonId, 1 is the custom panel and 4 is the button bar.
                            // Changing them breaks findViewById(2)/(3) in every add*Cover method.
                            bottomLayout.setId(4);
                            leftButton.setId(2);
                            leftButtonCopy.setId(3);
                            sysDialogContentCopy.setId(1);
                            alertDialog.dismiss();
                            parentPanel.post(new Runnable() {
                                @Override
                                public void run() {
                                    parentPanel.setAlpha(1);
                                    Logger.debug(tag, "[addButtonToFinalView]sysDialogContent:" + sysDialogContent.getLeft());
                                    // A view that still has a parent cannot be added to another
                                    // one, so it is detached before being handed over. Posting
                                    // defers this to a later message, after dismiss().
                                    ViewParent viewParent = parentPanel.getParent();
                                    if (viewParent != null) {
                                        ((ViewGroup) viewParent).removeView(parentPanel);
                                    }
                                    callback.onResult(parentPanel);
                                }
                            });
                            // Returning true lets the current frame draw.
                            return true;
                        }
                        return true;
                    }
                });
            }
        });
        Logger.debug(tag, "[addButtonToFinalView]invoke dialog show");
        alertDialog.show();
        final View outTitleLayout = alertDialog.findViewById(attrs.parentPanelId);

        final View parentPanel = (View) outTitleLayout.getParent().getParent().getParent();
        // Hidden right after show() and before the first frame is drawn, so the measuring dialog
        // never appears. The posted runnable sets alpha back to 1 once the panel has been lifted
        // out.
        parentPanel.setAlpha(0);
    }

    /**
     * Returns "1" when this dialog can be used, otherwise a reason string. As a side effect it
     * fills attrs with the resolved system ids, color, radius and screen size.
     */
    @Override
    public String isAvailable(Context context) {
        // Logs the previous result before re-checking.
        Logger.debug(tag, "[isAvailable]mAvailable:" + availableResult);
        String superAvailable = super.checkAvailability(context);
        // The base check uses the same "1" success value, and only this path updates
        // availableResult.
        if (!TextUtils.equals(superAvailable, "1")) {
            Logger.debug(tag, "[isAvailable]return false because superAvailable:" + superAvailable);
            availableResult = superAvailable;
            return availableResult;
        }
        DisplayMetrics dm = new DisplayMetrics();
        Rect rect = SystemUtils.getRealScreenRect(context);
        ActivityLifecycleObserver.getIns().getTopActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);

        int screenWidth = dm.widthPixels;
        int screenHeight = dm.heightPixels;

        // Landscape is rejected before any resource is resolved, which leaves attrs untouched.
        if (screenHeight < screenWidth) {
            Logger.info(tag, "[isAvailable]landscape mode,screenWidth:" + screenWidth + " screenHeight:" + screenHeight);
            return "not support landscape mode";
        }

        if (rect != null) {
            int realScreenWidth = rect.right - rect.left;
            int realScreenHeight = rect.bottom - rect.top;
            Logger.info(tag, "[isAvailable]screenWidth:" + screenWidth + " realScreenWidth:" + realScreenWidth
                    + " screenHeight:" + screenHeight + " realScreenHeight:" + realScreenHeight);
            // Only the widths are compared. Height may differ between the real screen and the app
            // display.
            if (realScreenWidth != screenWidth) {
                return "device width not match app width";
            }
        }
        try {
            // getIdentifier returns 0 for a missing name, hence the <= 0 checks. The plain dialog
            // theme is the fallback.
            attrs.sysAlertDialogThemeId = Resources.getSystem().getIdentifier("androidhwext:style/Theme.Emui.Dialog.Alert", null, null);
            Logger.info(tag, "[curDeviceSupportCustomSysDialog]identifier_v1:" + attrs.sysAlertDialogThemeId);
            if (attrs.sysAlertDialogThemeId <= 0) {
                attrs.sysAlertDialogThemeId = Resources.getSystem().getIdentifier("androidhwext:style/Theme.Emui.Dialog", null, null);
                Logger.info(tag, "[curDeviceSupportCustomSysDialog]identifier_v2:" + attrs.sysAlertDialogThemeId);
            }

            // Every failure inside the try sets attrs to null, so callers must not use attrs after
            // any result other than "1". The null real-rect case below is the exception: it
            // returns without clearing attrs.
            if (attrs.sysAlertDialogThemeId <= 0) {
                Logger.error(tag, "[curDeviceSupportCustomSysDialog]return false because sysAlertDialogThemeId<0");
                attrs = null;
                return "sysAlertDialogThemeId<0";
            }

            attrs.customPanelId = Resources.getSystem().getIdentifier("customPanel", "id", "android");
            if (attrs.customPanelId <= 0) {
                Logger.error(tag, "[curDeviceSupportCustomSysDialog]return false because customPanelId<0");
                attrs = null;
                return "customPanelId<0";
            }
            attrs.statusBarResourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");

            if (attrs.statusBarResourceId <= 0) {
                Logger.error(tag, "[curDeviceSupportCustomSysDialog]return false because statusBarResourceId<0");
                attrs = null;
                return "statusBarResourceId<0";
            }

            attrs.parentPanelId = Resources.getSystem().getIdentifier("parentPanel", "id", "android");
            if (attrs.parentPanelId <= 0) {
                Logger.error(tag, "[curDeviceSupportCustomSysDialog]return false because parentPanelId<0");
                attrs = null;
                return "parentPanelId<0";
            }

            attrs.buttonPanelId = Resources.getSystem().getIdentifier("buttonPanel", "id", "android");
            if (attrs.buttonPanelId <= 0) {
                Logger.error(tag, "[curDeviceSupportCustomSysDialog]return false because buttonPanelId<0");
                attrs = null;
                return "buttonPanelId<0";
            }

            attrs.agreeButtonId = Resources.getSystem().getIdentifier("button1", "id", "android");
            if (attrs.agreeButtonId <= 0) {
                Logger.error(tag, "[curDeviceSupportCustomSysDialog]return false because agreeButtonId<0");
                attrs = null;
                return "agreeButtonId<0";
            }

            attrs.rejectButtonId = Resources.getSystem().getIdentifier("button2", "id", "android");
            if (attrs.rejectButtonId <= 0) {
                Logger.error(tag, "[curDeviceSupportCustomSysDialog]return false because rejectButtonId<0");
                attrs = null;
                return "rejectButtonId<0";
            }

            int emuiDialogBgColorId = Resources.getSystem().getIdentifier("emui_dialog_bg", "color", "androidhwext");
            if (emuiDialogBgColorId <= 0) {
                Logger.error(tag, "[curDeviceSupportCustomSysDialog]return false because emuiDialogBgColorId<0");
                attrs = null;
                return "emuiDialogBgColorId<0";
            }
            int colorPrimary = Resources.getSystem().getColor(emuiDialogBgColorId);
            attrs.dialogBgColor = colorPrimary;

            int emuiDialogCornerRadiusId = Resources.getSystem().getIdentifier("emui_corner_radius_dialog", "dimen", "androidhwext");
            if (emuiDialogCornerRadiusId <= 0) {
                Logger.error(tag, "[curDeviceSupportCustomSysDialog]return false because emuiDialogCornerRadiusId<0");
                attrs = null;
                return "emuiDialogCornerRadiusId<0";
            }
            attrs.alertDialogRadius = Resources.getSystem().getDimension(emuiDialogCornerRadiusId);
            Logger.debug(tag, "[curDeviceSupportCustomSysDialog]alertDialogRadius:" + attrs.alertDialogRadius);
            // Resolves the same name as rejectButtonId. getSystem() is static, so this is
            // Resources.getSystem().
            attrs.negativeButtonId = context.getResources().getSystem().getIdentifier("button2", "id", "android");

            if (attrs.negativeButtonId <= 0) {
                Logger.error(tag, "[curDeviceSupportCustomSysDialog]return false because negativeButtonIdId<0");
                attrs = null;
                return "negativeButtonIdId<0";
            }

            Rect realRect = SystemUtils.getRealScreenRect(context);
            if (realRect != null) {
                attrs.screenWindowWidth = (realRect.right - realRect.left);
                attrs.screenWindowHeight = (realRect.bottom - realRect.top);
            } else {
                Logger.info(tag, "[curDeviceSupportCustomSysDialog]return false because realRect is null");
                return "real Rect is null";
            }
            Logger.debug(tag, "[curDeviceSupportCustomSysDialog]" + "screenWindowW:" + attrs.screenWindowWidth
                    + " screenWindowH:" + attrs.screenWindowHeight);
        } catch (Throwable throwable) {
            Logger.error(tag, "[curDeviceSupportCustomSysDialog]exception:" + throwable.getLocalizedMessage());
            attrs = null;
            return "exception-" + throwable.getLocalizedMessage();
        }

        // The only success path.
        return "1";
    }

    @Override
    public String getLogTag() {
        return tag;
    }

    @Override
    public String getDialogName() {
        return "hms";
    }
}

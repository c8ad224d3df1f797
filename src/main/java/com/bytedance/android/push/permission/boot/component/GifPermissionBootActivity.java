/*
 * Shows a small positioned window over the system notification settings page, with an animated
 * hint and a checkbox image, to guide the user to switch notifications on.
 * openSysPushSettingsPageWithGif stores the settings model in a static field and starts a stack of
 * HwBackHelperActivity, the settings intent and this activity; mode 1 starts this activity at
 * once, mode 2 starts it from a lifecycle observer. onCreate reads that static model, sizes and
 * places the window from configured dp values, reports the show result, then may arm a
 * max-duration timer and a periodic notification check that handleMessage runs on the push thread
 * handler. The page ends through finish (touch, timeout, auto dismiss) or by launching
 * HwBackHelperActivity (back press, auto back); the static finishReason is reported once on
 * dismiss.
 */
package com.bytedance.android.push.permission.boot.component;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bytedance.android.push.permission.boot.PermissionBootSupporter;
import com.bytedance.android.push.permission.boot.listener.OnComputeInternalInsetsListener;
import com.bytedance.android.push.permission.boot.listener.OnComputeReflectionUtils;
import com.bytedance.android.service.manager.permission.boot.ISysPermissionPageCallback;
import com.bytedance.common.push.ActivityLifecycleObserver;
import com.bytedance.push.settings.permission.boot.GifSysPermissionPageSettingsModel;
import com.bytedance.push.settings.permission.boot.MiuiGifConfig;
import com.bytedance.push.utils.Logger;
import com.bytedance.sysoptimizer.EnterTransitionCrashOptimizer;
import com.ralmedor.host.hook.StartMainActivityHook;
import com.ss.android.message.AppProvider;
import com.ss.android.message.PushThreadHandlerManager;
import com.ss.android.message.util.DpUtils;
import com.ss.android.message.util.ToolUtils;
import com.mimenix.log.BLog;
import com.mimenix.performance.PerformanceManagerHelper;

import java.lang.ref.WeakReference;
import java.util.Observable;
import java.util.Observer;

/**
 * Also acts as a Handler.Callback so the shared push thread handler can deliver the periodic
 * notification-state check to it.
 */
public class GifPermissionBootActivity extends Activity implements Handler.Callback {
    /**
     * Set only by openSysPushSettingsPageWithGif, before the activity is started, and never
     * cleared in this class, so later launches reuse the last model. onCreate fails and finishes
     * when it is still null.
     */
    private static GifSysPermissionPageSettingsModel settingsModel;
    /**
     * Points at the instance that finished onCreate successfully; finish and onDestroy clear it.
     * Being weak, it does not keep a destroyed activity alive.
     */
    private static WeakReference<GifPermissionBootActivity> instanceRef;
    /**
     * The what value of the periodic check message. handleMessage returns false for any other
     * what.
     */
    private final int checkMessageId = 881624;
    /**
     * Reset to "" in each onCreate, set just before each way of ending the page, and passed to
     * onGifPageDismiss in finish.
     */
    public static String finishReason;

    public static GifPermissionBootActivity getInstance() {
        return instanceRef != null ? instanceRef.get() : null;
    }

    /**
     * Brings up HwBackHelperActivity with CLEAR_TOP and need_finish_self=true. If the helper
     * started beneath the settings page is still in this task, CLEAR_TOP closes every activity
     * above it, this page included.
     */
    private void launchBackHelper() {
        Intent backHelperIntent = new Intent();
        backHelperIntent.setPackage(getPackageName());
        backHelperIntent.setClass(this, HwBackHelperActivity.class);
        backHelperIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        backHelperIntent.putExtra("need_finish_self", true);
        startActivity(backHelperIntent);
    }

    @Override
    public void onBackPressed() {
        Logger.debug("GifPermissionBootActivity", "onBackPressed");
        // A reason is only recorded while showing, but the helper is launched in either case, and
        // super.onBackPressed is never called.
        if (showing) {
            finishReason = "user press back";
        }
        this.launchBackHelper();
    }

    /**
     * Returns false when no configured URI resolves or anything throws, and true otherwise. A
     * notificationSettingsPageOpenMode other than 1 or 2 starts nothing and still returns true.
     * Only mode 1 and mode 2 report onOpenSettingsPageResult, and so does the catch.
     */
    public static boolean openSysPushSettingsPageWithGif(String scene, GifSysPermissionPageSettingsModel gifSysPermissionPageSettingsModel, Activity activity, ISysPermissionPageCallback iSysPermissionPageCallback) {
        Logger.debug("GifPermissionBootActivity", "[openSysPushSettingsPageWithGif]");

        try {
            // Stored before any start so that onCreate of the new instance can read it. A null
            // model throws on the next line and ends in the catch.
            GifPermissionBootActivity.settingsModel = gifSysPermissionPageSettingsModel;
            Logger.debug("GifPermissionBootActivity", "[openSysPushSettingsPageWithGif]notificationSettingsPageOpenMode:" + settingsModel.notificationSettingsPageOpenMode);

            if (settingsModel.notificationSettingsPageOpenMode == 1) {
                Intent backHelperIntent;
                Intent realIntent;
                boolean isAllUriInvalid;
                // The default intent carries the enable_show_gif and scenes extras. When a
                // configured URI resolves, this intent is replaced, and the parsed intent does not
                // get these extras.
                realIntent = new Intent();
                realIntent.putExtra("enable_show_gif", 1);
                realIntent.putExtra("scenes", scene);
                // URIs are tried in list order, and the first that resolves to an activity wins.
                // For example, with ["a", "b"] where "a" resolves to nothing, "b" is used. Parse
                // errors are logged and the loop moves on.
                if (settingsModel.notificationSettingsUris != null && settingsModel.notificationSettingsUris.size() > 0) {
                    // Despite its name, this flag becomes true only when a resolvable URI was
                    // found.
                    isAllUriInvalid = false;

                    for (String notificationSettingsUri : settingsModel.notificationSettingsUris) {
                        try {
                            Intent intent = Intent.parseUri(notificationSettingsUri, 0);
                            if (intent.resolveActivity(activity.getPackageManager()) == null) {
                                Logger.e("GifPermissionBootActivity", "[openSysPushSettingsPageWithGif]" + notificationSettingsUri + " is not exist");
                            } else {
                                realIntent = intent;
                                isAllUriInvalid = true;
                                break;
                            }
                        } catch (Throwable exception) {
                            Logger.error("GifPermissionBootActivity", "[openSysPushSettingsPageWithGif]error when parse uri:" + notificationSettingsUri + " exception:" + exception.getLocalizedMessage());
                        }
                    }

                    Logger.debug("GifPermissionBootActivity", "[openSysPushSettingsPageWithGif]isAllUriInvalid:" + isAllUriInvalid);

                    // A non-empty list where nothing resolves returns false without starting
                    // anything and without an onOpenSettingsPageResult event.
                    if (!isAllUriInvalid) {
                        Logger.error("GifPermissionBootActivity", "[openSysPushSettingsPageWithGif]show gif failed because isAllUriInvalid is false");
                        return false;
                    }
                } else {
                    // A null or empty list falls back to the standard app notification settings
                    // action, with this package as the extra.
                    Logger.debug("GifPermissionBootActivity", "[openSysPushSettingsPageWithGif]use default notificationSettingsUri");
                    realIntent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                    realIntent.putExtra("android.provider.extra.APP_PACKAGE", activity.getPackageName());
                }

                Intent bootIntent = new Intent();
                bootIntent.setPackage(activity.getPackageName());
                bootIntent.setClass(activity, GifPermissionBootActivity.class);
                backHelperIntent = new Intent();
                backHelperIntent.setPackage(activity.getPackageName());
                backHelperIntent.setClass(activity, HwBackHelperActivity.class);

                // The callback is handed to the helper before the helper is started.
                HwBackHelperActivity.setPermissionCallback(iSysPermissionPageCallback);
                // The helper goes at the bottom, the settings page in the middle and this page
                // last, so the overlay starts on top of the settings screen.
                activity.startActivities(new Intent[]{backHelperIntent, realIntent, bootIntent});
                PermissionBootSupporter.instance.getPermissionBootEventService().onOpenSettingsPageResult(true, "success", "success");
            } else if (settingsModel.notificationSettingsPageOpenMode == 2) {
                Logger.debug("GifPermissionBootActivity", "[openSysPushSettingsPageWithGif]open notification settings page");
                Intent realIntent = new Intent();
                realIntent.putExtra("enable_show_gif", 1);
                realIntent.putExtra("scenes", scene);
                realIntent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                realIntent.putExtra("android.provider.extra.APP_PACKAGE", activity.getPackageName());
                Intent backHelperIntent = new Intent();
                backHelperIntent.setPackage(activity.getPackageName());
                backHelperIntent.setClass(activity, HwBackHelperActivity.class);

                HwBackHelperActivity.setPermissionCallback(iSysPermissionPageCallback);
                // Mode 2 starts only the helper and the settings page. This page is started later
                // by the observer below.
                activity.startActivities(new Intent[]{backHelperIntent, realIntent});
                // Fires on lifecycle changes. arg must be a non-null Boolean, and only true
                // (logged as the app going to background) acts. The observer removes itself first,
                // so it starts this page at most once.
                ActivityLifecycleObserver.getIns().addObserver(new Observer() {
                    // Passes the intent to StartMainActivityHook.onStartActivity, then starts it
                    // from the given activity. It logs only when
                    // PerformanceManagerHelper.logEnabled is set.
                    private void startIntentInActivity(Activity topActivity, Intent intent) {
                        if (PerformanceManagerHelper.logEnabled) {
                            BLog.info("StartMainActivityHook", "hookActivityStartActivity: ");
                        }
                        StartMainActivityHook.onStartActivity(intent);
                        topActivity.startActivity(intent);
                    }

                    @Override
                    public void update(Observable o, Object arg) {
                        if ((Boolean) arg) {
                            Logger.debug("GifPermissionBootActivity", "[openSysPushSettingsPageWithGif]app from foreground to background");
                            ActivityLifecycleObserver.getIns().deleteObserver(this);
                            Intent bootIntent = new Intent();
                            bootIntent.setPackage(activity.getPackageName());
                            bootIntent.setClass(activity, GifPermissionBootActivity.class);
                            // Starts from whatever activity the lifecycle observer reports as top.
                            // The captured caller activity only supplies the package name and
                            // class context.
                            startIntentInActivity(ActivityLifecycleObserver.getIns().getTopActivity(), bootIntent);
                        }
                    }
                });
                PermissionBootSupporter.instance.getPermissionBootEventService().onOpenSettingsPageResult(true, "success", "success");
            }

            return true;
        } catch (Throwable e) {
            Logger.error("GifPermissionBootActivity", "[openSysPushSettingsPageWithGif]exception:" + e.getLocalizedMessage());
            PermissionBootSupporter.instance.getPermissionBootEventService().onOpenSettingsPageResult(false, "exception", String.valueOf(e.getLocalizedMessage()));
            return false;
        }
    }

    /**
     * True only from the end of a successful onCreate until finish or onDestroy. Every dismissal
     * path checks it, so onGifPageDismiss is reported at most once per instance.
     */
    public boolean showing;
    /**
     * Set to this in onCreate and used by the posted layout runnable to read resources.
     */
    public Context context;

    /**
     * Also covers destruction without finish. The polling callback is removed here, but no dismiss
     * event is reported.
     */
    protected void onDestroy() {
        Logger.debug("GifPermissionBootActivity", "[onDestroy]set isShowing to false");
        showing = false;
        PushThreadHandlerManager.inst().removeHandlerCallback(this);
        instanceRef = null;
        super.onDestroy();
    }

    /**
     * The dismiss event and callback removal run only while showing. The early-failure finishes in
     * onCreate, made while showing is still false, report nothing here because they already
     * reported onGifPageShowResult(false).
     */
    public void finish() {
        Logger.debug("GifPermissionBootActivity", "[finish]");
        if (showing) {
            Logger.debug("GifPermissionBootActivity", "[finish]set isShowing to false");
            showing = false;
            PushThreadHandlerManager.inst().removeHandlerCallback(this);
            PermissionBootSupporter.instance.getPermissionBootEventService().onGifPageDismiss(finishReason);
        }
        instanceRef = null;
        super.finish();

        // overridePendingTransition has to follow super.finish to replace the exit animation; (0,
        // 0) removes it when disableFinishAnimation is set.
        if (settingsModel != null && settingsModel.disableFinishAnimation) {
            overridePendingTransition(0, 0);
        }

    }

    /**
     * Lets outside code give a reason without overwriting one this class already set. A null or ""
     * reason counts as empty.
     */
    public static void setFinishReasonIfEmpty(String finishReasonIfEmpty) {
        if (TextUtils.isEmpty(finishReason)) {
            finishReason = finishReasonIfEmpty;
        }
    }

    /**
     * Returns false, so touches that reach the activity are never consumed here.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        Logger.debug("GifPermissionBootActivity", "PermissionBootActivity#onTouchEvent:" + event.getAction());
        return false;
    }

    /**
     * Calls the framework onStop directly, because this class's onStop is routed through
     * dispatchPreDraw instead.
     */
    public void stopActivity() {
        super.onStop();
    }

    /**
     * First runs the framework stop, then, only when EnterTransitionCrashOptimizer has a context
     * and the API level is 21 or higher, forces a pre-draw pass on the decor view's
     * ViewTreeObserver. Any error from that pass is swallowed.
     */
    public static void dispatchPreDraw(GifPermissionBootActivity activity) {
        activity.stopActivity();
        if (EnterTransitionCrashOptimizer.getContext() != null) {
            Activity act = (Activity) activity;
            if (Build.VERSION.SDK_INT >= 21) {
                try {
                    act.getWindow().getDecorView().getViewTreeObserver().dispatchOnPreDraw();
                } catch (Throwable e) {
                }
            }
        }
    }

    @Override
    protected void onStop() {
        // super.onStop still runs exactly once, through stopActivity inside dispatchPreDraw.
        GifPermissionBootActivity.dispatchPreDraw(this);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        Logger.debug("GifPermissionBootActivity", "PermissionBootActivity#dispatchTouchEvent:" + ev.getAction());
        // With finishOnTouch set, any touch action (down, move or up) ends a showing page. The
        // event is still passed on to super.
        if (settingsModel.finishOnTouch) {
            if (showing) {
                finishReason = "user touch gif parent view";
                finish();
            }
        }

        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean handleMessage(Message msg) {
        // Reads the notification state. A result of 1 counts as switched on: auto back takes
        // priority over auto dismiss, and either one returns without scheduling again. Otherwise
        // the check is scheduled again while the page shows. For example, with
        // detectIntervalMillis 500 the state is polled every 500 ms until the switch is on or the
        // page ends.
        if (msg.what == checkMessageId) {
            // Only the value 1 is treated as enabled; every other value keeps polling.
            int res = ToolUtils.areNotificationsEnabled(AppProvider.getApp());

            Logger.debug("GifPermissionBootActivity", "detect user operate result:" + res + " autoDismissAfterUserOpenSwitch:" + settingsModel.autoDismissAfterUserOpenSwitch + " isShowing:" + showing);

            if (res == 1) {
                if (settingsModel.autoBackAfterUserOpenSwitch) {
                    if (showing) {
                        //do auto back
                        finishReason = "auto back because user open switch";
                        // Leaves through the helper instead of finish. showing stays true until
                        // this page's own finish or onDestroy runs.
                        launchBackHelper();
                        return true;
                    }
                } else if (settingsModel.autoDismissAfterUserOpenSwitch) {
                    if (showing) {
                        //auto dismiss page,just finish self
                        finishReason = "auto dismiss because user open switch";
                        finish();
                        return true;
                    }
                }
            }

            if (showing) {
                // Rescheduling depends on showing, so polling stops once finish or onDestroy has
                // run; both also remove this callback.
                PushThreadHandlerManager.inst().getHandler().sendEmptyMessageDelayed(checkMessageId, settingsModel.detectIntervalMillis);
            }

            return true;
        }

        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Cleared per show so a reason from an earlier page is not reported for this one.
        finishReason = "";
        context = this;
        try {
            // A null model means openSysPushSettingsPageWithGif has not stored one in this
            // process.
            if (settingsModel == null) {
                PermissionBootSupporter.instance.getPermissionBootEventService().onGifPageShowResult(false, "sGifSysPermissionPageSettingsModel is null");
                finish();
                return;
            }

            final DisplayMetrics dm = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(dm);

            final int screenWidth = dm.widthPixels;
            final int screenHeight = dm.heightPixels;
            Logger.debug("GifPermissionBootActivity", "screenWidth:" + screenWidth + " screenHeight:" + screenHeight);

            // Landscape means width strictly greater than height; a square display passes as
            // portrait.
            if (screenWidth > screenHeight) {
                Logger.debug("GifPermissionBootActivity", "cur page is landscape mode," + settingsModel.supportLandscape);
                if (!settingsModel.supportLandscape) {
                    PermissionBootSupporter.instance.getPermissionBootEventService().onGifPageShowResult(false, "cur is landscape mode,display_size:" + screenWidth + "x" + screenHeight);
                    finish();
                    return;
                }
            }

            MiuiGifConfig miuiGifConfig = settingsModel.miuiGifConfig;
            // All of these are dp values. checkBoxAlignType is a float and is subtracted as dp
            // when gifViewTopY is computed.
            float gifWidthHeightDp = miuiGifConfig.gifWidthHeightDp;
            float checkBoxMarginTopDp = miuiGifConfig.checkBoxMarginTopDp;
            float checkBoxMarginEndDp = miuiGifConfig.checkBoxMarginEndDp;
            float checkBoxAlignType = miuiGifConfig.checkBoxAlignType;
            float addHeightDp = miuiGifConfig.addHeightDp;

            Display display = getWindowManager().getDefaultDisplay();
            Point size = new Point();

            // Display.getRealSize needs API 17, so older devices fail here.
            if (Build.VERSION.SDK_INT < 17) {
                PermissionBootSupporter.instance.getPermissionBootEventService().onGifPageShowResult(false, "device api too low");
                finish();
                return;
            }

            display.getRealSize(size);
            int total_h = size.y;
            int useful_h = dm.heightPixels;
            Logger.debug("GifPermissionBootActivity", "useful_h:" + useful_h + " total_h:" + total_h);

            // When the usable height from getMetrics exceeds the real display height, the extra is
            // added to the top margin in dp. For example, useful_h 2300 and total_h 2280 add
            // px2dp(20).
            if (useful_h > total_h) {
                int diff = useful_h - total_h;
                float newCheckBoxMarginTopDp = checkBoxMarginTopDp + DpUtils.px2dp(this, diff);
                Logger.debug("GifPermissionBootActivity", "update checkBoxMarginTopDp from " + checkBoxMarginTopDp + " to " + newCheckBoxMarginTopDp + " because useful_h > total_h");
                checkBoxMarginTopDp = newCheckBoxMarginTopDp;
            }


            // Worked example with dp2px scaling by 3: screenWidth 1080, margin end 20 dp gives 60
            // px, and a 100 dp gif gives 300 px. Then handCenterX = 1080 - 60 - 150 = 870 and
            // margin_end_pixels = (1080 - 870) - 150 = 60. The gif's right edge therefore sits 60
            // px from the screen edge, with its centre at 870. With top 40 dp, add 10 dp and align
            // 0, gifViewTopY = 150.
            int gifViewWidthHeightPx = DpUtils.dp2px(this, gifWidthHeightDp);
            final int gifViewTopY = DpUtils.dp2px(this, checkBoxMarginTopDp + addHeightDp - checkBoxAlignType);
            int handCenterX = screenWidth - DpUtils.dp2px(this, checkBoxMarginEndDp) - DpUtils.dp2px(this, gifWidthHeightDp) / 2;
            int margin_end_pixels = screenWidth - handCenterX;
            margin_end_pixels = (int) ((float) margin_end_pixels - (float) gifViewWidthHeightPx / 2);

            Logger.debug("GifPermissionBootActivity", "gifViewTopY:" + gifViewTopY + " gifMarginEndX:" + margin_end_pixels + " handCenterX:" + handCenterX + " screenWidth:" + screenWidth + " screenHeight:" + screenHeight);

            final Window permissionBootWindow = getWindow();
            // TOP|RIGHT gravity makes params.y an offset from the top and pins the window to the
            // right edge.
            permissionBootWindow.setGravity(Gravity.TOP | Gravity.RIGHT);
            final WindowManager.LayoutParams params = permissionBootWindow.getAttributes();
            int outerLinearLayoutHeight, outerLinearLayoutWidth;
            boolean moveGifContainer = false;
            Logger.debug("GifPermissionBootActivity", "windowSizeMode:" + settingsModel.windowSizeMode);

            final int windowHeightParam;

            // Mode 1 is a wrap-content window (-2 is WRAP_CONTENT) at gifViewTopY. Mode 2 is a
            // full-screen window at y 0 with the panel moved down inside it. Mode 3 is full width
            // from gifViewTopY to the screen height. Any other mode reports failure and finishes.
            if (settingsModel.windowSizeMode == 1) {
                outerLinearLayoutHeight = -2;
                outerLinearLayoutWidth = -2;
                windowHeightParam = outerLinearLayoutHeight;
                params.y = gifViewTopY;
            } else if (settingsModel.windowSizeMode == 2) {
                outerLinearLayoutHeight = screenHeight;
                outerLinearLayoutWidth = screenWidth;
                // the window starts at the top, so the panel itself is moved down
                moveGifContainer = gifViewTopY > 0;
                windowHeightParam = outerLinearLayoutHeight;
                params.y = 0;
            } else if (settingsModel.windowSizeMode == 3) {
                outerLinearLayoutHeight = screenHeight - gifViewTopY;
                outerLinearLayoutWidth = screenWidth;
                windowHeightParam = outerLinearLayoutHeight;
                params.y = gifViewTopY;
            } else {
                PermissionBootSupporter.instance.getPermissionBootEventService().onGifPageShowResult(false, "invalid windowSizeMode::" + settingsModel.windowSizeMode);
                finish();
                return;
            }

            // params is the object returned by getAttributes and is edited in place here. The
            // posted runnable below later calls setAttributes.
            params.height = outerLinearLayoutHeight;
            params.width = outerLinearLayoutWidth;

            Logger.debug("GifPermissionBootActivity", "disableWindowTouchableMode:" + settingsModel.disableWindowTouchableMode);

            // The bits combine; for example, a value of 3 applies both. Bit 1 sets
            // FLAG_NOT_TOUCH_MODAL, which lets touches outside this window reach the windows
            // behind it.
            if ((settingsModel.disableWindowTouchableMode & 1) == 1) {
                Logger.debug("GifPermissionBootActivity", "set window not touchable by flag");
                permissionBootWindow.setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL, WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
            }

            // Bit 2 installs a proxy internal-insets listener on the content view's
            // ViewTreeObserver through the reflection helpers, calling prepare before the listener
            // is added.
            if ((settingsModel.disableWindowTouchableMode & 2) == 2) {
                Logger.debug("GifPermissionBootActivity", "set window not touchable by proxy");
                final View contentView = getWindow().getDecorView().findViewById(android.R.id.content);
                final OnComputeInternalInsetsListener insetsListener
                        = new OnComputeInternalInsetsListener();
                OnComputeReflectionUtils.prepare(contentView.getViewTreeObserver());
                OnComputeReflectionUtils.addOnComputeInternalInsetsListener(contentView.getViewTreeObserver(), insetsListener.createProxyListener());
            }

            // The layout is inflated after the window flags and size are set. Every findViewById
            // below depends on this layout.
            setContentView(R.layout.push_miui_permission_boot);

            final LinearLayout gifContainer = (LinearLayout) findViewById(R.id.permission_gif_panel);
            if (moveGifContainer) {
                // Only in mode 2, where the window starts at y 0, is the panel shifted down to
                // gifViewTopY.
                gifContainer.setY(gifViewTopY);
            }

            FrameLayout.LayoutParams outerLinearLayoutLayoutParams = (FrameLayout.LayoutParams) gifContainer.getLayoutParams();
            // The panel gets the same width and height as the window, plus the computed right
            // margin inside its FrameLayout.
            outerLinearLayoutLayoutParams.setMargins(0, 0, margin_end_pixels, 0);
            outerLinearLayoutLayoutParams.height = outerLinearLayoutHeight;
            outerLinearLayoutLayoutParams.width = outerLinearLayoutWidth;
            ImageView imageView = (ImageView) findViewById(R.id.permission_gif);
            ViewGroup.LayoutParams viewLayoutParams = imageView.getLayoutParams();
            viewLayoutParams.width = gifViewWidthHeightPx;
            viewLayoutParams.height = gifViewWidthHeightPx;
            imageView.setLayoutParams(viewLayoutParams);

            Logger.debug("GifPermissionBootActivity", "gifMode:" + settingsModel.gifMode);

            // gifMode is a bit set: bit 1 shows the gif image, and bit 2 shows the checkbox and
            // its text. For example, 3 shows both; parts whose bit is clear keep the layout's own
            // visibility.
            if ((settingsModel.gifMode & 1) == 1) {
                imageView.setVisibility(View.VISIBLE);
            }

            ImageView checkBoxImageView = (ImageView) findViewById(R.id.permission_push_swicth);
            TextView permissionTextView = (TextView) findViewById(R.id.txt_permission_txt);
            LinearLayout.LayoutParams checkBoxLayoutParams = (LinearLayout.LayoutParams) checkBoxImageView.getLayoutParams();
            float checkBoxAndPermissionTextGap = getResources().getDimension(R.dimen.miui_permission_boot_view_txt_margin_bottom);
            // Continuing the example, 1080 - 870 - 60 = 150, which is half the gif width. With a
            // 12 px text gap this gives a right margin of 144, which lines the checkbox up under
            // the gif's centre.
            int check = (int) ((screenWidth - handCenterX - margin_end_pixels) - checkBoxAndPermissionTextGap / 2.0F);
            Logger.debug("GifPermissionBootActivity", "arrowMarginEnd:" + check);
            checkBoxLayoutParams.setMargins(0, 0, check, 0);
            checkBoxImageView.setLayoutParams(checkBoxLayoutParams);

            if ((settingsModel.gifMode & 2) == 2) {
                checkBoxImageView.setVisibility(View.VISIBLE);
                permissionTextView.setVisibility(View.VISIBLE);
            }

            // Runs after layout and compares the panel's real screen Y with gifViewTopY. When the
            // panel sits less than a status bar height below that Y (or above it), the window is
            // moved down and shortened by diff = statusBarHeight - (y - gifViewTopY). For example,
            // gifViewTopY 150, status bar 80 and y 190 give diff 40. Otherwise nothing changes.
            gifContainer.post(new Runnable() {
                @Override
                public void run() {
                    int[] location = new int[2];
                    gifContainer.getLocationOnScreen(location);

                    int statusBarHeight = 0;
                    // The status bar height is looked up by resource name; if it is not found it
                    // stays 0, and the equal-position branch then leaves y and height unchanged.
                    int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
                    if (resourceId > 0) {
                        statusBarHeight = context.getResources().getDimensionPixelSize(resourceId);
                    }

                    int y = location[1];
                    Logger.debug("GifPermissionBootActivity", "gifViewTopY:" + gifViewTopY + " actual y:" + y + " statusBarHeight:" + statusBarHeight);
                    // This case equals the next branch with diff equal to the full status bar
                    // height.
                    if (y == gifViewTopY) {

                        params.y = gifViewTopY + statusBarHeight;
                        Window permissionBootWindow = getWindow();
                        WindowManager.LayoutParams permissionBootWindowLayoutParam = permissionBootWindow.getAttributes();
                        permissionBootWindowLayoutParam.y = gifViewTopY + statusBarHeight;
                        Logger.debug("GifPermissionBootActivity", "update view y from :" + gifViewTopY + " to " + params.y);

                        // A wrap-content window (mode 1) keeps its height; only fixed heights are
                        // shortened by the same amount the window moves down.
                        if (windowHeightParam != -2) {
                            int realProperHeight = windowHeightParam - statusBarHeight;
                            Logger.debug("GifPermissionBootActivity", "update view height from :" + windowHeightParam + " to " + realProperHeight);
                            permissionBootWindowLayoutParam.height = realProperHeight;
                        }

                        permissionBootWindow.setAttributes(permissionBootWindowLayoutParam);

                    } else if ((y - gifViewTopY) < statusBarHeight) {
                        int diff = statusBarHeight - (y - gifViewTopY);
                        params.y = gifViewTopY + diff;
                        Window permissionBootWindow = getWindow();
                        WindowManager.LayoutParams permissionBootWindowLayoutParam = permissionBootWindow.getAttributes();
                        permissionBootWindowLayoutParam.y = gifViewTopY + diff;
                        Logger.debug("GifPermissionBootActivity", "update view y from :" + y + " to " + params.y);

                        if (windowHeightParam != -2) {
                            int realProperHeight = windowHeightParam - diff;
                            Logger.debug("GifPermissionBootActivity", "update view height from :" + windowHeightParam + " to " + realProperHeight);
                            permissionBootWindowLayoutParam.height = realProperHeight;
                        }

                        permissionBootWindow.setAttributes(permissionBootWindowLayoutParam);
                    }
                }
            });

            // showing and instanceRef are set only after every view step has succeeded, so earlier
            // failures finish without a dismiss event.
            PermissionBootSupporter.instance.getPermissionBootEventService().onGifPageShowResult(true, "success");
            Logger.debug("GifPermissionBootActivity", "[onCreate]set isShowing to true");
            showing = true;
            instanceRef = new WeakReference<>(this);

            // A value of 0 or less disables the timeout. The timer re-checks showing because the
            // page may already have ended by another path.
            if (settingsModel.maxShowDurationMillis > 0) {
                gifContainer.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (showing) {
                            finishReason = "max show duration";
                            finish();
                        }
                    }
                }, settingsModel.maxShowDurationMillis);
            }

            // Polling runs only when an auto option is set. The callback is registered before the
            // first message is queued, so handleMessage can receive it.
            if (settingsModel.autoBackAfterUserOpenSwitch || settingsModel.autoDismissAfterUserOpenSwitch) {
                PushThreadHandlerManager.inst().addHandlerCallback(this);
                PushThreadHandlerManager.inst().getHandler().sendEmptyMessageDelayed(checkMessageId, settingsModel.detectIntervalMillis);
            }
        } catch (Throwable exception) {
            Logger.error("GifPermissionBootActivity", "exception in banner,finish self ", exception);
            PermissionBootSupporter.instance.getPermissionBootEventService().onGifPageShowResult(false, "exception:" + exception.getLocalizedMessage());
            finish();
        }
    }
}

/*
 * Shows a transparent guide window with a Lottie animation on top of the system notification
 * settings page, placed to point at the switch the user should turn on. openPageWithGif stores
 * both configs in static fields and then starts activities in one of two modes. onCreate reads
 * those statics, so they must be set before this activity is created, or it reports a failed show
 * and finishes at once. onCreate sizes the window and views from screen metrics and config, can
 * add three mask windows plus a mask container, and starts a max-duration timer and a polling loop
 * on the push thread handler that checks whether notifications are enabled. Each dismissal path
 * writes the static dismissReason before leaving, and finish reports that reason once, while
 * isShowing is still true.
 */
package com.bytedance.android.push.permission.boot.component;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.Point;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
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

import com.airbnb.lottie.LottieAnimationView;
import com.bytedance.android.push.permission.boot.PermissionBootSupporter;
import com.bytedance.android.service.manager.PushServiceManager;
import com.bytedance.android.service.manager.permission.boot.ISysPermissionPageCallback;
import com.bytedance.android.service.manager.permission.boot.LottieAnimatorModel;
import com.bytedance.common.push.ActivityLifecycleObserver;
import com.bytedance.common.push.ThreadPlus;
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
import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

public class GifPermissionDynamicActivity extends Activity implements Handler.Callback {
    /**
     * Shared across instances: onCreate resets it to an empty string, each dismissal path
     * overwrites it, setDismissReasonIfEmpty writes it only while empty, and finish passes it to
     * onGuideDismiss.
     */
    public static String dismissReason;

    /**
     * Becomes true only at the end of a successful onCreate; finish and onDestroy clear it, so it
     * keeps the dismiss event from being reported twice and stops the polling and timer callbacks
     * from acting after dismissal.
     */
    public boolean isShowing;
    /**
     * Static so the values stored by openPageWithGif reach the next instance that is created; a
     * later call to openPageWithGif replaces them before that instance reads them.
     */
    private static GifSysPermissionPageSettingsModel settingsModel;
    private static LottieAnimatorModel animatorModel;

    /**
     * Set only after setup succeeds and cleared in finish and onDestroy, so getInstance returns
     * null before the guide is shown, after it is dismissed, or once the activity has been
     * collected.
     */
    private static WeakReference<GifPermissionDynamicActivity> instance;
    private Context context;
    /**
     * These views are added straight to the window manager, not to the activity layout, so
     * onDestroy has to remove them itself or they would stay on screen.
     */
    private final List<View> maskViews = new ArrayList<>();

    public static GifPermissionDynamicActivity getInstance() {
        return instance != null ? instance.get() : null;
    }

    /**
     * Called from dispatchTouchEvent and from all three mask click handlers; it does nothing
     * unless the config enables dismiss-on-touch and the guide is currently showing.
     */
    private void finishOnUserTouch() {
        //用户触摸时关闭引导页
        if (settingsModel.dismissOnTouch && isShowing) {
            dismissReason = "user touch gif parent view";
            finish();
        }
    }

    private void startBackHelper() {
        // Goes back through the helper activity instead of finishing directly. With
        // FLAG_ACTIVITY_CLEAR_TOP, if the helper is already in the task, the activities above it
        // are closed rather than a new copy being stacked; the extra is read by the helper.
        Intent intent = new Intent();
        intent.setPackage(this.getPackageName());
        intent.setClass(this, HwBackHelperActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("need_finish_self", true);
        startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        Logger.debug(TAG, "onBackPressed");
        // super.onBackPressed is never called, so Back never runs the default finish here; only
        // the reason is recorded, and only while showing.
        if (isShowing) {
            dismissReason = "user press back";
        }
        startBackHelper();
    }

    @Override
    protected void onDestroy() {
        Logger.debug(TAG, "[onDestroy]set isShowing to false");
        // Clears the flag without reporting a dismissal, then unregisters from the shared handler
        // so queued poll messages no longer reach this activity.
        isShowing = false;
        PushThreadHandlerManager.inst().removeHandlerCallback(this);
        // The masks belong to the window manager and not to this window, so they are removed here.
        // removeViewImmediate tears each one down synchronously before the activity goes away.
        for (View mask : maskViews) {
            getWindowManager().removeViewImmediate(mask);
        }
        maskViews.clear();
        instance = null;
        super.onDestroy();
    }

    @Override
    public void finish() {
        Logger.debug(TAG, "[finish]");
        // Only the first finish while showing reports the dismissal. The early exits in onCreate
        // happen before isShowing is set, so they report only onGuideShow(false) and no dismissal.
        if (isShowing) {
            Logger.debug(TAG, "[finish]set isShowing to false");
            isShowing = false;
            PushThreadHandlerManager.inst().removeHandlerCallback(this);
            PermissionBootSupporter.instance.getPermissionBootEventService().onGuideDismiss(dismissReason);
        }
        instance = null;
        super.finish();
        // Runs after super.finish so that the zero animations replace the exit transition; this
        // applies when the config asks for no exit animation or when masks are in use.
        if ((settingsModel != null && settingsModel.noExitAnimation)
                || (animatorModel != null && animatorModel.isNeedMask)) {
            //关闭过渡动画
            overridePendingTransition(0, 0);
        }
    }

    /**
     * 判断当前通知开关是否打开，打开时按配置返回app或关闭弹窗
     *
     * @return 是否已处理
     */
    private boolean checkNotificationSwitch() {
        // Only a result of 1 counts as enabled. When both auto flags are set, going back takes
        // precedence over a plain dismiss. It returns true only when it acted, and false tells
        // handleMessage to keep polling.
        int result = ToolUtils.areNotificationsEnabled(AppProvider.getApp());
        Logger.debug(TAG, "detect user operate result:" + result + " autoDismissAfterUserOpenSwitch:" + settingsModel.autoDismissAfterUserOpenSwitch + " isShowing:" + isShowing);
        if (result == 1) {
            //用户开启了通知
            if (settingsModel.autoBackAfterUserOpenSwitch) {
                //退回到app
                if (isShowing) {
                    dismissReason = "auto back because user open switch";
                    startBackHelper();
                    return true;
                }
            } else if (settingsModel.autoDismissAfterUserOpenSwitch) {
                //直接关闭弹窗
                if (isShowing) {
                    dismissReason = "auto dismiss because user open switch";
                    finish();
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * The three mask handlers all delegate to the same dismiss-on-touch check, so a tap on any
     * mask behaves like a tap on the guide.
     */
    private void onRightMaskClick(View v) {
        finishOnUserTouch();
    }

    private void onLeftMaskClick(View v) {
        finishOnUserTouch();
    }

    private void onTopMaskClick(View v) {
        finishOnUserTouch();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the first one after onCreate, so if the switch is
        // already on and an auto flag is set, the guide leaves at once instead of waiting for the
        // first poll.
        checkNotificationSwitch();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        //允许activity不处理各种触摸事件
        Logger.debug(TAG, "PermissionBootActivity#onTouchEvent:" + event.getAction());
        // The activity consumes no touches itself; together with the window flag set in onCreate,
        // touches outside its window reach the settings page below.
        return false;
    }

    // 先执行父类onStop，再手动触发一次预绘制
    public static void dispatchPreDraw(GifPermissionDynamicActivity activity) {
        // onStop delegates here, so this is where super.onStop actually runs. The manual pre-draw
        // follows only when EnterTransitionCrashOptimizer has a context and the API level is at
        // least 21, and any Throwable it raises is swallowed so stopping always completes.
        activity.callSuperOnStop();
        if (EnterTransitionCrashOptimizer.getContext() != null) {
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    Activity act = (Activity) activity;
                    act.getWindow().getDecorView().getViewTreeObserver().dispatchOnPreDraw();
                }
            } catch (Throwable ignore) {
            }
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        Logger.debug(TAG, "PermissionBootActivity#dispatchTouchEvent:" + event.getAction());
        // Runs for every touch event before any view sees it, so the first event of any kind can
        // dismiss the guide; the event is still passed to super and delivered normally.
        finishOnUserTouch();
        return super.dispatchTouchEvent(event);
    }

    /**
     * The message id of the polling loop on the shared push handler; handleMessage returns false
     * for any other id, leaving those messages to the handler's other callbacks.
     */
    private final int checkMessageWhat = 881624;

    @Override
    public boolean handleMessage(Message msg) {
        // Each poll checks the switch once. If nothing was done and the guide is still showing, it
        // posts itself again after switchDetectInterval ms; for example, an interval of 1000
        // checks about once per second until the switch opens, the guide is dismissed or the
        // callback is removed.
        if (msg.what == checkMessageWhat) {
            boolean opResult = checkNotificationSwitch();
            if (opResult) {
                return true;
            }
            //开启轮询
            if (isShowing) {
                PushThreadHandlerManager.inst().getHandler().sendEmptyMessageDelayed(checkMessageWhat, settingsModel.switchDetectInterval);
            }
            return true;
        }
        return false;
    }

    /**
     * 如果当前原因不为空，则不进行替换，需要知道具体原因
     */
    public static void setDismissReasonIfEmpty(String dismissReason) {
        // Keeps the first reason recorded after the reset in onCreate, so a more generic reason
        // supplied later cannot hide the specific one.
        if (TextUtils.isEmpty(GifPermissionDynamicActivity.dismissReason)) {
            GifPermissionDynamicActivity.dismissReason = dismissReason;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reset first so that a reason left over from an earlier showing is never reported for
        // this one.
        dismissReason = "";
        context = this;
        try {
            // Both statics must have been set by openPageWithGif; if either is missing, a failed
            // show is reported and the activity finishes before any layout is done.
            if (settingsModel == null) {
                PermissionBootSupporter.instance.getPermissionBootEventService().onGuideShow(false, "sGifSysPermissionPageSettingsModel is null");
                finish();
                return;
            }
            if (animatorModel == null) {
                PermissionBootSupporter.instance.getPermissionBootEventService().onGuideShow(false, "sAnimatorModel is null");
                finish();
                return;
            }
            DisplayMetrics metrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(metrics);
            // 屏幕宽高（px）
            int screenWidth = metrics.widthPixels;
            int screenHeight = metrics.heightPixels;
            Logger.debug(TAG, "screenWidth:" + screenWidth + " screenHeight:" + screenHeight);
            //横屏模式检测
            if (screenWidth > screenHeight) {
                Logger.debug(TAG, "cur page is landscape mode," + settingsModel.enableLandscape);
                if (!settingsModel.enableLandscape) {
                    PermissionBootSupporter.instance.getPermissionBootEventService().onGuideShow(false, "cur is landscape mode,display_size:" + screenWidth + "x" + screenHeight);
                    finish();
                    return;
                }
            }

            MiuiGifConfig config = settingsModel.miuiGifConfig;
            float checkBoxSizeDp = config.checkBoxSizeDp;
            float gifViewMarginTopDp = config.gifViewMarginTopDp;
            float checkBoxMarginRightDp = config.checkBoxMarginRightDp;
            float checkBoxMarginTopDp = config.checkBoxMarginTopDp;
            float gifViewMarginRightDp = config.gifViewMarginRightDp;

            /**
             * API17以上才有getRealSize接口
             */
            Display display = getWindowManager().getDefaultDisplay();
            Point p = new Point();
            // getRealSize needs API 17; on lower versions the show is reported as failed.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                display.getRealSize(p);
            } else {
                PermissionBootSupporter.instance.getPermissionBootEventService().onGuideShow(false, "device api too low");
                finish();
                return;
            }
            int total_h = p.y;
            int useful_h = metrics.heightPixels;
            Logger.debug(TAG, "useful_h:" + useful_h + " total_h:" + total_h);
            float overMarginDp;
            // total_h is the full physical height from getRealSize, while useful_h is the height
            // from the display metrics. If useful_h exceeds total_h, the difference in px is
            // converted to dp and added to the checkbox top margin; for example, 2400 against 2340
            // adds the dp value of 60 px.
            if (useful_h > total_h) {
                overMarginDp = DpUtils.px2dp(this, (useful_h - total_h));
                Logger.debug(TAG, "update checkBoxMarginTopDp from " + checkBoxMarginTopDp + " to " + (checkBoxMarginTopDp + overMarginDp) + " because useful_h > total_h");
                checkBoxMarginTopDp += overMarginDp;
            }

            // 计算checkbox
            int checkBoxMarginRightPx = DpUtils.dp2px(this, checkBoxMarginRightDp);
            int checkBoxHalfSizePx = DpUtils.dp2px(this, checkBoxSizeDp) / 2;
            // checkX is the checkbox's horizontal center in px from the left edge: for example,
            // width 1080, right margin 48 px and box size 60 px give 1080 - 48 - 30 = 1002. checkY
            // is the converted sum of checkbox top margin and gif top margin minus
            // gifViewMarginRightDp.
            int checkX = screenWidth - checkBoxMarginRightPx - checkBoxHalfSizePx;
            int checkY = DpUtils.dp2px(this, checkBoxMarginTopDp + gifViewMarginTopDp - gifViewMarginRightDp);

            Window window = this.getWindow();
            WindowManager.LayoutParams attr = window.getAttributes();
            window.setGravity(Gravity.TOP);
            // The window starts at y = checkY and is screenHeight - checkY tall, so it reaches the
            // bottom of the screen; everything above checkY is left to the settings page or to the
            // masks.
            attr.height = screenHeight - checkY;
            attr.width = screenWidth;//左右占满，动画效果要能溢出才有效果
            attr.y = checkY;
            // 不拦截窗口区域外的触摸事件
            window.setFlags(32, 32);

            this.setContentView(R.layout.activity_permission_dialog_layout);

            ViewGroup parentView = findViewById(R.id.permission_boot_gif_container);
            //底图布局,铺满屏幕
            FrameLayout.LayoutParams parentParam = (FrameLayout.LayoutParams) parentView.getLayoutParams();
            parentView.setBackgroundColor(Color.TRANSPARENT);
            parentParam.width = screenWidth;
            // The container is 3 px shorter than the window height computed above.
            parentParam.height = attr.height - 3;
            //布局拉伸系数
            float stretch = 1.0f * screenWidth / animatorModel.virtualWidth;
            int lottieMarginRightPx = (int) ((screenWidth - checkX) - animatorModel.width * stretch / 2 - animatorModel.offsetX * stretch);
            int lottieMarginTopPx = (int) (animatorModel.offsetY * stretch);

            //Lottie对应的LayoutParam
            LottieAnimationView lottieAnimationView = findViewById(R.id.permission_boot_lottie);
            FrameLayout.LayoutParams lottieLayout = (FrameLayout.LayoutParams) lottieAnimationView.getLayoutParams();
            lottieLayout.width = (int) (animatorModel.width * stretch);
            lottieLayout.height = (int) (animatorModel.height * stretch);
            lottieLayout.setMargins(0, lottieMarginTopPx, lottieMarginRightPx, 0);
            // The animation is loaded from the configured URL and repeats repeatCount times.
            lottieAnimationView.setAnimationFromUrl(animatorModel.url);//开始播放
            lottieAnimationView.setRepeatCount(animatorModel.repeatCount);
            // The cursor image is shown only when an image URL is configured. Its top margin
            // converts imageOffsetY * stretch + 2 * gifViewMarginRightDp from dp, and the image is
            // downloaded asynchronously by loadImage.
            if (!TextUtils.isEmpty(animatorModel.imageUrl)) {
                int checkBoxIconMarginTopPx = DpUtils.dp2px(this, animatorModel.imageOffsetY * stretch + gifViewMarginRightDp * 2);
                ImageView imageView = findViewById(R.id.permission_boot_cursor);
                imageView.setVisibility(View.VISIBLE);
                FrameLayout.LayoutParams cursorLayout = (FrameLayout.LayoutParams) imageView.getLayoutParams();
                cursorLayout.gravity = Gravity.CENTER_HORIZONTAL;
                cursorLayout.width = (int) (animatorModel.imageWidth * stretch);
                cursorLayout.height = (int) (animatorModel.imageHeight * stretch);
                cursorLayout.setMargins(0, checkBoxIconMarginTopPx, 0, 0);
                loadImage(imageView, animatorModel.imageUrl);
            }

            //设置上下左右四个遮罩
            if (animatorModel.isNeedMask) {
                //适当的偏差
                float offsetDp = gifViewMarginRightDp * 0.5f;
                if (offsetDp == 0) {
                    offsetDp = gifViewMarginTopDp * 0.5f;
                }
                //1顶部,顶部区域遮盖通知面板&其他
                WindowManager.LayoutParams topMaskLayout = new WindowManager.LayoutParams(0, DpUtils.dp2px(this, checkBoxMarginTopDp), WindowManager.LayoutParams.TYPE_APPLICATION, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSPARENT);
                topMaskLayout.gravity = Gravity.TOP;
                topMaskLayout.width = screenWidth;
                topMaskLayout.height = DpUtils.dp2px(this, checkBoxMarginTopDp - offsetDp);//往上提offset
                ImageView topMask = new ImageView(this);
                WindowManager wm = this.getWindowManager();
                wm.addView(topMask, topMaskLayout);
                maskViews.add(topMask);
                topMask.setOnClickListener(v -> onTopMaskClick(v));

                //2左部
                WindowManager.LayoutParams leftMaskLayout = new WindowManager.LayoutParams(0, 0, WindowManager.LayoutParams.TYPE_APPLICATION, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSPARENT);
                // The side masks sit directly below the top mask. Each is half the checkbox right
                // margin wide and gifViewMarginTopDp + 2 * offsetDp tall, so the horizontal span
                // between them stays uncovered and the switch can be tapped through it.
                leftMaskLayout.gravity = Gravity.START | Gravity.TOP;//适配右至左
                leftMaskLayout.width = DpUtils.dp2px(this, checkBoxMarginRightDp) / 2;
                leftMaskLayout.height = DpUtils.dp2px(this, gifViewMarginTopDp + offsetDp * 2);
                leftMaskLayout.y = topMaskLayout.height;
                ImageView leftMask = new ImageView(this);
                wm.addView(leftMask, leftMaskLayout);
                maskViews.add(leftMask);
                leftMask.setOnClickListener(v -> onLeftMaskClick(v));

                //3右部
                WindowManager.LayoutParams rightMaskLayout = new WindowManager.LayoutParams(0, 0, WindowManager.LayoutParams.TYPE_APPLICATION, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSPARENT);
                rightMaskLayout.gravity = Gravity.END | Gravity.TOP;//适配右至左
                rightMaskLayout.width = DpUtils.dp2px(this, checkBoxMarginRightDp) / 2;
                rightMaskLayout.height = DpUtils.dp2px(this, gifViewMarginTopDp + offsetDp * 2);
                rightMaskLayout.y = topMaskLayout.height;
                ImageView rightMask = new ImageView(this);
                wm.addView(rightMask, rightMaskLayout);
                maskViews.add(rightMask);
                rightMask.setOnClickListener(v -> onRightMaskClick(v));

                //4底部为activity本身,挖一个小窟窿
                final View container_view = findViewById(R.id.permission_boot_activity_container);
                container_view.setVisibility(View.VISIBLE);
                // The container lives inside the activity window, which begins at checkY, so the
                // bottom edge of the side masks is made window-relative by subtracting checkY; for
                // example, masks ending at 400 px with checkY 300 give a top margin of 100.
                int bottomMarginTopPx = (leftMaskLayout.y + leftMaskLayout.height) - checkY;
                FrameLayout.LayoutParams containerLayout = (FrameLayout.LayoutParams) container_view.getLayoutParams();
                containerLayout.width = screenWidth;
                containerLayout.height = screenHeight - (leftMaskLayout.y + leftMaskLayout.height);
                containerLayout.setMargins(0, bottomMarginTopPx, 0, 0);
                // The color comes from the animator config first, then the page config, then the
                // resource default. Color.parseColor throws on a bad string, so a bad animator
                // color also skips the page color and keeps the default.
                int bgColor = getResources().getColor(R.color.transparent_85_black);
                try {
                    if (!TextUtils.isEmpty(animatorModel.maskColor)) {
                        bgColor = Color.parseColor(animatorModel.maskColor);
                    } else if (!TextUtils.isEmpty(settingsModel.miuiGifConfig.maskColor)) {
                        bgColor = Color.parseColor(settingsModel.miuiGifConfig.maskColor);
                    }
                } catch (Exception e) {
                    Logger.debug(TAG, "parse background color failed");
                }
                topMask.setBackgroundColor(bgColor);
                leftMask.setBackgroundColor(bgColor);
                rightMask.setBackgroundColor(bgColor);
                container_view.setBackgroundColor(bgColor);
            }

            // Success is reported, and isShowing and instance are set, only after all layout and
            // masks succeed, so a failure earlier never marks the guide as shown.
            PermissionBootSupporter.instance.getPermissionBootEventService().onGuideShow(true, "success");
            Logger.debug(TAG, "[onCreate]set isShowing to true");
            isShowing = true;
            instance = new WeakReference<>(this);
            //防止用户不操作,设置自动关闭
            if (settingsModel.maxShowDuration > 0) {
                parentView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        //超过最长展示时间后自动关闭
                        if (isShowing) {
                            dismissReason = "max show duration";
                            finish();
                        }
                    }
                }, settingsModel.maxShowDuration);
            }
            //自动判断用户是否打开了通知开关
            if (settingsModel.autoBackAfterUserOpenSwitch || settingsModel.autoDismissAfterUserOpenSwitch) {
                // The callback is registered before the first message is sent so the shared
                // handler routes it here; polling runs only when an auto flag is set.
                PushThreadHandlerManager.inst().addHandlerCallback(this);
                PushThreadHandlerManager.inst().getHandler().sendEmptyMessageDelayed(checkMessageWhat, settingsModel.switchDetectInterval);
            }
        } catch (Throwable ex) {
            // Any failure during setup reports a failed show and finishes; masks already added are
            // still removed in onDestroy.
            Logger.error(TAG, "exception in banner,finish self ", ex);
            //异常直接结束
            PermissionBootSupporter.instance.getPermissionBootEventService().onGuideShow(false, "exception:" + ex.getLocalizedMessage());
            finish();
        }
    }

    //设置图片
    private static void setBitmap(ImageView imageView, Bitmap bit) {
        imageView.setImageBitmap(bit);
    }

    private void loadImage(ImageView imageView, String imageUrl) {
        // The download runs on a ThreadPlus worker; downloadAndShow posts the bitmap back through
        // the view, so setImageBitmap runs on the view's thread, and a null bitmap leaves the view
        // empty.
        if (TextUtils.isEmpty(imageUrl)) {
            return;
        }
        ThreadPlus.submitRunnable(() -> downloadAndShow(imageUrl, imageView));
    }

    private static void downloadAndShow(String imageUrl, ImageView imageView) {
        //在子线程下载图片，回到主线程设置
        Bitmap bit = PushServiceManager.get().getIPushNotificationService().downloadImage(imageUrl);
        if (null != bit) {
            imageView.post(() -> setBitmap(imageView, bit));
        }
    }

    /**
     * 打开系统通知权限设置界面，并展示Gif引导页
     *
     * @param callerScenes  当前调用此方法的场景
     * @param settingsModel 配置
     * @param animatorModel 动画配置
     * @param activity      用于启动页面的activity
     * @param callback      回调信息
     * @return 是否成功打开
     */
    public static boolean openPageWithGif(String callerScenes, GifSysPermissionPageSettingsModel settingsModel, LottieAnimatorModel animatorModel, Activity activity, ISysPermissionPageCallback callback) {
        //保存动画配置
        GifPermissionDynamicActivity.animatorModel = animatorModel;
        Logger.debug(TAG, "[openSysPushSettingsPageWithGif]");
        try {
            GifPermissionDynamicActivity.settingsModel = settingsModel;
            Logger.debug(TAG, "[openSysPushSettingsPageWithGif]notificationSettingsPageOpenMode:" + GifPermissionDynamicActivity.settingsModel.notificationSettingsPageOpenMode);
            if (GifPermissionDynamicActivity.settingsModel.notificationSettingsPageOpenMode == 1) {
                //1:依次打开中转页面、通知权限设置界面和引导页
                Intent notificationSettingsIntent = new Intent();

                // The first URI that parses and resolves to an activity is used; URIs that fail to
                // parse or resolve are logged and skipped. If none is valid, the call returns
                // false before anything is started. A null or empty list falls back to the
                // standard app notification settings action with the package extra.
                if (GifPermissionDynamicActivity.settingsModel.notificationSettingsUris != null && GifPermissionDynamicActivity.settingsModel.notificationSettingsUris.size() > 0) {
                    boolean hasValidUri = false;
                    for (String uri : GifPermissionDynamicActivity.settingsModel.notificationSettingsUris) {
                        try {
                            Intent intent = Intent.parseUri(uri, 0);
                            if (intent.resolveActivity(activity.getPackageManager()) != null) {
                                hasValidUri = true;
                                notificationSettingsIntent = intent;
                                break;
                            } else {
                                Logger.warn(TAG, "[openSysPushSettingsPageWithGif]" + uri + " is not exist");
                            }
                        } catch (Throwable ex) {
                            Logger.error(TAG, "[openSysPushSettingsPageWithGif]error when parse uri:" + uri + " exception:" + ex.getLocalizedMessage());
                        }
                    }
                    Logger.debug(TAG, "[openSysPushSettingsPageWithGif]isAllUriInvalid:" + hasValidUri);
                    if (!hasValidUri) {
                        Logger.error(TAG, "[openSysPushSettingsPageWithGif]show gif failed because isAllUriInvalid is false");
                        return false;
                    }
                } else {
                    Logger.debug(TAG, "[openSysPushSettingsPageWithGif]use default notificationSettingsUri");
                    notificationSettingsIntent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                    notificationSettingsIntent.putExtra(Settings.EXTRA_APP_PACKAGE, activity.getPackageName());
                }
                //开启gif
                notificationSettingsIntent.putExtra("enable_show_gif", 1);
                notificationSettingsIntent.putExtra("scenes", callerScenes);

                Intent guideIntent = new Intent();
                guideIntent.setPackage(activity.getPackageName());
                guideIntent.setClass(activity, GifPermissionDynamicActivity.class);

                Intent hwBackHelperIntent = new Intent();
                hwBackHelperIntent.setPackage(activity.getPackageName());
                hwBackHelperIntent.setClass(activity, HwBackHelperActivity.class);
                HwBackHelperActivity.setPermissionCallback(callback);
                // startActivities stacks the intents in array order with the last on top: helper,
                // then settings, then this guide above the settings page. The callback is handed
                // to the helper through its static setter before the launch.
                activity.startActivities(new Intent[]{hwBackHelperIntent, notificationSettingsIntent, guideIntent});
                PermissionBootSupporter.instance.getPermissionBootEventService().onOpenSettingsPage(true, "success", "success");
            } else if (GifPermissionDynamicActivity.settingsModel.notificationSettingsPageOpenMode == 2) {
                Logger.debug(TAG, "[openSysPushSettingsPageWithGif]open notification settings page");
                //2:打开通知权限设置界面，应用切到后台后再展示引导页
                Intent notificationSettingsIntent = new Intent();
                //开启gif
                notificationSettingsIntent.putExtra("enable_show_gif", 1);
                notificationSettingsIntent.putExtra("scenes", callerScenes);
                notificationSettingsIntent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                notificationSettingsIntent.putExtra(Settings.EXTRA_APP_PACKAGE, activity.getPackageName());

                Intent hwBackHelperIntent = new Intent();
                hwBackHelperIntent.setPackage(activity.getPackageName());
                hwBackHelperIntent.setClass(activity, HwBackHelperActivity.class);
                HwBackHelperActivity.setPermissionCallback(callback);
                // Mode 2 starts only the helper and settings pages; the guide is launched later,
                // once the app moves to the background, by an observer that removes itself on the
                // first such event so it launches only once.
                activity.startActivities(new Intent[]{hwBackHelperIntent, notificationSettingsIntent});
                ActivityLifecycleObserver.getIns().addObserver(new Observer() {
                    // Adjusts the intent's flags through fixIntentFlag before starting it from the
                    // given activity.
                    public static void launchIntent(Activity activity, Intent intent) {
                        if (PerformanceManagerHelper.logEnabled) {
                            BLog.info("StartMainActivityHook", "hookActivityStartActivity: ");
                        }
                        StartMainActivityHook.fixIntentFlag(intent);
                        activity.startActivity(intent);
                    }

                    @Override
                    public void update(Observable o, Object arg) {
                        // A true argument means the app went from foreground to background; other
                        // notifications are ignored and the observer stays registered.
                        if ((Boolean) arg) {
                            //转到后台只需要监听一次，用完后直接删除
                            Logger.debug(TAG, "[openSysPushSettingsPageWithGif]app from foreground to background");
                            ActivityLifecycleObserver.getIns().deleteObserver(this);

                            Intent guideIntent = new Intent();
                            guideIntent.setPackage(activity.getPackageName());
                            guideIntent.setClass(activity, GifPermissionDynamicActivity.class);
                            // The guide is started from whatever activity the lifecycle observer
                            // currently reports as top, and it reads the configs that were stored
                            // earlier in this call.
                            launchIntent(ActivityLifecycleObserver.getIns().getTopActivity(), guideIntent);
                        }
                    }
                });
                // Success means the pages were launched, not that the guide was shown; mode 2
                // reports it before the guide exists.
                PermissionBootSupporter.instance.getPermissionBootEventService().onOpenSettingsPage(true, "success", "success");
            }
        } catch (Throwable ex) {
            // Any Throwable in either mode is reported as a failed open with its message, and the
            // call returns false.
            Logger.error(TAG, "[openSysPushSettingsPageWithGif]exception:" + ex.getLocalizedMessage());
            //任何异常都返回失败
            PermissionBootSupporter.instance.getPermissionBootEventService().onOpenSettingsPage(false, "exception", String.valueOf(ex.getLocalizedMessage()));
            return false;
        }
        return true;
    }

    private final static String TAG = "GifPermissionDynamicActivity";

    // 直接调用父类的onStop
    public void callSuperOnStop() {
        super.onStop();
    }

    @Override
    protected void onStop() {
        // super.onStop is reached only through dispatchPreDraw; Android requires it to run, so
        // that call must stay first in that method.
        dispatchPreDraw(this);
    }
}

/*
 * Shows a permission dialog flow inside this activity, then carries it to an exit. On the first
 * resume it either launches GoogleTopSysActivity (top-activity dialog mode) or shows the toast
 * dialog. addViewShowListener builds the custom dialog view in dialogContainer and wires its
 * buttons. Every user action goes through onUserCloseDialog, which records positiveClick,
 * closeReason and needCloseDialog once, then picks an exit by exitMode: relaunch itself, reorder
 * itself to front, or hand off to GoogleBackHelperActivity. When notification detection is
 * configured, a handler callback polls the notification state before exiting, and onStart and
 * onResume read the recorded fields to finish the close after a relaunch.
 */
package com.bytedance.android.push.permission.boot.component;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bytedance.android.push.permission.boot.PermissionBootSupporter;
import com.bytedance.android.push.permission.boot.custom.dialog.google.AbsGoogleCustomPermissionDialogAbility;
import com.bytedance.android.push.permission.boot.listener.ICustomGoogleDialogOperateListener;
import com.bytedance.android.push.permission.boot.model.FinalCustomViewResource;
import com.bytedance.android.push.permission.boot.model.SysDialogAttrs;
import com.bytedance.android.push.permission.boot.service.impl.GoogleCustomSysDialogServiceImpl;
import com.bytedance.android.push.permission.boot.service.interfaze.IGoogleCustomSysDialogService;
import com.bytedance.push.helper.PushUiResourceHelper;
import com.bytedance.push.settings.permission.boot.GoogleCustomSysDialogConfig;
import com.bytedance.push.utils.Logger;
import com.bytedance.sysoptimizer.EnterTransitionCrashOptimizer;
import com.ss.android.message.PushThreadHandlerManager;
import com.ss.android.message.util.ToolUtils;

import java.lang.ref.WeakReference;
import java.util.List;

public class GoogleTstSysActivity extends BaseTstDialogActivity implements ICustomGoogleDialogOperateListener {

    /**
     * getTag and getLogTag both return this tag, and most log lines use it.
     */
    private final String logTag = "GoogleTstSysActivity";

    /**
     * Set in onCreate to the newest instance. It is weak so a finished activity can still be
     * collected, so getInstance returns null before any onCreate or after collection.
     */
    private static WeakReference<GoogleTstSysActivity> instanceRef;

    /**
     * Set by the first accepted close in onUserCloseDialog. After that, onStart and every resume
     * after the first take the exit path instead of showing the dialog again.
     */
    private boolean needCloseDialog;
    /**
     * Holds the reason from the first accepted close. exitGoogleTstSysActivity branches on it, and
     * it is forwarded as the close_reason extra and to reportDialogDismissed.
     */
    public String closeReason;
    /**
     * Holds the positive flag from the same first accepted close. It is forwarded as the
     * positive_click extra and to reportDialogDismissed.
     */
    public boolean positiveClick;

    /**
     * Cleared on the first onResume, so the dialog is shown only once per instance.
     */
    private boolean isFirstResume = true;
    /**
     * Only logged in onPause and never changed.
     */
    private boolean isFirstPause = true;

    /**
     * Passed to showTstDialog. Because it is this activity, dialog callbacks arrive in onResult,
     * onConfirm, onDismiss and onCancel.
     */
    ICustomGoogleDialogOperateListener operateListener = this;

    /**
     * Posted to the main looper from onDialogShown in top-activity mode. It finishes whatever
     * instance GoogleTopSysActivity.getInstance returns at that moment.
     */
    private static void finishTopActivity() {
        GoogleTopSysActivity.getInstance().finish();
    }

    /**
     * Wall-clock start of the notification poll. Each poll measures elapsed time against this
     * value to decide on timeout.
     */
    public long detectStartTime;
    /**
     * Message code used on the shared push handler. handleMessage acts only on messages carrying
     * this code and returns false for any other, so other callbacks still get them.
     */
    public int detectMessageWhat = 1230;

    public GoogleTstSysActivity() {
    }

    public static GoogleTstSysActivity getInstance() {
        if (null != instanceRef) {
            return instanceRef.get();
        }
        return null;
    }

    /**
     * Delegates to dispatchPreDrawForActivity, which makes the required super.onStop call first.
     */
    @Override
    protected void onStop() {
        dispatchPreDrawForActivity(this);
    }

    public void callSuperOnStop() {
        super.onStop();
    }

    /**
     * Calls super.onStop through the instance first. Then, only when EnterTransitionCrashOptimizer
     * has a context and the API level is 21 or higher, it forces a pre-draw pass on the decor
     * view. Any throwable from that pass is swallowed, so onStop cannot fail because of it.
     */
    public static void dispatchPreDrawForActivity(GoogleTstSysActivity activity) {
        activity.callSuperOnStop();
        if (EnterTransitionCrashOptimizer.getContext() != null) {
            if (Build.VERSION.SDK_INT >= 21) {
                try {
                    ((Activity) activity).getWindow().getDecorView().getViewTreeObserver().dispatchOnPreDraw();
                } catch (Throwable t) {
                    //ignored
                }
            }
        }
    }

    /**
     * Renders the current dialogContainer into a bitmap and gives it to dialogAbility as the
     * dialog image. onCancel posts this call so it runs after pending layout work.
     */
    private void showDialogBitmap() {
        Bitmap bitmap = PushUiResourceHelper.getViewBitmap(dialogContainer);
        dialogAbility.setDialogImage(bitmap);
    }

    /**
     * Home and multi-task presses dismiss the ability's dialog on every call, including repeats.
     * Only the first close whose reason is not sys_callback_directly is acted on, because
     * toastShown latches it. For example, reason user_click_reject records positive=false, matches
     * none of the named branches, and goes straight to exitGoogleTstSysActivity.
     */
    @Override
    protected void onUserCloseDialog(final boolean positive, final String reason) {
        Logger.info(logTag, "[onDialogClose]reason:" + reason + " mHasFinished:" + toastShown);
        if (TextUtils.equals(reason, "user_click_home") ||
                TextUtils.equals(reason, "user_click_multi_task")) {
            dialogAbility.dismissDialog();
        }
        if (!toastShown) {
            if (!TextUtils.equals(reason, "sys_callback_directly")) {
                toastShown = true;
                needCloseDialog = true;
                this.positiveClick = positive;
                this.closeReason = reason;

                if (TextUtils.equals(reason, "user_click_home")) {
                    dialogAbility.dismissDialog();
                    // In FINISH_SELF mode the activity relaunches itself with CLEAR_TOP and
                    // SINGLE_TOP, which brings the existing instance forward. Because
                    // needCloseDialog is now set, the following onResume completes the exit.
                    if (GoogleCustomSysDialogServiceImpl.getInstance().getAbilityConfig().exitMode ==
                            GoogleCustomSysDialogConfig.EXIT_MODE_FINISH_SELF) {
                        Logger.info(logTag, "[onDialogClose]start GoogleTstSysActivity with FLAG_ACTIVITY_REORDER_TO_FRONT:"
                                + this);
                        Intent intent = new Intent(GoogleTstSysActivity.this, GoogleTstSysActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        startActivity(intent);
                        overridePendingTransition(0, 0);
                    } else if (GoogleCustomSysDialogServiceImpl.getInstance().getAbilityConfig().exitMode ==
                            GoogleCustomSysDialogConfig.EXIT_MODE_BACK_HELPER) {
                        Logger.info(logTag, "[onDialogClose]start GoogleTstSysActivity with startBackHelperActivity");
                        startBackHelperActivity();
                    }
                } else if (TextUtils.equals(reason, "user_click_multi_task")) {
                    dialogAbility.dismissDialog();
                } else if (TextUtils.equals(reason, "user_click_sys_dialog_agree") ||
                        TextUtils.equals(reason, "user_click_toast_dialog")) {
                    // When detection is on, an agree from the system dialog or the toast dialog
                    // starts polling instead of exiting. The callback is registered before the
                    // first message is sent, so that first immediate message is handled.
                    if (dialogConfig.detectNotificationStatus) {
                        detectStartTime = System.currentTimeMillis();
                        PushThreadHandlerManager.inst().addHandlerCallback(handlerCallback);
                        PushThreadHandlerManager.inst().getHandler().sendEmptyMessage(detectMessageWhat);
                    } else {
                        exitGoogleTstSysActivity();
                    }
                } else {
                    exitGoogleTstSysActivity();
                }
            }
        }
    }

    /**
     * Runs on the looper of the PushThreadHandlerManager handler. Every exit is posted through
     * dialogContainer so the activity work runs on the view's thread, and the callback unregisters
     * itself at each terminal case.
     */
    private class GoogleTstHandlerCallback implements Handler.Callback {

        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == detectMessageWhat) {
                // Worked example with interval 200 and timeout 3000: the poll checks about every
                // 200 ms. The first check after more than 3000 ms have passed exits without
                // reading the notification state again.
                long timeCost = System.currentTimeMillis() - detectStartTime;
                if (timeCost > dialogConfig.detectNotificationStatusTimeout) {
                    Logger.info(logTag,
                            "[detectNotificationStatus]exit because timeCost:" + timeCost + " > detectNotificationStatusTimeout:" +
                                    dialogConfig.detectNotificationStatusTimeout);
                    dialogContainer.post(() -> exitOnTimeout(GoogleTstSysActivity.this));
                    PushThreadHandlerManager.inst().removeHandlerCallback(handlerCallback);
                    return true;
                }

                // A result of 1 means enabled and -1 means the check failed; both stop polling and
                // exit. Any other value schedules the next check after
                // detectNotificationStatusInterval.
                int result = ToolUtils.areNotificationsEnabled(GoogleTstSysActivity.this);
                Logger.debug(logTag, "[detectNotificationStatus]result:" + result);
                if (result == 1) {
                    Logger.info(logTag, "[detectNotificationStatus]find notification status opened," +
                            "invoke exitGoogleTstSysActivity,timeCost:" + timeCost);
                    dialogContainer.post(() -> exitOnNotificationsEnabled(GoogleTstSysActivity.this));
                    PushThreadHandlerManager.inst().removeHandlerCallback(handlerCallback);
                } else if (result == -1) {
                    Logger.warn(logTag, "[detectNotificationStatus]exception because areNotificationsEnabled is -1");
                    dialogContainer.post(() -> exitWithError(GoogleTstSysActivity.this));
                    PushThreadHandlerManager.inst().removeHandlerCallback(handlerCallback);
                } else {
                    Logger.debug(logTag, "[detectNotificationStatus]send next loop,interval:" + dialogConfig.detectNotificationStatusInterval);
                    // The callback stays registered here, so the loop continues until timeout,
                    // enablement or error removes it.
                    PushThreadHandlerManager.inst().getHandler().sendEmptyMessageDelayed(detectMessageWhat, dialogConfig.detectNotificationStatusInterval);
                }
                return true;
            }
            return false;
        }

        /**
         * All three exit helpers end in the same exitGoogleTstSysActivity call. The case that
         * triggered the exit shows only in the helper's name and the log line before the post.
         */
        private static void exitOnTimeout(GoogleTstSysActivity activity) {
            activity.exitGoogleTstSysActivity();
        }

        private static void exitOnNotificationsEnabled(GoogleTstSysActivity activity) {
            activity.exitGoogleTstSysActivity();
        }

        private static void exitWithError(GoogleTstSysActivity activity) {
            activity.exitGoogleTstSysActivity();
        }
    }

    /**
     * A single instance is kept so the exact same object that was added to the handler manager can
     * later be removed.
     */
    public GoogleTstHandlerCallback handlerCallback = new GoogleTstHandlerCallback();

    @Override
    protected String getTag() {
        return logTag;
    }

    /**
     * Records this instance, inflates the layout and finds dialogContainer. A positive dimAmount
     * overrides the window's dim; zero or a negative value leaves the window attributes untouched.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Logger.info("GoogleTstSysActivity", "[onCreate]activity:" + this);
        instanceRef = new WeakReference<>(this);
        setContentView(R.layout.activity_google_tst_sys);
        dialogContainer = findViewById(R.id.v_permission_dialog_container);
        if (dialogConfig.dimAmount > 0) {
            Window window = getWindow();
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.dimAmount = dialogConfig.dimAmount;
            window.setAttributes(lp);
            Logger.info(logTag, "[onCreate]set dimAmount:" + dialogConfig.dimAmount);
        }
    }

    /**
     * A null ability config falls back to BACK_HELPER mode. FINISH_SELF relaunches the activity
     * with CLEAR_TOP and SINGLE_TOP. BACK_HELPER first adjusts the view in top-activity dialog
     * mode according to closeReason, then reorders the activity to front, except for app-dialog
     * clicks, which return early.
     */
    public void exitGoogleTstSysActivity() {
        GoogleCustomSysDialogConfig.DialogAbilityConfig config =
                GoogleCustomSysDialogServiceImpl.getInstance().getAbilityConfig();
        if (config == null) {
            config = new GoogleCustomSysDialogConfig.DialogAbilityConfig();
            config.exitMode = GoogleCustomSysDialogConfig.EXIT_MODE_BACK_HELPER;
        }
        if (config.exitMode == GoogleCustomSysDialogConfig.EXIT_MODE_FINISH_SELF) {
            Logger.info(logTag, "[exitGoogleTstSysActivity]start GoogleTstSysActivity with FLAG_ACTIVITY_CLEAR_TOP:"
                    + this);
            Intent intent = new Intent(GoogleTstSysActivity.this, GoogleTstSysActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);
            overridePendingTransition(0, 0);
        } else if (config.exitMode == GoogleCustomSysDialogConfig.EXIT_MODE_BACK_HELPER) {
            Logger.info(logTag, "[exitGoogleTstSysActivity]start GoogleTstSysActivity with FLAG_ACTIVITY_REORDER_TO_FRONT");
            if (config.dialogMode == GoogleCustomSysDialogConfig.DIALOG_MODE_TOP_ACTIVITY) {
                // A system-dialog agree hides the view with id 4 inside dialogView and dismisses
                // the ability's dialog, then falls through to the reorder below.
                if (TextUtils.equals(closeReason, "user_click_sys_dialog_agree")) {
                    dialogView.findViewById(4).setVisibility(View.INVISIBLE);
                    dialogAbility.dismissDialog();
                } else if (TextUtils.equals(closeReason,
                        "user_click_app_dialog_agree") ||
                        TextUtils.equals(closeReason, "user_click_app_dialog_reject")) {
                    Logger.info(logTag, "[exitGoogleTstSysActivity]startBackHelperActivity because mCloseReason is " +
                            closeReason);
                    dialogAbility.dismissDialog();
                    startBackHelperActivity();
                    return;
                } else {
                    dialogContainer.removeAllViews();
                    FinalCustomViewResource r = dialogAbility.getFinalCustomViewResource();
                    Bitmap dialogBitmap = r.bitmap;
                    int descriptionViewPaddingBottom = r.bottomPadding;
                    // This local dialogView shadows the field, so the field keeps pointing at the
                    // earlier view.
                    View dialogView = dialogAbility.createCustomView(GoogleTstSysActivity.this, dialogBitmap);
                    FrameLayout.LayoutParams layoutParams =
                            (FrameLayout.LayoutParams) dialogContainer.getLayoutParams();
                    layoutParams.setMargins(0, 0, 0, 0);
                    dialogView.setPadding(dialogView.getPaddingLeft(), dialogView.getPaddingTop()
                    ,dialogView.getPaddingRight(),dialogView.getPaddingBottom() + descriptionViewPaddingBottom);
                    Logger.info(logTag, "[onDialogClose]mCloseReason:" + closeReason);
                    dialogView.setLayoutParams(layoutParams);
                    dialogContainer.addView(dialogView);
                }
            }
            // REORDER_TO_FRONT brings an existing instance forward instead of creating a new one.
            // This launch runs for every BACK_HELPER path that does not return early, whatever the
            // dialog mode.
            Intent intent = new Intent(GoogleTstSysActivity.this, GoogleTstSysActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivity(intent);
            overridePendingTransition(0, 0);
        }
    }

    /**
     * Launches GoogleBackHelperActivity with CLEAR_TOP and SINGLE_TOP. It passes
     * need_finish_self=true plus the recorded positiveClick and closeReason, so those fields must
     * be set before this call.
     */
    public void startBackHelperActivity() {
        Intent intent = new Intent(GoogleTstSysActivity.this, GoogleBackHelperActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("need_finish_self", true);
        intent.putExtra("positive_click", positiveClick);
        intent.putExtra("close_reason", closeReason);
        Logger.info(logTag, "[startBackHelperActivity]start GoogleBackHelperActivity");
        startActivity(intent);
    }

    /**
     * After a multi-task close, each later start relaunches this activity with CLEAR_TOP and
     * SINGLE_TOP for as long as needCloseDialog stays set.
     */
    @Override
    protected void onStart() {
        super.onStart();
        Logger.info(logTag, "[onStart]mNeedCloseDialog:" + needCloseDialog + " mCloseReason:" +
                closeReason + " activity:" + this);
        if (needCloseDialog) {
            if (TextUtils.equals(closeReason, "user_click_multi_task")) {
                Intent intent = new Intent(GoogleTstSysActivity.this, GoogleTstSysActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
                overridePendingTransition(0, 0);
            }
        }
    }

    /**
     * On the first resume it shows either the top-activity view or the toast dialog. Any exception
     * there, including the missing-snapshot error, finishes the activity and reports failure with
     * the exception message. Later resumes after a close wait sysDialogExitAnimDuration, then exit
     * by exitMode.
     */
    @Override
    protected void onResume() {
        Logger.info(logTag, "[onResume]mIsFirstResume:" + isFirstResume + " mNeedCloseDialog:" +
                needCloseDialog + " sysDialogEnterAnimDuration:" +
                dialogConfig.sysDialogEnterAnimDuration + " activity:" + this);
        super.onResume();
        if (isFirstResume) {
            isFirstResume = false;
            try {
                if (GoogleCustomSysDialogServiceImpl.getInstance().getAbilityConfig().dialogMode ==
                        GoogleCustomSysDialogConfig.DIALOG_MODE_TOP_ACTIVITY) {
                    showLastTopActivityView();
                } else {
                    showToastDialog();
                }
            } catch (Exception e) {
                Logger.error(logTag, "[onResume]exception:" + e.getLocalizedMessage());
                finish();
                onShowResult(false, "exception:" + e.getLocalizedMessage());
            }
        } else if (needCloseDialog) {
            long delayTime = dialogConfig.sysDialogExitAnimDuration;
            Logger.info(logTag, "[onResume]sysDialogExitAnimDuration:" +
                    dialogConfig.sysDialogExitAnimDuration + " delayTime:" + delayTime);
            dialogContainer.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // In BACK_HELPER mode the dialog is dismissed only when dialogMode is normal,
                    // and the helper activity is started in either case. In FINISH_SELF mode it
                    // dismisses the dialog, finishes, and reports the dismissal with the recorded
                    // click and reason.
                    if (GoogleCustomSysDialogServiceImpl.getInstance().getAbilityConfig().exitMode ==
                            GoogleCustomSysDialogConfig.EXIT_MODE_BACK_HELPER) {
                        if (GoogleCustomSysDialogServiceImpl.getInstance().getAbilityConfig().dialogMode ==
                                GoogleCustomSysDialogConfig.DIALOG_MODE_NORMAL) {
                            dialogAbility.dismissDialog();
                        }
                        startBackHelperActivity();
                    } else if (GoogleCustomSysDialogServiceImpl.getInstance().getAbilityConfig().exitMode ==
                            GoogleCustomSysDialogConfig.EXIT_MODE_FINISH_SELF) {
                        Logger.info(logTag, "[onResume]finish by finish self");
                        dialogAbility.dismissDialog();
                        finish();
                        IGoogleCustomSysDialogService service =
                                PermissionBootSupporter.instance.getGoogleCustomSysDialogService();
                        service.reportDialogDismissed(positiveClick, closeReason);
                    }
                }
            }, delayTime);
        }
    }

    /**
     * Only logs before calling super; isFirstPause is not updated.
     */
    @Override
    protected void onPause() {
        Logger.info(logTag, "[onPause]mIsFirstPause:" + isFirstPause + " activity:" + this);

        super.onPause();
    }

    /**
     * Acts only in top-activity mode on Android Q or later; otherwise it does nothing. It scans up
     * to five running tasks for this activity's taskId and reports success when that task's top
     * activity has an empty package and an empty class name.
     */
    public void onTopActivityDestroy() {
        Logger.info(logTag, "[onTopActivityDestroy]mCurRunningTaskId:" + taskId);
        if (GoogleCustomSysDialogServiceImpl.getInstance().getAbilityConfig().dialogMode ==
                GoogleCustomSysDialogConfig.DIALOG_MODE_TOP_ACTIVITY) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                ActivityManager am = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
                List<ActivityManager.RunningTaskInfo> runningTasks = ToolUtils.getRunningTasks(am, 5);
                Logger.debug(getLogTag(), "[onTopActivityDestroy]runningTasks size:" + runningTasks.size());
                for (ActivityManager.RunningTaskInfo task : runningTasks) {
                    if (task.taskId == taskId) {
                        ComponentName topActivity = task.topActivity;
                        Logger.debug(getLogTag(), "[onTopActivityDestroy]topActivity:" + topActivity.flattenToString());
                        if (TextUtils.isEmpty(topActivity.getPackageName())
                                && TextUtils.isEmpty(topActivity.getClassName())) {
                            onShowResult(true, "success");
                        }
                    }
                }
            }
        }
    }

    /**
     * Throws when the top-activity snapshot has no bitmap, and onResume turns that into finish
     * plus a failure result. Otherwise it posts a launch of GoogleTopSysActivity with no
     * transition animation.
     */
    private void showLastTopActivityView() {
        Logger.debug(logTag, "[showLastTopActivityView]");

        if (topActivitySnapshot.getBitmap() == null) {
            throw new RuntimeException("lastTopActivityViewBitmap is null");
        }
        dialogContainer.post(new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent(GoogleTstSysActivity.this, GoogleTopSysActivity.class);
                startActivity(intent);
                overridePendingTransition(0, 0);
            }
        });
    }

    /**
     * A result of user_click_tst_dialog_agree reports show success before closing. Every result,
     * including unknown ones, then goes to onUserCloseDialog as a positive close.
     */
    @Override
    public void onResult(final String result) {
        Logger.info(logTag, "[onUserClickAgree]");
        if (TextUtils.equals(result, "user_click_tst_dialog_agree")) {
            Logger.info(logTag, "[onUserClickAgree]callback show success because user click tst dialog");
            onShowResult(true, "force_callback_show_success_for_user_exit");
        }
        onUserCloseDialog(true, result);
    }

    /**
     * Routes to onUserCloseDialog as a negative close with reason user_click_reject, which ends in
     * exitGoogleTstSysActivity.
     */
    @Override
    public void onConfirm() {
        Logger.info(logTag, "[onUserClickReject]");
        onUserCloseDialog(false, "user_click_reject");
    }

    /**
     * Only full-toast dialog modes react here. They close 300 ms later with reason
     * user_click_toast_dialog, which can start notification polling when detection is configured.
     */
    @Override
    public void onDismiss() {
        Logger.info(logTag, "[onUserClickDialog]dialogMode:" + GoogleCustomSysDialogServiceImpl
                .getInstance().getAbilityConfig().dialogMode);
        if (GoogleCustomSysDialogConfig.FULL_TOAST_DIALOG_MODES.contains(
                GoogleCustomSysDialogServiceImpl.getInstance().getAbilityConfig().dialogMode)) {
            Logger.info(logTag, "[onUserClickDialog]close dialog now because cur is full toast dialog");
            dialogContainer.postDelayed(new Runnable() {
                @Override
                public void run() {
                    onUserCloseDialog(false, "user_click_toast_dialog");
                }
            }, 300);
        }
    }

    /**
     * Posts the bitmap refresh so the container is drawn before it is captured.
     */
    @Override
    public void onCancel() {
        Logger.info(logTag, "[onUserClickHostView]");
        dialogContainer.post(this::showDialogBitmap);
    }

    /**
     * Captures the container as a bitmap and shows the toast dialog with this activity as
     * listener. Full-toast modes report success at once, and top-activity mode finishes
     * GoogleTopSysActivity through a main-looper post.
     */
    @Override
    protected void onDialogShown() {
        Bitmap dialogBitmap = PushUiResourceHelper.getViewBitmap(dialogContainer);
        dialogAbility.showTstDialog(GoogleTstSysActivity.this, dialogBitmap, operateListener);
        Logger.info(logTag, "[showCustomDialogToast]success show tst dialog");
        if (GoogleCustomSysDialogConfig.FULL_TOAST_DIALOG_MODES.contains(
                GoogleCustomSysDialogServiceImpl.getInstance().getAbilityConfig().dialogMode)) {
            onShowResult(true, "success show tst");
        }
        if (GoogleCustomSysDialogServiceImpl.getInstance().getAbilityConfig().dialogMode ==
                GoogleCustomSysDialogConfig.DIALOG_MODE_TOP_ACTIVITY) {
            new Handler(Looper.getMainLooper()).post(GoogleTstSysActivity::finishTopActivity);
        }
    }

    /**
     * Disables the exit animation on every finish, including the ones in error paths.
     */
    @Override
    public void finish() {
        Logger.info(logTag, "[finish]");
        super.finish();
        overridePendingTransition(0, 0);
    }

    @Override
    public String getLogTag() {
        return logTag;
    }

    /**
     * Acts only in top-activity mode. It builds the custom dialog view first, then waits
     * sysDialogEnterAnimDuration after the view is shown before showing the toast dialog. A
     * failure there finishes the activity and reports the exception.
     */
    public void showDialogOnResume() {
        if (GoogleCustomSysDialogServiceImpl.getInstance().getAbilityConfig().dialogMode ==
                GoogleCustomSysDialogConfig.DIALOG_MODE_TOP_ACTIVITY) {
            dialogContainer.post(new Runnable() {
                @Override
                public void run() {
                    Logger.info(logTag, "[onResume]showCustomDialogView");
                    addViewShowListener(new ICustomDialogViewShowListener() {
                        @Override
                        public void onViewShown() {
                            Logger.info(logTag, "[onResume]showToastDialog");
                            dialogContainer.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    try {
                                        showToastDialog();
                                    } catch (Exception e) {
                                        Logger.error(logTag, "[onPause]exception:" + e.getLocalizedMessage());
                                        finish();
                                        onShowResult(false, "exception:" + e.getLocalizedMessage());
                                    }
                                }
                            }, dialogConfig.sysDialogEnterAnimDuration);
                        }
                    });
                }
            });
        }
    }

    /**
     * All work is posted to dialogContainer so it runs after the pending layout. It loads the
     * ability, config, attributes and dialog view from the service, and reports failure and stops
     * when the service's dialog view is null.
     */
    @Override
    protected void addViewShowListener(ICustomDialogViewShowListener listener) {
        Logger.info(logTag, "[showCustomDialogView]:" + this);
        final Activity currentActivity = this;
        dialogContainer.post(new Runnable() {
            @Override
            public void run() {
                Logger.info(logTag, "[showCustomDialogView]execute internal");
                IGoogleCustomSysDialogService service =
                        PermissionBootSupporter.instance.getGoogleCustomSysDialogService();
                dialogAbility = service.getDialogAbility(((BaseTstDialogActivity) currentActivity));
                dialogConfig = service.getDialogConfig((BaseTstDialogActivity) currentActivity);
                SysDialogAttrs sysDialogAttrs = dialogAbility.getSysDialogAttrs();
                dialogView = service.getDialogView();
                if (dialogView == null) {
                    onShowResult(false, "dialog has release");
                    return;
                }
                // check root view whether in deviceHeight，意味着虚拟导航栏已经显示
                int[] location = new int[2];
                // Reads the container's on-screen position. navigationBarHeight is first reset to
                // 0 and stays 0 unless the container's Y is below deviceHeight and
                // adaptNavigationBar is set. Example: deviceHeight 2400 and Y 2274 store 126, and
                // the layout is then extended behind the navigation bar.
                dialogContainer.getLocationOnScreen(location);
                Logger.info(logTag, "[showCustomDialogView]root view actual Y:" + location[1] + " " +
                        "deviceHeight:" + sysDialogAttrs.deviceHeight + " resource bar height:" + sysDialogAttrs.navigationBarHeight);
                sysDialogAttrs.navigationBarHeight = 0;
                if (location[1] < sysDialogAttrs.deviceHeight) {
                    Logger.info(logTag, "[showCustomDialogView]find bottom navigation bar," +
                            "actual bar height:" + (sysDialogAttrs.deviceHeight - location[1]) + " resource bar height:" +
                            sysDialogAttrs.navigationBarHeight);
                    if (dialogConfig.adaptNavigationBar) {
                        sysDialogAttrs.navigationBarHeight = sysDialogAttrs.deviceHeight - location[1];
                        getWindow().getDecorView().setSystemUiVisibility(
                                View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);
                    }
                }

                // attachDialogView may return a different view, so the field is replaced and the
                // steps below use the attached view.
                dialogView = dialogAbility.attachDialogView((BaseTstDialogActivity) currentActivity, dialogView);

                // Horizontal margins apply only when positive. Existing layout params are reused
                // when present; otherwise new ones are created with full width and wrapped height.
                if (sysDialogAttrs.horizontalMargin > 0) {
                    LinearLayout.LayoutParams layoutParams =
                            (LinearLayout.LayoutParams) dialogView.getLayoutParams();
                    if (layoutParams == null) {
                        layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT);
                    }
                    layoutParams.setMargins(sysDialogAttrs.horizontalMargin, 0, sysDialogAttrs.horizontalMargin, 0);
                    dialogView.setLayoutParams(layoutParams);
                }
                // With a close button, the dialog view and an image button share a FrameLayout.
                // The button sits at the top end with half of closeButtonMargin as its margin, so
                // 40 gives 20.
                if (GoogleCustomSysDialogServiceImpl.getInstance().getAbilityConfig().showCloseButton) {
                    FrameLayout frameLayout = new FrameLayout(((BaseTstDialogActivity) currentActivity));
                    ImageView closeBtn = new ImageView(((BaseTstDialogActivity) currentActivity));
                    closeBtn.setPadding(0, 0, 0, 0);
                    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT);
                    params.gravity = Gravity.TOP | Gravity.END;
                    int margin = dialogAbility.getSysDialogAttrs().closeButtonMargin / 2;
                    params.setMargins(0, margin, margin, 0);
                    closeBtn.setLayoutParams(params);
                    closeBtn.setImageResource(R.drawable.ace_img_dialog_dismiss);
                    frameLayout.addView(dialogView);
                    frameLayout.addView(closeBtn);
                    dialogContainer.addView(frameLayout);
                } else {
                    dialogContainer.addView(dialogView);
                }
                // Anchors the content to the bottom. The float bottomMargin is truncated to int
                // when applied as the container's bottom margin.
                dialogContainer.setGravity(Gravity.BOTTOM);

                FrameLayout.LayoutParams layoutParams =
                        (FrameLayout.LayoutParams) dialogContainer.getLayoutParams();
                layoutParams.setMargins(0, 0, 0, (int) dialogAbility.getSysDialogAttrs().bottomMargin);

                // The view with id 2, logged as the agree button, reports show success and then
                // closes positively with reason user_click_app_dialog_agree.
                dialogView.findViewById(2).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Logger.info(logTag, "[showCustomDialogView]on bottom agree button clicked");
                        onShowResult(true, "force_callback_show_success_for_user_click_app_agree");
                        onUserCloseDialog(true, "user_click_app_dialog_agree");
                    }
                });

                // The view with id 3, logged as the reject button, also reports show success, then
                // closes negatively with reason user_click_app_dialog_reject.
                dialogView.findViewById(3).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Logger.info(logTag, "[showCustomDialogView]on bottom reject button clicked");
                        onShowResult(true,
                                "force_callback_show_success_for_user_click_app_reject");
                        onUserCloseDialog(false, "user_click_app_dialog_reject");
                    }
                });
                // prepareDialogView runs one post later. When it returns true, onViewShown waits
                // one more post; otherwise it is called at once. In both cases it is skipped while
                // useLegacyOverlayType is set.
                dialogContainer.post(new Runnable() {
                    @Override
                    public void run() {
                        if (dialogAbility.prepareDialogView(dialogView)) {
                            dialogContainer.post(new Runnable() {
                                @Override
                                public void run() {
                                    if (!AbsGoogleCustomPermissionDialogAbility.useLegacyOverlayType){
                                        listener.onViewShown();
                                    }
                                }
                            });
                        } else {
                            if (!AbsGoogleCustomPermissionDialogAbility.useLegacyOverlayType){
                                listener.onViewShown();
                            }
                        }

                    }
                });
            }
        });
    }
}

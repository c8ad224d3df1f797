/*
 * Drives the notification-permission boot flow: startup bookkeeping, the strategy-driven choice to
 * show a permission dialog, and launching the animated guide pages that lead to the system
 * notification settings. initOnApplication posts one runnable that reports a kill event, syncs the
 * gif-page settings switch, and records the default notification state and rationale in
 * LocalSettings. tryShowPushPermissionBoot asks the strategy service for a decision and hands the
 * chosen dialog type to the dialog service. A successful show sets busy, which blocks further
 * attempts until release clears it. onSettingsUpdate is registered as a settings listener only
 * while the online gif-page switch is off, and it unregisters itself once it acts.
 */
package com.bytedance.android.push.permission.boot.service.impl

import android.Manifest
import android.app.Activity
import android.content.Context
import android.os.Build
import android.os.Looper
import android.text.TextUtils
import com.bytedance.android.push.permission.boot.PermissionBootSupporter
import com.bytedance.android.push.permission.boot.component.GifPermissionBootActivity
import com.bytedance.android.push.permission.boot.component.GifPermissionDynamicActivity
import com.bytedance.android.push.permission.boot.component.GifPermissionToastActivity
import com.bytedance.android.push.permission.boot.dialog.PopUpPermissionDialog
import com.bytedance.android.push.permission.boot.model.DialogType
import com.bytedance.android.push.permission.boot.model.EventCommonParam
import com.bytedance.android.push.permission.boot.service.interfaze.IPermissionBootService
import com.bytedance.android.push.permission.boot.utils.KtNotificationUtils
import com.bytedance.android.service.manager.PushServiceManager
import com.bytedance.android.service.manager.permission.boot.ISysPermissionPageCallback
import com.bytedance.android.service.manager.permission.boot.LottieAnimatorModel
import com.bytedance.android.service.manager.permission.boot.PermissionBootRequestParam
import com.bytedance.android.service.manager.permission.boot.PushPermissionBootShowResult
import com.bytedance.android.service.manager.push.settings.ISettingsUpdateListener
import com.bytedance.common.push.ActivityLifecycleObserver
import com.bytedance.common.utility.DeviceUtils
import com.bytedance.push.helper.SysDialogActivityLifecycleObserver
import com.bytedance.push.settings.LocalSettings
import com.bytedance.push.settings.PushOnlineSettings
import com.bytedance.push.settings.SettingsManager
import com.bytedance.push.utils.Logger
import com.ss.android.message.AppProvider
import com.ss.android.message.PushThreadHandlerManager
import com.ss.android.message.util.ToolUtils
import com.mimenix.log.BLog
import java.util.Observable
import java.util.Observer

/**
 * As a Kotlin object this is a single process-wide instance, so busy and the settings-listener
 * registration are shared by every caller.
 */
object PermissionBootServiceImpl : IPermissionBootService,
    ISettingsUpdateListener {

    private const val TAG = "PermissionBootServiceImpl"

    override fun initOnApplication() {
        Logger.debug(TAG, "initOnApplication")
        // Everything runs inside one runnable posted to PushThreadHandlerManager, so this method
        // returns before any of the settings reads or writes below take place.
        PushThreadHandlerManager.inst().postRunnable {
            // A stored leave-app record is consumed here. It is reported as a kill event only if
            // it is older than the configured interval, and it is cleared in either case so the
            // next launch does not see it again. For example, a record 600,000 ms old with an
            // interval of 300,000 ms is reported, while one 100,000 ms old is only cleared.
            val history = PermissionBootSupporter.instance.getPermissionBootStorageService().getLeaveAppHistory()
            if (history != null) {
                val lastShowInterval = System.currentTimeMillis() - history.timeStamp
                val killEventInterval =
                    PermissionBootSupporter.instance.getPermissionBootStorageService()
                        .getPermissionBootSettings().getKillEventInterval()
                Logger.debug(
                    TAG,
                    "[initOnApplication]lastShowInterval:" + lastShowInterval + " killEventInterval:" + killEventInterval
                )
                if (lastShowInterval > killEventInterval) {
                    PermissionBootSupporter.instance.getPermissionBootEventService().reportKillEvent(history)
                }
                PermissionBootSupporter.instance.getPermissionBootStorageService().clearLeaveAppHistory()
            }
            val localSettings = SettingsManager.obtain(
                AppProvider.getApp(),
                LocalSettings::class.java
            )
            val pushOnlineSettings = SettingsManager.obtain(
                AppProvider.getApp(),
                PushOnlineSettings::class.java
            )
            Logger.debug(
                TAG,
                "[initOnApplication]localSettings#lastEnableGifPermissionPage:" + localSettings.getLastEnableGifPermissionPage()
            )
            // The gif-page sync runs only while the locally remembered switch is false. With the
            // online switch on and a settings model present, the local flag is set true so later
            // launches skip this block. With the online switch on but no model, nothing is done
            // and no listener is registered.
            if (!localSettings.getLastEnableGifPermissionPage()) {
                if (pushOnlineSettings.enableGifPermissionPage()) {
                    val gifSysPermissionPageSettingsModel =
                        pushOnlineSettings.getGifSysPermissionPageSettingsModel()
                    if (gifSysPermissionPageSettingsModel != null) {
                        Logger.debug(
                            TAG,
                            "[initOnApplication]trigger settings force request because localSettings#lastEnableGifPermissionPage is false and onlineSettings#enableGifPermissionPage is true,gifSysPermissionPageSettingsModel.enableGifPermissionPage:" + gifSysPermissionPageSettingsModel.enableGifPermissionPage
                        )
                        // The forced request is sent only when the model's own
                        // enableGifPermissionPage is 0; the local flag below is set whatever that
                        // value is.
                        if (gifSysPermissionPageSettingsModel.enableGifPermissionPage == 0) {
                            PushServiceManager.get().pushExternalService.requestSettings(
                                listOf("PushSDK"),
                                true
                            )
                        }
                        localSettings.setLastEnableGifPermissionPage(true)
                    }
                } else {
                    Logger.debug(
                        TAG,
                        "[initOnApplication]listen settings update because localSettings#lastEnableGifPermissionPage is false and onlineSettings#enableGifPermissionPage is false"
                    )
                    // With the online switch off, this object waits for a settings update;
                    // onSettingsUpdate repeats the same check and unregisters itself once it acts.
                    PushServiceManager.get().pushExternalService
                        .registerSettingsUpdateListener(this@PermissionBootServiceImpl)
                }
            }

            //获取默认通知权限情况
            if (TextUtils.isEmpty(localSettings.getPushChannelsJsonArray())) {
                // This block applies only while no push channel list is stored, which the log
                // treats as a new user. A status of -1 means nothing is recorded yet, so the
                // current system switch is saved once. Any other value is left as it is, which
                // keeps the first observed state rather than the latest.
                val defaultNotificationStatus = localSettings.getDefaultNotificationStatus()
                Logger.debug(
                    TAG,
                    "[initOnApplication]pushChannelsJsonArray is null,cur is new user,defaultNotificationStatus:" + defaultNotificationStatus
                )
                if (defaultNotificationStatus == -1) { //只在第一次的时候,需要初始化
                    val areNotificationsEnabled =
                        ToolUtils.areNotificationsEnabled(AppProvider.getApp())
                    Logger.debug(
                        TAG,
                        "[initOnApplication]areNotificationsEnabled:$areNotificationsEnabled"
                    )
                    localSettings.setDefaultNotificationStatus(areNotificationsEnabled)
                } else {
                    Logger.debug(
                        TAG,
                        "[initOnApplication]do nothing because defaultNotificationStatus != -1"
                    )
                }
            }

            //仅当保存默认通知权限不为-2 且 未保存弹窗权限弹窗情况生效
            //获取默认的通知权限弹窗情况
            if (localSettings.getDefaultNotificationStatus() != -2 && TextUtils.isEmpty(localSettings.getDefaultNotificationPermissionRationale())) {
                // Reaching here needs a default status other than -2 and no stored rationale. The
                // empty string marks "not recorded", and every branch below writes a non-empty
                // "true" or "false". Below API 23 there are no runtime permissions, so "false" is
                // stored directly.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // A rationale query needs a live activity. When the app is in the background
                    // or no activity is tracked, the query is deferred to an observer that fires
                    // on a later lifecycle change; otherwise it is made at once on the current
                    // activity.
                    if (SysDialogActivityLifecycleObserver.getIns()
                            .isInBackGround() || SysDialogActivityLifecycleObserver.getIns().getCurActivity() == null
                    ) {
                        SysDialogActivityLifecycleObserver.getIns()
                            .addObserver(object : Observer {
                                override fun update(
                                    observable: Observable?,
                                    o: Any?
                                ) {
                                    // The observer's argument is read as the background flag. Only
                                    // a false value, meaning the app is now in the foreground,
                                    // triggers recording, and only while nothing is stored yet.
                                    val isInBackGround = o as Boolean
                                    Logger.debug(
                                        TAG,
                                        "[initOnApplication]isInBackGround:$isInBackGround"
                                    )
                                    if (!isInBackGround && TextUtils.isEmpty(localSettings.getDefaultNotificationPermissionRationale())) {
                                        // The deferred query uses the top activity from
                                        // ActivityLifecycleObserver, not the activity held by the
                                        // SysDialogActivityLifecycleObserver that delivered the
                                        // callback.
                                        val curRationale =
                                            shouldShowPostNotificationRationale(
                                                ActivityLifecycleObserver.getIns().topActivity,
                                                Manifest.permission.POST_NOTIFICATIONS
                                            )
                                        Logger.e(
                                            TAG,
                                            "[initOnApplication]curRationale:$curRationale"
                                        )
                                        localSettings.setDefaultNotificationPermissionRationale(curRationale.toString())
                                    }
                                }
                            })
                    } else {
                        val curRationale = shouldShowPostNotificationRationale(
                            SysDialogActivityLifecycleObserver.getIns()
                                .getCurActivity(), Manifest.permission.POST_NOTIFICATIONS
                        )
                        Logger.e(TAG, "[initOnApplication]curRationale:$curRationale")
                        localSettings.setDefaultNotificationPermissionRationale(curRationale.toString())
                    }
                } else {
                    localSettings.setDefaultNotificationPermissionRationale("false")
                }
            } else {
                Logger.debug(
                    TAG,
                    "[initOnApplication]do nothing because defaultNotificationStatus is " + localSettings.getDefaultNotificationStatus() + " and defaultNotificationPermissionRationale is " + localSettings.getDefaultNotificationPermissionRationale()
                )
            }
        }
    }

    /**
     * Returns false without asking the system when POST_NOTIFICATIONS is queried below API 33,
     * where that permission is not requested at runtime. On newer versions it asks the activity.
     * An IllegalArgumentException becomes false only for POST_NOTIFICATIONS and is rethrown for
     * any other permission, so callers passing other permissions must handle it.
     */
    private fun shouldShowPostNotificationRationale(
        activity: Activity,
        permission: String
    ): Boolean {
        if (Manifest.permission.POST_NOTIFICATIONS == permission && Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            BLog.info("PermissionBootServiceLancet", "skip POST_NOTIFICATIONS rationale before Android 13")
            return false
        }
        return try {
            activity.shouldShowRequestPermissionRationale(permission)
        } catch (e: IllegalArgumentException) {
            if (Manifest.permission.POST_NOTIFICATIONS == permission) {
                BLog.info(
                    "PermissionBootServiceLancet",
                    "ignore invalid POST_NOTIFICATIONS rationale query",
                    e
                )
                false
            } else {
                throw e
            }
        }
    }

    /**
     * Set by tryShowPushPermissionBoot to the outcome of a show attempt and cleared only by
     * release. While it is true, every show attempt returns result code 1 at once.
     */
    private var busy = false

    override fun release() {
        Logger.debug(TAG, "[release]")
        busy = false
    }

    /**
     * Mirrors the online gif-page switch read through the storage service, the same value
     * shouldOpenSysPushSettingsByPushSdk returns.
     */
    override fun sdkNeedRequestSettings(): Boolean {
        return PermissionBootSupporter.instance.getPermissionBootStorageService()
            .getPushOnlineSettings().enableGifPermissionPage()
    }

    /**
     * Acts only on the first update where the online switch is on, the model is present and the
     * local flag is still false. It unregisters itself and sets the flag, so later updates and later launches do
     * nothing.
     */
    override fun onSettingsUpdate() {
        //由配置 触发 注销监听
        val localSettings =
            SettingsManager.obtain(AppProvider.getApp(), LocalSettings::class.java)
        // Both settings objects are obtained again on every callback, so each update is judged
        // against the values stored at that moment.
        val pushOnlineSettings = SettingsManager.obtain(
            AppProvider.getApp(), PushOnlineSettings::class.java
        )
        val onLineSettingsEnableGifPermissionPage = pushOnlineSettings.enableGifPermissionPage()
        val localSettingsEnableGifPermissionPage = localSettings.getLastEnableGifPermissionPage()
        Logger.debug(
            TAG,
            "[onSettingsUpdate]find settings update,onLineSettingsEnableGifPermissionPage:" + onLineSettingsEnableGifPermissionPage + ",localSettingsEnableGifPermissionPage:" + localSettingsEnableGifPermissionPage
        )

        // While the online switch stays off, the update is ignored and the listener stays
        // registered for the next one.
        if (onLineSettingsEnableGifPermissionPage) {
            val gifSysPermissionPageSettingsModel = pushOnlineSettings.getGifSysPermissionPageSettingsModel()
            if (!localSettingsEnableGifPermissionPage && gifSysPermissionPageSettingsModel != null) {
                Logger.debug(
                    TAG,
                    "[onSettingsUpdate]trigger settings force request because localSettings#lastEnableGifPermissionPage is false and onlineSettings#enableGifPermissionPage is true,gifSysPermissionPageSettingsModel.enableGifPermissionPage:" + gifSysPermissionPageSettingsModel.enableGifPermissionPage
                )
                //注销
                PushServiceManager.get().pushExternalService.unRegisterSettingsUpdateListener(
                    this
                )
                // Same rule as in initOnApplication: a forced PushSDK settings request goes out
                // only when the model's own flag is 0, while the local flag is set in every case
                // that reaches here.
                if (gifSysPermissionPageSettingsModel.enableGifPermissionPage == 0) {
                    PushServiceManager.get().pushExternalService.requestSettings(
                        listOf("PushSDK"),
                        true
                    )
                }
                localSettings.setLastEnableGifPermissionPage(true)
            }
        }
    }


    override fun shouldOpenSysPushSettingsByPushSdk(context: Context): Boolean {
        val pushOnlineSettings =
            PermissionBootSupporter.instance.getPermissionBootStorageService().getPushOnlineSettings()
        return pushOnlineSettings.enableGifPermissionPage()
    }

    /**
     * Synchronized on this object, so concurrent callers check and set busy one at a time. The
     * guards run in order: busy yields code 1, a call on the main thread yields code 6, and empty
     * scenes yield code 6, all before any strategy request is made.
     */
    @Synchronized
    override fun tryShowPushPermissionBoot(param: PermissionBootRequestParam): PushPermissionBootShowResult? {
        if (busy) {
            return PushPermissionBootShowResult().apply {
                this.resultCode = 1
            }
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            return PushPermissionBootShowResult().apply {
                this.resultCode = 6
                this.resultMsg = "Disable calls from the main thread!"
            }
        }
        if (TextUtils.isEmpty(param.scenes)) {
            return PushPermissionBootShowResult().apply {
                this.resultCode = 6
                this.resultMsg = "please ensure scenes is not null!"
            }
        }
        val context = AppProvider.getApp()
        // The request id joins the device id and the current millisecond time, so "d1" at 5000 ms
        // gives "d1-5000". The last EventCommonParam argument is whole seconds since the app last
        // came to the foreground, so 90,500 ms gives 90.
        val requestId =
            ToolUtils.getDeviceId(context) + "-" + System.currentTimeMillis()
        val eventCommonParam = EventCommonParam(
            requestId,
            param.scenes,
            param.sceneCategory,
            KtNotificationUtils.getNotificationState(context),
            (System.currentTimeMillis() - ActivityLifecycleObserver.getIns()
                .lastForeGroundTime) / 1000
        )
        // The host's dialog ability is stored on PopUpPermissionDialog before the strategy
        // request, so it is in place whichever dialog type the response selects.
        PopUpPermissionDialog.setHostDialog(param.permissionBootDialogAbility)
        val strategyResponse =
            PermissionBootSupporter.instance.getPermissionBootStrategyRequestService()
                .requestStrategy(param, eventCommonParam)
        // A ready-made result from the strategy service skips all further handling and is returned
        // as it is, with busy unchanged.
        if (strategyResponse.showResult != null) {
            return strategyResponse.showResult
        }
        // Only errorCode 0 together with the exact message "success" continues; the comparison is
        // case-sensitive.
        if (strategyResponse.errorCode == 0 && (TextUtils.equals(
                strategyResponse.message,
                "success"
            ))
        ) {
            val data = strategyResponse.permissionBootResponseData
            if (data != null) {
                //初始化strategy
                eventCommonParam.strategyVersion = strategyResponse.strategyVersion
                // Version 0 decides by score. The dialog is tried when modelScore is at least
                // threshold, so 0.7 against 0.5 shows and 0.4 does not. showType picks the dialog
                // type.
                if (strategyResponse.strategyVersion == 0) {
                    val showResult: PushPermissionBootShowResult
                    if (data.modelScore >= data.threshold) { //允许展示弹窗
                        Logger.debug(TAG, "show dialog v0")
                        // busy takes the show outcome directly, so a failed show leaves it false
                        // and the next call may try again.
                        busy =
                            PermissionBootSupporter.instance.getPermissionBootDialogService()
                                .shouldShowDialog(
                                    param,
                                    DialogType.fromTypeIndex(data.showType),
                                    eventCommonParam
                                )
                        showResult = if (busy) { //弹窗展示成功
                            PushPermissionBootShowResult().apply {
                                this.resultCode = 0
                            }
                        } else { //弹窗展示失败
                            PushPermissionBootShowResult().apply {
                                this.resultCode = 6
                                this.resultMsg = "dialog show failed"
                            }
                        }
                    } else { //不展示弹窗
                        Logger.debug(TAG, "needn't show dialog v0")
                        showResult = PushPermissionBootShowResult().apply {
                            this.resultCode =
                                PushPermissionBootShowResult.RESULT_CODE_NOT_SHOW_MODEL_NEED_NOT_SHOW
                        }
                    }
                    return showResult
                } else if (strategyResponse.strategyVersion == 1) {
                    val formData = data.formData
                    val showResult: PushPermissionBootShowResult
                    if (formData != null) {
                        Logger.debug(TAG, "show dialog v1")
                        // optInt yields 0 when layout_type is absent. A value that maps to UNKNOWN
                        // ends the request without a show attempt and puts the bad value in the
                        // message.
                        val layoutTypeInt = formData.optInt("layout_type")
                        val dialogType =
                            DialogType.fromTypeIndex(layoutTypeInt)
                        if (dialogType == DialogType.UNKNOWN) {
                            Logger.debug(
                                TAG,
                                "empty form data so return RESULT_CODE_NOT_SHOW_MODEL_NEED_NOT_SHOW"
                            )
                            return PushPermissionBootShowResult().apply {
                                this.resultCode =
                                    PushPermissionBootShowResult.RESULT_CODE_NOT_SHOW_MODEL_NEED_NOT_SHOW
                                this.resultMsg = "layout type is invalid:$layoutTypeInt"
                            }
                        }
                        // The form data is attached to the request parameters before they go to
                        // the dialog service and its factory.
                        param.dialogFormData = formData
                        busy =
                            PermissionBootSupporter.instance.getPermissionBootDialogService()
                                .shouldShowDialog(param, dialogType, eventCommonParam)
                        showResult = if (busy) { //弹窗展示成功
                            PushPermissionBootShowResult().apply {
                                this.resultCode = 0
                            }
                        } else { //弹窗展示失败
                            PushPermissionBootShowResult().apply {
                                this.resultCode = 6
                                this.resultMsg = "dialog show failed"
                            }
                        }
                    } else { //不展示弹窗
                        Logger.debug(TAG, "needn't show dialog v1")
                        showResult = PushPermissionBootShowResult().apply {
                            this.resultCode =
                                PushPermissionBootShowResult.RESULT_CODE_NOT_SHOW_MODEL_NEED_NOT_SHOW
                            this.resultMsg = "form data is null"
                        }
                    }
                    return showResult
                }
            }
        }
        // Reached for an unsuccessful response, null response data, or a strategy version other
        // than 0 or 1; busy is not touched.
        return PushPermissionBootShowResult().apply {
            this.resultCode = 6
            this.resultMsg = "invalid response"
        }
    }

    /**
     * Three checks run before any page opens, and each failure reports a failed open event with
     * its reason and returns false. The online gif-page switch must be on, the settings model must
     * exist and pass isValid for this activity, and notifications must not already be enabled.
     * Only then is the result of the gif activity launch returned.
     */
    override fun openSysPushSettingsPageWithGif(
        scenes: String,
        curActivity: Activity,
        callback: ISysPermissionPageCallback
    ): Boolean {
        Logger.debug(TAG, "[openSysPushSettingsPage]")

        //根据配置情况 判断是否 跳转动态教学页
        val pushOnlineSettings =
            PermissionBootSupporter.instance.getPermissionBootStorageService().getPushOnlineSettings()
        if (!pushOnlineSettings.enableGifPermissionPage()) {
            Logger.debug(
                TAG,
                "[openSysPushSettingsPage]do nothing because pushOnlineSettings#enableGifPermissionPage is false"
            )
            PermissionBootSupporter.instance.getPermissionBootEventService().reportOpenGifPermissionPage(
                false,
                "settings is invalid",
                "enableGifPermissionPage is false"
            )
            return false
        }
        val gifSysPermissionPageSettingsModel = pushOnlineSettings.getGifSysPermissionPageSettingsModel()
        if (gifSysPermissionPageSettingsModel == null || !gifSysPermissionPageSettingsModel.isValid(curActivity)) {
            Logger.debug(
                TAG,
                "[openSysPushSettingsPage]do nothing because GifSysPermissionPageSettingsModel#isValid is false"
            )
            PermissionBootSupporter.instance.getPermissionBootEventService().reportOpenGifPermissionPage(
                false,
                "settings is invalid",
                "gifSysPermissionPageSettingsModel is invalid"
            )
            return false
        }
        // The check compares against ToolUtils.TRUE, so any other reported state lets the page
        // open, not only a plain "disabled".
        if (ToolUtils.areNotificationsEnabled(curActivity) == ToolUtils.TRUE) {
            Logger.debug(
                TAG,
                "[openSysPushSettingsPage]do nothing because cur notification switch status already open"
            )
            PermissionBootSupporter.instance.getPermissionBootEventService().reportOpenGifPermissionPage(
                false,
                "switch status already open",
                "notification switch status already open"
            )
            return false
        }
        //拉起activity
        return GifPermissionBootActivity.openSysPushSettingsPageWithGif(
            scenes,
            gifSysPermissionPageSettingsModel,
            curActivity,
            callback
        )
    }

    /**
     * Runs the same three guards as the overload above, then passes the optional Lottie model on
     * to the page.
     */
    override fun openSysPushSettingsPageWithGif(
        scenes: String,
        curActivity: Activity,
        lottieAnimatorModel: LottieAnimatorModel?,
        callback: ISysPermissionPageCallback
    ): Boolean {
        Logger.debug(TAG, "[openSysPushSettingsPage]")

        //根据配置情况 判断是否 跳转动态教学页
        val pushOnlineSettings =
            PermissionBootSupporter.instance.getPermissionBootStorageService().getPushOnlineSettings()
        if (!pushOnlineSettings.enableGifPermissionPage()) {
            Logger.debug(
                TAG,
                "[openSysPushSettingsPage]do nothing because pushOnlineSettings#enableGifPermissionPage is false"
            )
            PermissionBootSupporter.instance.getPermissionBootEventService().reportOpenGifPermissionPage(
                false,
                "settings is invalid",
                "enableGifPermissionPage is false"
            )
            return false
        }
        val gifSysPermissionPageSettingsModel = pushOnlineSettings.getGifSysPermissionPageSettingsModel()
        if (gifSysPermissionPageSettingsModel == null || !gifSysPermissionPageSettingsModel.isValid(curActivity)) {
            Logger.debug(
                TAG,
                "[openSysPushSettingsPage]do nothing because GifSysPermissionPageSettingsModel#isValid is false"
            )
            PermissionBootSupporter.instance.getPermissionBootEventService().reportOpenGifPermissionPage(
                false,
                "settings is invalid",
                "gifSysPermissionPageSettingsModel is invalid"
            )
            return false
        }
        if (ToolUtils.areNotificationsEnabled(curActivity) == ToolUtils.TRUE) {
            Logger.debug(
                TAG,
                "[openSysPushSettingsPage]do nothing because cur notification switch status already open"
            )
            PermissionBootSupporter.instance.getPermissionBootEventService().reportOpenGifPermissionPage(
                false,
                "switch status already open",
                "notification switch status already open"
            )
            return false
        }
        //拉起activity
        return if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) && !DeviceUtils.isVivo()) {
            GifPermissionToastActivity.openPageWithGif(
                scenes,
                gifSysPermissionPageSettingsModel,
                lottieAnimatorModel,
                curActivity,
                callback
            )
        } else {
            GifPermissionDynamicActivity.openPageWithGif(
                scenes,
                gifSysPermissionPageSettingsModel,
                lottieAnimatorModel,
                curActivity,
                callback
            )
        }
    }
}

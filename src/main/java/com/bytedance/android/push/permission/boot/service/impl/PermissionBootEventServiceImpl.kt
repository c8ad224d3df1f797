/*
 * Builds and sends analytics events about notification-permission prompts: custom boot dialogs,
 * the system permission request, the GIF guide page and jumps to the app's notification settings
 * page. Every report fills a JSONObject with scene, dialog and device fields and passes it to
 * onEventV3 of the multi-process event sender obtained from PushServiceManager. proxyMethodInvoke
 * receives intercepted startActivity/startActivities calls. It routes a notification permission
 * request to onDynamicRequestNotificationPermission, which watches the system dialog and reports
 * through onGooglePermissionDialogRequestResult and onDialogRequestResultDetailed. It routes a
 * notification-settings intent to onNotificationSettingsPageJump, which follows background and
 * foreground changes under several timeouts. State kept between calls lives in LocalSettings: a
 * reported marker for the default status and a show counter for each dialog type.
 */
package com.bytedance.android.push.permission.boot.service.impl

import android.Manifest
import android.content.Intent
import android.os.Build
import android.provider.Settings
import android.text.TextUtils
import com.bytedance.android.push.permission.boot.model.DialogClickType
import com.bytedance.android.push.permission.boot.model.DialogType
import com.bytedance.android.push.permission.boot.model.EventCommonParam
import com.bytedance.android.push.permission.boot.model.FrequencyControlResult
import com.bytedance.android.push.permission.boot.model.LeaveAppHistory
import com.bytedance.android.push.permission.boot.model.PermissionBootResponseData
import com.bytedance.android.push.permission.boot.model.SdkSupportType
import com.bytedance.android.push.permission.boot.service.interfaze.IPermissionBootEventService
import com.bytedance.android.service.manager.PushServiceManager
import com.bytedance.android.service.manager.permission.boot.PermissionBootRequestParam
import com.bytedance.android.service.manager.push.client.intelligence.IFeatureCallBack
import com.bytedance.common.push.ActivityLifecycleObserver
import com.bytedance.common.push.ThreadPlus
import com.bytedance.common.support.PushCommonSupport
import com.bytedance.push.helper.SysDialogActivityLifecycleObserver
import com.bytedance.push.helper.SysDialogResultDetectHelper
import com.bytedance.push.settings.LocalSettings
import com.bytedance.push.settings.PushOnlineSettings
import com.bytedance.push.settings.SettingsManager
import com.bytedance.push.utils.Logger
import com.bytedance.push.utils.RomVersionParamHelper
import com.bytedance.push.utils.UiAdaptationUtils
import com.ss.android.message.AppProvider
import com.ss.android.message.PushThreadHandlerManager
import com.ss.android.message.util.ToolUtils
import java.lang.reflect.Method
import java.util.Locale
import java.util.Observable
import java.util.Observer
import org.json.JSONObject

/**
 * Singleton whose only own field is TAG. Per-flow state is kept either in local closures (the
 * settings-page jump timestamps) or in LocalSettings (show counters and the reported marker), so
 * two settings-page flows started one after another keep separate timers and flags.
 */
object PermissionBootEventServiceImpl : IPermissionBootEventService {

    private const val TAG = "PermissionBootEventServiceImpl"

    override fun onPermissionDialogResult(
            scenes: String,
            dialogType: String,
            sysAlertStyle: Int,
            result: Boolean,
            msg: String,
            pushType: Int
        ) {
        // requestCode is fixed to 0 on this path. Dynamic requests whose intercepted call had no
        // Int argument also fall back to 0, so request_code 0 alone does not tell the two sources
        // apart.
        onGooglePermissionDialogRequestResult(scenes, dialogType, sysAlertStyle, result, msg, pushType,0)
    }

    /**
     * Sends show_gif_permission_page_result. Keys are added in this order: UI adaptation params,
     * then common params, then result and msg. A later put with the same key replaces the earlier
     * value, so on a clash the common params override the adaptation values.
     */
    override fun showGifPermissionPageEventResult(result: Boolean, reason: String) {
        // The payload is assembled and sent on ThreadPlus's child thread. The caller returns
        // before any param lookup or sending happens, and any exception is raised on that thread
        // rather than at the call site.
        ThreadPlus.runOnChildThread {
            val params = JSONObject()
            val map = UiAdaptationUtils.getUiAdaptationParams(AppProvider.getApp())
            for (entry in map.entries) {
                params.put(entry.key, entry.value)
            }
            val commonParams: Map<String, String> = PermissionBootEventServiceImpl.getCommonParams()
            for (entry in commonParams.entries) {
                params.put(entry.key, entry.value)
            }
            params.put("result", result)
            params.put("msg", reason)
            PushServiceManager.get().getPushExternalService().multiProcessEventSenderService.onEventV3("show_gif_permission_page_result", params)
        }
    }

    /**
     * Same payload as the show-result event, plus extra_msg, sent as try_show_gif_permission_page.
     */
    override fun tryShowGifPermissionPageEvent(result: Boolean, reason: String, extraMsg: String) {
        ThreadPlus.runOnChildThread {
            val params = JSONObject()
            val map = UiAdaptationUtils.getUiAdaptationParams(AppProvider.getApp())
            for (entry in map.entries) {
                params.put(entry.key, entry.value)
            }
            val commonParams: Map<String, String> = PermissionBootEventServiceImpl.getCommonParams()
            for (entry in commonParams.entries) {
                params.put(entry.key, entry.value)
            }
            params.put("result", result)
            params.put("msg", reason)
            params.put("extra_msg",extraMsg)
            PushServiceManager.get().getPushExternalService().multiProcessEventSenderService.onEventV3("try_show_gif_permission_page", params)
        }
    }

    /**
     * Same merged adaptation and common params as the other GIF page events, but with no result
     * field; only msg carries the dismiss reason.
     */
    override fun dismissGifPermissionPageEventResult(reason: String) {
        ThreadPlus.runOnChildThread {
            val params = JSONObject()
            val map = UiAdaptationUtils.getUiAdaptationParams(AppProvider.getApp())
            for (entry in map.entries) {
                params.put(entry.key, entry.value)
            }
            val commonParams: Map<String, String> = PermissionBootEventServiceImpl.getCommonParams()
            for (entry in commonParams.entries) {
                params.put(entry.key, entry.value)
            }
            params.put("msg", reason)
            PushServiceManager.get().getPushExternalService().multiProcessEventSenderService.onEventV3("dismiss_gif_permission_page", params)
        }
    }

    /**
     * Thin pass-through to sendPushGuideClick. A non-null extraParams object is written into
     * directly, so the caller's JSONObject gains all the guide-click keys after this call.
     */
    override fun onNotificationDialogResultWithExtras(
        scenes: String,
        dialogType: String,
        pushType: Int,
        sysAlertStyle: Int,
        clickValue: Boolean,
        clickReason: String,
        areNotificationsEnabled: Int,
        extraParams: JSONObject?
    ) {
        sendPushGuideClick(
            scenes = scenes,
            dialogType = dialogType,
            pushType = pushType,
            sysAlertStyle = sysAlertStyle,
            clickValue = clickValue,
            clickReason = clickReason,
            areNotificationsEnabled = areNotificationsEnabled,
            extraParams = extraParams
        )
    }

    /**
     * Starts from an empty LinkedHashMap, passes it to getHttpCommonParams and, from the map that
     * call returns, copies os_version, os_detail_type and device_manufacturer. Each key is copied
     * only when its value there is non-null. A key missing from the returned map is simply absent
     * from the result, with no empty-string placeholder.
     */
    fun getCommonParams(): Map<String, String> {
        val params: MutableMap<String, String> = LinkedHashMap()
        PushCommonSupport.getInstance().pushCommonParamService.getHttpCommonParams(params).run {
            (get("os_version"))?.let { params["os_version"] = it }
            (get("os_detail_type"))?.let { params["os_detail_type"] = it }
            (get("device_manufacturer"))?.let { params["device_manufacturer"] = it }
        }
        return params
    }

    /**
     * 上报默认通知权限状态，已上报过（-2）则不再上报
     */
    override fun reportDefaultNotificationStatus() {
        // Stored default status: -1 means nothing recorded yet, so the live system value is read;
        // -2 means already reported, so the method returns without sending; any other stored value
        // is reported as is. Example: a stored 0 is sent as are_notification_enabled 0, and the
        // rationale check then decides are_notification_default_enabled.
        val jsonObject = JSONObject()
        try {
            val localSettings = SettingsManager.obtain(AppProvider.getApp(), LocalSettings::class.java)
            var defaultNotificationStatus = localSettings.getDefaultNotificationStatus()
            Logger.d(TAG, "[reportDefaultNotificationStatus]defaultNotificationStatus from localSettings:$defaultNotificationStatus")
            if (defaultNotificationStatus == -1) {
                // ToolUtils.areNotificationsEnabled returns an Int. Later code treats only 1 as
                // enabled, so any other value follows the rationale branch below.
                defaultNotificationStatus = ToolUtils.areNotificationsEnabled(AppProvider.getApp())
                Logger.d(TAG, "[reportDefaultNotificationStatus]defaultNotificationStatus from sys service:$defaultNotificationStatus")
            } else if (defaultNotificationStatus == -2) {
                Logger.d(TAG, "[reportDefaultNotificationStatus]do nothing because has reported defaultNotificationStatus")
                return
            }
            jsonObject.put("are_notification_enabled", defaultNotificationStatus)
            // os_detail_type is one of two fixed strings, chosen by
            // RomVersionParamHelper.isHarmonyOs(). The same choice is repeated in every
            // device-field block in this object.
            jsonObject.put("os_detail_type", if (RomVersionParamHelper.isHarmonyOs()) "harmony" else "android")
            jsonObject.put("os_api", Build.VERSION.SDK_INT)
            jsonObject.put("rom_version", RomVersionParamHelper.getRomVersion())
            // extra_rom_version is added only when the helper returns a non-empty string, so the
            // key is absent on devices without an extra ROM version.
            val harmonyRomVersion = RomVersionParamHelper.getExtraRomVersion()
            if (!TextUtils.isEmpty(harmonyRomVersion)) {
                jsonObject.put("extra_rom_version", harmonyRomVersion)
            }
            // The manufacturer is lowercased with the default locale before sending; the same rule
            // applies in every other report here.
            jsonObject.put("device_manufacturer", Build.MANUFACTURER.lowercase(Locale.getDefault()))
            //本地未记录时，Android6.0及以上尝试调用方法获取
            var rationaleValue = localSettings.getPermissionRationale()
            // The rationale is kept as a string. When nothing is stored and the API level is 23 or
            // higher, the top activity's shouldShowRequestPermissionRationale result is turned
            // into "true" or "false". Below API 23 an empty stored value stays empty and later
            // counts as not "true".
            if (TextUtils.isEmpty(rationaleValue) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                val curRationale = ActivityLifecycleObserver.getIns().topActivity
                    .shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)
                Logger.d(TAG, "[reportDefaultNotificationStatus]curRationale:$curRationale")
                rationaleValue = curRationale.toString()
            }
            // are_notification_default_enabled is 1 whenever the status is 1. Otherwise it is 1
            // only when the rationale text equals "true". Examples: status 1 gives 1; status 0
            // with "false" gives 0; status 0 with "true" gives 1.
            if (defaultNotificationStatus == 1) {
                jsonObject.put("are_notification_default_enabled", 1)
            } else {
                jsonObject.put("are_notification_default_enabled", if (TextUtils.equals(rationaleValue, "true")) 1 else 0)
            }
            // Storing -2 before sending means later calls send nothing.
            localSettings.setDefaultNotificationStatus(-2)
            PushServiceManager.get().getPushExternalService().multiProcessEventSenderService.onEventV3("bdpush_notification_permission_status", jsonObject)
        } catch (throwable: Throwable) {
            // Any Throwable is logged and swallowed. If it happens before the -2 marker is stored,
            // nothing was recorded, so the next call tries to report again.
            Logger.error(TAG, "error ", throwable)
        }
    }

    /**
     * 拦截startActivity/startActivities，识别通知权限申请与通知设置页跳转
     */
    override fun proxyMethodInvoke(proxy: Any?, method: Method?, args: Array<Any?>?) {
        // Only two intercepted method names are examined; the call is neither blocked nor changed
        // here. The method only observes it and schedules reporting.
        if (method?.name == "startActivity") {
            // Uses the first argument that is an Intent. A missing Intent, or none at all, makes
            // both action checks below false.
            val intent = args?.firstOrNull { it is Intent } as? Intent
            // The platform's runtime-permission request uses this action. The requested names are
            // read from its names extra, and only a request that includes POST_NOTIFICATIONS goes
            // on to detection.
            if (intent != null && intent.action == "android.content.pm.action.REQUEST_PERMISSIONS") {
                val permissions = intent.extras?.get("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES") as Array<*>
                if (permissions.contains(Manifest.permission.POST_NOTIFICATIONS)) {
                    // The request code is taken as the first Int argument of the intercepted call.
                    // When there is none, 0 is passed on.
                    val requestCode = args?.firstOrNull { it is Int } as? Int
                    // Detection setup is posted to the push thread handler, so the intercepted
                    // startActivity does not wait for it.
                    PushThreadHandlerManager.inst().postRunnable({
                        onDynamicRequestNotificationPermission(requestCode ?: 0)
                    })
                }
            } else if (intent != null && intent.action == Settings.ACTION_APP_NOTIFICATION_SETTINGS) {//应用settings页跳转的hook
                // The notification-settings jump from startActivity is started directly on the
                // calling thread. The startActivities branch below posts the same work to the push
                // thread handler instead.
                onNotificationSettingsPageJump(intent)
            }
        } else if (method?.name == "startActivities") {
            // For startActivities, uses the first argument that is an Intent array. Only the first
            // intent in it with the app-notification-settings action is tracked; any later
            // matching intents are ignored.
            val intents = args?.firstOrNull { it is Array<*> && it.isArrayOf<Intent>() } as? Array<Intent>
            intents?.firstOrNull { it.action == Settings.ACTION_APP_NOTIFICATION_SETTINGS }?.run {
                PushThreadHandlerManager.inst().postRunnable({
                    onNotificationSettingsPageJump(this)
                })
            }
        }
    }

    /**
     * 系统级授权弹窗，展示失败上报
     */
    override fun onSysDialogShowFailed(
        dialogType: String,
        sysAlertStyle: Int,
        reason: String
    ) {
        // Sends bdpush_sys_dialog_show_failed with the dialog type, alert style, failure reason
        // and device fields. Any exception is logged and the event is dropped.
        val jsonObject = JSONObject()
        try {
            jsonObject.put("sys_alert_style", sysAlertStyle)
            jsonObject.put("dialog_type", dialogType)
            jsonObject.put("failed_reason", reason)
            jsonObject.put("os_detail_type", if (RomVersionParamHelper.isHarmonyOs()) "harmony" else "android")
            jsonObject.put("os_api", Build.VERSION.SDK_INT)
            jsonObject.put("rom_version", RomVersionParamHelper.getRomVersion())
            // securityPatch is added only on API 24 and above; on older devices the key is absent
            // from the event.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                jsonObject.put("securityPatch", Build.VERSION.SECURITY_PATCH)
            }
            val harmonyRomVersion = RomVersionParamHelper.getExtraRomVersion()
            if (!TextUtils.isEmpty(harmonyRomVersion)) {
                jsonObject.put("extra_rom_version", harmonyRomVersion)
            }
            jsonObject.put("device_manufacturer", Build.MANUFACTURER.lowercase(Locale.getDefault()))
            PushServiceManager.get().getPushExternalService().multiProcessEventSenderService.onEventV3("bdpush_sys_dialog_show_failed", jsonObject)
        } catch (throwable: Throwable) {
            Logger.error(TAG, "[onSysDialogShowFailed]error ", throwable)
        }
    }

    /**
     * 通知权限弹窗/通知权限系统弹窗的申请结果上报
     */
    override fun onGooglePermissionDialogRequestResult(
        scenes: String,
        dialogType: String,
        sysAlertStyle: Int,
        result: Boolean,
        msg: String,
        pushType: Int,
        requestCode: Int
    ) {
        // Sends bdpush_guide_request for each notification-permission request result. The payload
        // includes dialog_show_index, a counter kept per dialogType that advances on every call,
        // whether the result is true or false.
        val paramObject = JSONObject()
        try {
            paramObject.put("scenes", scenes)
            val pushExternalService = PushServiceManager.get().getPushExternalService()
            paramObject.put("is_new_user", pushExternalService.isNewUserLaunch())
            paramObject.put("sys_alert_style", sysAlertStyle)
            paramObject.put("request_code", requestCode)
            paramObject.put("dialog_type", dialogType)
            paramObject.put("push_type", pushType)
            paramObject.put("result_value", if (result) 1 else 0)
            paramObject.put("error_msg", msg)
            paramObject.put("os_detail_type", if (RomVersionParamHelper.isHarmonyOs()) "harmony" else "android")
            paramObject.put("os_api", Build.VERSION.SDK_INT)
            paramObject.put("rom_version", RomVersionParamHelper.getRomVersion())
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                paramObject.put("securityPatch", Build.VERSION.SECURITY_PATCH)
            }
            val harmonyRomVersion = RomVersionParamHelper.getExtraRomVersion()
            if (!TextUtils.isEmpty(harmonyRomVersion)) {
                paramObject.put("extra_rom_version", harmonyRomVersion)
            }
            paramObject.put("device_manufacturer", Build.MANUFACTURER.lowercase(Locale.getDefault()))
            val localSettings = SettingsManager.obtain(AppProvider.getApp(), LocalSettings::class.java)
            val pushCntModel = localSettings.getSysDialogShowHistory()
            // The counter map is keyed by dialogType, so each dialog type counts separately. A
            // missing entry means this type has never been reported.
            val indexCnt = pushCntModel.sysDialogShowIndex[dialogType]
            Logger.d(TAG, "[onGooglePermissionDialogRequestResult]index for $dialogType :$indexCnt ")
            // First call for a type reports index 1 and stores 2. Each later call reports the
            // stored value and stores one more. Example: on the third call the stored 3 is
            // reported and 4 is written back.
            if (indexCnt == null) {//如果为null，认为是首次触发，index为1
                paramObject.put("dialog_show_index", 1)
                pushCntModel.sysDialogShowIndex[dialogType] = 2
            } else {
                paramObject.put("dialog_show_index", indexCnt)
                pushCntModel.sysDialogShowIndex[dialogType] = indexCnt + 1
            }
            // The updated counter is saved before the event is sent, so an exception from
            // onEventV3 still leaves the counter advanced.
            localSettings.setSysDialogShowHistory(pushCntModel)
            PushServiceManager.get().getPushExternalService().multiProcessEventSenderService.onEventV3("bdpush_guide_request", paramObject)
        } catch (throwable: Throwable) {
            Logger.error(TAG, "[onGooglePermissionDialogRequestResult]error ", throwable)
        }
    }

    /**
     * Collects the extra fields of a detailed result (securityPatch on API 24+,
     * user_click_sys_dialog_reject, request_code) into a new object. It then reports through
     * sendPushGuideClick with pushType fixed to 0, and the guide-click fields are added to that
     * same object.
     */
    override fun onDialogRequestResultDetailed(
        scenes: String,
        dialogType: String,
        sysAlertStyle: Int,
        clickValue: Boolean,
        clickReason: String,
        areNotificationsEnabled: Int,
        userClickSysDialogReject: Boolean,
        requestCode: Int
    ) {
        val jsonObject = JSONObject()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            jsonObject.put("securityPatch", Build.VERSION.SECURITY_PATCH)
        }
        jsonObject.put("user_click_sys_dialog_reject",userClickSysDialogReject)
        jsonObject.put("request_code",requestCode)

        sendPushGuideClick(
            scenes = scenes,
            dialogType = dialogType,
            pushType = 0,
            sysAlertStyle = sysAlertStyle,
            clickValue = clickValue,
            clickReason = clickReason,
            areNotificationsEnabled = areNotificationsEnabled,
            extraParams = jsonObject
        )
    }

    /**
     * 系统级授权结果监听
     * 上报sdk动态申请通知权限的交互流程细节，areNotificationsEnabled作为最后结果
     */
    fun onDynamicRequestNotificationPermission(requestCode: Int) {
        // Entry point after a POST_NOTIFICATIONS request is intercepted. It starts a system-dialog
        // detector whose callbacks turn dialog show, failure and dismiss into report calls, all
        // with empty scenes, alert style 0 and the incoming requestCode.
        Logger.d(TAG, "[onDynamicRequestNotificationPermission]find dynamic notification permission request,requestCode:$requestCode")
        // Requests with this exact requestCode are ignored: no detector is started and no event is
        // sent.
        if (requestCode == 61521) {
            Logger.d(TAG, "[onDynamicRequestNotificationPermission]do nothing because special requestCode")
            return
        }
        Logger.d(TAG, "[onDynamicRequestNotificationPermission]listen app status update")
        // The online permission-event settings supply detectTimeout for the detector and
        // dismissCheckDelay for the final check.
        val pushSettings = SettingsManager.obtain(AppProvider.getApp(), PushOnlineSettings::class.java) as PushOnlineSettings
        val detectCnt = pushSettings.getPermissionEventSettings()
        // Show and failure send bdpush_guide_request, with result true and msg "success", or with
        // result false and the failure reason. Dismiss leads to a delayed bdpush_push_guide_click
        // carrying the final notification state.
        SysDialogResultDetectHelper(object : SysDialogResultDetectHelper.IDetectListener {
            override fun onDialogShow() {
                Logger.d(TAG, "[onDynamicRequestNotificationPermission]on sys dialog show success")
                //2、detector 检测到了authDialog
                onGooglePermissionDialogRequestResult(scenes = "", dialogType = "google", sysAlertStyle = 0, result = true, msg = "success", pushType = 0, requestCode = requestCode)
            }

            override fun onDialogShowFailed(failedReason: String) {
                Logger.d(TAG, "[onDynamicRequestNotificationPermission]on sys dialog show failed:$failedReason")
                //1、detector 出错
                onGooglePermissionDialogRequestResult(scenes = "", dialogType = "google", sysAlertStyle = 0, result = false, msg = failedReason, pushType = 0, requestCode = requestCode)
            }

            // The final state is not read at dismiss time. It is read after dismissCheckDelay on
            // the push thread handler, and clickValue is true only when the check returns 1.
            // user_click_sys_dialog_reject is always false on this path.
            override fun onDialogDismiss() {
                Logger.d(TAG, "[onDynamicRequestNotificationPermission]on sys dialog dismiss")
                //3、检测到有authDialog取消，延迟做最终判断
                PushThreadHandlerManager.inst().postRunnable({
                    val checkRet = ToolUtils.areNotificationsEnabled(AppProvider.getApp())
                    //4、最终判断只关注是否开启
                    onDialogRequestResultDetailed(scenes = "", dialogType = "google", sysAlertStyle = 0, clickValue = checkRet == 1, clickReason = if (checkRet == 1) "success" else "notification enabled is false", areNotificationsEnabled = checkRet, userClickSysDialogReject = false, requestCode = requestCode)
                }, detectCnt.dismissCheckDelay)
            }
        }).startDetect(detectCnt.detectTimeout)
    }

    /**
     * 从App跳转应用设置页
     * 上报是否成功跳转（超时视为失败）、是否返回应用以及停留设置页时长
     */
    fun onNotificationSettingsPageJump(intent: Intent) {
        // Extras are read as untyped values. enable_show_gif and enable_clear_channel default to 0
        // and scenes defaults to "" when missing. The two flags are cast to Int when a report is
        // built, and scenes is sent as its string form.
        val enableShowGifValue = intent.extras?.get("enable_show_gif")
        val enableClearChannel = intent.extras?.get("enable_clear_channel")
        val scenes = intent.extras?.get("scenes")
        Logger.d(TAG, "[onNotificationSettingsPageJump]enableShowGif:$enableShowGifValue")
        val enableShowGif = enableShowGifValue ?: 0
        val clearChannel = enableClearChannel ?: 0
        val smallScenes = scenes ?: ""
        val pushSettings = SettingsManager.obtain(AppProvider.getApp(), PushOnlineSettings::class.java) as PushOnlineSettings
        // Three timeouts come from the online settings. detectTimeout limits how long after the
        // call a background switch still counts as a jump. returnAppTimeout limits the stay on the
        // settings page. jumpSettingsPageTimeout decides when a missing jump is reported as
        // failed.
        val detectCnt = pushSettings.getPermissionEventSettings()

        //记录跳转前的top页面，用于判断是否返回原应用
        val topActivity = SysDialogActivityLifecycleObserver.getIns().getTopActivity()
        // Time of the jump request. It is the base for judging whether the first background switch
        // happened within detectTimeout.
        val callTime = System.currentTimeMillis()
        val timeout = detectCnt.detectTimeout//失败等待超时时间
        // These two timestamps are shared by the observer and both delayed runnables. A value of 0
        // means that step has not happened yet, and each one is set at most once.
        var successJumpSettingsTime: Long = 0
        var successReturnAppTime: Long = 0
        // The observer is called with a Boolean that is true when the app goes to the background
        // and false when it returns to the foreground. It stays registered until one of the three
        // removal paths below runs.
        val appStatusObserver = object : Observer {
            override fun update(o: Observable?, arg: Any?) {
                val isAppBackGround = arg as Boolean
                val obs = SysDialogActivityLifecycleObserver.getIns()
                Logger.d(TAG, "[onNotificationSettingsPageJump]isInBackGround:$isAppBackGround topActivity：${obs.getTopActivity()}")
                if (isAppBackGround) {//实际跳到应用设置页
                    val curTime = System.currentTimeMillis()
                    val costTime = curTime - callTime
                    Logger.d(TAG, "[onNotificationSettingsPageJump]success to settings page,timeCost:$costTime,toSettingsPageTime:$successJumpSettingsTime")
                    // Only the first background switch within detectTimeout counts as a successful
                    // jump. Example: with a timeout of 3000 ms, a switch at 1200 ms reports
                    // jump_result 1. A first switch at 3500 ms is ignored, and the jump timeout
                    // later reports 0 because no jump time was recorded.
                    if (successJumpSettingsTime == 0L && costTime < timeout) {//首次检测到跳入设置 && 在超时范围内
                        successJumpSettingsTime = curTime//进入设置页时间点
                        reportNotificationSettingsJumpResult(smallScenes.toString(), 1, enableShowGif as Int, clearChannel as Int)
                        // After a successful jump, waits returnAppTimeout. If the app has not come
                        // back by then, the observer is removed and a finish event is sent with
                        // success_return_app 0 and the timeout itself as the duration.
                        PushThreadHandlerManager.inst().postRunnable({//用户停留设置页面超时回调
                            if (successReturnAppTime == 0L) {
                                Logger.e(TAG, "[onNotificationSettingsPageJump]returnAppPage timeout,delete observer")
                                // this refers to the enclosing Observer object, not the lambda, so
                                // this removes the same observer that was registered below.
                                SysDialogActivityLifecycleObserver.getIns().deleteObserver(this)
                                val checkRet = ToolUtils.areNotificationsEnabled(AppProvider.getApp())
                                reportFinishSettingsPageResult(smallScenes.toString(), checkRet, 0, detectCnt.returnAppTimeout, enableShowGif as Int, clearChannel as Int)
                            }
                        }, detectCnt.returnAppTimeout)
                    }
                } else {//返回原应用
                    val obs1 = SysDialogActivityLifecycleObserver.getIns()
                    // A foreground switch counts only when the top activity matches the one
                    // recorded before the jump. Returning to a different activity leaves the flow
                    // waiting for the return timeout.
                    if (topActivity == obs1.getTopActivity()) {//尽量保证同一个页面
                        Logger.d(TAG, "[onNotificationSettingsPageJump]to foreground,toSettingsPageTime:$successJumpSettingsTime")
                        // The return is counted only after a recorded jump and only once.
                        // Afterwards the observer is removed, so later foreground switches send
                        // nothing more.
                        if (successJumpSettingsTime > 0 && successReturnAppTime == 0L) {//首次检测到返回
                            successReturnAppTime = System.currentTimeMillis()
                            // Stay duration is the return time minus the jump time. Example: jump
                            // at 10000 ms and return at 25000 ms gives settings_page_duration
                            // 15000.
                            val costTime = successReturnAppTime - successJumpSettingsTime
                            Logger.d(TAG, "[onNotificationSettingsPageJump]success back app,timeCost:$costTime,deleteObserver")
                            SysDialogActivityLifecycleObserver.getIns().deleteObserver(this)
                            val checkRet = ToolUtils.areNotificationsEnabled(AppProvider.getApp())
                            reportFinishSettingsPageResult(smallScenes.toString(), checkRet, 1, costTime, enableShowGif as Int, clearChannel as Int)
                        }
                    }
                }
            }
        }
        // The observer is registered before the failure timeout is posted, so a background switch
        // that arrives at any point before that timeout fires can still be recorded.
        SysDialogActivityLifecycleObserver.getIns().addObserver(appStatusObserver)
        // If no jump was recorded when jumpSettingsPageTimeout expires, the observer is removed
        // and jump_result 0 is sent. A flow with a recorded jump is left to the return logic.
        PushThreadHandlerManager.inst().postRunnable({
            if (successJumpSettingsTime == 0L) {
                Logger.e(TAG, "[onNotificationSettingsPageJump]jump settings page failed because timeout")
                SysDialogActivityLifecycleObserver.getIns().deleteObserver(appStatusObserver)
                reportNotificationSettingsJumpResult(smallScenes.toString(), 0, enableShowGif as Int, clearChannel as Int)
            }
        }, detectCnt.jumpSettingsPageTimeout)
    }

    /**
     * Sends bdpush_jump_sys_settings_page_result. jumpResult is 1 for a detected jump and 0 for a
     * timeout, and customAssets is sent under the enable_show_gif key.
     */
    fun reportNotificationSettingsJumpResult(scenes: String, jumpResult: Int, customAssets: Int, clearChannel: Int) {
        val paramObject = JSONObject()
        try {
            paramObject.put("scenes", scenes)
            val pushExternalService = PushServiceManager.get().getPushExternalService()
            paramObject.put("is_new_user", pushExternalService.isNewUserLaunch())
            paramObject.put("jump_result", jumpResult)
            paramObject.put("enable_show_gif", customAssets)
            paramObject.put("enable_clear_channel", clearChannel)
            paramObject.put("os_detail_type", if (RomVersionParamHelper.isHarmonyOs()) "harmony" else "android")
            paramObject.put("os_api", Build.VERSION.SDK_INT)
            paramObject.put("rom_version", RomVersionParamHelper.getRomVersion())
            val harmonyRomVersion = RomVersionParamHelper.getExtraRomVersion()
            if (!TextUtils.isEmpty(harmonyRomVersion)) {
                paramObject.put("extra_rom_version", harmonyRomVersion)
            }
            paramObject.put("device_manufacturer", Build.MANUFACTURER.lowercase(Locale.getDefault()))
            pushExternalService.multiProcessEventSenderService.onEventV3("bdpush_jump_sys_settings_page_result", paramObject)
        } catch (throwable: Throwable) {
            Logger.error(TAG, "[onNotificationPermissionSettingsPageJumpResult]error ", throwable)
        }
    }

    /**
     * Sends bdpush_finish_sys_settings_page_result with the notification check, whether the user
     * returned (1 or 0), and the stay duration, which is the return timeout value when the user
     * did not come back.
     */
    fun reportFinishSettingsPageResult(scenes: String, checkRet: Int, successReturnApp: Int, settingsPageDuration: Long, customAssets: Int, clearChannel: Int) {
        val paramObject = JSONObject()
        try {
            paramObject.put("scenes", scenes)
            val pushExternalService = PushServiceManager.get().getPushExternalService()
            paramObject.put("is_new_user", pushExternalService.isNewUserLaunch())
            paramObject.put("are_notification_enabled", checkRet)//检测是否开启
            paramObject.put("success_return_app", successReturnApp)//是否返回应用
            paramObject.put("settings_page_duration", settingsPageDuration)//停留设置应用时长 or 超时时长
            paramObject.put("enable_show_gif", customAssets)
            paramObject.put("enable_clear_channel", clearChannel)
            paramObject.put("os_detail_type", if (RomVersionParamHelper.isHarmonyOs()) "harmony" else "android")
            paramObject.put("os_api", Build.VERSION.SDK_INT)
            paramObject.put("rom_version", RomVersionParamHelper.getRomVersion())
            val harmonyRomVersion = RomVersionParamHelper.getExtraRomVersion()
            if (!TextUtils.isEmpty(harmonyRomVersion)) {
                paramObject.put("extra_rom_version", harmonyRomVersion)
            }
            paramObject.put("device_manufacturer", Build.MANUFACTURER.lowercase(Locale.getDefault()))
            pushExternalService.multiProcessEventSenderService.onEventV3("bdpush_finish_sys_settings_page_result", paramObject)
        } catch (throwable: Throwable) {
            Logger.error(TAG, "[onNotificationPermissionSettingsPageJumpResult]error ", throwable)
        }
    }

    /**
     *  自定义弹窗展示上报
     */
    override fun onAuthShowEvent(
        permissionBootRequestParam: PermissionBootRequestParam,
        dialogType: DialogType,
        eventCommonParam: EventCommonParam,
        sdkSupportType: SdkSupportType,
        contextFeature: JSONObject,
        ) {
        // With strategyVersion 1 the layout is sent as the numeric typeIndex under layout_type.
        // Any other version stores the DialogType object itself under show_type.
        val param = JSONObject()
        if (eventCommonParam.strategyVersion == 1) {
            param.put("layout_type", dialogType.typeIndex)
        } else {
            param.put("show_type", dialogType)
        }
        param.put("strategy_version", eventCommonParam.strategyVersion)
        param.put("request_id", eventCommonParam.requestId)
        param.put("scenes", eventCommonParam.scene)
        param.put("category", eventCommonParam.sceneCategory)
        param.put("notification_status", eventCommonParam.notificationStatus)
        param.put("sdk_support_type", sdkSupportType)
        param.put("context_feature", contextFeature)

        val pushExternalService = PushServiceManager.get().getPushExternalService()
        // The event is sent only from the async client-feature callback. client_feature is added
        // when the callback returns non-null, and otherwise the event goes out without it.
        pushExternalService.clientFeatureService.getClientFeatureAsync(object : IFeatureCallBack {
            override fun onFeatureCallBack(clientFeature: JSONObject?) {
                clientFeature?.run {
                    param.put("client_feature", this)
                }
                PushServiceManager.get().getPushExternalService().multiProcessEventSenderService.onEventV3("bdpush_auth_show", param)
            }
        }, "event_bdpush_auth_show")
    }

    /**
     *  自定义弹窗的点击结果上报
     */
    override fun onDialogClick(
        eventCommonParam: EventCommonParam,
        dialogType: DialogType,
        dialogClickType: DialogClickType
    ) {
        // Sends bdpush_auth_click with the common strategy, request and scene fields, the
        // DialogType object as show_type, and the click type's value.
        val param = JSONObject()
        param.put("strategy_version", eventCommonParam.strategyVersion)
        param.put("request_id", eventCommonParam.requestId)
        param.put("scenes", eventCommonParam.scene)
        param.put("category", eventCommonParam.sceneCategory)
        param.put("show_type", dialogType)
        param.put("click_type", dialogClickType.type)
        PushServiceManager.get().getPushExternalService().multiProcessEventSenderService.onEventV3("bdpush_auth_click", param)
    }

    /**
     * 通知权限状态变化上报
     */
    override fun onPermissionEvent(
        eventCommonParam: EventCommonParam,
        newNotificationStatus: String
    ) {
        // Sends bdpush_auth_status_change with the common fields and the new notification status
        // string.
        val param = JSONObject()
        param.put("strategy_version", eventCommonParam.strategyVersion)
        param.put("request_id", eventCommonParam.requestId)
        param.put("scenes", eventCommonParam.scene)
        param.put("category", eventCommonParam.sceneCategory)
        param.put("notification_status_new", newNotificationStatus)
        PushServiceManager.get().getPushExternalService().multiProcessEventSenderService.onEventV3("bdpush_auth_status_change", param)
    }

    /**
     *  弹窗离开App历史信息上报
     */
    override fun onLeaveAppHistory(leaveAppHistory: LeaveAppHistory) {
        // Sends bdpush_auth_kill_app using only the strategy, request and scene fields carried by
        // LeaveAppHistory.
        val param = JSONObject()
        param.put("strategy_version", leaveAppHistory.strategyVersion)
        param.put("request_id", leaveAppHistory.requestId)
        param.put("scenes", leaveAppHistory.scene)
        param.put("category", leaveAppHistory.sceneCategory)
        PushServiceManager.get().getPushExternalService().multiProcessEventSenderService.onEventV3("bdpush_auth_kill_app", param)
    }
    /**
     *  拉取功控结果上报（包含推送授权状态、model_score、threshold、frequency_control）
     */
    override fun onBootResponse(
        responseData: PermissionBootResponseData?,
        result: FrequencyControlResult?,
        eventCommonParam: EventCommonParam
    ) {
        // Sends bdpush_auth_request. When responseData is present, frequency_control, model_score
        // and threshold all come from it. When it is null, frequency_control comes from result's
        // value, so result must then be non-null.
        val param = JSONObject()
        param.put("strategy_version", eventCommonParam.strategyVersion)
        param.put("request_id", eventCommonParam.requestId)
        param.put("scenes", eventCommonParam.scene)
        param.put("category", eventCommonParam.sceneCategory)
        param.put("notification_status", eventCommonParam.notificationStatus)

        if (responseData != null) {
            param.put("frequency_control", responseData.frequencyControl)
            param.put("model_score", responseData.modelScore)
            param.put("threshold", responseData.threshold)
        }
        if (responseData == null) {
            param.put("frequency_control", result!!.value)
        }
        PushServiceManager.get().getPushExternalService().multiProcessEventSenderService.onEventV3("bdpush_auth_request", param)
    }

    /**
     * Writes into extraParams when one is given, otherwise into a new object. Keys set here
     * replace same-named keys already in the extras, while other extra keys such as request_code
     * stay in the event. Any exception is logged and the event is dropped.
     */
    private fun sendPushGuideClick(scenes: String, dialogType: String, pushType: Int, sysAlertStyle: Int, clickValue: Boolean, clickReason: String, areNotificationsEnabled: Int, extraParams: JSONObject?) {
        val jsonObject = extraParams ?: JSONObject()
        try {
            jsonObject.put("scenes", scenes)
            val pushExternalService = PushServiceManager.get().getPushExternalService()
            jsonObject.put("is_new_user", pushExternalService.isNewUserLaunch())
            jsonObject.put("dialog_type", dialogType)
            jsonObject.put("push_type", pushType)
            jsonObject.put("sys_alert_style", sysAlertStyle)
            // clickValue is sent as 1 or 0, not as a boolean, while are_notification_enabled is
            // passed through as the caller's Int.
            jsonObject.put("click_value", if (clickValue) 1 else 0)
            jsonObject.put("click_reason", clickReason)
            jsonObject.put("are_notification_enabled", areNotificationsEnabled)
            jsonObject.put("os_detail_type", if (RomVersionParamHelper.isHarmonyOs()) "harmony" else "android")
            jsonObject.put("os_api", Build.VERSION.SDK_INT)
            jsonObject.put("rom_version", RomVersionParamHelper.getRomVersion())
            val harmonyRomVersion = RomVersionParamHelper.getExtraRomVersion()
            if (!TextUtils.isEmpty(harmonyRomVersion)) {
                jsonObject.put("extra_rom_version", harmonyRomVersion)
            }
            jsonObject.put("device_manufacturer", Build.MANUFACTURER.lowercase(Locale.getDefault()))
            pushExternalService.multiProcessEventSenderService.onEventV3("bdpush_push_guide_click", jsonObject)
        } catch (throwable: Throwable) {
            Logger.error(TAG, "error ", throwable)
        }
    }
}

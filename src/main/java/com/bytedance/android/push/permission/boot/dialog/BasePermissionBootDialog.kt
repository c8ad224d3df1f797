/*
 * Holds the shared lifecycle of a permission-boot dialog. Subclasses show their own UI in
 * showDialog, which first stores the event parameters that every later report needs. User and host
 * callbacks then come back through onDialogShow, onAgree and onReject: a show reports the dialog
 * and saves a record, while the first of agree or reject reports the click and result and then
 * releases the boot service. When agreeing opens system notification settings, this object watches
 * foreground and background changes, and on return from settings it polls the notification
 * permission on the push handler until it is on or the configured maximum time is reached.
 */
package com.bytedance.android.push.permission.boot.dialog

import com.bytedance.android.push.permission.boot.PermissionBootSupporter
import com.bytedance.android.push.permission.boot.model.DialogClickType
import com.bytedance.android.push.permission.boot.model.DialogType
import com.bytedance.android.push.permission.boot.model.EventCommonParam
import com.bytedance.android.push.permission.boot.model.SdkSupportType
import com.bytedance.android.push.permission.boot.utils.KtNotificationUtils
import com.bytedance.android.push.permission.boot.utils.NotificationsUtils
import com.bytedance.android.service.manager.permission.boot.IPermissionBootDialog
import com.bytedance.android.service.manager.permission.boot.PermissionBootRequestParam
import com.bytedance.push.appstatus.AppStatusObserverForChildProcess
import com.bytedance.push.helper.SysDialogResultDetectHelper
import com.bytedance.push.utils.GsonUtils
import com.bytedance.push.utils.Logger
import com.ss.android.message.AppProvider
import com.ss.android.message.PushThreadHandlerManager
import com.ss.android.message.util.ToolUtils
import org.json.JSONObject
import java.util.Observable
import java.util.Observer

/**
 * requestParams is nullable, yet onDialogShow, onAgree, onReject and openNotificationBySysSettings
 * force-unwrap it, so those paths need a non-null value.
 */
abstract class BasePermissionBootDialog(
    val requestParams: PermissionBootRequestParam?
) : IPermissionBootDialog.ClickListener, SysDialogResultDetectHelper.IDetectListener,
    Observer {

    private val TAG = "BasePermissionBootDialog"
    /**
     * Lets only the first of onAgree and onReject report and release; it is never reset, so one
     * instance handles one decision.
     */
    private var hasCallbackEd = false
    /**
     * Set by showDialog; onDialogShow, the click reports, buildContextFeature and update all
     * force-unwrap it, so showDialog must run before them.
     */
    var eventCommonParam: EventCommonParam? = null
    /**
     * True between the app going to background after settings were opened and its return to
     * foreground; only that return starts the permission poll.
     */
    private var isInSettingsPage = false


    /**
     * The base version only records the event parameters and returns false; subclasses call it
     * first, then show their UI and return whether it appeared.
     */
    open fun showDialog(eventCommonParam: EventCommonParam): Boolean {
        this.eventCommonParam = eventCommonParam
        return false
    }

    abstract fun isSupport(): Boolean
    abstract fun getDialogType(): DialogType
    abstract fun getSdkSupportType(): SdkSupportType

    /**
     * Click type reported on agree; subclasses may override it, while reject always reports
     * CANCEL.
     */
    open fun getDialogClickType(): DialogClickType {
        return DialogClickType.OUT_APP
    }

    override fun onShowResult(result: Boolean, msg: String?) {
        Logger.debug(TAG, "[onShowResult]result:$result msg:$msg")
    }

    override fun onDialogShow() {
        Logger.debug(TAG, "onDialogShow")
        // Reports the show with the context features, then saves a display record keyed by scenes,
        // scene category and dialog type.
        PermissionBootSupporter.instance.permissionBootEventService.onDialogShown(
            requestParams!!, getDialogType(), eventCommonParam!!, getSdkSupportType(),
            buildContextFeature()
        )
        PermissionBootSupporter.instance.permissionBootStorageService.saveDialogRecord(
            requestParams.scenes,
            requestParams.sceneCategory, getDialogType()
        )
    }

    private fun buildContextFeature(): JSONObject {
        // Serializes the stored boot history to JSON and adds the session time, so the show event
        // carries the state as it was at display time.
        val currentState =
            GsonUtils.toJson(PermissionBootSupporter.instance.permissionBootStorageService.pushPermissionBootHistory2)
        val json = JSONObject(currentState!!)
        json.put("session_subsist_second", eventCommonParam!!.sessionTime)
        return json
    }

    override fun onDialogShowFailed(failedReason: String) {
        Logger.debug(TAG, "onDialogShowTimeout")
        // A failed show releases the boot service without reporting any click.
        release()
    }

    override fun onDialogDismiss() {
        Logger.debug(TAG, "onDialogDismiss")
    }

    override fun onAgree(autoOpenSettingsPage: Boolean) {
        if (!hasCallbackEd) {
            hasCallbackEd = true
            PermissionBootSupporter.instance.permissionBootEventService.onDialogClick(
                eventCommonParam!!,
                getDialogType(), getDialogClickType()
            )
            // Reports an accepted result with the notification enabled state read now, before any
            // settings page opens.
            PermissionBootSupporter.instance.permissionBootEventService.onNotificationDialogResultWithExtras(
                requestParams!!.scenes,
                "host",
                0,
                0,
                true,
                "",
                ToolUtils.areNotificationsEnabled(AppProvider.getApp()),
                null
            )
            Logger.debug(TAG, "[onAgree]autoOpenSysNotificationSettingsPage:$autoOpenSettingsPage")
            // With autoOpenSettingsPage false, agree only reports and releases.
            if (autoOpenSettingsPage) {
                openNotificationBySysSettings()
            }
            // Runs right after settings are opened; the observer registered there stays until the
            // return from settings removes it.
            release()
        }

    }

    override fun onReject() {
        Logger.debug(TAG, "[onReject]hasCallbackEd:$hasCallbackEd")
        if (!hasCallbackEd) {
            hasCallbackEd = true
            PermissionBootSupporter.instance.permissionBootEventService.onDialogClick(
                eventCommonParam!!,
                getDialogType(), DialogClickType.CANCEL
            )
            PermissionBootSupporter.instance.permissionBootEventService.onNotificationDialogResultWithExtras(
                requestParams!!.scenes,
                "host",
                0,
                0,
                false,
                "user click reject",
                ToolUtils.areNotificationsEnabled(AppProvider.getApp()),
                null
            )
            // Reject reports false with a fixed reason and releases, but never opens settings.
            release()
        }
    }

    fun release() {
        Logger.debug(TAG, "[release]")
        PermissionBootSupporter.instance.permissionBootService.release()
    }

    private fun openNotificationBySysSettings() {
        Logger.debug(TAG, "[fromBackgroundToForeground]openNotificationBySysSettings")
        // Registers before launching settings so the background switch caused by the launch is
        // seen; the flag is cleared so a stale value cannot start a poll.
        AppStatusObserverForChildProcess.getInstance().addObserver(this)
        isInSettingsPage = false
        // On failure only a warning is logged; the observer stays registered.
        if (!NotificationsUtils.openNotificationSettings(requestParams!!.curActivity)) {
            Logger.warn(TAG, "[openNotificationBySysSettings]failed open system permission settings page")
        }
    }

    override fun update(o: Observable?, arg: Any?) {
        // arg is read as the background flag: true when the app went to background.
        val isInBackGround = arg.let { it as Boolean }
        Logger.debug(TAG, "[fromBackgroundToForeground]isInBackGround:$isInBackGround")
        if (isInBackGround) {
            // 跳转设置页
            isInSettingsPage = true
            // Persists the event parameters while the app sits in background.
            PermissionBootSupporter.instance.permissionBootStorageService.saveEventParam(eventCommonParam!!)
        } else {
            // Every foreground return clears the cache, even when the app was not in settings.
            PermissionBootSupporter.instance.permissionBootStorageService.clearCache()
            if (isInSettingsPage) {
                // 从设置回到前台
                isInSettingsPage = false
                // The observer is removed only on a return from settings, so one settings visit
                // starts one poll.
                o?.deleteObserver(this)
                Logger.debug(TAG, "[fromBackgroundToForeground]check notification permission")
                loopDetectInstallResult(0L) {
                    if (it) {
                        Logger.debug(TAG, "[fromBackgroundToForeground]success open system permission")
                        // Only a success reports a permission event; a timeout just logs.
                        PermissionBootSupporter.instance.permissionBootEventService.onPermissionEvent(
                            eventCommonParam!!, KtNotificationUtils.getNotificationState(
                                AppProvider.getApp()
                            )
                        )
                    } else {
                        Logger.debug(TAG, "[fromBackgroundToForeground]failed open system permission")
                    }
                }
            }
        }
    }

    /**
     * 循环检测拉起系统设置页之后的行为结果
     *
     * @param loopTimeCost 已累计的检测耗时
     */
    fun loopDetectInstallResult(loopTimeCost: Long, detectResultCallback: (Boolean) -> Unit) {
        val permissionBootSettings =
            PermissionBootSupporter.instance.permissionBootStorageService.permissionBootSettings
        // Example: interval 500 ms and max 3000 ms give checks at costs 0, 500, 1000, 1500 and
        // 2000; the call with 2500 fails this test (3000 is not below 3000) and ends with one
        // final check.
        if (loopTimeCost + permissionBootSettings.loopDetectInterval < permissionBootSettings.loopDetectMaxTime) {
            //检测时间间隔未达到循环上限时间，继续后续检测
            Logger.debug(TAG, "[loopDetectInstallResult]loopTimeCost:$loopTimeCost,checkIsPermissionOpen after ${permissionBootSettings.loopDetectInterval}")
            // An early success calls back at once and posts nothing further.
            if (NotificationsUtils.isNotificationEnabled()) {
                Logger.debug(TAG, "[loopDetectInstallResult]checkIsPermissionOpen is true,callback now")
                detectResultCallback.invoke(true)
            } else {
                Logger.debug("TAG", "[loopDetectInstallResult]checkIsPermissionOpen is false,try start next detect")
                // Each retry waits one interval and carries the accumulated cost forward, so the
                // total wait stays bounded by the maximum time.
                PushThreadHandlerManager.inst().postRunnable({
                    loopDetectInstallResult(loopTimeCost + permissionBootSettings.loopDetectInterval, detectResultCallback)
                }, permissionBootSettings.loopDetectInterval)
            }
        } else {
            //检测时间间隔超过循环上限时间，结束检测，回调检测结果
            Logger.debug(TAG, "[loopDetectInstallResult]loopTimeCost:$loopTimeCost,finished loop")
            // Ends the chain with the final state, so each chain invokes the callback once, with
            // true or false.
            detectResultCallback.invoke(NotificationsUtils.isNotificationEnabled())
        }
    }

}

/*
 * Declares the reporting callbacks of the permission boot flow, covering dialog clicks and
 * display, system permission events, leave-app records, strategy responses, settings switch
 * changes and notification permission request results. Most callbacks take the shared
 * EventCommonParam or a scene and stage, so an implementation can attach common fields to every
 * event. onBootResponse is the only one declared to throw JSONException, so its callers must
 * handle that.
 */
package com.bytedance.android.push.permission.boot.service.interfaze

import com.bytedance.android.push.permission.boot.model.DialogClickType
import com.bytedance.android.push.permission.boot.model.DialogType
import com.bytedance.android.push.permission.boot.model.EventCommonParam
import com.bytedance.android.push.permission.boot.model.FrequencyControlResult
import com.bytedance.android.push.permission.boot.model.LeaveAppHistory
import com.bytedance.android.push.permission.boot.model.PermissionBootResponseData
import com.bytedance.android.push.permission.boot.model.SdkSupportType
import com.bytedance.android.service.manager.permission.boot.PermissionBootRequestParam
import org.json.JSONException
import org.json.JSONObject
import java.lang.reflect.Method

interface IPermissionBootEventService {

    /**
     * 弹窗上的点击事件
     *
     * @param param 开关引导请求参数
     */
    fun onDialogClick(
        param: EventCommonParam,
        dialogType: DialogType,
        dialogClickType: DialogClickType
    )

    /**
     * 上报系统权限结果埋点
     *
     * @param eventCommonParam 开关引导请求参数
     * @param event 事件名
     */
    fun onPermissionEvent(
        eventCommonParam: EventCommonParam,
        event: String
    )

    /**
     * 上报离开App记录埋点
     *
     * @param leaveAppHistory 离开App记录
     */
    fun onLeaveAppHistory(leaveAppHistory: LeaveAppHistory)

    /**
     * 上报开关引导响应结果
     */
    @Throws(JSONException::class)
    fun onBootResponse(
        response: PermissionBootResponseData,
        frequencyControlResult: FrequencyControlResult,
        eventCommonParam: EventCommonParam
    )

    /**
     * 上报开关引导弹窗展示结果
     */
    fun onDialogShown(
        requestParam: PermissionBootRequestParam,
        dialogType: DialogType,
        eventCommonParam: EventCommonParam,
        sdkSupportType: SdkSupportType,
        ext: JSONObject
    )

    /**
     * Reports a reflective call; both the receiver and the argument array are nullable, so an
     * implementation must cope with a call that has neither.
     */
    fun onMethodInvoked(kclass: Any?, method: Method, args: Array<Any?>?)
    fun onEventReported(event: String)
    fun onErrorCode(param: String, code: Int, type: String)
    fun onSettingsStateChanged(settingsState: Boolean, scene: String)
    /**
     * Carries the same state and scene as onSettingsStateChanged plus a type string.
     */
    fun onSettingsStateDetailed(settingsState: Boolean, scene: String, type: String)
    /**
     * The only callback here that takes no parameters.
     */
    fun onRelease()

    /**
     * style is the only parameter in this group with a default value, 0; the detailed, result and
     * extras variants below require it explicitly.
     */
    fun onNotificationPermissionDialogRequestResult(
        scene: String, stage: String, svc: Int, settings: Boolean, permission: String, style: Int = 0
    )
    /**
     * Extends the request-result report with whether this was the first request and a numeric
     * result code.
     */
    fun onDialogRequestResultDetailed(scene: String, stage: String, svc: Int, settings: Boolean, permission: String, style: Int, isFirst: Boolean, resultCode: Int)
    /**
     * Same scene, stage, svc, settings, permission and style shape as above, with a result code
     * but no first-request flag.
     */
    fun onPermissionDialogResult(
        scene: String, stage: String, svc: Int, settings: Boolean, permission: String, style: Int, resultCode: Int
    )
    /**
     * Adds a source number and a JSONObject of extras; settings comes after source here, so
     * positional callers must follow this order rather than that of the other variants.
     */
    fun onNotificationDialogResultWithExtras(
        scene: String, stage: String, svc: Int, source: Int, settings: Boolean, permission: String, style: Int, ext: JSONObject
    )
}

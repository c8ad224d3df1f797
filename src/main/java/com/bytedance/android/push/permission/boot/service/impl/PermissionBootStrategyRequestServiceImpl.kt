/*
 * Decides whether to ask the server for a notification-permission prompt strategy, and if so
 * fetches it. A local pre-check runs first: it skips the request when system notifications are
 * already on, or when the last prompt for the scene or for the app is too recent. Each skip or
 * failure is reported through the event service and returned as a result code. When the request
 * goes ahead, form parameters are built from the request, the notification state, the session and
 * the stored show history. The server reply is then parsed into a StrategyResponse, and its
 * strategy version is written back onto the caller's EventCommonParam.
 */
package com.bytedance.android.push.permission.boot.service.impl

import android.content.Context
import android.text.TextUtils
import android.util.Pair
import com.bytedance.android.push.permission.boot.PermissionBootSupporter
import com.bytedance.android.push.permission.boot.model.EventCommonParam
import com.bytedance.android.push.permission.boot.model.FrequencyControlResult
import com.bytedance.android.push.permission.boot.model.PermissionBootResponseData
import com.bytedance.android.push.permission.boot.model.StrategyResponse
import com.bytedance.android.push.permission.boot.service.interfaze.IPermissionBootStrategyRequestService
import com.bytedance.android.service.manager.PushServiceManager
import com.bytedance.android.service.manager.permission.boot.PermissionBootRequestParam
import com.bytedance.android.service.manager.permission.boot.PushPermissionBootShowResult
import com.bytedance.common.support.PushCommonSupport
import com.bytedance.common.support.impl.PushNetworkClient
import com.bytedance.common.utility.NetworkClient
import com.bytedance.push.utils.GsonUtils
import com.bytedance.push.utils.Logger
import com.ss.android.message.util.ToolUtils
import com.ss.android.pushmanager.ApiConstants
import org.json.JSONObject

/**
 * Description: 提供请求策略的服务
 */
object PermissionBootStrategyRequestServiceImpl : IPermissionBootStrategyRequestService {
    private var startTime = System.currentTimeMillis()

    /**
     * 对外请求策略时使用
     */
    override fun requestStrategy(
        hostParams: PermissionBootRequestParam,
        eventCommonParam: EventCommonParam
    ): StrategyResponse {
        val app =
            PushCommonSupport.getInstance().pushConfigurationService.pushCommonConfiguration.mApplication

        // A nonzero code from preCheck (2 or 3) ends the call here. The returned response then
        // carries only that show result, and no network call is made.
        val preCheckResult = preCheck(app, hostParams, eventCommonParam)
        if (preCheckResult.resultCode != 0) {
            Logger.d("PermissionBootStrategyRequestServiceImpl", "[requestStrategy]not request because preCheck return false")
            return StrategyResponse(pushPermissionBootShowResult = preCheckResult)
        } else {
            Logger.d("PermissionBootStrategyRequestServiceImpl", "[requestStrategy]start request")
        }

        // 建立网络请求请求参数
        val params = PushCommonSupport.getInstance().pushCommonParamService.httpCommonParams
        val extraParamList = ArrayList<Pair<String, String>>()

        /*
         场景值唯一标志
         */
        val scene = hostParams.scenes
        extraParamList.add(Pair("scenes", scene))

        /*
         场景值对应的事件
         */
        hostParams.sceneCategory?.run {
            // This is added only when the caller supplied a scene category.
            extraParamList.add(Pair("scene_category", this))
        }

        // APP内通知状态
        val isAppNotifyOpen = PushServiceManager.get().pushExternalService.isAppNotifyOpen
        val appNotifyStatusStr = if (isAppNotifyOpen) "open" else "close"
        extraParamList.add(Pair("app_notify_status", appNotifyStatusStr))

        // 系统通知状态
        // 0: close 1:open
        val systemNotifyStatusInt: Int = ToolUtils.areNotificationsEnabled(app)
        // Any value other than 0 or 1 is sent as "unknown". preCheck blocks the request only on 1,
        // so an unknown state still reaches the server.
        val systemNotifyStatusStr = when (systemNotifyStatusInt) {
            0 -> "close"
            1 -> "open"
            else -> "unknown"
        }
        extraParamList.add(Pair("system_notify_status", systemNotifyStatusStr))

        // 用户在应用进行时间
        val sessionTime = eventCommonParam.sessionTime.toString()
        extraParamList.add(Pair("session_subsist_second", sessionTime))

        // 本地PushPermissionBootHistory数据，附加可展示的弹窗类型
        val strategyJson = JSONObject(
            GsonUtils.toJson(PermissionBootSupporter.getPermissionBootStorageService().getPermissionBootHistory())!!
        )
        strategyJson.put("show_type_candidates", PermissionBootSupporter.getPermissionBootDialogService().getShowingDialogTypeList())
        extraParamList.add(Pair("strategy_json", strategyJson.toString()))

        // 请求发送时间戳
        val request_time_stamp = (System.currentTimeMillis() / 1000).toString()
        extraParamList.add(Pair("client_request_timestamp", request_time_stamp))

        // 支持的策略版本号
        extraParamList.add(Pair("support_strategy_version", "1"))
        val permissionBootStrategyUrl: String =
            ToolUtils.addUrlParam(ApiConstants.buildUrl("/cloudpush/pull_alter/sdk_strategy"),
                params
            );
        try {
            val reqContext = NetworkClient.ReqContext();
            // Network errors, a malformed body, a missing "data" object or an invalid non-empty
            // form_data all throw. Each of these falls through to the catch and gives result code
            // 4.
            val resp: String = PushNetworkClient.getDefault().post(permissionBootStrategyUrl,
                extraParamList,
                ToolUtils.addNetworkTagToHeader(null),
                reqContext
            );
            Logger.d("PermissionBootStrategyRequestServiceImpl", "[requestStrategy]response is $resp")
            val json = JSONObject(resp);
            val data = json.optJSONObject("data");
            val formDataStr = data.optString("form_data");
            // Missing fields take defaults: model_score -1.0, threshold 0.0, an empty show_type
            // and frequency_control 0. An empty form_data becomes a null formData.
            val modelScore = data.optDouble("model_score", -1.0).toFloat()
            val threshold = data.optDouble("threshold", 0.0).toFloat()
            val showType = data.optString("show_type");
            val frequencyControl = data.optInt("frequency_control");
            val formData = if (TextUtils.isEmpty(formDataStr)) null else JSONObject(formDataStr)

            val permissionBootResponseData = PermissionBootResponseData(
                modelScore,
                threshold,
                showType,
                frequencyControl,
                formData
            )
            val strategyResponse = StrategyResponse(
                json.optInt("error_code"),
                json.optString("message"),
                json.optInt("strategy_version"),
                permissionBootResponseData
            )
            Logger.d("PermissionBootStrategyRequestServiceImpl", "[requestStrategy]strategyResponse is $strategyResponse")

            // 记录事件策略版本
            eventCommonParam.strategyVersion = json.optInt("strategy_version")

            // 策略请求成功，记录埋点参数
            PermissionBootSupporter.getPermissionBootEventService().recordStrategyResult(strategyResponse.permissionBootResponseData, null, eventCommonParam)
            return strategyResponse;
        } catch (throwable: Throwable) {
            Logger.e("PermissionBootStrategyRequestServiceImpl", "[requestStrategy]error when request permission strategy ", throwable);
            val errorMsg = throwable.localizedMessage
            // 策略请求失败，记录埋点参数
            PermissionBootSupporter.getPermissionBootEventService().recordStrategyResult(null, FrequencyControlResult.REQUEST_FAILED, eventCommonParam)
            // The error's localized message becomes resultMsg, and the response has no strategy
            // data.
            return StrategyResponse(
                pushPermissionBootShowResult = PushPermissionBootShowResult().apply {
                    resultCode = 4
                    resultMsg = errorMsg
                })
        }
    }

    /**
     * 请求前预校验
     */
    private fun preCheck(
        app: Context,
        hostParams: PermissionBootRequestParam,
        eventCommonParam: EventCommonParam
    ): PushPermissionBootShowResult {
        val result = PushPermissionBootShowResult()

        // 通知权限开启，不弹窗
        if (ToolUtils.areNotificationsEnabled(app) == 1) {
            Logger.d("PermissionBootStrategyRequestServiceImpl", "[preCheck]cur sys notification are enabled,needn't permission boot")
            PermissionBootSupporter.getPermissionBootEventService().recordStrategyResult(null, FrequencyControlResult.SYS_PERMISSION_HAS_OPENED, eventCommonParam)
            result.resultCode = 2
            result.resultMsg = "cur sys notification are enabled,needn't permission boot"
            return result
        }

        val curTime = System.currentTimeMillis()
        val permissionBootSettings = PermissionBootSupporter.getPermissionBootStorageService().getPermissionBootSettings()

        // 面向场景频控预校验
        val curInterval =
            curTime - PermissionBootSupporter.getPermissionBootStorageService().getTimeByScene(hostParams.scenes)
        // A scene that has never been shown gives getTimeByScene 0, so the interval equals the
        // current epoch time and passes any smaller setting.
        if (curInterval < permissionBootSettings.getSceneInterval()) {
            Logger.d(
                "PermissionBootStrategyRequestServiceImpl",
                "[preCheck]return false because scene frequency control,curInterval:$curInterval settingsInterval:${permissionBootSettings.getSceneInterval()}"
            )
            PermissionBootSupporter.getPermissionBootEventService().recordStrategyResult(null, FrequencyControlResult.FREQUENCY_CONTROL, eventCommonParam)
            result.resultCode = 3
            result.resultMsg = "frequency control for scene"
            return result
        }

        //面向APP频控预校验
        val curIntervalApp =
            curTime - PermissionBootSupporter.getPermissionBootStorageService().getLastLeaveTime()

        // The app-wide check runs only after the scene check passes. It uses the app id timestamp,
        // which onDialogShow refreshes on every show. Both checks return the same code 3 and
        // differ only in resultMsg.
        if (curIntervalApp < permissionBootSettings.getAppInterval()) {
            Logger.d(
                "PermissionBootStrategyRequestServiceImpl",
                "[preCheck]return false because app frequency control,curInterval:$curIntervalApp settingsInterval:${permissionBootSettings.getAppInterval()}"
            )
            PermissionBootSupporter.getPermissionBootEventService().recordStrategyResult(null, FrequencyControlResult.FREQUENCY_CONTROL, eventCommonParam)
            result.resultCode = 3
            result.resultMsg = "frequency control for app"
            return result
        }
        Logger.d("PermissionBootStrategyRequestServiceImpl", "[preCheck]return true")
        // Code 0 is the only value that lets requestStrategy go on to the network request.
        result.resultCode = 0
        return result
    }
}

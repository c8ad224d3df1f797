/*
 * Forwards privacy API call actions as ensure-style events. Only actions whose event type is
 * privacy_api_call and whose API data is non-null are turned into a PrivacyEvent and reported
 * through TMDataCollector.reportEnsureEvent; all other actions are ignored.
 */
package com.bytedance.timon_monitor_impl.call.consumer

import com.bytedance.helios.sdk.utils.GsonUtils
import com.bytedance.timon_monitor_impl.call.PrivacyEvent
import com.bytedance.timon_monitor_impl.call.stastics.ActionData
import com.bytedance.timonbase.report.TMDataCollector

/**
 * 向Npth注册事件
 */
class ApiCallNpthConsumer : IApiCallConsumer {

    companion object {}

    override fun consume(actionData: ActionData) {
        if (actionData.eventType == "privacy_api_call") {
            val apiData = actionData.privacyApiData
            apiData?.let {
                val event = PrivacyEvent(
                    id = actionData.id,
                    eventType = "Privacy-API-Call",
                    apiId = it.apiId,
                    isReflection = it.isReflection,
                    clazzName = it.className,
                    method = it.methodName,
                    threadName = it.eventThread ?: "unknown",
                    clientInvokeTime = actionData.clientInvokeTime,
                    isDowngrade = it.isDowngrade,
                    throwable = it.throwable,
                    sceneId = GsonUtils.toJson(
                        it.strategies?.firstOrNull()?.output?.strategies ?: ""
                    ),
                    ruleModels = GsonUtils.toJson(
                        it.strategies?.firstOrNull()?.output?.hitRules ?: ""
                    ),
                    stackTrace = it.stack,
                    privacyApiParams = it.privacyApiParams,
                    privacyApiData = it
                )
                // The report carries the stack (empty when null) and a key built from class and
                // method, e.g. privacy_api_call_monitor-Foo:bar, plus the two maps produced by the
                // event itself.
                TMDataCollector.reportEnsureEvent(
                    event.eventType,
                    event.stackTrace ?: "",
                    "privacy_api_call_monitor-${event.clazzName}:${event.method}",
                    "privacy_api_call_monitor",
                    "EnsureNotReachHere",
                    event.threadName,
                    false,
                    event.toFullParamMap(),
                    event.toEventTypeMap()
                )
            }
        }
    }
}

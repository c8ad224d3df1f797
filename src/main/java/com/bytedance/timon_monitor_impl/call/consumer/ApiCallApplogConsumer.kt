/*
 * Turns each ActionData into a JSON event named timon_privacy_action_data_log and reports it with
 * a metric map through TMDataCollector. The release build is fetched lazily on first consume and
 * added to every event; a failed fetch is logged, reported as its own event and leaves the field
 * null. When the rule engine is enabled, the API's extra params are added both as one JSON string
 * and as one flattened field per key.
 */
package com.bytedance.timon_monitor_impl.call.consumer

import com.bytedance.crash.util.SlardarProperties
import com.bytedance.helios.sdk.utils.GsonUtils
import com.bytedance.timon_monitor_impl.call.stastics.ActionData
import com.bytedance.timonbase.TMEnv
import com.bytedance.timonbase.TMInjection
import com.bytedance.timonbase.TMLogger
import com.bytedance.timonbase.report.TMDataCollector
import org.json.JSONObject

/**
 * 向 applog 注册事件
 */
class ApiCallApplogConsumer : IApiCallConsumer {

    companion object {
        private const val TAG = "ApiMonitorCall-applog"
    }

    /**
     * The lookup runs on first access, and its result, null included, is reused for every later
     * event from this consumer.
     */
    val releaseBuild by lazy { fetchReleaseBuild() }

    fun fetchReleaseBuild(): String? {
        try {
            val releaseBuild = SlardarProperties.getReleaseBuild()
            TMLogger.info(TAG, "getRB: $releaseBuild")
            return releaseBuild
        } catch (e: Throwable) {
            TMLogger.error(TAG, "getReleaseBuild failed: ${e.message}")
            val fail = JSONObject().apply {
                put("message", e.message)
            }
            TMDataCollector.reportEvent(
                "timon_event_get_release_build_fail",
                fail,
                null
            )
            return null
        }
    }

    // 记录用户行为
    override fun consume(actionData: ActionData) {
        // The whole PrivacyApiData is serialized into one JSON string; when it is null the field
        // holds an empty string instead.
        val statsData = actionData.privacyApiData?.let {
            GsonUtils.toJson(actionData.privacyApiData)
        } ?: ""
        val eventJson = JSONObject().apply {
            put("id", actionData.id)
            put("event_type", actionData.eventType)
            put("client_invoke_time", actionData.clientInvokeTime)
            put("privacy_api_call_data", statsData)
            put("release_build", releaseBuild)
            actionData.privacyApiData?.apiId?.let {
                put("privacy_api_call_id", it)
            }
        }
        // 用于发送请求的标识
        var testFailed = true
        if (TMEnv.isRuleEngineEnabled()) {
            eventJson.put(
                "rule_engine_params",
                TMInjection.gson().toJson(actionData.privacyApiData?.extraParams)
            )
            // Each extra param becomes its own rule_engine_param_<key> field; Booleans are written
            // as "1" or "0" and other values by toString, e.g. true becomes "1" and 0.5 becomes
            // "0.5".
            actionData.privacyApiData?.extraParams?.forEach {
                val ruleEngineThrottleRateValue = it.value
                eventJson.put(
                    "rule_engine_param_${it.key}",
                    if (ruleEngineThrottleRateValue is Boolean) {
                        if (ruleEngineThrottleRateValue) {
                            "1"
                        } else {
                            "0"
                        }
                    } else {
                        ruleEngineThrottleRateValue.toString()
                    }
                )
            }
            testFailed = false
        }
        // metric data
        val metric = mapOf<String, String>(
            "api_id" to (actionData.privacyApiData?.apiId?.toString() ?: ""),
            "class_name" to (actionData.privacyApiData?.className ?: ""),
            "method_name" to (actionData.privacyApiData?.methodName ?: "")
        )
        TMDataCollector.reportEventWithMetric(
            eventName = "timon_privacy_action_data_log",
            json = eventJson,
            filterOptional = testFailed,
            metric = metric
        )
        if (TMEnv.isDebug()) {
            // 打印完整上报信息
            TMLogger.debug(TAG, eventJson.toString())
        }
    }
}

/*
 * Holds one observed sensitive API call and flattens it into string maps. toEventTypeMap gives
 * only the event type, and toParamMap gives the identifying fields under rule_engine_param_ keys.
 * toFullParamMap extends that with timing, downgrade, strategy and ruler data, extra parameters,
 * and the call statistics as JSON.
 */
package com.bytedance.timon_monitor_impl.call

import com.bytedance.helios.sdk.utils.GsonUtils
import com.bytedance.timon_monitor_impl.call.stastics.PrivacyApiData

data class PrivacyEvent(
    private val id: String,
    val eventType: String,
    private val apiId: Int,
    private val isReflection: Boolean,
    val clazzName: String,
    val method: String,
    val threadName: String,
    private val invokeTime: Long,
    private val isDowngrade: Boolean,
    private val throwable: Throwable? = null,
    private val strategyNames: String? = null,
    private val rulerKeys: String? = null,
    val stackTrace: String? = null,
    private val extraParameters: Map<String, Any?> = mutableMapOf(),
    private val privacyApiData: PrivacyApiData
) {
    fun toEventTypeMap(): HashMap<String, String> {
        val params = HashMap<String, String>()
        params["EventType"] = eventType
        return params
    }

    fun toParamMap(): HashMap<String, String> {
        val params = HashMap<String, String>()
        params["id"] = id
        params["rule_engine_param_className"] = this.clazzName
        params["rule_engine_param_method"] = this.method
        params["rule_engine_param_apiId"] = apiId.toString()
        params["rule_engine_param_isReflection"] = this.isReflection.toString()
        return params
    }

    fun toFullParamMap(): HashMap<String, String> {
        // This reuses the new map that toParamMap returns, so the base keys match and adding to it
        // changes no other result.
        val params = toParamMap()
        params["rule_engine_param_invokeTime"] = this.invokeTime.toString()
        params["rule_engine_param_isDowngrade"] =
            if (this.isDowngrade) "1" else "0"
        params["rule_engine_param_strategyNames"] = this.strategyNames ?: ""
        params["rule_engine_param_rulerKeys"] = this.rulerKeys ?: ""
        // Null extra values are left out. Extras are written after the fixed keys, so an extra
        // with a name such as "id" overwrites that key, while privacy_api_call_data is set last
        // and always keeps its own value.
        extraParameters.forEach { param ->
            param.value?.let {
                params[param.key] = it.toString()
            }
        }

        params["privacy_api_call_data"] = GsonUtils.toJson(privacyApiData)
        return params
    }
}

/*
 * Builds analytics events and sends them through KMPReporter.reportEvent. reportAuth and
 * reportNetworkResult fill a HashMap step by step, so a later put replaces any earlier value under
 * the same key. reportNetworkResult parses the response body for its return code, error message
 * and log id. For one endpoint it also adds the fields that extractResponseParams returns. The two
 * cache reporters catch and log failures, while reportAuth and reportNetworkResult let errors from
 * reportEvent reach their caller.
 */
package com.lemon.lv.clipmonetize.util

import com.lemon.clipmonetize.infra.json.getJson
import com.lemon.lv.clipmonetize.data.Benefit
import com.lemon.lv.clipmonetize.data.PayStrategy
import com.lemon.lv.clipmonetize.platform.HttpResponse
import com.lemon.lv.clipmonetize.platform.KMPLog
import com.lemon.lv.clipmonetize.platform.KMPReporter
import com.lemon.lv.clipmonetize.wrapper.BenefitResource
import com.lemon.lv.clipmonetize.wrapper.BusinessManager
import com.lemon.lv.clipmonetize.wrapper.ResourcePayConfig
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

object Reporter {

    /**
     * The params map is copied into a HashMap before it is sent, and any exception is logged at
     * debug level rather than rethrown.
     */
    fun reportAdditionalCacheStat(params: Map<String, Any?>) {
        runCatching {
            KMPReporter.reportEvent("commerce_additional_cache_stat", HashMap(params))
        }.onFailure { ex ->
            KMPLog.debug("Commerce.Utils.", "reportAdditionalCacheStat failed: ${ex.message}")
        }
    }

    private fun resourceTypeOf(resource: BenefitResource): CharSequence {
        return resource.type.label
    }

    private fun resourceIdOf(resource: BenefitResource): CharSequence {
        return resource.resourceId
    }

    private fun benefitTypeOf(resource: BenefitResource): CharSequence {
        return resource.benefitType
    }

    /**
     * The three values line up by index, so two resources give strings such as "a,b" for each key;
     * an empty list gives three empty strings.
     */
    private fun buildResourceParams(benefitResource: List<BenefitResource>) = mapOf(
        "resource_type" to benefitResource.joinToString(",") { resourceTypeOf(it) },
        "resource_id" to benefitResource.joinToString(",") { resourceIdOf(it) },
        "benefit_type" to benefitResource.joinToString(",") { benefitTypeOf(it) }
    )

    fun reportAuth(
        status: String,
        config: ResourcePayConfig,
        costTime: Long?,
        extraParams: Map<String, Any?>
    ) {
        val reportEvent = HashMap<String, Any?>()
        reportEvent["status"] = status
        reportEvent["use_mode"] = config.mode.scene
        // mapNotNull drops resources that have no pay strategy, so this list can be shorter than
        // config.benefits; if encoding throws, the field becomes an empty string.
        reportEvent["benefit_strategy"] = runCatching {
            getJson().encodeToString(config.benefits
                .mapNotNull {
                    BusinessManager.getInstance()
                        .getPayStrategy(it)
                })
        }.getOrDefault("")
        reportEvent["benefit_asset"] = runCatching {
            getJson().encodeToString(
                config.benefits.mapNotNull {
                    BusinessManager.getInstance().getBenefitByResource(it)
                })
        }.getOrDefault("")
        // cost_time is added only when a time was supplied; there is no default value.
        costTime?.let { reportEvent["cost_time"] = it }
        reportEvent.putAll(buildResourceParams(config.benefits))
        // These maps are applied after the computed fields, so config.extra can overwrite them,
        // and extraParams can in turn overwrite config.extra.
        reportEvent.putAll(config.extra)
        reportEvent.putAll(extraParams)
        KMPReporter.reportEvent("commerce_auth", reportEvent)
    }

    /**
     * The booleans are sent as 1 or 0.
     */
    fun reportCacheResult(cacheName: String, hit: Boolean, valid: Boolean, strategy: String, enterFrom: String) {
        val report = hashMapOf<String, Any?>(
            "cache_name" to cacheName,
            "cache_hit" to if (hit) 1 else 0,
            "cache_valid" to if (valid) 1 else 0,
            "cache_strategy" to strategy,
            "enter_from" to enterFrom
        )
        runCatching {
            KMPReporter.reportEvent("commerce_cache_result", report)
        }.onFailure { ex ->
            KMPLog.debug("Commerce.Utils.", "reportCacheResult failed: ${ex.message}")
        }
    }

    suspend fun reportNetworkResult(
        status: String,
        errMsg: String = "",
        url: String,
        enterFrom: String = "",
        costTime: Long,
        response: HttpResponse? = null,
        resources: List<BenefitResource>? = null,
        extraParams: Map<String, String> = emptyMap()
    ) {
        val parameters = HashMap<String, Any?>()
        parameters["status"] = status
        // Takes the text after the last slash, so "a/b/batch_check_withhold_deduct?x=1" gives
        // "batch_check_withhold_deduct?x=1", with the query kept.
        val path = url.split("/").lastOrNull().orEmpty()
        parameters["path"] = path
        parameters["enter_from"] = enterFrom
        parameters["err_msg"] = errMsg
        parameters["cost_time"] = costTime.toLong()

        response?.let {
            // The response extras go in first, so the parsed fields below override any extras with
            // the same keys.
            parameters.putAll(it.extras)
            // A body that fails to parse or is not a JSON object becomes an empty object, so
            // ret_code and log_id become empty and err_msg keeps the errMsg argument.
            val result = runCatching { getJson().parseToJsonElement(it.data).jsonObject }
                .getOrDefault(JsonObject(mapOf()))
            parameters["ret_code"] = result["ret"]?.jsonPrimitive?.content.orEmpty()
            parameters["err_msg"] = result["errmsg"]?.jsonPrimitive?.content ?: errMsg
            parameters["log_id"] = result["log_id"]?.jsonPrimitive?.content.orEmpty()
            // The query is stripped only for this comparison; the stored path still includes it.
            if (path.substringBefore('?') == "batch_check_withhold_deduct") {
                parameters += extractResponseParams(result)
            }
        }
        resources?.let {
            parameters += buildResourceParams(resources)
        }

        // Caller-supplied parameters are applied last and override every field set above.
        parameters += extraParams
        // 事件上报
        KMPReporter.reportEvent("commerce_network_result", parameters)
    }
}

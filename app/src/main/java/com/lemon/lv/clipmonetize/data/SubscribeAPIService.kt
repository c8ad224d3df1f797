/*
 * Helpers for the subscription network layer. They turn benefit resources into batch check,
 * withhold and deduct request items and back, and they add a data_optimize flag to request bodies
 * for two commerce endpoints. They also wrap GET and POST calls with timing and result reporting.
 * postWithStat rewrites the body only for paths in DATA_OPTIMIZE_PATHS, reading the setting on
 * each such call, then sends the request, records the total time in the response extras, and
 * reports the result.
 */
package com.lemon.lv.clipmonetize.data

import com.lemon.clipmonetize.infra.json.arrayToJsonArray
import com.lemon.clipmonetize.infra.json.getJson
import com.lemon.clipmonetize.infra.json.jsonElementToMap
import com.lemon.clipmonetize.infra.json.listToJsonArray
import com.lemon.clipmonetize.infra.json.mapToJsonObject
import com.lemon.clipmonetize.infra.settings.SettingsManager
import com.lemon.clipmonetize.infra.utils.System
import com.lemon.lv.clipmonetize.platform.HttpResponse
import com.lemon.lv.clipmonetize.platform.IHttpClient
import com.lemon.lv.clipmonetize.platform.KMPHttpClient
import com.lemon.lv.clipmonetize.settings.CommerceNetworkResponseOpt
import com.lemon.lv.clipmonetize.util.Reporter
import com.lemon.lv.clipmonetize.wrapper.BenefitResource
import com.lemon.lv.clipmonetize.wrapper.ROITrackInfo
import com.lemon.lv.clipmonetize.wrapper.ResourceType
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.encodeToJsonElement
import kotlinx.serialization.json.jsonObject
import org.json.JSONObject

// Falls back to enabled when the setting cannot be read.
private fun isDataOptimizeEnabled(): Boolean {
    return try {
        SettingsManager[CommerceNetworkResponseOpt::class].isDataOptimizeEnabled
    } catch (t: Throwable) {
        true
    }
}
/**
 * Matched by exact string equality against the whole url argument, so a url that carries a host or
 * query string does not match.
 */
private val DATA_OPTIMIZE_PATHS = setOf(
    "/commerce/v3/resource/benefit_metadata",
    "/commerce/v3/benefits/batch_get_user_benefit"
)

/**
 * Example: for "/commerce/v3/resource/benefit_metadata" with data {"a":1} and the flag true, the
 * result is {"a":1,"data_optimize":true}. An existing data_optimize key is overwritten. Malformed
 * data or a non-object body makes jsonObject throw, and then the original data is returned
 * unchanged.
 */
fun buildDataOptimizeRequestData(url: String, data: String, isDataOptimizeEnabled: Boolean): String {
    if (url in DATA_OPTIMIZE_PATHS && isDataOptimizeEnabled) {
        return try {
            val element = getJson().parseToJsonElement(data)
            val jsonObject = element.jsonObject.toMutableMap()
            jsonObject["data_optimize"] = JsonPrimitive(true)
            JsonObject(jsonObject).toString()
        } catch (e: Exception) {
            data
        }
    }
    return data
}

fun Int.toCheckActionName(): String {
    // Compared against CheckType's type codes, and any other value, for example an unknown code,
    // yields "check".
    return when (this) {
        CheckType.WITHHOLD.type -> "withhold"
        CheckType.PAY.type -> "pay"
        else -> "check"
    }
}

fun List<CheckWitholdBeanV3>.toBatchReportUsageItems(): List<BatchReportUsageItem> =
    map {
        BatchReportUsageItem(it.benefit_log_id, it.benefit_log_extra, it.is_success, it.fail_code, it.submit_id)
    }


fun List<BenefitResource>.toBatchCheckWithholdDeductItems(submitId: String = "", roiTrackInfo: ROITrackInfo? = null): List<BatchCheckWithholdDeductItem> {
    return map {
        // The same amount fills both the plain and the high-precision fields, and atom items do
        // the same.
        val amountWithPrecision = it.amount
        val fromAmount = it.amount
        val resourceTypeLabel = it.type.label
        val resourceId = it.resourceId
        val benefitType = it.benefitType
        
        val atomItems = (it.reqParams?.atomBenefitResources ?: emptyList()).map { atom ->
            BatchCheckWithholdDeductAtomItem(
                resourceType = atom.type.label,
                resourceId = atom.resourceId,
                benefitType = atom.benefitType,
                amount = atom.amount,
                amountWithPrecision = atom.amount
            )
        }

        // An explicit roiTrackInfo argument overrides each resource's own string. A string that
        // fails to decode becomes null for that item instead of failing the whole batch.
        val finalRoiTrackInfo = roiTrackInfo ?: it.reqParams?.roiTrackInfo?.let { roiStr ->
            try {
                getJson().decodeFromString<ROITrackInfo>(roiStr)
            } catch (e: Throwable) {
                null
            }
        }

        // submitId and roiTrackInfo from the arguments are shared by every item in the list.
        BatchCheckWithholdDeductItem(
            resourceType = resourceTypeLabel,
            resourceId = resourceId,
            benefitType = benefitType,
            amount = fromAmount,
            highPrecisionAmount = amountWithPrecision,
            atomBenefitList = atomItems,
            submitId = submitId,
            roiTrackInfo = finalRoiTrackInfo,
        )
    }
}

/**
 * The amount prefers highPrecisionAmount, then amount as a Float, and falls back to 1f when both
 * are null.
 */
fun List<BatchCheckWithholdDeductItem>.toBenefitResources(): List<BenefitResource> =
    map { BenefitResource(ResourceType.from(it.resourceType), it.resourceId, it.benefitType, it.highPrecisionAmount ?: it.amount?.toFloat() ?: 1f) }

// The request is sent through a freshly created client, not the receiver.
suspend fun IHttpClient.getWithStat(url: String, query: Map<String, String> = mapOf(), enterFrom: String = "", header: Map<String, String> = emptyMap()): HttpResponse {
    // The measured duration includes creating the client.
    val start = System.currentTimeMillis()
    val client = KMPHttpClient.createHttpClient()
    val response = client.get(url, query, header)
    val type = if (response.isSuccess) "success" else "error"
    val message = response.message
    val duration = System.currentTimeMillis() - start
    Reporter.reportNetworkResult(type, message, url, enterFrom, duration, response)
    return response
}

suspend fun IHttpClient.postWithStat(
    url: String,
    data: String,
    enterFrom: String = "",
    relatedResources: List<BenefitResource> = emptyList(),
    header: Map<String, String> = emptyMap()
): HttpResponse {
    val start = System.currentTimeMillis()
    // The path is checked here so the setting is only read for the listed endpoints.
    val requestData = if (url in DATA_OPTIMIZE_PATHS) {
        buildDataOptimizeRequestData(url, data, isDataOptimizeEnabled())
    } else {
        data
    }
    val response = post(url, body = requestData, extraHeaders = header)
    // The total time is stored on the response before reporting. The duration below is read again
    // afterwards, so it can be slightly larger.
    response.extras["biz_timing_total"] = System.currentTimeMillis() - start
    val type = if (response.isSuccess) "success" else "error"
    val message = response.message
    val duration = System.currentTimeMillis() - start
    Reporter.reportNetworkResult(type, message, url, enterFrom, duration, response, relatedResources)
    return response
}

// Converts the value to a JSON element and flattens it into a map, skipping null values.
private inline fun <reified T> T.toBodyParams(): MutableMap<String, Any> {
    val params = mutableMapOf<String, Any>()

    // JsonElement is tested before the primitive cases so an element passes through as is. A
    // JSONObject is re-parsed from its string, and anything else goes through kotlinx
    // serialization for the reified type T.
    val element: JsonElement = when (this) {
        null -> JsonNull
        is JsonElement -> this
        is Number -> JsonPrimitive(this)
        is Boolean -> JsonPrimitive(this)
        is String -> JsonPrimitive(this)
        is Array<*> -> arrayToJsonArray(this)
        is List<*> -> listToJsonArray(this)
        is Map<*, *> -> mapToJsonObject(this)
        is JSONObject -> getJson().parseToJsonElement(this.toString())
        else -> getJson().encodeToJsonElement(this)
    }

    for ((key, value) in element.jsonElementToMap()) {
        // Null values are dropped so the result holds only non-null values.
        if (value != null) {
            params[key] = value
        }
    }
    return params
}

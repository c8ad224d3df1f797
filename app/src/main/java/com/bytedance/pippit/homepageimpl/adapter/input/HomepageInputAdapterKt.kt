/*
 * Provides logging helpers that share one tag, redacting summaries of requests and materials, and
 * the parser for the input-gate bypass flag. Each log call is wrapped in runCatching, so an
 * exception thrown by the logger is swallowed rather than passed to the adapter.
 */
package com.bytedance.pippit.homepageimpl.adapter.input

import com.bytedance.pippit.homepageapi.model.HomepageMaterial
import com.mimenix.log.BLog

fun logInfo(message: String) {
    runCatching { BLog.info("PippitHomepage", message) }
}

fun logDebug(message: String) {
    runCatching { BLog.warn("PippitHomepage", message) }
}

fun logError(message: String, throwable: Throwable) {
    runCatching { BLog.logThrowableWithMessage("PippitHomepage", message, throwable) }
}

/**
 * Keeps the first and last four characters. For example, "abcdefghij" becomes "abcd***ghij", any
 * value of eight or fewer characters becomes "***", and blank input gives blank output.
 */
private fun maskValue(value: String): String {
    if (value.isBlank()) return ""
    if (value.length <= 8) return "***"
    return value.take(4) + "***" + value.takeLast(4)
}

/**
 * Ids are masked, and URI and path fields are reported only as set or unset, never by value.
 */
fun describeMaterial(material: HomepageMaterial): String {
    return "id=${maskValue(material.id)}, assetId=${maskValue(material.assetId.orEmpty())}, " +
        "pippitAssetId=${maskValue(material.pippitAssetId.orEmpty())}, type=${material.type}, " +
        "uriSet=${!material.uri.isNullOrBlank()}, coverUriSet=${!material.coverUri.isNullOrBlank()}, " +
        "localPathSet=${!material.localPath.isNullOrBlank()}, sourceType=${material.sourceType.orEmpty()}"
}

/**
 * Only the first material is described, while materialCount gives the full size.
 */
fun describeRequest(request: HomepageInputPanelRequest): String {
    return "taskType=${request.taskType}, sceneId=${request.sceneId.orEmpty()}, " +
        "inputMode=${request.inputMode.name}, materialCount=${request.materials.size}, " +
        "promptSet=${!request.prompt.isNullOrBlank()}, source=${request.trackingParams["source"].orEmpty()}, " +
        "operation=${request.trackingParams["operation"].orEmpty()}, " +
        "firstMaterial=${request.materials.firstOrNull()?.let(::describeMaterial).orEmpty()}"
}

/**
 * Either key may enable the bypass. Values are trimmed, so " TRUE " and "1" enable it, while
 * "yes", a missing key or any other value do not.
 */
fun shouldBypassInputGate(params: Map<String, String>): Boolean {
    val bypassKeys = listOf("bypassInputGate", "bypass_input_gate")
    return bypassKeys.any { key ->
        params[key]?.trim()?.let { value ->
            value == "1" || value.equals("true", ignoreCase = true)
        } == true
    }
}

/*
 * Derives share-report fields for a produced image or video by checking a JSON payload,
 * AgentImageInfo.shareInfo and a merged report-param map in a fixed order for each field,
 * returning an empty string when none has a value. getGenerateItemId and getEditType share the
 * merged map from buildReportMap, and the remaining functions are JSON and string helpers those
 * lookups use.
 */
package com.bytedance.ralmedor.delegate

import com.bytedance.ralmedor.viewmodel.AgentImageInfo
import com.bytedance.ralmedor.viewmodel.ProducerImage
import com.bytedance.ralmedor.viewmodel.ProducerImageInfo
import com.bytedance.ralmedor.viewmodel.isVideo
import com.ralmedor.editapi.export.ExportType
import com.mimenix.core.ext.hasContent
import org.json.JSONObject
import java.util.Locale

private val salesPosterTools = listOf(
    "img2img",
    "text2image",
    "image_super_resolution",
    "image_saliency",
    "i2v_first_frame"
)

/**
 * Agent shareInfo wins when not blank; otherwise the camelCase JSON key, then the snake_case one,
 * else empty.
 */
fun getGenerateId(info: ProducerImageInfo, json: JSONObject?): String =
    (info as? AgentImageInfo)?.shareInfo?.get("generateId")?.toString()?.takeIf { it.isNotBlank() }
        ?: json.optStringWithBackup("generateId", "generate_id")

fun getGenerateItemId(json: JSONObject?, info: ProducerImageInfo, image: ProducerImage?): String {
    json.optStringWithBackup("generateItemId", "generate_item_id").takeIf { it.isNotEmpty() }
        ?.let { return it }
    val fromMap = buildReportMap(info, image)
    return (fromMap["generateItemId"] ?: fromMap["generate_item_id"])?.toString()?.takeIf { it.isNotEmpty() }
        ?: ""
}

fun resolveExportType(type: ExportType?, info: ProducerImageInfo, json: JSONObject?): String =
    when {
        // The H5 check runs first, so an H5 report is tagged "h5" even for GIF or live-photo
        // exports.
        isH5Report(json) -> "h5"
        type == ExportType.GIF -> "video_to_gif"
        type == ExportType.LIVE_PHOTO -> "video_to_live"
        else -> if (info.isVideo()) "video" else "image"
    }

private fun isH5Report(json: JSONObject?): Boolean {
    if (json == null) return false
    val keys = listOf(
        "export_item_type",
        "page_from",
        "pageFrom",
        "entrance_from",
        "entranceFrom",
        "from_page"
    )
    // True when any listed key's value contains "h5" in any case, e.g. page_from = "H5_share";
    // missing keys read as empty strings.
    return keys.any { json.optString(it).contains("h5", ignoreCase = true) }
}

fun getEditType(
    json: JSONObject?,
    info: ProducerImageInfo,
    image: ProducerImage? = null
): String {
    val fromMap = buildReportMap(info, image)
    (fromMap["edit_type"] ?: fromMap["editType"])?.toString()?.takeIf { it.isNotEmpty() }?.let { return it }
    json.optStringWithBackup("edit_type", "editType").takeIf { it.isNotBlank() }?.let { return it }
    (info as? AgentImageInfo)?.shareInfo?.get("editType")?.toString()?.takeIf { it.isNotEmpty() }
        ?.let { return it }
    // Reached only when no source names an edit type; a JSON tool name beats one from the report
    // map.
    val tool = json?.optString("toolName")?.takeIf { it.isNotEmpty() }
        ?: json?.optString("tool_name")?.takeIf { it.isNotEmpty() }
        ?: fromMap["toolName"]?.toString()
        ?: fromMap["tool_name"]?.toString()
        ?: return ""
    // A tool in salesPosterTools, e.g. "img2img", maps to "sales_poster"; any other tool gives an
    // empty result.
    return if (tool in salesPosterTools) "sales_poster" else ""
}

fun normalizeEditType(editType: String): String =
    if (editType.equals("nest_drama", ignoreCase = true)) {
        "drama"
    } else {
        editType
    }

private fun buildReportMap(info: ProducerImageInfo, image: ProducerImage?): Map<String, Any> =
    buildMap {
        // Agent report params are added after the image's, so they overwrite them on key clashes;
        // null agent values are dropped.
        image?.reportParams?.let(::putAll)
        (info as? AgentImageInfo)?.reportParams?.forEach { (key, value) -> if (value != null) put(key, value) }
    }

fun JSONObject?.optStringWithBackup(key: String, backupKey: String): String {
    if (this == null) return ""
    return runCatching {
        // The backup key is read only when the primary value fails hasContent; any exception
        // becomes an empty string.
        optString(key).takeIf { it.hasContent() } ?: optString(backupKey, "")
    }.getOrNull() ?: ""
}

fun JSONObject?.optIntWithBackup(key: String, backupKey: String): Int {
    return this?.let { json -> runCatching { json.optInt(key, json.optInt(backupKey, 0)) }.getOrNull() } ?: 0
}

fun String.parseJsonObject(): JSONObject? =
    runCatching { JSONObject(this) }.getOrNull()

/**
 * Example: "HTMLParser" becomes "HTML_Parser" through the second pattern, then "html_parser";
 * "generateItemId" becomes "generate_item_id".
 */
fun String.toSnakeCase(): String =
    replace(Regex("([a-z])([A-Z])"), "$1_$2")
        .replace(Regex("([A-Z])([A-Z][a-z])"), "$1_$2")
        .lowercase(Locale.ROOT)

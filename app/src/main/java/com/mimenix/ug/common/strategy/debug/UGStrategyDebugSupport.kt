/*
 * Turns parsed strategy config into English text and key lists for a debug view.
 * describeSubCondition recurses through nested conditions and formats event parameters via
 * describeFieldValue and describeParam. Frequency controls yield text and record keys from
 * TaskFrequencyRecordManager, following any global control. getJsonString reads string fields from
 * JSON payloads.
 */
package com.mimenix.ug.common.strategy.debug

import com.google.gson.JsonObject
import com.mimenix.ug.common.strategy.manager.TaskFrequencyRecordManager
import com.mimenix.ug.common.strategy.net.ActionFrequencyControl
import com.mimenix.ug.common.strategy.net.ActionPermission
import com.mimenix.ug.common.strategy.net.ConfigFieldValue
import com.mimenix.ug.common.strategy.net.Param
import com.mimenix.ug.common.strategy.net.SubCondition

private fun describeFieldValue(value: ConfigFieldValue): String {
    val params = value.paramsList.orEmpty().filterNotNull()
    val segments = params.map(::describeParam)
    // Only the exact value "OR" joins with " or "; null or any other operator falls back to " and
    // ".
    val separator = if (value.paramOperator == "OR") " or " else " and "
    return segments.joinToString(separator)
}

fun ActionFrequencyControl.describeFrequencyControl(): String {
    val lines = mutableListOf<String>()
    show?.let {
        // A missing key is passed on as an empty string, whereas collectFrequencyKeys adds no key
        // in that case.
        lines.add("Show frequency -> key=${TaskFrequencyRecordManager.instance.getShowKey(key ?: "")}")
    }
    disable?.let {
        lines.add("Disable frequency -> key=${TaskFrequencyRecordManager.instance.getDisableKey(key ?: "")}")
    }
    globalFrequency?.let { global ->
        lines.add("Global frequency -> ${global.describeFrequencyControl()}")
    }
    return lines.joinToString("\n")
}

fun ActionFrequencyControl.collectFrequencyKeys(): List<String> {
    val keys = mutableListOf<String>()
    if (show != null && !key.isNullOrBlank()) {
        keys.add(TaskFrequencyRecordManager.instance.getShowKey(key))
    }
    if (disable != null && !key.isNullOrBlank()) {
        keys.add(TaskFrequencyRecordManager.instance.getDisableKey(key))
    }
    // Keys from the global control are appended after this control's own, recursing down the
    // chain.
    globalFrequency?.let { keys.addAll(it.collectFrequencyKeys()) }
    return keys
}

private fun describeParam(param: Param): String {
    val values = param.paramValue.orEmpty().filterNotNull().joinToString(", ")
    // Unary checks print without values; otherwise key "age", expr ">", values [18] gives "age >
    // 18", and trim drops the trailing space when values are empty.
    return when (param.expr) {
        "is null",
        "is not null",
        "is empty" -> "${param.paramKey ?: ""} ${param.expr}"
        else -> "${param.paramKey ?: ""} ${param.expr ?: ""} $values".trim()
    }
}

fun describeSubCondition(condition: SubCondition): String {
    // An event condition ends the description here, so nested sub-conditions on the same object
    // are not described.
    condition.calcOperatorInfo?.let { calcInfo ->
        return buildString {
            append("received event \"${calcInfo.eventName ?: ""}\"")
            // A null count is treated as 0, and only counts above 1 are shown; 3 gives " triggered
            // 3 times".
            if ((calcInfo.times ?: 0) > 1) {
                append(" triggered ${calcInfo.times} times")
            }
            calcInfo.configFieldValue?.let { fieldValue ->
                if (fieldValue.paramsList.orEmpty().filterNotNull().isNotEmpty()) {
                    append(", params matched: ")
                    append(describeFieldValue(fieldValue))
                }
            }
        }
    }

    val subs = condition.subCondition.orEmpty().filterNotNull().map(::describeSubCondition).filter { it.isNotBlank() }
    if (subs.isEmpty()) {
        return ""
    }
    return subs.joinToString(if (condition.subOperator == "OR") " or " else " and ")
}

fun describePermissions(list: List<ActionPermission>?): String? {
    val labels = list.orEmpty().filterNotNull().map { permission ->
        val type = permission.type ?: ""
        // A null enable flag reads as "must disable"; a null or empty list returns null instead of
        // text.
        if (permission.enable == true) {
            "$type must enable"
        } else {
            "$type must disable"
        }
    }
    if (labels.isEmpty()) {
        return null
    }
    return labels.joinToString(", ")
}

fun JsonObject.getJsonString(field: String): String {
    // Missing fields and JSON null both yield an empty string.
    return get(field)?.takeIf { !it.isJsonNull }?.asString ?: ""
}

/*
 * Decides whether one configured condition holds for a user event, returning true or false.
 * matchesEvent reads the event parameter named by paramKey, or the init config's global event
 * parameters if the event lacks it. It then picks a private predicate by the expr string. Each
 * predicate compares that value against the string operands in paramValue, and the comparison
 * operators also branch on valueType. Any exception thrown during matching is logged to the debug
 * log and to command diagnostics, and the condition counts as not matched.
 */
package com.mimenix.ug.common.strategy.event.matcher

import com.mimenix.ug.common.strategy.debug.UGCommandDiagnosticPhase
import com.mimenix.ug.common.strategy.debug.UGCommandDiagnostics
import com.mimenix.ug.common.strategy.event.data.UserEvent
import com.mimenix.ug.common.strategy.impl.UGStrategyManager
import com.mimenix.ug.common.strategy.net.Param
import org.json.JSONArray
import java.util.regex.Pattern

/**
 * Only null, a zero-length JSONArray and an empty String count as empty, so a numeric 0 or false
 * is not empty.
 */
private fun Param.isEmpty(value: Any?): Boolean {
    if (value == null) return true
    if (value is JSONArray) return value.length() == 0
    if (value is String) return value.isEmpty()
    return false
}

// 正则匹配
private fun Param.matchesRegex(value: Any?): Boolean {
    if (value == null) return false
    val patterns = paramValue.orEmpty()
    // Exactly one pattern is required, and Pattern.matches must cover the whole string, so pattern
    // "ab" fails on "abc". A malformed pattern throws, which matchesEvent catches and reports as
    // false.
    return if (patterns.size != 1) false else Pattern.matches(patterns[0], value.toString())
}

// 区间匹配
private fun Param.isBetween(value: Any?): Boolean {
    if (value == null) return false
    val values = paramValue.orEmpty()
    // Bounds are inclusive, and an unparsable bound becomes 0, so ["10","x"] gives min 10 and max
    // 0 and never matches. Only Int or Long values can match; strings and doubles give false.
    return if (values.size != 2) false else when (value) {
        is Int -> (values[0].toLongOrNull() ?: 0).let { min ->
            (values[1].toLongOrNull() ?: 0).let { max ->
                min <= value && value <= max
            }
        }
        is Long -> (values[0].toLongOrNull() ?: 0).let { min ->
            (values[1].toLongOrNull() ?: 0).let { max ->
                min <= value && value <= max
            }
        }
        else -> false
    }
}

// 不包含匹配
private fun Param.notContains(value: Any?): Boolean {
    if (value == null) return false
    val valueAsStr = value.toString()
    // Any configured entry found as a substring rejects the value. An empty entry is contained in
    // every string, so it always rejects, while an empty paramValue accepts everything.
    paramValue.orEmpty().forEach {
        if (valueAsStr.contains(it)) {
            return false
        }
    }
    return true
}

// 包含匹配
private fun Param.contains(value: Any?): Boolean {
    if (value == null) return false
    val valueAsStr = value.toString()
    // Succeeds on the first substring hit, so an empty paramValue never matches.
    paramValue.orEmpty().forEach {
        if (valueAsStr.contains(it)) {
            return true
        }
    }
    return false
}

// Long 区间匹配
private fun Param.isDuring(value: Any?): Boolean {
    if (value == null) return false
    val values = paramValue.orEmpty()
    // Works like isBetween but accepts only Long values, so an Int such as 5 gives false even when
    // it lies within the range.
    return if (values.size != 2) false else when (value) {
        is Long -> {
            val l = values[0].toLongOrNull() ?: 0
            val r = values[1].toLongOrNull() ?: 0
            l <= value && value <= r
        }
        else -> false
    }
}

// >
private fun Param.isGreaterThan(value: Any?): Boolean {
    if (value == null) return false
    val values = paramValue.orEmpty()
    if (values.size != 1) return false
    // The operand sits on the left, so the check means the event value is greater than the
    // operand. For "int", a value like "3.5" makes toLong throw, and the failure is reported as
    // false.
    return when (valueType ?: return false) {
        "string" -> {
            value as? String ?: return false
            // Compares lexicographically, so "9" is greater than "10". A value that is not a
            // String returns false here without throwing.
            values[0] < value
        }
        "int" -> values[0].toLongOrNull() ?: 0 < value.toString().toLong()
        "float", "double" -> values[0].toDoubleOrNull() ?: 0.0 < value.toString().toDouble()
        else -> return false
    }
}

// <
private fun Param.isLessThan(value: Any?): Boolean {
    if (value == null) return false
    val values = paramValue.orEmpty()
    if (values.size != 1) return false
    return when (valueType ?: return false) {
        "string" -> {
            // Unlike isGreaterThan, a non-String value makes this cast throw, and matchesEvent
            // then logs a matching exception.
            values[0] > value as String
        }
        "int" -> values[0].toLongOrNull() ?: 0 > value.toString().toLong()
        "float", "double" -> values[0].toDoubleOrNull() ?: 0.0 > value.toString().toDouble()
        else -> return false
    }
}

// <=
private fun Param.isLessOrEqual(value: Any?): Boolean {
    if (value == null) return false
    val values = paramValue.orEmpty()
    if (values.size != 1) return false
    return when (valueType ?: return false) {
        "string" -> {
            values[0] >= value as String
        }
        "int" -> values[0].toLongOrNull() ?: 0 >= value.toString().toLong()
        "float", "double" -> values[0].toDoubleOrNull() ?: 0.0 >= value.toString().toDouble()
        else -> return false
    }
}

// >=
private fun Param.isGreaterOrEqual(value: Any?): Boolean {
    if (value == null) return false
    val values = paramValue.orEmpty()
    if (values.size != 1) return false
    return when (valueType ?: return false) {
        "string" -> {
            values[0] <= value as String
        }
        "int" -> values[0].toLongOrNull() ?: 0 <= value.toString().toLong()
        "float", "double" -> values[0].toDoubleOrNull() ?: 0.0 <= value.toString().toDouble()
        else -> return false
    }
}

// =
private fun Param.isEqualTo(value: Any?): Boolean {
    if (value == null) return false
    val targetValues = paramValue.orEmpty()
    // A missing valueType, or one not handled below, gives false.
    when (valueType ?: return false) {
        "list" -> {
            value as? JSONArray ?: return false
            val valueAsList = mutableListOf<String>()
            for (i in 0 until value.length()) {
                valueAsList.add(value.optString(i))
            }
            return listsEqual(targetValues, valueAsList)
        }
        "int", "float", "double", "string", "bool" -> {
            val valueAsStr = value.toString()
            // The value matches if any operand equals its toString form, so a Double 1.0 matches
            // "1.0" but not "1".
            return targetValues.firstOrNull { it == valueAsStr } != null
        }
    }
    return false
}

// !=
private fun Param.isNotEqualTo(value: Any?): Boolean {
    // A missing value counts as not equal, which is the reverse of isEqualTo.
    if (value == null) return true
    val targetValues = paramValue.orEmpty()
    when (valueType ?: return false) {
        "list" -> {
            // A non-array value for a "list" type gives false here, just as it does in isEqualTo.
            value as? JSONArray ?: return false
            val valueAsList = mutableListOf<String>()
            for (i in 0 until value.length()) {
                valueAsList.add(value.optString(i))
            }
            return !listsEqual(targetValues, valueAsList)
        }
        "int", "float", "double", "string", "bool" -> {
            val valueAsStr = value.toString()
            return targetValues.firstOrNull { it == valueAsStr } == null
        }
    }
    return false
}

/**
 * The lists are compared position by position, so ["a","b"] and ["b","a"] differ.
 */
private fun listsEqual(list1: List<String>, list2: List<String>): Boolean {
    if (list1.size != list2.size) {
        return false
    }
    for (i in list1.indices) {
        if (list1[i] != list2[i]) {
            return false
        }
    }
    return true
}

fun Param.matchesEvent(event: UserEvent): Boolean {
    return kotlin.runCatching {
        // runCatching is inline, so this return and the one at the when leave matchesEvent
        // directly. The fold therefore only shapes the result when an exception is thrown.
        val key = paramKey ?: return false
        // 事件参数中没有时，回退到初始化配置提供的全局参数
        val value = event.params.opt(key) ?: kotlin.runCatching {
            // The global params provider is invoked again on every lookup. Its own failure only
            // yields null, so it cannot turn the whole match into an exception.
            UGStrategyManager.getInitConfig()?.globalEventParams?.invoke()?.get(key)
        }.getOrNull()
        return when (expr) {
            "match" -> matchesRegex(value)
            "between" -> isBetween(value)
            "not contain" -> notContains(value)
            "contain" -> contains(value)
            "during" -> isDuring(value)
            ">" -> isGreaterThan(value)
            "<" -> isLessThan(value)
            "<=" -> isLessOrEqual(value)
            ">=" -> isGreaterOrEqual(value)
            "=" -> isEqualTo(value)
            "!=" -> isNotEqualTo(value)
            "is empty" -> isEmpty(value)
            "is not null" -> value != null
            "is null" -> value == null
            else -> false
        }
    }.fold(
        onSuccess = { it },
        onFailure = {
            UGStrategyManager.instance.logDebug("Condition matching exception, ${it.localizedMessage}")
            UGCommandDiagnostics.sharedInstance.logWorkflowMessageError(
                "condition matching exception",
                phase = UGCommandDiagnosticPhase.CONDITION,
                error = it.localizedMessage ?: "unknown",
                extra = mapOf(
                    "param_key" to (paramKey ?: "")
                )
            )
            false
        }
    )
}

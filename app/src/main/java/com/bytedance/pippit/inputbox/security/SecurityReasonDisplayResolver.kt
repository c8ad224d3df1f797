/*
 * Pulls a failure code, a list of hit codes and display text out of an arbitrary exception object
 * and packs them into a SecurityReasonDisplayInfo. resolve drives the work through findInt,
 * findIntList and findString. Each of these probes the object as a Map, then by declared field,
 * then by public no-argument method, and compares names with underscores removed and case ignored.
 * A reason string that parses as a JSON object supplies the long and general details first. Plain
 * texts pass through pickReason, which drops blank, JSON-looking and placeholder values.
 */
package com.bytedance.pippit.inputbox.security

import org.json.JSONObject
import java.util.Locale

/**
 * 从异常对象中统一抽取三类信息：
 * 1. 失败码
 * 2. 平台 hitCode 列表
 * 3. 展示文案
 *
 * 来源可以是 Map、普通字段或无参 getter；reason 可能是 JSON 字符串，
 * “拦截原因”这类占位文案会被过滤。
 */
object SecurityReasonDisplayResolver {

    /**
     * resolveAction maps these codes to EDIT, so 12004 gives EDIT while 12011 gives RETRY.
     */
    private val editCodes = setOf(12004, 12005, 12006, 12007, 12008, 12009, 12010)
    /**
     * Used by toIntList to pull every signed integer out of free text, so "[12004, -3]" yields
     * [12004, -3].
     */
    private val numberPattern = Regex("-?\\d+")
    /**
     * Compared exactly after trimming and case-sensitively, so "NULL" is not filtered.
     */
    private val ignoredReasons = setOf("Security check failed", "null")

    /**
     * 失败码属于 editCodes 时引导“改词重试”，其余“直接重试即可”；没有失败码则不给动作。
     */
    private fun resolveAction(code: Int?): SecurityReasonAction {
        if (code == null) return SecurityReasonAction.NONE
        return if (code in editCodes) SecurityReasonAction.EDIT else SecurityReasonAction.RETRY
    }

    /**
     * JSON / 动态反射场景下，数字可能是 Number，也可能是被序列化成字符串。
     */
    private fun toIntegerOrNull(value: Any?): Int? {
        // toInt truncates a Number, so 12004.9 gives 12004. A string must be a whole integer after
        // trimming, so "12004x" gives null.
        return when (value) {
            is Number -> value.toInt()
            is String -> value.trim().toIntOrNull()
            else -> null
        }
    }

    private fun normalizeText(value: String?): String? {
        // Blank text becomes null so callers can chain ?: to the next candidate source.
        return value?.trim()?.takeUnless { it.isBlank() }
    }

    private fun hasText(value: String?): Boolean {
        return !value.isNullOrBlank()
    }

    private fun toLookupKey(raw: String): String {
        // Only a leading "get" is removed, so getHitCodeList and hitCodeList both become
        // "hitcodelist".
        return normalizeKey(raw.removePrefix("get"))
    }

    private fun normalizeKey(raw: String): String {
        // Locale.US keeps lowercasing independent of the device locale.
        return raw.replace("_", "").lowercase(Locale.US)
    }

    private fun isHitCodeKey(raw: String): Boolean {
        val normalized = normalizeKey(raw)
        // This is a substring test on the normalized name, so hit_code_list and hitCodes both
        // count as hit-code keys.
        return normalized.contains("hit") && normalized.contains("code")
    }

    /**
     * 某些 raw 文案虽然是字符串，但本质是“内容拦截原因”这类占位说明，
     * 并不适合直接展示给用户，因此这里统一过滤；JSON 文本也不直接展示。
     */
    private fun pickReason(value: String?): String? {
        val text = normalizeText(value) ?: return null
        // Any text starting with "{" is rejected, even if it is not valid JSON.
        if (text.startsWith("{")) return null
        if (text.contains("拦截原因") || text in ignoredReasons) return null
        return text
    }

    private fun parseReasonJson(value: String?): ParsedReason? {
        val text = value?.trim()?.takeIf { it.isNotBlank() } ?: return null
        if (!text.startsWith("{")) return null
        // Malformed JSON yields null instead of throwing.
        val json = runCatching { JSONObject(text) }.getOrNull() ?: return null
        return ParsedReason(
            generalReasonDetail = json.optReason("general_reason_detail") ?: json.optReason("generalReasonDetail"),
            longReasonDetail = json.optReason("long_reason_detail") ?: json.optReason("longReasonDetail")
        )
    }

    /**
     * hitCode 的来源不稳定，可能是：
     * - 原始 IntArray / LongArray / 其他数组
     * - JSON / 动态模型解开后的 List
     * - 被拼到字符串里的数字
     *
     * 这里统一转成 List<Int>。
     */
    private fun toIntList(value: Any?): List<Int> {
        return when (value) {
            null -> emptyList()
            is IntArray -> value.toList()
            is LongArray -> value.map { it.toInt() }
            is Array<*> -> value.mapNotNull(::toIntegerOrNull)
            is Iterable<*> -> value.mapNotNull(::toIntegerOrNull)
            is Number -> listOf(value.toInt())
            is String -> numberPattern.findAll(value).mapNotNull { it.value.toIntOrNull() }.toList()
            else -> {
                // Covers primitive arrays other than IntArray and LongArray, such as ShortArray.
                // Each element is read boxed through reflection and then converted by
                // toIntegerOrNull.
                if (value.javaClass.isArray) {
                    val size = java.lang.reflect.Array.getLength(value)
                    (0 until size).map { java.lang.reflect.Array.get(value, it) }.mapNotNull(::toIntegerOrNull)
                } else {
                    emptyList()
                }
            }
        }
    }

    /**
     * 字段内容是 reason JSON 时取其中的长原因，否则取可展示的原文。
     */
    private fun findReason(source: Any?, vararg names: String): String? {
        val raw = findString(source, *names)
        // The JSON wins only if it holds a non-blank long detail. JSON without one falls to
        // pickReason, which rejects it because it starts with "{", so the result is null.
        return parseReasonJson(raw)?.longReasonDetail?.let(::normalizeText) ?: pickReason(raw)
    }

    private fun JSONObject.optReason(name: String): String? {
        return normalizeText(optString(name, ""))
    }

    /**
     * 依次按 Map 键、声明字段、无参 getter 查找，名称比较时忽略下划线和大小写。
     */
    private fun findString(source: Any?, vararg names: String): String? {
        if (source == null) return null
        val targetNames = names.map(::normalizeKey).toSet()
        if (source is Map<*, *>) {
            // The first key that matches ends the search, even when its value is not a String; in
            // that case the result is null and fields are not tried.
            source.entries.firstOrNull { targetNames.contains(normalizeKey(it.key?.toString().orEmpty())) }
                ?.let { return normalizeText(it.value as? String) }
        }
        // declaredFields lists only the concrete class, not superclasses. Fields win over getters,
        // and any reflection failure becomes null through runCatching.
        source.javaClass.declaredFields.firstOrNull { normalizeKey(it.name) in targetNames }?.let { field ->
            return normalizeText(runCatching {
                field.isAccessible = true
                field.get(source) as? String
            }.getOrNull())
        }
        // Only the first matching getter is invoked, and a non-String result gives null.
        source.javaClass.methods.firstOrNull { method ->
            method.parameterTypes.isEmpty() && toLookupKey(method.name) in targetNames
        }?.let { method ->
            return normalizeText(runCatching { method.invoke(source) as? String }.getOrNull())
        }
        return null
    }

    private fun findInt(source: Any?, vararg names: String): Int? {
        if (source == null) return null
        val targetNames = names.map(::normalizeKey).toSet()
        if (source is Map<*, *>) {
            source.entries.firstOrNull { targetNames.contains(normalizeKey(it.key?.toString().orEmpty())) }
                ?.let { return toIntegerOrNull(it.value) }
        }
        // Unlike Map values, a field must hold a Number, so a String field containing "12004"
        // gives null.
        source.javaClass.declaredFields.firstOrNull { normalizeKey(it.name) in targetNames }?.let { field ->
            return runCatching {
                field.isAccessible = true
                (field.get(source) as? Number)?.toInt()
            }.getOrNull()
        }
        source.javaClass.methods.firstOrNull { method ->
            method.parameterTypes.isEmpty() && toLookupKey(method.name) in targetNames
        }?.let { method ->
            return runCatching { (method.invoke(source) as? Number)?.toInt() }.getOrNull()
        }
        return null
    }

    private fun findIntList(source: Any?, vararg names: String): List<Int> {
        if (source == null) return emptyList()
        val targetNames = names.map(::normalizeKey).toSet()
        if (source is Map<*, *>) {
            source.entries.firstOrNull { targetNames.contains(normalizeKey(it.key?.toString().orEmpty())) }
                ?.let { return toIntList(it.value) }
        }
        source.javaClass.declaredFields.firstOrNull { normalizeKey(it.name) in targetNames }?.let { field ->
            return runCatching {
                field.isAccessible = true
                // An exception thrown while reading or converting the field yields an empty list.
                toIntList(field.get(source))
            }.getOrNull().orEmpty()
        }

        // 查找 hitCodeList 时，名称同时含 "hit" 和 "code" 的字段也算命中。
        if ("hitcodelist" in targetNames) {
            // This fuzzy match runs only after no field matched an exact name. For example, a
            // field named hitCodes is used here.
            source.javaClass.declaredFields.firstOrNull { isHitCodeKey(it.name) }?.let { field ->
                return runCatching {
                    field.isAccessible = true
                    toIntList(field.get(source))
                }.getOrNull().orEmpty()
            }
        }

        source.javaClass.methods.firstOrNull { method ->
            method.parameterTypes.isEmpty() && toLookupKey(method.name) in targetNames
        }?.let { method ->
            return runCatching { toIntList(method.invoke(source)) }.getOrNull().orEmpty()
        }

        // This is the same fuzzy fallback for getters, and it is tried only after no exact-name
        // getter is found.
        if ("hitcodelist" in targetNames) {
            source.javaClass.methods.firstOrNull { method ->
                method.parameterTypes.isEmpty() && isHitCodeKey(toLookupKey(method.name))
            }?.let { method ->
                return runCatching { toIntList(method.invoke(source)) }.getOrNull().orEmpty()
            }
        }
        return emptyList()
    }

    /**
     * 从 [rawException] 中抽取失败码、hitCode 列表和展示文案。
     *
     * 展示来源的优先级：
     * 1. JSON 长原因
     * 2. 直接 displayMessage
     * 3. 短文案兜底
     */
    fun resolve(
        rawException: Any?,
        fallbackCode: Int? = null,
        fallbackDisplayMessage: String? = null,
        fallbackShortMessage: String? = null
    ): SecurityReasonDisplayInfo {
        // The exception's own code wins. The caller's fallbackCode is used only when no code is
        // found on the exception.
        val code = findInt(rawException, "code", "errorCode", "errCode", "statusCode") ?: fallbackCode
        // Hit codes have no caller fallback, so an exception without them yields an empty list.
        val hitCodeList = findIntList(rawException, "hitCodeList", "hit_code_list")
        val rawReason = findString(rawException, "reason")
        // parsedReason is null when reason is missing or is not a JSON object. In that case the
        // long and general details are looked up as separate properties.
        val parsedReason = rawReason?.let(::parseReasonJson)
        val longDisplayMsg = parsedReason?.longReasonDetail
            ?: findString(rawException, "longReasonDetail", "long_reason_detail")
        val generalReasonDetail = parsedReason?.generalReasonDetail
            ?: findString(rawException, "generalReasonDetail", "general_reason_detail")
        // For example, reason {"long_reason_detail":"A"} gives "A" with source JSON_LONG_REASON. A
        // direct longReasonDetail property also produces that source label.
        val displayMessage = normalizeText(longDisplayMsg)
            ?: findReason(rawException, "longDisplayMsg", "long_display_msg")
            ?: pickReason(fallbackDisplayMessage)
        val reflectedShortMessage = findReason(rawException, "shortDisplayMsg", "short_display_msg")
        // The caller's short message takes precedence over the reflected one, which is the
        // opposite of how code is prioritized.
        val shortDisplayMessage = normalizeText(fallbackShortMessage) ?: reflectedShortMessage
        // The first non-blank tier decides the source. LOCAL_FALLBACK is reported even when the
        // short text came from the exception.
        val source = when {
            hasText(longDisplayMsg) -> SecurityReasonSource.JSON_LONG_REASON
            hasText(displayMessage) -> SecurityReasonSource.DISPLAY_MESSAGE
            hasText(shortDisplayMessage) -> SecurityReasonSource.LOCAL_FALLBACK
            else -> SecurityReasonSource.UNKNOWN
        }
        // The longReasonDetail field carries displayMessage, and fallbackMessage carries the short
        // text.
        return SecurityReasonDisplayInfo(
            code = code,
            hitCodeList = hitCodeList,
            generalReasonDetail = generalReasonDetail,
            longReasonDetail = displayMessage,
            fallbackMessage = shortDisplayMessage,
            action = resolveAction(code),
            source = source
        )
    }

    /**
     * [generalReasonDetail] 与 [longReasonDetail] 同来源于 `reason` 字段的 JSON。
     */
    private data class ParsedReason(
        val generalReasonDetail: String?,
        val longReasonDetail: String?
    )
}

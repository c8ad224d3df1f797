/*
 * Turns a raw security-check reason into display text, or into a caller-supplied fallback.
 * resolveReason first tries a long-detail field inside a JSON object string. Otherwise it uses the
 * trimmed raw text, unless that text is blank or a known placeholder. resolveFromTarget first
 * pulls a reason out of an arbitrary object by reflection and then passes it through
 * resolveReason.
 */
package com.ralmedor.edit.ability.audio.services

import org.json.JSONObject
import java.util.Locale

object SecurityReasonMessageResolver {

    private val invalidReasons = setOf("Security check failed", "null")

    private fun normalizeKey(key: String): String {
        // Lets snake_case and camelCase names compare equal, e.g. "long_reason_detail" and
        // "longReasonDetail" both become "longreasondetail".
        return key.replace("_", "").lowercase(Locale.US)
    }

    private fun isValidReason(value: String?): Boolean {
        if (value.isNullOrBlank()) return false
        if (value.contains("拦截原因")) return false
        if (invalidReasons.contains(value)) return false
        return true
    }

    /**
     * 详细原因优先：从 JSON 中提取 long_reason_detail/longReasonDetail。
     */
    private fun extractLongDetail(value: String?): String? {
        if (value == null) return null
        val trimmed = value.trim()
        // Only object-shaped text is parsed; malformed JSON is caught below, and both cases return
        // null so resolveReason falls back to the raw string.
        if (!trimmed.startsWith("{")) return null
        return try {
            val json = JSONObject(trimmed)
            val longDetail = json.optString("long_reason_detail", "").ifBlank {
                json.optString("longReasonDetail", "")
            }
            if (longDetail.isNotBlank()) longDetail else null
        } catch (_: Throwable) {
            null
        }
    }

    fun resolveReason(rawReason: String?, fallback: String): String {
        val longDetail = extractLongDetail(rawReason)
        if (longDetail != null) return longDetail
        val trimmed = rawReason?.trim()
        // isValidReason returns true only for non-null values, so the non-null assertion cannot
        // throw here.
        return if (isValidReason(trimmed)) trimmed!! else fallback
    }

    private fun stripGetPrefix(name: String): String {
        // For example, "getErrMsg" becomes "errmsg", which matches a field named "errMsg".
        return normalizeKey(name.removePrefix("get"))
    }

    private fun findReflectedReason(target: Any?, vararg names: String): String? {
        if (target == null) return null
        val normalizedTargets = names.map { normalizeKey(it) }.toSet()

        // A matching field decides the result; getters are only consulted when no field matches.
        target.javaClass.declaredFields
            .firstOrNull { normalizeKey(it.name) in normalizedTargets }
            ?.let { field ->
                return runCatching {
                    field.isAccessible = true
                    (field.get(target) as? String)?.trim()?.takeIf { it.isNotEmpty() }
                }.getOrNull()
            }

        target.javaClass.methods
            .firstOrNull { method ->
                method.parameterTypes.isEmpty() && stripGetPrefix(method.name) in normalizedTargets
            }
            ?.let { method ->
                runCatching {
                    (method.invoke(target) as? String)?.trim()?.takeIf { it.isNotEmpty() }
                }.onSuccess { reason ->
                    if (reason != null) return reason
                }
            }

        return null
    }

    fun resolveFromTarget(target: Any?, errMsg: String?, fallback: String): String {
        // A non-empty reflected reason replaces errMsg entirely; whichever is chosen still goes
        // through the JSON and placeholder checks.
        val targetReason = findReflectedReason(target, "errMsg", "error", "reason")
        return resolveReason(targetReason ?: errMsg, fallback)
    }
}

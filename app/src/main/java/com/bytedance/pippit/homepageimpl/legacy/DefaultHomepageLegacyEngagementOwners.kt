/*
 * Offers lenient readers that pull booleans and integers out of any object by reflection, out of
 * Gson JsonObjects and out of org.json JSONObjects, trying candidate keys in order. The reflective
 * path turns snake_case names into getX and isX accessor names and falls back to a declared field
 * with the exact name. Numbers count as true when nonzero, and strings count as true only for
 * "true" (any case) or "1". valueOrLogFailure wraps any such read so an exception is logged and
 * replaced by a fallback.
 */
package com.bytedance.pippit.homepageimpl.legacy

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.mimenix.log.BLog
import org.json.JSONObject

/**
 * For example, "user_id" becomes "getUserId".
 */
private fun String.toGetName(): String = buildString {
    append("get")
    append(toCamelName().replaceFirstChar { it.uppercase() })
}

// Reads the first name that resolves to a no-arg getter/is-accessor, otherwise to a declared field.
private fun Any.findReflectedValue(vararg names: String): Any? {
    names.forEach { name ->
        val getterName = name.toGetName()
        val isName = name.toIsName()
        val method = javaClass.methods.firstOrNull { method ->
            method.parameterTypes.isEmpty() && (method.name == getterName || method.name == isName)
        }
        // The first name with a matching accessor ends the search, even if invoking it throws, in
        // which case null is returned and later names are never tried.
        if (method != null) {
            return runCatching { method.invoke(this) }.getOrNull()
        }

        // Only fields declared on the runtime class itself are seen here, not inherited ones;
        // setting isAccessible lets private fields be read.
        javaClass.declaredFields.firstOrNull { field -> field.name == name }?.let { field ->
            return runCatching {
                field.isAccessible = true
                field.get(this)
            }.getOrNull()
        }
    }
    return null
}

/**
 * Blank pieces from repeated or edge underscores are dropped, so "__is_vip" becomes "isVip".
 */
private fun String.toCamelName(): String {
    return split("_")
        .filter { it.isNotBlank() }
        .joinToString(separator = "") { it.replaceFirstChar { char -> char.uppercase() } }
        .replaceFirstChar { it.lowercase() }
}

private fun String.toIsName(): String {
    return buildString {
        append("is")
        append(toCamelName().replaceFirstChar { it.uppercase() })
    }
}

fun Any.getBoolean(vararg names: String): Boolean? {
    return when (val value = findReflectedValue(*names)) {
        is Boolean -> value
        is Number -> value.toInt() != 0
        is String -> value.equals("true", ignoreCase = true) || value == "1"
        else -> null
    }
}

fun Any.getInteger(vararg names: String): Int? {
    return when (val value = findReflectedValue(*names)) {
        is Number -> value.toInt()
        is String -> value.toIntOrNull()
        else -> null
    }
}

fun JsonObject.getJsonObject(name: String): JsonObject? {
    return get(name)?.let { element -> if (element.isJsonObject) element.asJsonObject else null }
}

fun JsonElement.asJsonObjectOrNull(): JsonObject? {
    return if (isJsonObject) asJsonObject else null
}

fun JsonObject.getJsonBoolean(vararg names: String): Boolean? {
    // Because of firstNotNullOfOrNull, a key holding an unparseable value such as "yes" falls
    // through to the next name.
    return names.firstNotNullOfOrNull { name ->
        get(name)?.takeIf { !it.isJsonNull }?.takeIf { it.isJsonPrimitive }?.asJsonPrimitive?.let { primitive ->
            when {
                primitive.isBoolean -> primitive.asBoolean
                primitive.isNumber -> primitive.asInt != 0
                primitive.isString -> primitive.asString.equals("true", ignoreCase = true) || primitive.asString == "1"
                else -> null
            }
        }
    }
}

fun JsonObject.getJsonInteger(vararg names: String): Int? {
    names.forEach { name ->
        val element = get(name)?.takeIf { !it.isJsonNull }
        // Unlike getJsonBoolean, the first primitive value found ends the search, even if it does
        // not parse.
        if (element != null && element.isJsonPrimitive) {
            val primitive = element.asJsonPrimitive
            return when {
                primitive.isNumber -> primitive.asInt
                // "12" gives 12, but "12.0" gives null.
                primitive.isString -> primitive.asString.toIntOrNull()
                else -> null
            }
        }
    }
    return null
}

fun JSONObject.getOrgJsonBoolean(vararg names: String): Boolean? {
    names.forEach { name ->
        if (has(name)) {
            return when (val value = opt(name)) {
                is Boolean -> value
                is Number -> value.toInt() != 0
                is String -> value.equals("true", ignoreCase = true) || value == "1"
                else -> null
            }
        }
    }
    return null
}

inline fun <T> valueOrLogFailure(
    fallback: T,
    block: () -> T,
): T {
    // runCatching catches every Throwable from block, so any failure returns fallback after
    // logging.
    return runCatching(block)
        .onFailure { throwable ->
            BLog.c("PippitHomepage", "read owner value failed", throwable)
        }
        .getOrDefault(fallback)
}

/*
 * Normalizes paywall tier names and pulls paywall values out of string maps or embedded JSON.
 * Every tier comparison runs on normalizeType output, so "Pro_Max" and "pro-max" both become
 * "promax". resolvePaywallType returns a direct paywall_type or paywallType entry when
 * firstNonBlank yields one, and only otherwise parses an embedded JSON string through
 * parsePaywallType.
 */
package com.ralmedor.main.history.product

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.mimenix.log.BLog
import com.bytedance.hotfix.base.ChangeQuickRedirect

var quickRedirect: ChangeQuickRedirect? = null

val paywallTypes = setOf(
    "standard".normalizeType(),
    "pro".normalizeType(),
    "max".normalizeType(),
    "maestro".normalizeType(),
    "artisan".normalizeType()
)

private val highTierTypes = setOf("max".normalizeType(), "maestro".normalizeType())

// Keys checked in order when looking for a paywall link or schema.
private val paywallKeys = arrayOf(
    "paywall_link",
    "paywallLink",
    "paywall_schema",
    "paywallSchema",
    "credits_recharge_schema",
    "creditsRechargeSchema",
    "credit_recharge_schema",
    "creditRechargeSchema",
    "member_schema",
    "memberSchema",
    "vip_channel_pay_wall"
)

/**
 * Null gives false; " Max-" trims, drops the hyphen and lowercases to "max", so it counts as high
 * tier.
 */
fun isHighTierPaywall(value: String?): Boolean = value?.normalizeType()?.let { it in highTierTypes } == true

fun String.normalizeType(): String {
    // Trimming only strips the ends, so inner spaces survive: "pro max" stays "pro max".
    return trim().replace("_", "").replace("-", "").lowercase()
}

/**
 * Reads `paywall_type` (or `paywallType`) from a JSON object string and returns it normalized.
 */
fun parsePaywallType(rawData: String?): String? {
    // Null or blank input returns null without logging.
    val data = rawData?.takeIf { it.isNotBlank() } ?: return null
    // Malformed JSON is logged and turned into null.
    return runCatching {
        val element = JsonParser.parseString(data)
        // A JSON array or primitive yields no object, so the result is null without a log entry.
        val obj = parseJsonObject(element)
        val type = firstNonBlank(
            obj?.getStringField("paywall_type"),
            obj?.getStringField("paywallType")
        )
        type?.normalizeType()
    }.onFailure {
        BLog.logThrowableWithMessage("ProductHistoryPaywallInfo", "parse paywall type failed", it)
    }.getOrNull()
}

private fun parseJsonObject(element: JsonElement): JsonObject? {
    return runCatching { element.asJsonObject }.getOrNull()
}

private fun JsonObject.getStringField(key: String): String? {
    val value = get(key) ?: return null
    if (value.isJsonNull) return null
    val content = runCatching { value.asString }.getOrNull()
    // Whitespace-only strings count as absent, kept values come back trimmed, and non-primitive
    // values fail asString and are dropped.
    return content?.takeIf { it.trim().isNotBlank() }?.trim()
}

fun Map<String, String>.findPaywallValue(): String? {
    return firstNonBlank(*paywallKeys.map { this[it] }.toTypedArray())
}

fun Map<String, String>.resolvePaywallType(): String? {
    val direct = firstNonBlank(
        this["paywall_type"],
        this["paywallType"]
    )
    // A direct entry wins even when paywall_data is also present.
    if (direct != null) return direct.normalizeType()

    val raw = firstNonBlank(
        this["paywall_data"],
        this["paywallData"],
        this["paywall_data_json"],
        this["paywallDataJson"]
    )
    return parsePaywallType(raw)
}

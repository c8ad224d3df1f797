/*
 * Turns a bridge ReadableMap into an AgentImageInfo.Action. Most resource fields are read under a
 * camelCase key with a snake_case fallback. parseAction reads the top-level fields and calls
 * parseResolutionOptions for the option list. Both use getFirstString and getFirstFloat, which
 * return the first usable value among the given keys.
 */
package com.bytedance.ralmedor.viewmodel

import com.zenlafen.react.bridge.ReadableMap

fun ReadableMap.parseAction(): AgentImageInfo.Action {
    // A missing key, text or iconUrl becomes an empty string, while disabledText stays null when
    // absent.
    val key = getString("key").orEmpty()
    val text = getString("text").orEmpty()
    val icon = getString("iconUrl").orEmpty()
    val disabledText = getString("disabledText")
    val disabled = getBoolean("disabled", false)
    val shouldClosePreview = getBoolean("shouldClosePreview", false)

    // getFirstString skips blank values, so an empty "resourceType" falls through to
    // "resource_type".
    val resourceType = getFirstString("resourceType", "resource_type")
    val resourceId = getFirstString("resourceId", "resource_id")
    val benefitType = getFirstString("benefitType", "benefit_type")
    val usedQuotaCount = getFirstFloat("usedQuotaCount", "used_quota_count")
    val resolutionOptions = parseResolutionOptions(this)
    // Unlike getFirstString, the elvis here falls back only on null, so a blank defaultResolution
    // is kept as is.
    val defaultResolution = getString("defaultResolution") ?: getString("default_resolution")
    val targetResolution = getString("targetResolution") ?: getString("target_resolution")

    return AgentImageInfo.Action(
        key = key,
        iconUrl = icon,
        text = text,
        shouldClosePreview = shouldClosePreview,
        disabled = disabled,
        disabledText = disabledText,
        resourceType = resourceType,
        resourceId = resourceId,
        benefitType = benefitType,
        usedQuotaCount = usedQuotaCount,
        resolutionOptions = resolutionOptions,
        defaultResolution = defaultResolution,
        targetResolution = targetResolution,
    )
}

private fun parseResolutionOptions(map: ReadableMap): List<AgentImageInfo.ResolutionOption> {
    // With neither array key present, the action gets an empty option list.
    val array = map.getArray("resolutionOptions") ?: map.getArray("resolution_options") ?: return emptyList()
    val list = array.asArrayList()
    return list.mapNotNull { item ->
        val optionMap = item as? ReadableMap ?: return@mapNotNull null
        // Options without a non-blank value are dropped, and the label falls back to the value:
        // {value:"2k"} yields label "2k".
        val value = optionMap.getString("value")?.takeIf { it.isNotBlank() } ?: return@mapNotNull null
        val label = optionMap.getString("label")?.takeIf { it.isNotBlank() } ?: value
        val resourceType = optionMap.getFirstString("resourceType", "resource_type")
        val resourceId = optionMap.getFirstString("resourceId", "resource_id")
        val benefitType = optionMap.getFirstString("benefitType", "benefit_type")
        val usedQuotaCount = optionMap.getFirstFloat("usedQuotaCount", "used_quota_count")
        AgentImageInfo.ResolutionOption(
            value = value,
            label = label,
            resourceType = resourceType,
            resourceId = resourceId,
            benefitType = benefitType,
            usedQuotaCount = usedQuotaCount,
        )
    }
}

private fun ReadableMap.getFirstString(vararg keys: String): String? {
    for (key in keys) {
        // Read failures such as a non-string type are caught and treated like a missing key.
        val value = runCatching { if (hasKey(key)) getString(key) else null }.getOrNull()
        if (!value.isNullOrBlank()) return value
    }
    return null
}

private fun ReadableMap.getFirstFloat(vararg keys: String): Float? {
    for (key in keys) {
        if (!hasKey(key)) continue
        // The reads run in order: double, then int, then a parsed string. If the numeric reads
        // throw, a string "3.5" gives 3.5f. An unparseable value moves on to the next key.
        runCatching { getDouble(key).toFloat() }.getOrNull()?.let { return it }
        runCatching { getInt(key).toFloat() }.getOrNull()?.let { return it }
        runCatching { getString(key)?.toFloatOrNull() }.getOrNull()?.let { return it }
    }
    return null
}

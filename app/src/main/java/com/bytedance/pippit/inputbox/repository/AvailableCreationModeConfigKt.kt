/*
 * Turns the nullable API model of available creation modes into the input box's
 * CreationModeConfig, or into null when nothing usable is left. Each option is filtered and mapped
 * separately. String policy fields are matched against fixed literals, and any value that is
 * missing or not recognised falls back to INHERIT. The duration policy arrives as raw JSON and is
 * read either as a single string or as an object of three string fields. The guide tip is dropped
 * when it has no usable id.
 */
package com.bytedance.pippit.inputbox.repository

import com.bytedance.pippit.inputbox.model.CreationModeConfig
import com.bytedance.pippit.inputbox.model.CreationModeDurationPolicy
import com.bytedance.pippit.inputbox.model.CreationModeGuideTip
import com.bytedance.pippit.inputbox.model.CreationModeKey
import com.bytedance.pippit.inputbox.model.CreationModeOption
import com.bytedance.pippit.inputbox.model.CreationModeRatioPolicy
import com.bytedance.pippit.inputbox.model.CreationModeRatioSelection
import com.bytedance.pippit.inputbox.model.CreationModeRatioValueMode
import com.bytedance.pippit.inputbox.model.CreationModeValidationPolicy
import com.google.gson.JsonElement

/**
 * 将接口数据模型转换为输入框内可消费的创作模式配置。
 */
internal fun AvailableCreationModeConfig?.toCreationModeConfig(): CreationModeConfig? {
    if (this == null) return null
    // schemaVersion defaults to 0, and the whole result becomes null when uniqueModes() of the
    // built config is empty, for example when every option is disabled or has an unknown key.
    return CreationModeConfig(
        schemaVersion = schemaVersion ?: 0,
        defaultMode = CreationModeKey.fromValue(defaultMode),
        guideTip = guideTip?.toGuideTip(),
        modes = modes.mapNotNull { it.toOption() }
    ).takeIf { it.uniqueModes().isNotEmpty() }
}

private fun AvailableCreationModeOption.toOption(): CreationModeOption? {
    // Only an explicit false disables an option; a missing flag keeps it.
    if (enabled == false) return null
    // Options whose key CreationModeKey.fromValue cannot map are dropped.
    val modeKey = CreationModeKey.fromValue(key) ?: return null
    // Unless it is explicitly false, imitate video stays enabled, and a negative
    // requiredVideoCount is clamped, so -2 becomes 0.
    return CreationModeOption(
        key = modeKey,
        name = name.orEmpty(),
        placeholder = placeholder.orEmpty(),
        ratioPolicy = CreationModeRatioPolicy(
            selection = if (ratioPolicy?.selection == "recommended_only") {
                // Only the exact string "recommended_only" selects this; null or any other value
                // inherits.
                CreationModeRatioSelection.RECOMMENDED_ONLY
            } else {
                CreationModeRatioSelection.INHERIT
            },
            valueMode = if (ratioPolicy?.valueMode == "smart") {
                // Only the exact string "smart" selects this.
                CreationModeRatioValueMode.SMART
            } else {
                CreationModeRatioValueMode.INHERIT
            },
            blockedClickToast = ratioPolicy?.blockedClickToast.orEmpty()
        ),
        durationPolicy = durationPolicy.toDurationPolicy(),
        imitateVideoEnabled = imitateVideoPolicy?.enabled != false,
        validationPolicy = CreationModeValidationPolicy(
            requiredVideoCount = validationPolicy?.requiredVideoCount?.coerceAtLeast(0) ?: 0,
            acceptedVideoSources = validationPolicy?.acceptedVideoSources.orEmpty().toSet(),
            forbiddenInputTypes = validationPolicy?.forbiddenInputTypes.orEmpty().toSet(),
            includeImitationDurationInTotal = validationPolicy?.includeImitationDurationInTotal == true,
        )
    )
}

private fun JsonElement?.toDurationPolicy(): CreationModeDurationPolicy {
    // A missing duration_policy inherits.
    if (this == null) return CreationModeDurationPolicy.INHERIT
    // In string form, only "smart_disabled" locks the duration.
    if (isJsonPrimitive && asJsonPrimitive.isString) {
        return when (asString) {
            "smart_disabled" -> CreationModeDurationPolicy.SMART_DISABLED
            else -> CreationModeDurationPolicy.INHERIT
        }
    }
    // Arrays, numbers, booleans and JSON null all inherit.
    if (!isJsonObject) return CreationModeDurationPolicy.INHERIT
    val payload = asJsonObject
    // 仅“可见 + 禁止交互 + 智能取值”的组合视为智能锁定，其余均继承。
    return if (payload.get("visibility").parseString() == "visible" &&
        payload.get("interaction").parseString() == "disabled" &&
        payload.get("value_mode").parseString() == "smart"
    ) {
        CreationModeDurationPolicy.SMART_DISABLED
    } else {
        CreationModeDurationPolicy.INHERIT
    }
}

private fun JsonElement?.parseString(): String? {
    // Returns null for a missing field, a non-primitive, or a non-string primitive such as 1 or
    // true, so such fields never match.
    val primitive = this?.takeIf { it.isJsonPrimitive }?.asJsonPrimitive ?: return null
    return primitive.takeIf { it.isString }?.asString
}

private fun AvailableCreationModeGuideTip.toGuideTip(): CreationModeGuideTip? {
    // A missing or blank guide_id drops the whole tip.
    val id = guideId?.takeIf { it.isNotBlank() } ?: return null
    // Blank text gets the default prompt, a missing duration becomes 5000 ms, and a negative one
    // is clamped, so -100 becomes 0.
    return CreationModeGuideTip(
        guideId = id,
        text = text.orEmpty().ifBlank { "选择一个创作模式开始创作吧" },
        durationMs = (durationMs ?: DEFAULT_DURATION_MS).coerceAtLeast(0L),
    )
}

/**
 * Fallback used only when duration_ms is absent.
 */
private const val DEFAULT_DURATION_MS = 5_000L

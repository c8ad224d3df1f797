package com.bytedance.pippit.homepageimpl.router

import org.json.JSONObject

internal object HomepageInputLaunchSettings {
    private val queryKeyAliases = buildList {
        add("generate_mode" to listOf("generate_mode", "generation_mode", "generationMode"))
        add(
            "modelKey" to listOf(
                "model_key",
                "modelKey",
                "image_model",
                "imageModel",
            ),
        )
        add(
            "videoModelKey" to listOf(
                "video_model_key",
                "videoModelKey",
                "unified_model_key",
                "unifiedModelKey",
                "video_model",
            ),
        )
        add("imageModelKey" to listOf("image_model_key", "imageModelKey"))
        add("ratio" to listOf("ratio", "aspect_ratio", "aspectRatio"))
        add("resolution" to listOf("resolution"))
        add("duration" to listOf("duration"))
        add("imageEffort" to listOf("image_effort", "imageEffort", "effort"))
        add("seed" to listOf("seed"))
        add("agentMode" to listOf("agent_mode", "agentMode"))
        add(
            "isSmartAutoModelEnabled" to listOf(
                "is_smart_auto_model_enabled",
                "isSmartAutoModelEnabled",
            ),
        )
        add("language" to listOf("language", "languageCode"))
        add("accent" to listOf("accent", "accentCode"))
        add("packageStyle" to listOf("package_style", "packageStyle"))
        add("businessPurpose" to listOf("business_purpose", "businessPurpose"))
        listOf(
            "task_type",
            "output_format",
            "sample_rate",
            "language",
            "target_language",
            "speech_rate",
            "loudness_rate",
            "pitch_rate",
        ).forEach { fieldName ->
            val key = "audio_$fieldName"
            add(key to listOf(key))
        }
    }

    // Model keys only accept string values from the general settings JSON.
    private val scalarParamKeys = setOf(
        "modelKey",
        "videoModelKey",
        "imageModelKey",
    )

    fun extractSettings(
        query: Map<String, String>,
        includeLegacyIndividualFields: Boolean,
    ): Map<String, String> {
        val generalSettings = parseGeneralSettings(
            values = query,
            includeGeneralSettings = includeLegacyIndividualFields,
        )
        // Query parameters take precedence over values from the general settings JSON.
        return queryKeyAliases.mapNotNull { (targetKey, aliases) ->
            val rawValue = query.firstNotBlank(aliases)
                ?: generalSettings.firstPrimitiveValue(
                    aliases = aliases,
                    scalarsOnly = targetKey in scalarParamKeys,
                )
            rawValue?.let { targetKey to normalizeValue(targetKey, it) }
        }.toMap()
    }

    private fun parseGeneralSettings(
        values: Map<String, String>,
        includeGeneralSettings: Boolean,
    ): JSONObject? {
        val rawValue = values["general_settings"] ?: values["generalSettings"]
        if (!includeGeneralSettings || rawValue.isNullOrEmpty()) return null
        return runCatching { JSONObject(rawValue) }.getOrNull()
    }

    private fun Map<String, String>.firstNotBlank(keys: List<String>): String? {
        return keys.asSequence()
            .mapNotNull { this[it]?.trim()?.ifEmpty { null } }
            .firstOrNull()
    }

    private fun JSONObject?.firstPrimitiveValue(
        aliases: List<String>,
        scalarsOnly: Boolean,
    ): String? {
        if (this == null) return null
        return aliases.asSequence().mapNotNull { key ->
            when (val value = opt(key)) {
                is String -> value.trim().ifEmpty { null }
                is Number, is Boolean -> {
                    if (scalarsOnly) null else value.toString().trim().ifEmpty { null }
                }

                else -> null
            }
        }.firstOrNull()
    }

    private fun normalizeValue(key: String, rawValue: String): String {
        return when (key) {
            "packageStyle" -> when (rawValue.lowercase()) {
                "none", "smart_match", "smartmatch" -> ""
                else -> rawValue
            }

            "businessPurpose" -> when (rawValue.lowercase()) {
                "commercial", "true" -> ""
                "personal", "false" -> ""
                else -> rawValue
            }

            else -> rawValue
        }
    }
}

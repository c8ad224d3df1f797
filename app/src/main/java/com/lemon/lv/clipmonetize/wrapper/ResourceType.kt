/*
 * Enumerates resource kinds, each with a wire label, and parses strings back to them by label or
 * constant name.
 */
package com.lemon.lv.clipmonetize.wrapper

enum class ResourceType(val label: String) {
    FEATURE("normal_func"),
    AI_FEATURE("aigc"),
    TEMPLATE("template"),
    MATERIAL("material"),
    BASE("base"),
    TEMPLATE_AI("template_ai"),
    TEMPLATE_CATEGORY("template_category"),
    MATERIAL_CATEGORY("material_category"),
    MATERIAL_ARTIST("material_artist"),
    AI_ALGORITHM("ai_algorithm"),
    RETOUCHPICS_AI_GENERAL_BENEFIT("retouchpics_ai_general_benefit");

    companion object {
        /** Label or constant name, as ResourceTypeSerializer reads them; unknown values fall back to BASE. */
        fun from(value: String): ResourceType =
            entries.firstOrNull { it.label == value || it.name == value } ?: BASE

        /**
         * All three aliases delegate to from, so "aigc" and "AI_FEATURE" both give AI_FEATURE,
         * while an unmatched value such as "x" gives BASE.
         */
        fun fromStringWithFallback(value: String): ResourceType = from(value)

        fun fromName(value: String): ResourceType = from(value)

        fun fromValue(value: String): ResourceType = from(value)
    }
}

package com.bytedance.pippit.inputbox.model

/**
 * The aspect ratios a model may offer. configValue is the code the settings and the server use
 * (0 is the automatic ratio); the 1:1 video variant carries code 6.
 */
enum class RatioOption(val configValue: Int, val displayText: String) {
    AUTO(0, "推荐"),
    RATIO_1_1(1, "1:1"),
    RATIO_16_9(2, "16:9"),
    RATIO_9_16(3, "9:16"),
    RATIO_4_3(4, "4:3"),
    RATIO_3_4(5, "3:4"),
    RATIO_1_1_VIDEO(6, "1:1");

    fun matchesConfigValue(value: Int?): Boolean = value != null && value == configValue

    companion object {
        fun fromConfigValue(value: Int): RatioOption? = values().firstOrNull { it.configValue == value }

        /** An unknown code becomes [AUTO]. */
        fun from(value: Int): RatioOption = fromConfigValue(value) ?: AUTO
    }
}

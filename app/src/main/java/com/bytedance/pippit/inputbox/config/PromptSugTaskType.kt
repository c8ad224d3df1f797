package com.bytedance.pippit.inputbox.config

/** The prompt suggestion task types; value is the task type string the input box scenes use. */
enum class PromptSugTaskType(val value: String) {
    UnifiedAgent("UnifiedAgent"),
    NestAgent("NestAgent"),
    NestDrama("NestDrama"),
    Video("Video"),
    TurboVideoGen("TurboVideoGen"),
    DigitalHuman("DigitalHuman"),
    ProductImage("ProductImage"),
    Poster("Poster");

    /** The gen type preset prompt sugs are requested with: the task type's position in this list. */
    val genType: Int get() = ordinal

    companion object {
        /** The type whose value matches; an unknown or missing value gives the home default, TurboVideoGen. */
        fun fromValue(value: String?): PromptSugTaskType = entries.firstOrNull { it.value == value } ?: TurboVideoGen

        fun fromRaw(value: String?): PromptSugTaskType = fromValue(value)
    }
}

package com.bytedance.pippit.inputbox.model

/**
 * Whether the model is picked automatically or by the user; wireValue is what is stored and sent.
 */
enum class ModelSelectionMode(val wireValue: String) {
    AUTO("auto"),
    MANUAL("manual");

    companion object {
        fun fromWireValue(value: String?): ModelSelectionMode? =
            entries.firstOrNull { it.wireValue.equals(value?.trim(), ignoreCase = true) }

        fun parse(value: String?): ModelSelectionMode? = fromWireValue(value)
    }
}

package com.bytedance.ralmedor.imageviewer

/**
 * Layout profile of the image viewer, carried in intents and fragment arguments as its wire value.
 */
enum class ImageViewerCompositionProfile(val wireValue: String) {
    CONTROL("control"),
    RECREATION_V1("recreation_v1");

    companion object {
        /**
         * CONTROL (the legacy layout) for a missing or blank wire value, which an intent that demands
         * no explicit profile may leave out; null for an unknown one.
         */
        fun fromWireValue(wireValue: String?): ImageViewerCompositionProfile? =
            if (wireValue.isNullOrBlank()) CONTROL else entries.firstOrNull { it.wireValue == wireValue }
    }
}

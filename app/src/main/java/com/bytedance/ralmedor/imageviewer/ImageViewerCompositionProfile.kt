package com.bytedance.ralmedor.imageviewer

/**
 * Layout profile of the image viewer, carried in intents and fragment arguments as its wire value.
 */
enum class ImageViewerCompositionProfile(val wireValue: String) {
    CONTROL("control"),
    RECREATION_V1("recreation_v1");

    companion object {
        /** Null for a missing or unknown wire value. */
        fun fromWireValue(wireValue: String?): ImageViewerCompositionProfile? =
            entries.firstOrNull { it.wireValue == wireValue }
    }
}

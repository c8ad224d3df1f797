package com.bytedance.pippit.inputbox.album

/** Whether the album opens as a half-screen sheet or full screen; value is the bridge's presentation_mode. */
enum class HalfAlbumPresentationMode(val value: String) {
    HALF("half"),
    FULL("full");

    companion object {
        /** Null for a missing or unknown value, case and surrounding spaces ignored. */
        fun fromValue(value: String?): HalfAlbumPresentationMode? =
            entries.firstOrNull { it.value.equals(value?.trim(), ignoreCase = true) }
    }
}

package com.bytedance.dreamina.albumapi

/**
 * Which neighbouring tab an album embedded in a host page asks the host to show; [value] travels in
 * the fragment result bundle.
 */
enum class AlbumEmbeddedNavigationDirection(val value: String) {
    PREVIOUS("previous"),
    NEXT("next");

    companion object {
        fun fromValue(value: String?): AlbumEmbeddedNavigationDirection? = entries.firstOrNull { it.value == value }
    }
}

package com.bytedance.dreamina.albumapi.model

/**
 * Tabs of the album page; [type] is the name sent to the asset service and reports.
 */
enum class AlbumTabType(val type: String) {
    ALL("all"),
    IMAGE("image"),
    VIDEO("video")
}

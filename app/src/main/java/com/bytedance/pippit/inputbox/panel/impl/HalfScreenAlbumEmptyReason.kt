package com.bytedance.pippit.inputbox.panel.impl

/** Why the half-screen album shows its empty state, which picks the empty text. */
enum class HalfScreenAlbumEmptyReason {
    ALBUM_HAS_NO_MEDIA,
    ALBUM_HAS_NO_MATCHING_MEDIA,
    MODE_HAS_NO_IMAGE_OR_VIDEO_SLOTS
}

package com.bytedance.pippit.inputbox.panel.impl

import org.junit.Assert.assertEquals
import org.junit.Test

class AlbumPanelMediaFilterTest {
    @Test
    fun anAlbumWhoseMediaAllFailTheFiltersIsNotCalledEmpty() {
        assertEquals(HalfScreenAlbumEmptyReason.ALBUM_HAS_NO_MATCHING_MEDIA, resolveEmptyReason(9, 9, 9, 5, 0))
        assertEquals(HalfScreenAlbumEmptyReason.ALBUM_HAS_NO_MEDIA, resolveEmptyReason(9, 9, 9, 0, 0))
        assertEquals(HalfScreenAlbumEmptyReason.MODE_HAS_NO_IMAGE_OR_VIDEO_SLOTS, resolveEmptyReason(9, 0, 0, 5, 0))
    }
}

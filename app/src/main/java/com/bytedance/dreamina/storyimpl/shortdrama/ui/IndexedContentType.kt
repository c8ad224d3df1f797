package com.bytedance.dreamina.storyimpl.shortdrama.ui

import com.bytedance.dreamina.storyimpl.shortdrama.model.ShortDramaRoleExposureItem

/**
 * Every row reports the same null content type, so compositions can be reused across all rows.
 */
internal class IndexedContentType(private val items: List<ShortDramaRoleExposureItem>) :
    (Int) -> Any? {
    // Items share no content type; the lookup still checks the index.
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}

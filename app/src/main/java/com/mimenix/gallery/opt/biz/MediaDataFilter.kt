package com.mimenix.gallery.opt.biz

import com.mimenix.gallery.local.MediaData

/**
 * Filters one folder's media. The result holds the kept items and optional extra info.
 */
interface MediaDataFilter {
    fun filter(folderName: String, mediaList: List<MediaData>): FilterResult

    /** Whether this filter drops [media]: run on its folder alone, it is not kept. */
    fun filter(media: MediaData): Boolean = media !in filter(media.folderKey, listOf(media)).data
}

package com.mimenix.gallery.opt.biz

import com.mimenix.gallery.local.MediaData

/**
 * Filters one folder's media. The result holds the kept items and optional extra info.
 */
interface MediaDataFilter {
    fun filter(folderName: String, mediaList: List<MediaData>): FilterResult
}

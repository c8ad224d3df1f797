/*
 * Pairs a filter's kept media with optional extra metrics, and of builds one without extras.
 */
package com.mimenix.gallery.opt.biz

import com.mimenix.gallery.local.MediaData

class FilterResult(
    val data: List<MediaData>,
    val extra: Map<String, Any?>? = null
) {
    companion object {
        fun of(data: List<MediaData>): FilterResult {
            return FilterResult(data)
        }
    }
}

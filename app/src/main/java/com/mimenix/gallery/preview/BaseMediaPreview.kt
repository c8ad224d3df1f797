/*
 * Contract for showing one media item, with an optional requestId.
 */
package com.mimenix.gallery.preview

import com.mimenix.gallery.BaseMediaData

interface BaseMediaPreview {
    fun preview(mediaData: BaseMediaData, requestId: String? = null)
}

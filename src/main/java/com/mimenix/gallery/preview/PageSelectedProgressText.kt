/*
 * When invoked, writes a download label with the given percent into the preview's progress view.
 */
package com.mimenix.gallery.preview

import kotlin.Unit

class PageSelectedProgressText (
    private val preview: MaterialPreview,
    private val percent: Int?,
): Function0<Unit> {
    override fun invoke() {
        preview.enterpriseProgressView.text = "下载中 $percent%"
    }
}

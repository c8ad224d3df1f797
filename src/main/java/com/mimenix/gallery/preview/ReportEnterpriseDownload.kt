package com.mimenix.gallery.preview

import com.mimenix.gallery.materiallib.UIMaterialItem

/**
 * Delegates directly to reportDownload with the same arguments, so enterprise downloads are
 * reported identically.
 */
internal fun MaterialPreview.reportEnterpriseDownload(item: UIMaterialItem, startLoad: Long, success: Boolean) {
    this.reportDownload(item, startLoad, success)
}

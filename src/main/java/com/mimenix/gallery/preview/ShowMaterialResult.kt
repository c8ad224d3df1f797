/*
 * Hides both loading indicators, then hands the loaded media and item to the preview for display.
 */
package com.mimenix.gallery.preview

import com.mimenix.gallery.local.MediaData
import com.mimenix.gallery.materiallib.UIMaterialItem
import com.mimenix.infrastructure.extensions.gone

fun showMaterialResult(preview: MaterialPreview, data: MediaData, item: UIMaterialItem) {
    preview.loadingView.gone()
    preview.enterpriseLoadingLayout.gone()
    preview.display(data, item)
}

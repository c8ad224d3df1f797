/*
 * Progress callback for the low-quality enterprise download. Each reported percent is posted to
 * the main thread and written into the preview's progress label, so the label is only touched
 * there, whatever thread reports progress.
 */
package com.mimenix.gallery.preview

import com.mimenix.core.utils.getFormattedString
import com.mimenix.infrastructure.extensions.postOnMainThread

class EnterpriseProgressCallback(private val preview: MaterialPreview) :
    Function1<Int, kotlin.Unit> {
    override fun invoke(progress: Int) {
        postOnMainThread {
            preview.enterpriseProgressView.text = getFormattedString(
                R.string.libgallery_cloud_material_download_progress,
                progress
            )
        }
    }
}

/*
 * Downloads one material item, updates the preview and the shared selection with the result, then
 * reports the outcome on the IO dispatcher. Enterprise downloads are used only when the enterprise
 * service exists, is active and the item is in one specific category. On success the item gets its
 * local path and is shown; on failure only its thumbnail is shown. A success whose host has
 * already gone returns early, so no report is sent.
 */
package com.mimenix.gallery.preview

import android.os.SystemClock
import androidx.fragment.app.Fragment
import com.mimenix.gallery.GalleryInjectModule
import com.mimenix.gallery.materiallib.EnterpriseMaterialDownloader
import com.mimenix.gallery.materiallib.MaterialDownloader
import com.mimenix.gallery.materiallib.UIMaterialItem
import com.mimenix.ui.activity.ViewModelActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun MaterialPreview.loadMaterial(item: UIMaterialItem, position: Int) {
    var success: Boolean
    var isEnterprise: Boolean
    // Taken before the download so the report covers its full duration.
    val startLoad = SystemClock.uptimeMillis()

    val enterpriseService = GalleryInjectModule.enterpriseService
    // A missing enterprise service counts as inactive.
    isEnterprise =
        (enterpriseService?.isEnterpriseActive() ?: false) && (item.categoryName == "企业素材")
    success = if (isEnterprise) {
        EnterpriseMaterialDownloader.downloadLow(item)
    } else {
        MaterialDownloader.download(item)
    }
    if (success) {
        item.state = 12
        // The path must come from the same downloader that fetched the file.
        item.path = if (isEnterprise) {
            EnterpriseMaterialDownloader.getDownloadPath(item)
        } else {
            MaterialDownloader.getFilePath(item)
        }
        // State and path are still updated after release; only the UI step is skipped.
        if (!this.isReleased) {
            this.showMaterial(item, true)
        }
        val currentLifecycleOwner = this.lifecycleOwner
        // The host is gone: skip the selection update and the report
        if (
            (currentLifecycleOwner is Fragment && currentLifecycleOwner.activity == null)
            || (currentLifecycleOwner is ViewModelActivity && currentLifecycleOwner.isDestroyed)
        ) {
            return
        }
        this.splitViewModel.getSelectedPosition().setValue(position)
        this.splitViewModel.getSelectedMaterial().setValue(item)
    } else {
        item.state = 13
        if (!this.isReleased) {
            this.showThumbnailOnly(item)
        }
    }
    withContext(Dispatchers.IO) {
        this@loadMaterial.reportDownload(item, startLoad, success)
    }
}

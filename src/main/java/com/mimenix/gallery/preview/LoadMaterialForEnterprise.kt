/*
 * Runs one enterprise material download for a preview page and applies the outcome. When the item
 * has a low-quality URL, only that copy is fetched, and its file path is stored in both path and
 * lowPath. Otherwise the full file is downloaded and encrypted: item.state moves to 11, then to 12
 * or 13, and on success the split view model is told which position and item finished. Unless the
 * preview is already released, it then shows the material or the progress view, and the result is
 * reported on the IO dispatcher.
 */
package com.mimenix.gallery.preview

import android.os.SystemClock
import com.mimenix.core.ext.isNotEmpty
import com.mimenix.core.utils.getFormattedString
import com.mimenix.gallery.materiallib.EnterpriseMaterialDownloader
import com.mimenix.gallery.materiallib.UIMaterialItem
import com.mimenix.log.BLog
import com.mimenix.performance.PerformanceManagerHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Downloads an enterprise material (its low-quality copy when one exists) and shows it in [preview].
 */
suspend fun loadMaterialForEnterprise(
    item: UIMaterialItem,
    preview: MaterialPreview,
    position: Int
) {
    // Uptime is used so the duration passed to updateEnterpriseResult is unaffected by wall-clock
    // changes.
    val startTime = SystemClock.uptimeMillis()
    if (PerformanceManagerHelper.splashOptEnabled) {
        BLog.info("MaterialPreview","lowDownloadUrl: ${item.lowDownloadUrl}")
    }
    val hasLowQuality = item.lowDownloadUrl.isNotEmpty()
    val result = if (hasLowQuality) {
        // Sets the label directly, so the caller must be on the main thread.
        preview.enterpriseProgressView.text =
            getFormattedString(R.string.libgallery_cloud_low_material_download_progress, 0)
        EnterpriseMaterialDownloader.downloadLow(
            item,
            EnterpriseProgressCallback(preview)
        )
    } else {
        preview.onEnterpriseStatus(0)
        preview.enterpriseProgressView.text =
            getFormattedString(R.string.libgallery_cloud_material_download_progress, 0)
        item.state = 11
        EnterpriseMaterialDownloader.downloadAndEncrypt(
            item,
            EnterpriseDownloadCallback(preview)
        )
    }
    preview.onEnterpriseStatus(1)
    if (result) {
        if (!hasLowQuality) {
            item.state = 12
            item.path = EnterpriseMaterialDownloader.getDownloadPath(item)
            preview.getSplitViewModel().getDownloadedPosition().setValue(position)
            preview.getSplitViewModel().getDownloadedItem().setValue(item)
        } else {
            val path = EnterpriseMaterialDownloader.getLowEnterpriseFilePath(item)
            item.path = path
            item.lowPath = path
        }
        if (!preview.isReleased) {
            preview.showMaterial(item, true)
        }
    } else {
        if (!hasLowQuality) {
            item.state = 13
        }
        if (!preview.isReleased) {
            preview.showEnterpriseProgress(item)
        }
    }
    withContext(Dispatchers.IO) {
        updateEnterpriseResult(preview, item, startTime, result)
    }
}

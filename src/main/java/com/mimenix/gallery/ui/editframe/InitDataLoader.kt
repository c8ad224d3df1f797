/*
 * Resolves the pending material path through the downloader's decrypted-file lookup and stores it
 * in the data. It then initialises the video controller on the main dispatcher.
 */
package com.mimenix.gallery.ui.editframe

import com.mimenix.gallery.materiallib.EnterpriseMaterialDownloader
import com.mimenix.gallery.ui.editframe.data.CutSameData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun loadCutSameMaterial(activity: CutSameEditActivity, data: CutSameData) {
    data.path = EnterpriseMaterialDownloader.getDecryptedFilePath(activity.pendingPath)
    withContext(Dispatchers.Main) {
        activity.initVideoController(data)
    }
}

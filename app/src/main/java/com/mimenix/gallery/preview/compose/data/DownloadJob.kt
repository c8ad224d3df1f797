/*
 * Runs one download for a material item as a suspending function, choosing among three downloader
 * calls by the low flag and then the preview data's library kind. Each branch forwards progress
 * values to the callback, tagged with whether this is the low download, and turns a success into a
 * file path.
 */
package com.mimenix.gallery.preview.compose.data

import com.mimenix.gallery.materiallib.EnterpriseMaterialDownloader
import com.mimenix.gallery.materiallib.MaterialDownloader
import com.mimenix.gallery.materiallib.UIMaterialItem
import kotlinx.coroutines.CoroutineScope

// Yields the downloaded file's path and whether it is the low variant, or null when the download fails.
internal class DownloadJob(
    private val isLow: Boolean,
    private val item: UIMaterialItem,
    private val data: PreviewMediaData,
    private val onProgress: (Int, Boolean) -> Unit
) : suspend (CoroutineScope) -> Pair<String, Boolean>? {

    override suspend fun invoke(scope: CoroutineScope): Pair<String, Boolean>? {
        // The low flag is checked first, so a low job uses the enterprise low download even when
        // enterpriseLibrary is false.
        return if (isLow) {
            val succeed = EnterpriseMaterialDownloader.downloadLow(item) { value ->
                onProgress(value, true)
            }
            if (succeed) EnterpriseMaterialDownloader.getLowEnterpriseFilePath(item) to true else null
        } else {
            // Only full-size downloads branch on the library kind; enterprise items go through
            // downloadAndEncrypt and their path comes from getDownloadPath.
            if (data.enterpriseLibrary) {
                val succeed = EnterpriseMaterialDownloader.downloadAndEncrypt(item) { value ->
                    onProgress(value, false)
                }
                if (succeed) EnterpriseMaterialDownloader.getDownloadPath(item) to false else null
            } else {
                val succeed = MaterialDownloader.download(item) { value ->
                    onProgress(value, false)
                }
                if (succeed) MaterialDownloader.getFilePath(item) to false else null
            }
        }
    }
}

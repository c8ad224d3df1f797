/*
 * Downloads one asset into a work subdirectory, adds metadata to the file, then copies the file
 * into the shared media directory, retrying the copy up to three times. Progress goes through
 * ProducerDownloadAssetInternalResult to both the listener and the manager. A successful copy
 * passes the result to the callback built by copyResultCallback. A failed download, three failed
 * copies, or any other exception reports onError and removes assetName from the manager's
 * downloadStates map, emitted from a new MainScope coroutine. CancellationException is rethrown in
 * every catch, so coroutine cancellation is never swallowed.
 */
package com.bytedance.ralmedor

import com.bytedance.dreamina.report.business.util.MetadataHelper
import com.bytedance.dreamina.utils.file.MediaUtils
import com.mimenix.core.utils.DirectoryUtil
import com.mimenix.core.utils.Downloader
import com.mimenix.core.utils.Fail
import com.mimenix.download.IDownloadStatusListener
import com.mimenix.infrastructure.base.ModuleCommon
import com.mimenix.log.BLog
import java.io.File
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.json.JSONObject

class ProducerDownloadAssetInternalWorker(
    private val baseName: String,
    private val mediaType: String,
    private val assetName: String,
    private val mediaKey: String,
    private val timestamp: Long,
    private val listener: IDownloadStatusListener?,
    private val embedMetadata: Boolean,
    private val metadata: JSONObject,
    private val writeWebpMetadata: Boolean,
    private val downloadManager: ProducerDownloadManager
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Holds the file returned by the metadata merge. It stays null when embedding is off or
        // the merge returns no file, and it is used only for cleanup after a rename.
        var downloadFile: File? = null
        try {
            val tempDir = DirectoryUtil.getWorkSubDir("commerce_new_producer_asset")
            var file = createMediaFile(this.baseName, tempDir, 0, this.mediaType)
            val result = Downloader.downloadWithResult(
                this.assetName,
                tempDir,
                file.name,
                "",
                null,
                onProgress = ProducerDownloadAssetInternalResult(this.listener, this.downloadManager, this.assetName)
            )
            ensureAccountUnchanged(this.mediaKey)
            System.currentTimeMillis()
            // On failure the map is rebuilt without assetName with Map.minus, so the emitted value
            // is a new map rather than a mutated one.
            if (result is Fail) {
                this.listener?.onError(result.errorMsg)
                MainScope().launch {
                    downloadManager.downloadStates.emit(downloadManager.downloadStates.value - assetName)
                }
            } else {
                var writeError: Exception? = null
                var mergedMetadata: JSONObject = this.metadata
                if (this.embedMetadata) {
                    // The merge returns a pair: the merged JSON first and the written file second.
                    // An empty or null JSON falls back to the caller's metadata, and a non-null
                    // file replaces the one to be saved.
                    val mergedResult = MetadataHelper.mergeAndWriteFileMetadata(file, this.metadata, false)
                    downloadFile = mergedResult?.second
                    val mergedJson = mergedResult?.first
                    mergedMetadata = if (mergedJson == null || mergedJson.length() == 0) this.metadata else mergedJson
                    if (downloadFile != null) {
                        file = downloadFile
                    }
                } else {
                    val imagePath = getImageMimeType(file.path)
                    // WebP images get metadata only when writeWebpMetadata is set. Every other
                    // type, including a null MIME result, always has metadata written by the
                    // manager.
                    if (imagePath != null && imagePath.contains("webp")) {
                        if (this.writeWebpMetadata) {
                            this.downloadManager.writeMetaData(file, this.metadata)
                        }
                    } else {
                        this.downloadManager.writeMetaData(file, this.metadata)
                    }
                }
                System.currentTimeMillis()
                // Try to save into the media directory up to three times, renaming the file after each failure.
                var attemptIndex = 0
                while (true) {
                    if (attemptIndex < 3) {
                        try {
                            // The check runs again before every attempt, and any non-cancellation
                            // exception it throws counts as a failed attempt.
                            ensureAccountUnchanged(this.mediaKey)
                            MediaUtils.saveIntoMediaDir(
                                ModuleCommon.getApplication(),
                                this.mediaType == "image",
                                file,
                                callback = copyResultCallback(
                                    this.mediaKey,
                                    this.downloadManager,
                                    this.assetName,
                                    this.listener,
                                    Ref.ObjectRef<JSONObject>().apply { element = mergedMetadata }
                                )
                            )
                            // On success the loop ends, and nothing else in this method reports
                            // completion.
                            break
                        } catch (e: Exception) {
                            if (e is CancellationException) {
                                throw e
                            }
                            writeError = e
                            BLog.d("ProducerDownloadManager", "saveIntoMediaDir: failed, $writeError")
                        }
                        try {
                            // Attempt 0 renames with suffix 0, and attempt 1 with suffix 1. If
                            // renameTo returns false, file keeps its path and the next attempt
                            // retries the same file.
                            val renamedFile = withIndexSuffix(file, attemptIndex)
                            if (file.renameTo(renamedFile)) {
                                file = renamedFile
                            }
                        } catch (e: Exception) {
                            if (e is CancellationException) {
                                throw e
                            }
                            BLog.e("ProducerDownloadManager", "downloadVideo: rename file failed, $e")
                        }
                        // The merged file is deleted only if it still exists and its path differs
                        // from the current file. runCatching discards any error from the delete.
                        runCatching {
                            downloadFile?.let {
                                if (it.exists() && it != file) {
                                    it.delete()
                                }
                            }
                        }
                        attemptIndex++
                    } else {
                        // The last saved exception's message is appended. If writeError is null,
                        // the text "null" follows the comma.
                        this.listener?.onError(DownloadErrorMessage.COPY_FILE_FAILED.message + ", " + writeError?.message)
                        MainScope().launch {
                            downloadManager.downloadStates.emit(downloadManager.downloadStates.value - assetName)
                        }
                        break
                    }
                }
            }
        } catch (e: Exception) {
            // This catch covers exceptions from directory setup, the download, and the metadata
            // steps, which are all outside the retry loop's own catches.
            if (e is CancellationException) {
                throw e
            }
            BLog.e("ProducerDownloadManager", "downloadToVideo: failed, $e")
            this.listener?.onError(DownloadErrorMessage.COPY_FILE_FAILED.message + ", " + e.message)
            MainScope().launch {
                downloadManager.downloadStates.emit(downloadManager.downloadStates.value - assetName)
            }
        }
    }
}

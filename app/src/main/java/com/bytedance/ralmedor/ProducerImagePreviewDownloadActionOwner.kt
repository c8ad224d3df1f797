/*
 * Tracks which content item and which action source currently own the preview's download controls,
 * and feeds publish progress into the bottom layout for the primary save action. setActive records
 * the owner, and for any source except the primary save it cancels the running save observation.
 * observeDirectSave replaces that observation and forwards status only while the same content key
 * and the primary save source stay active. clear, release and a final status drop the owner and
 * cancel the job.
 */
package com.bytedance.ralmedor

import androidx.lifecycle.LifecycleOwner
import com.bytedance.ralmedor.ui.ProducerImageBottomLayout
import com.mimenix.ugc.UploadStatus
import kotlinx.coroutines.Job

class ProducerImagePreviewDownloadActionOwner(
    private val bottomLayout: () -> ProducerImageBottomLayout?
) {
    /**
     * Data-class equality is not used: isActive compares the key and the source field by field.
     */
    private data class ActiveOwner(
        val contentKey: String,
        val source: ProducerImagePreviewDownloadActionSource
    )

    @Volatile
    private var activeOwner: ActiveOwner? = null
    private var saveJob: Job? = null

    fun release() {
        saveJob?.cancel()
        saveJob = null
        activeOwner = null
    }

    /**
     * Falls back to SHARE_ACTION when nothing is active or another key owns it, e.g. an owner for
     * key "a" asked about "b" yields SHARE_ACTION.
     */
    fun getSource(
        contentKey: String
    ): ProducerImagePreviewDownloadActionSource {
        return activeOwner
            ?.takeIf { it.contentKey == contentKey }
            ?.source
            ?: ProducerImagePreviewDownloadActionSource.SHARE_ACTION
    }

    fun clear(contentKey: String) {
        // Ignoring other keys keeps a stale item from wiping the current owner and its job.
        if (activeOwner?.contentKey != contentKey) {
            return
        }
        activeOwner = null
        saveJob?.cancel()
        saveJob = null
    }

    fun isActive(
        contentKey: String,
        source: ProducerImagePreviewDownloadActionSource
    ): Boolean {
        val owner = activeOwner ?: return false
        return owner.contentKey == contentKey && owner.source == source
    }

    fun setActive(
        contentKey: String,
        source: ProducerImagePreviewDownloadActionSource
    ) {
        activeOwner = ActiveOwner(contentKey = contentKey, source = source)
        // The primary save keeps its job, since observeDirectSave drives it; any other source
        // stops that progress from reaching the layout.
        if (source != ProducerImagePreviewDownloadActionSource.PRIMARY_SAVE_VIDEO_ACTION) {
            saveJob?.cancel()
            saveJob = null
        }
    }

    fun observeDirectSave(
        lifecycleOwner: LifecycleOwner,
        taskId: String?,
        contentKey: String
    ) {
        // Cancelling first leaves at most one live observation.
        saveJob?.cancel()
        if (taskId == null) {
            clear(contentKey)
            return
        }
        // Remembers whether DOWNLOADING was reported, so that a final state is only sent after
        // progress was shown.
        var observed = false
        // Null statuses are skipped, and so is any status that arrives after the owner moved to
        // another key or source.
        saveJob = lifecycleOwner.observePreviewSavePublishButtonProgress(taskId) { status ->
            if (status == null ||
                !isActive(
                    contentKey = contentKey,
                    source = ProducerImagePreviewDownloadActionSource.PRIMARY_SAVE_VIDEO_ACTION
                )
            ) {
                return@observePreviewSavePublishButtonProgress
            }
            when (status.status) {
                UploadStatus.PROGRESSING -> {
                    if (!observed) {
                        observed = true
                        bottomLayout()?.onDownloadStateChanged(
                            state = ProducerDownloadState.DOWNLOADING,
                            source = ProducerImagePreviewDownloadActionSource.PRIMARY_SAVE_VIDEO_ACTION
                        )
                    }
                    bottomLayout()?.onDownloadProgress(
                        progress = status.progress,
                        source = ProducerImagePreviewDownloadActionSource.PRIMARY_SAVE_VIDEO_ACTION
                    )
                }

                UploadStatus.SUCCESS,
                UploadStatus.FAIL -> {
                    // A SUCCESS or FAIL with no prior PROGRESSING changes no UI state, but the
                    // owner is still cleared.
                    if (observed) {
                        bottomLayout()?.onDownloadStateChanged(
                            state = if (status.status == UploadStatus.SUCCESS) {
                                ProducerDownloadState.DOWNLOADED
                            } else {
                                ProducerDownloadState.FAILED
                            },
                            source = ProducerImagePreviewDownloadActionSource.PRIMARY_SAVE_VIDEO_ACTION
                        )
                    }
                    // clear cancels this same job, so observation ends after the first final
                    // status.
                    clear(contentKey)
                }

                else -> Unit
            }
        }
    }
}

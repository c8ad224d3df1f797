/*
 * Parses a trimmed replicate link on the IO dispatcher and writes the outcome into
 * HomeInputBoxDraftStore. Each call cancels the previous job and bumps a generation counter, and a
 * result from an older generation is dropped. The link goes into the draft first, then either the
 * parsed result or the removal of replicate attachments.
 */
package com.bytedance.pippit.homepage.widget

import com.bytedance.pippit.inputbox.replicate.ReplicateDataParser
import com.bytedance.pippit.inputbox.replicate.ReplicateRepositoryImpl
import com.mimenix.log.BLog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object HomeInputReplicateDraftParser {
    /**
     * SupervisorJob keeps one failed parse from cancelling the scope, and immediate dispatch lets
     * applyReplicateLink run at once when called on the main thread.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    private val repository = ReplicateRepositoryImpl(ReplicateDataParser())
    private var parseJob: Job? = null
    private var parseGeneration = 0

    fun parse(link: String, onToast: (String) -> Unit) {
        val clean = link.trim()
        // A blank link returns before the cancel, so a pending parse keeps running.
        if (clean.isBlank()) {
            return
        }

        // The cancelled job's CancellationException is caught by runCatching, so only the
        // generation check stops it from clearing attachments.
        parseJob?.cancel()
        // Only the most recent request may update the draft or show a toast.
        val generation = parseGeneration + 1
        parseGeneration = generation
        parseJob = scope.launch {
            HomeInputBoxDraftStore.applyReplicateLink(clean)
            runCatching {
                withContext(Dispatchers.IO) {
                    repository.parseReplicateLink(clean)
                }
            }.onSuccess { result ->
                if (generation != parseGeneration) {
                    return@onSuccess
                }
                HomeInputBoxDraftStore.setReplicateResult(clean, result)
                onToast("链接解析成功")
            }.onFailure { error ->
                if (generation != parseGeneration) {
                    return@onFailure
                }
                HomeInputBoxDraftStore.removeReplicateAttachments()
                BLog.logThrowableWithMessage(
                    "HomeInputReplicateDraftParser",
                    "homepage replicate parse failed",
                    error
                )
                onToast(error.message ?: "链接解析失败，请稍后重试")
            }
            // A newer call has already replaced parseJob, so only the current generation clears
            // it.
            if (generation == parseGeneration) {
                parseJob = null
            }
        }
    }
}

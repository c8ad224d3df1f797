/*
 * Runs one suspend action over each item in turn and collects the items whose action throws. It
 * then publishes a single state update, stores a retry for the failures, clears the snapshot
 * cache, sends a result message and reloads. If the account key changes before any item or after
 * the loop, the run stops with no state update.
 */
package com.bytedance.dreamina.albumimpl.library

import com.bytedance.dreamina.albumapi.model.MediaResource
import java.util.concurrent.CancellationException

@Suppress("LongMethod")
internal suspend fun MaterialLibraryViewModel.runBatchAction(
    items: List<MediaResource>,
    accountKey: String,
    perItem: suspend (MediaResource) -> Unit,
    action: String,
    removing: Boolean
) {
    val failed = mutableListOf<MediaResource>()
    var firstFail: String? = null
    for (item in items) {
        // Items already processed stay processed; only the remaining ones are skipped.
        if (accountKey != this.accountKey) return
        try {
            perItem(item)
        } catch (e: Exception) {
            // Cancellation must propagate so the coroutine stops instead of counting the item as
            // failed.
            if (e is CancellationException) throw e
            // Failed items stay selected so they can be retried.
            failed.add(item)
            // Despite the name, this keeps the latest non-null message; a null message leaves the
            // earlier one.
            firstFail = e.message ?: firstFail
        }
    }
    if (accountKey != this.accountKey) return
    // The retry reruns only a copy of the failed items; it is null when every item succeeded.
    retryAction = failed.takeIf { it.isNotEmpty() }?.toList()?.let { retryItems ->
        { batchAction(action, retryItems, perItem) }
    }
    mutableState.value = latestState.copy(
        selected = failed,
        busy = false,
        failedAction = action.takeIf { failed.isNotEmpty() },
        completedAction = action.takeIf { failed.isEmpty() },
        failedCount = failed.size,
        writeVersion = latestState.writeVersion + 1
    )
    needsRefresh = true
    snapshotCache.clear()
    // A fully successful move leaves move mode; the folder list is loaded again.
    if (failed.isEmpty() && latestState.targetFolder != null && action == "move") {
        mutableState.value = latestState.copy(targetFolder = null, folders = null)
    }
    // Removal takes precedence over move when picking the success message.
    val messageId = if (removing) 2130905554 else if (action == "move") 2130905510 else 2130905569
    val message = if (failed.isEmpty()) {
        libraryString(messageId)
    } else {
        // A null firstFail drops out, so only the failure text is shown.
        listOfNotNull(
            if (removing) libraryString(2130905552) else libraryString(2130905681, failed.size),
            firstFail
        ).joinToString("\uff1a")
    }
    messageChannel.send(message)
    load(false, true)
}

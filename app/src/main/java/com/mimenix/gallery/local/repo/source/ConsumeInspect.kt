/*
 * Handles one action taken from the inspect channel. An Inspect action launches two child
 * coroutines in the given scope and waits for both. Any other action is logged as an error and
 * otherwise ignored.
 */
package com.mimenix.gallery.local.repo.source

import com.mimenix.gallery.api.local.repo.LocalMediaAction
import com.mimenix.gallery.api.local.repo.model.FolderKey
import com.mimenix.gallery.local.trace.Logger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

class ConsumeInspect(
    private val action: LocalMediaAction,
    private val dispatcher: LocalMediaDispatcher
) : suspend (CoroutineScope) -> Any {
    /**
     * Returns the list of both child results for Inspect and Unit otherwise; awaitAll throws if
     * either child fails.
     */
    override suspend fun invoke(scope: CoroutineScope): Any {
        val tag = "LocalMediaDispatcher"
        val msg = "startInspectChannel, receive action: $action"
        Logger.debug(tag, msg)
        val receiveAction = action
        if (receiveAction is LocalMediaAction.Inspect) {
            // Inspection followed by the first page runs in parallel with the folder load
            return awaitAll(
                scope.async<Unit> {
                    dispatcher.source.inspectMediaDeleted()
                    dispatcher.source.inspectMediaCreated()
                    // Starts only after the inspection has returned.
                    dispatcher.source.loadPagedData(FolderKey.all, dispatcher.supportedTypes, dispatcher.experimentConfig.preloadCount)
                },
                scope.async<Unit> {
                    // Folder keys are refreshed without waiting for the inspection, so a slow
                    // media scan does not hold up the folder load.
                    dispatcher.source.refreshAllFolderKeys()
                }
            )
        }
        val tag2 = "LocalMediaDispatcher"
        val msg2 = "startInspectChannel, receive error action: $action"
        Logger.log(tag2, msg2)
        return Unit
    }
}

/*
 * Refreshes all folder keys through the dispatcher's source and writes the elapsed uptime
 * milliseconds into the shared LongRef for the caller to read.
 */
package com.mimenix.gallery.local.repo.source

import android.os.SystemClock
import com.mimenix.gallery.local.trace.Logger
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

class LoadFoldersPromise(
    private val dispatcher: LocalMediaDispatcher,
    private val duration: Ref.LongRef
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val start = SystemClock.uptimeMillis()
        dispatcher.source.refreshAllFolderKeys()
        // For example, a start of 1000 and an end of 1250 store 250.
        duration.element = SystemClock.uptimeMillis() - start
        val msg = "init, loadFoldersPromise, loadFolderDuration: " + duration.element
        Logger.debug("LocalMediaDispatcher", msg)
    }
}

/*
 * Holds one process-wide pre-review store running on the main dispatcher, timed by elapsed
 * realtime, loading through LibraryPreReviewRepository.load.
 */
package com.bytedance.dreamina.albumimpl.library

import android.os.SystemClock
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

object LibraryPreReviewShared {
    val store: LibraryPreReviewStore = LibraryPreReviewStore(
        CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate),
        { SystemClock.elapsedRealtime() },
        LibraryPreReviewRepository::load
    )
}

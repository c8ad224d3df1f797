package com.bytedance.pippit.homepageimpl.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.first

// Suspends until both the pending and the current key equal the target.
internal suspend fun awaitTransitionMatch(
    target: String,
    pendingKey: MutableState<String>,
    currentKey: MutableState<String>
): Boolean {
    // Re-evaluated whenever either state changes and resumes at the first match, so it only
    // returns true.
    return snapshotFlow {
        readPendingKey(pendingKey) == target && readCurrentKey(currentKey) == target
    }.first { it }
}

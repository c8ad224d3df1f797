/*
 * Reports which character cards are on screen: visible list item keys are filtered to the given
 * ids and sent to onChanged whenever that set changes, and an empty set is sent when tracking
 * leaves composition.
 */
package com.bytedance.pippit.profileimpl.ui

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow

private fun State<(Set<String>) -> Unit>.unwrapOnChanged(): (Set<String>) -> Unit {
    return value
}

@Composable
internal fun TrackVisibleCharacterCards(
    listState: LazyListState,
    characterIds: List<String>,
    onChanged: (Set<String>) -> Unit,
) {
    // Keeps the latest callback without restarting the collector when only onChanged changes.
    val currentOnChanged = rememberUpdatedState(onChanged)
    // Restarts tracking when the list state or the id list changes.
    LaunchedEffect(listState, characterIds) {
        val targetIds = characterIds.toSet()
        // snapshotFlow emits only when the computed set differs from the previous one.
        snapshotFlow {
            listState.layoutInfo.visibleItemsInfo
                .mapNotNull { item -> item.key as? String }
                .filter { key -> key in targetIds }
                .toSet()
        }.collect { visibleIds ->
            currentOnChanged.unwrapOnChanged().invoke(visibleIds)
        }
    }
    // Keyed on Unit, so the empty set is reported once, on leaving composition.
    DisposableEffect(Unit) {
        onDispose {
            currentOnChanged.unwrapOnChanged().invoke(emptySet())
        }
    }
}

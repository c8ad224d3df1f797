/*
 * Waits for a first press in the Initial pass, so this handler sees events before child handlers
 * do. It then sums that one pointer's horizontal movement until the pointer lifts or leaves the
 * event. Finally it passes the swipe direction to reportPreviewSwipe with the view model and
 * resource.
 */
package com.bytedance.dreamina.albumimpl.ui.preview

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.positionChange
import com.bytedance.dreamina.albumapi.model.MediaResource
import com.bytedance.dreamina.albumimpl.viewmodel.DreaminaAlbumViewModel
import kotlin.math.abs

// Tracks one pointer until it is released and reports a horizontal swipe if it moved far enough.
suspend fun AwaitPointerEventScope.awaitHorizontalSwipe(
    viewModel: DreaminaAlbumViewModel,
    resource: MediaResource
) {
    var dragX = 0f
    val down = awaitFirstDown(pass = PointerEventPass.Initial)
    val pointerId = down.id
    while (true) {
        val event = awaitPointerEvent(PointerEventPass.Initial)
        // The pointer is matched by id, so movement from a second finger is never added to dragX.
        val change = event.changes.firstOrNull { it.id == pointerId }
        if (change == null || !change.pressed) {
            break
        }
        dragX += change.positionChange().x
    }
    // Only a net drag beyond 30 counts as a swipe, and its sign picks the direction. For example,
    // a dragX of -45 reports false, and a dragX of 20 reports nothing.
    if (abs(dragX) > 30f) {
        if (dragX > 0f) {
            reportPreviewSwipe(viewModel, resource, true)
        } else {
            reportPreviewSwipe(viewModel, resource, false)
        }
    }
}

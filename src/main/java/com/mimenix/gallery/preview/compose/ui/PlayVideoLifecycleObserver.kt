/*
 * Creates a lifecycle observer that drives one page's player from host lifecycle events: pause,
 * resume and destroy each map to a player call, and every other event is ignored.
 */
package com.mimenix.gallery.preview.compose.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver

fun PlayVideoLifecycleObserver(
    player: VideoPlayer,
    model: PreviewViewModel,
    index: Int
) = LifecycleEventObserver { _, event ->
    when (event) {
        Lifecycle.Event.ON_PAUSE -> {
            player.play()
        }
        Lifecycle.Event.ON_RESUME -> {
            // Acts only when this page's index is the one the model reports as selected.
            if (model.isIndexSelected(index)) {
                player.pause()
            }
        }
        Lifecycle.Event.ON_DESTROY -> {
            player.release()
        }
        else -> {}
    }
}

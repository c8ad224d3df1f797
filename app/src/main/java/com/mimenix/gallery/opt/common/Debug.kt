/*
 * When isDebug is set, messages go through a shared channel to one background coroutine that calls
 * showToast for each.
 */
package com.mimenix.gallery.opt.common

import com.mimenix.util.showToast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.launch

// Single consumer that shows queued debug messages one after another
val toastChannel by lazy {
    Channel<String>(1).apply {
        galleryScope.launch(Dispatchers.Default) {
            consumeEach { item ->
                showToast(item)
            }
        }
    }
}

fun showDebugToast(msg: String) {
    if (isDebug) {
        // send can suspend while the one-slot buffer is full, so it runs in its own coroutine and
        // the caller returns at once.
        galleryScope.launch {
            toastChannel.send(msg)
        }
    }
}

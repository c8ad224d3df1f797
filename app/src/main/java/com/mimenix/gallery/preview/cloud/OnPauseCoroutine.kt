/*
 * Pause handler body that shows the cover image again unless the slider is currently moving.
 */
package com.mimenix.gallery.preview.cloud

import android.view.View
import kotlinx.coroutines.CoroutineScope

internal fun CloudVideoPreview.onPauseCoroutine(): suspend CoroutineScope.() -> Unit = {
    if (!slider.isMoving) {
        coverImage.visibility = View.VISIBLE
    }
}

/*
 * Playing handler body that hides the cover image so the video shows.
 */
package com.mimenix.gallery.preview.cloud

import android.view.View
import kotlinx.coroutines.CoroutineScope

internal fun CloudVideoPreview.onPlayingCoroutine(): suspend CoroutineScope.() -> Unit = {
    coverImage.visibility = View.GONE
}

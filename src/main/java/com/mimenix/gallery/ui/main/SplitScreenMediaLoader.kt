/*
 * Runs the split-screen media loader from params, or returns null when none is supplied.
 */
package com.mimenix.gallery.ui.main

import com.mimenix.gallery.local.MediaData

@Suppress("RedundantSuspendModifier")
private suspend inline fun MediaGridGallery.loadSplitScreenMedia(): List<MediaData>? {
    val loader = params.splitScreenMediaLoader() ?: return null
    return loader()
}

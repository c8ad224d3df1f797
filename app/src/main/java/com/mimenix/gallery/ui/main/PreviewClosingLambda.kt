/*
 * Each call returns the gallery's onClosingPreview callback as it stands at that moment.
 */
package com.mimenix.gallery.ui.main

class PreviewClosingLambda(private val gallery: MediaGridGallery) :
    () -> ((Boolean, () -> Unit) -> Boolean?) {
    override operator fun invoke() = gallery.onClosingPreview
}

/*
 * Declares one factory that builds a media layout View from a root ViewGroup, a GalleryData
 * selector, a click callback, a lifecycle owner, entry and template strings, and AI-create
 * parameters.
 */
package com.mimenix.gallery.api

import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import com.mimenix.gallery.GalleryData
import com.mimenix.gallery.MediaSelector
import com.mimenix.middlebridge.swig.AttachmentAiCreate

interface IAIGCMediaLayoutProvider {
    fun createLayout(
        root: ViewGroup,
        selector: MediaSelector<GalleryData>,
        adapterItemClick: (GalleryData, String, String) -> Unit,
        lifecycleOwner: LifecycleOwner,
        enterFrom: String,
        templateId: String,
        aiCreateParams: AttachmentAiCreate,
        ): View
}

/*
 * Carries everything IGalleryApi.gotoEdit needs in one value. Only mediaList and the two callbacks
 * are public, and onReadyCallback receives a list of MediaData. The private fields still take part
 * in the generated equals, hashCode, toString and copy.
 */
package com.mimenix.gallery.export

import androidx.fragment.app.Fragment
import com.mimenix.gallery.GalleryData
import com.mimenix.gallery.local.MediaData
import com.mimenix.gallery.utils.transfer.MediaTransferHelper

data class GotoEditTask(
    private val fragment: Fragment,
    private val sourceList: List<GalleryData>,
    val mediaList: List<MediaData>,
    private val transferHelper: MediaTransferHelper,
    private val requireHq: Boolean,
    private val scene: String,
    private val enterFrom: String,
    private val editType: String,
    private val sessionId: Int?,
    private val extras: Map<String, Any>?,
    val finishCallback: () -> Unit,
    val onReadyCallback: (List<MediaData>) -> Unit
)

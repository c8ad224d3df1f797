/*
 * Computes a RecyclerView diff from the shown gallery items to newly loaded media, with move
 * detection turned off.
 */
package com.mimenix.gallery.ui.local

import androidx.recyclerview.widget.DiffUtil

import com.mimenix.gallery.GalleryData
import com.mimenix.gallery.local.MediaData
import com.mimenix.gallery.ui.local.ext.MediaDiffCallback

internal fun calculateDiffResult(oldList: List<GalleryData>, newList: List<MediaData>) = DiffUtil.calculateDiff(MediaDiffCallback(oldList, newList), false)

/*
 * Tells DiffUtil how two GalleryData snapshots relate: MediaData items match by uri and type,
 * UIMaterialItem items by id, and any other pairing never matches, so it shows up as a removal
 * plus an insertion. Content equality is checked only for MediaData, by type, duration and path.
 * Out-of-range positions yield null through getOrNull and compare as different instead of
 * throwing.
 */
package com.mimenix.gallery.ui.local.ext

import androidx.recyclerview.widget.DiffUtil
import com.mimenix.gallery.GalleryData
import com.mimenix.gallery.local.MediaData
import com.mimenix.gallery.materiallib.UIMaterialItem

class MediaDiffCallback(
        old: List<GalleryData>,
        new: List<GalleryData>
) : DiffUtil.Callback() {
    private var oldList: List<GalleryData> = old
    private var newList: List<GalleryData> = new

    override fun getNewListSize(): Int {
        return newList.size
    }

    override fun getOldListSize(): Int {
        return oldList.size
    }

    /**
     * Matched UIMaterialItem pairs reach the final false, so they are always reported as changed
     * and rebound.
     */
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem = oldList.getOrNull(oldItemPosition)
        val newItem = newList.getOrNull(newItemPosition)
        if (oldItem is MediaData && newItem is MediaData) {
            if (oldItem.type != newItem.type) {
                return false
            }
            if (oldItem.duration != newItem.duration) {
                return false
            }
            if (oldItem.path != newItem.path) {
                return false
            }
            return true
        }
        return false
    }

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem = oldList.getOrNull(oldItemPosition)
        val newItem = newList.getOrNull(newItemPosition)
        if (oldItem is MediaData && newItem is MediaData) {
            // E.g. the same uri with a new type counts as a different item, not a change.
            return oldItem.uri == newItem.uri && oldItem.type == newItem.type
        }

        if (oldItem is UIMaterialItem && newItem is UIMaterialItem) {
            return oldItem.id == newItem.id
        }

        return false
    }
}

/*
 * Compares two tab lists for a diff: rows are the same item when their ids match, and unchanged
 * when their names match, so a renamed tab is updated in place. Positions past either list's end
 * count as different instead of throwing.
 */
package com.mimenix.gallery.ui

import com.mimenix.gallery.materiallib.UIMaterialItem
import com.mimenix.gallery.utils.DiffCallback

class TabDiffCallback(
    old: List<UIMaterialItem>,
    new: List<UIMaterialItem>
) : DiffCallback<UIMaterialItem>(old, new) {
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        if (oldList.size <= oldItemPosition) return false
        if (newList.size <= newItemPosition) return false
        return oldList[oldItemPosition].name == newList[newItemPosition].name
    }

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        if (oldList.size <= oldItemPosition) return false
        if (newList.size <= newItemPosition) return false
        return oldList[oldItemPosition].id == newList[newItemPosition].id
    }
}

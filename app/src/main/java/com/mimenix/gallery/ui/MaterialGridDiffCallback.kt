/*
 * Lets DiffUtil match material items by id and treat a matched item as changed when its download
 * URL or state differs.
 */
package com.mimenix.gallery.ui

import androidx.recyclerview.widget.DiffUtil
import com.mimenix.gallery.materiallib.UIMaterialItem

class MaterialGridDiffCallback : DiffUtil.ItemCallback<UIMaterialItem>() {
    override fun areContentsTheSame(oldItem: UIMaterialItem, newItem: UIMaterialItem): Boolean {
        // Example: the same id with a new state counts as changed, so that grid cell is rebound.
        return oldItem.id == newItem.id && oldItem.downloadUrl == newItem.downloadUrl
                    && oldItem.state == newItem.state
    }

    override fun areItemsTheSame(oldItem: UIMaterialItem, newItem: UIMaterialItem): Boolean {
        return oldItem.id == newItem.id
    }
}

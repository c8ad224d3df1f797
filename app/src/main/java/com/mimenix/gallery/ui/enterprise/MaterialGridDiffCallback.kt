/*
 * Tells DiffUtil how to pair old and new material grid items by id and when a paired item must be
 * rebound.
 */
package com.mimenix.gallery.ui.enterprise

import androidx.recyclerview.widget.DiffUtil
import com.mimenix.gallery.materiallib.UIMaterialItem

class MaterialGridDiffCallback : DiffUtil.ItemCallback<UIMaterialItem>() {
    override fun areItemsTheSame(
        oldItem: UIMaterialItem,
        newItem: UIMaterialItem
    ): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(
        oldItem: UIMaterialItem,
        newItem: UIMaterialItem
    ): Boolean {
        // An item whose id matches but whose downloadUrl or state differs is rebound; changes in
        // any other field go undetected.
        return oldItem.id == newItem.id &&
                oldItem.downloadUrl == newItem.downloadUrl &&
                oldItem.state == newItem.state
    }
}

/*
 * Items are matched by pictureId and counted as unchanged only if six fields are equal. Only
 * status and URL differences become payloads. Changes to thumbUrl, title or placeholderId mark the
 * item as changed but yield a null payload, so it is fully rebound.
 */
package com.bytedance.ralmedor.adapter

import androidx.recyclerview.widget.DiffUtil
import com.bytedance.ralmedor.viewmodel.ProducerImageInfo

/**
 * DiffUtil callback for ProducerImageInfo to optimize RecyclerView updates
 * Compares items by ID and content to minimize unnecessary rebinds
 */
class ProducerImageInfoDiffCallback : DiffUtil.ItemCallback<ProducerImageInfo>() {
    override fun areItemsTheSame(oldItem: ProducerImageInfo, newItem: ProducerImageInfo): Boolean {
        return oldItem.pictureId == newItem.pictureId
    }
    override fun areContentsTheSame(
        oldItem: ProducerImageInfo,
        newItem: ProducerImageInfo
    ): Boolean {
        // If any of these six fields differs, DiffUtil reports a change and asks getChangePayload
        // for a payload.
        return oldItem.status == newItem.status &&
            oldItem.previewUrl == newItem.previewUrl &&
            oldItem.downloadUrl == newItem.downloadUrl &&
            oldItem.thumbUrl == newItem.thumbUrl &&
            oldItem.title == newItem.title &&
            oldItem.placeholderId == newItem.placeholderId
    }
    override fun getChangePayload(oldItem: ProducerImageInfo, newItem: ProducerImageInfo): Any? {
        val payloads = mutableListOf<ProducerImageBasePayload>()
        // Status change
        if (oldItem.status != newItem.status) {
            payloads.add(ProducerImageStatusChangePayload(newItem.status))
        }
        // URL change
        if (oldItem.previewUrl != newItem.previewUrl || oldItem.downloadUrl != newItem.downloadUrl) {
            payloads.add(ProducerImageUrlChangePayload(newItem.previewUrl, newItem.downloadUrl))
        }
        // If both status and previewUrl change, two payloads are returned; if nothing tracked here
        // changed, null is returned.
        return payloads.takeIf { it.isNotEmpty() }
    }
}

/*
 * Binds an item that is still generating and shows a limit label when the Loading items reach
 * maxConcurrent. A full bind recounts over currentList(), while payload binds apply show or hide
 * decisions made elsewhere without recounting.
 */
package com.bytedance.ralmedor.adapter

import android.view.View
import android.widget.TextView
import com.bytedance.ralmedor.R
import com.bytedance.ralmedor.viewmodel.ProducerImageInfo
import com.bytedance.ralmedor.viewmodel.ProducerImageItemState
import com.mimenix.infrastructure.extensions.gone
import com.mimenix.infrastructure.extensions.visible

/**
 * ViewHolder for a generating item.
 *
 * Shows a limit hint when the number of loading items reaches maxConcurrent.
 */
class GeneratingViewHolder(
    view: View,
    private var maxConcurrent: Int,
    private var currentList: () -> List<ProducerImageInfo>,
) : ImagePagerAdapter.BaseImageViewHolder(view) {
    private val concurrentLabel = view.findViewById<TextView>(R.id.max_generating_concurrent)
    private fun hideLabel() {
        concurrentLabel.gone()
    }
    private fun showLimitText() {
        // The label text is filled from a string resource with maxConcurrent as its argument.
        concurrentLabel.text = com.mimenix.core.utils.getFormattedString(
            R.string.pro_max_generate_count,
            maxConcurrent
        )
        concurrentLabel.visible()
    }
    override fun bind(position: Int) {
        super.bind(position)
        // Matches by identity against Loading. For example, with maxConcurrent 2, two Loading
        // items give a count of 2, which is at least 2, so the label shows; one Loading item hides
        // it.
        val count = currentList().count { it.status === ProducerImageItemState.Loading }
        if (count >= maxConcurrent) {
            showLimitText()
        } else {
            hideLabel()
        }
    }
    override fun bindPayloads(position: Int, payloads: List<Any>) {
        super.bindPayloads(position, payloads)
        // An empty payload list means a full rebind, so the count is recomputed.
        if (payloads.isEmpty()) {
            bind(position)
            return
        }
        for (payload in payloads) {
            // Payload types other than show and hide are left to the base class's bindPayloads.
            when (payload) {
                is ProducerImageLimitShowPayload -> {
                    showLimitText()
                }
                is ProducerImageLimitHidePayload -> {
                    hideLabel()
                }
            }
        }
    }
}

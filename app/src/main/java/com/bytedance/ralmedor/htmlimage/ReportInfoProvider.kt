/*
 * Reads the activity's current view model state and returns the first image of its first item, or
 * null when there are no items or no images.
 */
package com.bytedance.ralmedor.htmlimage

import com.bytedance.ralmedor.viewmodel.ProducerImageInfo

/**
 * 报表信息提供者
 */
class ReportInfoProvider(private val activity: Html5ImagePreviewActivity) : () -> ProducerImageInfo? {

    override fun invoke(): ProducerImageInfo? {
		return activity.viewModel.currentState.producerImage.items.firstOrNull()?.images?.firstOrNull()
    }
}

/*
 * Supplies the producer image from the view model's current state, read afresh at each invocation.
 */
package com.bytedance.ralmedor.htmlimage

import com.bytedance.ralmedor.viewmodel.ProducerImage

internal class ShareReportDelegate(private val activity: Html5ImagePreviewActivity) : ()-> ProducerImage {
  override fun invoke(): ProducerImage = activity.viewModel.currentState.producerImage
}

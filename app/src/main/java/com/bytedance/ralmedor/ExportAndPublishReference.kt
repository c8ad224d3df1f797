/*
 * Adapts ProducerFragment.exportAndPublish to a three-argument function type, passing the
 * execution and both flags through unchanged and returning its Boolean.
 */
package com.bytedance.ralmedor

import com.bytedance.ralmedor.PreviewSaveAndPublishExecution

class ExportAndPublishReference(private val receiver: ProducerFragment) : (PreviewSaveAndPublishExecution, Boolean, Boolean) -> Boolean {
    // 把保存和发布的参数转给 exportAndPublishV2
    override fun invoke(p0: PreviewSaveAndPublishExecution, p1: Boolean, p2: Boolean): Boolean {
        return receiver.exportAndPublish(p0, p1, p2)
    }
}

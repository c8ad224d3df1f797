/*
 * Logs each export progress value of the publish flow under the ProducerFragment tag.
 */
package com.bytedance.ralmedor

import com.mimenix.log.BLog

object ExportAndUploadProgressLogger : (Double) -> Unit {

    override fun invoke(progress: Double) {
        BLog.i("ProducerFragment", "发布链路：导出中，当前进度：" + progress)
    }
}

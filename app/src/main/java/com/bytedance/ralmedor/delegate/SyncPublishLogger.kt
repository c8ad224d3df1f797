/*
 * Callback that writes one debug line with the success flag, error code and message of the
 * download that finishes before the share.
 */
package com.bytedance.ralmedor.delegate

import com.mimenix.log.BLog
import com.mimenix.performance.PerformanceManagerHelper

/** Logs the result of the download that finishes before the share. */
object SyncPublishLogger : (Boolean, Int?, String?) -> Unit {
    override fun invoke(success: Boolean, errorCode: Int?, errorMsg: String?) {
        // Nothing is logged unless the debug flag is on; a null code or message prints as "null".
        if (PerformanceManagerHelper.debugLogEnabled) {
            BLog.d(
                "ProducerImageShareDelegate",
                "sync publish before douyin share download finished, success=$success errorCode=$errorCode errorMsg=$errorMsg"
            )
        }
    }
}

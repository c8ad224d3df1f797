/*
 * Logs the ok flag, code and message from a share sync step, but only while
 * PerformanceManagerHelper.isSplashOptEnabled is on; otherwise every call does nothing.
 */
package com.bytedance.dreamina.storyimpl.portrait.delegate.base

import com.mimenix.log.BLog
import com.mimenix.performance.PerformanceManagerHelper

object ShareDownloadLogCallback : (Boolean, Int?, String?) -> Unit {
    override fun invoke(ok: Boolean, code: Int?, msg: String?) {
        if (PerformanceManagerHelper.isSplashOptEnabled) {
            BLog.debug(BaseRightOperationDelegate.TAG, "anchor_sync_publish_with_douyin ok=$ok code=$code msg=$msg")
        }
    }
}

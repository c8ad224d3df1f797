/*
 * A stateless singleton that can be passed wherever a publish-result function is expected; it only
 * reads the result and logs it.
 */
package com.ralmedor.host.lynx.method.handler

import com.bytedance.dreamina.storyimpl.shortdrama.share.DramaDouyinSharePublishResult
import com.mimenix.log.BLog

/**
 * 短剧素材同步发布结果日志
 */
internal object DramaPublishResultLogger : (DramaDouyinSharePublishResult) -> Unit {
    override fun invoke(result: DramaDouyinSharePublishResult) {
        if (result.success) {
            BLog.i(
                "VideoEditorHandler",
                "drama sync publish success, inspirationIds=${result.inspirationIds}"
            )
        } else {
            // The failure branch logs the error code and message at warning level under the same
            // tag as success.
            BLog.w(
                "VideoEditorHandler",
                "drama sync publish failed, code=${result.errorCode}, msg=${result.errorMessage}"
            )
        }
    }
}

/*
 * Keeps one FeedbackOtherInfo per key for the service's lifetime, creating it on first request and
 * returning the same builder on later requests.
 */
package com.mimenix.feedback

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import java.util.concurrent.ConcurrentHashMap

class FeedbackOtherInfoService : IFeedbackOtherInfo {
    companion object {
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    private val infoCache = ConcurrentHashMap<String, FeedbackOtherInfo>()

    init {
        changeQuickRedirect?.let { PatchProxy.a(this, it, false, 158122) }
    }

    /**
     * Synchronized so the lookup and the insert happen as one step, and two threads asking for a
     * new key cannot create separate builders.
     */
    @Synchronized
    override fun getOrCreate(key: String): FeedbackOtherInfo {
        val proxy = changeQuickRedirect?.let { PatchProxy.a(key, this, it, false, 158123) }
        return if (proxy != null && proxy.a) {
            proxy.b as FeedbackOtherInfo
        } else {
            var feedbackInfo = infoCache[key]
            if (feedbackInfo == null) {
                feedbackInfo = FeedbackOtherInfo(key)
                infoCache[key] = feedbackInfo
            }
            return feedbackInfo
        }
    }
}

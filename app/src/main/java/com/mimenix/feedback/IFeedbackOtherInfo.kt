/*
 * Declares the lookup that returns a FeedbackOtherInfo for a key; the companion calls PatchProxy
 * once when it is initialised.
 */
package com.mimenix.feedback

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

interface IFeedbackOtherInfo {
    companion object {
        var changeQuickRedirect: ChangeQuickRedirect? = null

        init {
            changeQuickRedirect?.let { PatchProxy.a(this, it, false, 158125) }
        }
    }

    fun getOrCreate(key: String): FeedbackOtherInfo
}

/*
 * Packs a drama conversation's launch origin into a Bundle as a Serializable under one fixed key,
 * defaulting to NEW_CONVERSATION when the caller passes no origin.
 */
package com.bytedance.dreamina.storyapi.model

import android.os.Bundle
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

object DramaConversationLaunchContract {
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    fun toBundle(origin: DramaConversationLaunchOrigin = DramaConversationLaunchOrigin.NEW_CONVERSATION): Bundle {
        val changeQuickRedirect = DramaConversationLaunchContract.changeQuickRedirect
        if (changeQuickRedirect != null) {
            val patchProxyResult =
                PatchProxy.a(origin, this, changeQuickRedirect, false, 38032)
            // A set flag means the redirect supplied the answer, so its value is cast and returned
            // and no Bundle is built here.
            if (patchProxyResult.a) {
                return patchProxyResult.b as Bundle
            }
        }
        return Bundle().apply {
            putSerializable("drama_conversation_launch_origin", origin)
        }
    }
}

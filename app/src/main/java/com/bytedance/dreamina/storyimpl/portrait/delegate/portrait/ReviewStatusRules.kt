/*
 * Computes the publish status to display and whether the review view is live. resolvePublishStatus
 * lets a reject flag override the incoming status. isReviewActive is true only when the view is
 * shown, reject display is allowed, the lifecycle is exactly RESUMED and no media is playing,
 * unless a hook result replaces that answer.
 */
package com.bytedance.dreamina.storyimpl.portrait.delegate.portrait

import androidx.lifecycle.Lifecycle
import com.bytedance.dreamina.storyimpl.InspirationPublishStatus
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

/**
 * Hook field shared by this file's top-level functions; while it is null, isReviewActive never
 * calls PatchProxy.a.
 */
@JvmField
var changeQuickRedirect: ChangeQuickRedirect? = null

/**
 * isReject true yields REJECT for any publishStatus; false passes publishStatus through unchanged.
 */
fun resolvePublishStatus(publishStatus: InspirationPublishStatus, isReject: Boolean): InspirationPublishStatus {
    return if (isReject) InspirationPublishStatus.REJECT else publishStatus
}

/**
 * STARTED or CREATED gives false even when every flag is favourable, because the check is equality
 * with RESUMED, not isAtLeast.
 */
fun isReviewActive(isShow: Boolean, isCanShowReject: Boolean, lifecycleState: Lifecycle.State, isMediaPlaying: Boolean): Boolean {
    return if (changeQuickRedirect != null) {
        // Booleans are handed to the hotfix hook boxed as bytes.
        val patchProxyResult = PatchProxy.a(
            arrayOf<Any?>(
                (if (isShow) 1 else 0).toByte(),
                (if (isCanShowReject) 1 else 0).toByte(),
                lifecycleState,
                (if (isMediaPlaying) 1 else 0).toByte()
            ),
            null,
            changeQuickRedirect,
            true,
            45124
        )
        // When the hook result's a flag is set, its e value is returned and the local rule is
        // skipped.
        if (patchProxyResult.a) {
            patchProxyResult.e
        } else if (isShow && isCanShowReject && lifecycleState == Lifecycle.State.RESUMED && !isMediaPlaying) {
            true
        } else {
            false
        }
    } else if (isShow && isCanShowReject && lifecycleState == Lifecycle.State.RESUMED && !isMediaPlaying) {
        true
    } else {
        false
    }
}

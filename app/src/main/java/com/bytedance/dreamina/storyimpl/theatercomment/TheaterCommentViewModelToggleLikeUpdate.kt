/*
 * Builds an update function that copies only isLiked and likeCount from a captured item onto the
 * item it is applied to, keeping every other field of that target. toggleLikeRequest passes it to
 * updateComment when the like or unlike call fails. For example, a source with isLiked=false and
 * likeCount=10 applied to an item with isLiked=true and likeCount=11 gives false and 10.
 */
package com.bytedance.dreamina.storyimpl.theatercomment

import com.bytedance.dreamina.storyimpl.theatercomment.model.TheaterCommentItem
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect
import kotlin.jvm.internal.Lambda

class TheaterCommentViewModelToggleLikeUpdate internal constructor(
    private val source: TheaterCommentItem
) : Lambda<TheaterCommentItem>(1), Function1<TheaterCommentItem, TheaterCommentItem> {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    init {
        val patchRedirect: ChangeQuickRedirect? =
            TheaterCommentViewModelToggleLikeUpdate.changeQuickRedirect
        if (patchRedirect != null) {
            PatchProxy.a(source, this, patchRedirect, false, 51739)
        }
    }

    /**
     * When changeQuickRedirect is set and the PatchProxyResult's a flag is true, b is returned
     * cast to TheaterCommentItem and the copy below is skipped.
     */
    override fun invoke(item: TheaterCommentItem): TheaterCommentItem {
        val patchRedirect: ChangeQuickRedirect? =
            TheaterCommentViewModelToggleLikeUpdate.changeQuickRedirect
        if (patchRedirect != null) {
            val localRedirectResult: PatchProxyResult = PatchProxy.a(item, this, patchRedirect, false, 51738)
            if (localRedirectResult.a) {
                return localRedirectResult.b as TheaterCommentItem
            }
        }
        // Restores the like state of the source item after a failed request
        return item.copy(
            isLiked = source.isLiked,
            likeCount = source.likeCount
        )
    }
}

/*
 * Supplies a stateless mapper that marks a comment item as pending and local. It copies the item
 * with isPending and isLocal set to true and leaves its content alone. Because it captures
 * nothing, one shared INSTANCE is created in the companion initializer and can be reused for every
 * item.
 */
package com.bytedance.dreamina.storyimpl.theatercomment

import com.bytedance.dreamina.storyimpl.theatercomment.model.TheaterCommentItem
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect
import kotlin.jvm.internal.Lambda

class TheaterCommentViewModelSubmitRoots1 internal constructor() : Lambda<TheaterCommentItem>(1),
    Function1<TheaterCommentItem, TheaterCommentItem> {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        /**
         * Being lateinit, INSTANCE throws UninitializedPropertyAccessException on read if the
         * initializer below skipped creating it.
         */
        lateinit var INSTANCE: TheaterCommentViewModelSubmitRoots1

        init {
            // The shared instance is only created when no hotfix patch takes over the static initializer
            val patchRedirect: ChangeQuickRedirect? = changeQuickRedirect
            if (patchRedirect == null || !PatchProxy.a(null, patchRedirect, true, 51732).a) {
                INSTANCE = TheaterCommentViewModelSubmitRoots1()
            }
        }
    }

    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    init {
        val patchRedirect: ChangeQuickRedirect? = TheaterCommentViewModelSubmitRoots1.changeQuickRedirect
        if (patchRedirect != null) {
            PatchProxy.a(this, patchRedirect, false, 51733)
        }
    }

    /**
     * Example: an item with isPending=false and isLocal=false comes back as a new copy with both
     * set to true. An item already flagged comes back as an equal copy.
     */
    override fun invoke(item: TheaterCommentItem): TheaterCommentItem {
        val patchRedirect: ChangeQuickRedirect? = TheaterCommentViewModelSubmitRoots1.changeQuickRedirect
        if (patchRedirect != null) {
            val localRedirectResult: PatchProxyResult = PatchProxy.a(item, this, patchRedirect, false, 51731)
            if (localRedirectResult.a) {
                return localRedirectResult.b as TheaterCommentItem
            }
        }
        return item.copy(
            isPending = true,
            isLocal = true
        )
    }
}

/*
 * Reduces an UpdateRecycleViewY intent by returning a copy of the state whose recyclerViewY is the
 * intent's y. As with the other reducers, a set changeQuickRedirect routes invoke through
 * PatchProxy.a first, and a true a returns its b unchanged.
 */
package com.bytedance.dreamina.albumimpl.viewmodel

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import kotlin.jvm.internal.Lambda

internal class DreaminaAlbumViewModelHandleIntent16(private val intent: DreaminaAlbumIntent) :
    Lambda<DreaminaAlbumState>(1),
    Function1<DreaminaAlbumState, DreaminaAlbumState> {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    init {
        if (changeQuickRedirect != null && PatchProxy.a(
                intent,
                this,
                changeQuickRedirect,
                false,
                25627
            ).a
        );
    }

    override fun invoke(p1: DreaminaAlbumState): DreaminaAlbumState {
        if (changeQuickRedirect != null) {
            val result = PatchProxy.a(
                p1,
                this,
                changeQuickRedirect,
                false,
                25626
            )
            if (result.a) {
                return result.b as DreaminaAlbumState
            }
        }

        // Only recyclerViewY changes. The cast requires an UpdateRecycleViewY intent and throws
        // ClassCastException for any other kind.
        return p1.copy(recyclerViewY = (intent as DreaminaAlbumIntent.UpdateRecycleViewY).y)
    }
}

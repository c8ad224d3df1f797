/*
 * Reduces an UpdateMediaSelectList intent by replacing selectedMedia with the intent's mediaList.
 * A set changeQuickRedirect lets PatchProxy.a run first, and a true a on its result returns b
 * without building the copy.
 */
package com.bytedance.dreamina.albumimpl.viewmodel

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import kotlin.jvm.internal.Lambda

internal class DreaminaAlbumViewModelHandleIntent18(private val intent: DreaminaAlbumIntent) :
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
                25631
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
                25630
            )
            if (result.a) {
                return result.b as DreaminaAlbumState
            }
        }

        // Unlike the removal reducer, the previous selection is discarded as a whole rather than
        // merged. The cast needs an UpdateMediaSelectList intent.
        return p1.copy(selectedMedia = (intent as DreaminaAlbumIntent.UpdateMediaSelectList).mediaList)
    }
}

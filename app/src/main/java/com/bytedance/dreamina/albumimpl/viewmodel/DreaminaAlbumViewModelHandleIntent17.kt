/*
 * Reduces a RemoveSelectedMedia intent by returning a state whose selectedMedia no longer holds
 * the intent's media. When changeQuickRedirect is set and PatchProxy.a's result has a true a, that
 * result's b is returned instead.
 */
package com.bytedance.dreamina.albumimpl.viewmodel

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import kotlin.jvm.internal.Lambda

internal class DreaminaAlbumViewModelHandleIntent17(private val intent: DreaminaAlbumIntent) :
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
                25629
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
                25628
            )
            if (result.a) {
                return result.b as DreaminaAlbumState
            }
        }

        return p1.copy(selectedMedia = p1.selectedMedia.toMutableList().apply {
            // remove works on a fresh list from toMutableList, so p1.selectedMedia is not changed,
            // and it drops only the first equal element. For example, [a, b, a] with media a gives
            // [b, a], and an absent media leaves the contents as they were.
            remove((intent as DreaminaAlbumIntent.RemoveSelectedMedia).media)
        })
    }
}

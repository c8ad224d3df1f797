/*
 * Reduces a SetCategory intent onto DreaminaAlbumState: invoke returns a copy with categoryVisible
 * cleared and the chosen category recorded for the intent's type. When the shared
 * changeQuickRedirect is set, PatchProxy.a runs first, and if its result's a is true, that
 * result's b is returned in place of the copy.
 */
package com.bytedance.dreamina.albumimpl.viewmodel

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import kotlin.jvm.internal.Lambda

internal class DreaminaAlbumViewModelHandleIntent13(private val intent: DreaminaAlbumIntent) :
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
                25621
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
                25620
            )
            if (result.a) {
                return result.b as DreaminaAlbumState
            }
        }

        // toMutableMap gives a fresh map, so p1.curCategory is left as it was, and put replaces
        // any earlier entry for the same type. A non-SetCategory intent makes the cast throw
        // ClassCastException.
        return p1.copy(categoryVisible = false, curCategory = p1.curCategory.toMutableMap().apply {
            put(
                (intent as DreaminaAlbumIntent.SetCategory).type,
                (intent as DreaminaAlbumIntent.SetCategory).category
            )
        })
    }
}

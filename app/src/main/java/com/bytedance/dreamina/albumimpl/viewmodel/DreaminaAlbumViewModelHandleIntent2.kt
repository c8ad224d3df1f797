/*
 * Reduces a SetProductConfirmationPending intent by copying the state with
 * productConfirmationPending set to the intent's pending value. When changeQuickRedirect is set,
 * PatchProxy.a is consulted first, and a true a on its result makes invoke return that result's b.
 */
package com.bytedance.dreamina.albumimpl.viewmodel

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import kotlin.jvm.internal.Lambda

internal class DreaminaAlbumViewModelHandleIntent2(private val intent: DreaminaAlbumIntent) :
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

    /**
     * This runs on each construction. The if has an empty body, so construction goes on whatever
     * PatchProxy.a reports.
     */
    init {
        if (changeQuickRedirect != null && PatchProxy.a(
                intent,
                this,
                changeQuickRedirect,
                false,
                25636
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
                25635
            )
            if (result.a) {
                return result.b as DreaminaAlbumState
            }
        }

        // A cast to SetProductConfirmationPending throws ClassCastException for any other intent
        // subtype.
        return p1.copy(
            productConfirmationPending = (intent as DreaminaAlbumIntent.SetProductConfirmationPending).pending
        )
    }
}

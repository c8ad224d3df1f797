/*
 * Clears the album selection: invoke returns a state with selectedMedia and mediaGroup emptied,
 * multiSelect off and productSelectionReset raised by one. It reads no intent, and as an object
 * one shared instance serves every call. Its init runs once on first use, and both init and invoke
 * go through PatchProxy.a when changeQuickRedirect is set.
 */
package com.bytedance.dreamina.albumimpl.viewmodel

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import kotlin.jvm.internal.Lambda

internal object DreaminaAlbumViewModelHandleIntent19 : Lambda<DreaminaAlbumState>(1),
    Function1<DreaminaAlbumState, DreaminaAlbumState> {
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    /**
     * If the first call reports a true a, the second call is skipped.
     */
    init {
        // Static-initializer dispatch first, then the constructor dispatch
        if (changeQuickRedirect == null || !PatchProxy.a(
                null,
                changeQuickRedirect,
                true,
                25633
            ).a
        ) {
            if (changeQuickRedirect != null && PatchProxy.a(
                    this,
                    changeQuickRedirect,
                    false,
                    25634
                ).a
            );
        }
    }

    override fun invoke(p1: DreaminaAlbumState): DreaminaAlbumState {
        if (changeQuickRedirect != null) {
            val result = PatchProxy.a(
                p1,
                this,
                changeQuickRedirect,
                false,
                25632
            )
            if (result.a) {
                return result.b as DreaminaAlbumState
            }
        }

        // productSelectionReset grows on every call even when nothing was selected, so 4 becomes 5
        // and the value differs between successive resets.
        return p1.copy(
            selectedMedia = listOf(),
            mediaGroup = listOf(),
            productSelectionReset = p1.productSelectionReset + 1,
            multiSelect = false
        )
    }
}

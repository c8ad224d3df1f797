/*
 * Exposes ShotsDraftUiState.curSelectItemId as a singleton property reference whose get casts the
 * receiver to the UI state and returns that field; the descriptor given to the superclass declares
 * a no-argument getter returning String.
 */
package com.ralmedor.edit.component.shots

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.ralmedor.edit.shots.viewmodel.ShotsDraftUiState

import kotlin.jvm.internal.PropertyReference1Impl

/**
 * Property reference to [ShotsDraftUiState.curSelectItemId].
 */
object StickerItemCurSelectItemId : PropertyReference1Impl(
    ShotsDraftUiState::class.java,
    "curSelectItemId",
    "getCurSelectItemId()Ljava/lang/String;",
    0
) {

    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    @Volatile
    @Transient
    @JvmField
    var robustFieldMap: Any? = null

    init {
        if (changeQuickRedirect != null) {
            PatchProxy.a(null, changeQuickRedirect, true, 103387).a
        }
    }

    /**
     * A registered hook that reports handling the call supplies the value; otherwise a null or
     * non-ShotsDraftUiState receiver makes the cast throw.
     */
    override fun get(receiver: Any?): Any? {
        if (changeQuickRedirect != null) {
            val proxy: PatchProxyResult =
                PatchProxy.a(receiver, this, changeQuickRedirect, false, 103386)
            if (proxy.a) return proxy.b
        }
        return (receiver as ShotsDraftUiState).curSelectItemId
    }

    init {
        if (changeQuickRedirect != null) {
            PatchProxy.a(this, changeQuickRedirect, false, 103388).a
        }
    }
}

/*
 * Exposes ShotsDraftUiState.curShot as a singleton property reference: get casts the receiver and
 * returns its Shot, unless a set hook reports it handled the call and supplies the value itself.
 * The two init blocks run in order on first use of the object, and each only notifies the hook.
 */
package com.ralmedor.edit.component.shots

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.ralmedor.edit.shots.viewmodel.ShotsDraftUiState

import kotlin.jvm.internal.PropertyReference1Impl

/**
 * Property reference to [ShotsDraftUiState.curShot].
 */
object ToneAndScriptItemCurShot : PropertyReference1Impl(
    ShotsDraftUiState::class.java,
    "curShot",
    "getCurShot()Lcom/ralmedor/edit/component/shots/Shot;",
    0
) {

    /**
     * The descriptor says the getter returns com.ralmedor.edit.component.shots.Shot; renaming
     * or moving Shot must update it.
     */
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    @Volatile
    @Transient
    @JvmField
    var robustFieldMap: Any? = null

    init {
        if (changeQuickRedirect != null) {
            PatchProxy.a(null, changeQuickRedirect, true, 103399).a
        }
    }

    /**
     * A null receiver, or one that is not a ShotsDraftUiState, makes the cast throw.
     */
    override fun get(receiver: Any?): Any? {
        if (changeQuickRedirect != null) {
            val proxy: PatchProxyResult =
                PatchProxy.a(receiver, this, changeQuickRedirect, false, 103398)
            if (proxy.a) return proxy.b
        }
        return (receiver as ShotsDraftUiState).curShot
    }

    init {
        if (changeQuickRedirect != null) {
            PatchProxy.a(this, changeQuickRedirect, false, 103400).a
        }
    }
}

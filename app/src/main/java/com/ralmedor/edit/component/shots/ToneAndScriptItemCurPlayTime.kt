/*
 * Exposes ShotsDraftUiState.curPlayTime as a singleton property reference; the descriptor passed
 * to the superclass declares a no-argument getter returning a primitive long (J), and get reads
 * the field from its receiver.
 */
package com.ralmedor.edit.component.shots

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.ralmedor.edit.shots.viewmodel.ShotsDraftUiState

import kotlin.jvm.internal.PropertyReference1Impl

/**
 * Property reference to [ShotsDraftUiState.curPlayTime].
 */
object ToneAndScriptItemCurPlayTime : PropertyReference1Impl(
    ShotsDraftUiState::class.java,
    "curPlayTime",
    "getCurPlayTime()J",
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
            PatchProxy.a(null, changeQuickRedirect, true, 103396).a
        }
    }

    /**
     * Because get returns Any?, the long read here comes back boxed; a hook reporting a handled
     * call returns its own value instead.
     */
    override fun get(receiver: Any?): Any? {
        if (changeQuickRedirect != null) {
            val proxy: PatchProxyResult =
                PatchProxy.a(receiver, this, changeQuickRedirect, false, 103395)
            if (proxy.a) return proxy.b
        }
        return (receiver as ShotsDraftUiState).curPlayTime
    }

    init {
        if (changeQuickRedirect != null) {
            PatchProxy.a(this, changeQuickRedirect, false, 103397).a
        }
    }
}

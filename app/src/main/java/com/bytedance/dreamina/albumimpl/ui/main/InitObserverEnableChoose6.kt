/*
 * Wraps DreaminaAlbumState's Boolean enableChoose property as a singleton property reference,
 * whose get returns the flag unless PatchProxy reports a supported replacement.
 */
package com.bytedance.dreamina.albumimpl.ui.main

import com.bytedance.dreamina.albumimpl.viewmodel.DreaminaAlbumState
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect
import kotlin.jvm.internal.PropertyReference1Impl

/**
 * The signature ends in Z, a JVM boolean, so get hands back a boxed Boolean through Any?.
 */
object InitObserverEnableChoose6 : PropertyReference1Impl(DreaminaAlbumState::class.java, "enableChoose", "getEnableChoose()Z", 0) {
    /**
     * Defaults to null, and while null, get reads enableChoose with no dispatch.
     */
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    init {
        // Hotfix hook for class initialization
        if (changeQuickRedirect == null || !PatchProxy.dispatch(null, changeQuickRedirect, true, 24002).isSupported) {
        }
        // Hotfix hook for construction
        if (changeQuickRedirect != null && PatchProxy.dispatch(this, changeQuickRedirect, false, 24003).isSupported) {
        }
    }

    override fun get(obj: Any?): Any? {
        // A supported dispatch wins over the property; otherwise a null or non-DreaminaAlbumState
        // obj makes the cast throw.
        if (changeQuickRedirect != null) {
            val dispatch: PatchProxyResult = PatchProxy.dispatch(obj, this, changeQuickRedirect, false, 24001)
            if (dispatch.isSupported) {
                return dispatch.result
            }
        }
        return (obj as DreaminaAlbumState).enableChoose
    }
}

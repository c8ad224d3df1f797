/*
 * Wraps DreaminaAlbumState's Boolean categoryVisible property as a singleton property reference,
 * whose get returns the state's flag unless PatchProxy reports a supported replacement.
 */
package com.bytedance.dreamina.albumimpl.ui.main

import com.bytedance.dreamina.albumimpl.viewmodel.DreaminaAlbumState
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect
import kotlin.jvm.internal.PropertyReference1Impl

/**
 * The signature ends in Z, a JVM boolean, so callers receive a boxed Boolean through the Any?
 * return of get.
 */
object InitObserverCategoryVisible8 : PropertyReference1Impl(DreaminaAlbumState::class.java, "categoryVisible", "getCategoryVisible()Z", 0) {
    /**
     * While this stays null, get reads categoryVisible directly without any dispatch.
     */
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    init {
        // Hotfix hook for class initialization
        if (changeQuickRedirect == null || !PatchProxy.dispatch(null, changeQuickRedirect, true, 24008).isSupported) {
        }
        // Hotfix hook for construction
        if (changeQuickRedirect != null && PatchProxy.dispatch(this, changeQuickRedirect, false, 24009).isSupported) {
        }
    }

    override fun get(obj: Any?): Any? {
        // dispatch.result is returned only if isSupported; otherwise a null or
        // non-DreaminaAlbumState obj makes the cast throw.
        if (changeQuickRedirect != null) {
            val dispatch: PatchProxyResult = PatchProxy.dispatch(obj, this, changeQuickRedirect, false, 24007)
            if (dispatch.isSupported) {
                return dispatch.result
            }
        }
        return (obj as DreaminaAlbumState).categoryVisible
    }
}

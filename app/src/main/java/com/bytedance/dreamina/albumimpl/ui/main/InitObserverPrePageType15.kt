/*
 * Wraps DreaminaAlbumState's prePageType property, which returns AlbumDataSource, as a singleton
 * property reference whose get reads it from a state unless PatchProxy supplies a supported
 * result.
 */
package com.bytedance.dreamina.albumimpl.ui.main

import com.bytedance.dreamina.albumimpl.viewmodel.DreaminaAlbumState
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect
import kotlin.jvm.internal.PropertyReference1Impl

/**
 * Name and signature must match the real prePageType getter so reflection through this reference
 * finds it, separately from the currentPageType references.
 */
object InitObserverPrePageType15 : PropertyReference1Impl(DreaminaAlbumState::class.java, "prePageType", "getPrePageType()Lcom/bytedance/dreamina/albumapi/model/AlbumDataSource;", 0) {
    /**
     * Stays null unless assigned, and while null, get bypasses PatchProxy.
     */
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    init {
        // Hotfix hook for class initialization
        if (changeQuickRedirect == null || !PatchProxy.dispatch(null, changeQuickRedirect, true, 23981).isSupported) {
        }
        // Hotfix hook for construction
        if (changeQuickRedirect != null && PatchProxy.dispatch(this, changeQuickRedirect, false, 23982).isSupported) {
        }
    }

    override fun get(obj: Any?): Any? {
        // dispatch.result is returned only when supported; otherwise a null or foreign obj makes
        // the cast throw.
        if (changeQuickRedirect != null) {
            val dispatch: PatchProxyResult = PatchProxy.dispatch(obj, this, changeQuickRedirect, false, 23980)
            if (dispatch.isSupported) {
                return dispatch.result
            }
        }
        return (obj as DreaminaAlbumState).prePageType
    }
}

/*
 * Wraps DreaminaAlbumState's currentPageType property as a singleton property reference, whose get
 * reads it from a state unless PatchProxy first reports a supported result.
 */
package com.bytedance.dreamina.albumimpl.ui.main

import com.bytedance.dreamina.albumimpl.viewmodel.DreaminaAlbumState
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect
import kotlin.jvm.internal.PropertyReference1Impl

/**
 * Targets the same getter as InitObserverCurrentPageType3, which returns AlbumDataSource, but is a
 * separate object with its own dispatch numbers.
 */
object InitObserverCurrentPageType16 : PropertyReference1Impl(DreaminaAlbumState::class.java, "currentPageType", "getCurrentPageType()Lcom/bytedance/dreamina/albumapi/model/AlbumDataSource;", 0) {
    /**
     * Remains null unless assigned, and in that case get goes straight to the property read.
     */
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    init {
        // Hotfix hook for class initialization
        if (changeQuickRedirect == null || !PatchProxy.dispatch(null, changeQuickRedirect, true, 23984).isSupported) {
        }
        // Hotfix hook for construction
        if (changeQuickRedirect != null && PatchProxy.dispatch(this, changeQuickRedirect, false, 23985).isSupported) {
        }
    }

    override fun get(obj: Any?): Any? {
        // Only a supported dispatch bypasses the read; otherwise obj must be a non-null
        // DreaminaAlbumState or the cast throws.
        if (changeQuickRedirect != null) {
            val dispatch: PatchProxyResult = PatchProxy.dispatch(obj, this, changeQuickRedirect, false, 23983)
            if (dispatch.isSupported) {
                return dispatch.result
            }
        }
        return (obj as DreaminaAlbumState).currentPageType
    }
}

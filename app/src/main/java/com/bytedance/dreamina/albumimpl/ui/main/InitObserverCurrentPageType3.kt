/*
 * Wraps DreaminaAlbumState's currentPageType property as a singleton property reference, whose get
 * reads it from a state unless PatchProxy supplies a supported result.
 */
package com.bytedance.dreamina.albumimpl.ui.main

import com.bytedance.dreamina.albumimpl.viewmodel.DreaminaAlbumState
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect
import kotlin.jvm.internal.PropertyReference1Impl

/**
 * Targets the same AlbumDataSource getter as InitObserverCurrentPageType16 through a distinct
 * object, so the two references are not the same instance.
 */
object InitObserverCurrentPageType3 : PropertyReference1Impl(DreaminaAlbumState::class.java, "currentPageType", "getCurrentPageType()Lcom/bytedance/dreamina/albumapi/model/AlbumDataSource;", 0) {
    /**
     * As long as this is null, no PatchProxy call happens in get.
     */
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    init {
        // Hotfix hook for class initialization
        if (changeQuickRedirect == null || !PatchProxy.dispatch(null, changeQuickRedirect, true, 23993).isSupported) {
        }
        // Hotfix hook for construction
        if (changeQuickRedirect != null && PatchProxy.dispatch(this, changeQuickRedirect, false, 23994).isSupported) {
        }
    }

    override fun get(obj: Any?): Any? {
        // Gives back dispatch.result if supported and the property otherwise; a null or foreign
        // obj fails at the cast.
        if (changeQuickRedirect != null) {
            val dispatch: PatchProxyResult = PatchProxy.dispatch(obj, this, changeQuickRedirect, false, 23992)
            if (dispatch.isSupported) {
                return dispatch.result
            }
        }
        return (obj as DreaminaAlbumState).currentPageType
    }
}

/*
 * Wraps DreaminaAlbumState's selectedMedia property, typed as a List in its getter signature, as a
 * singleton property reference whose get reads it unless PatchProxy supplies a supported result.
 */
package com.bytedance.dreamina.albumimpl.ui.main

import com.bytedance.dreamina.albumimpl.viewmodel.DreaminaAlbumState
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect
import kotlin.jvm.internal.PropertyReference1Impl

/**
 * Name and signature must match the real getter so reflection through this reference resolves
 * selectedMedia.
 */
object InitObserverSelectedMedia2 : PropertyReference1Impl(DreaminaAlbumState::class.java, "selectedMedia", "getSelectedMedia()Ljava/util/List;", 0) {
    /**
     * While null, get goes straight to the property and skips dispatch.
     */
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    init {
        // Hotfix hook for class initialization
        if (changeQuickRedirect == null || !PatchProxy.dispatch(null, changeQuickRedirect, true, 23990).isSupported) {
        }
        // Hotfix hook for construction
        if (changeQuickRedirect != null && PatchProxy.dispatch(this, changeQuickRedirect, false, 23991).isSupported) {
        }
    }

    override fun get(obj: Any?): Any? {
        // Returns dispatch.result if supported, and otherwise the state's list itself; a null or
        // non-DreaminaAlbumState obj makes the cast throw.
        if (changeQuickRedirect != null) {
            val dispatch: PatchProxyResult = PatchProxy.dispatch(obj, this, changeQuickRedirect, false, 23989)
            if (dispatch.isSupported) {
                return dispatch.result
            }
        }
        return (obj as DreaminaAlbumState).selectedMedia
    }
}

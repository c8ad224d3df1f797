/*
 * Wraps DreaminaAlbumState's latestUsedMedia property, typed as a List in its getter signature, as
 * a singleton property reference whose get reads it unless PatchProxy supplies a supported result.
 */
package com.bytedance.dreamina.albumimpl.ui.main

import com.bytedance.dreamina.albumimpl.viewmodel.DreaminaAlbumState
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect
import kotlin.jvm.internal.PropertyReference1Impl

/**
 * Name and signature must match the real getter so reflection through this reference locates
 * latestUsedMedia.
 */
object InitObserverLatestUsedMedia12 : PropertyReference1Impl(DreaminaAlbumState::class.java, "latestUsedMedia", "getLatestUsedMedia()Ljava/util/List;", 0) {
    /**
     * While null, get never calls PatchProxy.
     */
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    init {
        // Hotfix hook for class initialization
        if (changeQuickRedirect == null || !PatchProxy.dispatch(null, changeQuickRedirect, true, 23972).isSupported) {
        }
        // Hotfix hook for construction
        if (changeQuickRedirect != null && PatchProxy.dispatch(this, changeQuickRedirect, false, 23973).isSupported) {
        }
    }

    override fun get(obj: Any?): Any? {
        // Returns dispatch.result when supported, and otherwise the state's list itself; a null or
        // other-typed obj makes the cast throw.
        if (changeQuickRedirect != null) {
            val dispatch: PatchProxyResult = PatchProxy.dispatch(obj, this, changeQuickRedirect, false, 23971)
            if (dispatch.isSupported) {
                return dispatch.result
            }
        }
        return (obj as DreaminaAlbumState).latestUsedMedia
    }
}

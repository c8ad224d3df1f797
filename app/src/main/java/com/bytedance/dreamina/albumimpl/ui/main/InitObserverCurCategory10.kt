/*
 * Wraps DreaminaAlbumState's curCategory property, typed as a Map in its getter signature, as a
 * singleton property reference whose get reads it from a state unless PatchProxy supplies a
 * supported result.
 */
package com.bytedance.dreamina.albumimpl.ui.main

import com.bytedance.dreamina.albumimpl.viewmodel.DreaminaAlbumState
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect
import kotlin.jvm.internal.PropertyReference1Impl

/**
 * Name and signature must match the real getter so reflection through this reference resolves
 * correctly.
 */
object InitObserverCurCategory10 : PropertyReference1Impl(DreaminaAlbumState::class.java, "curCategory", "getCurCategory()Ljava/util/Map;", 0) {
    /**
     * Null by default, and a null value means get skips PatchProxy altogether.
     */
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    init {
        // Hotfix hook for class initialization
        if (changeQuickRedirect == null || !PatchProxy.dispatch(null, changeQuickRedirect, true, 23965).isSupported) {
        }
        // Hotfix hook for construction
        if (changeQuickRedirect != null && PatchProxy.dispatch(this, changeQuickRedirect, false, 23966).isSupported) {
        }
    }

    override fun get(obj: Any?): Any? {
        // Returns dispatch.result when supported, and otherwise returns the state's map itself; a
        // null or other-typed obj makes the cast throw.
        if (changeQuickRedirect != null) {
            val dispatch: PatchProxyResult = PatchProxy.dispatch(obj, this, changeQuickRedirect, false, 23964)
            if (dispatch.isSupported) {
                return dispatch.result
            }
        }
        return (obj as DreaminaAlbumState).curCategory
    }
}

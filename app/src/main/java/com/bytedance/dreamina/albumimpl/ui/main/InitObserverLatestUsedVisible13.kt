/*
 * Wraps DreaminaAlbumState's Boolean latestUsedVisible property as a singleton property reference,
 * whose get returns the flag unless PatchProxy reports a supported replacement.
 */
package com.bytedance.dreamina.albumimpl.ui.main

import com.bytedance.dreamina.albumimpl.viewmodel.DreaminaAlbumState
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect
import kotlin.jvm.internal.PropertyReference1Impl

/**
 * The signature ends in Z, a JVM boolean, so the value comes back boxed through get's Any? result.
 */
object InitObserverLatestUsedVisible13 : PropertyReference1Impl(DreaminaAlbumState::class.java, "latestUsedVisible", "getLatestUsedVisible()Z", 0) {
    /**
     * Null by default, which keeps get on the direct property read.
     */
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    init {
        // Hotfix hook for class initialization
        if (changeQuickRedirect == null || !PatchProxy.dispatch(null, changeQuickRedirect, true, 23975).isSupported) {
        }
        // Hotfix hook for construction
        if (changeQuickRedirect != null && PatchProxy.dispatch(this, changeQuickRedirect, false, 23976).isSupported) {
        }
    }

    override fun get(obj: Any?): Any? {
        // Only when dispatch reports isSupported is its result used; otherwise obj must be a
        // non-null DreaminaAlbumState or the cast throws.
        if (changeQuickRedirect != null) {
            val dispatch: PatchProxyResult = PatchProxy.dispatch(obj, this, changeQuickRedirect, false, 23974)
            if (dispatch.isSupported) {
                return dispatch.result
            }
        }
        return (obj as DreaminaAlbumState).latestUsedVisible
    }
}

/*
 * Wraps the same albumConfig property as InitObserverAlbumConfig1 in a separate singleton
 * reference with its own dispatch numbers, reading the value from a DreaminaAlbumState unless
 * PatchProxy supplies a supported result.
 */
package com.bytedance.dreamina.albumimpl.ui.main

import com.bytedance.dreamina.albumimpl.viewmodel.DreaminaAlbumState
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect
import kotlin.jvm.internal.PropertyReference1Impl

/**
 * The name and signature must match DreaminaAlbumState's real getter, which returns AlbumConfig,
 * so that reflection through this reference finds it.
 */
object InitObserverAlbumConfig5 : PropertyReference1Impl(DreaminaAlbumState::class.java, "albumConfig", "getAlbumConfig()Lcom/bytedance/dreamina/albumapi/model/AlbumConfig;", 0) {
    /**
     * Stays null unless something assigns it, and every path here checks it before calling
     * PatchProxy.
     */
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    init {
        // Hotfix hook for class initialization
        if (changeQuickRedirect == null || !PatchProxy.dispatch(null, changeQuickRedirect, true, 23999).isSupported) {
        }
        // Hotfix hook for construction
        if (changeQuickRedirect != null && PatchProxy.dispatch(this, changeQuickRedirect, false, 24000).isSupported) {
        }
    }

    override fun get(obj: Any?): Any? {
        // A supported dispatch short-circuits the read entirely; otherwise the cast demands a
        // non-null DreaminaAlbumState and throws for anything else.
        if (changeQuickRedirect != null) {
            val dispatch: PatchProxyResult = PatchProxy.dispatch(obj, this, changeQuickRedirect, false, 23998)
            if (dispatch.isSupported) {
                return dispatch.result
            }
        }
        return (obj as DreaminaAlbumState).albumConfig
    }
}

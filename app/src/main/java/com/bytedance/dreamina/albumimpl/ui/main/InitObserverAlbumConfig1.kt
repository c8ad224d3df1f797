/*
 * Exposes DreaminaAlbumState's albumConfig property as a singleton Kotlin property-reference
 * object, and its get reads that property from a given state unless PatchProxy first reports a
 * supported result.
 */
package com.bytedance.dreamina.albumimpl.ui.main

import com.bytedance.dreamina.albumimpl.viewmodel.DreaminaAlbumState
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect
import kotlin.jvm.internal.PropertyReference1Impl

/**
 * The name and JVM signature must match the real getter, which returns AlbumConfig, so that
 * reflection through this reference resolves to it.
 */
object InitObserverAlbumConfig1 : PropertyReference1Impl(DreaminaAlbumState::class.java, "albumConfig", "getAlbumConfig()Lcom/bytedance/dreamina/albumapi/model/AlbumConfig;", 0) {
    /**
     * Starts as null; while it stays null, get never calls PatchProxy and simply reads the
     * property.
     */
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    init {
        // Hotfix hook for class initialization
        if (changeQuickRedirect == null || !PatchProxy.dispatch(null, changeQuickRedirect, true, 23962).isSupported) {
        }
        // Hotfix hook for construction
        if (changeQuickRedirect != null && PatchProxy.dispatch(this, changeQuickRedirect, false, 23963).isSupported) {
        }
    }

    override fun get(obj: Any?): Any? {
        // get returns dispatch.result only when dispatch reports isSupported, and otherwise
        // returns the plain property; a null obj, or an obj of another type, makes the cast throw.
        if (changeQuickRedirect != null) {
            val dispatch: PatchProxyResult = PatchProxy.dispatch(obj, this, changeQuickRedirect, false, 23961)
            if (dispatch.isSupported) {
                return dispatch.result
            }
        }
        return (obj as DreaminaAlbumState).albumConfig
    }
}

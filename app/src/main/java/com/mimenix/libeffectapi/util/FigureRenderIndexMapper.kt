/*
 * Maps a pid string to an integer index, saving each value in a key-value store named
 * "figure_index" with an in-memory HashMap in front of it. setIndex writes both layers, and
 * getIndex reads the cache first and falls back to the store.
 */
package com.mimenix.libeffectapi.util

import android.content.Context
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.mimenix.infrastructure.base.ModuleCommon
import com.mimenix.kv.KvStorage

object FigureRenderIndexMapper {
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    private val storage = KvStorage(ModuleCommon.getApplication() as Context, "figure_index")
    private val indexCache = HashMap<String, Int>()

    fun setIndex(pid: String, index: Int) {
        // The normal body runs only when changeQuickRedirect is null or the PatchProxy call does
        // not take over.
        val patch = changeQuickRedirect
        if (patch != null && PatchProxy.a(
                pid,
                index,
                this,
                patch,
                false,
                173936
            ).a
        ) {
            return
        }
        indexCache[pid] = index
        storage.putInt(pid, index)
    }

    @JvmName(name = "getIndex")
    fun getIndex(pid: String): Int {
        val patch = changeQuickRedirect
        if (patch != null) {
            val proxy = PatchProxy.a(pid, this, patch, false, 173934)
            if (proxy.a) {
                return proxy.g
            }
        }
        // On a cache miss the stored value is read once and cached, or -1 if the pid was never
        // saved, so later misses for that pid skip storage.
        return indexCache[pid] ?: {
            val res = storage.getInt(pid, -1)
            indexCache[pid] = res
            res
        }()
    }
}

/*
 * Keeps the latest fetch outcome for each resource id in a single shared LRU cache. cacheResult
 * stores or replaces an entry, and removeResult drops one.
 */
package com.mimenix.effectplatform.utils

import android.text.TextUtils
import android.util.LruCache
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

object EffectFetchResultReportUtils {
    @JvmField
    var quickRedirect: ChangeQuickRedirect? = null

    /**
     * The cache holds at most 1000 entries, so putting in a 1001st distinct id evicts the least
     * recently used entry.
     */
    private val effectCache = LruCache<String, FetchResult>(1000)

    private val errorCode1001 = -1001
    private val errorCode1002 = -1002
    val errorCode1003 = -1003
    val errorCode1004 = -1004
    val errorCode1005 = -1005
    private val errorCode1006 = -1006
    private val errorCode1007 = -1007
    val errorCode1009 = -1009

    fun removeResult(resourceId: String) {
        if (quickRedirect != null) {
            val result = PatchProxy.a(resourceId, this, quickRedirect, false, 157851)
            if (result.a) {
                return
            }
        }
        // snapshot() returns a copy of the entries, so checking membership here does not change
        // their LRU order.
        val cache = effectCache.snapshot()
        if (cache.contains(resourceId)) {
            effectCache.remove(resourceId)
        }
    }

    fun cacheResult(resourceId: String, errorCode: Int?, errorMsg: String?) {
        if (quickRedirect != null) {
            val result =
                PatchProxy.a(resourceId, errorCode, errorMsg, this, quickRedirect, false, 157854)
            if (result.a) {
                return
            }
        }
        if (TextUtils.isEmpty(resourceId)) {
            return
        }
        // A null errorCode becomes 0 and a null errorMsg becomes an empty message. Putting the
        // same resourceId again replaces the earlier result.
        effectCache.put(resourceId, FetchResult(errorCode ?: 0, errorMsg ?: "", resourceId))
    }

}

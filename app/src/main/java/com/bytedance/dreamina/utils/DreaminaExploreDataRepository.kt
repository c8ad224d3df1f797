/*
 * Singleton holding a nullable cached JSON object and one data callback. getCachedData returns
 * whatever is held, null included. clearCache resets it to null. setDataCallback replaces any
 * earlier callback unless PatchProxy.a answers first.
 */
package com.bytedance.dreamina.utils

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect
import org.json.JSONObject

object DreaminaExploreDataRepository {

    @JvmField
    var patchRedirect: ChangeQuickRedirect? = null
    private var cachedData: JSONObject? = null
    private var onDataCallback: ((JSONObject) -> Unit)? = null

    init {
        if (patchRedirect != null) {
            val dispatch: PatchProxyResult = PatchProxy.a(this, patchRedirect, false, 59453)
            if (dispatch.a) {
            }
        }
    }

    fun getCachedData(): JSONObject? {
        return cachedData
    }

    fun clearCache() {
        cachedData = null
    }
    /**
     * Only the most recent callback is kept; when dispatch.a is true, the new callback is not
     * stored.
     */
    fun setDataCallback(callback: (JSONObject) -> Unit) {
        if (patchRedirect != null) {
            val dispatch: PatchProxyResult = PatchProxy.a(callback, this, patchRedirect, false, 59452)
            if (dispatch.a) {
                return
            }
        }
        this.onDataCallback = callback
    }
}

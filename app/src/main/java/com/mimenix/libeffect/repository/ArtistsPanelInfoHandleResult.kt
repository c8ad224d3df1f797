/*
 * Converts a panel-categories result triple of response, common return info and error into the
 * response handed back, firing the caller's callbacks on the way. It shares a caller-owned map of
 * pending continuations and finds its own entry by key. A cached result cancels that entry, and
 * every result that passes the checks clears the whole map. A null triple, or a fix-info result
 * with a non-zero error code, yields null and leaves both the callbacks and the map untouched.
 */
package com.mimenix.libeffect.repository

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.lemon.librespool.model.gen.ArtistsPanelCategoriesResponse
import com.lemon.librespool.model.gen.RequestCommonRet
import com.lemon.librespool.model.gen.RequestError
import kotlinx.coroutines.CancellableContinuation

class ArtistsPanelInfoHandleResult(
    private val map: MutableMap<String, CancellableContinuation<Triple<ArtistsPanelCategoriesResponse, RequestCommonRet, RequestError>>>,
    private val key: String,
    private val onSuccess: ((ArtistsPanelCategoriesResponse, RequestCommonRet) -> Unit)?,
    private val onError: ((RequestError, RequestCommonRet) -> Unit)?
    ) : (Triple<ArtistsPanelCategoriesResponse, RequestCommonRet, RequestError>?, Boolean, Boolean) -> ArtistsPanelCategoriesResponse? {
    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    init {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            PatchProxy.a(map, key, onSuccess, onError, this, redirect, false, 172574)
        }
    }

    override fun invoke(it: Triple<ArtistsPanelCategoriesResponse, RequestCommonRet, RequestError>?, useCache: Boolean, isFixInfo: Boolean): ArtistsPanelCategoriesResponse? {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result: PatchProxyResult = PatchProxy.a(it, useCache, isFixInfo, this, redirect, false, 172575)
            if (result.a) {
                return result.b as ArtistsPanelCategoriesResponse?
            }
        }
        // Example: isFixInfo true with error code 3 gives null. A missing error or code counts as
        // 0 and passes. When both first and third are present, onSuccess and onError both fire, in
        // that order.
        return it?.let { curInfo ->
            // A fix-info result carrying a non-zero error code is discarded
            if (isFixInfo && (curInfo.third?.code ?: 0) != 0) {
                return@let null
            }
            if (useCache) {
                map[key]?.cancel()
            }
            curInfo.first?.let { response ->
                onSuccess?.invoke(response, curInfo.second)
            }

            curInfo.third?.let { response ->
                onError?.invoke(response, curInfo.second)
            }
            // Runs after the callbacks and empties every key, not only key.
            map.clear()
            return@let curInfo.first
        }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null;
    }
}

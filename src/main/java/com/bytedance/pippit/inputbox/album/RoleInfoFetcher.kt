/*
 * Suspending fetch that returns role info straight from the role API without converting it. The
 * constructor and invoke both check the shared static redirect; a supported dispatch in invoke
 * returns its result cast to the nullable info type. Otherwise the result of queryRoleInfo, null
 * included, is passed through unchanged. Unlike the selector in this package, it calls
 * queryRoleInfo rather than queryJsbRoleInfo and needs no fragment.
 */
package com.bytedance.pippit.inputbox.album

import com.bytedance.dreamina.storyapi.RealPersonRoleApi
import com.bytedance.dreamina.storyapi.RealPersonRoleInfo
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect
import kotlin.jvm.Transient
import kotlin.jvm.Volatile
import kotlinx.coroutines.CoroutineScope

class RoleInfoFetcher internal constructor(
    private val api: RealPersonRoleApi
) : suspend (CoroutineScope) -> RealPersonRoleInfo? {

    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    init {
        val patchRedirect = changeQuickRedirect
        if (patchRedirect != null) {
            PatchProxy.dispatch(api, this, patchRedirect, false, 73514)
        }
    }

    override suspend fun invoke(scope: CoroutineScope): RealPersonRoleInfo? {
        val patchRedirect = changeQuickRedirect
        if (patchRedirect != null) {
            // Hotfix hook: an installed patch may take over this method.
            val patchProxyResultDispatch: PatchProxyResult = PatchProxy.dispatch(scope, this, patchRedirect, false, 73512)
            if (patchProxyResultDispatch.isSupported) {
                return patchProxyResultDispatch.result as RealPersonRoleInfo?
            }
        }
        // The scope argument is not used here, and the query suspends within the caller's
        // coroutine.
        return api.queryRoleInfo()
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}

/*
 * Answers, as a suspending call, whether the API currently holds a real person role, so callers
 * can branch on its presence without handling the role itself.
 */
package com.bytedance.pippit.inputbox.atpanel

import com.bytedance.dreamina.storyapi.RealPersonRoleApi
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

class HasRealPersonRoleCheck(private val api: RealPersonRoleApi) {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    @JvmField
    @Transient
    @Volatile
    var robustFieldMap: Any? = null

    /**
     * A supported redirect supplies the answer directly; otherwise any non-null fetched role
     * yields true and null yields false.
     */
    suspend fun hasRealPersonRole(): Boolean {
        if (changeQuickRedirect != null) {
            val proxy = PatchProxy.dispatch(arrayOf<Any>(Unit), this, changeQuickRedirect, false, 74030)
            if (proxy.isSupported) {
                return proxy.result as Boolean
            }
        }
        return api.fetchCurrentRealPersonRole() != null
    }
}

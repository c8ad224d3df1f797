/*
 * Suspends to fetch the current real person role and turns it into an AtPanelRoleResult through
 * the fragment's conversion, which needs the fragment as its receiver.
 */
package com.bytedance.pippit.inputbox.atpanel

import com.bytedance.dreamina.storyapi.RealPersonRoleApi
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

class JsbRoleSelectionResolver(
    private val api: RealPersonRoleApi,
    private val fragment: HalfAtPanelFragment
) {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    @JvmField
    @Transient
    @Volatile
    var robustFieldMap: Any? = null

    suspend fun resolve(): AtPanelRoleResult? {
        if (changeQuickRedirect != null) {
            val proxy = PatchProxy.dispatch(arrayOf<Any>(Unit), this, changeQuickRedirect, false, 74038)
            if (proxy.isSupported) {
                return proxy.result as AtPanelRoleResult?
            }
        }
        // When no role is stored, this returns null before any conversion runs.
        val role = api.fetchCurrentRealPersonRole() ?: return null
        // with(fragment) brings toAtPanelRoleResult into scope as a member extension, and its
        // possibly null result is returned as it is.
        return with(fragment) { role.toAtPanelRoleResult() }
    }
}

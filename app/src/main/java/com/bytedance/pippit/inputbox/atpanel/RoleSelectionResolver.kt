/*
 * Resolves the role picked on another screen from its result code and intent, and converts it with
 * the fragment into an AtPanelRoleResult. When the returned result gives nothing usable, it falls
 * back to the stored current role. Both lookups suspend on the API.
 */
package com.bytedance.pippit.inputbox.atpanel

import android.content.Intent
import com.bytedance.dreamina.storyapi.RealPersonRoleApi
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

class RoleSelectionResolver(
    private val api: RealPersonRoleApi,
    private val resultCode: Int,
    private val intent: Intent?,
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
            val proxy = PatchProxy.dispatch(arrayOf<Any>(Unit), this, changeQuickRedirect, false, 74019)
            if (proxy.isSupported) {
                return proxy.result as AtPanelRoleResult?
            }
        }
        // The parser gets resultCode and a possibly null intent unchanged, and a null answer means
        // the result named no role.
        val fromIntent = api.parseRealPersonRoleResult(resultCode, intent)
        if (fromIntent != null) {
            // A parsed role that converts to null does not return here; it falls through to the
            // fetch below.
            with(fragment) { fromIntent.toAtPanelRoleResult() }?.let { return it }
        }
        // Fall back to the currently stored role when the result yields none
        val fetched = api.fetchCurrentRealPersonRole()
        // Null only when neither the returned result nor the stored role gives a convertible role.
        return fetched?.let { with(fragment) { it.toAtPanelRoleResult() } }
    }
}

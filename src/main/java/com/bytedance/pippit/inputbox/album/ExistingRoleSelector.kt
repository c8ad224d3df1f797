/*
 * Suspending lookup that fetches role info from the role API and has the fragment convert it into
 * a selected-role item. Before any query, invoke checks the shared static redirect; a supported
 * dispatch returns its result cast to the nullable item type. Otherwise it calls queryJsbRoleInfo
 * and returns null when no info comes back, so callers must handle the case of no selection.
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

class ExistingRoleSelector internal constructor(
    private val api: RealPersonRoleApi,
    private val fragment: HalfAlbumFragment
) : suspend (CoroutineScope) -> SelectedRoleItem? {

    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    init {
        val patchRedirect = changeQuickRedirect
        if (patchRedirect != null) {
            PatchProxy.dispatch(api, fragment, this, patchRedirect, false, 73527)
        }
    }

    override suspend fun invoke(scope: CoroutineScope): SelectedRoleItem? {
        val patchRedirect = changeQuickRedirect
        if (patchRedirect != null) {
            // Hotfix hook: an installed patch may take over this method.
            val patchProxyResultDispatch: PatchProxyResult = PatchProxy.dispatch(scope, this, patchRedirect, false, 73525)
            if (patchProxyResultDispatch.isSupported) {
                return patchProxyResultDispatch.result as SelectedRoleItem?
            }
        }
        val info: RealPersonRoleInfo? = api.queryJsbRoleInfo()
        // The fragment owns the conversion, so this class only fetches the info and forwards it;
        // the scope parameter is not used on this path.
        return if (info != null) fragment.toSelectedRoleItem(info) else null
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}

/*
 * Wraps a ShortDramaCreationViewModel in a suspend step that, when given a UserLiteInfo, asks the
 * view model to load its VIP entrance resource.
 */
package com.bytedance.dreamina.storyimpl.shortdrama

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.lemon.lv.clipmonetize.data.UserLiteInfo

class UserLiteInfoVipLoader(private val model: ShortDramaCreationViewModel) {
    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    init {
        val patchRedirect = changeQuickRedirect;
        if (patchRedirect != null && PatchProxy.a(model, null, this, patchRedirect, false, 47227).a) {
        }
    }

    suspend operator fun invoke(info: UserLiteInfo) {
        val patchRedirect = changeQuickRedirect;
        if (patchRedirect != null) {
            // If a redirect is installed and this result has a set, the call returns without
            // touching the view model.
            val patchProxyResult = PatchProxy.a(Unit, this, patchRedirect, false, 47226);
            if (patchProxyResult.a) {
                return
            }
        }
        model.loadVipEntranceResource();
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}

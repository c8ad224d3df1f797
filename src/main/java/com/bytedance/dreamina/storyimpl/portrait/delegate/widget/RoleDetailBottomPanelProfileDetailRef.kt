/*
 * Forwards a parsed detail result and the opened character id to
 * RoleDetailBottomPanel.handleProfileDetailResult. Its (ProfileCharacterDetailResult, Long) shape
 * matches the onResult parameter of RoleDetailProfileLauncher.
 */
package com.bytedance.dreamina.storyimpl.portrait.delegate.widget

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.bytedance.pippit.profileapi.model.ProfileCharacterDetailResult
import kotlin.jvm.Transient
import kotlin.jvm.Volatile

class RoleDetailBottomPanelProfileDetailRef internal constructor(
    private val panel: RoleDetailBottomPanel
) : (ProfileCharacterDetailResult, Long) -> Unit {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    @JvmField
    @Transient
    @Volatile
    var robustFieldMap: Any? = null

    init {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            PatchProxy.dispatch(arrayOf<Any?>(panel), this, redirect, false, 45222)
        }
    }

    override fun invoke(result: ProfileCharacterDetailResult, characterId: Long) {
        val redirect = changeQuickRedirect
        if (redirect != null && PatchProxy.dispatch(arrayOf<Any?>(result, characterId), this, redirect, false, 45223).isPatched) {
            return
        }
        // The arguments pass through unchanged, and every call reaches the panel unless the patch
        // dispatch reports isPatched.
        panel.handleProfileDetailResult(result, characterId)
    }
}

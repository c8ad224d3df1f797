/*
 * Reacts to a deleted character id. When the id matches the current or pending self role, it
 * clears those roles through DeletedSelfRoleUpdate and asks the view model to reload role
 * exposure.
 */
package com.bytedance.dreamina.storyimpl.shortdrama

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.mimenix.log.BLog

internal class DeletedSelfRoleObserver(
    private val model: ShortDramaCreationViewModel
) {
    init {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            PatchProxy.proxy(arrayOf<Any?>(model), this, redirect, false, 47241)
        }
    }

    suspend fun invoke(characterId: Long) {
        val redirect = changeQuickRedirect
        if (redirect != null && PatchProxy.proxy(arrayOf(characterId), this, redirect, false, 47242).isSupported) {
            return
        }
        // personId is compared as a string, so the numeric id is converted to its decimal text,
        // e.g. 123L becomes "123".
        val normalizedCharacterId = characterId.toString()
        if (model.state.selfRole?.personId != normalizedCharacterId &&
            model.state.pendingCastingRole?.personId != normalizedCharacterId
        ) {
            // An id that matches neither role leaves the state untouched and triggers no reload.
            return
        }
        BLog.i("ShortDramaCreationVM", "clear deleted self role, characterId=$characterId")
        model.setState(DeletedSelfRoleUpdate(normalizedCharacterId))
        model.loadRoleExposureIfNeeded(clearPendingOnComplete = true)
    }

    companion object {
        public var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}

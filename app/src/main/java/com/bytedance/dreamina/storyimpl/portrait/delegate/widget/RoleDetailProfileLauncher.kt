/*
 * Opens the character detail screen from a Fragment and hands what that screen returns, together
 * with the opened id, to the onResult callback. The constructor registers a StartActivityForResult
 * launcher on the fragment, so AndroidX requires it to be built before the fragment is created.
 * openProfileDetail records the ProfileApi it used and the character id as pending state, then
 * launches. ProfileResultCallback later parses the result with that same api, clears the pending
 * pair and calls onResult only when both the parsed result and the id are present.
 */
package com.bytedance.dreamina.storyimpl.portrait.delegate.widget

import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import com.bytedance.android.broker.Broker
import com.bytedance.dreamina.storyimpl.widget.input.CharacterItem
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.bytedance.pippit.profileapi.ProfileApi
import com.bytedance.pippit.profileapi.model.ProfileCharacterDetailResult
import com.mimenix.log.BLog

class RoleDetailProfileLauncher(
    fragment: Fragment,
    currentUserId: () -> String,
    onResult: (ProfileCharacterDetailResult, Long) -> Unit
) {

    companion object {
        @JvmField
        var patchRedirect: ChangeQuickRedirect? = null
    }

    /**
     * Both are set just before a launch and cleared in the callback; together they tie one
     * returned result to the character that was opened.
     */
    private var profileApi: ProfileApi? = null
    private var pendingCharacterId: Long? = null
    private lateinit var currentUserIdProvider: () -> String
    private lateinit var onResult: (ProfileCharacterDetailResult, Long) -> Unit
    private lateinit var resultLauncher: ActivityResultLauncher<Intent>

    init {
        val redirect = patchRedirect
        // When the dispatch reports isPatched, the lateinit fields below stay unassigned and no
        // launcher is registered.
        if (redirect == null || !PatchProxy.dispatch(arrayOf<Any?>(fragment, currentUserId, onResult), this, redirect, false, 45251).isPatched) {
            this.currentUserIdProvider = currentUserId
            this.onResult = onResult
            this.resultLauncher = fragment.registerForActivityResult(
                ActivityResultContracts.StartActivityForResult(),
                ProfileResultCallback(this)
            )
        }
    }

    /**
     * Returns true only when the screen was launched. It returns false for a null id, an id of 0
     * or less (buildRouteRequest returns null), a missing ProfileApi or a null Intent.
     */
    fun openProfileDetail(fragment: Fragment, character: CharacterItem): Boolean {
        val redirect = patchRedirect
        if (redirect != null) {
            val proxyResult = PatchProxy.dispatch(arrayOf<Any?>(fragment, character), this, redirect, false, 45250)
            if (proxyResult.isPatched) {
                return proxyResult.booleanResult
            }
        }
        val characterId = character.id ?: return false
        val request = buildRouteRequest(character, currentUserIdProvider.invoke()) ?: return false
        val api = Broker.get().with(ProfileApi::class.java).first() as ProfileApi?
        if (api == null) {
            BLog.debug("RoleDetailProfileBridge", "\u89d2\u8272\u8be6\u60c5\u8def\u7531\u5ffd\u7565\uff1aProfileApi \u4e0d\u53ef\u7528")
            return false
        }
        // requireActivity throws if the fragment is not attached to an activity.
        val activity = fragment.requireActivity()
        val intent = api.createCharacterDetailIntent(activity, request)
        if (intent == null) {
            BLog.debug("RoleDetailProfileBridge", "\u89d2\u8272\u8be6\u60c5\u8def\u7531\u5ffd\u7565\uff1a\u65e0\u6cd5\u6784\u5efa Intent\uff0ccharacterId=" + characterId)
            return false
        }
        // The api and id are recorded before launch so the callback parses with the same api; a
        // second launch before any result overwrites this pending pair.
        this.profileApi = api
        this.pendingCharacterId = characterId
        this.resultLauncher.launch(intent)
        return true
    }

    /**
     * Parses the detail page result and forwards it for the pending character, clearing the pending state.
     */
    private class ProfileResultCallback(
        private val launcher: RoleDetailProfileLauncher
    ) : ActivityResultCallback<ActivityResult> {

        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }

        init {
            val redirect = changeQuickRedirect
            if (redirect != null) {
                PatchProxy.dispatch(arrayOf<Any?>(launcher), this, redirect, false, 45249)
            }
        }

        override fun onActivityResult(result: ActivityResult) {
            val redirect = changeQuickRedirect
            if (redirect != null && PatchProxy.dispatch(arrayOf<Any?>(result), this, redirect, false, 45248).isPatched) {
                return
            }
            val characterId = launcher.pendingCharacterId
            // Parsing is left to the api that built the Intent, which is given the raw resultCode
            // and data; a null return means onResult is skipped.
            val detailResult = launcher.profileApi?.parseCharacterDetailResult(result.resultCode, result.data)
            launcher.profileApi = null
            launcher.pendingCharacterId = null
            // With no pending launch, the id and api are null, so the result is dropped; clearing
            // them first also keeps a repeated callback from delivering twice.
            if (detailResult != null && characterId != null) {
                launcher.onResult.invoke(detailResult, characterId)
            }
        }
    }
}

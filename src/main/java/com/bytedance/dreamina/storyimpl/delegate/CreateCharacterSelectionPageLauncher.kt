/*
 * Opens the character-creation selection screen from a fragment, first checking whether the
 * account already has a real-person character. launch puts the input box into keyboard-placeholder
 * mode and then, in the host's lifecycle coroutine, awaits refreshHasRealPersonCharacter. That
 * check queries RealPersonRoleApi on the IO dispatcher and yields false when the API is missing or
 * the fetch fails. Its result decides which creation methods the activity is told to hide. The
 * intent is started through the caller's result launcher, so the selection result returns to
 * whoever registered that launcher.
 */
package com.bytedance.dreamina.storyimpl.delegate

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.bytedance.android.broker.Broker
import com.bytedance.dreamina.storyapi.RealPersonRoleApi
import com.bytedance.dreamina.storyimpl.creation.CreateCharacterSelectionActivity
import com.bytedance.dreamina.storyimpl.creation.CreateMethod
import com.bytedance.dreamina.storyimpl.delegate.widget.InputMode
import com.bytedance.dreamina.storyimpl.fragment.FloatingInputBoxFragment
import com.bytedance.dreamina.storyimpl.model.GenInputsIntent
import com.bytedance.dreamina.storyimpl.model.GenInputsViewModel
import com.bytedance.dreamina.storyimpl.widget.input.mvi.CharacterCreateEntrySource
import com.mimenix.log.BLog
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object CreateCharacterSelectionPageLauncher {

    suspend fun refreshHasRealPersonCharacter(): Boolean {
        // Falls back to "no real-person character" when the API implementation is not registered
        val realPersonRoleApi = Broker.Companion.get()
            .with(RealPersonRoleApi::class.java).get() as RealPersonRoleApi? ?: run {
            BLog.warn(
                "CreateCharacterSelectionPageLauncher",
                "RealPersonRoleApi 未注册，创建角色页按无真人角色降级"
            )
            return false
        }

        // Any failure of the fetch other than cancellation is logged and reported as no real-person character, the same
        // result as a missing API.
        return try {
            withContext(Dispatchers.IO) {
                // A non-null current role is what counts as the account having a real-person
                // character.
                realPersonRoleApi.fetchCurrentRealPersonRole() != null
            }
        } catch (e: Throwable) {
            // Cancellation is rethrown so that a cancelled host scope stops the coroutine instead
            // of continuing with false.
            if (e is CancellationException) throw e
            BLog.logThrowableWithMessage(
                "CreateCharacterSelectionPageLauncher",
                "创建角色前刷新账号真人角色状态失败",
                e
            )
            false
        }
    }

    fun launch(
        host: Fragment,
        source: CharacterCreateEntrySource,
        genInputsViewModel: GenInputsViewModel,
        selectionLauncher: ActivityResultLauncher<Intent>
    ) {
        BLog.debug(
            "CreateCharacterSelectionPageLauncher",
            "openCreateCharacterSelectionPage: source=$source"
        )
        genInputsViewModel.sendIntent(GenInputsIntent.SetInputMode(InputMode.KeyBoardPlaceholder))
        // Tied to the host's lifecycle: if the host is destroyed during the fetch, the coroutine
        // is cancelled and no page is launched.
        host.lifecycleScope.launch {
            val accountHasRealPersonCharacter = refreshHasRealPersonCharacter()
            BLog.debug(
                "CreateCharacterSelectionPageLauncher",
                "openCreateCharacterSelectionPage: source=$source, accountHasRealPersonCharacter=$accountHasRealPersonCharacter"
            )
            // If the host has lost its context by the time the fetch returns, return@launch skips
            // the launch. The floating input box fragment gets entry scene 1, and any other host
            // gets 0.
            selectionLauncher.launch(
                CreateCharacterSelectionActivity.createIntent(
                    context = host.context ?: return@launch,
                    source = source,
                    entryScene = if (host is FloatingInputBoxFragment) 1 else 0,
                    hiddenMethods = if (accountHasRealPersonCharacter) {
                        // Upload-image and AI-generate are hidden only for accounts with a
                        // real-person character; otherwise null is passed.
                        setOf(CreateMethod.UPLOAD_IMAGE, CreateMethod.AI_GENERATE)
                    } else {
                        null
                    },
                ),
            )
        }
    }
}

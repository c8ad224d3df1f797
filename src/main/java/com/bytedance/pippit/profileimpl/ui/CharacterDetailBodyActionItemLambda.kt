/*
 * Draws a retry text as one lazy list item, filling the width at a fixed 64 dp height. Its click,
 * attached through throttledClickable, sends the Retry intent to onIntent, so the caller's intent
 * handler decides what a retry reloads.
 */
package com.bytedance.pippit.profileimpl.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.bytedance.dreamina.ui.compose.throttledClickable
import com.bytedance.pippit.profileimpl.mvi.ProfileCharacterDetailIntent
import com.bytedance.pippit.profileimpl.mvi.ProfileCharacterDetailUiState
import com.mimenix.core.utils.getString

class CharacterDetailBodyActionItemLambda internal constructor(
    private val state: ProfileCharacterDetailUiState,
    private val onIntent: (ProfileCharacterDetailIntent) -> Unit,
    private val index: Int,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // The remember keyed on onIntent keeps one RetryLambda across recompositions until
        // onIntent changes, so the click handler is not rebuilt on every pass; a new onIntent
        // yields a new RetryLambda bound to it.
        ProfileCharacterRetryText(
            // Falls back to the string resource when the state carries no text.
            text = state.errorText ?: getString(2130905891),
            modifier = Modifier
                .fillMaxWidth()
                .height(64.dp)
                .throttledClickable(
                    onClick = remember(onIntent) { RetryLambda(onIntent) },
                ),
        )
    }
}

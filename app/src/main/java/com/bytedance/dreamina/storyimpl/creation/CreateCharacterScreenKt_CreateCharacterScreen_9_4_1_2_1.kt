/*
 * Passes each received error value, including null, straight to setError along with the held
 * state.
 */
package com.bytedance.dreamina.storyimpl.creation

import androidx.compose.runtime.MutableState

internal class `CreateCharacterScreenKt$CreateCharacterScreen$9$4$1$2$1`(
    private val state: MutableState<CreateCharacterError?>
) : (CreateCharacterError?) -> Unit {
    override fun invoke(it: CreateCharacterError?) {
        setError(state, it)
    }
}

/*
 * Callback that passes each error it receives, null included, to setError with the held error
 * state.
 */
package com.bytedance.dreamina.storyimpl.creation

import androidx.compose.runtime.MutableState

internal class `CreateCharacterScreenKt$CreateCharacterScreen$9$4$1$1$2$1`(
    private val state: MutableState<CreateCharacterError?>
) : (CreateCharacterError?) -> Unit {
    override fun invoke(it: CreateCharacterError?) {
        setError(state, it)
    }
}

/*
 * Callback that, on each invocation, passes its held Boolean state and true to setFlag.
 */
package com.bytedance.dreamina.storyimpl.creation

import androidx.compose.runtime.MutableState

class `CreateCharacterScreenKt$CreateCharacterScreen$9$3$3$1$1`(
    private val state: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        setFlag(state, true)
    }
}

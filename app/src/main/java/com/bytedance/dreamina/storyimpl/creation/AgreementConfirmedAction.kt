/*
 * Stores the Boolean it receives into the shared agreement state, replacing the previous value.
 */
package com.bytedance.dreamina.storyimpl.creation

class AgreementConfirmedAction(
    private val isAgreed: androidx.compose.runtime.MutableState<Boolean>
): (Boolean) -> Unit{
    override fun invoke(input: Boolean) {
        isAgreed.value = input
    }
}

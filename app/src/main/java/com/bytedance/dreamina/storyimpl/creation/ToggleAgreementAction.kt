/*
 * Flips the shared agreement state each time it is invoked, true to false or back.
 */
package com.bytedance.dreamina.storyimpl.creation

/**
 * 切换协议勾选状态的Action类
 */
class ToggleAgreementAction(
    private val isAgreed: androidx.compose.runtime.MutableState<Boolean>
): () -> Unit {

    override fun invoke() {
        isAgreed.value = !isAgreed.value
    }
}

/*
 * Wraps an action so that invoking it runs the action only while the captured flag is false.
 */
package com.bytedance.dreamina.storyimpl.creation

class `CreateCharacterScreenKt$CreateCharacterScreen$9$3$2$2$1`(
    private val flag: Boolean,
    private val action: () -> Unit
) : () -> Unit {
    override fun invoke() {
        if (flag) {
            return
        }
        action()
    }
}

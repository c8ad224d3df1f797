/*
 * Supplies a callback that accepts a Boolean and discards it.
 */
package com.bytedance.dreamina.storyimpl.creation

internal object `CreateCharacterScreenKt$CreateCharacterScreen$3` : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
    }
}

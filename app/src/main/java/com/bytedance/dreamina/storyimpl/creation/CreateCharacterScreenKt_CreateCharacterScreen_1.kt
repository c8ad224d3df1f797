/*
 * Supplies a callback that takes no arguments and does nothing.
 */
package com.bytedance.dreamina.storyimpl.creation

internal object `CreateCharacterScreenKt$CreateCharacterScreen$1` : () -> Unit {
    override fun invoke() {
    }
}

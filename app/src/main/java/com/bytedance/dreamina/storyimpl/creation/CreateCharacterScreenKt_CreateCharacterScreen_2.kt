/*
 * Supplies a callback that accepts a string and discards it.
 */
package com.bytedance.dreamina.storyimpl.creation

internal object `CreateCharacterScreenKt$CreateCharacterScreen$2` : (String) -> Unit {
    override fun invoke(it: String) {
    }
}

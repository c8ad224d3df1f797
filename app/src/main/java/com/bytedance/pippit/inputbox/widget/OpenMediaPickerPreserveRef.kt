/*
 * Adapts the fragment into a zero-argument Boolean function that asks whether to keep the
 * interaction snapshot.
 */
package com.bytedance.pippit.inputbox.widget

import kotlin.jvm.functions.Function0

@JvmInline
internal value class OpenMediaPickerPreserveRef(
    private val receiver: InputBoxFragment,
) : Function0<Boolean> {
    override fun invoke(): Boolean {
        return receiver.shouldPreserveInteractionSnapshot()
    }
}

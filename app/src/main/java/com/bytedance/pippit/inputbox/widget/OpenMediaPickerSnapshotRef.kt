/*
 * Adapts the fragment into a no-argument callback that captures an interaction snapshot from the
 * fragment's current mode.
 */
package com.bytedance.pippit.inputbox.widget

import kotlin.jvm.functions.Function0

@JvmInline
internal value class OpenMediaPickerSnapshotRef(
    private val receiver: InputBoxFragment,
) : Function0<Unit> {
    override fun invoke() {
        receiver.captureInteractionSnapshotFromCurrentMode()
    }
}

/*
 * Clears the fragment's pending replace state by setting both the target id and the media type to
 * null.
 */
package com.bytedance.pippit.inputbox.widget

private class ResetPendingReplaceAction(private val fragment: InputBoxFragment) : Function0<Unit> {
    override fun invoke() {
        fragment.pendingTargetId = null
        fragment.pendingMediaType = null
    }
}

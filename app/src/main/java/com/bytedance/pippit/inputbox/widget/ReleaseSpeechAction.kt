/*
 * A no-argument callback that delegates to the fragment's releaseSpeechAndDismiss.
 */
package com.bytedance.pippit.inputbox.widget

private class ReleaseSpeechAction(private val fragment: InputBoxFragment) : Function0<Unit> {
    override fun invoke() {
        fragment.releaseSpeechAndDismiss()
    }
}

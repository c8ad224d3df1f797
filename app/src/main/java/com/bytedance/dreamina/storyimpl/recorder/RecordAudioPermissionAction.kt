/*
 * Wraps an audio-recording permission follow-up action and runs it unchanged when invoked.
 */
package com.bytedance.dreamina.storyimpl.recorder

class RecordAudioPermissionAction(
    private val action: Function0<Unit>
) : Function0<Unit> {

    override fun invoke() {
        action.invoke()
    }
}

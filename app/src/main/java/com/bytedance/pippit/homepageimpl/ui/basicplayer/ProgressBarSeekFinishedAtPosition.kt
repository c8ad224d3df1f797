package com.bytedance.pippit.homepageimpl.ui.basicplayer

// Finishes a seek at a fixed position.
class ProgressBarSeekFinishedAtPosition(
    private val onEvent: (HomepageBasicVideoPlayerIntent) -> Unit,
    private val positionMs: Long
) : () -> Unit {

    /**
     * The position is fixed when the callback is built, not when it is invoked.
     */
    override fun invoke() {
        onEvent(HomepageBasicVideoPlayerIntent.SeekFinished(positionMs))
    }
}

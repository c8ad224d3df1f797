/*
 * Adapts a pause request into a plain callback that sends SetPlaying(false) to onIntent.
 */
package com.bytedance.pippit.homepageimpl.ui.basicplayer

private class PauseIntentAction(
    private val onIntent: (HomepageBasicVideoPlayerIntent) -> Unit,
) : () -> Unit {
    override fun invoke() {
        onIntent(HomepageBasicVideoPlayerIntent.SetPlaying(false))
    }
}

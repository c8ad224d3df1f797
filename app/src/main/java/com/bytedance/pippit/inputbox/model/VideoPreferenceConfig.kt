/*
 * Holds at most one chosen option per preference slot, and a null slot means nothing was picked.
 */
package com.bytedance.pippit.inputbox.model

data class VideoPreferenceConfig(
    val visualStyle: VideoPreferenceOption? = null,
    val characterImage: VideoPreferenceOption? = null,
    val voiceStyle: VideoPreferenceOption? = null,
    val videoEmotion: VideoPreferenceOption? = null,
) {

    /**
     * True only when all four slots are null, so an option with a blank value still counts as set.
     */
    fun isEmpty(): Boolean {
        return visualStyle == null &&
                characterImage == null &&
                voiceStyle == null &&
                videoEmotion == null
    }

}

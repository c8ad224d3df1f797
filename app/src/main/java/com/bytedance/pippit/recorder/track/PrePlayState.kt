package com.bytedance.pippit.recorder.track

/**
 * Where the effect timeline pre-play stands.
 */
enum class PrePlayState {
    STATE_INIT,
    STATE_PLAYING,
    STATE_PAUSED,
    STATE_STOPPED,
}

package com.mimenix.container.previewer

/**
 * State of the preview player as the play controller reports it.
 */
enum class PlayStatus {
    INIT,
    PLAYING,
    PAUSE,
    STOP,
    SEEK_DONE,
    COMPLETE
}

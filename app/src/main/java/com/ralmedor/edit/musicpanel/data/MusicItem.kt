package com.ralmedor.edit.musicpanel.data

/**
 * One piece of music in the music panel, as MusicRepositoryImpl builds it: duration is the
 * formatted text and durationMs the length; path is the local file once downloaded, else the URL.
 */
data class MusicItem(
    val musicId: String,
    val coverUrl: String,
    val title: String,
    val author: String,
    val duration: String,
    val durationMs: Long,
    val downloadState: DownloadState = DownloadState.IDLE,
    val path: String = "",
    val downloadUrl: String? = null,
    val playState: PlayState = PlayState.IDLE,
) {
    /** [musicId] under the name the panel's lists and filters read. */
    val id: String
        get() = musicId

    /** [musicId] under the name the play filters read. */
    val itemId: String
        get() = musicId

    /** [path] under the name the panel's view model plays: the local file, else the URL. */
    val previewUrl: String
        get() = path

    /** Playing or about to play, the items the panel resets when another starts. */
    fun isPlaying(): Boolean = playState == PlayState.PLAYING || playState == PlayState.PREPARE_PLAYING

    enum class DownloadState {
        IDLE,
        DOWNLOADING,
        DOWNLOADED,
    }

    enum class PlayState {
        IDLE,
        SELECTED,
        PREPARE_PLAYING,
        PLAYING,
        PAUSED,
        STOPPED,
    }
}

package com.mimenix.libmedia.coordinator

/**
 * 视频播放会话状态模型。
 */
sealed class PlaybackSessionState {

    /** 空闲状态。 */
    object Idle : PlaybackSessionState()

    /**
     * 由协调器暂停，携带暂停原因。
     */
    data class PausedByCoordinator(val cause: PlaybackPauseCause) : PlaybackSessionState()

    /** 由视频持有者暂停。 */
    object PausedByOwner : PlaybackSessionState()

    /** 正常播放。 */
    object Playing : PlaybackSessionState()
}

package com.bytedance.ralmedor.viewmodel

import com.ss.ttvideoengine.utils.Error

/**
 * Only PLAYING and PAUSED carry a caller-given isFromUser; every other state reports false.
 */
sealed class PlayerState(val isFromUser : Boolean) {
    /** isFromUser under the name most callers read. */
    open val fromUser: Boolean
        get() = isFromUser

    /** The same flag as the video delegate reads it: whether the state should drive the player. */
    val playing: Boolean
        get() = isFromUser

    object INIT : PlayerState(false)
    object STOPPED : PlayerState(false)
    object COMPLETION : PlayerState(false)
    data class ERROR(val error: Error?) : PlayerState(false)

    object READY : PlayerState(false)

    object LOADING : PlayerState(false)

    // Data classes, so PLAYING(true) == PLAYING(true) as the view models compare them.
    data class PLAYING(override val fromUser : Boolean) : PlayerState(fromUser)

    data class PAUSED(override val fromUser : Boolean) : PlayerState(fromUser)
}

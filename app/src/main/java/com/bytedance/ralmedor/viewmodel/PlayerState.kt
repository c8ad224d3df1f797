package com.bytedance.ralmedor.viewmodel

import com.ss.ttvideoengine.utils.Error

/**
 * Only PLAYING and PAUSED carry a caller-given isFromUser; every other state reports false.
 */
sealed class PlayerState(val isFromUser : Boolean) {
    object INIT : PlayerState(false)
    object STOPPED : PlayerState(false)
    object COMPLETION : PlayerState(false)
    data class ERROR(val error: Error?) : PlayerState(false)

    object READY : PlayerState(false)

    object LOADING : PlayerState(false)

    class PLAYING(fromUser : Boolean) : PlayerState(fromUser)

    class PAUSED(fromUser : Boolean) : PlayerState(fromUser)
}

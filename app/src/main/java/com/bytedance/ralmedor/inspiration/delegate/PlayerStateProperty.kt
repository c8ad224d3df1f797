/*
 * Hand-built KProperty1 reference that reads playerState from a VideoPlayerState, with the getter
 * signature given as a JVM descriptor.
 */
package com.bytedance.ralmedor.inspiration.delegate

import com.bytedance.ralmedor.inspiration.viewmodel.VideoPlayerState

import kotlin.jvm.internal.PropertyReference1Impl

internal object PlayerStateProperty : PropertyReference1Impl(VideoPlayerState::class.java, "playerState", "getPlayerState()Lcom/bytedance/ralmedor/viewmodel/PlayerState;", 0) {
            /**
             * The unchecked cast throws ClassCastException for any receiver that is not a
             * VideoPlayerState.
             */
            override fun get(receiver: Any?): Any? = (receiver as VideoPlayerState).playerState
        }

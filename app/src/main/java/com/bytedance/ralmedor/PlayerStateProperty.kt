/*
 * Exposes a reflective property reference that reads the playerState field of a VideoPlayerState.
 */
package com.bytedance.ralmedor

import com.bytedance.ralmedor.viewmodel.PlayerState
import com.bytedance.ralmedor.viewmodel.VideoPlayerState
import kotlin.reflect.KProperty1

internal val playerStateProperty: KProperty1<VideoPlayerState, PlayerState> = VideoPlayerState::playerState

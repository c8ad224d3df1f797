/*
 * Exposes a reflective property reference reading editorPlayerId from VideoPlayerState.
 */
package com.bytedance.ralmedor

import com.bytedance.ralmedor.viewmodel.VideoPlayerState
import kotlin.reflect.KProperty1

internal val editorPlayerIdProperty: KProperty1<VideoPlayerState, Int?> = VideoPlayerState::editorPlayerId

/*
 * Exposes the progressMs getter of VideoPlayerState as a reusable property reference.
 */
package com.bytedance.ralmedor.inspiration

import com.bytedance.ralmedor.inspiration.viewmodel.VideoPlayerState
import kotlin.reflect.KProperty1

internal val ProgressMsProperty: KProperty1<VideoPlayerState, Long> = VideoPlayerState::progressMs

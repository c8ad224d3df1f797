/*
 * Hand-built KProperty1 reference that reads videoUrl from a VideoPlayerState.
 */
package com.bytedance.ralmedor.inspiration.delegate

import com.bytedance.ralmedor.inspiration.viewmodel.VideoPlayerState

import kotlin.jvm.internal.PropertyReference1Impl

internal object VideoUrlProperty : PropertyReference1Impl(VideoPlayerState::class.java, "videoUrl", "getVideoUrl()Ljava/lang/String;", 0) {
            /**
             * The unchecked cast throws ClassCastException for any receiver that is not a
             * VideoPlayerState.
             */
            override fun get(receiver: Any?): Any? = (receiver as VideoPlayerState).videoUrl
        }

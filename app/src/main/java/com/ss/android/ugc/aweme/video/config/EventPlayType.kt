/*
 * Enumerates two play types, VIDEO and AUDIO, with ordinals following declaration order.
 */
package com.ss.android.ugc.aweme.video.config

enum class EventPlayType {
    VIDEO,
    AUDIO,
}

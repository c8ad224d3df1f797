/*
 * Holds the timing, blur size, vertical offset and replay key for a staggered soft-blur entrance.
 */
package com.bytedance.pippit.homepageimpl.ui

data class HomepageGreetingSoftBlurConfig(
    val durationMillis: Int,
    val staggerMillis: Long,
    val blurPx: Float,
    val translationYPx: Float,
    val enterDelayMillis: Long,
    val replayKey: Int,
)

/*
 * Declares two boolean switches: one for advancing playback, one for preloading.
 */
package com.bytedance.metaautoplay.advance

interface PlayAdvanceConfig {
    fun isAdvanceEnabled(): Boolean
    fun isPreloadEnabled(): Boolean
}

/*
 * Supplies video sources by index with a count; the per-index URL, delay and playability accessors
 * are deprecated.
 */
package com.bytedance.metaautoplay.videosource

interface IVideoSourceProvider {
    @Deprecated("") fun getSourceUrl(index: Int): String
    @Deprecated("") fun getDelay(index: Int): Long
    fun getCount(): Int
    @Deprecated("") fun isPlayable(index: Int): Boolean
    fun getSource(index: Int): IVideoSource?
}

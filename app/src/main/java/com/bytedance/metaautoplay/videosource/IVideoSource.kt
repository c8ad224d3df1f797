/*
 * Describes a playable video source by its URL string.
 */
package com.bytedance.metaautoplay.videosource

interface IVideoSource {
    val url: String

}

/*
 * Marks whether background playback is enabled, through one read-only flag.
 */
package com.bytedance.metaautoplay.background

/**
 * 后台播放相关
 */
interface IBackgroundPlay {

    val isBackgroundPlayEnabled: Boolean
}

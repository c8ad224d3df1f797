/*
 * Mutable snapshot of preload state handed to canPreload; numeric fields default to -1.
 */
package com.bytedance.metaautoplay.preload

class PreloadInfo {
    var preloadCount: Int = 0
    var active = false
    var currentPosition = -1
    var totalCount = -1
    var preloadMode: Int = -1
    var timestamp: Long = -1
}

/*
 * Keeps a Surface with its size; release frees and clears the surface but leaves width and height
 * unchanged.
 */
package com.bytedance.pippit.unifiedagent.impl.asset

import android.view.Surface

internal class VideoSurfaceHolder {
    var surface: Surface? = null
    var width: Int = 0
    var height: Int = 0

    fun release() {
        surface?.release()
        surface = null
    }
}

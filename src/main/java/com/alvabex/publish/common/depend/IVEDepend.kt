/*
 * Checks whether a video URI is usable and reads the file info for it.
 */
package com.alvabex.publish.common.depend

import android.net.Uri

interface IVEDepend {
    /**
     * 检查视频是否可用
     */
    fun isValidVideo(uri: Uri): Boolean
    fun getVideoFileInfo(uri: Uri): VideoFileInfo
}

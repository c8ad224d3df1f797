/*
 * Declares a preloader that is first asked with a PreloadInfo snapshot, then handed a source and a
 * callback.
 */
package com.bytedance.metaautoplay.preload

import com.bytedance.metaautoplay.videosource.IVideoSource

interface IParallelPreload {

    companion object

    fun preload(source: IVideoSource, callback: PreloadCallback)

    fun canPreload(info: PreloadInfo): Boolean

}

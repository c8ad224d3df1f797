/*
 * A player bound to one source type S, exposing its view and play, pause and release controls.
 */
package com.bytedance.metaautoplay.pinterface

import android.view.View
import com.bytedance.metaautoplay.videosource.IVideoSource

/*
 * 播放器接口
 */

interface IAutoPlayer <S : IVideoSource> {

    fun getView(): View

    fun bindSource(source: S)

    fun play()

    fun pause()

    fun release()

}

/*
 * Lists the playback settings an audio view must accept, such as autoplay, repeat, title, url and
 * duration, plus hooks whose default bodies are empty.
 */
package com.lm.components.lynx.view.audio

interface IAudioController {

    fun setIsAutoPlay(autoPlay: Boolean)

    fun setIsForceAutoPlay(forceAutoPlay: Boolean)

    fun setIsRepeat(repeat: Boolean)

    fun setSource(source: Int)

    fun setTitle(title: String)

    fun setUrl(url: String)

    fun setDuration(time: Int)

    fun noOp() {}

    fun setCopyRightLimit(copyRightLimit: String) {}

    fun onPlay() {}

    fun onPause() {}

    fun onRelease() {}

    fun onStop() {}
}

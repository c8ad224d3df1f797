/*
 * Implements every CommonAudioView setter as a no-op, so the URL, title, duration, source and
 * playback flags are all discarded and never reach any player, whatever order the setters are
 * called in.
 */
package com.lm.components.lynx.internal

import android.content.Context
import android.util.AttributeSet
import com.lm.components.lynx.view.audio.CommonAudioView

internal class EmptyCommonAudioView(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : CommonAudioView(context, attrs, defStyleAttr) {

    override fun setUrl(url: String) {

    }

    override fun setIsRepeat(isRepeat: Boolean) {

    }

    override fun setIsAutoPlay(isAutoPlay: Boolean) {

    }

    override fun setIsForceAutoPlay(isForceAutoPlay: Boolean) {

    }

    override fun setDuration(duration: Int) {

    }

    override fun setTitle(title: String) {

    }

    override fun setSource(source: Int) {

    }

    override fun setAudioSource(musicId: String) {

    }
}

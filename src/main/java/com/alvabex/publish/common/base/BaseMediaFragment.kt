/*
 * Media fragment base that creates an AudioManagerHelper with itself as focus listener in onCreate
 * and releases it in onDestroy, leaving the focus callbacks as empty hooks. It replaces view
 * clearing so that only fragmentViews is emptied.
 */
package com.alvabex.publish.common.base

import android.os.Bundle
import android.view.View
import com.alvabex.publish.common.helper.AudioFocusChangeListener
import com.alvabex.publish.common.helper.AudioManagerHelper

open class BaseMediaFragment : AbsFragment(), AudioFocusChangeListener {
    private var audioManagerHelper: AudioManagerHelper? = null
    val fragmentViews = mutableMapOf<Int, View?>()
    override fun clearViews() {
        fragmentViews.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViews()
    }

    open override fun onDestroy() {
        super.onDestroy()
        releaseAudioManager()
    }

    fun releaseAudioManager() {
        // Returns without releasing when the fragment has no context.
        val ctx = context ?: return

        audioManagerHelper?.release(ctx.applicationContext)
    }

    override fun onFocusGained() {
    }

    override fun onFocusLost() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // context!! throws if onCreate runs while detached; the helper only receives the
        // application context.
        val ctx = context!!
        audioManagerHelper = AudioManagerHelper(ctx.applicationContext, this)
    }
}

package com.bytedance.dreamina.ui.widget.slideback

import android.app.Activity
import java.lang.ref.WeakReference

/**
 * Hands slide events to the activity below the sliding one when that activity is itself an
 * [ISlidable]; any other activity ignores them. The activity is held weakly so a finished one can
 * be collected.
 */
class SlideActivityImplProxy(activity: Activity) : ISlidable {

    private val activityRef = WeakReference(activity)

    private val target: ISlidable?
        get() = activityRef.get() as? ISlidable

    override fun onSlideStart() {
        target?.onSlideStart()
    }

    override fun onSlideProgress(progress: Float) {
        target?.onSlideProgress(progress)
    }

    override fun onSlideStateChanged(isOpen: Boolean) {
        target?.onSlideStateChanged(isOpen)
    }

    override fun onSlideReset() {
        target?.onSlideReset()
    }
}

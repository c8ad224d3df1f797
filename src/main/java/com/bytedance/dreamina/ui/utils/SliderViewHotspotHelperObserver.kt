/*
 * Ties the helper's listener registration to the lifecycle: resume adds it under its tag and
 * enables dispatch, and pause undoes both.
 */
package com.bytedance.dreamina.ui.utils

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class SliderViewHotspotHelperObserver(private val helper: SliderViewHotspotHelper) :
    DefaultLifecycleObserver {

    override fun onResume(owner: LifecycleOwner) {
        // dispatcherView must be set before resume, or !! throws.
        helper.dispatcherView!!.addDispatcherListener(helper.tag, helper)
        helper.dispatcherView!!.setDispatchEnabledBy(helper.tag, true)
    }

    override fun onPause(owner: LifecycleOwner) {
        helper.dispatcherView!!.removeDispatcherListener(helper.tag, helper)
        helper.dispatcherView!!.setDispatchEnabledBy(helper.tag, false)
    }
}

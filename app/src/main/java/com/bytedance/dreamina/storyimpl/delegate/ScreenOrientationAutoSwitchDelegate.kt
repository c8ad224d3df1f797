/*
 * Turns device orientation changes into story UI events. A ScreenOrientationUtils instance created
 * in onViewCreated reports orientation values to the listener. The listener sends a
 * ScreenOrientationAutoSwitchEvent only when a value differs from the state's current orientation.
 * Each state orientation is pushed back through setLastOrientation, and a ScreenOrientationChange
 * not flagged isAutoChange calls beginSettling. Sensing is enabled in onResume and disabled in
 * onStop and on destroy.
 */
package com.bytedance.dreamina.storyimpl.delegate

import android.os.Bundle
import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.bytedance.dreamina.storyimpl.StoryEvent
import com.bytedance.dreamina.storyimpl.StoryFragment
import com.bytedance.dreamina.storyimpl.StoryState
import com.bytedance.dreamina.utils.orientation.IScreenOrientationChangedListener
import com.bytedance.dreamina.utils.orientation.ScreenOrientationUtils
import com.mimenix.log.BLog

class ScreenOrientationAutoSwitchDelegate(fragment: StoryFragment) : StoryDelegate(fragment) {

    /**
     * Assigned only in onViewCreated; since it is lateinit, onPreload and the lifecycle callbacks
     * must run after that, or reading it throws UninitializedPropertyAccessException.
     */
    private lateinit var screenOrientationUtils: ScreenOrientationUtils
    private val screenOrientationChangedListener = object : IScreenOrientationChangedListener {
        override fun onScreenOrientationChanged(value: Int) {
            // 判断当前的方向是否和目标方向一致，如果不一致才触发事件
            if (storyViewModel.currentState().orientation != value) {
                storyViewModel.sendUiEvent(StoryEvent.ScreenOrientationAutoSwitchEvent(value))
            }
        }
    }

    override fun onPreload() {
        super.onPreload()
        initObserver()
    }

    private fun initObserver() {
        screenOrientationUtils.addOrientationListener(screenOrientationChangedListener)
        observeProperty(storyViewModel, StoryState::orientation) {
            screenOrientationUtils.setLastOrientation(it)
        }
        observeEvent(storyViewModel, StoryEvent.ScreenOrientationChange::class.java) {
            // Changes flagged isAutoChange skip beginSettling; only the other changes call it.
            if (!it.isAutoChange) {
                screenOrientationUtils.beginSettling()
            }
        }
    }

    override fun onDelegateDestroy() {
        super.onDelegateDestroy()
        BLog.i(TAG, "onDestroyView")
        // Sensing is disabled first, and only then are the setting listener and the orientation
        // listener taken off.
        screenOrientationUtils.disable()
        screenOrientationUtils.unregisterSettingListener()
        screenOrientationUtils.removeOrientationListener(screenOrientationChangedListener)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        BLog.i(TAG, "onResume")
        screenOrientationUtils.enable()
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        BLog.i(TAG, "onStop")
        screenOrientationUtils.disable()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        BLog.i(TAG, "onDestroyView")
        screenOrientationUtils = ScreenOrientationUtils()
        screenOrientationUtils.startOrientationListener()
    }

    companion object {
        private const val TAG = "ScreenOrientationAutoSwitchDelegate"
    }
}

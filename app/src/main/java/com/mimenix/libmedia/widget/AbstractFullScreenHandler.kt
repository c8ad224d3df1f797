package com.mimenix.libmedia.widget

import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.OnBackPressedDispatcherOwner
import com.mimenix.libmedia.FullScreenIconMode

/**
 * Full-screen state of a player view. While full screen, the owner's back press leaves full
 * screen instead of the page; every change is reported to the attached listener.
 */
abstract class AbstractFullScreenHandler(private val owner: OnBackPressedDispatcherOwner?) {
    private var playerView: View? = null
    private var onFullScreenChanged: ((Boolean) -> Unit)? = null
    private var fullScreen = false

    var iconMode: FullScreenIconMode = FullScreenIconMode.NORMAL
        private set

    private val backCallback = object : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() {
            exitFullScreen()
        }
    }

    open fun attach(view: View?, onChanged: (Boolean) -> Unit) {
        playerView = view
        onFullScreenChanged = onChanged
        backCallback.remove()
        owner?.onBackPressedDispatcher?.addCallback(backCallback)
    }

    open fun setFullScreenIconMode(mode: FullScreenIconMode) {
        iconMode = mode
    }

    fun isFullScreen(): Boolean = fullScreen

    open fun enterFullScreen() {
        setFullScreen(true)
    }

    open fun exitFullScreen() {
        setFullScreen(false)
    }

    open fun release() {
        backCallback.remove()
        playerView = null
        onFullScreenChanged = null
        fullScreen = false
        backCallback.isEnabled = false
    }

    private fun setFullScreen(value: Boolean) {
        if (fullScreen == value) return
        fullScreen = value
        backCallback.isEnabled = value
        onFullScreenChanged?.invoke(value)
    }
}

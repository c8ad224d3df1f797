/*
 * Forwards window focus and configuration changes from a plain View to an attached
 * IFullScreenExecutor and logs keep-screen-on changes with the view's hash code. Each override
 * calls the View superclass first and then the executor.
 */
package com.ss.android.layerplayer.view

import android.content.Context
import android.content.res.Configuration
import android.util.AttributeSet
import android.view.View

import com.ss.android.layerplayer.fullscreen.IFullScreenExecutor
import com.ss.android.metaplayer.player.MetaVideoPlayerLog

class HelperView : View {
    private val TAG = "JdoeMetaHelperView"
    /**
     * Stays null until setExecutor is called; events that arrive before that reach only the
     * superclass.
     */
    private var mExecutor: IFullScreenExecutor? = null

    constructor(context: Context?): super(context) {

    }

    constructor(context: Context?, attrs: AttributeSet?): super(context, attrs) {
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int): super(context, attrs, defStyleAttr) {}

    fun setExecutor(executor: IFullScreenExecutor?) {
        this.mExecutor = executor;
    }

    override fun onWindowFocusChanged(hasWindowFocus: Boolean) {
        super.onWindowFocusChanged(hasWindowFocus)
        // The ?. call skips forwarding when no executor is set, so the view still works without
        // one.
        mExecutor?.onWindowFocusChanged(hasWindowFocus);
    }

    override fun setKeepScreenOn(keepScreenOn: Boolean) {
        super.setKeepScreenOn(keepScreenOn);
        // The hash code in the log tells apart several HelperView instances that may toggle
        // keep-screen-on.
        MetaVideoPlayerLog.debug(TAG, "keep_screen_on:" + keepScreenOn + " hash:" + hashCode());
    }

    override fun onConfigurationChanged(newConfig: Configuration?) {
        super.onConfigurationChanged(newConfig)

        MetaVideoPlayerLog.debug(TAG, "onConfigurationChanged newConfig.orientation: " + newConfig?.orientation);
        MetaVideoPlayerLog.debug(TAG, "onConfigurationChanged helperView = $this, executor = $mExecutor")
        // newConfig is passed on as received, even when null, and the orientation log above then
        // prints null.
        mExecutor?.onConfigurationChanged(newConfig)
    }
}

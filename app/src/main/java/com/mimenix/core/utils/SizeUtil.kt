/*
 * Screen-size helpers that keep density, display metrics and an optional Display in this
 * singleton, so lookups after the first skip system calls. The dp conversions use the system
 * density, read lazily. The width helpers either measure the display's real size or return the
 * cached metrics. On the first settings update, the init block passes a screen-size caching flag
 * on to the infrastructure SizeUtil, then unregisters.
 */
package com.mimenix.core.utils

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.graphics.Point
import android.util.DisplayMetrics
import android.view.Display
import android.view.View
import android.view.WindowManager
import com.lm.components.settings.ISettingsUpdateListener
import com.lm.components.settings.SettingsValues
import com.mimenix.core.settings.CoreSettings
import com.mimenix.core.settings.SettingsManagerWrapper
import com.mimenix.log.BLog

object SizeUtil {

    /**
     * The value -1 means the density has not been read yet, and the first access to density fills
     * it from the system resources.
     */
    private var screenDensity = -1f
    private var cachedDisplayMetrics: DisplayMetrics? = null
    private var cachedDisplay: Display? = null

    private val density: Float
        get() {
            if (screenDensity == -1f) {
                screenDensity = Resources.getSystem().displayMetrics.density
            }
            return screenDensity
        }

    fun dp2px(dp: Float): Int = dpToPx(dp)

    fun dpToPx(dp: Float): Int {
        // Adding 0.5 rounds to the nearest pixel. For example, 10dp at density 2.75 gives 27.5 +
        // 0.5 = 28.
        return (dp * density + 0.5f).toInt()
    }

    fun Context.getScreenWidth(): Int {
        // Uses cachedDisplay when it is set, and otherwise the default display from the window
        // manager.
        val display = cachedDisplay
            ?: (getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay

        val size = Point()
        display.getRealSize(size)
        return size.x
    }

    fun Context.getScreenHeight(): Int {
        val display = cachedDisplay
            ?: (getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay

        val size = Point()
        display.getRealSize(size)
        return size.y
    }

    fun getDisplayWidth(context: Context): Int {
        return getDisplayMetrics3(context).widthPixels
    }

    fun getDisplayMetrics3(context: Context): DisplayMetrics {

        // The metrics are filled once from the first context and returned for every later call. If
        // there is no default display, the object keeps its default zero fields.
        if (cachedDisplayMetrics == null) {
            cachedDisplayMetrics = DisplayMetrics()
            val display = (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay
            if (display != null) {
                display.getMetrics(cachedDisplayMetrics)
            }
        }

        return cachedDisplayMetrics!!
    }

    fun isFullScreen(activity: Activity): Boolean {
        val decorView = activity.window?.decorView
        // Returns true only when the layout-fullscreen bit is set in the decor view's system UI
        // visibility, and false when there is no window.
        return decorView != null && decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN == View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
    }

    init {
        SettingsManagerWrapper.addListener(object : ISettingsUpdateListener {
            override fun onSettingsUpdate(settingsValues: SettingsValues?) {
                val isOpt = CoreSettings.anrOptimizeConfig.isOptScreenSize
                com.mimenix.infrastructure.util.SizeUtil.setUseSizeCache(isOpt)
                BLog.debug("anr_opt", "is_opt_screen_size[$isOpt]")
                // Unregistering makes this a one-shot listener, so later settings updates do not
                // reapply the flag.
                SettingsManagerWrapper.removeListener(this)
            }
        })
    }

}

/*
 * Converts between dp and pixels and reports screen and window sizes, with no state of its own.
 * Density and screen height come from the resources of the application held by BulletEnv, falling
 * back to system resources when none is set. Window width and height come instead from
 * getRealDisplayMetrics, which asks the window manager's default display for its real size.
 */
package com.bytedance.android.anniex.container.util

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.res.Resources
import android.os.Build
import android.util.DisplayMetrics
import android.view.WindowManager
import com.bytedance.ies.bullet.core.BulletEnv

object ResUtil {

    private fun getApplication(): Application? {
        return BulletEnv.getInstance().application
    }

    fun getResources(): Resources {
        // Resources.getSystem() keeps the result non-null without an application, but it holds
        // only framework values, not app resources.
        return getApplication()?.resources ?: Resources.getSystem()
    }

    private fun getDisplayMetrics2(): DisplayMetrics {
        return getApplication()?.applicationContext?.resources?.displayMetrics
            ?: Resources.getSystem().displayMetrics
    }


    fun getWindowWidth(activity: Activity): Int {
        val outMetrics = getRealDisplayMetrics(activity)
        return outMetrics.widthPixels
    }

    fun getWindowHeight(activity: Activity): Int {
        val outMetrics = getRealDisplayMetrics(activity)
        return outMetrics.heightPixels
    }

    fun dpToPixels(dpValue: Float): Int {
        // Adding 0.5 before truncating rounds non-negative input to the nearest pixel: 10dp at
        // density 2.75 gives 27.5 + 0.5 = 28.
        return (dpValue * getDisplayMetrics2().density + 0.5f).toInt()
    }

    fun getScreenHeight(): Int {
        // Reads the application's resource metrics rather than the display's real metrics used by
        // getWindowHeight, so the two results can differ.
        return getDisplayMetrics2().heightPixels
    }

    fun pixelsToDp(pxValue: Int): Float {
        val scale = getDisplayMetrics2().density
        // No rounding here: 28px at density 2.75 gives about 10.18dp, so a round trip through
        // dpToPixels need not return the original value.
        return pxValue / scale
    }

    fun getRealDisplayMetrics(context: Context?): DisplayMetrics {
        val outMetrics = DisplayMetrics()
        if (context == null) {
            // A null context yields fresh, unfilled metrics, so getWindowWidth and getWindowHeight
            // return 0.
            return outMetrics
        }
        // An Activity's own window manager is used directly; any other context goes through the
        // window system service.
        val windowManager = if (context is Activity) {
            context.windowManager
        } else {
            context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        }
        windowManager ?: return outMetrics

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            windowManager.defaultDisplay.getRealMetrics(outMetrics)
        } else {
            // Older platforms: call getRealMetrics through reflection
            val display = windowManager.defaultDisplay
            try {
                val displayClass = Class.forName("android.view.Display")
                val mGetRawWidthMethod = displayClass.getMethod("getRealMetrics", DisplayMetrics::class.java)
                // getRealMetrics fills outMetrics in place; if the reflective call fails, the
                // stack trace is printed and the unfilled metrics are returned.
                mGetRawWidthMethod.invoke(display, outMetrics)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return outMetrics
    }

}

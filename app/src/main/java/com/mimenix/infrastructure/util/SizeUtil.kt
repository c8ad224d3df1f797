/*
 * Converts between px, dp and sp using the system-wide display metrics, and reports the screen
 * size in pixels. useDensityCache makes the density and the real screen size be read once and then
 * reused. useSizeCache makes width and height come from a Size that is filled on first use or by
 * updateSizeCache. updateSizeCache does nothing until useSizeCache is on, so enable it before
 * refreshing.
 */
package com.mimenix.infrastructure.util

import android.content.Context
import android.content.res.Resources
import android.graphics.Point
import android.util.DisplayMetrics
import android.util.Size
import android.view.WindowManager
import com.mimenix.infrastructure.log.InfraLog

object SizeUtil {

    /**
     * Divides by the density, e.g. 300 px at density 3.0 gives 100.0 dp, with no rounding.
     */
    fun pxToDp(value: Int): Float {
        //缩放比例(dp)
        val scale = if(useDensityCache){
            getCachedDensity()
        }else{
            getSystemDensity()
        }
        //根据缩放比将px转成dp
        return value / scale
    }

    /**
     * Always reads the live scaled density, whatever the cache switches say; e.g. 10 sp at 1.25
     * gives 12.5 + 0.5 = 13.0, so 13 px.
     */
    fun spToPx(sp:Float): Int {
        val scaleDensity = getSystemScaledDensity()

        return (sp * scaleDensity + 0.5f).toInt()
    }

    fun getScreenHeight(context: Context): Int {
        if(useSizeCache){
            return getCachedScreenSize(context).height
        }
        return getRealScreenSize(context).y
    }

    fun getDisplayMetrics4(context: Context): DisplayMetrics{
        val dm = DisplayMetrics()
        val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val display = wm.defaultDisplay
        // If there is no default display, dm comes back unfilled, so its sizes read as 0.
        display?.getMetrics(dm)
        return dm
    }

    fun getScreenWidth(context: Context): Int {
        if(useSizeCache){
            return getCachedScreenSize(context).width
        }
        return getRealScreenSize(context).x
    }

    private var useDensityCache = false

    fun setUseDensityCache(enable:Boolean){
        useDensityCache = enable
    }

    fun setUseSizeCache(enable:Boolean){
        useSizeCache = enable
    }

    /**
     * -1f marks a density that has not been read yet; once set, it is never read again.
     */
    private var cachedDensity = -1f
    private var cachedRealSize: Point? = null

    private fun getSystemScaledDensity() : Float {
        return Resources.getSystem().displayMetrics.scaledDensity
    }
    private fun getSystemDensity() : Float {
        return Resources.getSystem().displayMetrics.density
    }

    private fun getCachedDensity() : Float {
        InfraLog.instance.debug("anr_opt","density =${cachedDensity}")
        if (cachedDensity == -1f){
            cachedDensity = Resources.getSystem().displayMetrics.density
        }
        return cachedDensity
    }

    fun dp2px(dp: Float): Int = dpToPx(dp)

    fun dpToPx(dp: Float): Int {
        val scale = if(useDensityCache){
            getCachedDensity()
        }else{
            getSystemDensity()
        }

        // Adding 0.5 before truncating rounds to the nearest pixel, e.g. 1.3 dp at density 1.5
        // gives 1.95 + 0.5 = 2.45, so 2 px.
        return (dp * scale + 0.5f).toInt()
    }

    private var useSizeCache = false

    private var screenSizeCache = Size(0,0)

    private var appSizeCache = Size(0,0)

    private fun getCachedScreenSize(context: Context): Size {
        // A zero in either dimension means the cache is empty; once filled, it changes only
        // through updateSizeCache.
        if(screenSizeCache.width == 0 || screenSizeCache.height == 0) {
            updateSizeCache(context)
        }

        return screenSizeCache
    }

    fun updateSizeCache(context: Context){
        if(!useSizeCache){
            return
        }
        // While useDensityCache is on, this returns the first real size ever read, so the refresh
        // keeps that size.
        val size = getRealScreenSize(context)
        screenSizeCache = Size(size.x,size.y)

        InfraLog.instance.debug("anr_opt","updateScreenSizeCache [${screenSizeCache.width}, ${screenSizeCache.height}]")

        val dm = getDisplayMetrics4(context)
        appSizeCache = Size(dm.widthPixels,dm.heightPixels)

        InfraLog.instance.debug("anr_opt","updateAppSizeCache [${appSizeCache.width}, ${appSizeCache.height}]")
    }

    fun getRealScreenSize(context: Context):Point {
        val point: Point
        // Caching here follows the density switch, not useSizeCache: once cachedRealSize is
        // filled, every later call returns it.
        if (useDensityCache){
            if (cachedRealSize == null) {
                cachedRealSize = Point()

                (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager)
                    .defaultDisplay
                    .getRealSize(cachedRealSize!!)
            }
            point = cachedRealSize!!
        }else{
            point = Point()
            (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager)
                .defaultDisplay
                .getRealSize(point)
        }
        return point
    }
}

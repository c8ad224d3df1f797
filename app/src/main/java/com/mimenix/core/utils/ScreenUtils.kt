/*
 * Reports screen, status bar and navigation bar sizes in pixels, and returns 0 whenever the
 * context is null. The navigation bar height depends on a brand-specific system setting: the brand
 * string is matched by substring, the first matching brand picks which setting is read, and only a
 * reading of 0 lets the framework dimension through. Real screen dimensions come from the
 * display's real metrics, falling back to resource display metrics when those read zero. The
 * get-prefixed methods are plain aliases of the others.
 */
package com.mimenix.core.utils

import android.content.Context
import android.os.Build
import android.provider.Settings
import android.util.DisplayMetrics
import android.view.WindowManager
import java.util.Locale

object ScreenUtils {

    /**
     * The brand flags below read this field once, on first access, so assigning it later does not
     * change the detection result.
     */
    @JvmField
    var brand: String = Build.BRAND.lowercase(Locale.getDefault())
    private val xiaomiLazy: Boolean by lazy { brand.contains("xiaomi") }
    private val onePlusLazy: Boolean by lazy { brand.contains("oneplus") }
    private val vivoLazy: Boolean by lazy { brand.contains("vivo") }
    /**
     * Both "oppo" and "realme" brands take the Oppo path, so either one reads the
     * hide_navigationbar_enable setting.
     */
    private val oppoLazy: Boolean by lazy { brand.contains("oppo") || brand.contains("realme") }
    private val huaweiLazy: Boolean by lazy { brand.contains("huawei") || brand.contains("honor") }
    private val samsungLazy: Boolean by lazy { brand.contains("samsung") }
    private val googleLazy: Boolean by lazy { brand.contains("google") }

    private val navigationModeKey = "navigation_mode"
    private val buttonsShowOnScreenNavkeys = "buttons_show_on_screen_navkeys"
    private val navigationGestureOnKey = "navigation_gesture_on"
    private val hideNavigationBarEnableKey = "hide_navigationbar_enable"
    private val forceFsgNavBarKey = "force_fsg_nav_bar"
    private val navigationbarIsMin = "navigationbar_is_min"
    private val navigationbarTriggerMode = "navigationbar_trigger_mode"

    private fun isXiaomi(): Boolean = xiaomiLazy
    private fun isOnePlus(): Boolean = onePlusLazy
    private fun isVivo(): Boolean = vivoLazy
    private fun isOppo(): Boolean = oppoLazy
    private fun isHuawei(): Boolean = huaweiLazy
    private fun isSamsung(): Boolean = samsungLazy
    private fun isGoogle(): Boolean = googleLazy

    private fun forceFsgNavBar(context: Context) =
        Settings.Secure.getInt(context.contentResolver, forceFsgNavBarKey, 0)

    private fun navigationGestureOn(context: Context) =
        Settings.Secure.getInt(context.contentResolver, navigationGestureOnKey, 0)

    /**
     * A mode of 2 combined with a nonzero on-screen navkeys setting is reported as 0. For example,
     * mode 2 with navkeys 1 gives 0, so the navigation bar height is returned.
     */
    private fun navigationMode(context: Context): Int {
        val mode = Settings.Secure.getInt(context.contentResolver, navigationModeKey, 0)
        // 导航模式为2且显示屏幕导航键时视为0
        return if (mode == 2 &&
            Settings.Secure.getInt(context.contentResolver, buttonsShowOnScreenNavkeys, 0) != 0
        ) {
            0
        } else {
            mode
        }
    }

    private fun hideNavigationBarEnable(context: Context): Int {
        // Below API 17 this reports 0, which counts as a visible bar.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            Settings.Global.getInt(context.contentResolver, hideNavigationBarEnableKey, 0)
        } else {
            0
        }
    }

    private fun navigationBarIsMin(context: Context): Int {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            Settings.Global.getInt(context.contentResolver, navigationbarIsMin, 0)
        } else {
            0
        }
    }

    private fun navigationBarTriggerMode(context: Context): Int {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            Settings.Global.getInt(context.contentResolver, navigationbarTriggerMode, 0)
        } else {
            0
        }
    }

    /**
     * The default isHeight = true selects the height, while realScreenWidth passes false.
     */
    fun realScreenHeight(context: Context?) = getRealScreenDimension(context)

    fun realScreenWidth(context: Context?) = getRealScreenDimension(context, false)

    /**
     * A null context, resources or metrics anywhere in the chain yields 0.
     */
    fun screenHeight(context: Context?): Int =
        context?.resources?.displayMetrics?.heightPixels ?: 0

    fun screenWidth(context: Context?): Int =
        context?.resources?.displayMetrics?.widthPixels ?: 0

    fun getScreenHeight(context: Context?): Int = screenHeight(context)

    fun getScreenWidth(context: Context?): Int = screenWidth(context)

    fun getNavigationBarHeight(context: Context?): Int = navigationBarHeight(context)

    fun navigationBarHeight(context: Context?): Int {
        if (context == null) {
            return 0
        }
        // Any nonzero state hides the height. This includes -1 for unrecognised brands, so those
        // devices always get 0.
        val state = getNavigationBarState(context)
        return if (state != 0) {
            0
        } else {
            // getIdentifier returns 0 when the framework has no such dimension, and the check
            // below turns that into a height of 0.
            val result = context.resources.getIdentifier("navigation_bar_height", "dimen", "android")
            if (result > 0) {
                context.resources.getDimensionPixelSize(result)
            } else {
                0
            }
        }
    }

    fun getStatusBarHeight(context: Context?): Int = statusBarHeight(context)

    fun statusBarHeight(context: Context?): Int {
        if (context == null) {
            return 0
        }
        // This reads the framework dimension the same way as the navigation bar, but with no
        // brand-specific check.
        val result = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (result > 0) {
            context.resources.getDimensionPixelSize(result)
        } else {
            0
        }
    }

    /**
     * 获取虚拟按键是否开启
     */
    private fun getNavigationBarState(context: Context): Int {
        // Brands are tested in this order and the first match wins. Settings.getInt falls back to
        // 0 for a missing key, so a missing setting counts as a visible bar. Google devices always
        // report 0, meaning visible.
        return if (isOnePlus()) {
            navigationMode(context)
        } else if (isXiaomi()) {
            forceFsgNavBar(context)
        } else if (isVivo()) {
            navigationGestureOn(context)
        } else if (isOppo()) {
            hideNavigationBarEnable(context)
        } else if (isHuawei()) {
            navigationBarIsMin(context)
        } else if (isSamsung()) {
            navigationBarTriggerMode(context)
        } else if (isGoogle()) {
            // 谷歌
            0
        } else {
            // 其余
            -1
        }
    }

    private fun getRealScreenDimension(context: Context?, isHeight: Boolean = true): Int {
        if (context == null) {
            return 0
        }
        val windowManager =
            context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val display = windowManager.defaultDisplay
        val displayMetrics = DisplayMetrics()
        // Below API 17 the metrics object stays all zero, so the fallback below takes over.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            display.getRealMetrics(displayMetrics)
        }
        return if (isHeight) {
            // If the real metrics read 2400 for height, that value is returned. If they read 0,
            // the resource display metrics height is returned instead.
            if (displayMetrics.heightPixels == 0) {
                screenHeight(context)
            } else displayMetrics.heightPixels
        } else {
            if (displayMetrics.widthPixels == 0) {
                screenWidth(context)
            } else displayMetrics.widthPixels
        }
    }
}

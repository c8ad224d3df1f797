/*
 * Handles device-specific status bar work: measuring its height, detecting whether dark status-bar
 * icons can be requested, and changing window flags. The height and each capability check are
 * computed lazily once and then cached for the life of the process. setStatusBarLightMode first
 * tries the vendor paths (MIUI, then Meizu) through reflection and then applies the standard
 * Android M flag. Reflection failures are swallowed, so the vendor helpers report only success or
 * failure.
 */
package com.mimenix.infrastructure.util

import android.app.Activity
import android.os.Build
import android.text.TextUtils
import android.view.View
import android.view.Window
import android.view.WindowManager
import com.mimenix.infrastructure.base.ModuleCommon
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader

object SystemUtils {

    /**
     * Pixel height, resolved on first access. The internal dimen id is read by reflection; any
     * exception falls back to the public identifier lookup, then to a dp estimate. Both branches
     * assign, so -1 is never returned.
     */
    private val statusBarHeightLazy by lazy {
        var statusBarHeight = -1
        try {
            val clazz = Class.forName("com.android.internal.R\$dimen")
            val `object` = clazz.newInstance()
            val height = clazz.getField("status_bar_height")[`object`].toString().toInt()
            statusBarHeight =
                ModuleCommon.instance.getApplication().resources.getDimensionPixelSize(height)
        } catch (e: Exception) {
            val resourceId = ModuleCommon.instance.getApplication().resources.getIdentifier(
                "status_bar_height", "dimen", "android"
            )
            statusBarHeight = if (resourceId > 0) {
                ModuleCommon.instance.getApplication().resources.getDimensionPixelSize(resourceId)
            } else {
                // 24dp from Lollipop on, 25dp below, converted to pixels by SizeUtil.
                SizeUtil.dpToPx(if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) 24f else 25f)
            }
        }
        statusBarHeight
    }

    /**
     * Stays false unless Build.DISPLAY is non-empty and contains "Flyme"; the first
     * space-separated token that matches sets true and ends the loop.
     */
    private val flymeV4OrAboveLazy by lazy {
        var isFlymeV4OrAbove = false
        val display = Build.DISPLAY
        if (!TextUtils.isEmpty(display)) {
            if (display.contains("Flyme")) {
                val displays = display.split(" ")
                for (compile in displays) {
                    if (compile.matches("".toRegex())) {
                        isFlymeV4OrAbove = true
                        break
                    }
                }
            }
        }
        isFlymeV4OrAbove
    }

    /**
     * False at once on non-MIUI devices; otherwise the property must parse as an integer of at
     * least 4, and an unparsable value leaves false.
     */
    private val miuiV6OrAboveLazy by lazy {
        var isMiuiV6OrAbove = false
        if (!com.lm.components.utils.DeviceUtils.isMiui) {
            isMiuiV6OrAbove
        } else {
            val miuiVersion: String? = getSystemProperty("")
            if (!miuiVersion.isNullOrEmpty()) {
                try {
                    isMiuiV6OrAbove = miuiVersion.toInt() >= 4
                } catch (ignore: Exception) {
                }
            }
            isMiuiV6OrAbove
        }
    }

    private val androidMOrAboveLazy by lazy {
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
    }

    private fun isFlymeV4OrAbove() = flymeV4OrAboveLazy

    private fun isMIUIV6OrAbove() = miuiV6OrAboveLazy

    private fun isAndroidMOrAbove() = androidMOrAboveLazy

    /**
     * Cached after the first call, so later resource or configuration changes are not reflected.
     */
    fun getStatusBarHeight() = statusBarHeightLazy

    fun isStatusBarDarkModeSupported(): Boolean {
        // Because the M check alone suffices, this is always true on API 23 and above.
        return isMIUIV6OrAbove() || isFlymeV4OrAbove() || isAndroidMOrAbove()
    }

    fun makeStatusBarTransparent(activity: Activity) {
        activity.window?.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        // Zero is a fully transparent ARGB color.
        activity.window?.statusBarColor = 0
    }

    /**
     * Starts getprop as a separate process and returns only the first output line, or null when
     * there is no output or an IOException occurs. The reader is closed in finally either way.
     */
    fun getSystemProperty(name: String): String? {
        var reader: BufferedReader? = null
        var line: String? = null
        try {
            val prop = Runtime.getRuntime()
                .exec("getprop $name")
            reader = BufferedReader(
                InputStreamReader(prop.inputStream),
                1024
            )
            line = reader.readLine()
        } catch (ioException: IOException) {
        } finally {
            try {
                reader?.close()
            } catch (ioException: IOException) {
            }
        }
        return line
    }

    fun setFullScreenLayout(activity: Activity) {
        val window = activity.window
        window?.clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN)
        // Adds the layout flags on top of the existing visibility bits, so content can lay out
        // behind the status bar. Nothing is set when the window or decorView is null.
        val visibility =
            activity.window?.decorView?.systemUiVisibility?.let {
                it or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            }
        if (visibility != null) {
            activity.window?.decorView?.systemUiVisibility = visibility
        }
    }

    /**
     * Reads the static dark-icon bit and sets or clears it in the flags field of the window
     * attributes. Reassigning attributes makes the window apply the change. Any reflection failure
     * returns false and leaves the attributes untouched.
     */
    private fun setMeizuStatusBarDark(window: Window, dark: Boolean): Boolean {
        var result = false
        try {
            val lp = window.attributes
            val darkFlag = WindowManager.LayoutParams::class.java
                .getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON")
            val meizuFlags = WindowManager.LayoutParams::class.java
                .getDeclaredField("")
            darkFlag.isAccessible = true
            meizuFlags.isAccessible = true
            val darkFlagValue = darkFlag.getInt(null)
            var value = meizuFlags.getInt(lp)
            value = if (dark) {
                value or darkFlagValue
            } else {
                // Example: with the bit 0x200 and flags 0x210, this gives 0x010, so only that bit
                // is cleared.
                value and darkFlagValue.inv()
            }
            meizuFlags.setInt(lp, value)
            window.attributes = lp
            result = true
        } catch (e: Exception) {
        }

        return result
    }

    /**
     * Calls the window's setExtraFlags(value, mask) by reflection. Dark passes the flag as both
     * value and mask, which sets it. Light passes 0 with the flag as mask, which clears it. Fails
     * with false if the MIUI class or method is absent.
     */
    private fun setMiuiStatusBarDark(window: Window, dark: Boolean): Boolean {
        var result = false
        try {
            val clazz = window.javaClass
            val layoutParams = Class.forName("android.view.MiuiWindowManager\$LayoutParams")
            val field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE")
            // The field is read as static, so the object argument plays no part.
            val darkModeFlag = field.getInt(layoutParams)
            val extraFlagField = clazz.getMethod(
                "setExtraFlags", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
            )
            if (dark) {
                extraFlagField.invoke(
                    window, darkModeFlag, darkModeFlag
                )
            } else {
                extraFlagField.invoke(window, 0, darkModeFlag)
            }
            result = true
        } catch (e: Exception) {
        }
        return result
    }

    /**
     * Dark means dark icons. Vendor flags are attempted first, then on M and above the standard
     * flag is applied as well.
     */
    fun setStatusBarLightMode(
        window: Window,
        dark: Boolean
    ) {
        // The Meizu flag is only tried when the MIUI flag could not be applied
        if (!(isMIUIV6OrAbove() && setMiuiStatusBarDark(window, dark)) && isFlymeV4OrAbove()) {
            setMeizuStatusBarDark(window, dark)
        }
        if (isAndroidMOrAbove()) {
            val flags =
                window.decorView.systemUiVisibility
            // True ORs in LIGHT_STATUS_BAR; false ANDs with its inverse, clearing only that bit
            // and keeping the other visibility flags.
            if (dark) {
                window.decorView.systemUiVisibility =
                    flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            } else {
                window.decorView.systemUiVisibility =
                    flags and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
            }
        }
    }
}

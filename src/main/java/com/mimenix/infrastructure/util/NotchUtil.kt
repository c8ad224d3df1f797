/*
 * Detects whether the screen has a notch or cutout and how tall it is, then pushes views down by
 * that height through a top margin or top padding. Each detection path runs at most once and
 * stores its answer in a pair of fields on this singleton, so later calls get the stored value
 * until resetCache clears the flags. hasNotch combines the vendor checks, the generic cutout check
 * and the Android P insets check, and getNotchHeight measures only when hasNotch is true.
 * applyNotchMargin and applyNotchPadding apply that height and, for an Activity context, watch the
 * decor view size so they can reset the caches and recompute.
 */
package com.mimenix.infrastructure.util

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.mimenix.infrastructure.api.IActivityWrapper
import com.mimenix.infrastructure.log.InfraLog
import kotlin.math.abs

@Suppress("NewApi")
object NotchUtil {
    /**
     * Set once getNotchHeight has measured; cleared by resetCache, or when a cutout read fails
     * with -1.
     */
    private var notchSizeCached = false
    private var cachedNotchHeight = 0
    /**
     * True when the last API-level cutout read gave a positive top size; while false on a cutout
     * device, cached reads refresh from the status bar height.
     */
    private var cutoutSizeMeasured = false

    @JvmStatic
    fun resetCache() {
        notchSizeCached = false
        androidPChecked = false
        huaweiChecked = false
        oppoChecked = false
        vivoChecked = false
        cutoutChecked = false
        miuiChecked = false
    }

    private var huaweiChecked: Boolean = false
    private var huaweiHasNotch: Boolean = false

    @JvmStatic
    fun hasHuaweiNotch(context: Context?): Boolean {
        if (context == null) return false
        // The checked flag is set before the work, so a failed reflective call still counts as
        // checked and the false default is returned from then on.
        if (huaweiChecked) return huaweiHasNotch
        huaweiChecked = true
        if (!DeviceUtils.isEMUI()) return false
        try {
            // The vendor class is loaded by name through the context's class loader and its method
            // is invoked reflectively, so any lookup or cast failure lands in the catch.
            val clazz = context.classLoader.loadClass("com.huawei.android.util.HwNotchSizeUtil")
            val method = clazz.getMethod("hasNotchInScreen")
            huaweiHasNotch = method.invoke(clazz) as Boolean
        } catch (e: Exception) {
            InfraLog.error("MayaNotchUtil", "Failed to check notch screen for Huawei phones.", e)
        }
        return huaweiHasNotch
    }

    private var oppoChecked: Boolean = false
    private var oppoHasNotch: Boolean = false

    @JvmStatic
    fun hasOppoNotch(context: Context?): Boolean {
        // Unlike hasHuaweiNotch, a null context does not return early; the safe calls yield false
        // and the check is still marked done.
        if (oppoChecked) return oppoHasNotch
        oppoChecked = true
        if (!DeviceUtils.isColorOS()) return false
        oppoHasNotch = context?.packageManager?.hasSystemFeature("com.oppo.feature.screen.heteromorphism") ?: false
        return oppoHasNotch
    }

    private var vivoChecked: Boolean = false
    private var vivoHasNotch: Boolean = false

    @JvmStatic
    fun hasVivoNotch(): Boolean {
        if (vivoChecked) return vivoHasNotch
        vivoChecked = true
        if (!DeviceUtils.isFuntouchOS()) return false
        try {
            val ftFeatureClazz = Class.forName("android.util.FtFeature")
            val method = ftFeatureClazz.getDeclaredMethod("isFeatureSupport", Int::class.java)
            // The integer argument is passed as is to the vendor feature query; any exception
            // leaves the stored result false.
            vivoHasNotch = method.invoke(ftFeatureClazz, 0x00000020) as Boolean
        } catch (e: Exception) {
            InfraLog.error("MayaNotchUtil", "Failed to check notch screen for VIVO phones.", e)
        }
        return vivoHasNotch
    }

    private var cutoutChecked = false
    private var cutoutFlag = false

    @JvmStatic
    fun hasNotchOnDevice(): Boolean {
        if (cutoutChecked) return cutoutFlag
        cutoutChecked = true
        cutoutFlag = DeviceUtils.hasCutout()
        return cutoutFlag
    }

    private var miuiChecked: Boolean = false
    private var miuiHasNotch: Boolean = false

    @JvmStatic
    fun hasMiuiNotch(): Boolean {
        if (miuiChecked) return miuiHasNotch
        miuiChecked = true
        if (!DeviceUtils.isMIUI()) return false
        // Reads the system property with a default of 0; only a value of exactly 1 counts as a
        // notch.
        val result = SystemPropertiesProxy().getInt("ro.miui.notch", 0)
        miuiHasNotch = result == 1
        return miuiHasNotch
    }

    @JvmStatic
    fun hasNotch(context: Context?): Boolean {
        if (context == null) return false
        // The non-short-circuit or runs every check, so each one caches its result even after an
        // earlier one returned true.
        val result = hasHuaweiNotch(context) or
                hasOppoNotch(context) or
                hasVivoNotch() or
                hasMiuiNotch() or
                hasNotchOnDevice()
        // hasNotchAndroidP needs an Activity; for other contexts getActivity gives null, and that
        // check then returns false without caching.
        return result or hasNotchAndroidP(getActivity(context))
    }

    private fun getActivity(context: Context?): Activity? {
        if (context == null) {
            return null
        }
        // Only an Activity or an IActivityWrapper yields an activity; every other context, wrapper
        // or not, is logged and gives null.
        return when (context) {
            is Activity -> {
                context
            }
            is IActivityWrapper -> {
                context.activity
            }
            is ContextWrapper -> {
                InfraLog.info("ViewUtils", "find non-ContextWrapper in view: $context")
                null
            }
            else -> {
                InfraLog.info("ViewUtils", "find non-ContextWrapper in view: $context")
                null
            }
        }
    }

    @JvmStatic
    private fun getHuaweiNotchSize(context: Context): IntArray {
        // On failure returns {0, 0}, so the height read at index 1 becomes 0.
        return try {
            val clazz = context.classLoader.loadClass("com.huawei.android.util.HwNotchSizeUtil")
            val method = clazz.getMethod("getNotchSize")
            method.invoke(clazz) as IntArray
        } catch (e: Exception) {
            InfraLog.error("MayaNotchUtil", "Failed to check notch screen for Huawei phones.", e)
            intArrayOf(0, 0)
        }
    }

    @JvmStatic
    fun getNotchHeight(context: Context?): Int {
        if (context == null) return 0
        // Without a notch the result is 0 and the cache is not touched.
        if (!hasNotch(context)) return 0
        if (notchSizeCached) {
            // Even when cached, a device with a cutout re-reads the status bar height unless a
            // cutout size was measured, so it follows status bar changes.
            if (DeviceUtils.hasCutout() && !cutoutSizeMeasured)
                cachedNotchHeight = ScreenUtils.getStatusBarHeight(context)
            return cachedNotchHeight
        }
        notchSizeCached = true
        // Sources are applied in order and a later match overwrites an earlier one: an EMUI device
        // for which hasCutout is also true ends with the status bar height, and a positive API
        // cutout size below overrides all of them.
        if (DeviceUtils.isEMUI()) {
            cachedNotchHeight = getHuaweiNotchSize(context)[1]
        }
        if (DeviceUtils.isColorOS()) {
            cachedNotchHeight = 80
        }
        if (DeviceUtils.isFuntouchOS() || DeviceUtils.isMIUI() || DeviceUtils.hasCutout()) {
            cachedNotchHeight = ScreenUtils.getStatusBarHeight(context)
        }

        // A size of -1 means the cutout could not be read yet, so the cache stays invalid
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // For example safeInsetTop 96 and safeInsetBottom 0 give 96, which replaces the
            // earlier value; a size of 0 keeps the earlier value and leaves cutoutSizeMeasured
            // false.
            val size = getDisplayCutoutSize(getActivity(context))[1]
            cutoutSizeMeasured = size > 0
            if (size > 0) {
                cachedNotchHeight = size
            }
            if (size == -1) notchSizeCached = false
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val size = getRootInsetsCutoutSize(getActivity(context))[1]
            cutoutSizeMeasured = size > 0
            if (size > 0) {
                cachedNotchHeight = size
            }
            if (size == -1) notchSizeCached = false
        }

        return cachedNotchHeight
    }

    private var androidPChecked = false
    private var androidPHasNotch = false

    @JvmStatic
    fun hasNotchAndroidP(activity: Activity?): Boolean {
        // The stored answer is returned before the null check, so once checked, every caller, even
        // one passing null, gets the same value.
        if (androidPChecked) return androidPHasNotch
        if (activity == null) return false
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            androidPChecked = true
            return false
        }
        val attributes = activity.window?.attributes
        // When the window does not lay out into the short-edge cutout area, the previous value is
        // returned without setting the checked flag, so a later call made after the mode is set
        // runs the check.
        if (attributes != null && attributes.layoutInDisplayCutoutMode and WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES == 0) {
            InfraLog.warn("MayaNotchUtil", "You should set LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES flag before calling hasNotchInScreenInAndroidP")
            return androidPHasNotch
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // A missing cutout or missing insets returns false without caching, so the next call
            // tries again.
            if (activity.windowManager.defaultDisplay?.cutout == null) {
                InfraLog.warn("MayaNotchUtil", "cutout is currently null.")
                return false
            }
        }
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.P) {
            if (activity.window.decorView.rootWindowInsets == null) {
                InfraLog.warn("MayaNotchUtil", "RootWindowInsets is currently null.")
                return false
            }
        }

        try {
            val top = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                activity.windowManager.defaultDisplay?.cutout?.safeInsetTop
            } else {
                activity.window?.decorView?.rootWindowInsets?.displayCutout?.safeInsetTop
            }

            // A null top leaves androidPHasNotch at its previous value, while the check is still
            // marked done.
            top?.let {
                androidPHasNotch = if (top > 0) true else false
            }
            androidPChecked = true
        } catch (throwable: Throwable) {
            InfraLog.error("MayaNotchUtil", "hasNotchInScreenInAndroidP", throwable)
        }
        return androidPHasNotch
    }

    /**
     * Returns {left, top} as the absolute difference of opposite safe insets: top 96 and bottom 0
     * give 96, while top and bottom both 40 give 0. A null activity or a level below P gives {0,
     * 0}; an exception gives {-1, -1}, which getNotchHeight treats as not cached.
     */
    private fun getRootInsetsCutoutSize(activity: Activity?): IntArray {
        var left = 0
        var top = 0
        if (activity != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            try {
                val attributes = activity.window?.attributes
                if (attributes != null && attributes.layoutInDisplayCutoutMode and WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES == 0) {
                    InfraLog.warn("MayaNotchUtil", "You should set LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES flag before calling hasNotchInScreenInAndroidP")
                }
                val safeInsetTop = activity.window?.decorView?.rootWindowInsets?.displayCutout?.safeInsetTop ?: 0
                val safeInsetBottom = activity.window?.decorView?.rootWindowInsets?.displayCutout?.safeInsetBottom ?: 0
                val safeInsetLeft = activity.window?.decorView?.rootWindowInsets?.displayCutout?.safeInsetLeft ?: 0
                val safeInsetRight = activity.window?.decorView?.rootWindowInsets?.displayCutout?.safeInsetRight ?: 0
                left = abs(safeInsetLeft - safeInsetRight)
                top = abs(safeInsetTop - safeInsetBottom)
            } catch (e: Throwable) {
                InfraLog.error("", "", e)
                top = -1
                left = -1
            }
        }
        return intArrayOf(left, top)
    }

    /**
     * Same {left, top} computation as getRootInsetsCutoutSize, but read from the Display's cutout;
     * there is no SDK check here, and getNotchHeight calls it only on Q and above.
     */
    private fun getDisplayCutoutSize(activity: Activity?): IntArray {
        var left = 0
        var top = 0
        if (activity != null) {
            try {
                val attributes = activity.window?.attributes
                if (attributes != null && attributes.layoutInDisplayCutoutMode and WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES == 0) {
                    InfraLog.warn("MayaNotchUtil", "You should set LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES flag before calling hasNotchInScreenInAndroidP")
                }
                val cutout = activity.windowManager.defaultDisplay?.cutout
                val safeInsetTop = cutout?.safeInsetTop ?: 0
                val safeInsetBottom = cutout?.safeInsetBottom ?: 0
                val safeInsetLeft = cutout?.safeInsetLeft ?: 0
                val safeInsetRight = cutout?.safeInsetRight ?: 0

                left = abs(safeInsetLeft - safeInsetRight)
                top = abs(safeInsetTop - safeInsetBottom)
            } catch (throwable: Throwable) {
                InfraLog.error("", "", throwable)
                top = -1
                left = -1
            }
        }
        return intArrayOf(left, top)
    }


    /**
     * The listener is added at once if the view is already attached, then removed on detach and
     * added again on reattach, so it lives only while the view is on screen.
     */
    private fun bindDecorListener(view: View, decorView: View, listener: View.OnLayoutChangeListener) {
        if (view.isAttachedToWindow) decorView.addOnLayoutChangeListener(listener)
        view.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                decorView.addOnLayoutChangeListener(listener)
            }

            override fun onViewDetachedFromWindow(v: View) {
                decorView.removeOnLayoutChangeListener(listener)
            }
        })
    }

    /**
     * The original top margin is captured once, so each recomputation adds the notch height to it
     * instead of stacking heights. Only MarginLayoutParams can be adjusted.
     */
    fun applyNotchMargin(view: View, isFullStatusBar: Boolean) {
        val context = view.context
        val layoutParams = view.layoutParams
        if (layoutParams is ViewGroup.MarginLayoutParams) {
            val originTopMargin = layoutParams.topMargin
            if (hasNotch(context)) {
                layoutParams.topMargin = originTopMargin + getNotchHeight(context)
            }
            if (context is Activity && isFullStatusBar) {
                bindDecorListener(view, context.window.decorView, View.OnLayoutChangeListener { v2, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom ->
                    if (right - left != oldRight - oldLeft || bottom - top != oldBottom - oldTop) {
                        // The caches are cleared so detection and measurement run again under the
                        // new size.
                        resetCache()
                        if (hasNotch(context)) {
                            layoutParams.topMargin = originTopMargin + getNotchHeight(context)
                        }
                        else{
                            layoutParams.topMargin = originTopMargin

                        }
                        // The layout params were changed in place, so a new layout pass must be
                        // requested for the margin to take effect.
                        view.requestLayout()

                    }
                })
            }
        } else {
            InfraLog.warn("MayaNotchUtil", "layoutParams is not ViewGroup.MarginLayoutParams")
        }
    }

    /**
     * Always attaches the size listener when the context is an Activity.
     */
    fun addNotchMargin(view: View) {
        applyNotchMargin(view, true)
    }

    @Deprecated("Use addNotchMargin instead", ReplaceWith("this.addNotchMargin(view)"))
    fun addNotchPadding(view: View) {
        applyNotchPadding(view, true)
    }

    /**
     * The original top padding is captured once, so recomputation adds the notch height to it
     * rather than to an already padded value; unlike applyNotchMargin, this works with any layout
     * params.
     */
    fun applyNotchPadding(view: View, isFullStatusBar: Boolean) {
        val context = view.context
        val originPadding = view.paddingTop
        if (hasNotch(context)) {
            view.setPadding(view.paddingLeft, originPadding + getNotchHeight(context), view.paddingRight, view.paddingBottom)
        }
        if (context is Activity && isFullStatusBar) {
            bindDecorListener(view, context.window.decorView, View.OnLayoutChangeListener { v2, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom ->
                if (right - left != oldRight - oldLeft || bottom - top != oldBottom - oldTop) {
                    resetCache()
                    if (hasNotch(context)) {
                        view.setPadding(view.paddingLeft, originPadding + getNotchHeight(context), view.paddingRight, view.paddingBottom)
                    }
                    else{
                        view.setPadding(view.paddingLeft, originPadding, view.paddingRight, view.paddingBottom)
                    }

                }
            })
        }
    }
}

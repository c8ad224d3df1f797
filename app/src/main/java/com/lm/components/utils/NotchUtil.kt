/*
 * Decides whether the screen has a notch or cutout by combining several vendor-specific probes
 * with the platform's display-cutout data, and reports cutout inset sizes. hasNotch is the entry
 * point and calls every probe. Each probe keeps a pair of companion flags, one saying it has run
 * and one holding its answer, so later calls return the cached answer without probing again. Every
 * method first lets patchRedirect supply the result through PatchProxy.a, and runs its own logic
 * only when that dispatch does not handle the call. hasFtNotch relies on getCutoutInsets, and
 * hasMiuiNotch reads an integer system property through getSystemPropertyInt.
 */
package com.lm.components.utils

import android.app.Activity
import android.content.Context
import android.os.Build
import android.text.TextUtils
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.mimenix.kv.keva.KevaSpAopHook
import java.lang.reflect.InvocationTargetException

class NotchUtil {
    companion object {
        /**
         * When this is non-null, each method passes its call to PatchProxy.a first and returns the
         * dispatched value whenever the returned object's a flag is set.
         */
        @JvmField
        var patchRedirect: ChangeQuickRedirect? = null

        /**
         * Each xxxChecked flag below is set once its probe has run, and its xxxNotch partner then
         * holds the answer given to later callers; both start false.
         */
        @JvmField
        var miuiNotch = false
        @JvmField
        var miuiChecked = false

        @JvmField
        var ftChecked = false
        @JvmField
        var ftNotch = false

        @JvmField
        var oppoNotch = false
        @JvmField
        var oppoChecked = false

        @JvmField
        var huaweiNotch = false
        @JvmField
        var huaweiChecked = false

        @JvmField
        var onePlusNotch = false
        @JvmField
        var onePlusChecked = false

        @JvmField
        var resourceNotch = false
        @JvmField
        var resourceChecked = false

        @JvmField
        var androidPNotch = false
        @JvmField
        var androidPChecked = false

        fun hasNotch(context: Context?): Boolean {
            if (patchRedirect != null) {
                val dispatch = PatchProxy.a(context, this, patchRedirect, false, 143701)
                if (dispatch.a){
                    return dispatch.e
                }
            }
            // A null context gives false without running or caching any probe.
            context ?: return false
            // The infix or on Boolean does not short-circuit, so every probe runs and fills its
            // cache even after an earlier probe returns true.
            return hasHuaweiNotch(context) or hasOppoNotch(context) or hasFtNotch(context) or hasMiuiNotch(context) or hasOnePlusNotch(
                context
            ) or hasResourceNotch(context) or hasNotchInsets(context.activity)
        }

        fun hasOppoNotch(context: Context?): Boolean {
            if (patchRedirect != null) {
                val dispatch = PatchProxy.a(context, this, patchRedirect, false, 143708)
                if (dispatch.a){
                    return dispatch.e
                }
            }
            if (oppoChecked) return oppoNotch
            // The checked flag is set before the device test, so on non-matching devices the
            // cached false is returned from then on.
            oppoChecked = true
            if (!DeviceUtils.isOppo) return false
            oppoNotch =
                context?.packageManager?.hasSystemFeature("com.oppo.feature.screen.heteromorphism")
                    ?: false
            return oppoNotch
        }

        fun hasMiuiNotch(context: Context): Boolean {
            if (patchRedirect != null) {
                val dispatch = PatchProxy.a(context, this, patchRedirect, false, 143695)
                if (dispatch.a){
                    return dispatch.e
                }
            }
            if (miuiChecked) return miuiNotch
            miuiChecked = true
            if (!DeviceUtils.isMiuiXiaomiRedMi()) return false
            // The property must equal exactly 1; a missing property reads as the default 0 and
            // gives false.
            miuiNotch = getSystemPropertyInt("ro.miui.notch", context) == 1
            return miuiNotch
        }

        fun hasHuaweiNotch(context: Context?): Boolean {
            if (patchRedirect != null) {
                val dispatch = PatchProxy.a(context, this, patchRedirect, false, 143710)
                if (dispatch.a){
                    return dispatch.e
                }
            }
            context ?: return false
            if (huaweiChecked) return huaweiNotch
            huaweiChecked = true
            if (!DeviceUtils.isHuawei) return false
            // The helper class is found by name through reflection; if it is absent or the call
            // fails, the error is swallowed and huaweiNotch stays false.
            try {
                val HwNotchSizeUtil = context.classLoader.loadClass("com.huawei.android.util.HwNotchSizeUtil")
                huaweiNotch = HwNotchSizeUtil.getMethod("hasNotchInScreen").invoke(HwNotchSizeUtil) as Boolean
            } catch (e: Exception) {
            }catch (e: Throwable) {
            }
            return huaweiNotch
        }

        fun hasOnePlusNotch(context: Context?): Boolean {
            if (patchRedirect != null) {
                val dispatch = PatchProxy.a(context, this, patchRedirect, false, 143697)
                if (dispatch.a){
                    return dispatch.e
                }
            }
            if (onePlusChecked) return onePlusNotch
            onePlusChecked = true
            if (!DeviceUtils.isOnePlus) return false
            // Only these exact model strings, compared ignoring case, count as notched; any other
            // model from the same vendor gives false.
            onePlusNotch =
                "ONEPLUS A6000".equals(Build.MODEL, ignoreCase = true) ||
                "ONEPLUS A6010".equals(Build.MODEL, ignoreCase = true) ||
                "IN2010".equals(Build.MODEL, ignoreCase = true) ||
                "IN2020".equals(Build.MODEL, ignoreCase = true) ||
                "KB2000".equals(Build.MODEL, ignoreCase = true)
            return onePlusNotch
        }

        fun hasResourceNotch(context: Context?): Boolean {
            if (patchRedirect != null) {
                val dispatch = PatchProxy.a(context, this, patchRedirect, false, 143706)
                if (dispatch.a){
                    return dispatch.e
                }
            }
            if (resourceChecked) return resourceNotch
            resourceChecked = true
            if (!DeviceUtils.isAndroidP()) return false
            //通过读取资源文件获取p系统判断是否有刘海
            try {
                // A null context returns the unchanged false while resourceChecked is already
                // true, so later calls also get false.
                context ?: return resourceNotch
                // getIdentifier returns 0 when the framework has no such string, and any non-empty
                // value is taken as describing a built-in cutout.
                val resourceId =
                    context.resources.getIdentifier("config_mainBuiltInDisplayCutout", "string", "android")
                val resString = if (resourceId > 0) context.resources.getString(resourceId) else null
                resourceNotch = resString != null && !TextUtils.isEmpty(resString)
            } catch (e: Exception) {
            }
            return resourceNotch
        }

        fun hasNotchInsets(activity: Activity?): Boolean {
            if (patchRedirect != null) {
                val dispatch = PatchProxy.a(activity, this, patchRedirect, false, 143700)
                if (dispatch.a){
                    return dispatch.e
                }
            }
            // Unlike the other probes, androidPChecked is set only once an answer is settled (SDK
            // below 28, a stored preference, or readable insets), so earlier attempts are repeated
            // on later calls.
            if (androidPChecked) return androidPNotch
            activity ?: return false
            if (Build.VERSION.SDK_INT < 28) {
                androidPChecked = true
                return false
            }
            // The answer is kept under "android_p" in the "notch_info" preferences, and a stored
            // value is reused ahead of inspecting the window.
            val sp = KevaSpAopHook.getSharedPreferences(activity, "notch_info", Context.MODE_PRIVATE)
            if (sp.contains("android_p")) {
                androidPChecked = true
                androidPNotch = sp.getBoolean("android_p", androidPNotch)
                return androidPNotch
            }
            val layoutInDisplayCutoutMode = activity.window?.attributes?.layoutInDisplayCutoutMode ?: 0
            // When bit 0x1 of the window's cutout mode is clear, the current value is returned
            // without being stored or cached.
            if (layoutInDisplayCutoutMode and 0x00000001 == 0) return androidPNotch
            activity.window.decorView.rootWindowInsets
            try {
                // The insets exist only once the decor view is attached. If they are null, nothing
                // is stored or cached, so a later call tries again.
                val insets = activity.window.decorView.rootWindowInsets ?: return androidPNotch
                // If the insets carry no displayCutout, androidPNotch keeps its previous value,
                // which is still stored and cached below.
                insets.displayCutout?.safeInsetTop?.let {
                    androidPNotch = it > 0
                }
                sp.edit().putBoolean("android_p", androidPNotch).apply()
                androidPChecked = true
            } catch (e: Throwable) {
                //ignore
            }
            return androidPNotch
        }

        /**
         * Returns two values: the absolute difference between the left and right safe insets, then
         * between top and bottom; for example, top 80 and bottom 0 with no side insets gives [0,
         * 80]. A null activity or an SDK below 28 gives [0, 0], and any throw, such as
         * rootWindowInsets being null, gives [-1, -1].
         */
        fun getCutoutInsets(activity: Activity?): IntArray {
            if (patchRedirect != null) {
                val dispatch = PatchProxy.a(activity, this, patchRedirect, false, 143704)
                if (dispatch.a){
                    return dispatch.b as IntArray
                }
            }
            activity ?: return intArrayOf(0, 0)

            if (Build.VERSION.SDK_INT >= 28) {
                try {
                    val layoutInDisplayCutoutMode = activity.window?.attributes?.layoutInDisplayCutoutMode ?: 0
                    val safeInsetTop = activity.window.decorView.rootWindowInsets.displayCutout?.safeInsetTop ?: 0
                    val safeInsetBottom = activity.window.decorView.rootWindowInsets.displayCutout?.safeInsetBottom ?: 0
                    val safeInsetLeft = activity.window.decorView.rootWindowInsets.displayCutout?.safeInsetLeft ?: 0
                    val safeInsetRight = activity.window.decorView.rootWindowInsets.displayCutout?.safeInsetRight ?: 0
                    return intArrayOf(Math.abs(safeInsetLeft - safeInsetRight), Math.abs(safeInsetTop - safeInsetBottom))
                } catch (e: Throwable) {
                    return intArrayOf(-1, -1)
                }

            }
            return intArrayOf(0, 0)
        }

        fun hasFtNotch(context: Context?): Boolean {
            if (patchRedirect != null) {
                val dispatch = PatchProxy.a(context, this, patchRedirect, false, 143693)
                if (dispatch.a){
                    return dispatch.e
                }
            }
            if (ftChecked) return ftNotch
            ftChecked = true
            if (!DeviceUtils.isFt()) return false
            try {
                val ftFeature = Class.forName("android.util.FtFeature")
                // The static isFeatureSupport(int) is looked up by reflection; a missing class or
                // method lands in the catch and ftNotch stays false.
                val method = ftFeature.getDeclaredMethod("isFeatureSupport", Int::class.javaPrimitiveType!!)
                ftNotch = method.invoke(ftFeature, 0x00000020) as Boolean
                // On SDK 28 and above the first feature answer is replaced by whether the
                // top-bottom inset difference is positive; the -1 failure value therefore counts
                // as no notch.
                if (Build.VERSION.SDK_INT >= 28) {
                    ftNotch = getCutoutInsets(context?.activity)[1] > 0
                }
                // A false result here gets a second chance through the other feature flag.
                if (!ftNotch) {
                    ftNotch = method.invoke(ftFeature, 0x00000008) as Boolean
                }
            } catch (e: Exception) {
            }

            return ftNotch
        }

        /**
         * Calls android.os.SystemProperties.getInt through reflection with default 0; the caught
         * reflection failures are printed and also yield 0.
         */
        private fun getSystemPropertyInt(key: String, context: Context): Int {
            if (patchRedirect != null) {
                val dispatch = PatchProxy.a(key, context, this, patchRedirect, false, 143698)
                if (dispatch.a){
                    return dispatch.g
                }
            }
            var intProp = 0
            try {
                val classLoader = context.classLoader
                val SystemProperties = classLoader.loadClass("android.os.SystemProperties")
                val getInt = SystemProperties.getMethod("getInt", String::class.java, Int::class.javaPrimitiveType)
                intProp = getInt.invoke(SystemProperties, key, 0) as Int
            } catch (e: ClassNotFoundException) {
                e.printStackTrace()
            } catch (e: NoSuchMethodException) {
                e.printStackTrace()
            } catch (e: IllegalAccessException) {
                e.printStackTrace()
            } catch (e: IllegalArgumentException) {
                e.printStackTrace()
            } catch (e: InvocationTargetException) {
                e.printStackTrace()
            }
            return intProp
        }
    }
}

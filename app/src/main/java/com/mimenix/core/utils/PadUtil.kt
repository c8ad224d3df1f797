/*
 * Decides whether the app should treat the device as a tablet and derives a layout scale from the
 * screen's short side in dp. During object initialization it reads the display once and, unless
 * isPadDevice reports true and the short side exceeds 400 dp, freezes the results into
 * StaticParams. After that, isPad, getSmallestWidthDp and interpolate use the frozen values, or
 * recompute from the current display when staticParams is null. The foldable flag is read lazily
 * from KvStorage, and isHwMultiWindow keeps a positive configuration match for the rest of the
 * process.
 */
package com.mimenix.core.utils

import android.content.Context
import android.content.res.Configuration
import android.graphics.Point
import android.os.Build
import android.util.DisplayMetrics
import android.view.Display
import android.view.View
import android.view.WindowManager
import com.mimenix.infrastructure.base.ModuleCommon
import com.mimenix.infrastructure.util.SizeUtil
import com.mimenix.kv.KvStorage
import kotlin.math.max
import kotlin.math.min

object PadUtil {

    val kvStorage: KvStorage

    private val screenSize: Point
    /**
     * Lazy, so KvStorage is first read on the first isFoldablePhones call; a stored
     * "is_foldable_phones" value overrides the model-list default, which compares Build.MODEL
     * exactly and so lists both letter cases.
     */
    private val foldablePhonesLazy: Lazy<Boolean>
    /**
     * Once set true it is never reset.
     */
    private var hwMultiWindow = false
    /**
     * Null means every query is recomputed from the live display; it is assigned only in init.
     */
    private var staticParams: StaticParams? = null

    init {
        screenSize = Point()
        kvStorage = KvStorage(ModuleCommon.application, "pad_settings")
        foldablePhonesLazy = lazy {
            kvStorage.getBoolean(
                "is_foldable_phones",
                Build.MODEL in listOf(
                    "peum00", "vivo nex fold", "tah-an00", "tah-an00m", "tet-an00", "tet-al00",
                    "mgi-an00", "m2011j19c", "sm-f900", "sm-f9160", "sm-f9260", "PEUM00", "VIVO NEX FOLD", "TAH-AN00",
                    "TAH-AN00M", "TET-AN00", "TET-AL00", "MGI-AN00", "M2011J19C", "SM-F900", "SM-F9160", "SM-F9260",
                    "V2178A", "v2178a"
                )
            )
        }
        // 启动时按屏幕尺寸固定参数；华为大屏设备不固定，每次实时计算
        runCatching {
            // Inside runCatching, so any failure here leaves staticParams null and later calls
            // fall back to live computation.
            val shortSide = getShortSideDp()

            if (shortSide > 400 && isPadDevice()) {
                staticParams = null
                return@runCatching
            }

            val longSide = getLongSideDp()
            val realSize = SizeUtil.getRealScreenSize(ModuleCommon.application)
            // Example: a short side of 720 dp stays 720 after clamping to 640..834, so t =
            // (720-640)/194 ≈ 0.41 and viewScale = 720/834 ≈ 0.86; below 640 t is 0 and above 834
            // it is 1.
            staticParams = StaticParams(
                shortSide >= 600,
                min(realSize.x, realSize.y),
                shortSide,
                longSide,
                (min(max(shortSide, 640), 834) - 640) / 194f,
                min(max(shortSide, 640), 834) / 834f,
                longSide / 1194f
            )
        }
    }

    /**
     * Converts the default display's pixel size to dp, truncating; smallSize picks the shorter
     * side so the result ignores orientation, e.g. 1080 px at density 2.75 gives 392.
     */
    private fun getDpSize(smallSize: Boolean): Int {
        val metrics = DisplayMetrics()
        getDefaultDisplay().getMetrics(metrics)
        val width = metrics.widthPixels
        val height = metrics.heightPixels
        val realWidth = if (smallSize) {
            min(width, height)
        } else {
            max(width, height)
        }.toFloat()
        return (realWidth / metrics.density).toInt()
    }

    /**
     * Linear blend by getScale(): scale 0 returns v1 and 1 returns v2, e.g. v1=10, v2=20 at 0.5
     * gives 15.
     */
    fun interpolate(v1: Float, v2: Float): Float {
        return v1 + (v2 - v1) * getScale()
    }

    private fun getDefaultDisplay(): Display {
        val application = ModuleCommon.application

        var display: Display? = null
        runCatching {
            // A failure here is swallowed by runCatching, leaving display null so the
            // WindowManager default below is used.
            display = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                application.display
            } else {
                (application.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay
            }
        }
        // 获取失败时回退到 WindowManager 的默认显示
        return display
            ?: (application.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay
    }

    /**
     * 当前是否在副屏
     */
    fun isOnSecondaryDisplay() = getDefaultDisplay().displayId > 0

    /**
     * 是否为可折叠手机
     */
    fun isFoldablePhones(): Boolean {
        return foldablePhonesLazy.value
    }

    /**
     * Foldables always report false; otherwise the frozen value wins, and the live check uses a
     * 500 dp threshold when isPadDevice is true, 600 dp otherwise, with multi-window mode also
     * counting as a pad.
     */
    fun isPad(): Boolean {
        val sw = if (isPadDevice()) 500 else 600
        return if (isFoldablePhones()) {
            false
        } else {
            staticParams?.isPad() ?: (getSmallestWidthDp() >= sw || isHwMultiWindow())
        }
    }

    fun isPadDevice(): Boolean = isHuawei()

    private fun isHuawei(): Boolean = Build.MANUFACTURER == "HUAWEI" || Build.MANUFACTURER == "huawei"

    /**
     * Returns false whenever parameters were frozen, so detection runs only on the live path.
     */
    fun isHwMultiWindow(): Boolean {
        if (staticParams != null) {
            return false
        }

        if (hwMultiWindow) {
            return true
        }
        val configStr =
            ModuleCommon.application.resources.configuration.toString()
        // Matches substrings of Configuration.toString(), so it depends on that text dump.
        if (configStr.contains("hwMultiwindow-magic") || configStr.contains("hw-magic-windows")) {
            hwMultiWindow = true
        }
        return hwMultiWindow
    }

    fun isLandscape(orientation: Int) = orientation == Configuration.ORIENTATION_LANDSCAPE

    fun getSmallestWidthDp(): Int = staticParams?.getSw() ?: getShortSideDp()

    private fun getShortSideDp(): Int = getDpSize(true)

    private fun getLongSideDp(): Int = getDpSize(false)

    /**
     * Same formula as StaticParams.t, recomputed from the current smallest width when nothing is
     * frozen.
     */
    private fun getScale(): Float = staticParams?.t ?: ((getClampedDp() - 640) / 194f)

    private fun getClampedDp(): Int = min(max(getSmallestWidthDp(), 640), 834)

    /**
     * Returns without registering on non-pads. Registration happens on attach, so a view that is
     * already attached is not registered until it is attached again.
     */
    fun observeOrientationChange(view: View, onChanged: (Int) -> Unit) {
        if (!isPad()) {
            return
        }
        val listener = object : OrientationListener {
            override fun onOrientationChanged(orientation: Int) {
                onChanged(orientation)
            }
        }
        view.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                OrientationManager.addListener(listener)
            }

            override fun onViewDetachedFromWindow(v: View) {
                OrientationManager.removeListener(listener)
            }
        })
    }

    /**
     * Snapshot of the measurements taken during initialization; all fields are val, so it never
     * changes afterwards.
     */
    private data class StaticParams(
        private val isPad: Boolean,
        private val realWidth: Int,
        private val sw: Int,
        private val sh: Int,
        val t: Float,
        private val viewScale: Float,
        private val landViewScale: Float
    ) {
        fun isPad() = isPad

        fun getSw() = sw
    }
}

/*
 * Gathers view and media helpers: reading a video's size, first frame or openability, judging a
 * colour's brightness, sizing content to fill an area, and adjusting system bars. Each
 * MediaMetadataRetriever is created per call and released in a finally block. Failures are caught
 * and printed, so callers get zeros, null or false instead of an exception. The bar helpers check
 * the SDK level themselves and do nothing below the API they need.
 */
package com.bytedance.account.sdk.login.util

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Build
import android.view.View
import android.view.Window
import android.view.WindowManager

object UIUtils {
    /**
     * 获取视频文件的宽高
     * @return width to height
     */
    @JvmStatic
    fun getVideoSize(context: Context, uri: Uri): IntArray {
        // Returns [width, height]. Any failure, including missing or non-numeric metadata, leaves
        // both entries 0, since height is assigned only after width has parsed.
        val dim = IntArray(2)
        var width = 0
        var height = 0
        val metaRetriever = MediaMetadataRetriever()
        try {
            metaRetriever.setDataSource(context, uri)
            width = java.lang.Integer.parseInt(metaRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH))
            height = java.lang.Integer.parseInt(metaRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT))
        } catch (e: Throwable) {
            e.printStackTrace()
            width = 0
        } finally {
            metaRetriever.release()
        }
        dim[0] = width
        dim[1] = height
        return dim
    }


    @JvmStatic
    fun isLightColor(color: Int): Boolean {
        // Weighted channel sum compared with 192 on the 0–255 scale. White gives about 252.7 and
        // counts as light, while grey (128,128,128) gives about 126.8 and does not.
        return Color.red(color) * 0.299 + Color.green(color) * 0.578 + Color.blue(color) * 0.114 >= 192
    }

    /**
     * 实现全屏沉浸
     */
    @JvmStatic
    fun setFullScreenImmersive(activity: Activity): Boolean {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            val window = activity.window
            window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)//取消设置窗口full screen属性
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS or WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)//取消设置 透明状态栏 ，使 ContentView 内容不再覆盖状态栏
            val decorView = window.decorView //获取DecorView实例
            // These flags let content lay out behind the status and navigation bars. The
            // transparent colours set below apply only with FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS
            // added and the translucent flags cleared.
            decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    or View.SYSTEM_UI_FLAG_LAYOUT_STABLE)//全屏才正常  （沉浸式代码）
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = Color.TRANSPARENT // 状态栏透明
            window.navigationBarColor = Color.TRANSPARENT
            return true
        }
        return false
    }

    /**
     * 计算居中缩放显示内容的缩放系数。
     *
     * @param videoSize w*h of content
     * @param areaSize  w*h of view
     * @return scale if valid, 0 otherwise
     */
    @JvmStatic
    fun calculateScaleRatio(videoSize: IntArray, areaSize: IntArray): Float {
        if (videoSize.size != 2 || areaSize.size != 2) {
            return 0f
        }
        val cWidth = videoSize[0]
        val cHeight = videoSize[1]
        val vWidth = areaSize[0]
        val vHeight = areaSize[1]
        if (cWidth <= 0 || cHeight <= 0 || vWidth <= 0 || vHeight <= 0) {
            return 0f
        }
        // Ratios use float division; content 1920x1080 in a 1080x1920 view compares 1.78 >= 0.56,
        // giving 1920 / 1080 ≈ 1.78 so the content fills the height.
        return if (cWidth.toFloat() / cHeight >= vWidth.toFloat() / vHeight) {
            vHeight.toFloat() / cHeight
        } else {
            vWidth.toFloat() / cWidth
        }
    }

    @JvmStatic
    fun getVideoFrame(context: Context, uri: Uri): Bitmap? {
        var bitmap: Bitmap? = null
        val retriever = MediaMetadataRetriever()
        try {
            retriever.setDataSource(context, uri)
            // Asks for a frame at time 0; bitmap stays null when the source cannot be opened or no
            // frame comes back.
            bitmap = retriever.getFrameAtTime(0)
        } catch (e: Throwable) {
            e.printStackTrace()
        } finally {
            retriever.release()
        }
        return bitmap
    }

    @JvmStatic
    fun canParseVideo(context: Context, uri: Uri?): Boolean {
        if (uri == null) return false
        var videoValid = false
        val retriever = MediaMetadataRetriever()
        try {
            retriever.setDataSource(context, uri)
            // Validity means only that setDataSource accepted the uri; no metadata or frame is
            // read.
            videoValid = true
        } catch (e: Throwable) {
            e.printStackTrace()
        } finally {
            retriever.release()
        }
        return videoValid
    }

    /**
     * 获取系统状态栏或者底部导航栏的高度
     * @param context
     * @param barType 区别状态栏high和底部导航栏
     * @return int
     */
    @JvmStatic
    fun getSystemBarHeight(context: Context?, barType: SystemBarType): Int {
        val resName: String = when (barType) {
            SystemBarType.STATUS_BAR -> "status_bar_height"
            SystemBarType.NAV_VAR -> "navigation_bar_height"
        }
        val resources = context?.resources
        // Looks the dimension up among the platform's own "android" resources; a null context
        // makes both lookups null and the result 0.
        val resId = resources?.getIdentifier(resName, "dimen", "android") ?: 0
        return resources?.getDimensionPixelSize(resId) ?: 0
    }

    enum class SystemBarType {
        STATUS_BAR, NAV_VAR
    }

    @JvmStatic
    fun setLightStatusBar(window: Window?, isLight: Boolean) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return
        }
        val decorView = window?.decorView
        var vis = decorView?.systemUiVisibility ?: 0
        // The flag changes only when it differs from the wanted state, so the xor below always
        // clears it. A null window leaves vis at 0 and the final assignment does nothing.
        if (isLight && vis and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR == 0) {
            vis = vis or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
        if (!isLight && vis and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR != 0) {
            vis = vis xor View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
        decorView?.systemUiVisibility = vis
    }

    @JvmStatic
    fun setViewSize(view: View, width: Int?, height: Int?) {
        var layoutParamsChanged = false
        val layoutParams = view.layoutParams
        if (width != null && layoutParams.width != width) {
            layoutParams.width = width
            layoutParamsChanged = true
        }
        if (height != null && layoutParams.height != height) {
            layoutParams.height = height
            layoutParamsChanged = true
        }
        // Reassigning layoutParams requests a new layout, so it is skipped when nothing changed. A
        // null width or height keeps that dimension, and the view must already have layout params.
        if (layoutParamsChanged) {
            view.layoutParams = layoutParams
        }
    }
}

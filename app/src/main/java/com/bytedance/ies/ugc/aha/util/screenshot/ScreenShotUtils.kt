/*
 * Captures a window's view into a bitmap and reports the outcome through an IScreenShotCallback.
 * captureDecorView looks up the current activity through the app monitor service and hands its
 * window and decor view to captureView. captureView picks PixelCopy on API 26 and above and the
 * view's drawing cache below that. PixelCopy delivers its result later on the main thread, while
 * the drawing-cache path calls back before it returns. Each step and outcome is written to the
 * crash log.
 */
package com.bytedance.ies.ugc.aha.util.screenshot

import android.graphics.Bitmap
import android.graphics.Rect
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.PixelCopy
import android.view.View
import android.view.Window
import androidx.annotation.RequiresApi
import com.ss.android.ugc.aweme.ability.IAppMonitorAbility
import com.ss.android.ugc.aweme.framework.analysis.CrashlyticsWrapper
import com.ss.android.ugc.aweme.framework.services.ServiceManager

object ScreenShotUtils {
    // Captures the decor view of the current activity.
    @JvmStatic
    fun captureDecorView(block: IScreenShotCallback) {
        CrashlyticsWrapper.log("ScreenShotUtils", "capture decor view")
        val monitorService = ServiceManager.get().getService(IAppMonitorAbility::class.java)
        // With no current activity, or an activity whose window is null, neither callback method
        // is called, so the caller receives no result.
        monitorService.getCurrentActivity()?.let {
            if (it.window == null) {
                CrashlyticsWrapper.log("ScreenShotUtils", "window is null")
            }
            it.window?.let {
                val view = it.decorView
                captureView(it, view, block)
            }
        }
    }

    @Suppress("DEPRECATION")
    private fun captureWithDrawingCache(view: View, block: IScreenShotCallback) {
        var bitmap: Bitmap? = null
        // The previous drawing-cache setting is saved so the view is left as it was once the
        // temporary enable is undone.
        val cacheEnabled = view.isDrawingCacheEnabled
        view.isDrawingCacheEnabled = true
        view.drawingCache?.let {
            // A null or recycled cache leaves bitmap null, which routes to onCaptureFailed below.
            if (!it.isRecycled) {
                bitmap = Bitmap.createBitmap(it)
                view.destroyDrawingCache()
            }
        }
        view.isDrawingCacheEnabled = cacheEnabled
        bitmap?.let {
            CrashlyticsWrapper.log("ScreenShotUtils", "capture view with drawing cache success")
            block.onCaptured(it)
        } ?: run {
            CrashlyticsWrapper.log("ScreenShotUtils", "capture view with drawing cache failed")
            block.onCaptureFailed()
        }
    }

    // Uses PixelCopy on API 26+, otherwise falls back to the drawing cache
    @JvmStatic
    fun captureView(window: Window, view: View, callback: IScreenShotCallback): Unit =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            CrashlyticsWrapper.log("ScreenShotUtils", "capture view with pixel copy")
            captureViewUsingPixelCopy(window, view, callback)
        } else {
            CrashlyticsWrapper.log("ScreenShotUtils", "capture view with drawing cache")
            captureWithDrawingCache(view, callback)
        }

    @RequiresApi(Build.VERSION_CODES.O)
    @Suppress("CatchException")
    private fun captureViewUsingPixelCopy(window: Window, view: View, callback: IScreenShotCallback) {
        // The target bitmap is sized exactly to the view, so the copied rectangle fills it with no
        // scaling.
        val bitmap: Bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888, true)
        val locationOfViewInWindow = IntArray(2)
        // The source rectangle is the view's bounds in window coordinates; a 1080x1920 view at (0,
        // 40) gives the rectangle (0, 40, 1080, 1960).
        view.getLocationInWindow(locationOfViewInWindow)
        try {
            val start = System.currentTimeMillis()
            // request returns at once; the listener runs later on the main looper, so the logged
            // cost covers the whole asynchronous copy.
            PixelCopy.request(
                window,
                Rect(
                    locationOfViewInWindow[0],
                    locationOfViewInWindow[1],
                    locationOfViewInWindow[0] + view.width,
                    locationOfViewInWindow[1] + view.height
                ),
                bitmap,
                { copyResult ->
                    if (copyResult != PixelCopy.SUCCESS) {
                        CrashlyticsWrapper.log("ScreenShotUtils", "capture view with pixel copy failed")
                        callback.onCaptureFailed()
                    } else {
                        CrashlyticsWrapper.log("ScreenShotUtils", "capture view with pixel copy success")
                        callback.onCaptured(bitmap)
                    }
                    CrashlyticsWrapper.log("ScreenShotUtils", "capture view cost ${System.currentTimeMillis() - start} ms")
                },
                Handler(Looper.getMainLooper())
            )
        } catch (e: IllegalArgumentException) {
            callback.onCaptureFailed()
            CrashlyticsWrapper.logException(e)
        }
    }
}

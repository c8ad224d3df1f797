/*
 * Helpers for the video layer. getFloatRightPadding computes a horizontal padding from the video
 * view's aspect ratio and the screen's real size. parseLottieRaw loads a Lottie animation from a
 * raw resource off the calling thread and hands the result back through a second posted callback.
 */
package com.ss.android.layerplayer.utils

import android.content.Context
import android.view.View
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieCompositionFactory
import com.bytedance.android.standard.tools.ui.UIUtils
import com.bytedance.platform.godzilla.thread.PlatformHandlerThread
import com.ss.android.layerplayer.host.LayerHost

object VideoRawUtils {

    fun getFloatRightPadding(layerHost: LayerHost?, view: View?): Int {
        if (view == null) {
            // Without a view there is no context for measuring the screen, so a fixed value is
            // returned.
            return 210
        }
        var measuredWidth = 0
        var measuredHeight = 0
        layerHost?.textureContainer?.videoView?.let {
            measuredWidth = it.measuredWidth
            measuredHeight = it.measuredHeight
        }

        // Width is kept at least 1, and a non-positive height falls back to the width, giving a
        // ratio of 1 rather than a division by zero.
        measuredWidth = measuredWidth.coerceAtLeast(1)
        measuredHeight = if (measuredHeight <= 0) {
            measuredWidth
        } else {
            measuredHeight
        }


        val rate = measuredWidth.toFloat() / measuredHeight
        val realWidth = VideoUIUtils.getScreenRealWidth(view.context)
        val realHeight = VideoUIUtils.getScreenRealHeight(view.context)

        // Integer arithmetic: on a 1080x2400 screen with a video narrower than 16:9, 16*1080/9 =
        // 1920, so the space is (2400-1920)/2 = 240.
        val space = if (rate < 16f / 9) {
            (realHeight - 16 * realWidth / 9) / 2
        } else {
            (realHeight - measuredWidth) / 2
        }

        // The result is never below the value UIUtils.a returns for 70f.
        return space.coerceAtLeast(UIUtils.a(view.context, 70f).toInt())
    }

    /**
     * 在后台线程解析raw中的Lottie资源，再把结果投递回调
     */
    fun parseLottieRaw(context: Context?, rawId: Int, callback: (LottieComposition?) -> Unit) {
        if (context == null) {
            // With no context the callback runs at once, on the caller's thread, with null.
            callback.invoke(null)
            return
        }
        PlatformHandlerThread.d().post {
            // value is null when parsing fails, so the callback can receive null on this path too.
            val composition = LottieCompositionFactory.fromRawResSync(context, rawId).value
            PlatformHandlerThread.a().post { callback.invoke(composition) }
        }
    }
}

/*
 * Downloads an image over HTTP on the push thread pool and hands the decoded Bitmap to a callback.
 * loadImage only schedules downloadImage as a background task, and when the pool is null nothing
 * runs and the callback is never called. downloadImage handles one 301 or 302 redirect and then
 * decodes the body. On failure it still calls onResult with the bitmap decoded so far, which is
 * null unless decoding finished.
 */
package com.lm.components.push.util

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.lm.components.push.PushManager
import com.lm.components.push.depend.IImageCallback
import com.lm.components.push.depend.NetTaskType
import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL

object ImageUtil {

    @JvmStatic
    fun loadImage(url: String, callback: IImageCallback) {

        PushManager.instance.threadPool?.execute(
                { downloadImage(url, callback) }, "push_loader_image",
                NetTaskType.BACKGROUND)

    }

    private fun downloadImage(url: String, callback: IImageCallback) {
        var bitmap: Bitmap? = null
        var conn: HttpURLConnection? = null
        var inputSteam: InputStream? = null
        try {
            val urlObj = URL(url)
            conn = urlObj.openConnection() as HttpURLConnection
            // The connect timeout is 10 s and the read timeout 5 s, and the redirect connection
            // repeats these settings.
            conn.connectTimeout = 10000
            conn.readTimeout = 5000
            conn.doInput = true
            conn.connect()
            // 跟随一次重定向
            if (conn.responseCode == 301 || conn.responseCode == 302) {
                val redirectUrl = conn.getHeaderField("Location")
                conn.disconnect()
                conn = URL(redirectUrl).openConnection() as HttpURLConnection

                conn.connectTimeout = 10000
                conn.readTimeout = 5000
                conn.doInput = true
                conn.connect()
            }
            inputSteam = conn.inputStream
            // decodeStream returns null for data it cannot decode, so onResult can receive null on
            // this success path as well.
            bitmap = BitmapFactory.decodeStream(inputSteam)
            PushManager.instance.pushLog?.info("ImageUtil", "download image success!")
            callback.onResult(bitmap)

        } catch (t: Throwable) {
            callback.onResult(bitmap)
            PushManager.instance.pushLog?.error("ImageUtil", "download image failed!")
        } finally {
            // The connection is disconnected whether or not a stream was obtained.
            if (inputSteam != null) {
                try {
                    inputSteam.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
            conn?.disconnect()
        }

    }
}

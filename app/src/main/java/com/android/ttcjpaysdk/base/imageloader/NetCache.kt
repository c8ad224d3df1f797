/*
 * Downloads an image URL through the network manager and decodes the response into a bitmap for a
 * listener. Empty or non-HTTP(S) URLs return without calling the listener at all. A decoded
 * result, possibly null, is posted to the main thread. A download failure or a missing stream
 * reports null directly on the thread that runs the download callback.
 */
package com.android.ttcjpaysdk.base.imageloader

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import com.android.ttcjpaysdk.base.network.CJPayNetworkManager
import com.android.ttcjpaysdk.base.network.ICJPayDownloadFileCallback
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import java.io.BufferedInputStream
import java.io.ByteArrayOutputStream
import java.io.InputStream

class NetCache{
    /**
     * 加载bitmap
     *
     * @param url 路径
     * @param onNetworkListener 回调监听
     */
    fun getBitmap(url: String?, onNetworkListener: OnNetworkListener?) {
        if (TextUtils.isEmpty(url)) {
            return
        }
        // toHttpUrlOrNull accepts only well-formed http and https URLs.
        if (url?.toHttpUrlOrNull() == null) {
            return
        }

        CJPayNetworkManager.downloadFile(url, object : ICJPayDownloadFileCallback {
            override fun onFail() {
                onNetworkListener?.onBitmapLoaded(null)
            }

            override fun onSuccess(inputStream: InputStream?) {
                if (inputStream == null) {
                    onNetworkListener?.onBitmapLoaded(null)
                    return
                }
                val markedStream = BufferedInputStream(inputStream)
                // Marking with the largest limit keeps every byte read from here on in the buffer,
                // so reset can replay the whole response for the fallback.
                markedStream.mark(Int.MAX_VALUE)
                var bitmap: Bitmap? = BitmapFactory.decodeStream(markedStream)
                if (null == bitmap) {
                    // This fallback rewinds the stream, buffers all of its bytes, then decodes
                    // those bytes. If that also fails, it decodes the stream
                    // once more.
                    val outStream = ByteArrayOutputStream()
                    val buffer = ByteArray(2 * 1024)
                    var len: Int
                    try {
                        markedStream.reset()
                        len = markedStream.read(buffer, 0, buffer.size)
                        while (len != -1) {
                            outStream.write(buffer, 0, len)
                            len = markedStream.read(buffer, 0, buffer.size)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    } finally {
                        val data = outStream.toByteArray()
                        // Runs in finally, so the byte-array decode is still tried with whatever
                        // was copied if reading threw part way.
                        bitmap = BitmapFactory.decodeByteArray(data, 0, data.size)
                        outStream.close()
                        if (null == bitmap) {
                            bitmap = BitmapFactory.decodeStream(inputStream)
                        }
                    }
                }
                val finalBitmap: Bitmap? = bitmap
                Handler(Looper.getMainLooper()).post {
                    onNetworkListener?.onBitmapLoaded(finalBitmap)
                }
                // Closed after posting; the listener receives only the decoded bitmap, never the
                // stream.
                inputStream.close()
            }
        }, true)
    }

    interface OnNetworkListener {
        fun onBitmapLoaded(bitmap: Bitmap?)
    }
}

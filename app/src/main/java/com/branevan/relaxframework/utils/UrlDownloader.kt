/*
 * Downloads a URL body with a blocking GET on a new background thread and passes the bytes to a
 * callback, or null on a non-200 response or any exception. The callback is posted to the main
 * looper by default, or run directly on the worker thread when dispatchToMainThread is false. In
 * both cases the streams and the connection are closed in finally.
 */
package com.branevan.relaxframework.utils

import android.os.Handler
import android.os.Looper
import java.io.ByteArrayOutputStream
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL
import kotlin.concurrent.thread

object UrlDownloader {
    /**
     * Bound to the main looper once, so posted callbacks run on the UI thread whichever thread
     * called download.
     */
    private val mainHandler = Handler(Looper.getMainLooper())
    
    /**
     * 从URL下载数据
     * @param url 要下载的URL字符串
     * @param callback 下载完成的回调，如果下载失败，data参数为null
     * @param dispatchToMainThread 是否在主线程调用回调，默认为true
     */
    fun download(
        url: String,
        callback: (data: ByteArray?) -> Unit,
        dispatchToMainThread: Boolean = true
    ) {
        thread {
            var inputStream: InputStream? = null
            var outputStream: ByteArrayOutputStream? = null
            var connection: HttpURLConnection? = null
            var callbackCalled = false
            
            try {
                val requestUrl = URL(url)
                connection = requestUrl.openConnection() as HttpURLConnection
                // Connect and read each time out after 10 seconds; a timeout is an exception and
                // so yields a null result.
                connection.connectTimeout = 10000
                connection.readTimeout = 10000
                connection.requestMethod = "GET"
                connection.doInput = true
                connection.connect()
                
                // Only code 200 counts as success; any other code, including other 2xx codes,
                // gives null.
                if (connection.responseCode == HttpURLConnection.HTTP_OK) {
                    inputStream = connection.inputStream
                    outputStream = ByteArrayOutputStream()
                    val buffer = ByteArray(4096)
                    var bytesRead: Int
                    
                    // Reads the whole body into memory in 4096-byte chunks until read returns -1.
                    while (inputStream.read(buffer).also { bytesRead = it } != -1) {
                        outputStream.write(buffer, 0, bytesRead)
                    }
                    
                    val resultData = outputStream.toByteArray()
                    
                    if (dispatchToMainThread) {
                        mainHandler.post {
                            callback(resultData)
                        }
                    } else {
                        callbackCalled = true
                        callback(resultData)
                    }
                } else {
                    // HTTP响应码不是200，返回null
                    if (dispatchToMainThread) {
                        mainHandler.post {
                            callback(null)
                        }
                    } else {
                        callbackCalled = true
                        callback(null)
                    }
                }
            } catch (e: Exception) {
                // The callback has already run on this thread, so it is not called again
                if (callbackCalled) return@thread
                // 发生异常，返回null
                if (dispatchToMainThread) {
                    mainHandler.post {
                        callback(null)
                    }
                } else {
                    callback(null)
                }
            } finally {
                // Cleanup can run before a posted callback executes; that callback still gets its
                // data because toByteArray returned its own copy.
                try {
                    inputStream?.close()
                } catch (_: Exception) {}
                try {
                    outputStream?.close()
                } catch (_: Exception) {}
                connection?.disconnect()
            }
        }
    }
}

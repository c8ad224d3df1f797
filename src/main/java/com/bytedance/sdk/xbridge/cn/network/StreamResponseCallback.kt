/*
 * Fetches a whole response body and hands it to the bridge caller as one Base64 string.
 * onConnected reads the stream fully into memory and reports the load through
 * method.reportStreamLoad. It then posts the result to the main thread handler, so the completion
 * block runs there. A missing body or a read error goes to onFailure with the status and error
 * codes. The connection and streams are released once reading ends, whichever way it ends.
 */
package com.bytedance.sdk.xbridge.cn.network

import android.util.Base64
import com.bytedance.sdk.xbridge.cn.network.AbsXRequestMethodIDL.XRequestParamModel
import com.bytedance.sdk.xbridge.cn.network.AbsXRequestMethodIDL.XRequestResultModel
import com.bytedance.sdk.xbridge.cn.registry.core.IBDXBridgeContext
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.CompletionBlock
import com.bytedance.sdk.xbridge.cn.registry.core.utils.createXModel
import com.bytedance.sdk.xbridge.cn.runtime.network.AbsStreamConnection
import com.bytedance.sdk.xbridge.cn.runtime.thread.ThreadUtils
import com.bytedance.sdk.xbridge.cn.runtime.utils.IStreamResponseCallback
import java.io.BufferedInputStream
import java.io.ByteArrayOutputStream
import java.io.IOException

class StreamResponseCallback(private val method: XRequestMethod, private val model: XRequestParamModel, private val context: IBDXBridgeContext, private val startTime: Long, private val block: CompletionBlock<XRequestResultModel>): IStreamResponseCallback {

    override fun onConnected(connection: AbsStreamConnection?) {
        if (connection == null) {
            ThreadUtils.getMainHandler().post {
                block.onFailure(0, "connection failed", createXModel<XRequestResultModel>().also {
                    it.httpCode = 0
                    it.clientCode = 0
                })
            }
            return
        }
        // connection message, else the message of the connection's error
        val msg = connection.message?.takeIf { it.isNotEmpty() } ?: connection.error?.message?.takeIf { it.isNotEmpty() }
        val inputStream = connection.inputStream
        var statusCode = connection.statusCode
        var errorCode = connection.errorCode

        if (inputStream == null) {
            // Each path that got a connection reports the load on this thread before it posts its
            // result to the main thread.
            method.reportStreamLoad(model.url, context, startTime)

            ThreadUtils.getMainHandler().post {
                block.onFailure(0, msg ?: "body is null", createXModel<XRequestResultModel>().also {
                    it.httpCode = runCatching { statusCode }.getOrDefault(0)
                    it.clientCode = runCatching { errorCode?.toInt() }.getOrDefault(0)
                })
            }
            return
        }
        val headers = connection.headers

        var bufferedInputStream: BufferedInputStream? = null
        var byteArrayOutputStream: ByteArrayOutputStream? = null
        try {
            bufferedInputStream = BufferedInputStream(inputStream)
            byteArrayOutputStream = ByteArrayOutputStream()
            // Reads build up in memory in 4096-byte steps, and the full body is then held both as
            // bytes and as Base64 text about 4/3 as long; for example, 3000 bytes become 4000
            // characters.
            val buffer = ByteArray(4096)
            var bytesRead: Int
            while (bufferedInputStream.read(buffer).also { bytesRead = it } != -1) {
                byteArrayOutputStream.write(buffer, 0, bytesRead)
            }

            val data = byteArrayOutputStream.toByteArray()
            val dataString = Base64.encodeToString(data, Base64.NO_WRAP)

            method.reportStreamLoad(model.url, context, startTime)

            // The posted lambda may run after finally has released the connection, so it uses the
            // headers, codes and encoded string captured beforehand.
            ThreadUtils.getMainHandler().post {
                block.onSuccess(createXModel<XRequestResultModel>().also {
                    it.prefetchStatus = 0
                    it.httpCode = runCatching { statusCode }.getOrDefault(0)
                    it.clientCode = runCatching { errorCode?.toInt() }.getOrDefault(0)
                    it.header = headers
                    it.response = dataString
                    it.responseType = "base64"
                })
            }

        } catch (e: Exception) {
            method.reportStreamLoad(model.url, context, startTime)

            ThreadUtils.getMainHandler().post {
                // The exception message becomes the failure text; the result carries no headers,
                // but prefetchStatus is set as it is on success.
                block.onFailure(0, e.message ?: "get data from stream exception", createXModel<XRequestResultModel>().also {
                    it.prefetchStatus = 0
                    it.httpCode = runCatching { statusCode }.getOrDefault(0)
                    it.clientCode = runCatching { errorCode?.toInt() }.getOrDefault(0)
                })
            }
        } finally {
            // The connection and both streams are released after success or failure; an
            // IOException is printed, not rethrown.
            try {
                connection?.release()
                bufferedInputStream?.close()
                byteArrayOutputStream?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }
}

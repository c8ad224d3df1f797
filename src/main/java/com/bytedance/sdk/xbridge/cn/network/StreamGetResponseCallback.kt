/*
 * Streams a response body to the page as a series of "x.requestChunkData" events rather than as
 * one result. onConnected reads the connection's stream in chunks, Base64-encodes each chunk and
 * sends it with stage "inProgress" and a byte range, then sends one "complete" event with the HTTP
 * and client codes. The completion block is called only when the connection or its body is
 * missing. Chunks and read errors reach the page through events.
 */
package com.bytedance.sdk.xbridge.cn.network

import android.util.Base64
import com.bytedance.ies.bullet.base.utils.logger.HybridLogger
import com.bytedance.ies.bullet.service.base.getCommonIntAu
import com.bytedance.sdk.xbridge.cn.network.AbsXRequestMethodIDL.XRequestParamModel
import com.bytedance.sdk.xbridge.cn.network.AbsXRequestMethodIDL.XRequestResultModel
import com.bytedance.sdk.xbridge.cn.registry.core.IBDXBridgeContext
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.CompletionBlock
import com.bytedance.sdk.xbridge.cn.registry.core.utils.createXModel
import com.bytedance.sdk.xbridge.cn.runtime.network.AbsStreamConnection
import com.bytedance.sdk.xbridge.cn.runtime.utils.IStreamResponseCallback
import java.io.BufferedInputStream
import java.io.IOException

class StreamGetResponseCallback(private val block: CompletionBlock<XRequestResultModel>, private val context: IBDXBridgeContext, private val model: XRequestParamModel): IStreamResponseCallback {
    override fun onConnected(connection: AbsStreamConnection?) {
        if (connection == null) {
            HybridLogger.d("XPrefetch", "connection is null")
            // Without a connection there are no codes to read, so both codes are reported as 0.
            block.onFailure(0, "connection is null", createXModel<XRequestResultModel>().also {
                it.httpCode = 0
                it.clientCode = 0
            })
            return
        }

        var inputStream = connection.inputStream
        var statusCode = connection.statusCode
        var errorCode = connection.errorCode

        // A missing body still has the connection's status and error codes, so those are passed to
        // the failure instead of zeros.
        inputStream ?: run {
            block.onFailure(0, "body is null", createXModel<XRequestResultModel>().also {
                it.httpCode = statusCode
                it.clientCode = errorCode
            })
            return
        }

        var bufferedInputStream: BufferedInputStream? = null

        try {
            bufferedInputStream = BufferedInputStream(inputStream)
            val chunkSize = getCommonIntAu()
            val buffer = ByteArray(chunkSize)

            // offset counts the bytes sent so far and starts each range; for example, reads of 100
            // then 50 bytes give "bytes=0-100" and then "bytes=100-150".
            var offset = 0
            var bytesRead: Int
            // each chunk read is sent to the page as its own event
            while (bufferedInputStream.read(buffer).also { bytesRead = it } != -1) {
                // Only the first bytesRead bytes are encoded, because the buffer is reused and a
                // read may fill it only partly.
                val dataValue = Base64.encodeToString(buffer, 0, bytesRead, Base64.NO_WRAP)
                context.sendEvent("x.requestChunkData", mapOf(
                    "streamLoadType" to 1,
                    "content-range" to "bytes=$offset-${offset + bytesRead}",
                    "data" to dataValue,
                    "length" to bytesRead,
                    "streamSessionId" to (model.streamSessionId ?: ""),
                    "stage" to "inProgress",
                    "dataType" to "base64"
                ))
                offset += bytesRead
            }
            val completeBlock = mapOf(
                "streamLoadType" to 1,
                "streamSessionId" to (model.streamSessionId ?: ""),
                "dataType" to "base64",
                "stage" to "complete",
                "httpCode" to connection.statusCode,
                "clientCode" to (connection.errorCode ?: 0)
            )
            context.sendEvent("x.requestChunkData", completeBlock)
        } catch (e: Exception) {
            // A failure while reading or sending still ends the session with a "complete" event
            // that carries the exception message, so the page does not keep waiting for chunks.
            HybridLogger.d("XPrefetch", "performStreamRequest error reason: ${e.message}")
            val completeBlock = mapOf(
                "streamLoadType" to 1,
                "streamSessionId" to (model.streamSessionId ?: ""),
                "dataType" to "arraybuffer",
                "stage" to "complete",
                "httpCode" to connection.statusCode,
                "clientCode" to (connection.errorCode ?: 0),
                "msg" to  (e.message ?: "unknown error")
            )
            context.sendEvent("x.requestChunkData", completeBlock)
        } finally {
            // The finally block releases the connection and closes the stream after both success
            // and failure; an IOException from either call is printed and not rethrown.
            try {
                connection?.release()
                bufferedInputStream?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }
}

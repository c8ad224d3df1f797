package com.bytedance.dreamina.gecko.network

import com.bytedance.geckox.buffer.stream.BufferOutputStream
import com.bytedance.geckox.net.INetWork
import com.bytedance.geckox.net.Response
import com.bytedance.retrofit2.SsResponse
import com.bytedance.retrofit2.client.Header
import com.bytedance.retrofit2.mime.TypedInput
import com.mimenix.core.net.NetworkManagerWrapper

/**
 * Adapts NetworkManagerWrapper to the INetWork interface. doPost posts JSON through postBytes and
 * turns the SsResponse into a Response with a header map and a UTF-8 body. downloadFile copies a
 * URL's stream into the caller's output. Both throw a plain Exception when the wrapper returns
 * null.
 */
object GeckoNetworkTTNetImpl : INetWork {

    private fun readBody(input: TypedInput): String {
        // use closes the input even if reading fails, and the whole body is held in memory.
        return input.`in`().use {
            it.readBytes().toString(Charsets.UTF_8)
        }
    }

    private fun toResponse(response: SsResponse<String>): Response {
        return Response(
            toHeaderMap(response.d()),
            readBody(response.b().e()),
            response.c(),
            response.b().reason
        )
    }

    private fun toHeaderMap(list: MutableList<Header>): Map<String, String> {
        return mutableMapOf<String, String>().apply {
            list.forEach {
                // A repeated a() key overwrites the earlier value, so only the last header with
                // that key survives.
                put(it.a(), it.b())
            }
        }
    }

    /**
     * A null json is posted as an empty body, with common params and no extra headers.
     */
    override fun doPost(url: String, json: String?): Response {
        return NetworkManagerWrapper.postBytes(
            needCommonParams = true,
            url = url,
            headerMap = mutableMapOf<String, String>(),
            data = json?.toByteArray() ?: ByteArray(0),
            gzip = null,
            allowForceGzip = null
        )?.let { toResponse(it) } ?: throw Exception("get response failed")
    }

    override fun downloadFile(url: String, length: Long, out: BufferOutputStream?) {
        val stream = NetworkManagerWrapper.openStream(url, mutableMapOf<String, String>())
            ?: throw Exception("get download inputStream failed")
        // Both streams are closed after copying. When out is null, the input is only opened and
        // closed.
        stream.use { input ->
            out?.use {
                input.copyTo(it)
            }
        }
    }
}

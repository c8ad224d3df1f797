/*
 * Adapts Coil's network client to NetworkManagerWrapper. Each request's URL and headers go into a
 * GET. The response's status, headers and body stream are wrapped into a Coil NetworkResponse,
 * which is handed to the caller's block. The times taken before and after the call become the
 * response's request and response times.
 */
package com.mimenix.core.image.coil3

import coil3.network.NetworkClient
import coil3.network.NetworkHeaders
import coil3.network.NetworkRequest
import coil3.network.NetworkResponse
import coil3.network.NetworkResponseBody
import com.mimenix.core.net.NetworkManagerWrapper
import okio.buffer
import okio.source

class RetrofitCallFactoryNetworkClient : NetworkClient {

    override suspend fun <T> executeRequest(request: NetworkRequest, block: suspend (NetworkResponse) -> T): T {
        val startTime = System.currentTimeMillis()
        val networkManager = NetworkManagerWrapper
        val url = request.url
        // Only the first value of each request header is forwarded.
        val requestHeaders = request.headers.asMap().mapValues { entry ->
            entry.value.firstOrNull() ?: ""
        }

        // Only the URL and headers are passed on, so the request's method and body are not used.
        val response = networkManager.get(url, requestHeaders.toMutableMap())

        val end = System.currentTimeMillis()
        // A null response gives status -1, empty headers and a null body instead of throwing.
        val status = response?.code() ?: -1

        val headers = (response?.headers())?.let { list ->
            list.toNetworkHeaders()
        } ?: NetworkHeaders.EMPTY

        val body = response?.raw()?.body?.`in`()?.source()?.buffer()?.let { source ->
            NetworkResponseBody(source)
        }

        return block(
            NetworkResponse(
                status,
                startTime,
                end,
                headers,
                body,
                networkManager
            )
        )
    }
}

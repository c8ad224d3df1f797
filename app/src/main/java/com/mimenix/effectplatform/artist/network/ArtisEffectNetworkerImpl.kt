/*
 * Runs an ArtisEffectRequest through NetworkManagerWrapper and returns the reply as an
 * InputStream. fetch copies the headers and turns params into a JSON body, then the method string
 * picks loadGetStream, which sends only headers, or loadPostStream, which sends only the body.
 */
package com.mimenix.effectplatform.artist.network

import com.mimenix.core.net.NetworkManagerWrapper
import com.mimenix.core.net.extractResponseBody
import com.mimenix.log.BLog
import com.mimenix.log.ExceptionPrinter
import java.io.ByteArrayInputStream
import java.io.IOException
import java.io.InputStream
import java.util.HashMap
import org.json.JSONException
import org.json.JSONObject

class ArtisEffectNetworkerImpl : IArtisEffectNetworker {

    companion object {
        private const val TAG = "ArtisEffectNetworkerImpl"
        private const val HEADER_CONTENT_ENCODING = "Content-Encoding"
        private const val HEADER_CONTENT_TYPE = "Content-Type"
        private const val CONTENT_ENCODING_GZIP = "gzip"
        private const val urlHost = "https://platform.example"
    }

    @Throws(JSONException::class)
    override fun fetch(request: ArtisEffectRequest): InputStream? {
        val headers = mutableMapOf<String,String>()
        request.headers.entries.forEach { entry ->
            headers[entry.key] = entry.value
        }
        val postParams = JSONObject()
        // Each value is stored through toString, so the number 5 is posted as "5"; null params
        // leave the body empty.
        request.params?.entries?.forEach { entry ->
            postParams.put(entry.key, entry.value.toString())
        }

        return try {
            // Matching is exact and case-sensitive, so "get" or "PUT" gives null.
            when(request.method) {
                "GET" -> {
                    loadGetStream(request, headers)
                }
                "POST" -> {
                    loadPostStream(request, postParams)
                }
                else -> {
                    null
                }
            }
        } catch (e: IOException) {
            ExceptionPrinter.print(e)
            null
        }
    }


    private fun loadGetStream(request: ArtisEffectRequest, headers : MutableMap<String, String>): InputStream {
        // 这里做一个特殊判断：url 以门户域名开头时走另一套请求
        return if (request.url.startsWith(urlHost)) {
            ByteArrayInputStream((NetworkManagerWrapper.getSimple(request.url, headers)).extractResponseBody().toByteArray())
        } else {
            // Request headers are not passed on this branch, and a null stream becomes an empty
            // one.
            NetworkManagerWrapper.openStream(request.url, mutableMapOf()) ?: ByteArrayInputStream("".toByteArray())
        }
    }

    private fun loadPostStream(request: ArtisEffectRequest,postParams: JSONObject): InputStream {
        BLog.debug(TAG, "POST: ${request.url}")
        val headers = HashMap<String, String>(1)
        headers[HEADER_CONTENT_ENCODING] = CONTENT_ENCODING_GZIP
        headers[HEADER_CONTENT_TYPE] = request.contentType

        val response = NetworkManagerWrapper.postSyncWithHeaders(request.url, postParams, headers)
        // A null response gives an empty string, so POST returns an empty stream, not null.
        val string = response?.body() ?: ""

        return ByteArrayInputStream(string.toByteArray())
    }
}

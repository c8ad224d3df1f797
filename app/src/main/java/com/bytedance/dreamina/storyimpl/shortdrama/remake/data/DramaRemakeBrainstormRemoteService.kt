/*
 * Fetches brainstorm data for an inspiration id with a POST request. A failed request, a non-zero
 * ret code and missing data all come back as one failed Result. Each failure after the request is
 * logged before it is returned. An empty id fails early, with no request and no log.
 */
package com.bytedance.dreamina.storyimpl.shortdrama.remake.data

import com.bytedance.dreamina.utils.network.DreaminaRequester2
import com.mimenix.log.BLog

object DramaRemakeBrainstormRemoteService {
    suspend fun fetch(inspirationId: String): Result<DramaRemakeBrainstormResponseData> {
        val normalizedInspirationId = inspirationId.trim()
        if (normalizedInspirationId.isEmpty()) {
            return Result.failure(IllegalArgumentException("inspiration id is empty"))
        }
        val result = DreaminaRequester2<DramaRemakeBrainstormRequest, DramaRemakeBrainstormResponse>()
            .setReqAndRespClass(
                DramaRemakeBrainstormRequest::class,
                DramaRemakeBrainstormResponse::class,
            )
            .setMethod("POST")
            .setPath(PATH)
            .request(
                DramaRemakeBrainstormRequest(
                    inspirationId = normalizedInspirationId,
                ),
            )
            .mapCatching { response ->
                val ret = response.ret.orEmpty().trim()
                // A blank or "0" ret counts as success. Otherwise the message is the server's
                // non-blank errorMessage, or else text such as "ret=1001".
                if (ret.isNotEmpty() && ret != "0") {
                    throw DramaRemakeBrainstormException(
                        response.errorMessage
                            ?.takeIf { it.isNotBlank() }
                            ?: "ret=$ret",
                    )
                }
                response.data ?: throw DramaRemakeBrainstormException("missing response data")
            }
        // mapCatching turns the exceptions thrown above into a failed Result, so this one check
        // logs server, data and request failures alike.
        result.exceptionOrNull()?.let { throwable ->
            BLog.logThrowableWithMessage(
                "DramaRemakeBrainstorm",
                "fetch failed: ${throwable.javaClass.simpleName}:${throwable.message}",
                throwable,
            )
        }
        return result
    }

    private const val PATH = "/api/biz/v1/inspiration/get_drama_remake_brainstorm"
}

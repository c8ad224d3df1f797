/*
 * Holds an HTTP response's status, body stream, length, error text and headers, and lazily
 * extracts a log id from the headers.
 */
package com.ss.ugc.effectplatform.bridge.network

/**
 * 实体，描述返回结果
 */
class NetResponse(
    val statusCode: Int,
    val bodyStream: ByteReadStream,
    val contentLength: Long,
    val errorMsg: String?,
    val headers: Map<String, String>?
) {

    /**
     * Leaves headers null, so logId is always null for such responses.
     */
    constructor(statusCode: Int,
                bodyStream: ByteReadStream,
                contentLength: Long,
                errorMsg: String?) : this(statusCode, bodyStream, contentLength, errorMsg,null) {
    }

    val logId: String? by lazy {
        headers?.run {
            // Header names match x-tt-logid case-insensitively; the first match's value is kept
            // only if not blank.
            keys.filter { it.toLowerCase() == "x-tt-logid" }.takeIf {
                it.isNotEmpty()
            }?.run {
                headers?.get(this[0])?.takeIf {
                    !it.isNullOrBlank()
                }
            }
        }
    }

    companion object

}

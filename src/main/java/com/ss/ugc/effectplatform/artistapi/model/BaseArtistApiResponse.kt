/*
 * Common envelope for artist API responses, holding log id, ret code, server time and error
 * message. It maps errmsg and ret onto NetResponseChecker's message and status code accessors.
 */
package com.ss.ugc.effectplatform.artistapi.model

import com.ss.ugc.effectplatform.model.NetResponseChecker

abstract class BaseArtistApiResponse<T>: NetResponseChecker<T>() {

    /**
     * 日志id
     */
    var logid: String? = null

    /**
     * ret错误码
     */
    var ret: String? = null

    /**
     * 时间戳
     */
    var systime: String? = null

    var errmsg: String? = null

    override fun getResponseMessage(): String? {
        return errmsg
    }

    /**
     * Parses ret as an integer; null, blank or non-numeric values such as "E1" all yield 0.
     */
    override fun getStatusCode(): Int = try {
        if (ret.isNullOrBlank()) {
            0
        } else {
            ret?.let { Integer.parseInt(it) } ?: 0
        }
    } catch (e: Exception) {
        0
    }

}

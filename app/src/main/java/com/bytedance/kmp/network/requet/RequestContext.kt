/*
 * Per-request settings with their starting values: retry count, connect/read/write timeouts,
 * credentials flag, response type and redirect limit.
 */
package com.bytedance.kmp.network.requet

class RequestContext {

    private var retryCount = -1

    private var connectTimeout = 15_000

    private var readTimeout = 15_000

    private var writeTimeout = 15_000

    private var withCredentials = true

    private var responseType: String = "ARRAYBUFFER"

    private var maxRedirects = -1

}

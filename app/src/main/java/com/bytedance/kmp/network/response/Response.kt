/*
 * Status code, headers and body can be assigned only inside this class; until then they stay 0 and
 * null.
 */
package com.bytedance.kmp.network.response

import com.bytedance.kmp.network.Header

class Response {
    var statusCode: Int = 0
        private set
    var headers: List<Header>? = null
        private set
    var body: ResponseBody? = null
        private set
}

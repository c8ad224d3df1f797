// Stand-in for the hybrid monitor SDK's failed fetch record (com.bytedance.android.monitorV2),
// which no registry serves: a plain holder written through the SDK's obfuscated setters.
package com.bytedance.android.monitorV2.lynx.data.entity

class LynxJsbFetchErrorData {
    var method: String? = null
    var url: String? = null
    var status: Int = 0
    var requestErrorCode: Int = 0
    var response: String? = null
    var jsbReturn: Int = 0
    var errorMessage: String? = null

    fun a(method: String?) { this.method = method }
    fun b(url: String?) { this.url = url }
    fun a(status: Int) { this.status = status }
    fun b(requestErrorCode: Int) { this.requestErrorCode = requestErrorCode }
    fun c(response: String?) { this.response = response }
    fun c(jsbReturn: Int) { this.jsbReturn = jsbReturn }
    fun d(errorMessage: String?) { this.errorMessage = errorMessage }
}

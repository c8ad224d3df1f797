/*
 * Read-only view of a URL, a safety flag and a nullable AuthUrlSourceType.
 */
package com.bytedance.sdk.xbridge.cn.protocol.auth

interface ISafeAuthWebView {

    val xSafeUrl: String

    val isSafe: Boolean

    val authUrlSourceType: AuthUrlSourceType?

}

/*
 * Describes one HTTP request; by default it is a GET with no headers or body, form-urlencoded
 * content and useCommParam true.
 */
package com.ss.ugc.effectplatform.bridge.network

class NetRequest(
    val url: String, val method: HTTPMethod = HTTPMethod.GET,
    val headers: Map<String, String>? = null,
    val bodyParams: Map<String, Any>? = null,
    val contentType: String = "application/x-www-form-urlencoded",
    val useCommParam: Boolean = true
)

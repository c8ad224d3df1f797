/*
 * Groups a request's URL, method, headers, optional body and context as private immutable
 * properties.
 */
package com.bytedance.kmp.network.requet

class Request(
    private val url: String,
    private val method: String,
    private val headers: Map<String, String>,
    private val body: RequestBody?,
    private val reqContext : RequestContext,
)

/*
 * Base request target with host, path, and epoch-millisecond timing that defaults to construction
 * time.
 */
package com.bytedance.android.sdk.bdticketguard

open class RequestParam(
    val host: String,
    val path: String,
    val timing: Long = System.currentTimeMillis()
)

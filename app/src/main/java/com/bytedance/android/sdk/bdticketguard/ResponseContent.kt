/*
 * Base response content with typed response parameters, logid, and a private timestamp taken at
 * construction.
 */
package com.bytedance.android.sdk.bdticketguard

open class ResponseContent<P : ResponseParam<*>>(
    val responseParam: P,
    val logid: String,
    private val timing: Long = System.currentTimeMillis()
)

/*
 * Base response parameters that link the originating request content to the response headers, with
 * a timestamp.
 */
package com.bytedance.android.sdk.bdticketguard

import android.util.Pair

open class ResponseParam<C : RequestContent<*>>(
    val requestContent: C,
    val responseHeaders: List<Pair<String, String>>,
    val timing: Long = System.currentTimeMillis()
)

/*
 * Base request content holding a typed RequestParam, optional headers, and a millisecond timestamp
 * taken at construction by default.
 */
package com.bytedance.android.sdk.bdticketguard

import android.util.Pair

open class RequestContent<P : RequestParam>(
    val requestParam: P,
    val headers: List<Pair<String, String>>?,
    val timing: Long = System.currentTimeMillis()
)

/*
 * Holds a request's URL, its header pairs (a name may repeat) and its body key-value fields.
 */
package com.bytedance.badger.network

import kotlin.Pair

data class RequestBundle(
    val url: String,
    val headers: List<Pair<String, String>>,
    val body: Map<String, String>,
)

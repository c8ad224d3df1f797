/*
 * Holds a response's success flag, status code, header pairs and raw body text.
 */
package com.bytedance.badger.network

import kotlin.Pair

data class ResponseBundle(
    val isSuccess: Boolean,
    val status: Int,
    val headers: List<Pair<String, String>>,
    val body: String,
)

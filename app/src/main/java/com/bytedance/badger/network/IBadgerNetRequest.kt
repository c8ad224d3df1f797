/*
 * Declares posting a request bundle and reading the host; getFirst finds the first pair whose key
 * matches, else null.
 */
package com.bytedance.badger.network

interface IBadgerNetRequest {
    fun doPostRequest(request: RequestBundle): ResponseBundle

    fun getHost(): String
}

fun List<Pair<String, String>>.getFirst(key: String, ignoreCase: Boolean = false): String? =
    find { it.first.equals(key, ignoreCase) }?.second

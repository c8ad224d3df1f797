/*
 * Network contract that sends one request and returns its response, and may throw any exception.
 */
package com.bytedance.android.sdk.bdticketguard

interface INetwork {
    @Throws(Exception::class)
    fun sendRequest(
        method: Int,
        url: String,
        params: Map<String, String>,
        headers: List<TTHeader>
    ): TTResponse
}

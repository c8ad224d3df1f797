/*
 * Implements INetClient with every request dropped: the three startTask overloads and cancel do
 * nothing, so any CompletionListener passed in is never called back.
 */
package com.ss.android.ugc.aweme.video.preload.api.impl

import com.ss.android.ugc.aweme.player.sdk.api.INetClient
import org.json.JSONObject

internal object DefNetClient : INetClient {
    override fun startTask(
        urlString: String?,
        listener: INetClient.CompletionListener?
    ) = Unit
    override fun startTask(
        urlString: String?,
        headers: MutableMap<String, String>?,
        listener: INetClient.CompletionListener?
    ) = Unit
    override fun startTask(
        urlString: String?,
        headers: MutableMap<String, String>?,
        jsonbody: JSONObject?,
        mothod: Int,
        listener: INetClient.CompletionListener?
    ) = Unit
    override fun cancel() = Unit
    /**
     * Builds a new empty LinkedHashMap on each call, so a caller that adds headers does not affect
     * later calls.
     */
    override fun getRequestHeader(url: String?): MutableMap<String, String> = LinkedHashMap<String, String>()
}

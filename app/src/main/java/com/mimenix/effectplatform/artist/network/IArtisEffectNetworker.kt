/*
 * Abstracts the transport: an implementation turns an ArtisEffectRequest into a readable response
 * stream.
 */
package com.mimenix.effectplatform.artist.network

import java.io.IOException
import java.io.InputStream
import org.json.JSONException

interface IArtisEffectNetworker {

    /**
     * 获取数据
     *
     * @return 请求返回的数据流，请求失败或方法不支持时为 null
     */
    @Throws(IOException::class, JSONException::class)
    fun fetch(request: ArtisEffectRequest) : InputStream?
}

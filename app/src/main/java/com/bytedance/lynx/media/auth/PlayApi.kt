package com.bytedance.lynx.media.auth

import com.ss.ttvideoengine.DataSource

/**
 * Data struct for play api.
 * @param token requester should provide a signed token to url when provide the token.
 * @param domain requester should provide a play domain to url when provide the token.
 *
 */
class PlayApi(private val token: String, private val domain: String) : DataSource {
  override fun apiForFetcher(params: MutableMap<String, String>, apiVersion: Int): String {
    val url = "https://" + domain + "/?" + token
    return "" + url
  }
}

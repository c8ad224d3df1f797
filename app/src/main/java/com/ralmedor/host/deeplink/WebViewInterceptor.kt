/*
 * Checks deep links to the web page path by their web_url query parameter, and can rewrite them
 * before use. handle and intercept share one host allow list, read once on first use from settings
 * plus the default list. handle accepts a network URL whose host is listed, or any host when that
 * list is empty. When the user is logged in, the target is HTTPS on a listed host and
 * need_get_token is "1", intercept puts a temporary token value into web_url, drops need_get_token
 * and stores the rebuilt URI in data.
 */
package com.ralmedor.host.deeplink

import android.net.Uri
import android.webkit.URLUtil
import androidx.appcompat.app.AppCompatActivity
import com.bytedance.dreamina.settings.main.IDeepLinkSettings
import com.bytedance.dreamina.settings.main.defaultAllowList
import com.bytedance.dreamina.utils.UrlUtils
import com.bytedance.dreamina.utils.deeplink.DeeplinkData
import com.ralmedor.main.precondition.DeepLinkHelper
import com.mimenix.core.context.getHostEnv
import com.mimenix.core.settings.obtain.SettingsObtainer

class WebViewInterceptor : HostAndPathInterceptorImpl() {
  companion object {}

  private val hostsLazy = lazy {
    SettingsObtainer.instance.obtain(IDeepLinkSettings::class.java)
      .deepLinkAllowList.list + defaultAllowList
  }

  private val hosts by hostsLazy

  override fun getPaths(): List<String> = listOf("//main/web")

  override suspend fun handle(activity: AppCompatActivity, data: DeeplinkData): Boolean {
    val targetUrl = data.uri.getQueryParameter("web_url") ?: return false

    if (targetUrl.isEmpty() || !URLUtil.isNetworkUrl(targetUrl)) {
      return false
    }

    if (hosts.isEmpty()) {
      return true
    }

    val host = Uri.parse(targetUrl).host ?: return false
    // With the feature flag on, host matching ignores case, so "Example.com" matches
    // "example.com"; otherwise it must match exactly.
    return if (getHostEnv().features.isEnabled) {
      hosts.any { it.equals(host, true) }
    } else {
      hosts.contains(host)
    }
  }

  override suspend fun intercept(activity: AppCompatActivity, data: DeeplinkData): Boolean {
    val queryMap = UrlUtils.getQueryParams(data.uri).toMutableMap()

    val webUrl = queryMap["web_url"] ?: ""
    val webUri = Uri.parse(webUrl)
    if (!URLUtil.isHttpsUrl(webUrl)) {
      return false
    }
    if (hosts.isNotEmpty() && !hosts.contains(webUri.host)) {
      return false
    }
    if (!getAccountService().isLoggedIn) {
      return false
    }
    if (queryMap["need_get_token"] != "1") {
      return false
    }
    val tempToken = DeepLinkHelper.getUserTempToken(webUrl)
    queryMap["web_url"] = tempToken.toString()
    queryMap.remove("need_get_token")
    // Clearing the query first keeps each key once, since every remaining pair is appended back.
    val builder = data.uri.buildUpon().clearQuery()
    queryMap.forEach { (key, value) ->
      builder.appendQueryParameter(key, value)
    }
    val newUri = builder.build()
    data.update("WebViewInterceptor", newUri)

    return false
  }

  override fun getName(): String = "WebViewInterceptor"
}

/*
 * Returns each response unchanged and, without waiting, starts a background coroutine that reports
 * on it. The report is made only when the CDN host setting is enabled and its host list contains
 * the request host. For those requests it reads the server-timing header and reports a cache-hit
 * flag, the first desc= entry and the raw header value.
 */
package com.ralmedor.host.network.interceptors

import com.bytedance.dreamina.report.tech.reporter.host.ImageCdnCacheReporter
import com.bytedance.dreamina.settings.host.ImageCdnHostConfigSetting
import com.bytedance.retrofit2.SsResponse
import com.bytedance.retrofit2.client.Header
import com.bytedance.retrofit2.intercept.Interceptor
import com.mimenix.config.obtainConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ImageXCacheReportInterceptor: Interceptor {

    companion object {}

    override fun intercept(chain: Interceptor.Chain): SsResponse<*> {
        val request = chain.request()
        val response = chain.proceed(request)
        val host = request.host
        // Report off the request thread whether the image was served from the CDN cache
        CoroutineScope(Dispatchers.Default).launch {
            if (!obtainConfig(ImageCdnHostConfigSetting::class).getEnabled()) {
                return@launch
            }
            if (obtainConfig(ImageCdnHostConfigSetting::class).getHostListItems()?.contains(host) == true) {
                val headers = response.headers()
                // Header names are matched ignoring case, and only the first matching header is
                // used.
                val headerst = headers.filterIsInstance<Header>().firstOrNull {
                    it.name.equals("server-timing", ignoreCase = true)
                }
                val value = headerst?.value

                var cdnCacheHit = 0
                // Any occurrence of the substring sets the flag to 1; a missing header leaves 0.
                if (value?.contains("cdn-cache")?:false) {
                    cdnCacheHit = 1
                }
                var cache_descripe : String? = null

                // For "cdn-cache; desc=HIT, edge" the tokens are "cdn-cache", "desc=HIT" and
                // "edge", and "desc=HIT" is kept with its prefix.
                value?.splitToSequence(',', ';')?.map { it.trim() }?.filter { it.startsWith("desc=") }?.firstOrNull()?.let {
                    cache_descripe = it
                }

                ImageCdnCacheReporter(
                    request.host,
                    request.url,
                    cdnCacheHit,
                    cache_descripe,
                    value
                ).report()
            }
        }
        return response
    }
}

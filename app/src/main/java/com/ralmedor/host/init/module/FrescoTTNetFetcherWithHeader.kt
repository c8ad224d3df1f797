/*
 * Extends the Fresco TTNet fetcher to attach a referer header to image requests when the CDN
 * security setting enables it, then hands off to the parent call builder.
 */
package com.ralmedor.host.init.module

import com.bytedance.dreamina.settings.host.CdnSecurityConfig
import com.bytedance.dreamina.settings.host.CdnSecurityConfigSettings
import com.bytedance.retrofit2.Call
import com.bytedance.retrofit2.client.Header
import com.bytedance.retrofit2.mime.TypedInput
import com.bytedance.ttnet.http.RequestContext
import com.facebook.net.FrescoTTNetFetcher
import com.facebook.net.IDownloadImage
import com.mimenix.config.obtainConfig

class FrescoTTNetFetcherWithHeader: FrescoTTNetFetcher() {

        override fun dealAndGetCall(
            queryMap: Map<String, String>,
            relativePath: String,
            downloadImageApi: IDownloadImage,
            requestContext: RequestContext,
            extraHeaders: MutableList<Header>?,
            fetchState: FrescoTTNetFetcher.TTNetFetchState
        ): Call<TypedInput> {
            var headers: MutableList<Header>? = extraHeaders
            // The setting is read through obtainConfig on every request. A non-null extraHeaders
            // list is changed in place, so the caller's list also gains the referer; a null list
            // is replaced by a new one that holds only the referer.
            if (obtainConfig(CdnSecurityConfigSettings::class).isEnableCdnReferer) {
                val header = Header("referer", CdnSecurityConfig.baseUrl)
                if (headers != null) {
                    headers.add(header)
                } else {
                    headers = mutableListOf(header)
                }
            }
            return super.dealAndGetCall(queryMap, relativePath, downloadImageApi, requestContext, headers, fetchState)
        }

    }

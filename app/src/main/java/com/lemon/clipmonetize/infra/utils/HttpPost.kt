package com.lemon.clipmonetize.infra.utils

import com.lemon.clipmonetize.infra.json.mapToJsonObject
import com.lemon.lv.clipmonetize.platform.HttpResponse
import com.lemon.lv.clipmonetize.platform.KMPHttpClient

/**
 * Posts params as a JSON body to path, with headers added to the request, through the commerce
 * HTTP client.
 */
suspend fun httpPost(path: String, params: Map<String, Any?>, headers: Map<String, String> = emptyMap()): HttpResponse =
    KMPHttpClient.createHttpClient().post(path, params.mapToJsonObject().toString(), headers)

/*
 * Turns a prefetch result into the x.request result model: it copies the status code, the priority
 * as the client code, the headers and the given prefetch status, and converts the extras into the
 * response.
 */
package com.bytedance.sdk.xbridge.cn.network

import com.bytedance.ies.bullet.prefetchv2.PrefetchResult
import com.bytedance.sdk.xbridge.cn.registry.core.utils.createXBridgeModel
import com.bytedance.sdk.xbridge.cn.utils.ConvertUtils

import org.json.JSONObject

fun convertPrefetchResult(result: PrefetchResult, prefetchStatus: Number): AbsXRequestMethodIDL.XRequestResultModel {
    val model = createXBridgeModel(AbsXRequestMethodIDL.XRequestResultModel::class)
    model.httpCode = result.statusCode
    model.clientCode = result.priority
    model.header = result.headers
    model.prefetchStatus = prefetchStatus

    // A failed conversion is swallowed and leaves response unset; null extras convert as an empty
    // object.
    kotlin.runCatching {
        model.response = ConvertUtils.convertJson(result.extras ?: JSONObject())
    }

    return model
}

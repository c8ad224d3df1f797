/*
 * Builds and posts a product price list request, records metrics, reports an analytics event and
 * turns the reply into a success or failure result. getProductList only forwards to
 * getProductListResult. That method picks the request fields by the app context's version code and
 * the product type, adds extra fields depending on debug and iOS flags, and posts the JSON body to
 * a path chosen for that code and type. It then decodes the reply and caches the raw body under
 * the given key. The private helpers convert values to JSON and flatten the pms_extra string for
 * reporting.
 */
package com.lemon.clipmonetize.biz.product_service

import com.lemon.clipmonetize.infra.json.arrayToJsonArray
import com.lemon.clipmonetize.infra.json.json
import com.lemon.clipmonetize.infra.json.listToJsonArray
import com.lemon.clipmonetize.infra.json.mapToJsonObject
import com.lemon.clipmonetize.infra.utils.System
import com.lemon.lv.clipmonetize.data.Response
import com.lemon.lv.clipmonetize.data.postWithStat
import com.lemon.lv.clipmonetize.nqe.NetMetrics
import com.lemon.lv.clipmonetize.nqe.fillRequestInfo
import com.lemon.lv.clipmonetize.platform.KMPAppContext
import com.lemon.lv.clipmonetize.platform.KMPHttpClient
import com.lemon.lv.clipmonetize.platform.KMPLog
import com.lemon.lv.clipmonetize.platform.KMPReporter
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.serializer
import org.json.JSONObject

/**
 * Holds no request state between calls; everything per request lives in locals, and
 * requestExtension supplies the product id, enabled flag, header, iOS history and update callback.
 */
internal class RemoteProductService(
    private val requestExtension: IProductRequestExtension
) {

    private val logTag = "RemoteProductService"
    private val batchGetPath = "/commerce/v1/subscription/batch_get"

    // The same request under the name the product service calls.
    suspend fun getProductList(
        scene: String,
        productType: ProductType,
        params: Map<String, Any?>,
        cacheKey: String?,
        stat: NetMetrics?
    ): RemoteProductListResult = getProductListResult(scene, productType, params, cacheKey, stat)

    /**
     * Runs the whole fetch in order: build params, add extras, resolve the path, post, record
     * stat, decode, report, cache, then classify. The report and stat steps run whatever the
     * outcome, except when the path is blank, which returns before any network call.
     */
    suspend fun getProductListResult(
        scene: String,
        productType: ProductType,
        params: Map<String, Any?>,
        cacheKey: String?,
        stat: NetMetrics?
    ): RemoteProductListResult {
        val start = System.currentTimeMillis()
        val requestParams = mutableMapOf<String, Any?>()
        // The version code read here is the value every branch below matches on, and it is sent as
        // "aid".
        val appId = KMPAppContext.appContext.versionCode

        when (appId) {
            2515, 8700, 573081, 581595, 791253, 795647, 862354 -> {
                when (productType) {
                    ProductType.VIP -> {
                        // Caller params are added last, so on a key clash they win: params of
                        // {"scene" to "x"} replace the scene argument.
                        requestParams.putAll(
                            mapOf(
                                "aid" to appId,
                                "scene" to scene
                            ) + params
                        )
                    }

                    // No "aid" or "scene" here; only the goods type list plus the caller params go
                    // out.
                    ProductType.CREDITS -> {
                        requestParams.putAll(
                            mapOf("goods_types" to listOf("credit")) + params
                        )
                    }

                    else -> {
                        KMPLog.info(logTag, "getProductList: productType mismatch: $productType")
                    }
                }
            }

            7356 -> {
                when (productType) {
                    ProductType.VIP -> {
                        requestParams.putAll(
                            mapOf(
                                "aid" to appId,
                                "region" to KMPAppContext.appContext.deviceId?.lowercase(),
                                "scene" to scene,
                                "page_type" to "cashier"
                            ) + params
                        )
                    }

                    // Credits for this code add nothing, so the body carries only what later steps
                    // add.
                    ProductType.CREDITS -> {}

                    else -> {
                        KMPLog.info(logTag, "getProductList: productType mismatch: $productType")
                    }
                }
            }

            3006 -> {
                when (productType) {
                    ProductType.VIP -> {
                        // A null product id becomes "v3", and "SK2" is sent as "v3" as well; any
                        // other id is sent unchanged.
                        val productId = requestExtension.getProductId() ?: "v3"
                        val vs = productId.let { id -> if (id == "SK2") "v3" else id }
                        // A null from isEnabled counts as enabled, so gp_unavailable is false;
                        // only an explicit false makes it true.
                        val gpUnavailable = !(requestExtension.isEnabled() ?: true)
                        // The scene is matched ignoring case, so "JOINT" also selects
                        // "magic_lv_h5".
                        val pageType = if (scene.equals("joint", ignoreCase = true)) {
                            "magic_lv_h5"
                        } else {
                            "cashier"
                        }
                        requestParams.putAll(
                            mapOf(
                                "page_type" to pageType
                            ) + mapOf(
                                "gp_unavailable" to gpUnavailable,
                                "aid" to appId,
                                "scene" to scene,
                                "region" to KMPAppContext.appContext.deviceId
                            ) + mapOf(
                                "version" to vs
                            ) + params
                        )
                    }

                    ProductType.CREDITS -> {}

                    else -> {
                        KMPLog.info(logTag, "getProductList: productType mismatch: $productType")
                    }
                }
            }

            // This code ignores productType, so the same fields go out for every type.
            1775 -> {
                requestParams.putAll(
                    mapOf(
                        "aid" to appId,
                        "scene" to scene
                    ) + params
                )
            }

            else -> {
                KMPLog.info(logTag, "getProductList: appid mismatch: $appId")
            }
        }

        val header = requestExtension.parseParams("scene: $scene")

        // Outside debug on iOS, history fields go to the top level of the body. In debug they are
        // folded into pms_extra instead.
        if (KMPAppContext.appContext.isDebug.not()) {
            if (KMPAppContext.appContext.isIos) {
                val historyParams = requestExtension.fetchHistorySubscription()?.toRequestParams().orEmpty()
                requestParams.putAll(historyParams)
            }
        } else {
            // A pms_extra that is missing, not a String or not a JSON object starts as an empty
            // map.
            val pmsExtra = parseJsonToMap(params["pms_extra"]).toMutableMap()
            // The default is set only when absent, so a caller value for redirect_from is kept.
            if (!pmsExtra.containsKey("redirect_from")) {
                pmsExtra["redirect_from"] = "main_subscribe_page"
            }
            (params["guide_scene"] as? String)
                ?.takeIf { it.isNotEmpty() }
                ?.let { pmsExtra["guide_scene"] = it }

            if (KMPAppContext.appContext.isIos) {
                val historyParams = requestExtension.fetchHistorySubscription()?.toRequestParams().orEmpty()
                pmsExtra.putAll(historyParams)
            }
            // pms_extra is sent as a JSON string
            requestParams["pms_extra"] = pmsExtra.toJsonElement().toString()
        }

        // A blank path means no endpoint is known for this code and type, including codes that
        // matched no branch above.
        val requestPath = getPriceListPath(appId, productType)

        //如果请求路径为空，直接结束
        if (requestPath.isBlank()) {
            KMPLog.debug(
                logTag,
                "getProductList: empty requestPath appid=$appId productType=$productType scene=$scene"
            )
            return RemoteProductListResult.Failure(
                code = -1,
                message = "Product list request path is empty"
            )
        }

        // This timestamp is taken after param building, so the stat times only the HTTP call,
        // while costTime below spans the whole method.
        val requestStart = System.currentTimeMillis()
        val client = KMPHttpClient.createHttpClient()
        val bodyText = requestParams.toJsonElement().toString()
        val response = client.postWithStat(requestPath, bodyText, header = header)

        stat?.fillRequestInfo(
            requestPath = requestPath,
            startTime = requestStart,
            endTime = System.currentTimeMillis(),
            response = response
        )

        KMPLog.info(
            logTag,
            "getProductList: res: ${response.isSuccess} ${response.message} ${response.data}"
        )

        var parseError: Exception? = null
        // Decoding runs even when the HTTP call failed; a failed decode leaves the list null and
        // keeps the exception for the error text and result.
        val productDetailList: Response<ProductList>? = try {
            json.decodeFromString<Response<ProductList>>(response.data)
        } catch (e: Exception) {
            KMPLog.debug(
                logTag,
                "Deserialization failed: ${e.message}, content=${response.data}"
            )
            parseError = e
            null
        }

        // Data is kept only when the reply decoded, the HTTP call succeeded and the body reports
        // success.
        val data = if (productDetailList != null && response.isSuccess && productDetailList.success()) {
            productDetailList
        } else {
            null
        }

        val errorText = if (parseError == null) {
            productDetailList?.error.orEmpty()
        } else {
            "Deserialization failed: ${parseError.message}, stack: ${parseError.stackTraceToString()}, content: ${response.data}"
        }
        val costTime = System.currentTimeMillis() - start
        // When decoding failed, the reported code is "-1" and the log id is empty.
        val ret = productDetailList?.ret ?: "-1"
        val log_id = productDetailList?.logID.orEmpty()
        // The event merges the reporter's own params with page type, redirect source and the
        // external flag taken from the sent params.
        GetPriceListReporter(
            event = "get_price_list",
            costTime = costTime,
            errorCode = ret,
            errorMsg = errorText,
            logId = log_id,
            scene = scene,
            path = requestPath
        ).also {
            KMPReporter.reportEvent(
                eventName = it.event,
                params = it.buildReportParams() + buildPriceListParams(requestParams)
            )
        }
        KMPLog.info(logTag, "getProductList: decodeFromString: ${data?.data}")
        // Yields null when data was rejected above or the body has no data field, which later
        // falls to the final failure branch.
        val fetchedProductList = data?.let {
            val fetchedData = it.data ?: return@let null
            fetchedData.response = it.response
            // A time that is not a whole number, such as "abc" or "", gives a sysTime of 0.
            fetchedData.sysTime = it.time.toLongOrNull() ?: 0L
            // cacheKey 不为空时，设置策略缓存
            cacheKey?.let { key ->
                ProductCache.setValue(key, response.data)
            }
            // 非 PERSONAL_MIXED / OTHER 场景时，同时以商品类型设置默认缓存key
            if (cacheKey != null && scene != "PERSONAL_MIXED" && scene != "OTHER") {
                // The raw body, not the parsed object, is stored, and this second entry uses the
                // product type's value as key only when a cache key was also given.
                ProductCache.setValue(productType.value, response.data)
            }
            // The callback gets the list before the inheritance step below, so item flags it reads
            // at once may still be null.
            requestExtension.onProductListUpdated(fetchedData)
            // Items with no hosted page flag take the list-level one; items with their own flag
            // keep it.
            fetchedData.enableHostedPage?.let { inherited ->
                fetchedData.allPriceList?.forEach { item ->
                    if (item.enableHostedPage == null) {
                        item.enableHostedPage = inherited
                    }
                }
            }
            fetchedData
        }
        // Checks run in a fixed order, so an HTTP failure wins over a decode error, which wins
        // over an unsuccessful body. A status code of 0 becomes -1, and a blank message becomes a
        // fixed text.
        return when {
            response.isSuccess.not() -> {
                RemoteProductListResult.Failure(
                    code = response.statusCode.takeIf { it != 0 } ?: -1,
                    message = response.message.ifBlank { "HTTP request failed" }
                )
            }

            parseError != null -> {
                RemoteProductListResult.Failure(
                    code = -1,
                    message = "Product list response deserialization failed: ${parseError.message}"
                )
            }

            // A ret that is not an integer, such as "abc", gives code -1.
            productDetailList != null && !productDetailList.success() -> {
                RemoteProductListResult.Failure(
                    code = productDetailList.ret.toIntOrNull() ?: -1,
                    message = productDetailList.error
                )
            }

            fetchedProductList != null -> {
                RemoteProductListResult.Success(fetchedProductList)
            }

            else -> {
                RemoteProductListResult.Failure(
                    code = -1,
                    message = productDetailList?.error?.takeIf { it.isNotBlank() }
                        ?: "Product list response is empty"
                )
            }
        }
    }

    /**
     * Flattens a JSON object string into a map of strings: primitives keep their content, and
     * nested values keep their JSON text. So {"a":1,"b":{"c":2}} gives a="1" and b="{\"c\":2}". A
     * JSON null gives the text "null", and any parse error gives an empty map.
     */
    private fun parseJsonToMap(value: Any?): Map<String, Any?> {
        val jsonStr = value as? String ?: return emptyMap()
        return runCatching {
            val obj = json.parseToJsonElement(jsonStr).jsonObject
            val result = LinkedHashMap<String, Any?>(obj.size)
            for ((key, elem) in obj) {
                result[key] = (elem as? JsonPrimitive)?.contentOrNull ?: elem.toString()
            }
            result
        }.getOrDefault(emptyMap())
    }

    private fun buildPriceListParams(requestParams: Map<String, Any?>): Map<String, Any?> {
        // A missing or non-string page type counts as "", which never marks the list as external.
        val pageType = requestParams["page_type"] as? String ?: ""
        val extra = parseJsonToMap(requestParams["pms_extra"])
        val redirectFrom = extra["redirect_from"] as? String ?: ""
        return mapOf(
            "price_list_page_type" to pageType,
            "redirect_from" to redirectFrom,
            "is_external_price_list" to (pageType == "third_party_payment_page")
        )
    }

    /**
     * The concrete type is checked first; only values matching no listed case use the serializer
     * found for the static type T.
     */
    private inline fun <reified T> T.toJsonElement(): JsonElement {
        return when (this) {
            null -> JsonNull
            is JsonElement -> this
            is Number -> JsonPrimitive(this)
            is Boolean -> JsonPrimitive(this)
            is String -> JsonPrimitive(this)
            is Array<*> -> arrayToJsonArray(this)
            is List<*> -> listToJsonArray(this)
            is Map<*, *> -> mapToJsonObject(this)
            is JSONObject -> json.parseToJsonElement(this.toString())
            else -> json.encodeToJsonElement(
                json.serializersModule.serializer<T>(), this
            )
        }
    }

}

/*
 * Fetches category info for one panel and a list of category ids from the server, and stores each
 * successful answer in the local cache. BaseNetworkTask drives the run: it takes the request from
 * buildRequest and turns the body into an object through parseResponse. Then it calls
 * handleSuccess or onFailure. The cache entry uses the same generateCategoryInfoKey(channel,
 * panel, categoryIds) key that FetchCategoryInfoCacheTask reads, so a later cache-only fetch can
 * serve the stored result. Failures also go to the monitor report as an unsuccessful category-info
 * result.
 */
package com.ss.ugc.effectplatform.task

import belvanex.foundation.concurrent.SharedReference
import belvanex.foundation.concurrent.getValue
import belvanex.foundation.concurrent.setValue
import belvanex.foundation.logger.Logger
import com.ss.ugc.effectplatform.EffectConfig
import com.ss.ugc.effectplatform.bridge.jsonconverter.IJsonConverter
import com.ss.ugc.effectplatform.bridge.network.HTTPMethod
import com.ss.ugc.effectplatform.bridge.network.INetworkClient
import com.ss.ugc.effectplatform.bridge.network.NetRequest
import com.ss.ugc.effectplatform.common.EffectConstants
import com.ss.ugc.effectplatform.model.ExceptionResult
import com.ss.ugc.effectplatform.model.NetResponseChecker
import com.ss.ugc.effectplatform.model.net.CategoryInfoResponse
import com.ss.ugc.effectplatform.monitor.reportCategoryInfoResult
import com.ss.ugc.effectplatform.util.EffectCacheKeyGenerator
import com.ss.ugc.effectplatform.util.EffectRequestUtil
import com.ss.ugc.effectplatform.util.NetworkUtils

class FetchCategoryInfoTask(
    effectConfig: EffectConfig,
    panel: String,
    taskFlag: String,
    categoryIds: List<Int>,
    extraParams: Map<String, String>?
) : BaseNetworkTask(
    effectConfig.networkClient.get() as INetworkClient,
    effectConfig.jsonConverter,
    effectConfig.callbackManager,
    taskFlag,
    effectConfig.taskManager
) {

    private val effectConfig: EffectConfig = effectConfig
    private val panel: String = panel
    private val taskFlag: String = taskFlag
    private val categoryIds: List<Int> = categoryIds
    private val extraParams: Map<String, String>? = extraParams
    /**
     * Holds the size of the last cache write in cacheSizeUnit units, and stays 0 until a save
     * happens.
     */
    private var cacheSize = SharedReference(0L)

    override fun getTimeout(): Int {
        return effectConfig.timeout
    }

    override fun buildRequest(): NetRequest {
        val params = EffectRequestUtil.buildCommonParams(effectConfig)
        params["panel"] = panel

        // The local categoryIds is still undeclared on the right-hand side, so this converts the
        // constructor's list to JSON. If no converter is set, the result is null and category_ids
        // is left out of the query.
        val categoryIds = effectConfig.jsonConverter?.androidJsonConverter?.convertObjToJson(categoryIds)
        if (categoryIds != null) {
            params["category_ids"] = categoryIds
        }

        // Extra parameters go in last, so a key that is also a common param or "panel" takes the
        // caller's value.
        extraParams?.let {
            params.putAll(it)
        }
        return NetRequest(
            NetworkUtils.buildUrl(
                params,
                effectConfig.host + effectConfig.apiAddress + "/category/info"
            ),
            HTTPMethod.GET
        )
    }

    private fun cacheResponse(response: CategoryInfoResponse) {
        val key = EffectCacheKeyGenerator.generateCategoryInfoKey(effectConfig.channel, panel, categoryIds)
        try {
            val jsonResponse =
                effectConfig.jsonConverter?.androidJsonConverter?.convertObjToJson(response)
            if (jsonResponse != null) {
                // A missing cache stores 0. Otherwise the value from save is divided by
                // cacheSizeUnit with integer division, so any remainder below one unit is dropped.
                cacheSize.setValue(
                    (effectConfig.cache.getValue()?.save(key, jsonResponse) ?: 0L) /
                        EffectConstants.cacheSizeUnit
                )
            }
        } catch (e: Exception) {
            // Cache failures are only logged, so a failed write never stops the success from being
            // delivered.
            Logger.error("NewFetchPanelInfoTask", "Exception: $e")
        }
    }

    override fun parseResponse(
        converter: IJsonConverter,
        responseString: String
    ): NetResponseChecker? {
        return parseCategoryInfo(converter, responseString)
    }

    protected fun parseCategoryInfo(
        jsonConverter: IJsonConverter,
        responseString: String
    ): CategoryInfoResponse? {
        return jsonConverter.androidJsonConverter.convertJsonToObj(
            responseString,
            CategoryInfoResponse::class.java
        )
    }

    override fun getErrorCode(): Int {
        return 10002
    }

    override fun onFailure(downloadUrl: String?, hostIp: String?, exceptionResult: ExceptionResult) {
        Logger.error(TAG, "Failed: $exceptionResult")
        // The request URL, configured host and host IP are attached before super.onFailure, so the
        // result carries them from that point on.
        exceptionResult.setTrackParams(downloadUrl, effectConfig.host, hostIp)
        super.onFailure(downloadUrl, hostIp, exceptionResult)
        effectConfig.monitorReport.get()?.reportCategoryInfoResult(
            false,
            effectConfig,
            panel,
            mapOf(
                "error_code" to exceptionResult.errorCode,
                "host_ip" to (hostIp ?: ""),
                "download_url" to (downloadUrl ?: "")
            ),
            exceptionResult.errorMsg
        )
    }

    override fun handleSuccess(
        startTime: Long,
        endTime: Long,
        costTime: Long,
        checker: NetResponseChecker
    ) {
        // This cast holds because parseResponse in this class only ever produces a
        // CategoryInfoResponse.
        onCategoryInfoSuccess(startTime, endTime, costTime, checker as CategoryInfoResponse)
    }

    protected fun onCategoryInfoSuccess(
        startTime: Long,
        endTime: Long,
        costTime: Long,
        result: CategoryInfoResponse
    ) {
        // A response with data is written to the cache before super.handleSuccess runs. When data
        // is null, neither step runs.
        if (result.data != null) {
            cacheResponse(result)
            super.handleSuccess(startTime, endTime, costTime, result)
        }
    }


    companion object {
        private const val TAG = "FetchCategoryInfoTask"
    }
}

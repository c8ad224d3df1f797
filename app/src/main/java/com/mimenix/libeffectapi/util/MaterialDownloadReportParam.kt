/*
 * Collects per-resource download metrics for one panel and entry point and turns them into a flat
 * report map. Ids are registered first with a source tag, "loki" or "heycan", which creates one
 * SingleMaterialDownloadReportParam per id. Later setFetchCost and updateParam calls only touch
 * registered ids and ignore any others. report builds the map through buildParams, which adds
 * panel_id and enter_from before the per-id object fills its fields, then hands it to
 * ResourceFetcherReporter. Registering an id again replaces its entry and discards the costs
 * recorded so far.
 */
package com.mimenix.libeffectapi.util

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

class MaterialDownloadReportParam(
    private val panel: String,
    private val enterFrom: String
) {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    private val singleParams = hashMapOf<String, SingleMaterialDownloadReportParam>()

    fun registerResources(
        lokiResourceIds: List<String>?,
        heycanResourceIds: List<String>?
    ) {
        val patch = changeQuickRedirect
        if (patch != null && PatchProxy.a(
                lokiResourceIds,
                heycanResourceIds,
                this,
                patch,
                false,
                173953
            ).a
        ) {
            return
        }
        // An id in both lists ends up tagged "heycan", because the second loop overwrites the
        // first.
        lokiResourceIds?.forEach {
            singleParams[it] = SingleMaterialDownloadReportParam(it, "loki")
        }
        heycanResourceIds?.forEach {
            singleParams[it] = SingleMaterialDownloadReportParam(it, "heycan")
        }
    }

    fun setFetchCost(resourceIds: List<String>?, fetchCost: Long) {
        val patch = changeQuickRedirect
        if (patch != null && PatchProxy.a(
                resourceIds,
                fetchCost,
                this,
                patch,
                false,
                173955
            ).a
        ) {
            return
        }
        resourceIds?.forEach {
            singleParams[it]?.setFetchCost(fetchCost)
        }
    }

    fun updateParam(
        resourceId: String,
        downloader: String,
        resourceName: String,
        downloadCostTime: Long,
        downloadStatus: String = "success",
        errorCode: String? = null,
        errorMessage: String? = null
    ) {
        val patch = changeQuickRedirect
        if (patch != null && PatchProxy.a(
                arrayOf(resourceId, downloader, resourceName, downloadCostTime, downloadStatus, errorCode, errorMessage),
                this,
                patch,
                false,
                173954
            ).a
        ) {
            return
        }
        singleParams[resourceId]?.updateDownload(downloader, resourceName, downloadCostTime, downloadStatus, errorCode, errorMessage)
    }

    fun report(resourceId: String?) {
        val patch = changeQuickRedirect
        if (patch != null && PatchProxy.a(
                resourceId,
                this,
                patch,
                false,
                173949
            ).a
        ) {
            return
        }
        // A null id, or an id that was never registered, sends no event, since buildParams then
        // returns an empty map.
        if (resourceId == null) {
            return
        }
        val params = buildParams(resourceId)
        if (params.isNotEmpty()) {
            ResourceFetcherReporter.reportMaterialDownload(panel, params)
        }
    }

    /** Registers ids whose pool lookup took [fetchCost] ms, in the form the artist manager calls. */
    fun registerResources(resourceIds: List<String>?, fetchCost: Long) {
        // Every id is registered as "loki" because the heycan list is null, and then the same
        // fetch cost is stamped on each.
        registerResources(resourceIds, null)
        setFetchCost(resourceIds, fetchCost)
    }

    /** Records one download's outcome and reports it, in the form the artist manager calls. */
    fun report(
        resourceId: String,
        downloader: String,
        startTime: String,
        costTime: Long,
        state: String,
        errorCode: String?,
        errorMsg: String?
    ) {
        // The resource id is passed as the resource name too.
        updateParam(resourceId, downloader, resourceId, costTime, state, errorCode, errorMsg)
        report(resourceId)
    }

    /** Reports the failure already recorded for [resourceId]. */
    fun reportFailed(resourceId: String?) {
        report(resourceId)
    }

    /**
     * Builds a new map on each call, and an unregistered id gives an empty map, which report
     * treats as nothing to send.
     */
    fun buildParams(resourceId: String): HashMap<String, Any> {
        val patch = changeQuickRedirect
        if (patch != null) {
            val proxy = PatchProxy.a(
                resourceId,
                this,
                patch,
                false,
                173951
            )
            if (proxy.a) {
                return proxy.b as HashMap<String, Any>
            }
        }
        val param = singleParams[resourceId] ?: return hashMapOf()
        return hashMapOf<String, Any>().also {
            it["panel_id"] = panel
            it["enter_from"] = enterFrom
            param.fillParams(it)
        }
    }

    /**
     * Mutable record for one resource id, whose fields keep their defaults until setFetchCost and
     * updateDownload fill them.
     */
    class SingleMaterialDownloadReportParam(
        private val resourceId: String,
        private val panelSource: String
    ) {
        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }

        /**
         * -1 marks a fetch cost that was never set, and it still feeds total_cost_time, so an
         * unset fetch with a 300 ms download reports a total of 299.
         */
        private var fetchCostTime: Long = -1
        private var downloadCostTime: Long = 0
        private var downloader: String = ""
        private var resourceName: String = ""
        private var downloadStatus: String = ""
        private var errorCode: String? = null
        private var errorMessage: String? = null

        fun setFetchCost(fetchCost: Long) {
            fetchCostTime = fetchCost
        }

        fun updateDownload(downloader: String, resourceName: String, downloadCostTime: Long, downloadStatus: String, errorCode: String?, errorMessage: String?) {
            val patch = changeQuickRedirect
            if (patch != null && PatchProxy.a(
                    arrayOf(downloader, resourceName, downloadCostTime, downloadStatus, errorCode, errorMessage),
                    this,
                    patch,
                    false,
                    173945
                ).a
            ) {
                return
            }
            this.downloader = downloader
            this.resourceName = resourceName
            this.downloadCostTime = downloadCostTime
            this.downloadStatus = downloadStatus
            // Null error values keep earlier ones, so a recorded failure code survives a later
            // successful update unless it is replaced.
            if (errorCode != null) {
                this.errorCode = errorCode
            }
            if (errorMessage != null) {
                this.errorMessage = errorMessage
            }
        }

        fun fillParams(params: HashMap<String, Any>) {
            val patch = changeQuickRedirect
            if (patch != null && PatchProxy.a(
                    params,
                    this,
                    patch,
                    false,
                    173944
                ).a
            ) {
                return
            }
            params["panel_source"] = panelSource
            params["downloader"] = downloader
            params["resource_id"] = resourceId
            params["resource_name"] = resourceName
            params["fetch_cost_time"] = fetchCostTime
            params["download_cost_time"] = downloadCostTime
            // For example, a 120 ms fetch and a 480 ms download give a total_cost_time of 600.
            params["total_cost_time"] = fetchCostTime + downloadCostTime
            params["download_status"] = downloadStatus
            // The error keys appear only when a value was recorded, so success events usually
            // leave them out.
            errorCode?.apply {
                params["error_code"] = this
            }
            errorMessage?.apply {
                params["error_message"] = this
            }
        }
    }
}

/*
 * Shows commercial resource-position dialogs and reports on them, all through a renderer taken
 * from the DI container. Data for a key comes from that renderer's data service. The result is
 * drawn in the current top activity, and its UI actions are tied to show, close and click
 * reporting and to deeplink opening. reset must run first: it sets up the renderer engine and
 * registers the lifecycle observer that starts the open-screen flow on app start. That flow reads
 * a versionCode from the data's client extra JSON and picks either a Lynx deeplink (v1) or a
 * traced Compose dialog (v2). The IMC activity popup methods only record actions and call the
 * callbacks stored by setCallbacks.
 */
package com.lemon.clipmonetize.biz.commerce_page.pippit_prod.page.resource_position

import android.app.Activity
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier
import com.lemon.clipmonetize.biz.commerce_page.base.ui.utils.UrlUtils
import com.lemon.clipmonetize.biz.commerce_page.pippit_main.api.IPippitResourcePositionService
import com.lemon.clipmonetize.biz.commerce_page.pippit_main.data.ImcActivityPopupData
import com.lemon.clipmonetize.biz.commerce_page.pippit_main.popup.ClipmonetizeOpenScreenDialogDelegate
import com.lemon.clipmonetize.biz.commerce_page.pippit_main.popup.PopupPerformanceFirstFrameEffect
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.page.resource_position.component.CountdownComponent
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.page.resource_position.data.LocalProperty
import com.lemon.clipmonetize.biz.resource_position_service.data.api.IRecordActionManager
import com.lemon.clipmonetize.biz.resource_position_service.data.api.IResourcePositionDataService
import com.lemon.clipmonetize.biz.resource_position_service.data.data.ResourcePositionData
import com.lemon.clipmonetize.biz.resource_position_service.ui.api.IResourcePositionRenderer
import com.lemon.clipmonetize.biz.resource_position_service.ui.api.RenderConfig
import com.lemon.clipmonetize.biz.resource_position_service.ui.api.UIAction
import com.lemon.clipmonetize.biz.resource_position_service.ui.utils.ResourcePositionUIWrapper
import com.lemon.clipmonetize.infra.di.GlobalDIContainer
import com.lemon.clipmonetize.infra.json.getJson
import com.lemon.clipmonetize.infra.ui.finishActivity
import com.lemon.lv.clipmonetize.platform.ILifecycleObserver
import com.lemon.lv.clipmonetize.platform.ILifecycleService
import com.lemon.lv.clipmonetize.platform.KMPPlatformContext
import com.lemon.lv.clipmonetize.platform.LifecycleServiceImpl
import com.lemon.lv.clipmonetize.platform.utils.openDeeplink
import com.mimenix.loom.api.action.IUIActionHandler
import com.mimenix.loom.api.renderer.RenderContext
import com.mimenix.loom.utils.get as getChild
import com.mimenix.loom.utils.getJson as getLoomJson
import com.mimenix.loom.utils.toMap
import com.mimenix.loom.utils.toStringOrNull
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonElement
import kotlin.coroutines.CoroutineContext

class PippitResourcePositionServiceImpl : IPippitResourcePositionService, CoroutineScope {

    /**
     * The getter builds a new SupervisorJob each time it is read, so every launch in this class
     * gets its own independent parent job on the Default dispatcher.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Default + SupervisorJob()

    /**
     * Runs the whole open-screen dialog flow each time the lifecycle service reports an app start;
     * it only does so after reset has added this observer.
     */
    private val lifecycleObserver = object : ILifecycleObserver {
        override fun onAppStarted() {
            handleOpenScreenDialog()
        }
    }

    override fun reset() {
        // Registers the "countdown" component and puts a LocalProperty under "local" in the engine
        // data, so templates can use both before any dialog renders.
        getRenderer().configureEngine {
            registerComponent("countdown", CountdownComponent())
            setData(mapOf("local" to LocalProperty()))
        }
        getLifecycleService().addObserver(lifecycleObserver)
    }


    override fun showExportCompleteDialogIfNeeded(onShow: () -> Unit, onClose: () -> Unit) {
        val key = "pippit_export_complete_dialog"
        // The fetch runs at the same time as the 1000 ms delay, so the dialog appears after max(1
        // s, fetch time). If the batch is null or lacks the key, neither onShow nor onClose is
        // called.
        launch(Dispatchers.Main.immediate) {
            val dataDeferred = async(Dispatchers.Default) {
                getDataService().fetchBatch(listOf(key))
            }
            delay(1000)
            val data = dataDeferred.await()?.get(key) ?: return@launch
            showDialog(key, data, onShow, onClose)
        }
    }

    private fun handleOpenScreenDialog() {
        val key = "pippit_splash_commercialize_dialog"
        launch(Dispatchers.Main.immediate) {
            // Waits 500 ms after app start before asking for the splash dialog data.
            delay(500)
            // Tells the backend which dialog versions this client can render, keyed by the
            // resource key under resource_key_extra_map.
            val params = mapOf(
                "resource_key_extra_map" to
                    mapOf(
                        key to mapOf(
                            "support_versions" to listOf("v1", "v2")
                        )
                    )
            )
            // With no data, the delegate is told no dialog is coming, so its queue does not wait
            // for one.
            val data = fetchResourcePositionData(key, params) ?: run {
                ClipmonetizeOpenScreenDialogDelegate.markNoNeed()
                return@launch
            }
            // The dialog version is read from the client extra JSON
            val version = runCatching {
                getJson().decodeFromString<JsonElement>(data.clientExtra ?: "")
            }.getOrNull()?.let {
                it.getChild("versionCode")?.toStringOrNull()
            } ?: ""
            if (version == "v1") {
                // For v1 the Lynx deeplink is opened as a synchronous queue entry of the
                // open-screen delegate.
                ClipmonetizeOpenScreenDialogDelegate.enqueueSync {
                    openLynxScreenDialog(data)
                }
            }
            if (version == "v2") {
                // For v2 a trace id is started and passed as logId, which makes showDialog take
                // the Compose path with first-frame tracking. Closing reports back to the delegate
                // under the same id.
                val traceId = ClipmonetizeOpenScreenDialogDelegate.beginPopupTraceFromNative()
                ClipmonetizeOpenScreenDialogDelegate.enqueueTracedShow(traceId) { launch(Dispatchers.Main.immediate) {
                    val shown = showDialog(
                        key = key,
                        data = data,
                        onClose = {
                            ClipmonetizeOpenScreenDialogDelegate.onClosedIfCurrentFromNative(traceId)
                        },
                        logId = traceId,
                    )
                    // showDialog returns false with no render template, with no top activity after
                    // retries, or when the Compose content throws. The delegate is then told to
                    // give up on this trace.
                    if (!shown) {
                        ClipmonetizeOpenScreenDialogDelegate.giveUpShowIfCurrentFromNative(traceId)
                    }
                } }
            }
            if (version != "v1" && version != "v2") {
                ClipmonetizeOpenScreenDialogDelegate.markNoNeed()
            }
        }
    }

    private fun getLifecycleService(): ILifecycleService {
        return LifecycleServiceImpl
    }

    private fun openLynxScreenDialog(data: ResourcePositionData) {
        // The whole ResourcePositionData is encoded with the loom Json and handed to the fixed
        // Lynx URL as the rsp_data map.
        val rspData = getLoomJson().encodeToJsonElement(
            ResourcePositionData.serializer(),
            data
        )
        val url =
            "pippit://main/lynx?dynamic=3&hide_nav_bar=1&hide_loading=1&immersive_mode=1&theme=dark&support_gesture_exit=1&silent_load=1&enter_mode=none&exit_mode=none&channel=pippit_subscription_lottery_splash&bundle=template.js&loading_bgcolor=00000000&present_style=over_full_screen"
        openDeeplink(url, mapOf("rsp_data" to rspData.toMap()))
    }

    /**
     * 活动弹窗 imc
     */
    override fun showActivityPopup(data: ImcActivityPopupData) {
        // Records an Exposure action first, then calls the show callback if setCallbacks has
        // stored one.
        reportActivityPopup(data, IRecordActionManager.RecordActionType.Exposure)
        onActivityPopupShow?.invoke()
    }

    override fun dismissActivityPopup(data: ImcActivityPopupData) {
        // Records a Click action, then calls the dismiss callback if one has been stored.
        reportActivityPopup(data, IRecordActionManager.RecordActionType.Click)
        onActivityPopupDismiss?.invoke()
    }

    /**
     * Both stay null until setCallbacks runs. Until then the popup methods only record actions.
     */
    private var onActivityPopupShow: (() -> Unit)? = null
    private var onActivityPopupDismiss: (() -> Unit)? = null

    override fun setCallbacks(onShow: () -> Unit, onDismiss: () -> Unit) {
        onActivityPopupShow = onShow
        onActivityPopupDismiss = onDismiss
    }

    override fun markActivityPopupShown(data: ImcActivityPopupData) {
        // Records a Close action and calls no callback.
        reportActivityPopup(data, IRecordActionManager.RecordActionType.Close)
    }

    override suspend fun fetchActivityPopupData(): ImcActivityPopupData? {
        val resourceKey = "xiaoyunque_app_imc_activity"
        // Uses forceFetch = false and silent = false. Returns null when the key has no data,
        // otherwise the data converted to popup data under the same key.
        val data = fetchResourcePositionData(resourceKey, forceFetch = false, silent = false)
        return data?.let {
            it.toPopupData(
                resourceKey = resourceKey,
            )
        }
    }

    /**
     * 埋点
     */
    private fun reportActivityPopup(
        data: ImcActivityPopupData,
        type: IRecordActionManager.RecordActionType
    ) {
        // Converts the popup data back to ResourcePositionData and records it under the fixed IMC
        // activity key.
        val ui = data.toResourcePositionData()
        getDataService().recordAction("xiaoyunque_app_imc_activity", type, ui)
    }

    private fun reportShowEvent(key: String, data: ResourcePositionData) {
        ResourcePositionReporter.report(
            action = ResourcePositionReporter.Action.SHOW,
            resourceKey = key,
            data = data,
            url = schemaUrlOf(data),
        )
    }

    private fun reportCloseEvent(key: String, data: ResourcePositionData) {
        ResourcePositionReporter.report(
            action = ResourcePositionReporter.Action.CLOSE,
            resourceKey = key,
            data = data,
            url = schemaUrlOf(data),
        )
    }

    private fun reportClickAndOpen(pageFrom: String, url: String, data: ResourcePositionData) {
        // Tracking params go into the target URL first. Both the report action and the logged url
        // therefore come from the final URL, not the raw one.
        val targetUrl = buildReportUrl(url, pageFrom, data)
        ResourcePositionReporter.report(
            action = ResourcePositionReporter.actionForEventType(targetUrl),
            resourceKey = pageFrom,
            data = data,
            url = targetUrl,
        )
        // The deeplink opens on Main, together with the same tracking values nested as extra data.
        launch(Dispatchers.Main) {
            val extraData = buildExtraData(pageFrom, targetUrl, data)
            openDeeplink(targetUrl, extraData)
        }
    }

    /**
     * 工具方法
     */
    private fun schemaUrlOf(data: ResourcePositionData): String? {
        // Reads material.btn_config.schema_url. A missing node at any level gives "" through
        // orEmpty, and null only comes back if the lookup throws.
        return runCatching {
            data.material
                ?.getChild("btn_config")
                ?.getChild("schema_url")
                ?.toStringOrNull()
                .orEmpty()
        }.getOrNull()
    }

    private fun buildBaseParams(pageFrom: String, data: ResourcePositionData): Map<String, Any?> {
        // The resource key is logged as resource_key, and page_from is derived from it by the
        // reporter.
        return mapOf(
            "page_from" to ResourcePositionReporter.pageFromOf(pageFrom),
            "resource_key" to pageFrom,
            "activity_id" to data.activityId,
            "activity_name" to data.activityName,
            "plan_id" to data.planId,
            "plan_name" to data.name,
        )
    }

    private fun buildNonEmptyParams(pageFrom: String, data: ResourcePositionData): Map<String, String> {
        // Nulls become "" and are dropped, so the URL never gets empty params. For example, a null
        // activityName adds no activity_name param.
        return buildBaseParams(pageFrom, data)
            .mapValues { valueToString(it.value) }
            .filterValues { it.isNotEmpty() }
    }

    private fun valueToString(value: Any?): String {
        return when (value) {
            null -> ""
            is String -> value
            is Int -> value.toString()
            else -> value.toString()
        }
    }

    private fun buildReportUrl(url: String, pageFrom: String, data: ResourcePositionData): String {
        val params = buildNonEmptyParams(pageFrom, data)
        return UrlUtils.appendParamsToNestedUrl(url, params = params)
    }

    private fun buildExtraData(pageFrom: String, url: String, data: ResourcePositionData): Map<String, Any?> {
        // plan_id is turned to text with toString, while the other log values are passed as they
        // are in the base map.
        val base = buildBaseParams(pageFrom, data)
        return mapOf(
            "extra_data" to mapOf(
                "log_extra" to mapOf(
                    "page_from" to base["page_from"],
                    "resource_key" to base["resource_key"],
                    "activity_id" to base["activity_id"],
                    "activity_name" to base["activity_name"],
                    "url" to url,
                    "plan_id" to base["plan_id"].toString(),
                    "plan_name" to base["plan_name"],
                ),
            ),
        )
    }


    private fun getDataService(): IResourcePositionDataService<ResourcePositionData> {
        return getRenderer().getDataService()
    }

    private fun getRenderer(): IResourcePositionRenderer {
        // The renderer is looked up in Koin on every call, so the engine setup and the data
        // service both come from whatever instance Koin returns.
        return GlobalDIContainer.koin.get<IResourcePositionRenderer>()
    }

    private fun Any?.firstStringOrEmpty(): String {
        // Uses the first action argument when it is a String. A null or empty list, or a
        // non-String first item, gives "".
        return (this as? List<*>)?.firstOrNull() as? String ?: ""
    }

    @Suppress("ReturnCount")
    private suspend fun getTopActivityWithRetry(retryCount: Int, delayMs: Long): Activity? {
        // Checks for the activity up to retryCount times and waits only between checks. With (3,
        // 1000) there are at most 3 checks and 2 waits, about 2 s. A retryCount of 0 returns null
        // at once.
        repeat(retryCount) { index ->
            KMPPlatformContext.getActivity()?.let {
                return it
            }
            if (index != retryCount - 1) {
                delay(delayMs)
            }
        }
        return null
    }

    private suspend fun showDialog(
        key: String,
        data: ResourcePositionData,
        onShow: (() -> Unit)? = null,
        onClose: (() -> Unit)? = null,
        logId: String? = null
    ): Boolean {
        // Without a render template nothing is reported and no callback runs.
        if (data.renderTemplate == null) return false
        val topActivity = getTopActivityWithRetry(3, 1000) ?: return false
        // onShow and the show report run before rendering, so they still fire if the Compose
        // render later throws.
        onShow?.invoke()
        reportShowEvent(key, data)
        val renderConfig = RenderConfig(
            emptyMap(),
            object : IUIActionHandler {
                override fun handle(context: RenderContext, action: String, args: List<Any?>?): Boolean {
                    // A close reports, runs onClose and returns false, unlike the two URL actions,
                    // which return true.
                    if (action == UIAction.VIEW_CLOSE.value) {
                        reportCloseEvent(key, data)
                        onClose?.invoke()
                        return false
                    } else if (action == UIAction.OPEN_URL.value) {
                        val url = args.firstStringOrEmpty()
                        reportClickAndOpen(key, url, data)
                        return true
                    } else if (action == UIAction.CLOSE_AND_OPEN.value) {
                        // Finishes the top activity, then runs onClose and opens the URL in the
                        // finish callback. If no activity is found within the retries, it does
                        // both right away. In both paths onClose runs before the click report.
                        val url = args.firstStringOrEmpty()
                        launch(Dispatchers.Main.immediate) {
                            getTopActivityWithRetry(3, 1000)?.let {
                                it.finishActivity(false) {
                                    onClose?.invoke()
                                    reportClickAndOpen(key, url, data)
                                }
                            } ?: run {
                                onClose?.invoke()
                                reportClickAndOpen(key, url, data)
                            }
                        }
                        return true
                    } else {
                        return false
                    }
                }
            },
            emptyMap(),
        )
        // Without a logId the dialog renders straight into the activity and always counts as
        // shown.
        if (logId == null) {
            getRenderer().renderInActivity(topActivity, key, data, renderConfig)
            return true
        }
        return runCatching {
            // The first-frame effect is placed in the same Compose content as the renderer, under
            // the trace id.
            ResourcePositionUIWrapper.showComposeContent(topActivity) {
                PopupPerformanceFirstFrameEffect(logId, false, true, onClose)
                getRenderer().renderInCompose(Modifier.fillMaxSize(), key, data, renderConfig)
            }
        }.isSuccess
    }

    /**
     * 底层能力
     */
    override suspend fun fetchResourcePositionData(
        key: String,
        params: Map<String, Any?>,
        forceFetch: Boolean,
        silent: Boolean,
        extra: String?,
    ): ResourcePositionData? {
        val dataDeferred = withContext(Dispatchers.Default) {
            // Null-valued params are dropped before the batch call, and the call runs on Default.
            // The batch result map is then read for the single requested key.
            getDataService().fetchBatch(listOf(key), forceFetch, silent, extra, params.mapNotNull { (k, v) -> v?.let { k to it } }.toMap())
        }
        return dataDeferred?.get(key)
    }
}

/*
 * Opens a preview screen for a product history entry and passes actions from that preview back
 * into an input flow. openPreview takes one of three paths. Turbo material entries open the image
 * viewer with a jsb id. Video entries fill the producer data and start ProducerActivity. All other
 * entries fill a producer image and open the image viewer. Each path writes to producerDataSource
 * before it starts the activity. Only the turbo path keeps pending state, and it reacts to clicks
 * only after subscribe is called; collection runs while the fragment is at least STARTED.
 */
package com.ralmedor.main.history.product

import android.content.Intent
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.bytedance.android.broker.Broker
import com.bytedance.ralmedor.ProducerActivity
import com.bytedance.ralmedor.viewmodel.Producer
import com.bytedance.ralmedor.viewmodel.ProducerData
import com.bytedance.ralmedor.viewmodel.ProducerDataSource
import com.bytedance.ralmedor.viewmodel.ProducerImage
import com.bytedance.ralmedor.viewmodel.ProducerImageAction
import com.bytedance.ralmedor.viewmodel.ProducerImageConfig
import com.bytedance.ralmedor.viewmodel.ProducerImageGenerateState
import com.bytedance.ralmedor.viewmodel.ProducerImageInfo
import com.bytedance.ralmedor.viewmodel.ProducerImageItem
import com.bytedance.ralmedor.viewmodel.ProducerImageItemState
import com.bytedance.ralmedor.viewmodel.ProducerState
import com.bytedance.ralmedor.viewmodel.ProducerVideoConfig
import com.bytedance.ralmedor.viewmodel.isCallerOf
import com.bytedance.ralmedor.viewmodel.putCallerId
import com.bytedance.ralmedor.viewmodel.putJsbId
import com.bytedance.dreamina.settings.inputbox.NativeAssetInputBoxConfig
import com.bytedance.dreamina.settings.inputbox.NativeAssetInputBoxSettings
import com.bytedance.pippit.homepageapi.HomepageApi
import com.bytedance.pippit.homepageapi.model.HomepageTurboVideoNativeInputAdapter
import com.bytedance.router.SmartRouter
import com.mimenix.config.obtainConfig
import com.mimenix.core.ext.openSchema
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * The fragment supplies the context, the activity, the lifecycle scope and the activity starts.
 * The data source is both written before each preview and read for image actions coming back.
 */
internal class ProductHistoryPreviewNavigator(
    private val fragment: Fragment,
    private val producerDataSource: ProducerDataSource,
) {
    /**
     * Only openTurboMaterialPreview sets this pair, and only a matching PreviewState with state 1
     * clears it. Opening a second turbo preview overwrites both values, so only the most recent
     * jsb id is matched.
     */
    private var pendingAction: ProductHistoryAction? = null
    private var pendingResultId: String? = null

    /**
     * repeatOnLifecycle cancels the collector when the fragment drops below STARTED and launches
     * it again on the next start. Each call to this method launches one more coroutine.
     */
    fun subscribeTurboPreviewActions() {
        fragment.lifecycleScope.launch {
            fragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
                producerDataSource.imageActionFlow.collect { onPreviewAction(it) }
            }
        }
    }

    /**
     * Same as subscribeTurboPreviewActions.
     */
    fun subscribe() = subscribeTurboPreviewActions()

    /**
     * Returns false when the entry yields no turbo payload or no preview URL. In that case no
     * state is written and no screen is opened.
     */
    fun openPreview(action: ProductHistoryAction): Boolean {
        if (ProductHistoryTurboMaterialPreview.isPreviewResult(action)) {
            return openTurboMaterialPreview(action)
        }
        return openProductPreview(action)
    }

    /**
     * The pending action and result id are stored before the viewer starts, so ClickOption and
     * PreviewState events from that viewer find a non-null jsb id to compare against. A null
     * payload returns false and leaves the pending state unchanged.
     */
    private fun openTurboMaterialPreview(action: ProductHistoryAction): Boolean {
        val payload = ProductHistoryTurboMaterialPreview.buildPayload(action)
            ?: return false
        pendingAction = action
        pendingResultId = payload.jsbId
        producerDataSource.updateProducerImage(payload.producerImage)

        val intent = SmartRouter.a(
            fragment.requireContext(),
            "//ralmedor/image_viewer",
        ).b()
        // The jsb id tags this viewer's events; onPreviewAction compares it with pendingResultId.
        // The caller id is what isCallerOf checks against the current activity.
        intent.putJsbId(payload.jsbId)
        intent.putCallerId(fragment.requireActivity())
        fragment.startActivity(intent)
        return true
    }

    private fun openProductPreview(action: ProductHistoryAction): Boolean {
        // Without a preview URL nothing can be shown, so the method returns false before building
        // anything.
        val previewUrl = ProductHistoryPreviewMediaResolver.resolvePreviewUrl(action) ?: return false
        // The cover is taken in this order: the typed field, then the snake_case raw key, then the
        // camelCase raw key, then the preview URL itself. The result is empty only if every
        // candidate, including the preview URL, is blank.
        val coverUrl = firstNotBlankOrNull(
            action.coverUrl,
            action.rawAction["cover_url"] as String?,
            action.rawAction["coverUrl"] as String?,
            previewUrl,
        ).orEmpty()
        return if (isVideoAction(action, previewUrl)) {
            openVideoProducer(action, previewUrl, coverUrl)
        } else {
            openProductImagePreview(action, previewUrl, coverUrl)
        }
    }

    /**
     * Any one of the three signals is enough. For example, mediaType "image" with a preview URL
     * ending in ".MP4" still counts as video, because the match ignores case.
     */
    private fun isVideoAction(action: ProductHistoryAction, previewUrl: String): Boolean {
        return action.mediaType.equals("video", true)
            || previewUrl.contains(".mp4", true)
            || action.rawAction["video"] != null
    }

    private fun openVideoProducer(
        action: ProductHistoryAction,
        previewUrl: String,
        coverUrl: String,
    ): Boolean {
        // A null generateId becomes an empty string here. It is reused both as the intent extra
        // and as the fallback for generate_id in shareExtra.
        val generateId = action.generateId.orEmpty()
        val producerId = resolveMaterialId(action)
        val isMontagePreview = ProductHistoryMontagePreviewSupport.isMontage(action)
        val reportParams = buildReportJson(action)
        val previewSize = ProductHistoryPreviewSizeResolver.resolvePreviewSize(action)
        val resultId = ProductHistoryVideoPublishSupport.resolvePippitAssetId(action).orEmpty()
        // The producer data holds exactly one success entry, whose resultId is the result index,
        // or 0. Editing is enabled only for non-montage entries whose raw disableEdit is exactly
        // the string "0"; if the key is missing, editing stays off. In shareExtra, generate_id and
        // edit_type are appended after the preview params and replace keys of the same name. For
        // example, a blank report generate_id with generateId "g1" gives "g1".
        producerDataSource.setProducerData(
            ProducerData(
                listOf(
                    Producer(
                        materialId = producerId,
                        state = ProducerState.Success,
                        resultId = action.resultIndex ?: 0,
                        downloadUrl = ProductHistoryPreviewMediaResolver.resolveDownloadUrl(action, previewUrl),
                        previewUrl = previewUrl,
                        coverUrl = coverUrl,
                        title = "",
                        renderTaskId = ProductHistoryPreviewMediaResolver.resolveRenderTaskId(action),
                        videoExtra = reportParams,
                        width = previewSize.width.toInt(),
                        height = previewSize.height.toInt(),
                        enableEdit = !isMontagePreview && action.rawAction["disableEdit"] == "0",
                        shareInfo = ProductHistoryVideoPublishSupport.buildShareInfo(action, producerId),
                        ugcInspirationInfo = ProductHistoryVideoPublishSupport.buildInspirationInfo(action, producerId, coverUrl),
                        shareExtra = JSONObject(buildPreviewParams(action)
                            .plus(
                                mapOf(
                                    "generate_id" to firstNotBlankOrNull(
                                        action.reportParams["generate_id"] as String?,
                                        generateId,
                                    ).orEmpty(),
                                    "edit_type" to firstNotBlankOrNull(
                                        action.reportParams["edit_type"] as String?,
                                        action.reportParams["editType"] as String?,
                                    ).orEmpty(),
                                ),
                            )).toString(),
                        videoConfig = ProducerVideoConfig(shouldReportShow = true),
                        pippitAssetId = resultId,
                    ),
                ),
                reportParams,
            ),
        )

        // position_start 0 points at the single producer entry above. The extra carries the same
        // report JSON that was stored in the producer data.
        val intent = Intent(fragment.requireContext(), ProducerActivity::class.java).apply {
            putExtra("position_start", 0)
            putExtra("generate_id", generateId)
            putExtra("extra", reportParams)
            putExtra("scene", "history")
            copySystemBarInsets(
                fragment.requireActivity().window.decorView,
                "status_bar_height",
                "navigation_bar_height",
            )
        }
        fragment.startActivity(intent)
        return true
    }

    private fun openProductImagePreview(
        action: ProductHistoryAction,
        previewUrl: String,
        coverUrl: String,
    ): Boolean {
        // Builds a single item that holds a single image, so currentPosition and position_start
        // are both 0.
        val previewSize = ProductHistoryPreviewSizeResolver.resolvePreviewSize(action)
        val downloadUrl = ProductHistoryPreviewMediaResolver.resolveDownloadUrl(action, previewUrl)
        // The thumbnail falls back to the preview URL when the cover is blank.
        // downloadPippitAssetId tries six sources in order: the two top-level raw keys first, then
        // the same two names inside the asset_identifier JSON, then inside the image JSON. The
        // image id uses generateId only when it is non-null, so a blank generateId is kept as it
        // is rather than replaced by the material id.
        val image = ProducerImage(
            items = listOf(
                ProducerImageItem(
                    images = listOf(
                        ProducerImageInfo(
                            previewUrl = previewUrl,
                            downloadUrl = downloadUrl,
                            width = previewSize.width.toDouble(),
                            height = previewSize.height.toDouble(),
                            pictureId = resolveMaterialId(action),
                            creativeGroupIndex = (action.resultIndex ?: 0).toLong(),
                            title = "",
                            thumbUrl = if (coverUrl.isNotBlank()) coverUrl else previewUrl,
                            status = ProducerImageItemState.Success,
                            shareExtra = resolveMaterialId(action),
                            downloadPippitAssetId = firstNotBlankOrNull(
                                action.rawAction["pippit_asset_id"] as String?,
                                action.rawAction["pippitAssetId"] as String?,
                                extractParamValue(action, "asset_identifier", "pippit_asset_id"),
                                extractParamValue(action, "asset_identifier", "pippitAssetId"),
                                extractParamValue(action, "image", "pippit_asset_id"),
                                extractParamValue(action, "image", "pippitAssetId"),
                            ).orEmpty(),
                        ),
                    ),
                    imageExtra = buildReportJson(action),
                    status = ProducerImageGenerateState.Success,
                    disableGenerateSingle = true,
                ),
            ),
            currentPosition = 0,
            id = action.generateId ?: resolveMaterialId(action),
            extra = buildReportJson(action),
            config = ProducerImageConfig(enableGenerateSingle = false),
            reportParams = buildPreviewParams(action),
        )

        // The image is stored before the viewer starts. This path sets no jsb id and no pending
        // state, so onPreviewAction ignores events from this viewer.
        producerDataSource.setProducerImage(image)
        val intent = SmartRouter.a(
            fragment.requireContext(),
            "//ralmedor/image_viewer",
        ).b().apply {
            putExtra("position_start", 0)
            putExtra("enable_transtition", false)
            putCallerId(fragment.requireActivity())
            copySystemBarInsets(
                fragment.requireActivity().window.decorView,
                "status_bar_height",
                "navigation_bar_height",
            )
        }
        fragment.startActivity(intent)
        return true
    }

    /**
     * Events are ignored while no turbo preview is pending, and also when the current activity is
     * not the caller the event belongs to.
     */
    private fun onPreviewAction(action: ProducerImageAction) {
        val resultId = pendingResultId ?: return
        if (!fragment.requireActivity().isCallerOf(action)) return
        when (action) {
            is ProducerImageAction.ClickOption -> {
                // Skipping events that are already handled keeps one click from launching twice.
                // Matching the jsb id ties the click to the preview that is pending.
                if (action.isHandled || action.jsbId != resultId) return
                val previewAction = pendingAction ?: return
                val schemaUrl = ProductHistoryTurboMaterialPreview.buildSchemaUrl(previewAction)
                // If no request params can be built, the method returns early and leaves isHandled
                // untouched.
                val params = ProductHistoryTurboMaterialPreview.buildRequestParams(
                    action = previewAction,
                    option = action.option,
                    extra = action.extra,
                ) ?: return
                // The native input is tried first. Because of the short-circuiting "or", the Lynx
                // schema opens only when the native path returns false.
                action.isHandled = tryOpenNativeTurboVideoInput(
                    actionType = action.option.key,
                    params = params,
                )
                || fragment.requireContext().openSchema(
                    schema = schemaUrl.buildLynxSchema(),
                    extraParams = params,
                )
                // The action is reported only when one of the two launches succeeded; otherwise
                // the user sees a short toast.
                if (action.isHandled) {
                    ProductHistoryTurboActionTracking.reportAction(
                        action = previewAction,
                        option = action.option,
                        actionData = params,
                    )
                } else {
                    Toast.makeText(fragment.requireContext(), "暂不支持该历史记录", Toast.LENGTH_SHORT).show()
                }
            }

            is ProducerImageAction.PreviewState -> {
                // The pending pair is cleared only when the event matches the pending jsb id and
                // its state equals 1. Other states keep the pair in place.
                if (action.jsbId == resultId && action.state == 1) {
                    pendingAction = null
                    pendingResultId = null
                }
            }

            else -> Unit
        }
    }

    /**
     * The result starts as a copy of reportParams. The raw business_extra is always removed, and
     * it is put back only when toVipBusinessExtraParams returns a value. The fixed keys that
     * follow replace any report keys with the same name, and both generateVersion spellings
     * receive the same value. Montage tagging runs last, so it sees, and can change, every key
     * above.
     */
    private fun buildPreviewParams(action: ProductHistoryAction): Map<String, Any> {
        return buildMap<String, Any> {
            putAll(action.reportParams)
            remove("business_extra")
            action.toVipBusinessExtraParams()?.let { put("business_extra", it.toMap()) }
            put("generateId", action.generateId.orEmpty())
            put("generateType", action.generateType.orEmpty())
            put("generateVersion", action.generateVersion ?: 0L)
            put("generate_version", action.generateVersion ?: 0L)
            put("resultId", action.resultId.orEmpty())
            put("resultIndex", action.resultIndex ?: 0)
            put("page_from", "history")
            put("tab_name", "history")
            put("entrance_from", "history")
            ProductHistoryMontagePreviewSupport.tagMontageParams(action, this)
        }
    }

    /**
     * The params are nested under a single "report" key, for example
     * {"report":{"page_from":"history",...}}.
     */
    private fun buildReportJson(action: ProductHistoryAction): String {
        return JSONObject()
            .put("report", JSONObject(buildPreviewParams(action)))
            .toString()
    }

    /**
     * Differs from firstNotBlankOrNull because "0" is also skipped. For example, resultId "0" with
     * assetId "a1" gives "a1". If every candidate is skipped, the result is an empty string.
     */
    private fun resolveMaterialId(action: ProductHistoryAction): String {
        return firstNonBlank(
            action.resultId,
            action.assetId,
            action.rawAction["materialId"] as String?,
            action.rawAction["material_id"] as String?,
            action.generateId,
        ).orEmpty()
    }

    // Reads a trimmed field from a JSON string stored in the raw action; "null" counts as missing.
    private fun extractParamValue(
        action: ProductHistoryAction,
        rawKey: String,
        field: String,
    ): String? {
        // A JSON string that cannot be parsed gives null through runCatching, the same as a
        // missing key.
        val raw = action.rawAction[rawKey] as String? ?: return null
        return runCatching {
            JSONObject(raw).optString(field).trim().takeIf { it.isNotEmpty() && it != "null" }
        }.getOrNull()
    }

    // Blank values and "0" are treated as missing ids.
    private fun firstNonBlank(vararg values: String?): String? {
        return values.firstOrNull { !it.isNullOrBlank() && it != "0" }
    }

    /**
     * Keys whose value is JSON null are dropped. Nested objects and numbers keep their toString
     * form, so {"a":1,"b":null} becomes {a="1"}.
     */
    private fun toStringMap(json: JSONObject?): Map<String, String> {
        if (json == null) return emptyMap()
        return json.keys().asSequence().mapNotNull { key ->
            val value = json.opt(key) ?: return@mapNotNull null
            if (value == JSONObject.NULL) return@mapNotNull null
            key to value.toString()
        }.toMap()
    }

    private fun tryOpenNativeTurboVideoInput(actionType: String?, params: JSONObject): Boolean {
        // Returns false unless the params contain params.initParams and the homepage service is
        // available. The caller then falls back to the schema.
        val initParams = params.optJSONObject("params")?.optJSONObject("initParams") ?: return false
        val service = Broker.b.a().a(HomepageApi::class.java).e() as HomepageApi? ?: return false
        // If reading the config throws, the experiment flag is false rather than failing the
        // launch. native_input_source is added last, so it replaces any report key of the same
        // name. The adapter's return value becomes this method's result.
        return HomepageTurboVideoNativeInputAdapter.openWithState(
            isComposerExperimentEnabled = runCatching {
                (obtainConfig(NativeAssetInputBoxSettings::class) as NativeAssetInputBoxConfig).isV1()
            }.getOrDefault(false),
            entranceArea = actionType,
            initParams = initParams,
            reportParams = toStringMap(params.optJSONObject("reportParams")) +
                mapOf("native_input_source" to "asset_history"),
        ) { state ->
            service.openHomepage(fragment.requireActivity(), state)
        }
    }
}

/** The first of [values] that is neither null nor blank. */
private fun firstNotBlankOrNull(vararg values: String?): String? = values.firstOrNull { !it.isNullOrBlank() }

/*
 * Opens a drama publish page for a Producer. It first parses the producer's raw inspiration JSON
 * into native launch params, and on success starts the native publish flow through the StoryApi
 * obtained from Broker. If parsing fails, it falls back to the Lynx publish entry points. A
 * save-task token or the preview flag marks the native launch with page_from
 * "generate_item_preview", and on the fallback path they choose which Lynx method runs.
 */
package com.bytedance.ralmedor

import androidx.fragment.app.Fragment
import com.bytedance.android.broker.Broker
import com.bytedance.ralmedor.inspiration.service.InspirationLynxCommunicationService
import com.bytedance.ralmedor.viewmodel.Producer
import com.bytedance.dreamina.storyapi.StoryApi
import com.bytedance.dreamina.storyapi.model.DramaPublishLaunchParams
import com.bytedance.dreamina.storyapi.model.DramaPublishLaunchParamsMapper
import com.mimenix.log.BLog

/**
 * Only these keys are copied from the producer's own report params into the publish report params.
 */
private val reportParamKeys = arrayOf(
    "drama_creation_tab_name",
    "drama_generate_source",
    "drama_extra",
)

fun mergeReportParams(
    publishReportParams: Map<String, String>,
    params: Map<String, Any?>?,
): MutableMap<String, String> {
    // Works on a copy, so publishReportParams itself is left unchanged. A key is overwritten only
    // by a String that is non-empty after trimming. For example, {"drama_extra": " x "} stores
    // "x", while "   ", a non-String value or a null params map keeps the existing entry.
    return LinkedHashMap(publishReportParams).apply {
        reportParamKeys.forEach { key ->
            ((params?.get(key) as? String)
                ?.trim()
                ?.takeIf { it.isNotEmpty() })?.let { value ->
                put(key, value)
            }
        }
    }
}

fun Fragment.openNativeDramaPublishPage(
    producer: Producer,
    saveTaskToken: String? = null,
    isPreview: Boolean = false,
    publishFrom: String? = null,
): Boolean {
    // Without an attached context nothing can be launched, so false is returned.
    val context = context ?: return false
    return when (val parsed = DramaPublishLaunchParams.parseJson(producer.ugcInspirationInfoRaw)) {
        is DramaPublishLaunchParamsMapper.Result.Success -> {
            BLog.i(
                "ProducerFragment",
                "openNativeDramaPublishPage success, episodes=${parsed.params.episodes.size}, isFirstPublish=${parsed.params.isFirstPublish}"
            )
            // Any exception while building the params or starting the page is caught here and
            // turns into false instead of propagating.
            runCatching {
                val launchParams = parsed.params.copy(
                    reportParams = mergeReportParams(
                        publishReportParams = parsed.params.reportParams,
                        params = producer.reportParams,
                    ).also { reportParams ->
                        if (saveTaskToken != null || isPreview) {
                            // Both key spellings get the same value.
                            reportParams["page_from"] = "generate_item_preview"
                            reportParams["pageFrom"] = "generate_item_preview"
                        }
                    },
                    origin = previewPublishEntryOrigin(
                        requireActivity().intent.getBooleanExtra(
                            "from_drama_conversation",
                            false,
                        )
                    ),
                    publishOperationId = publishFrom,
                )
                (Broker.get().with(StoryApi::class.java).first() as StoryApi).startDramaPublish(
                    storyId = "ProducerFragment",
                    context = context,
                    params = launchParams,
                ) { intent ->
                    saveTaskToken?.let { token ->
                        intent.putExtra("drama_preview_save_task_token", token)
                    }
                }
            }
                .isSuccess
        }

        is DramaPublishLaunchParamsMapper.Result.Failure -> {
            BLog.e(
                "ProducerFragment",
                "openNativeDramaPublishPage parse failed, code=${parsed.error.code}, " +
                    "msg=${parsed.error.message}, fallback to lynx publish"
            )
            // A save token takes priority over the preview flag, and the info is sent with the
            // producer's title in place of its own.
            if (saveTaskToken != null) {
                InspirationLynxCommunicationService.publishWithSaveTask(
                    context = context,
                    info = producer.ugcInspirationInfo?.copy(
                        title = producer.title,
                    ),
                    saveTaskToken = saveTaskToken,
                    pageFrom = "generate_item_preview",
                )
            } else if (isPreview) {
                // In preview mode without a token, publishFrom must be non-null, or requireNotNull
                // throws outside the runCatching above.
                InspirationLynxCommunicationService.openUGCPublishWithOperation(
                    context = context,
                    info = producer.ugcInspirationInfo,
                    pageFrom = "generate_item_preview",
                    publishOperationId = requireNotNull(publishFrom),
                )
            } else {
                InspirationLynxCommunicationService.openUGCPublish(
                    context,
                    producer.ugcInspirationInfo,
                )
                // The plain Lynx publish branch always reports true.
                true
            }
        }
    }
}

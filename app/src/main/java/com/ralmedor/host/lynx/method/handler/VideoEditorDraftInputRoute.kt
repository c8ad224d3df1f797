/*
 * Turns a producer and its bridge materials into input for launching the image viewer. Producers
 * not marked as agent edits in their report params, and those whose artifact badge is "reference",
 * pass through unchanged. Otherwise the matching original material is rebuilt as a video
 * AgentImageInfo and handed to the accessory host provider from Koin, which returns actions and a
 * layout descriptor. Prepared then writes that descriptor into an Intent, and release can ask the
 * host to recreate a preview. Each missing piece along the way throws IllegalStateException
 * through error.
 */
package com.ralmedor.host.lynx.method.handler

import android.content.Intent
import com.bytedance.ralmedor.imageviewer.DraftPreviewInputPreparation
import com.bytedance.ralmedor.imageviewer.ImageViewerAccessoryHostProvider
import com.bytedance.ralmedor.imageviewer.ImageViewerCompositionExtras
import com.bytedance.ralmedor.imageviewer.ImageViewerLayoutDescriptor
import com.bytedance.ralmedor.viewmodel.AgentImageInfo
import com.bytedance.ralmedor.viewmodel.MaterialType
import com.bytedance.ralmedor.viewmodel.Producer
import com.ralmedor.host.lynx.method.ext.buildProducerImages
import com.zenlafen.react.bridge.ReadableArray
import com.zenlafen.react.bridge.ReadableMap
import java.util.Locale
import org.koin.core.component.KoinComponent

object VideoEditorDraftInputRoute : KoinComponent {
    /**
     * The descriptor stays null for pass-through producers, so applyToIntent then leaves the
     * intent untouched.
     */
    data class Prepared(
        val producer: Producer,
        private val descriptor: ImageViewerLayoutDescriptor? = null,
    ) {
        fun applyToIntent(intent: Intent) {
            descriptor?.let {
                ImageViewerCompositionExtras.applyLayoutDescriptor(intent, it)
            }
        }

        /**
         * Does nothing unless the descriptor is a PreviewRecreation, and does nothing if no
         * provider is registered in Koin.
         */
        fun release() {
            val input = descriptor as? ImageViewerLayoutDescriptor.PreviewRecreation ?: return
            VideoEditorDraftInputRoute.getKoin().getOrNull<ImageViewerAccessoryHostProvider>()
                ?.requestPreviewRecreation(input)
        }
    }

    fun buildPreparedInput(
        producer: Producer,
        materials: ReadableArray,
        params: ReadableMap,
    ): Prepared {
        val reportParams = producer.reportParams ?: emptyMap()
        val featureScene = (reportParams["feature_scene"] as? String)?.lowercase(Locale.ROOT)
        val editType = (reportParams["edit_type"] as? String)?.lowercase(Locale.ROOT)
        // Both values are lowercased with Locale.ROOT, so "UnifiedAgent" still matches, and either
        // key alone is enough.
        val canonical = featureScene == "unifiedagent" || editType == "integrated_agent"
        if (!canonical) return Prepared(producer)

        val artifact = producer.artifact ?: emptyMap()
        // Both camelCase and snake_case badge keys are checked, because either spelling may appear
        // in the artifact map.
        if (artifact["assetBadge"] == "reference" || artifact["asset_badge"] == "reference") {
            return Prepared(producer)
        }

        // The raw bridge map supplies rawPart, the ids, rawMessage and the prompt text. Only the
        // first adapted item's images are searched for the base record.
        val rawOriginal = materials.asArrayList()
            .filterIsInstance<ReadableMap>()
            .firstOrNull { it.getString("materialId") == producer.materialId }
            ?: error("draft preview original material is missing")
        val adaptedOriginal = buildProducerImages(materials, params).second.items.firstOrNull()
            ?.images
            ?.filterIsInstance<AgentImageInfo>()
            ?.firstOrNull { it.materialId == producer.materialId }
            ?: error("draft preview original artifact is missing")
        // For example, if the raw map's "threadId" is blank, the report params are tried under
        // thread_id, threadId and then generate_id.
        val restoredInput = adaptedOriginal.copy(
            type = MaterialType.VIDEO,
            reportParams = reportParams,
            artifact = rawOriginal.getMap("rawPart")?.asHashMap()
                ?: adaptedOriginal.artifact,
            threadId = rawOriginal.resolveString(reportParams, "threadId", "thread_id", "threadId", "generate_id"),
            runId = rawOriginal.resolveString(reportParams, "runId", "run_id", "runId"),
            messageId = rawOriginal.resolveString(reportParams, "messageId", "message_id"),
            rawMessage = rawOriginal.getMap("rawMessage")?.asHashMap(),
            sourcePromptText = rawOriginal.getString("sourcePromptText").orEmpty(),
        )
        val provider = getKoin().getOrNull<ImageViewerAccessoryHostProvider>()
            ?: error("draft preview input provider is unavailable")
        val preview = provider.createDraftPreparation(restoredInput) as? DraftPreviewInputPreparation.Ready
            ?: error("draft preview input preparation failed")
        val layout = preview.descriptor
        // When the host cannot recreate this layout, a recreation is requested first and then the
        // throw stops the caller from launching with an unusable descriptor.
        if (layout is ImageViewerLayoutDescriptor.PreviewRecreation &&
            !provider.canRecreatePreview(layout)
        ) {
            provider.requestPreviewRecreation(layout)
            error("draft preview input Host is unavailable")
        }
        return Prepared(
            producer = producer.copy(
                actions = preview.actions,
                originalPreviewItem = restoredInput.takeIf {
                    layout is ImageViewerLayoutDescriptor.PreviewRecreation
                },
            ),
            descriptor = layout,
        )
    }

    /**
     * Reads [key] from this map; if it is blank, falls back to the first non-blank
     * string found in [overrides] under [fallbackKeys], or an empty string.
     */
    private fun ReadableMap.resolveString(
        overrides: Map<String, Any?>,
        key: String,
        vararg fallbackKeys: String,
    ): String = getString(key).orEmpty().ifBlank {
        // Values that are not Strings are dropped, so a numeric id under a fallback key is
        // ignored.
        fallbackKeys.mapNotNull { overrides[it] as? String }
            .firstOrNull { it.isNotBlank() }
            .orEmpty()
    }
}

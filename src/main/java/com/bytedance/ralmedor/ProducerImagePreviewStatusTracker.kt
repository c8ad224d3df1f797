/*
 * Builds a preview-status context for image or video previews and hands every session event to one
 * PreviewStatusSessionStore, keyed by a session key the caller chooses. Producer data is read
 * again through the supplied function at each start, so the context reflects the data at that
 * moment. Context fields are merged from three sources in a fixed order, and a later source wins.
 * Video previews reuse the image id slot for the video id.
 */
package com.bytedance.ralmedor

import com.bytedance.ralmedor.report.PreviewStatusContext
import com.bytedance.ralmedor.report.PreviewStatusSessionStore
import com.bytedance.ralmedor.ugapi.ext.parseJsonObject
import com.bytedance.ralmedor.viewmodel.AgentImageInfo
import com.bytedance.ralmedor.viewmodel.ProducerImage

internal class ProducerImagePreviewStatusTracker(
    private val getProducerData: () -> ProducerImage,
) {
    /**
     * One store per tracker, so every key used by the report methods refers to sessions started
     * through this same instance.
     */
    private val sessionStore = PreviewStatusSessionStore()

    fun reportImagePreview(sessionKey: String, url: String, imageId: String) {
        sessionStore.start(
            sessionKey = sessionKey,
            context = previewStatusContext(
                type = "image",
                url = url,
                imageId = imageId,
            )
        )
    }

    fun reportVideoPreview(sessionKey: String, url: String, videoId: String) {
        sessionStore.start(
            sessionKey = sessionKey,
            context = previewStatusContext(
                type = "video",
                url = url,
                imageId = videoId,
            )
        )
    }

    fun discardSession(sessionKey: String) {
        sessionStore.cancel(sessionKey)
    }

    fun clearSessions() {
        sessionStore.cancelAll()
    }

    /**
     * Close and flush lead to the same store call, startRender.
     */
    fun closeSession(sessionKey: String) {
        sessionStore.startRender(sessionKey)
    }

    fun flushSession(sessionKey: String) {
        sessionStore.startRender(sessionKey)
    }

    fun reportImageLoadError(sessionKey: String, errorCode: Int?) {
        sessionStore.reportFailure(
            sessionKey = sessionKey,
            failReason = "image_load_error",
            errorCode = errorCode,
        )
    }

    fun reportCountState(sessionKey: String, count: Int, total: Int) {
        sessionStore.reportRender(
            sessionKey = sessionKey,
            count = count,
            total = total,
        )
    }

    fun reportIndexState(sessionKey: String, index: Int, total: Int) {
        sessionStore.reportRender(
            sessionKey = sessionKey,
            count = index,
            total = total,
        )
    }

    fun reportFailure(sessionKey: String, failReason: String, errorCode: Int?) {
        sessionStore.reportFailure(
            sessionKey = sessionKey,
            failReason = failReason,
            errorCode = errorCode,
        )
    }

    /**
     * Merge order is the extra JSON, then producerData.reportParams, then the matched image's
     * reportParams. If the extra report holds edit_type "crop" and the image holds "erase", the
     * result is "erase".
     */
    private fun previewStatusContext(type: String, url: String, imageId: String): PreviewStatusContext {
        val producerData = getProducerData()
        // Starts as the producer id, and any source holding a usable generate id replaces it.
        var generateId = producerData.id
        var editType = ""
        var pageFrom = ""

        fun firstNonBlankValue(
            reportParams: Map<String, Any>,
            primaryKey: String,
            fallbackKey: String,
        ): String? {
            // Rejects blank values and the literal text "null". For example,
            // {"generate_id":"null","generateId":"g7"} yields "g7", and the function returns null
            // when both keys fail.
            return reportParams[primaryKey]?.toString()?.takeIf { it.isNotBlank() && it != "null" }
                ?: reportParams[fallbackKey]?.toString()?.takeIf { it.isNotBlank() && it != "null" }
        }

        // Only usable values override what earlier sources already provided.
        fun fillContextFields(reportParams: Map<String, Any>) {
            firstNonBlankValue(
                reportParams = reportParams,
                primaryKey = "generate_id",
                fallbackKey = "generateId",
            )?.let { generateId = it }
            firstNonBlankValue(
                reportParams = reportParams,
                primaryKey = "edit_type",
                fallbackKey = "editType",
            )?.let { editType = it }
            firstNonBlankValue(
                reportParams = reportParams,
                primaryKey = "page_from",
                fallbackKey = "pageFrom",
            )?.let { pageFrom = it }
        }

        // An unparsable or absent extra skips this source entirely.
        producerData.extra.parseJsonObject()?.let { extra ->
            val report = extra.optJSONObject("report") ?: extra
            val reportMap = mutableMapOf<String, Any>()
            val keys = report.keys()
            while (keys.hasNext()) {
                val key = keys.next()
                // Keys whose opt value is null are left out of the map.
                report.opt(key)?.let { reportMap[key] = it }
            }
            fillContextFields(reportParams = reportMap)
        }

        fillContextFields(reportParams = producerData.reportParams)

        (producerData.items.asSequence()
            .flatMap { it.images.asSequence() }
            .firstOrNull { imageInfo ->
                imageId.isNotEmpty() && imageInfo.pictureId == imageId
            } as? AgentImageInfo)
            ?.reportParams
            ?.let { reportParams ->
                fillContextFields(reportParams = reportParams)
            }

        return PreviewStatusContext(
            previewType = type,
            previewUrl = url,
            generateId = generateId,
            imageId = imageId,
            editType = editType,
            pageFrom = pageFrom.ifEmpty { "generate_item_preview" },
        )
    }
}

/*
 * Handles four asset preview actions: add to conversation, HD upscale, image to live and generate
 * similar. Each first asks the injected unified agent router to handle it, passing materials built
 * from the preview media. Only when the router returns false does it open a Lynx create page,
 * whose scheme is read from PipPitLynxSchemaConfigSettings. That page receives a fixed prompt, an
 * auto-send flag and the response's asset ids as extras, and is opened from the application
 * context. The on* callbacks reuse these flows with an empty preview media list.
 */
package com.bytedance.dreamina.albumimpl.service

import android.content.Context
import com.bytedance.dreamina.albumapi.model.MediaResource
import com.bytedance.dreamina.utils.UrlUtils
import com.tordetix.settings.PipPitLynxSchemaConfigSettings
import com.mimenix.asset.AssetResponse
import com.mimenix.asset.IAssetLynxCommunicationService
import com.mimenix.config.obtainConfig
import com.mimenix.core.ext.openSchemeUrl
import com.mimenix.infrastructure.base.ModuleCommon
import com.mimenix.log.BLog
import org.json.JSONArray
import org.json.JSONObject

/**
 * The router is a constructor parameter, so another AssetPreviewUnifiedAgentRouter can be
 * supplied; otherwise DefaultAssetPreviewUnifiedAgentRouter is used.
 */
class AssetLynxCommunicationServiceImpl(
    private val unifiedAgentRouter: AssetPreviewUnifiedAgentRouter =
        DefaultAssetPreviewUnifiedAgentRouter()
) : IAssetLynxCommunicationService, AssetPreviewMediaAwareOperationService {

    /**
     * With an empty preview list, the router gets no materials and the scene id resolves to
     * "sales_poster".
     */
    override fun onAssetListReady(context: Context, response: AssetResponse) {
        addToConversation(context, response, emptyList())
    }

    override fun addToConversation(
        context: Context,
        response: AssetResponse,
        previewMedias: List<MediaResource>
    ) {
        // Routing is tried first; the early return keeps a routed action from also opening the
        // Lynx page.
        if (
            routeToUnifiedAgent(
                context = context,
                operation = AssetPreviewAgentOperation.AddToConversation,
                response = response,
                previewMedias = previewMedias
            )
        ) {
            return
        }

        val config = PipPitLynxSchemaConfigSettings::class.obtainConfig()
        // Unlike the other three operations, this one sends an empty prompt with autoSendMessage
        // false.
        openLynxCreatePage(
            schemeUrl = config.assetConfig.addToChatOperation.schema,
            prompt = "",
            response = response,
            autoSend = false,
        )
    }

    /**
     * Precedence is download URL, then path, then uri; each is trimmed, and a blank value passes
     * to the next.
     */
    private fun resolveMediaUrl(resource: MediaResource): String? {
        return trimToNull(resource.downloadUrl) ?: trimToNull(resource.path) ?: trimToNull(resource.uri)
    }

    /**
     * The value is trimmed before the check, so "  " yields null and " x " yields "x".
     */
    private fun trimToNull(value: String?): String? {
        return value?.trim().takeIf { !it.isNullOrEmpty() }
    }

    /**
     * Runs the HD upscale flow with no preview media.
     */
    override fun onAssetUpdated(context: Context, response: AssetResponse) {
        upscaleHd(context, response, emptyList())
    }

    override fun upscaleHd(
        context: Context,
        response: AssetResponse,
        previewMedias: List<MediaResource>
    ) {
        if (
            routeToUnifiedAgent(
                context = context,
                operation = AssetPreviewAgentOperation.UltraHd,
                response = response,
                previewMedias = previewMedias
            )
        ) {
            return
        }

        val config = PipPitLynxSchemaConfigSettings::class.obtainConfig()
        openLynxCreatePage(
            schemeUrl = config.assetConfig.hdOperation.schema,
            prompt = "提升这张图片的分辨率",
            response = response,
            autoSend = true,
        )
    }

    /**
     * Runs the image-to-live flow with no preview media.
     */
    override fun onAssetDeleted(context: Context, response: AssetResponse) {
        imageToLive(context, response, emptyList())
    }

    override fun imageToLive(
        context: Context,
        response: AssetResponse,
        previewMedias: List<MediaResource>
    ) {
        if (
            routeToUnifiedAgent(
                context = context,
                operation = AssetPreviewAgentOperation.ImageToLive,
                response = response,
                previewMedias = previewMedias
            )
        ) {
            return
        }

        val config = PipPitLynxSchemaConfigSettings::class.obtainConfig()
        openLynxCreatePage(
            schemeUrl = config.assetConfig.gifOperation.schema,
            prompt = "把这张图片变成视频",
            response = response,
            autoSend = true,
        )
    }

    /**
     * Runs the generate-similar flow with no preview media.
     */
    override fun onAssetSyncFinished(context: Context, response: AssetResponse) {
        generateSimilar(context, response, emptyList())
    }

    override fun generateSimilar(
        context: Context,
        response: AssetResponse,
        previewMedias: List<MediaResource>
    ) {
        if (
            routeToUnifiedAgent(
                context = context,
                operation = AssetPreviewAgentOperation.GenerateSimilar,
                response = response,
                previewMedias = previewMedias
            )
        ) {
            return
        }

        val config = PipPitLynxSchemaConfigSettings::class.obtainConfig()
        openLynxCreatePage(
            schemeUrl = config.assetConfig.generateSameOperation.schema,
            prompt = "生成相似图片",
            response = response,
            autoSend = true,
        )
    }

    private fun openScheme(context: Context, schemeUrl: String, openType: JSONObject?, extras: JSONObject?) {
        // The open-type params are appended to the URL; if appendJsonParams returns null, the
        // unmodified scheme URL is opened instead.
        val schemeIdfa = if (openType != null) UrlUtils.appendJsonParams(schemeUrl, openType) ?: schemeUrl else schemeUrl
        BLog.info("AssetLynxCommunicationServiceImpl", "openScheme: $schemeIdfa")
        context.openSchemeUrl(schemeIdfa, extraParams = extras)
    }

    /**
     * Builds a fixed openType ("create", "ProductImage") for the URL and an extras payload holding
     * the auto-send flag, the prompt and the asset ids.
     */
    private fun openLynxCreatePage(
        schemeUrl: String,
        prompt: String,
        response: AssetResponse,
        autoSend: Boolean,
    ) {
        val openType = JSONObject().apply {
            put("openType", "create")
            put("initialTaskType", "ProductImage")
        }

        val extras = JSONObject().apply {
            put("autoSendMessage", autoSend)
            put("initialPromptData", JSONObject().apply {
                put("prompt", prompt)
                // Each asset contributes an object holding only its assetId; a response with no
                // assets yields an empty array.
                put("everCloudMaterials", JSONArray(response.assets.map { asset ->
                    JSONObject().apply {
                        put("assetId", asset.assetId)
                    }
                }))
            })
        }

        // The application context is used here rather than the caller's, since the caller's
        // context is not passed into this method.
        val context = ModuleCommon.instance.application as Context
        openScheme(
            context = context,
            schemeUrl = schemeUrl,
            openType = openType,
            extras = extras
        )
    }

    /**
     * Returns the router's result unchanged; true means the caller must skip the Lynx fallback.
     */
    private fun routeToUnifiedAgent(
        context: Context,
        operation: AssetPreviewAgentOperation,
        response: AssetResponse,
        previewMedias: List<MediaResource>
    ): Boolean {
        // Materials are built before logging, so the log can show previewMaterialCount below
        // previewMediaCount when entries with blank asset ids were dropped.
        val previewMaterials = buildPreviewMaterials(previewMedias)
        val previewSceneId = resolveSceneId(previewMedias)
        BLog.info(
            "AssetLynxCommunicationServiceImpl",
            "asset preview operation clicked, operation=${operation.settingsKey}, context=${context.javaClass.name}, assetCount=${response.assets.size}, previewMediaCount=${previewMedias.size}, previewMaterialCount=${previewMaterials.size}, settingsSceneId=$previewSceneId"
        )
        val routed = unifiedAgentRouter.route(
            context = context,
            operation = operation,
            response = response,
            settingsSceneId = previewSceneId,
            previewMaterials = previewMaterials,
        )
        if (routed) {
            BLog.info(
                "AssetLynxCommunicationServiceImpl",
                "asset preview unified agent routed, operation=${operation.settingsKey}"
            )
        } else {
            BLog.info(
                "AssetLynxCommunicationServiceImpl",
                "asset preview fallback to lynx, operation=${operation.settingsKey}"
            )
        }
        return routed
    }

    /**
     * A single video or preview-video entry selects "smart_ad_edit"; an empty or image-only list
     * gives "sales_poster".
     */
    private fun resolveSceneId(previewMedias: List<MediaResource>): String {
        val hasVideoPreview = previewMedias.any { it.isVideo || it.isPreviewVideo }
        return if (hasVideoPreview) {
            "smart_ad_edit"
        } else {
            "sales_poster"
        }
    }

    /**
     * Converts preview media to agent materials, keeping list order; blank strings and
     * non-positive numbers become null.
     */
    private fun buildPreviewMaterials(previewMedias: List<MediaResource>): List<AssetPreviewUnifiedAgentMaterial> {
        return previewMedias.mapNotNull { resource ->
            val assetId = resource.assetId.trim().takeIf { it.isNotBlank() } ?: return@mapNotNull null
            AssetPreviewUnifiedAgentMaterial(
                assetId = assetId,
                pippitAssetId = if (resource.isAssetMedia) resource.id.trim().takeIf { it.isNotBlank() } else null,
                uri = resolveMediaUrl(resource),
                coverUri = trimToNull(resource.coverPath),
                localPath = resource.path.takeIf { resource.isLocalMedia }?.trim()?.takeIf { it.isNotBlank() },
                sourceType = if (resource.isLocalMedia) "local" else "asset",
                fileName = trimToNull(resource.name),
                fileSize = resource.size?.takeIf { it > 0 },
                width = resource.width?.takeIf { it > 0 },
                height = resource.height?.takeIf { it > 0 },
                durationMs = resource.durationMs?.takeIf { it > 0 },
            )
        }
    }

    companion object

}

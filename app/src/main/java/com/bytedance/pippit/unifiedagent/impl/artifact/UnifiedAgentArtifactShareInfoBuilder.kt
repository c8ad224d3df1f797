/*
 * Builds the share and tracking payloads for one unified-agent artifact. buildShareInfo works out
 * the media type and item id once, then buildReportParams merges config and artifact tracking
 * values, and buildShareParams wraps the result into a camelCase share map with the tracking map
 * nested under "reportParams". buildShareTrackingMap, buildArtifactShareJson and
 * buildSaveReportExtra read from that share map and fall back to defaults when the artifact is
 * null or a value is blank. The object holds no state, so every call recomputes everything from
 * its arguments.
 */
package com.bytedance.pippit.unifiedagent.impl.artifact

import com.bytedance.pippit.unifiedagent.api.UnifiedAgentArtifactPart
import com.bytedance.pippit.unifiedagent.api.UnifiedAgentPageConfig
import com.bytedance.pippit.unifiedagent.api.UnifiedAgentWithMetaArtifact
import com.bytedance.pippit.unifiedagent.impl.tracking.UnifiedAgentGenerationTrackingIdentity
import org.json.JSONObject

object UnifiedAgentArtifactShareInfoBuilder {
    /**
     * The content type and item id are computed once and handed to both steps, so the tracking
     * params and the share params always carry the same values.
     */
    fun buildShareInfo(
        config: UnifiedAgentPageConfig,
        artifact: UnifiedAgentWithMetaArtifact,
    ): Map<String, Any?> {
        val contentType = resolveMediaType(artifact.artifactPart)
        val generateItemId = resolveGenerateItemId(artifact.artifactPart)
        val reportParams = buildReportParams(
            artifact = artifact,
            config = config,
            contentType = contentType,
            generateItemId = generateItemId,
        )
        return buildShareParams(
            artifact = artifact,
            contentType = contentType,
            generateItemId = generateItemId,
            reportParams = reportParams,
        )
    }

    fun buildShareTrackingMap(
        config: UnifiedAgentPageConfig,
        artifact: UnifiedAgentWithMetaArtifact?,
        scene: String,
    ): HashMap<String, String> {
        // When artifact is null, shareInfo is null and every getReportString below returns its
        // default, so all keys are still written, possibly as empty strings.
        val shareInfo = artifact?.let { buildShareInfo(config, it) }
        val artifactPart = artifact?.artifactPart
        val mediaType = artifactPart?.let { resolveMediaType(it) }
        // The generate id comes from the artifact's thread id, else the config's thread id, else
        // an empty string.
        val generateId = artifact?.threadId ?: config.threadId.orEmpty()
        val generateItemId = artifactPart?.let { resolveGenerateItemId(it) }
        // Config report params go in first so the fixed keys written below overwrite any entries
        // with the same name.
        return hashMapOf<String, String>().apply {
            putAll(config.reportParams)
            put("scene", scene)
            put("share_type", shareInfo.getReportString("shareType", "generate_item_share"))
            put("edit_type", shareInfo.getReportString("editType", "integrated_agent"))
            put("content_type", shareInfo.getReportString("contentType", mediaType))
            put("generate_id", shareInfo.getReportString("generateId", generateId))
            put("generate_item_id", shareInfo.getReportString("generateItemId", generateItemId))
            put("generate_version", shareInfo.getReportString("generateVersion", "0"))
            // These keys have no default, so they become an empty string when there is no artifact
            // or the value is blank.
            put("generate_identity", shareInfo.getReportString("generateIdentity"))
            put("share_extra", shareInfo.getReportString("shareExtra"))
            put("artifact_id", shareInfo.getReportString("artifactId", artifact?.let(::resolveArtifactId)))
            put(
                "pippit_asset_id",
                shareInfo.getReportString("pippitAssetId", artifact?.let(::resolvePippitAssetId)),
            )
        }
    }

    fun buildArtifactShareJson(
        config: UnifiedAgentPageConfig,
        artifact: UnifiedAgentWithMetaArtifact,
        source: String,
    ): JSONObject {
        val shareInfo = buildShareInfo(
            config = config,
            artifact = artifact,
        )
        // shareExtra is repeated at the top level as the same JSON string that sits inside
        // shareInfo, and the raw artifact part is attached unchanged.
        return JSONObject().apply {
            put("artifactId", resolveArtifactId(artifact))
            put("threadId", artifact.threadId)
            put("runId", artifact.runId)
            put("runNumber", artifact.runNumber)
            put("messageId", artifact.messageId)
            put("source", source)
            put("shareInfo", toJson(shareInfo))
            put("shareExtra", shareInfo.getReportString("shareExtra"))
            put("artifact", artifact.artifactPart.rawPart)
        }
    }

    fun buildSaveReportExtra(
        config: UnifiedAgentPageConfig,
        artifact: UnifiedAgentWithMetaArtifact?,
        enterFrom: String,
    ): JSONObject {
        val shareInfo = artifact?.let { buildShareInfo(config, it) }
        val artifactPart = artifact?.artifactPart
        val contentType = artifactPart?.let { resolveMediaType(it) }
        val generateId = artifact?.threadId ?: config.threadId.orEmpty()
        val generateItemId = artifactPart?.let { resolveGenerateItemId(it) }
        val reportParams = JSONObject()
        // Start from the config's report params; entries from the share info's nested reportParams
        // then overwrite them.
        config.reportParams.forEach { (key, value) ->
            reportParams.put(key, value)
        }

        // Only String keys are copied, and null values are skipped, so a null never clears a
        // config value.
        val shareReportParams = shareInfo?.get("reportParams") as? Map<*, *>
        shareReportParams?.forEach { (key, value) ->
            val stringKey = key as? String ?: return@forEach
            if (value != null) {
                reportParams.put(stringKey, value)
            }
        }

        // The fixed keys are written last and override any same-named entry merged above, for
        // example edit_type.
        return reportParams.apply {
            put("enter_from", enterFrom)
            put("share_type", shareInfo.getReportString("shareType", "generate_item_share"))
            put("edit_type", shareInfo.getReportString("editType", "integrated_agent"))
            put("content_type", shareInfo.getReportString("contentType", contentType))
            put("generate_id", shareInfo.getReportString("generateId", generateId))
            put("generate_item_id", shareInfo.getReportString("generateItemId", generateItemId))
            put("generate_version", shareInfo.getReportString("generateVersion", "0"))
            put("generate_identity", shareInfo.getReportString("generateIdentity"))
            put("share_extra", shareInfo.getReportString("shareExtra"))
            put("artifact_id", shareInfo.getReportString("artifactId", artifact?.let(::resolveArtifactId)))
            put(
                "pippit_asset_id",
                shareInfo.getReportString("pippitAssetId", artifact?.let(::resolvePippitAssetId)),
            )
        }
    }

    /**
     * Same payload as buildSaveReportExtra with enter_from fixed to the download entry, serialized
     * as a JSON string.
     */
    fun buildSaveReportText(
        config: UnifiedAgentPageConfig,
        artifact: UnifiedAgentWithMetaArtifact,
    ): String = buildSaveReportExtra(
        config = config,
        artifact = artifact,
        enterFrom = "generate_item_download",
    ).toString()

    fun buildReportParams(
        artifact: UnifiedAgentWithMetaArtifact,
        config: UnifiedAgentPageConfig?,
        contentType: String,
        generateItemId: String,
        editType: String = "integrated_agent",
    ): Map<String, Any?> {
        // Later writes win: config params first, then artifact params, then the computed keys
        // below. The LinkedHashMap keeps insertion order.
        val params = linkedMapOf<String, Any?>()
        config?.reportParams.orEmpty().forEach { (key, value) ->
            params[key] = value
        }
        // business_extra is dropped only from the config values; the artifact loop below runs
        // afterwards and can put it back.
        params.remove("business_extra")
        artifact.reportParams.forEach { (key, value) ->
            params[key] = value
        }
        if (config?.businessId == "direct_generation" && config.enterFrom == "history") {
            params["entrance_from"] = "history"
        }
        // search_id is always present and is an empty string when the artifact has none.
        params["search_id"] = artifact.reportParams["search_id"].orEmpty()
        params["thread_id"] = artifact.threadId
        params["run_id"] = artifact.runId
        params["run_number"] = artifact.runNumber.toString()
        params["message_id"] = artifact.messageId
        params["artifact_id"] = resolveArtifactId(artifact)
        // generate_id is replaced only when the identity resolver returns a value; otherwise any
        // merged value is kept.
        UnifiedAgentGenerationTrackingIdentity.resolveGenerateId(
            config = config,
            artifact = artifact,
        )?.let { generateId ->
            params["generate_id"] = generateId
        }
        params["generate_item_id"] = generateItemId
        val generateMode = UnifiedAgentGenerationTrackingIdentity.resolveGenerateMode(artifact)
        // The old generate_mode is removed first, so a value from config or artifact never
        // survives when the resolver returns null.
        params.remove("generate_mode")
        generateMode?.let { value ->
            params["generate_mode"] = value
        }
        if (config?.businessId == "direct_generation") {
            // directTrackingContext's catalog_scene wins; otherwise config.scene is used unless
            // the entry is from history or the scene is blank.
            val directCatalogScene = config.directTrackingContext["catalog_scene"]
                ?: config.scene.takeIf { config.enterFrom != "history" && it.isNotBlank() }
            params.remove("catalog_scene")
            directCatalogScene?.let { value ->
                params["catalog_scene"] = value
            }
            // Every directTrackingContext entry is copied last in this block and overrides any
            // earlier value for the same key.
            config.directTrackingContext.forEach { (key, value) ->
                params[key] = value
            }
        }
        // direct_generation is checked before the asset edit type, so a direct-generation asset
        // still reports "direct".
        params["source_kind"] = when {
            config?.businessId == "direct_generation" -> "direct"
            editType == "asset" -> "user_upload"
            else -> "agent_generated"
        }
        // This runs after the directTrackingContext copy, so any edit type supplied by that
        // context is removed here. For example, edit_type "" and editType "retouch" give edit_type
        // "retouch"; if neither is a non-blank string, no edit_type is written.
        if (config?.businessId == "direct_generation") {
            // First non-blank value of either spelling wins
            val canonicalEditType = sequenceOf(
                artifact.reportParams["edit_type"],
                artifact.reportParams["editType"],
            ).filterIsInstance<String>().firstOrNull { value -> value.isNotBlank() }
            params.remove("editType")
            params.remove("edit_type")
            canonicalEditType?.let { value ->
                params["edit_type"] = value
            }
        } else {
            // Outside direct generation, the artifact's edit_type, or else the editType argument,
            // is the fallback that the generate mode mapping receives.
            val reportedEditType = artifact.reportParams["edit_type"] ?: editType
            params["edit_type"] = UnifiedAgentGenerationTrackingIdentity.mapGenerateMode(
                generateMode = generateMode,
                fallback = reportedEditType,
            )
        }
        if (editType == "asset") {
            params["create_type"] = "asset"
        }
        // item_type and content_type always carry the same media type.
        params["item_type"] = contentType
        params["content_type"] = contentType
        params["page_from"] = "generate_item_preview"
        params["feature_scene"] = "unifiedAgent"
        // pippit_asset_id is added only when it is non-blank, so a blank id never overwrites a
        // merged value.
        resolvePippitAssetId(artifact).takeIf(String::isNotBlank)?.let { pippitAssetId ->
            params["pippit_asset_id"] = pippitAssetId
        }
        return params
    }

    fun buildShareParams(
        artifact: UnifiedAgentWithMetaArtifact,
        contentType: String,
        generateItemId: String,
        reportParams: Map<String, Any?>,
        editType: String = "integrated_agent",
        createType: String? = null,
    ): Map<String, Any?> {
        val artifactId = resolveArtifactId(artifact)
        val pippitAssetId = resolvePippitAssetId(artifact)
        // An explicit createType wins; otherwise "asset" is used only for the asset edit type.
        val resolvedCreateType = createType ?: if (editType == "asset") "asset" else null
        // homeInputType depends on the merged tracking map. A direct source with generate_mode
        // "video_gen" gives "VIDEO_PART", "image_gen" gives "IMAGE_PART", and every other case
        // gives "UnifiedAgent".
        val resolvedHomeInputType = if (reportParams["source_kind"] == "direct") {
            when {
                reportParams["generate_mode"] == "video_gen" -> "VIDEO_PART"
                reportParams["generate_mode"] == "image_gen" -> "IMAGE_PART"
                else -> "UnifiedAgent"
            }
        } else {
            "UnifiedAgent"
        }
        // artifactId is stored under both camelCase and snake_case keys. generateVersion is always
        // "0", and editType falls back to the argument when the tracking map has no edit_type.
        return linkedMapOf<String, Any?>(
            "generateId" to artifact.threadId,
            "generateIdentity" to resolveMediaUrl(artifact.artifactPart, contentType),
            "editType" to (reportParams["edit_type"] ?: editType),
            "shareType" to "generate_item_share",
            "scene" to if (reportParams["source_kind"] == "direct" && reportParams["generate_mode"] == "image_gen") {
                "image_direct"
            } else {
                "generate"
            },
            "contentType" to contentType,
            "shareExtra" to buildResourceIdentity(
                artifact = artifact,
                resourceType = contentType,
                artifactId = artifactId,
                pippitAssetId = pippitAssetId,
            ),
            "homeInputType" to resolvedHomeInputType,
            "generateItemId" to generateItemId,
            "pippitAssetId" to pippitAssetId,
            "generateVersion" to "0",
            "artifactId" to artifactId,
            "artifact_id" to artifactId,
            "reportParams" to reportParams,
        ).apply {
            // createType is left out rather than stored as null or blank.
            if (!resolvedCreateType.isNullOrBlank()) {
                put("createType", resolvedCreateType)
            }
        }
    }

    /**
     * Returns a serialized JSON string that is used as shareExtra. artifact_id is written in both
     * spellings, and pippit_asset_id is omitted when blank.
     */
    private fun buildResourceIdentity(
        artifact: UnifiedAgentWithMetaArtifact,
        resourceType: String,
        artifactId: String,
        pippitAssetId: String,
    ): String {
        return JSONObject().apply {
            put("resource_type", resourceType)
            put("run_id", artifact.runId)
            put("artifact_id", artifactId)
            put("artifactId", artifactId)
            if (pippitAssetId.isNotBlank()) {
                put("pippit_asset_id", pippitAssetId)
            }
        }.toString()
    }

    /**
     * Any part that has a video object, or whose subType contains "video" in any case (for example
     * "VideoClip"), is "video". Everything else, including an empty subType, is "image".
     */
    private fun resolveMediaType(part: UnifiedAgentArtifactPart): String {
        return if (part.video != null || part.subType.contains(
                "video",
                ignoreCase = true
            )
        ) "video" else "image"
    }

    private fun resolveGenerateItemId(part: UnifiedAgentArtifactPart): String {
        return part.resolveItemId()
    }

    private fun resolveMediaUrl(
        part: UnifiedAgentArtifactPart,
        contentType: String,
    ): String {
        // Videos are identified by their render task id and images by their uri; the result is
        // trimmed and is an empty string when missing or when the type is unknown.
        val mediaUrl = when (contentType) {
            "video" -> part.video?.renderTaskId
            "image" -> part.image?.uri
            else -> null
        }
        return mediaUrl?.trim().orEmpty()
    }

    private fun resolveArtifactId(artifact: UnifiedAgentWithMetaArtifact): String {
        return artifact.artifactPart.artifact?.artifactId.orEmpty()
    }

    private fun resolvePippitAssetId(artifact: UnifiedAgentWithMetaArtifact): String {
        return artifact.artifactPart.pippitAssetId.orEmpty()
    }

    private fun Map<String, Any?>?.getReportString(
        key: String,
        defaultValue: String? = null,
    ): String {
        // Missing, null or blank values fall back to defaultValue, or to "" when that is null. For
        // example, a null map with default "generate_item_share" returns "generate_item_share";
        // non-string values are converted with toString.
        return this?.get(key)?.toString()?.takeIf { value -> value.isNotBlank() } ?: defaultValue.orEmpty()
    }

    /**
     * Only top-level values are checked. A Map value is converted with JSONObject.wrap, and every
     * other value is put as it is.
     */
    private fun toJson(map: Map<String, Any?>): JSONObject {
        return JSONObject().apply {
            map.forEach { (key, value) ->
                put(key, if (value is Map<*, *>) JSONObject.wrap(value) else value)
            }
        }
    }
}

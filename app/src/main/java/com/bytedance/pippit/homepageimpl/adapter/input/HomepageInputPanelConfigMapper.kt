/*
 * Builds the HomeInputBoxConfig that opens the homepage input box from a
 * HomepageInputPanelRequest. buildInputBoxConfig is the entry point. It picks the panel to open
 * and folds the request's string settings, agent seed, model id and turbo-video model into one
 * InputBoxInitialSettings through a chain of nullable-receiver steps. It also gathers attachments
 * from a restored imitation video, request materials, preset message parts and inspiration
 * transfer items, and merges entries that share an id. Preset parts carry loosely shaped JSON, so
 * fields are read by trying several key spellings in turn. The top-level Map<String, String>
 * helpers turn raw setting strings into typed values.
 */
package com.bytedance.pippit.homepageimpl.adapter.input

import com.bytedance.pippit.homepage.widget.HomeInputBoxConfig
import com.bytedance.pippit.homepage.widget.HomeInputPresetMessagePart
import com.bytedance.pippit.homepage.widget.HomeMarketingOpenPolicy
import com.bytedance.pippit.homepage.widget.HomeSubmitGenerationMode
import com.bytedance.pippit.homepage.widget.parseReplicateRestoreState
import com.bytedance.pippit.homepageapi.model.HomepageDirectSendPolicy
import com.bytedance.pippit.homepageapi.model.HomepageGeneralAgentSettingsSeed
import com.bytedance.pippit.homepageapi.model.HomepageInputMode
import com.bytedance.pippit.homepageapi.model.HomepageInputStateScope
import com.bytedance.pippit.homepageapi.model.HomepageInspirationMaterialPurpose
import com.bytedance.pippit.homepageapi.model.HomepageInspirationMaterialTransferPolicy
import com.bytedance.pippit.homepageapi.model.HomepageInspirationTransferItem
import com.bytedance.pippit.homepageapi.model.HomepageMaterial
import com.bytedance.pippit.homepageapi.model.HomepagePresetMessagePart
import com.bytedance.pippit.homepageapi.model.HomepageTurboVideoInputMapper
import com.bytedance.pippit.homepageapi.model.HomepageVideoImitation
import com.bytedance.pippit.inputbox.audio.AudioRequestPrefill
import com.bytedance.pippit.inputbox.upload.MaterialType
import com.bytedance.pippit.inputbox.upload.uploader.RemoteAssetSource
import com.bytedance.pippit.inputbox.widget.Attachment
import com.bytedance.pippit.inputbox.widget.AttachmentState
import com.bytedance.pippit.inputbox.widget.InputBoxInitialSettings
import com.bytedance.pippit.inputbox.widget.InputBoxModelSelectionEntryPolicy
import com.bytedance.pippit.inputbox.widget.InspirationAttachmentPurpose
import com.bytedance.pippit.inputbox.widget.ModelSwitchRestriction
import com.bytedance.pippit.inputbox.widget.mergeGenerationSettings
import com.mimenix.core.utils.getString
import com.mimenix.log.BLog
import org.json.JSONObject
import java.util.Locale
import com.bytedance.pippit.inputbox.model.VideoPreferenceConfig
import com.bytedance.pippit.inputbox.model.VideoPreferenceOption

/**
 * Holds no state, so each call is independent; the only side effects are the log line in
 * buildInputBoxConfig and string-resource lookups through getString.
 */
internal class HomepageInputPanelConfigMapper {

    /**
     * The settings chain runs in a fixed order: string settings, then agent seed, then restore
     * flag, then request model id, then turbo model. A later step overwrites the same key. For
     * example, a seed videoModel "a" with modelId "b", taskType "VIDEO" and no presentation action
     * ends with videoModelKey "b".
     */
    fun buildInputBoxConfig(request: HomepageInputPanelRequest): HomeInputBoxConfig {
        // The parsed link entry supplies the fallback initial panel and replicate link for every
        // case that the request does not override below.
        val entry = HomeInputBoxConfig.parseInitialPanelState(request.videoParseLink)
        // The imitation is wrapped as a one-element list of maps, the shape
        // parseReplicateRestoreState reads. With no imitation, the link and parse result later
        // fall back to the entry values.
        val videoImitation = request.videoImitation?.let { imitation ->
            parseReplicateRestoreState(listOf(imitationToMap(imitation)))
        }
        // A trimmed "initial_action" setting wins. Without one, the action is "replicate" only
        // when the parsed panel is "replicate"; any other panel gives null. For example, an
        // "initial_action" of only spaces trims to null and falls back.
        val requestedReplicateAction = request.settings["initial_action"]
            ?.trimToNull()
            ?: resolveReplicateAction(entry.initialOpenPanel)
        val skillTabId = request.settings["skillTabId"]?.trimToNull()
        // An explicit skill tab suppresses any initial panel.
        val targetOpenPanel = if (skillTabId != null) {
            null
        } else {
            // The normalized action is preferred. When normalizeEntrySource yields null, the panel
            // parsed from the link is used.
            HomeInputBoxConfig.normalizeEntrySource(requestedReplicateAction)
                ?: entry.initialOpenPanel
        }
        // A replicate target turns on the smart auto model in the settings and adds the
        // viral_remake placement to the report params.
        val shouldResumeReplicateLinkPreview = targetOpenPanel == "replicate"
        val presetSettings = request.settings.toInputBoxInitialSettings()
            .applyAgentSeed(request.generalAgentSettingsSeed)
            .withRestoreFlag(shouldResumeReplicateLinkPreview)
            .applyPromptToSettings(request)
            .applyTurboVideoSettings(request)
        // DIRECT_SEND mode turns no preset part into an attachment, although the parts are still
        // passed through as message parts further down.
        val presetAttachments = if (request.inputMode == HomepageInputMode.DIRECT_SEND) {
            emptyList()
        } else {
            val marketingContext = request.marketingCreativeLaunchContext
            // The index is the part's position in the full list, skipped parts included. Parts
            // [text, image, video] under a template therefore get labels numbered 2 and 3, not 1
            // and 2.
            request.presetMessageParts.mapIndexedNotNull { index, part ->
                part.toPresetAttachment(index, marketingContext?.template?.inspirationId)
            }
        }
        val restoredAttachments = videoImitation?.attachment
            ?.let { listOf(it) }
            .orEmpty()
        // Request materials come before preset attachments. This order decides which copy is kept
        // when the merge below finds the same id.
        val materialAttachments = (request.materials.map { it.toInputAttachment() } + presetAttachments)
        // Transfer items are filtered before conversion, so a skipped item never reaches the
        // merge.
        val transferAttachments = request.inspirationTransferItems.filterNot { item ->
            request.shouldSkipTransferItem(item)
        }.map { item ->
            item.toInputAttachment(request.inspirationMaterialTransferPolicy)
        }
        // The restored imitation attachment is prepended outside the merge, so it is not
        // deduplicated against materials that have the same id.
        val attachments = (restoredAttachments + materialAttachments.mergeAttachments(
            transferAttachments,
            request.inspirationMaterialTransferPolicy
        ))
        // Wrapped in runCatching so a failure while building or writing the log line cannot stop
        // the config from being returned.
        runCatching {
            BLog.info(
                "PippitHomepage",
                "homepage input config mapped, taskType=${request.taskType}, sceneId=${request.sceneId.orEmpty()}, attachmentCount=${attachments.size}, firstAttachment=${attachments.firstOrNull()?.describeForLog().orEmpty()}"
            )
        }
        // True for an exact "marketing" action, for a case-insensitive "marketing_creative"
        // action, or whenever a marketing launch context exists, even if there is no action.
        val marketingEntry = requestedReplicateAction == "marketing" ||
            requestedReplicateAction.equals("marketing_creative", ignoreCase = true) ||
            request.marketingCreativeLaunchContext != null
        // Because the elvis operator binds tighter than &&, the persist flag reads the
        // "should_persist_state"/"shouldPersistState" setting (defaulting to true) and ANDs it
        // with the other checks. Any inspiration or marketing scope, marketing entry or
        // presentation action therefore turns persistence off, whatever the setting says. Preset
        // and prepend parts are copied field by field, with the part's params kept as rawPayload.
        return HomeInputBoxConfig(
            initialPrompt = request.prompt,
            marketingMode = marketingEntry,
            marketingOpenPolicy = if (requestedReplicateAction == "marketing") {
                // Only the exact "marketing" action gets this policy. A "marketing_creative"
                // action or a context-only entry falls to LEGACY.
                HomeMarketingOpenPolicy.ACCOUNT_FIRST_TWO
            } else {
                HomeMarketingOpenPolicy.LEGACY
            },
            title = if (marketingEntry) {
                "营销Agent"
            } else {
                // Used only for non-marketing entries. The profile title wins, then its string
                // resource, then the trimmed "title" setting. If all three are absent, the title
                // is null.
                request.presentationProfile.title
                    ?: request.presentationProfile.titleResourceId?.let { getString(it) }
                    ?: request.settings["title"]?.trimToNull()
            },
            initialAction = requestedReplicateAction,
            taskType = request.taskType,
            initialSkillId = request.settings["skillId"]?.trimToNull(),
            initialSkillMaterialGuideWords = request.settings["skillMaterialGuideWords"]?.trimToNull(),
            shouldAppendInitialSkillGuideWords = request.settings["appendSkillGuideWords"] != "false",
            initialSkillTabId = skillTabId,
            inputMode = request.inputMode.name.lowercase(),
            initialGenerationMode = HomeSubmitGenerationMode.fromValue(presetSettings?.generationMode),
            inputStateScope = if (
                HomeInputBoxConfig.isMarketingEntry(
                    source = requestedReplicateAction,
                    targetMode = targetOpenPanel,
                    context = request.marketingCreativeLaunchContext
                ) && request.inputStateScope == HomepageInputStateScope.SHARED
            ) {
                // Only a SHARED scope is narrowed to MARKETING for marketing entries. Other
                // requested scopes, such as INSPIRATION, are kept as given.
                HomepageInputStateScope.MARKETING
            } else {
                request.inputStateScope
            },
            entryAttributionSource = request.entryAttributionSource,
            marketingCreativeLaunchContext = request.marketingCreativeLaunchContext,
            directSendPolicy = request.directSendPolicy,
            initialAttachments = attachments,
            presetMessageParts = request.presetMessageParts.map { part ->
                HomeInputPresetMessagePart(
                    type = part.type,
                    subType = part.subType,
                    data = part.data,
                    sequence = part.sequence,
                    hidden = part.hidden,
                    isThought = part.isThought,
                    pippitAssetId = part.pippitAssetId,
                    isMention = part.isMention,
                    interruptId = part.interruptId,
                    rawPayload = part.params
                )
            },
            prependMessageParts = request.prependMessageParts.map { part ->
                HomeInputPresetMessagePart(
                    type = part.type,
                    subType = part.subType,
                    data = part.data,
                    sequence = part.sequence,
                    hidden = part.hidden,
                    isThought = part.isThought,
                    pippitAssetId = part.pippitAssetId,
                    isMention = part.isMention,
                    interruptId = part.interruptId,
                    rawPayload = part.params
                )
            },
            presetMessagePartSource = request.presetMessagePartSource,
            initialSettings = presetSettings,
            modelSelectionEntryPolicy = request.settings.toModelSelectionEntryPolicy(),
            generalAgentSettings = request.generalAgentSettings,
            generalAgentSettingsSeed = request.generalAgentSettingsSeed,
            inspirationMaterialTransferPolicy = request.inspirationMaterialTransferPolicy,
            initialOpenPanel = targetOpenPanel,
            initialReplicateLink = videoImitation?.cleanedLink ?: entry.initialReplicateLink,
            initialReplicateParseResult = videoImitation?.parseResult,
            reportParams = if (shouldResumeReplicateLinkPreview) {
                // The right-hand map wins on key clashes, so this placement replaces any
                // "placement_name" already in the tracking params.
                request.trackingParams + mapOf(
                    "placement_name" to "viral_remake"
                )
            } else {
                // Outside replicate resume, the tracking params pass through unchanged.
                request.trackingParams
            },
            modelSwitchRestriction = request.settings.toModelSwitchRestriction(),
            shouldPersistState = request.inputStateScope != HomepageInputStateScope.INSPIRATION &&
                request.inputStateScope != HomepageInputStateScope.MARKETING &&
                !HomeInputBoxConfig.isMarketingEntry(
                    source = requestedReplicateAction,
                    targetMode = targetOpenPanel,
                    context = request.marketingCreativeLaunchContext
                ) &&
                request.presentationProfile.action == null &&
                !marketingEntry &&
                request.settings.getBooleanValue(
                    "should_persist_state",
                    "shouldPersistState"
                ) ?: true,
            presentationProfile = request.presentationProfile,
            turboVideoSubmitOverrides = request.turboVideoSubmitOverrides
        )
    }

    /**
     * Returns null when the part shows no image or video type, or has no usable id. The id comes
     * from the part's own pippitAssetId, then the payload's pippit or material id, then the asset
     * id. Parts launched from a template take the showcase branch. All other parts go through
     * HomepageMaterial so they are presented the same way as request materials.
     */
    private fun HomepagePresetMessagePart.toPresetAttachment(index: Int, templateId: String?): Attachment? {
        // Non-media parts such as plain text stop here and are dropped by mapIndexedNotNull.
        val mediaType = resolveMediaType() ?: return null
        val media = extractMediaObject(mediaType)
        val pippitAssetId = this.pippitAssetId?.trimToNull()
            ?: media.optFirstString("pippit_asset_id", "pippitAssetId", "material_id")
        val assetId = media.optFirstString("asset_id", "assetId", "asset")
        // The attachment id prefers the pippit id. A part without either id cannot be matched in
        // the merge, so it is skipped.
        val attachmentId = pippitAssetId ?: assetId ?: return null
        val playUrl = media.optFirstString("url", "play_url", "playUrl", "download_url", "downloadUrl")
        val rawCoverUrl = media.optFirstString("cover_url", "coverUrl", "cover_uri", "coverUri")
        // For video, a cover is used only if it does not itself look like a video file. For
        // example, cover_url "clip.mp4?t=1" gives an empty preview. Images fall back to the play
        // URL as their preview.
        val localPreviewUrl = if (mediaType == MaterialType.VIDEO.value) {
            rawCoverUrl?.takeIf { it.isNotBlank() && !isVideoUrl(it) } ?: ""
        } else {
            playUrl ?: rawCoverUrl ?: ""
        }
        // Video uses VOD and every other type uses TOS. The source is kept only when it has a play
        // URL or a cover URL.
        val remoteAssetSource = RemoteAssetSource(
            sourceType = if (mediaType == MaterialType.VIDEO.value) {
                RemoteAssetSource.AssetSourceType.VOD
            } else {
                RemoteAssetSource.AssetSourceType.TOS
            },
            playUrl = playUrl,
            coverUrl = localPreviewUrl.takeIf { it.isNotBlank() }
        ).takeIf { !it.playUrl.isNullOrBlank() || !it.coverUrl.isNullOrBlank() }
        // Parts launched from a marketing template become showcase attachments.
        if (!templateId.isNullOrBlank()) {
            // The asset id falls back to the attachment id, the template id becomes the
            // inspiration id, and the label number is the 1-based part index.
            return Attachment(
                id = attachmentId,
                type = mediaType,
                coverUrl = localPreviewUrl,
                state = AttachmentState.LOADING,
                sourceType = "marketing_showcase",
                assetId = assetId ?: attachmentId,
                pippitAssetId = pippitAssetId,
                inspirationId = templateId,
                label = if (mediaType == MaterialType.VIDEO.value) "视频 ${index + 1}" else "图 ${index + 1}",
                remoteSource = remoteAssetSource
            )
        }
        // Here the attachment id is passed as both id and pippitAssetId candidate, while asset id
        // stays null when the payload has none.
        return HomepageMaterial(
            id = attachmentId,
            type = mediaType,
            sourceUrl = playUrl,
            coverUrl = localPreviewUrl.takeIf { it.isNotBlank() },
            assetId = assetId,
            pippitAssetId = pippitAssetId
        ).toInputAttachment()
    }

    /**
     * Looks at type, then subType, then the raw data string, and the first field with a keyword
     * decides. Video is tested before image, so "video_image" counts as video. Because data is
     * searched too, a part with type "text" and data containing an "image" key resolves to image.
     */
    private fun HomepagePresetMessagePart.resolveMediaType(): String? {
        val values = listOfNotNull(type, subType, data)
        return values.firstNotNullOfOrNull { raw ->
            val normalized = raw.lowercase(Locale.US)
            when {
                normalized.contains("video") -> MaterialType.VIDEO.value
                normalized.contains("image") ||
                    normalized.contains("img") ||
                    normalized.contains("photo") ||
                    normalized.contains("picture") -> MaterialType.IMAGE.value
                else -> null
            }
        }
    }

    /**
     * Uses the nested "video"/"Video" or "image"/"Image" object when present. Otherwise the whole
     * payload is treated as the media object.
     */
    private fun HomepagePresetMessagePart.extractMediaObject(mediaType: String): JSONObject {
        val root = parsePartPayload()
        return if (mediaType == MaterialType.VIDEO.value) {
            root.optJSONObject("video") ?: root.optJSONObject("Video")
        } else {
            root.optJSONObject("image") ?: root.optJSONObject("Image")
        } ?: root
    }

    /**
     * Reads the data field first and params["data"] second. Missing or malformed JSON gives an
     * empty object, so later lookups return null instead of throwing.
     */
    private fun HomepagePresetMessagePart.parsePartPayload(): JSONObject {
        val raw = data.trimToNull()
            ?: params["data"].trimToNull()
            ?: return JSONObject()
        return runCatching { JSONObject(raw) }.getOrDefault(JSONObject())
    }

    /**
     * Keys are tried in order. JSON null is skipped because org.json optString would return the
     * text "null". Blank values are skipped as well, so a later key can still supply the value.
     */
    private fun JSONObject.optFirstString(vararg keys: String): String? {
        return keys.firstNotNullOfOrNull { key ->
            if (has(key) && !isNull(key)) optString(key).trimToNull() else null
        }
    }

    /**
     * The query string is removed before the extension test, and the match is by substring. For
     * example, "/a.mp4/thumb.jpg" counts as video, and "b.jpg?x=.mp4" does not.
     */
    private fun isVideoUrl(raw: String): Boolean {
        val normalized = raw.substringBefore('?').lowercase(Locale.US)
        return normalized.contains(".mp4") ||
            normalized.contains(".mov") ||
            normalized.contains(".m3u8") ||
            normalized.contains(".webm")
    }

    /**
     * Under the nest-template preflight policy, input-material transfer items are left out.
     * Imitation-video items are still transferred.
     */
    private fun HomepageInputPanelRequest.shouldSkipTransferItem(item: HomepageInspirationTransferItem): Boolean {
        return directSendPolicy == HomepageDirectSendPolicy.NEST_TEMPLATE_PREFLIGHT &&
            item.purpose == HomepageInspirationMaterialPurpose.INPUT_MATERIAL
    }

    /**
     * Receiver order is kept and unmatched incoming items are appended. On an id match, the
     * existing entry stays and only its blank or null fields are filled from the incoming one,
     * while needDecrypt becomes true if either side had it. Only the first entry with that id is
     * updated.
     */
    private fun List<Attachment>.mergeAttachments(
        incoming: List<Attachment>,
        policy: HomepageInspirationMaterialTransferPolicy
    ): List<Attachment> {
        val merged = this.toMutableList()
        incoming.forEach { item ->
            val index = merged.indexOfFirst { it.id == item.id }
            if (index < 0) {
                merged += item
            } else {
                val current = merged[index]
                merged[index] = current.copy(
                    coverUrl = current.coverUrl.ifBlank { item.coverUrl },
                    sourceType = current.sourceType?.takeIf { it.isNotBlank() } ?: item.sourceType,
                    assetId = current.assetId?.takeIf { it.isNotBlank() } ?: item.assetId,
                    pippitAssetId = current.pippitAssetId?.takeIf { it.isNotBlank() } ?: item.pippitAssetId,
                    coverKey = current.coverKey?.takeIf { it.isNotBlank() } ?: item.coverKey,
                    needDecrypt = current.needDecrypt || item.needDecrypt,
                    inspirationId = current.inspirationId?.takeIf { it.isNotBlank() } ?: item.inspirationId,
                    inspirationPurpose = current.inspirationPurpose ?: item.inspirationPurpose,
                    remoteSource = mergeAssetSources(current.remoteSource, item.remoteSource),
                    state = when {
                        // Under FIRST_SUBMIT_SERVER, the merged entry is always marked uploaded
                        // with progress 1. Otherwise the incoming state is taken only when the
                        // existing entry has no inspiration id.
                        policy == HomepageInspirationMaterialTransferPolicy.FIRST_SUBMIT_SERVER ->
                            AttachmentState.SUCCESS
                        current.inspirationId.isNullOrBlank() -> item.state
                        else -> current.state
                    },
                    uploadProgress = if (
                        policy == HomepageInspirationMaterialTransferPolicy.FIRST_SUBMIT_SERVER
                    ) {
                        1f
                    } else {
                        current.uploadProgress
                    }
                )
            }
        }
        return merged
    }

    /**
     * Each field of the primary source wins unless it is blank or null, in which case the
     * fallback's value is used. If one side is null, the other is returned as it is.
     */
    private fun mergeAssetSources(
        primary: RemoteAssetSource?,
        fallback: RemoteAssetSource?
    ): RemoteAssetSource? {
        if (primary == null) return fallback
        if (fallback == null) return primary
        return primary.copy(
            sourceType = primary.sourceType ?: fallback.sourceType,
            fileId = primary.fileId?.takeIf { it.isNotBlank() } ?: fallback.fileId,
            imageUri = primary.imageUri?.takeIf { it.isNotBlank() } ?: fallback.imageUri,
            playUrl = primary.playUrl?.takeIf { it.isNotBlank() } ?: fallback.playUrl,
            coverUrl = primary.coverUrl?.takeIf { it.isNotBlank() } ?: fallback.coverUrl
        )
    }

    /**
     * Uses the key names that parseReplicateRestoreState receives through the list built in
     * buildInputBoxConfig; null fields are kept as null entries.
     */
    private fun imitationToMap(imitation: HomepageVideoImitation): Map<String, Any?> {
        return mapOf(
            "userInput" to imitation.userInput,
            "shareUrl" to imitation.shareUrl,
            "url" to imitation.url,
            "coverUrl" to imitation.coverUrl,
            "materialId" to imitation.materialId,
            "assetId" to imitation.assetId,
            "durationMs" to imitation.durationMs
        )
    }

    /**
     * Cover, state, progress and remote URLs come from HomepageRestoredMaterialPresentation. A
     * remote source is attached only for image, video, audio and file types with a non-blank play
     * or cover URL. Audio shares VOD with video. A literal label wins over the label resource.
     */
    private fun HomepageMaterial.toInputAttachment(): Attachment {
        val localPreview = HomepageRestoredMaterialPresentation.fromMaterial(this)
        val hasRemoteAsset = type in setOf(
            MaterialType.IMAGE.value,
            MaterialType.VIDEO.value,
            MaterialType.AUDIO.value,
            MaterialType.FILE.value
        )
        return Attachment(
            id = id,
            type = type,
            coverUrl = localPreview.coverUrl,
            localPath = localPath,
            sourceType = sourceType,
            assetId = assetId,
            pippitAssetId = pippitAssetId,
            coverKey = coverKey,
            needDecrypt = needDecrypt,
            inspirationId = inspirationId,
            inspirationPurpose = purpose?.toAttachmentPurpose(),
            fileName = fileName,
            fileSize = fileSize,
            width = width,
            height = height,
            durationMs = durationMs,
            label = label ?: labelResourceId?.let { getString(it) },
            state = localPreview.state,
            uploadProgress = localPreview.uploadProgress,
            remoteSource = RemoteAssetSource(
                sourceType = if (
                    type == MaterialType.VIDEO.value ||
                    type == MaterialType.AUDIO.value
                ) {
                    RemoteAssetSource.AssetSourceType.VOD
                } else {
                    RemoteAssetSource.AssetSourceType.TOS
                },
                playUrl = localPreview.playUrl,
                coverUrl = localPreview.remoteCoverUrl
            ).takeIf {
                hasRemoteAsset && (!it.playUrl.isNullOrBlank() || !it.coverUrl.isNullOrBlank())
            },
            trimStartTimeUs = trimStartTimeUs,
            trimEndTimeUs = trimEndTimeUs
        )
    }

    /**
     * The material id becomes the attachment id and the source type is fixed to "inspiration".
     * Video covers come only from coverUrl, while images fall back to the source URL. For example,
     * an image with no cover shows its source URL.
     */
    private fun HomepageInspirationTransferItem.toInputAttachment(
        policy: HomepageInspirationMaterialTransferPolicy
    ): Attachment {
        val remoteSource = RemoteAssetSource(
            sourceType = if (mediaType == MaterialType.VIDEO.value) {
                RemoteAssetSource.AssetSourceType.VOD
            } else {
                RemoteAssetSource.AssetSourceType.TOS
            },
            playUrl = sourceUrl,
            coverUrl = coverUrl
        )
        // Under FIRST_SUBMIT_SERVER the attachment starts as uploaded with progress 1. Otherwise
        // it starts loading at 0, matching the state rules in mergeAttachments.
        return Attachment(
            id = materialId,
            type = mediaType,
            coverUrl = if (mediaType == MaterialType.VIDEO.value) {
                coverUrl.orEmpty()
            } else {
                coverUrl ?: sourceUrl.orEmpty()
            },
            sourceType = "inspiration",
            assetId = assetId,
            pippitAssetId = pippitAssetId,
            inspirationId = inspirationId,
            inspirationPurpose = purpose.toAttachmentPurpose(),
            coverKey = coverKey,
            needDecrypt = needDecrypt,
            state = if (
                policy == HomepageInspirationMaterialTransferPolicy.FIRST_SUBMIT_SERVER
            ) {
                AttachmentState.SUCCESS
            } else {
                AttachmentState.LOADING
            },
            remoteSource = remoteSource.takeIf { !it.playUrl.isNullOrBlank() || !it.coverUrl.isNullOrBlank() },
            uploadProgress = if (
                policy == HomepageInspirationMaterialTransferPolicy.FIRST_SUBMIT_SERVER
            ) {
                1f
            } else {
                0f
            }
        )
    }

    /**
     * The when is exhaustive over the enum, so adding a purpose constant stops compilation until a
     * mapping is added here.
     */
    private fun HomepageInspirationMaterialPurpose.toAttachmentPurpose(): InspirationAttachmentPurpose {
        return when (this) {
            HomepageInspirationMaterialPurpose.INPUT_MATERIAL ->
                InspirationAttachmentPurpose.INPUT_MATERIAL
            HomepageInspirationMaterialPurpose.IMITATION_VIDEO ->
                InspirationAttachmentPurpose.IMITATION_VIDEO
        }
    }

    /**
     * Ids are masked, and cover URL and local path are logged only as set or unset flags, so no
     * URL or path text reaches the log.
     */
    private fun Attachment.describeForLog(): String {
        return buildString {
            append("id=")
            append(id.maskSecret())
            append(", assetId=")
            append((assetId ?: "").maskSecret())
            append(", pippitAssetId=")
            append((pippitAssetId ?: "").maskSecret())
            append(", type=")
            append(type)
            append(", coverUrlSet=")
            append(coverUrl.isNotBlank())
            append(", localPathSet=")
            append(!localPath.isNullOrBlank())
            append(", sourceType=")
            append(sourceType.orEmpty())
            append(", state=")
            append(state)
        }
    }

    /**
     * Blank gives "", up to eight characters gives "***", and longer values keep four characters
     * at each end. For example, "abcdefghij" becomes "abcd***ghij".
     */
    private fun String.maskSecret(): String {
        return when {
            isBlank() -> ""
            length <= 8 -> "***"
            else -> "${take(4)}***${takeLast(4)}"
        }
    }

    /**
     * When a restore is requested, the settings are created if absent so the smart auto model flag
     * can be set. Any other field is left untouched.
     */
    private fun InputBoxInitialSettings?.withRestoreFlag(
        requestReplicateRestore: Boolean
    ): InputBoxInitialSettings? {
        if (!requestReplicateRestore) {
            return this
        }
        return (this ?: InputBoxInitialSettings()).copy(
            isSmartAutoModelEnabled = true
        )
    }

    /**
     * Skipped when there is no model id or when a presentation action exists, because
     * applyTurboVideoSettings handles that case. The task type picks the key: for example,
     * "poster" fills imageModelKey, "nest" fills unifiedModelKey, and an unknown type fills
     * modelKey.
     */
    private fun InputBoxInitialSettings?.applyPromptToSettings(
        request: HomepageInputPanelRequest
    ): InputBoxInitialSettings? {
        val modelId = request.modelId?.takeIf { it.isNotBlank() } ?: return this
        if (request.presentationProfile.action != null) {
            return this
        }
        val base = this ?: InputBoxInitialSettings()
        return when {
            request.taskType.equals("PRODUCT_IMAGE", ignoreCase = true) ||
                request.taskType.equals("POSTER", ignoreCase = true) -> {
                base.copy(imageModelKey = modelId)
            }
            request.taskType.equals("VIDEO", ignoreCase = true) -> {
                base.copy(videoModelKey = modelId)
            }
            request.taskType.equals("NEST", ignoreCase = true) -> {
                base.copy(unifiedModelKey = modelId)
            }
            else -> base.copy(modelKey = modelId)
        }
    }

    /**
     * Only runs when a presentation action is present. The model id is normalized when the turbo
     * mapper recognizes it; otherwise the raw id is stored as the video model.
     */
    private fun InputBoxInitialSettings?.applyTurboVideoSettings(
        request: HomepageInputPanelRequest
    ): InputBoxInitialSettings? {
        val modelId = request.modelId
        if (request.presentationProfile.action == null || modelId.isNullOrBlank()) {
            return this
        }
        val normalizedModelId = HomepageTurboVideoInputMapper.normalizeModelId(modelId) ?: modelId
        val base = this ?: InputBoxInitialSettings()
        return base.copy(videoModelKey = normalizedModelId)
    }

    /**
     * Returns the input unchanged when every listed seed field is null; the extra map is not
     * checked, so an image_effort value alone changes nothing. Duration is replaced only when
     * start equals a non-null end. For example, start 10 and end 15 keep the base duration.
     */
    private fun InputBoxInitialSettings?.applyAgentSeed(
        seed: HomepageGeneralAgentSettingsSeed
    ): InputBoxInitialSettings? {
        if (
            seed.ratio == null &&
            seed.language == null &&
            seed.imageModel == null &&
            seed.videoModel == null &&
            seed.durationStart == null &&
            seed.durationEnd == null &&
            seed.showSubtitle == null &&
            seed.resolution == null &&
            seed.videoResolution == null
        ) {
            return this
        }
        val base = this ?: InputBoxInitialSettings()
        val fixedDuration = if (
            seed.durationStart != null &&
            seed.durationStart == seed.durationEnd
        ) {
            seed.durationStart
        } else {
            base.duration
        }
        return base.copy(
            videoModelKey = seed.videoModel ?: base.videoModelKey,
            imageModelKey = seed.imageModel ?: base.imageModelKey,
            videoModelSelectionMode = if (seed.imageModel != null || seed.videoModel != null) {
                // Selection modes change only when the seed names a model. A model that is
                // non-blank and not "smart_auto_model" means manual; anything else means auto. For
                // example, imageModel "x" with no videoModel gives image manual and video auto.
                if (!seed.videoModel.isNullOrBlank() && seed.videoModel != "smart_auto_model") {
                    "manual"
                } else {
                    "auto"
                }
            } else {
                base.videoModelSelectionMode
            },
            imageModelSelectionMode = if (seed.imageModel != null || seed.videoModel != null) {
                if (!seed.imageModel.isNullOrBlank() && seed.imageModel != "smart_auto_model") {
                    "manual"
                } else {
                    "auto"
                }
            } else {
                base.imageModelSelectionMode
            },
            ratio = seed.ratio ?: base.ratio,
            duration = fixedDuration,
            language = seed.language ?: base.language,
            resolution = seed.resolution ?: base.resolution,
            packageStyle = seed.showSubtitle?.let { if (it) 0 else 1 } ?: base.packageStyle
        ).mergeGenerationSettings(
            mapOf(
                "image_model" to seed.imageModel,
                "video_model" to seed.videoModel,
                "resolution" to seed.resolution,
                "video_resolution" to seed.videoResolution,
                "image_effort" to seed.extra["image_effort"]
            )
        )
    }

    /**
     * Any panel other than "replicate" gives no implied action.
     */
    private fun resolveReplicateAction(initialOpenPanel: String?): String? {
        return initialOpenPanel?.takeIf { it == "replicate" }
    }

    /**
     * An empty map gives null. The built settings are also dropped when no field was parsed, so
     * unrelated keys alone yield null. The "generate_mode" key feeds generationMode directly, and
     * feeds generateMode only when HomeSubmitGenerationMode does not recognize the value.
     */
    private fun Map<String, String>.toInputBoxInitialSettings(): InputBoxInitialSettings? {
        if (isEmpty()) {
            return null
        }
        val settings = InputBoxInitialSettings(
            generationMode = getFirstNonBlankString("generate_mode"),
            modelKey = getFirstNonBlankString("modelKey", "model_key"),
            imageModelKey = getFirstNonBlankString("imageModelKey", "image_model_key"),
            videoModelKey = getFirstNonBlankString("videoModelKey", "video_model_key"),
            unifiedModelKey = getFirstNonBlankString("unifiedModelKey", "unified_model_key"),
            isSmartAutoModelEnabled = getBooleanValue("isSmartAutoModelEnabled", "is_smart_auto_model_enabled"),
            ratio = getAspectRatio("ratio"),
            duration = getDurationSeconds("duration"),
            language = getFirstNonBlankString("language"),
            accent = getFirstNonBlankString("accent"),
            resolution = getFirstNonBlankString("resolution"),
            imageEffort = getFirstNonBlankString("imageEffort", "image_effort", "effort"),
            seed = getFirstNonBlankString("seed"),
            packageStyle = getIntValue("packageStyle", "package_style"),
            businessPurpose = getFirstNonBlankString("businessPurpose", "business_purpose"),
            generateMode = getFirstNonBlankString("generateMode", "generate_mode")
                ?.takeIf { HomeSubmitGenerationMode.fromValue(it) == null },
            agentMode = getFirstNonBlankString("agentMode", "agent_mode"),
            videoPreference = findVideoPreferenceConfig("videoPreference", "video_preference"),
            videoPreferenceSummary = getFirstNonBlankString("videoPreferenceSummary", "video_preference_summary"),
            isRewriteApplied = getBooleanValue("isRewriteApplied", "is_rewrite_applied"),
            originalPromptBeforeRewrite = getFirstNonBlankString("originalPromptBeforeRewrite", "original_prompt_before_rewrite"),
            audioParameters = AudioRequestPrefill.filterPrefillSettings(this)
        )
        return settings.takeIf {
            it.audioParameters != null ||
                it.generationMode != null ||
                it.modelKey != null ||
                it.imageModelKey != null ||
                it.videoModelKey != null ||
                it.unifiedModelKey != null ||
                it.isSmartAutoModelEnabled != null ||
                it.ratio != null ||
                it.duration != null ||
                it.language != null ||
                it.accent != null ||
                it.resolution != null ||
                it.imageEffort != null ||
                it.seed != null ||
                it.packageStyle != null ||
                it.businessPurpose != null ||
                it.generateMode != null ||
                it.agentMode != null ||
                it.videoPreference != null ||
                it.videoPreferenceSummary != null ||
                it.isRewriteApplied != null ||
                it.originalPromptBeforeRewrite != null
        }
    }

    /**
     * Without a compatibility group id there is no restriction. Keywords are split on commas,
     * trimmed and emptied entries removed, so " a, ,b" gives ["a", "b"]. A missing toast becomes
     * an empty string.
     */
    private fun Map<String, String>.toModelSwitchRestriction(): ModelSwitchRestriction? {
        val groupId = getFirstNonBlankString(
            "modelSwitchAllowedMaterialCompatibilityGroup",
            "model_switch_allowed_material_compatibility_group"
        ) ?: return null
        return ModelSwitchRestriction(
            allowedMaterialCompatibilityGroup = groupId,
            fallbackKeywords = getFirstNonBlankString(
                "modelSwitchFallbackKeywords",
                "model_switch_fallback_keywords"
            )?.split(",")?.map { it.trim() }?.filter { it.isNotEmpty() }.orEmpty(),
            lockedToast = getFirstNonBlankString(
                "modelSwitchLockedToast",
                "model_switch_locked_toast"
            ).orEmpty()
        )
    }

    /**
     * Only the exact listed value selects the preserve-memory policy. Any other value, including a
     * missing one, gives DEFAULT.
     */
    private fun Map<String, String>.toModelSelectionEntryPolicy(): InputBoxModelSelectionEntryPolicy {
        return when (getFirstNonBlankString("model_selection_entry_policy")) {
            "prefer_image_preserve_existing_memory" -> {
                InputBoxModelSelectionEntryPolicy.PREFER_IMAGE_PRESERVE_EXISTING_MEMORY
            }
            else -> InputBoxModelSelectionEntryPolicy.DEFAULT
        }
    }

    private fun HomepageInputPanelRequest.isNestIntegratedAgent(): Boolean {
        return taskType.equals("NEST", ignoreCase = true) &&
            sceneId.equals("integrated_agent", ignoreCase = true)
    }

    /**
     * Whitespace-only strings become null, so callers can chain ?: fallbacks.
     */
    private fun String?.trimToNull(): String? = this?.trim()?.takeIf { it.isNotEmpty() }

    companion object
}

/**
 * Malformed JSON gives null. Each of the four options is looked up under its camel and snake key
 * at the top level, then inside "selections". A config with every option absent is discarded when
 * isEmpty reports it.
 */
private fun parseVideoPreferenceConfig(rawConfig: String): VideoPreferenceConfig? {
    val json = runCatching { JSONObject(rawConfig) }.getOrNull() ?: return null
    return VideoPreferenceConfig(
        parseVideoPreferenceOptionByKeys(json, "visualStyle", "visual_style"),
        parseVideoPreferenceOptionByKeys(json, "characterImage", "character_image"),
        parseVideoPreferenceOptionByKeys(json, "voiceStyle", "voice_style"),
        parseVideoPreferenceOptionByKeys(json, "videoEmotion", "video_emotion"),
    ).takeIf { !it.isEmpty() }
}

/**
 * A missing id becomes 0. The value text falls back to "name", then "label", then an empty string.
 */
private fun parseVideoPreferenceOption(json: JSONObject): VideoPreferenceOption? {
    return VideoPreferenceOption(
        json.optInt("id", 0),
        json.optString("key", ""),
        json.optString(
            "value",
            json.optString("name", json.optString("label", "")),
        ),
    )
}

/**
 * The first key with a non-blank value wins. The value is returned untrimmed, so " x " comes back
 * with its spaces.
 */
fun Map<String, String>.getFirstNonBlankString(vararg keys: String): String? {
    return keys.firstNotNullOfOrNull { key ->
        this[key].takeIf { !it.isNullOrBlank() }
    }
}

/**
 * A key whose JSON does not parse falls through to the next key instead of ending the search.
 */
fun Map<String, String>.findVideoPreferenceConfig(vararg keys: String): VideoPreferenceConfig? {
    return keys.firstNotNullOfOrNull { key ->
        val rawConfig = this[key]
        rawConfig
            ?.takeIf { it.isNotBlank() }
            ?.let { parseVideoPreferenceConfig(it) }
    }
}

/**
 * Values are trimmed before parsing. A key whose value is not an integer is skipped for the next
 * one.
 */
fun Map<String, String>.getIntValue(vararg keys: String): Int? {
    return keys.firstNotNullOfOrNull { key ->
        this[key]?.trim()?.toIntOrNull()
    }
}

/**
 * The first non-blank value is lowercased and stripped of a trailing "s", then of the other listed
 * suffix. For example, "15S" gives 15. If that fails, every key is retried as a plain integer.
 */
fun Map<String, String>.getDurationSeconds(vararg keys: String): Int? {
    return getFirstNonBlankString(*keys)
        ?.trim()
        ?.lowercase(Locale.ROOT)
        ?.removeSuffix("s")
        ?.removeSuffix("秒")
        ?.toIntOrNull()
        ?: getIntValue(*keys)
}

/**
 * Only the first non-blank value is matched against labels, after trimming and lowercasing. For
 * example, " AUTO " gives 0, "9:16" gives 3, and "2" falls through to 2.
 */
fun Map<String, String>.getAspectRatio(vararg keys: String): Int? {
    // Known ratio labels map to fixed codes; anything else is read as a plain number.
    return when (getFirstNonBlankString(*keys)?.trim()?.lowercase(Locale.ROOT)) {
        "1:1" -> 1
        "16:9" -> 2
        "9:16" -> 3
        "4:3" -> 4
        "3:4" -> 5
        "推荐" -> 0
        "original" -> 0
        "auto" -> 0
        else -> getIntValue(*keys)
    }
}

/**
 * Only "1", "0", "true" and "false" are recognized, in any case. A value such as "yes" is skipped
 * and the next key is tried.
 */
fun Map<String, String>.getBooleanValue(vararg keys: String): Boolean? {
    return keys.firstNotNullOfOrNull { key ->
        when (this[key]?.trim()?.lowercase(Locale.ROOT)) {
            "1", "true" -> true
            "0", "false" -> false
            else -> null
        }
    }
}

/**
 * Top-level keys are tried first, in the given order, and the first object found is returned.
 */
private fun parseVideoPreferenceOptionByKeys(
    json: JSONObject,
    vararg keys: String,
): VideoPreferenceOption? {
    keys.firstNotNullOfOrNull { key ->
        json.optJSONObject(key)
            ?.let { parseVideoPreferenceOption(it) }
    }?.let { return it }

    // Falls back to the nested "selections" object.
    val selections = json.optJSONObject("selections") ?: return null
    return keys.firstNotNullOfOrNull { key ->
        selections.optJSONObject(key)
            ?.let { parseVideoPreferenceOption(it) }
    }
}

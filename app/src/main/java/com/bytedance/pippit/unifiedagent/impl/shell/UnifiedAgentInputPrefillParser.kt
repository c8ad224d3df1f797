/*
 * Turns loosely shaped JSON (a page config's extra data, an input-state snapshot or a chat
 * message) into a UnifiedAgentInputPrefill for the input box: prompt text, attachments,
 * replicate-video restore data, initial settings and a thread reference. The public entry points
 * locate a content object or array, then hand it either to buildPrefill or to the message path,
 * and both fan out to the attachment, replicate and reference parsers. Every lookup goes through
 * first*-style helpers that try several alternative keys in order and also accept JSON embedded as
 * strings, so camelCase and snake_case producers both parse. The object keeps no state, and
 * attachment lists are de-duplicated by attachmentKey with any replicate attachment placed first
 * so it survives.
 */
package com.bytedance.pippit.unifiedagent.impl.shell

import com.bytedance.pippit.inputbox.replicate.model.ReplicateParseResult
import com.bytedance.pippit.inputbox.upload.uploader.RemoteAssetSource
import com.bytedance.pippit.inputbox.widget.Attachment
import com.bytedance.pippit.inputbox.widget.AttachmentState
import com.bytedance.pippit.inputbox.widget.InputBoxInitialSettings
import com.bytedance.pippit.inputbox.widget.InputBoxThreadReference
import com.bytedance.pippit.unifiedagent.api.UnifiedAgentPageConfig
import org.json.JSONArray
import org.json.JSONObject
import java.util.UUID

object UnifiedAgentInputPrefillParser {

    /**
     * Returns EMPTY when the config, its lynx section, the extra data or a content object is
     * missing. Content is read from initData when that object exists, otherwise straight from
     * extraData; if initData exists but has no content, extraData is not searched again.
     */
    fun prefillFromPageConfig(pageConfig: UnifiedAgentPageConfig?): UnifiedAgentInputPrefill {
        val extraData = pageConfig?.lynx?.extraData ?: return UnifiedAgentInputPrefill.EMPTY
        val initData = extraData.firstJsonObject("initData")
        val content = (initData ?: extraData).firstJsonObject("content") ?: return UnifiedAgentInputPrefill.EMPTY
        return buildPrefill(content)
    }

    /**
     * Unlike prefillFromPageConfig, this returns null rather than an empty prefill, both when no
     * inputState/input_state object exists and when the built prefill reports no content.
     */
    fun prefillFromInputState(payload: JSONObject): UnifiedAgentInputPrefill? {
        val content = payload.firstJsonObject("inputState", "input_state") ?: return null
        val prefill = buildPrefill(content)
        return prefill.takeIf { it.hasPrefillContent() }
    }

    /**
     * The input-state snapshot takes precedence; the message is parsed only when that yields null.
     */
    fun parsePrefill(payload: JSONObject): UnifiedAgentInputPrefill? {
        return prefillFromInputState(payload) ?: parsePrefillFromMessage(payload)
    }

    /**
     * Builds a prefill from a chat message whose content is an array of typed parts.
     */
    fun parsePrefillFromMessage(payload: JSONObject): UnifiedAgentInputPrefill? {
        val message = payload.firstJsonObject("message") ?: return null
        val content = message.firstJsonArray("content")
        // Text parts are concatenated first; only when they give nothing does the message's own
        // text/content string serve, and otherwise the prompt is empty.
        val prompt = extractText(content) ?: message.firstString("text", "content").orEmpty()

        // An explicit imitation-video part wins; the prompt-based fallback runs only when no such
        // part produces a restore.
        val restore = parseReplicateRestoreList(content) ?: parseReplicateFromPrompt(content, prompt)
        val restoreAttachment = restore?.attachment
        val restoreUrl = restoreAttachment?.resolveAttachmentUrl()

        // The replicate attachment goes first and any other attachment resolving to the same key
        // is dropped, so the video does not appear twice. Example: restore assetId "a1" plus a
        // material with assetId "a1" leaves only the restore entry.
        val merged = listOfNotNull(restoreAttachment) +
            parseAttachments(content).filterNot { attachment ->
                if (restoreUrl == null) false else attachment.resolveAttachmentUrl() == restoreUrl
            }

        val threadReference = findReferenceThread(content)

        // The whole result collapses to null when hasPrefillContent is false.
        return UnifiedAgentInputPrefill(
            prompt = prompt,
            attachments = merged,
            replicateLink = restore?.parseResult?.shareUrl.orEmpty(),
            replicateParseResult = restore?.parseResult,
            replicateSourceDisplayName = restore?.sourceDisplayName,
            threadReference = threadReference,
        ).takeIf { it.hasPrefillContent() }
    }

    /**
     * Shared builder for page-config and input-state content objects.
     */
    private fun buildPrefill(content: JSONObject): UnifiedAgentInputPrefill {
        val prompt = content.firstString("prompt", "text").orEmpty()
        // Settings may sit under any of four key spellings; the first one holding an object wins.
        val generalSettings = content.firstJsonObject("generalSettings", "general_settings", "settings", "setting")
        // Materials are taken from content first and only then from inside the settings object.
        val materials = content.firstJsonArray("materials", "materialsDetail", "materials_detail")
            ?: generalSettings?.findJsonArray("materials", "materialsDetail", "materials_detail")

        val contentCharacters = parseCharacterAttachments(content.firstJsonArray("characters"))
        val replicateRestore = parseReplicateRestore(
            content.firstJsonArray("videoImitationItems", "video_imitation_items"),
        )
        val replicateAttachment = replicateRestore?.attachment

        val threadReference = findReferenceThread(
            content.firstJsonArray("parts", "messageParts", "message_parts"),
        )

        // Order is replicate, characters, materials; distinctBy keeps the first item per key, so
        // the replicate attachment beats a duplicate material.
        val attachments = (listOfNotNull(replicateAttachment) + contentCharacters + parseAttachmentArray(materials))
            .distinctBy(::attachmentKey)

        // parseInitialSettings yields null when no setting is present, so initialSettings can be
        // null even with settings JSON.
        val inputSettings = generalSettings?.let(::parseInitialSettings)
        val replicateLink = replicateRestore?.parseResult?.shareUrl.orEmpty()

        return UnifiedAgentInputPrefill(
            prompt = prompt,
            attachments = attachments,
            initialSettings = inputSettings,
            replicateLink = replicateLink,
            replicateParseResult = replicateRestore?.parseResult,
            replicateSourceDisplayName = replicateRestore?.sourceDisplayName,
            showWeeklyGuide = content.optBoolean("showWeeklyGuide", false),
            threadReference = threadReference,
        )
    }

    /**
     * Joins the text of every part with no separator and returns null when the joined result is
     * blank, letting callers fall back.
     */
    private fun extractText(content: JSONArray?): String? {
        if (content == null) return null
        val builder = StringBuilder()
        for (index in 0 until content.length()) {
            val item = content.opt(index).toJsonObject() ?: continue
            val data = item.unwrapData()
            // Text is looked up on the part, then on its data object, and only for text-typed
            // parts is a primitive data value itself taken as text.
            val text = item.firstString("text", "content")
                ?: data.optStringOrNull("text", "content")
                ?: item.opt("data")?.toStringValue()?.takeIf { isTextItem(item) }
            if (!text.isNullOrBlank()) {
                builder.append(text)
            }
        }
        return builder.toString().takeIf { it.isNotBlank() }
    }

    /**
     * Imitation-video parts are skipped because the replicate parsers handle them. Each other part
     * may yield a character, a direct image/video and several materials, and the combined list is
     * de-duplicated.
     */
    private fun parseAttachments(content: JSONArray?): List<Attachment> {
        if (content == null) return emptyList()
        val result = mutableListOf<Attachment>()
        for (index in 0 until content.length()) {
            val item = content.opt(index).toJsonObject() ?: continue
            if (item.isImitationVideo()) continue
            // With requireCharacterId false, only parts whose subtype is biz/character become
            // characters.
            parseCharacterAttachment(item, requireCharacterId = false)?.let { result.add(it) }
            parseVideoAttachment(item)?.let { result.add(it) }
            result.addAll(parseMaterialAttachments(item))
        }
        return result.distinctBy(::attachmentKey)
    }

    /**
     * Converts every object element without checking for an asset reference; non-object elements
     * are skipped.
     */
    private fun parseAttachmentArray(array: JSONArray?): List<Attachment> {
        if (array == null) return emptyList()
        val result = mutableListOf<Attachment>()
        for (index in 0 until array.length()) {
            val item = array.opt(index).toJsonObject() ?: continue
            result.add(parseAttachment(item))
        }
        return result.toList()
    }

    /**
     * materialUrls is read as a parallel array: the URL at the same index fills in for a material
     * lacking one.
     */
    private fun buildMaterialAttachments(
        materials: JSONArray?,
        materialUrls: JSONArray?,
    ): List<Attachment> {
        if (materials == null) return emptyList()
        val result = mutableListOf<Attachment>()
        for (index in 0 until materials.length()) {
            val item = materials.opt(index).toJsonObject() ?: continue
            val fallbackUrl = materialUrls?.opt(index).toStringValue()
            // Works on a copy so the put calls below do not alter the caller's JSON.
            val normalized = JSONObject(item.toString())
            // The fallback URL is written only when no playable URL exists, so an explicit URL is
            // never replaced.
            if (!normalized.hasPlayableUrl() && !fallbackUrl.isNullOrBlank()) {
                normalized.put("url", fallbackUrl)
            }
            if (normalized.resolveFileType() == null) {
                normalized.put("type", resolveMediaType(normalized, fallbackUrl))
            }
            // Materials with neither an identifier nor a URL-like field are dropped.
            if (normalized.hasAssetReference()) {
                result.add(parseAttachment(normalized))
            }
        }
        return result.toList()
    }

    /**
     * Collects materials, local materials and characters from a part's data; no de-duplication
     * happens here, parseAttachments does it.
     */
    private fun parseMaterialAttachments(item: JSONObject): List<Attachment> {
        val data = item.unwrapData()
        val materials = buildMaterialAttachments(
            materials = data.firstJsonArray("materials"),
            materialUrls = data.firstJsonArray("materialUrls", "material_urls"),
        )
        val localMaterials = parseAttachmentArray(
            data.firstJsonArray("localMaterials", "local_materials"),
        )
        val characters = parseCharacterAttachments(data.firstJsonArray("characters"))
        return materials + localMaterials + characters
    }

    private fun parseCharacterAttachments(array: JSONArray?): List<Attachment> {
        if (array == null) return emptyList()
        val result = mutableListOf<Attachment>()
        for (index in 0 until array.length()) {
            val item = array.opt(index).toJsonObject() ?: continue
            parseCharacterAttachment(item, requireCharacterId = true)?.let { result.add(it) }
        }
        return result.toList()
    }

    /**
     * Returns null when the item is not treated as a character or no character id can be found.
     */
    private fun parseCharacterAttachment(
        item: JSONObject,
        requireCharacterId: Boolean,
    ): Attachment? {
        val subType = item.firstString("subType", "sub_type")
        // requireCharacterId true accepts any item regardless of subtype, as used for dedicated
        // character arrays.
        val isCharacter = requireCharacterId || subType == "biz/character"
        if (!isCharacter) return null
        val data = item.unwrapData()
        // The id, name, cover and asset id are each read from the unwrapped data first and from
        // the outer item second.
        val characterId = data.firstString("characterId", "character_id", "")
            ?: item.firstString("characterId", "character_id", "")
            ?: return null
        val name = data.firstString("name", "roleName", "role_name", "label", "title")
            ?: item.firstString("name", "roleName", "role_name", "label", "title")
            .orEmpty()
        val coverUrl = data.firstString("avatarUrl", "avatar_url", "coverUrl", "cover_url")
            ?: item.firstString("avatarUrl", "avatar_url", "coverUrl", "cover_url")
            .orEmpty()
        val pippitAssetId = data.firstString("pippitAssetId", "pippit_asset_id")
            ?: item.firstString("pippitAssetId", "pippit_asset_id")
        // Prefixing the id lets attachmentKey, which keys characters by id, merge repeats.
        // Example: characterId 42 gives "character_42".
        return Attachment(
            id = "character_$characterId",
            type = "character",
            coverUrl = coverUrl,
            sourceType = "character",
            pippitAssetId = pippitAssetId,
            fileName = name,
            label = name,
            state = AttachmentState.SUCCESS,
        )
    }

    /**
     * Pulls one image or video out of a part and returns null when neither is present or the
     * result has no asset reference.
     */
    private fun parseVideoAttachment(item: JSONObject): Attachment? {
        val data = item.unwrapData()
        val subType = item.firstString("subType", "sub_type")
        // findChildObject returns a nested image object, or the data object itself when the
        // subtype marks an uploaded image; otherwise the part's own image object is tried.
        val imageJson = data.findChildObject(
            key = "image",
            preferDirect = subType == "biz/x_data_upload_image",
        ) ?: item.firstJsonObject("image")
        val videoJson = data.findChildObject(
            key = "video",
            preferDirect = subType == "biz/x_data_upload_video",
        ) ?: item.firstJsonObject("video")

        // When both are present, the image wins.
        val merged = when {
            imageJson != null -> imageJson.mergeAssetFields(outer = item, fallbackType = "image")
            videoJson != null -> videoJson.mergeAssetFields(outer = item, fallbackType = "video")
            else -> return null
        }
        return merged.takeIf { it.hasAssetReference() }?.let(::parseAttachment)
    }

    /**
     * Always produces an attachment, filling gaps with defaults: type falls back to "image",
     * source type to "asset" and the upload state to SUCCESS.
     */
    private fun parseAttachment(item: JSONObject): Attachment {
        val type = item.resolveFileType() ?: "image"
        val source = item.firstJsonObject("remoteSource", "remote_source")
        val metadata = item.firstJsonObject("metadata")
        val assetId = item.firstString("assetId", "asset_id")
        val pippitAssetId = item.firstString("pippitAssetId", "pippit_asset_id")
        val localPath = item.firstString("localPath", "local_path", "filePath", "file_path", "path")
        val url = item.firstString(
            "url",
            "playableUrl",
            "playable_url",
            "previewUrl",
            "preview_url",
            "downloadUrl",
            "download_url",
            "imageUrl",
            "image_url",
        )
        // The cover chain ends with url, so a plain image's URL also serves as its cover.
        val cover = item.firstString(
            "coverUrl",
            "coverURL",
            "cover_url",
            "thumbnail",
            "thumbnailUrl",
            "thumbnail_url",
            "imageUrl",
            "image_url",
            "previewUrl",
            "preview_url",
            "url",
        ).orEmpty()
        // The id falls through asset identifiers and the remote source's image URI, and as a last
        // resort a random UUID, so two otherwise identical items get different ids.
        val id = item.firstString("", "materialId", "material_id")
            ?: pippitAssetId
            ?: assetId
            ?: source.optStringOrNull("", "imageUri", "image_uri")
            ?: UUID.randomUUID().toString()

        return Attachment(
            id = id,
            type = type,
            coverUrl = cover,
            sourceType = item.firstString("sourceType", "source_type") ?: "asset",
            localPath = localPath,
            assetId = assetId,
            pippitAssetId = pippitAssetId,
            imageAuditKey = item.firstString("imageAuditKey", "image_audit_key"),
            videoAuditKey = item.firstString("videoAuditKey", "video_audit_key"),
            md5 = item.firstString(""),
            fileName = item.firstString("fileName", "file_name"),
            fileSize = item.firstLong("fileSize", "file_size", "size"),
            width = item.firstInteger("width") ?: metadata?.firstInteger("width"),
            height = item.firstInteger("height") ?: metadata?.firstInteger("height"),
            durationMs = item.firstLong("durationMs", "duration_ms", "duration")
                ?: metadata?.firstLong("durationMs", "duration_ms", "duration"),
            label = item.firstString("label", "title"),
            state = parseUploadState(item),
            remoteSource = buildRemoteSource(item, source, type, url, cover),
            vodInfo = item.firstJsonObject("", "")?.toStringMap()?.mapValues { it.value.orEmpty() },
            pickerSource = item.firstString("pickerSource", "picker_source"),
        )
    }

    /**
     * Flattens an imitation-video part into one object that parseReplicateRestore can read: the
     * nested video (or data itself) plus outer asset ids.
     */
    private fun buildVideoPayload(item: JSONObject): JSONObject {
        val data = item.unwrapData()
        val videoJson = data.firstJsonObject("video") ?: data
        val payload = videoJson.mergeAssetFields(outer = item, fallbackType = "video")
        val userInput = data.firstString("shareUrl", "share_url", "userInput", "user_input")
        // The share link is copied under the canonical shareUrl key, since parseReplicateRestore
        // looks at shareUrl before url.
        if (userInput != null) {
            payload.put("shareUrl", userInput)
        }
        return payload
    }

    /**
     * Scans message parts and returns the restore from the first imitation-video part that
     * produces one.
     */
    private fun parseReplicateRestoreList(content: JSONArray?): ReplicateRestore? {
        if (content == null) return null
        for (index in 0 until content.length()) {
            val item = content.opt(index).toJsonObject() ?: continue
            if (item.isImitationVideo()) {
                val payload = buildVideoPayload(item)
                // Wraps the single payload in an array so the array-based parser can be reused.
                val restore = parseReplicateRestore(JSONArray().apply { put(payload) })
                if (restore != null) return restore
            }
        }
        return null
    }

    /**
     * Returns for the first element that has any link or id; later elements are ignored, and null
     * comes back only when none qualifies.
     */
    private fun parseReplicateRestore(array: JSONArray?): ReplicateRestore? {
        if (array == null) return null
        for (index in 0 until array.length()) {
            val item = array.opt(index).toJsonObject() ?: continue

            val assetId = item.firstString("assetId", "asset_id", "materialId", "material_id")
            // The Pippit asset id is kept only when no regular asset id exists, so the two never
            // coexist in the result.
            val pippitAssetId = item.firstString("pippitAssetId", "pippit_asset_id")
                ?.takeIf { assetId.isNullOrBlank() }
            val playableUrl = item.firstString("url", "playableUrl", "playable_url")
            // Without a share link, the playable URL stands in only when no ids exist. Example:
            // {url:"u"} gives shareUrl "u" and videoUrl "u".
            val shareUrl = item.firstString("shareUrl", "share_url", "userInput", "user_input")
                ?: playableUrl.takeIf { assetId.isNullOrBlank() && pippitAssetId.isNullOrBlank() }
            if (shareUrl.isNullOrBlank() && playableUrl.isNullOrBlank() && assetId.isNullOrBlank() && pippitAssetId.isNullOrBlank()) {
                continue
            }

            // An item with only a Pippit asset id is an uploaded material: it gets an attachment
            // but no parse result.
            val isUploadedMaterial = assetId.isNullOrBlank() && !pippitAssetId.isNullOrBlank()
            val parseResult = when {
                isUploadedMaterial -> null
                shareUrl.isNullOrBlank() && playableUrl.isNullOrBlank() && assetId.isNullOrBlank() -> null
                else -> ReplicateParseResult(
                    isValid = true,
                    assetId = assetId,
                    videoUrl = playableUrl,
                    durationMs = item.firstLong("durationMs", "duration_ms", "duration"),
                    vid = item.firstString("", "videoId", "video_id"),
                    caption = item.firstString("label", "title"),
                    shareUrl = shareUrl,
                )
            }
            val sourceDisplayName = item.firstString("sourceDisplayName", "source_display_name")
            // An item with an asset reference becomes a full attachment under the fixed replicate
            // id, video type and replicate source, with the ids computed above overriding the
            // parsed ones.
            val material = item.takeIf { it.hasAssetReference() }
            val attachmentFromItem = material?.let(::parseAttachment)?.copy(
                id = "replicate_attachment",
                type = "video",
                sourceType = "replicate",
                assetId = assetId,
                pippitAssetId = pippitAssetId,
            )
            // Without such a reference, a parse result still yields a placeholder attachment with
            // no cover, labelled with the source display name.
            val attachmentFromResult = when {
                attachmentFromItem != null -> attachmentFromItem
                parseResult != null -> Attachment(
                    id = "replicate_attachment",
                    type = "video",
                    coverUrl = "",
                    sourceType = "replicate",
                    label = sourceDisplayName.orEmpty(),
                    state = AttachmentState.SUCCESS,
                )
                else -> null
            }
            return ReplicateRestore(
                parseResult = parseResult,
                attachment = attachmentFromResult,
                sourceDisplayName = sourceDisplayName,
            )
        }
        return null
    }

    // Falls back to the first material of each item when the prompt carries the replicate instruction.
    private fun parseReplicateFromPrompt(content: JSONArray?, prompt: String): ReplicateRestore? {
        if (content == null) return null
        if (!prompt.contains("解析这个视频的爆点原因，并借鉴其文案、主题、画面风格等，重新做一个新视频")) {
            return null
        }
        for (index in 0 until content.length()) {
            val item = content.opt(index).toJsonObject() ?: continue
            val data = item.unwrapData()
            // Only the first material and the first material URL of each part are considered;
            // parts without materials are skipped.
            val material = data.firstJsonArray("materials")?.opt(0).toJsonObject() ?: continue
            val materialUrl = data.firstJsonArray("materialUrls", "material_urls")
                ?.opt(0)
                .toStringValue()
            val normalized = JSONObject(material.toString())
            if (!normalized.hasPlayableUrl() && !materialUrl.isNullOrBlank()) {
                normalized.put("url", materialUrl)
            }
            if (normalized.resolveFileType() == null) {
                // A material of unknown type is treated as a video here, since the replicate flow
                // expects one.
                normalized.put("type", "video")
            }
            val restore = parseReplicateRestore(JSONArray().apply { put(normalized) })
            if (restore != null) return restore
        }
        return null
    }

    /**
     * Matching ignores case; a missing or unrecognised status counts as SUCCESS.
     */
    private fun parseUploadState(item: JSONObject): AttachmentState {
        val status = item.firstString("status", "uploadStatus", "upload_status")?.lowercase()
        return when (status) {
            "loading", "uploading", "processing" -> AttachmentState.LOADING
            "uploadfailed", "upload_failed", "failed", "fail" -> AttachmentState.UPLOAD_FAILED
            "validationfailed", "validation_failed" -> AttachmentState.VALIDATION_FAILED
            else -> AttachmentState.SUCCESS
        }
    }

    /**
     * Returns null only when no source type can be determined and every field is blank.
     */
    private fun buildRemoteSource(
        item: JSONObject,
        source: JSONObject?,
        type: String,
        url: String?,
        cover: String?,
    ): RemoteAssetSource? {
        val sourceObject = source ?: JSONObject()
        val rawSourceType = sourceObject.firstValue(
            "assetSourceType",
            "asset_source_type",
            "sourceType",
            "source_type",
        )
        // An explicit type in the remoteSource object, given as a number or an enum name, takes
        // precedence over inference.
        var assetSourceType = rawSourceType.toAssetSourceType()
        val imageUri = sourceObject.firstString("imageUri", "image_uri", "uri", "assetSourceIdentifier", "asset_source_identifier")
        val videoId = sourceObject.firstString("", "videoId", "video_id")
        // URL and cover fall back to the values already resolved from the item itself.
        val remoteUrl = sourceObject.firstString("url", "playableUrl", "playable_url") ?: url
        val remoteCover = sourceObject.firstString("coverUrl", "coverURL", "cover_url") ?: cover

        // Inference order: a video id means VOD, an image URI means TOS, and a video with any URL
        // means VOD.
        if (assetSourceType == null) {
            assetSourceType = when {
                !videoId.isNullOrBlank() -> RemoteAssetSource.AssetSourceType.VOD
                !imageUri.isNullOrBlank() -> RemoteAssetSource.AssetSourceType.TOS
                type == "video" && !remoteUrl.isNullOrBlank() -> RemoteAssetSource.AssetSourceType.VOD
                else -> null
            }
        }

        val source = RemoteAssetSource(
            sourceType = assetSourceType,
            imageUri = imageUri,
            vid = videoId,
            url = remoteUrl,
            coverUrl = remoteCover,
        )
        val hasAnyField = !imageUri.isNullOrBlank() ||
            !videoId.isNullOrBlank() ||
            !remoteUrl.isNullOrBlank() ||
            !remoteCover.isNullOrBlank()
        // Example: an image with only url "u" infers no type, but the URL keeps the source with a
        // null type.
        return if (assetSourceType != null || hasAnyField) source else null
    }

    /**
     * Characters are keyed by their prefixed id; other attachments by resolveAttachmentUrl,
     * falling back to the id.
     */
    private fun attachmentKey(attachment: Attachment): String? {
        if (attachment.type == "character") {
            return attachment.id
        }
        return attachment.resolveAttachmentUrl() ?: attachment.id
    }

    /**
     * Returns the first reference part whose source type is 1 and whose source id is non-blank;
     * other parts are ignored.
     */
    private fun findReferenceThread(content: JSONArray?): InputBoxThreadReference? {
        if (content == null) return null
        for (index in 0 until content.length()) {
            val item = content.opt(index).toJsonObject() ?: continue
            val subType = item.firstString("sub_type", "subType")
            if (subType != "biz/x_data_reference") {
                continue
            }
            val data = item.unwrapData()
            // The snake_case key is read first, with the camelCase value as its default; optInt
            // gives 0 when both are absent, so such parts are skipped.
            val sourceType = data.optInt("reference_source_type", data.optInt("referenceSourceType"))
            if (sourceType == 1) {
                val id = data.firstString("reference_source_id", "referenceSourceId")
                if (!id.isNullOrBlank()) {
                    return InputBoxThreadReference(id, data.optString("title", ""))
                }
            }
        }
        return null
    }

    /**
     * Reads model, duration, ratio, language and mode settings under several key spellings and
     * returns null when nothing was set.
     */
    private fun parseInitialSettings(json: JSONObject): InputBoxInitialSettings? {
        val videoModelKey = json.firstString("videoModel", "video_model", "videoModelKey", "video_model_key")
        val modelKey = json.firstString("imageModel", "image_model", "modelKey", "model_key")
        val unifiedModelKey = json.firstString("unifiedModelKey", "unified_model_key")
        // An explicit duration id wins; otherwise a start/end pair is mapped through
        // mapDurationRatioToId.
        val duration = json.firstInteger("duration", "durationId", "duration_id")
            ?: mapDurationRatioToId(
                json.firstDouble("durationStart", "duration_start"),
                json.firstDouble("durationEnd", "duration_end"),
            )
        val isSmartAutoModelEnabled = json.firstBoolean("isSmartAutoModelEnabled", "is_smart_auto_model_enabled")
        val ratio = json.firstInteger("ratio", "ratioId", "ratio_id", "aspectRatio", "aspect_ratio")
        val language = json.firstString("language")
        val accent = json.firstString("accent")
        // generate_mode feeds generationMode only when it equals "agent"; the same key also feeds
        // generateMode below in upper case.
        val agentMode = json.firstString("generate_mode")?.takeIf { it == "agent" }
        val packageStyle = json.firstInteger("packageStyle", "package_style")
            ?: json.firstBoolean("showSubtitle", "show_subtitle")?.let { if (it) 0 else 1 }
        val businessPurpose = resolveBusinessPurpose(json)
        val resolution = json.firstString("resolution")
        val imageEffort = json.firstString("imageEffort", "image_effort", "effort")
        val generateMode = json.firstString("generateMode", "generate_mode")?.uppercase()
        val agentModeValue = json.firstString("agentMode", "agent_mode")?.lowercase()
        val isRewriteApplied = json.firstBoolean("isRewriteApplied", "is_rewrite_applied")
        val originalPromptBeforeRewrite = json.firstString(
            "originalPromptBeforeRewrite",
            "original_prompt_before_rewrite",
        )

        // The assembled settings go through UnifiedAgentResolutionFields.applyJsonSettings with
        // the same json before the emptiness check below.
        val settings = UnifiedAgentResolutionFields.applyJsonSettings(
            json,
            InputBoxInitialSettings(
                modelKey = modelKey,
                videoModelKey = videoModelKey,
                unifiedModelKey = unifiedModelKey,
                isSmartAutoModelEnabled = isSmartAutoModelEnabled,
                generationMode = agentMode,
                ratio = ratio,
                duration = duration,
                language = language,
                accent = accent,
                resolution = resolution,
                imageEffort = imageEffort,
                packageStyle = packageStyle,
                businessPurpose = businessPurpose,
                generateMode = generateMode,
                agentMode = agentModeValue,
                isRewriteApplied = isRewriteApplied,
                originalPromptBeforeRewrite = originalPromptBeforeRewrite,
            ),
        )
        // Callers receive null rather than a settings object whose fields are all blank or null.
        return settings.takeIf {
            listOf(
                it.modelKey,
                it.videoModelKey,
                it.unifiedModelKey,
                it.language,
                it.accent,
                it.resolution,
                it.imageResolution,
                it.videoResolution,
                it.imageEffort,
                it.businessPurpose,
                it.generationMode,
                it.generateMode,
                it.agentMode,
                it.originalPromptBeforeRewrite,
            ).any { value -> !value.isNullOrBlank() } ||
                it.isSmartAutoModelEnabled != null ||
                it.ratio != null ||
                it.duration != null ||
                it.packageStyle != null ||
                it.isRewriteApplied != null
        }
    }

    /**
     * Boolean-like values are checked first (booleans, non-zero numbers, "1"/"true"/"yes"); false
     * yields "0". Otherwise recognised words are mapped and any other string passes through
     * lower-cased.
     */
    private fun resolveBusinessPurpose(json: JSONObject): String? {
        val rawValue = json.firstValue(
            "businessPurpose",
            "business_purpose",
            "isForBusiness",
            "is_for_business",
        ) ?: return null

        rawValue.toBoolean()?.let { isBusiness ->
            return if (isBusiness) "" else "0"
        }

        return when (val value = rawValue.toStringValue()?.lowercase()) {
            null -> null
            "0", "false", "personal" -> "0"
            "1", "true", "business", "commercial" -> ""
            else -> value
        }
    }

    /**
     * A part is text when its type is "text" or its subtype contains "text", ignoring case.
     */
    private fun isTextItem(item: JSONObject): Boolean {
        val subType = item.firstString("subType", "sub_type")?.lowercase().orEmpty()
        val type = item.firstString("type")?.lowercase()
        return type == "text" || subType.contains("text")
    }

    /**
     * Case-insensitive; any subtype containing "imitation" or "replica" counts.
     */
    private fun JSONObject.isImitationVideo(): Boolean {
        val subType = firstString("subType", "sub_type")?.lowercase().orEmpty()
        if (subType == "biz/x_data_imitation_video") return true
        return subType.contains("imitation") || subType.contains("replica")
    }

    /**
     * Checks the URL keys that can hold a playable or previewable source.
     */
    private fun JSONObject.hasPlayableUrl(): Boolean {
        return !firstString(
            "url",
            "playableUrl",
            "playable_url",
            "previewUrl",
            "preview_url",
            "downloadUrl",
            "download_url",
            "imageUrl",
            "image_url",
        ).isNullOrBlank()
    }

    /**
     * True for any asset identifier or URL-like field, cover and thumbnail included, so a
     * cover-only item qualifies; preview URLs are not checked here.
     */
    private fun JSONObject.hasAssetReference(): Boolean {
        val hasIdentifier = listOf(
            "assetId",
            "asset_id",
            "pippitAssetId",
            "pippit_asset_id",
            "materialId",
            "material_id",
        ).any { !firstString(it).isNullOrBlank() }
        if (hasIdentifier) return true
        return listOf(
            "url",
            "playableUrl",
            "playable_url",
            "downloadUrl",
            "download_url",
            "imageUrl",
            "image_url",
            "coverUrl",
            "cover_url",
            "thumbnailUrl",
            "thumbnail_url",
        ).any { !firstString(it).isNullOrBlank() }
    }

    /**
     * Accepts numeric codes or names; "2" and "video" give "video", and unknown values give null
     * so callers fill in the type.
     */
    private fun JSONObject.resolveFileType(): String? {
        val rawType = firstString("type", "fileType", "file_type") ?: return null
        return when (rawType.lowercase()) {
            "1", "image" -> ""
            "2", "video" -> "video"
            else -> null
        }
    }

    private fun resolveMediaType(json: JSONObject, fallbackUrl: String?): String {
        val raw = json.firstString("mediaType", "media_type", "type")?.lowercase()
        // An explicit video media type returns at once, before any URL is examined.
        if (raw == "video") return "video"
        val url = json.firstString(
            "url",
            "playableUrl",
            "playable_url",
            "localPath",
            "local_path",
        ) ?: fallbackUrl
        val matched = url?.substringBefore('?')?.lowercase()?.let { path ->
            path.endsWith("")
        } ?: false
        return if (matched) "" else "image"
    }

    /**
     * Strings are parsed as JSON; malformed text yields null instead of throwing.
     */
    private fun Any?.toJsonObject(): JSONObject? {
        return when (this) {
            is JSONObject -> this
            is String -> runCatching { JSONObject(this) }.getOrNull()
            else -> null
        }
    }

    private fun Any?.toJsonArray(): JSONArray? {
        return when (this) {
            is JSONArray -> this
            is String -> runCatching { JSONArray(this) }.getOrNull()
            else -> null
        }
    }

    /**
     * Parts may nest their payload under data; without such an object the item itself is used.
     */
    private fun JSONObject.unwrapData(): JSONObject {
        return firstJsonObject("data") ?: this
    }

    /**
     * The first key holding an object, or a string parsing to one, wins; keys with other values
     * are skipped.
     */
    private fun JSONObject.firstJsonObject(vararg keys: String): JSONObject? {
        for (key in keys) {
            opt(key).toJsonObject()?.let { return it }
        }
        return null
    }

    private fun JSONObject.firstJsonArray(vararg keys: String): JSONArray? {
        for (key in keys) {
            opt(key).toJsonArray()?.let { return it }
        }
        return null
    }

    private fun JSONObject?.findJsonArray(vararg keys: String): JSONArray? {
        return this?.firstJsonArray(*keys)
    }

    /**
     * Skips both absent keys and explicit JSON null.
     */
    private fun JSONObject.firstValue(vararg keys: String): Any? {
        for (key in keys) {
            val value = opt(key)
            if (value != null && value != JSONObject.NULL) {
                return value
            }
        }
        return null
    }

    /**
     * Only strings, numbers and booleans convert; the text is trimmed and blank results become
     * null.
     */
    private fun Any?.toStringValue(): String? {
        if (this == null || this == JSONObject.NULL) return null
        val text = when (this) {
            is String -> this
            is Number -> toString()
            is Boolean -> toString()
            else -> return null
        }.trim()
        return text.takeIf { it.isNotEmpty() }
    }

    /**
     * Numbers match the enum's value field first, then text matches the enum name ignoring case,
     * e.g. "vod" gives VOD.
     */
    private fun Any?.toAssetSourceType(): RemoteAssetSource.AssetSourceType? {
        val intValue = toInteger()
        if (intValue != null) {
            RemoteAssetSource.AssetSourceType.values()
                .firstOrNull { it.value == intValue }
                ?.let { return it }
        }

        val name = toStringValue()?.uppercase() ?: return null
        return RemoteAssetSource.AssetSourceType.values()
            .firstOrNull { it.name == name }
    }

    /**
     * Goes through Double and truncates, so "3.7" and 3.7 both give 3.
     */
    private fun Any?.toInteger(): Int? {
        return when (this) {
            is Number -> this.toDouble().toInt()
            is String -> this.trim().toDoubleOrNull()?.toInt()
            else -> null
        }
    }

    /**
     * Non-zero numbers are true; unrecognised strings give null so the next key can be tried.
     */
    private fun Any?.toBoolean(): Boolean? {
        return when (this) {
            is Boolean -> this
            is Number -> this.toInt() != 0
            is String -> when (this.trim().lowercase()) {
                "1", "true", "yes" -> true
                "0", "false" -> false
                else -> null
            }
            else -> null
        }
    }

    /**
     * The first key with a non-blank primitive value wins.
     */
    private fun JSONObject.firstString(vararg keys: String): String? {
        for (key in keys) {
            val value = opt(key).toStringValue()
            if (value != null) return value
        }
        return null
    }

    /**
     * Falls back to the object itself only when preferDirect is set; otherwise a missing child
     * gives null.
     */
    private fun JSONObject.findChildObject(key: String, preferDirect: Boolean): JSONObject? {
        val direct = firstJsonObject(key)
        if (direct != null) return direct
        if (preferDirect) return this
        return null
    }

    /**
     * Returns a copy with a type defaulted to fallbackType, and outer asset ids are copied in only
     * where the inner object lacks them.
     */
    private fun JSONObject.mergeAssetFields(outer: JSONObject, fallbackType: String): JSONObject {
        val merged = JSONObject(toString())
        val type = merged.firstString("type", "fileType", "file_type") ?: fallbackType
        merged.put("type", type)
        if (merged.firstString("assetId", "asset_id").isNullOrBlank()) {
            outer.firstString("assetId", "asset_id")?.let { merged.put("assetId", it) }
        }
        if (merged.firstString("pippitAssetId", "pippit_asset_id").isNullOrBlank()) {
            outer.firstString("pippitAssetId", "pippit_asset_id")?.let {
                merged.put("pippitAssetId", it)
            }
        }
        return merged
    }

    /**
     * Values that are not primitives become null in the map.
     */
    private fun JSONObject.toStringMap(): Map<String, String?> {
        val result = mutableMapOf<String, String?>()
        keys().asSequence().forEach { key ->
            result[key] = opt(key).toStringValue()
        }
        return result
    }

    // Maps a start/end duration pair to its duration option id.
    private fun mapDurationRatioToId(start: Double?, end: Double?): Int? {
        // Both ends are required, each compared within 0.01. Example: start 40.0 and end 60.0 give
        // 3, 5.0 and 5.0 give 10, and any other pair gives null.
        if (start == null || end == null) return null
        return when {
            isNearlyEqual(start, 5.0) && isNearlyEqual(end, 5.0) -> 10
            isNearlyEqual(start, 10.0) && isNearlyEqual(end, 10.0) -> 11
            isNearlyEqual(start, 15.0) && isNearlyEqual(end, 15.0) -> 1
            isNearlyEqual(start, 30.0) && isNearlyEqual(end, 30.0) -> 2
            isNearlyEqual(start, 40.0) && isNearlyEqual(end, 60.0) -> 3
            isNearlyEqual(start, 60.0) && isNearlyEqual(end, 120.0) -> 4
            else -> null
        }
    }

    private fun isNearlyEqual(value: Double, target: Double): Boolean {
        return kotlin.math.abs(value - target) < 0.01
    }

    /**
     * Precedence is asset id, Pippit asset id, remote URL and then a non-blank cover, so the key
     * is not always a URL.
     */
    private fun Attachment.resolveAttachmentUrl(): String? {
        return assetId
            ?: pippitAssetId
            ?: remoteSource?.url
            ?: coverUrl.takeIf { !it.isNullOrBlank() }
    }

    /**
     * Same first-match pattern as firstString, using the matching converter; a value that fails to
     * convert moves on to the next key.
     */
    private fun JSONObject.firstInteger(vararg keys: String): Int? {
        for (key in keys) {
            val value = opt(key).toInteger()
            if (value != null) return value
        }
        return null
    }

    private fun JSONObject.firstDouble(vararg keys: String): Double? {
        for (key in keys) {
            val value = opt(key).toDouble()
            if (value != null) return value
        }
        return null
    }

    private fun JSONObject.firstBoolean(vararg keys: String): Boolean? {
        for (key in keys) {
            val value = opt(key).toBoolean()
            if (value != null) return value
        }
        return null
    }

    private fun JSONObject.firstLong(vararg keys: String): Long? {
        for (key in keys) {
            val value = opt(key).toLong()
            if (value != null) return value
        }
        return null
    }

    private fun Any?.toDouble(): Double? {
        return when (this) {
            is Number -> this.toDouble()
            is String -> this.trim().toDoubleOrNull()
            else -> null
        }
    }

    /**
     * Numeric strings such as "1500.9" are parsed as doubles and truncated to 1500.
     */
    private fun Any?.toLong(): Long? {
        return when (this) {
            is Number -> this.toDouble().toLong()
            is String -> this.trim().toDoubleOrNull()?.toLong()
            else -> null
        }
    }

    private fun JSONObject?.optStringOrNull(vararg keys: String): String? {
        return this?.firstString(*keys)
    }

    /**
     * Carries the outcome of a replicate parse; any of its fields may be null, e.g. an uploaded
     * material has an attachment but no parse result.
     */
    private data class ReplicateRestore(
        val parseResult: ReplicateParseResult?,
        val attachment: Attachment?,
        val sourceDisplayName: String?,
    )
}

/*
 * Turns loosely typed launch parameters for a turbo video action into one HomepageInitialState for
 * the homepage input box, or null when the action key is unknown or a required part is malformed.
 * buildInitialState drives the whole flow: it parses audio, image and video materials, characters,
 * an imitation video and a trim range, accepting camelCase or snake_case keys and either
 * JSONArray/JSONObject or List/Map values. Character names are resolved from bracket tags already
 * in the prompt before new tags are appended to it, so that order matters. The action then picks
 * the task type, which materials are kept, the attachment order and the settings map.
 */
package com.bytedance.pippit.homepageapi.model

import com.bytedance.pippit.homepageapi.R
import com.mimenix.core.ext.toMap
import org.json.JSONArray
import org.json.JSONObject

internal object HomepageTurboVideoInputMapper {
    /**
     * Placeholder words that cleanPrompt treats as absent; the comparison is made after
     * lowercasing, so "NULL" and "None" are dropped too.
     */
    private val placeholderValues = setOf("null", "undefined", "none", "nil")

    /**
     * Matches one tag opened by a full-width or ASCII bracket and closed by either kind, capturing
     * the inner text; that text may contain no bracket at all, so with nested brackets only the
     * innermost span matches.
     */
    private val bracketTagRegex = Regex(pattern = "[【\\[]([^【\\[\\]】]+)[】\\]]")

    /**
     * Any null from a required parser returns null for the whole build, so a single malformed list
     * discards every other field as well.
     */
    fun buildInitialState(
        actionKey: String?,
        initParams: Map<String, Any?>,
        trackingParams: Map<String, String>,
    ): HomepageInitialState? {
        val action = HomepageTurboVideoAction.fromKey(actionKey) ?: return null
        // Both a video-generation tracking signal and one of two actions are needed; generate_mode
        // "video_gen" with generate_type "TurboVideoGen" still gives false, because that type is
        // excluded from the mode check.
        val isUnifiedAgent = (
            trackingParams["generate_type"] == "VIDEO_PART" ||
                (trackingParams["generate_type"] != "TurboVideoGen" && trackingParams["generate_mode"] == "video_gen")
            ) && (
            action == HomepageTurboVideoAction.REQUIREMENT_CHANGE ||
                action == HomepageTurboVideoAction.NAME_REFERENCE
            )
        // Audios are read only on the unified agent path; on other paths an "audios" entry is
        // ignored rather than validated, so it cannot cause a failure.
        val unifiedAudioMaterials = if (isUnifiedAgent) {
            parseMaterials(getFirstValue(initParams, "audios"), "audio") ?: return null
        } else {
            emptyList()
        }
        // The trim action ignores images entirely, so a malformed "images" value cannot fail it;
        // for other actions a non-list value returns null.
        val imageMaterials = if (action == HomepageTurboVideoAction.TRIM_VIDEO) {
            emptyList()
        } else {
            parseMaterials(getFirstValue(initParams, "images"), "image")
        } ?: return null
        // Videos are parsed for every action; an absent or JSON null value gives an empty list,
        // not a failure.
        val videoMaterials = parseMaterials(getFirstValue(initParams, "videos"), "video")
            ?: return null
        // An explicit "materials" list replaces the separate lists and keeps its own order,
        // including character entries; a malformed one aborts the build. Without it, the order is
        // images, then videos, then audios.
        val orderedMaterials = if (action == HomepageTurboVideoAction.TRIM_VIDEO) {
            videoMaterials
        } else {
            getFirstValue(initParams, "materials")?.let { parseMaterialList(it) ?: return null }
                ?: (imageMaterials + videoMaterials + unifiedAudioMaterials)
        }
        // Trimming needs no characters, so the "characters" key is not read for that action.
        val parsedCharacters = if (action == HomepageTurboVideoAction.TRIM_VIDEO) {
            emptyList()
        } else {
            parseCharacters(getFirstValue(initParams, "characters"))
        } ?: return null
        val originPrompt = getFirstString(initParams, "prompt", "inputText")
        // Characters from the material list come first, so when both sources share an id,
        // distinctBy keeps the material-list entry.
        val characterSources = (orderedMaterials.filter { it.type == "character" } + parsedCharacters)
            .distinctBy { it.id }
        // Names are resolved from the incoming prompt before any tag is appended, so names written
        // by the caller win over the generic default.
        val resolvedCharacters = resolveCharacterNames(originPrompt, characterSources)
        val videoImitation = if (action == HomepageTurboVideoAction.TRIM_VIDEO) {
            null
        } else {
            parseVideoImitation(getFirstValue(initParams, "imitationVideos", "imitation_videos"))
        }
        // Characters are moved after all other materials, and the second distinctBy drops any
        // later entry that reuses an earlier id.
        val nonCharacterMaterials = orderedMaterials.filter { it.type != "character" } + resolvedCharacters
        val uniqueMaterials = nonCharacterMaterials.distinctBy { it.id }
        // This first video after deduplication is the target used by the configuration, the trim
        // projection and the attachment order.
        val firstVideo = uniqueMaterials.firstOrNull { it.type == "video" }

        val trimRange = parseTrimRange(initParams)
        // Actions that edit an existing video need that video to carry an assetId or
        // pippitAssetId; a uri alone, or no video at all, returns null.
        if (requiresVideoMaterial(action) && firstVideo?.assetId.isNullOrBlank() && firstVideo?.pippitAssetId.isNullOrBlank()) return null
        // A null configuration from the mapper also aborts the build.
        val actionConfiguration = HomepageTurboVideoActionConfigurationMapper.createConfiguration(
            action = action,
            materialId = firstVideo?.id,
            trimRange = trimRange,
        ) ?: return null
        // An invalid range still reaches the mapper above, but it is not used to shorten the
        // material below.
        val activeTrimRange = trimRange?.takeIf { it.isValid }
        val projectedMaterials = uniqueMaterials.map { material ->
            if (action == HomepageTurboVideoAction.TRIM_VIDEO &&
                material.id == firstVideo?.id &&
                activeTrimRange != null
            ) {
                // The microsecond span becomes milliseconds: start 2_000_000 and end 7_500_000
                // give 5_500 ms, while the trim bounds stay in microseconds.
                material.copy(
                    durationMs = activeTrimRange.endTimeUs.minus(activeTrimRange.startTimeUs).div(1_000L),
                    trimStartTimeUs = activeTrimRange.startTimeUs,
                    trimEndTimeUs = activeTrimRange.endTimeUs,
                )
            } else {
                material
            }
        }
        // 将已解析的角色以统一标签格式追加到 prompt 文本中
        val promptWithCharacterTags = appendCharacterTags(
            prompt = originPrompt,
            characters = resolvedCharacters,
        )
        // The model may come from any of three keys; it is normalized once and that same value
        // feeds both attachment ordering and the state.
        val modelId = normalizeModelId(getFirstString(initParams, "model", "modelId", "model_id"))
        // Ids come from the projected list, which holds the same ids as uniqueMaterials; the
        // result is null outside the trim-with-Seedance case.
        val attachmentIds = buildAttachmentIds(
            action = action,
            modelId = modelId,
            targetMaterialId = firstVideo?.id,
            hasImitation = videoImitation != null,
            defaultAttachmentIds = projectedMaterials.map { it.id },
        )

        val generationParams = buildGenerationParams(initParams)
        // The unified agent path adds two fixed settings; none of the five keys from
        // buildGenerationParams collide with them.
        val mergedGenerationParams = if (isUnifiedAgent) {
            generationParams + mapOf(
                "generate_mode" to "video_gen",
                "shouldPersistState" to "false",
            )
        } else {
            generationParams
        }

        // A state is built only if it carries something: a prompt, a material, an imitation, a
        // model or a setting; otherwise a valid action still yields null.
        if (promptWithCharacterTags == null &&
            uniqueMaterials.isEmpty() &&
            videoImitation == null &&
            modelId == null &&
            mergedGenerationParams.isEmpty()
        ) return null

        // Task type and scene id both follow isUnifiedAgent alone, not the specific action.
        return HomepageInitialState(
            taskType = if (isUnifiedAgent) "UNIFIED_AGENT" else "VIDEO_PART",
            sceneId = if (isUnifiedAgent) "integrated_agent" else "instant_video",
            prompt = promptWithCharacterTags,
            modelId = modelId,
            videoImitation = videoImitation,
            materials = projectedMaterials,
            inputMode = HomepageInputMode.INPUT_BOX,
            settings = mergedGenerationParams,
            trackingParams = trackingParams + mapOf(
                "turbo_action" to action.key,
            ),
            presentationProfile = if (isUnifiedAgent) {
                // The unified agent uses a default presentation profile, ignoring the
                // configuration's profile and the attachment order, though submit overrides still
                // come from the configuration.
                HomepageInputPresentationProfile()
            } else {
                // A null attachment list is passed through as the display order.
                actionConfiguration.presentationProfile.copy(materialAreaDisplayOrder = attachmentIds)
            },
        turboVideoSubmitOverrides = actionConfiguration.submitOverrides,
    )
}

    fun buildInitialState(
        actionKey: String?,
        initParams: JSONObject,
        trackingParams: Map<String, String>,
    ): HomepageInitialState? {
        // The JSON form is converted with toMap and then follows exactly the map path.
        return buildInitialState(
            actionKey = actionKey,
            initParams = initParams.toMap(),
            trackingParams = trackingParams,
        )
    }

    private fun parseMaterials(
        value: Any?,
        fallbackType: String,
    ): List<HomepageMaterial>? {
        // Absent or JSON null means no materials; any other non-list type is treated as malformed.
        if (value == null || value == JSONObject.NULL) return emptyList()
        val rawList = when (value) {
            is JSONArray -> value.toList()
            is List<*> -> value
            else -> return null
        }

        // The returns inside map exit parseMaterials itself, so one non-map item or one
        // unparseable material makes the whole list null instead of being skipped.
        return rawList.map { item ->
            val raw = when (item) {
                is JSONObject -> item.toMap()
                is Map<*, *> -> item.entries
                    .filter { it.key is String }
                    .associate { entry -> entry.key as String to entry.value }
                else -> return null
            }
            parseMaterial(raw, fallbackType) ?: return null
        }
    }

    /**
     * No empty shortcut is needed here because the only caller passes a value already filtered by
     * getFirstValue.
     */
    private fun parseMaterialList(value: Any?): List<HomepageMaterial>? {
        val rawList = when (value) {
            is JSONArray -> value.toList()
            is List<*> -> value
            else -> return null
        }

        return rawList.map { item ->
            val raw = asStringKeyMap(item) ?: return null
            // Each item must declare one of four types; a missing or unknown type rejects the
            // entire list.
            val type = getFirstString(raw, "type")?.takeIf {
                it == "image" || it == "video" || it == "audio" || it == "character"
            } ?: return null

            if (type == "character") {
                // Character items are built by parseCharacter, so they need a character id rather
                // than the material id keys.
                parseCharacter(raw)
            } else {
                parseMaterial(raw, type)
            } ?: return null
        }
    }

    private fun parseMaterial(
        raw: Map<String, Any?>,
        fallbackType: String,
    ): HomepageMaterial? {
        // Asset ids go through cleanPrompt, so blank, all-zero and placeholder ids become null and
        // cannot stand in as ids later.
        val assetId = cleanPrompt(getFirstString(raw, "assetId", "asset_id"))
        val pippitAssetId = cleanPrompt(getFirstString(raw, "pippitAssetId", "pippit_asset_id"))
        // The type always comes from the caller; a "type" key inside the item is not read here.
        val resolvedType = fallbackType
        val metadata = asStringKeyMap(getFirstValue(raw, "metadata")).orEmpty()
        val remoteSource = asStringKeyMap(getFirstValue(raw, "remoteSource", "remote_source")).orEmpty()
        // Keys are tried by source: every key in the item first, then every key in remoteSource,
        // then every key in metadata.
        val uri = firstStringFrom(
            sources = listOf(raw, remoteSource, metadata),
            "url",
            "playableUrl",
            "playable_url",
            "previewUrl",
            "preview_url",
            "downloadUrl",
            "download_url",
            "uri",
        )
        val rawCoverUri = firstStringFrom(
            sources = listOf(raw, remoteSource, metadata),
            "coverUrl",
            "coverURL",
            "cover_url",
            "coverPreviewUrl",
            "cover_preview_url",
            "thumbnail",
            "thumbnailUrl",
            "thumbnail_url",
            "thumbnailPath",
            "thumbnail_path",
            "thumbUrl",
            "thumb_url",
            "imageUrl",
            "image_url",
        )
        // A cover ending in a video extension is taken as the video itself: a video with no uri
        // and cover "clip.MP4?t=1" gets that value as uri and a null cover. Image covers are kept
        // unchanged.
        val sourceLooksLikeVideo = isVideoUrl(rawCoverUri)
        val resolvedUri = uri ?: if (resolvedType == "video" && sourceLooksLikeVideo) rawCoverUri else null
        val resolvedCoverUri = if (resolvedType == "video" && sourceLooksLikeVideo) null else rawCoverUri
        // The id prefers an explicit material id, then the asset ids, then uri and cover, so an
        // item with none of these is rejected; the explicit id is not passed through cleanPrompt.
        val resolvedMaterialId = getFirstString(raw, "materialId", "material_id", "id")
            ?: assetId
            ?: pippitAssetId
            ?: resolvedUri
            ?: resolvedCoverUri
            ?: return null

        // Size and duration prefer the item over its metadata; a millisecond field wins over
        // "duration", which is read as seconds and converted by toMilliseconds.
        return HomepageMaterial(
            id = resolvedMaterialId,
            type = resolvedType,
            uri = resolvedUri,
            coverUri = resolvedCoverUri,
            sourceType = resolvedType,
            assetId = assetId,
            pippitAssetId = pippitAssetId,
            width = getFirstInt(raw, "width") ?: getFirstInt(metadata, "width"),
            height = getFirstInt(raw, "height") ?: getFirstInt(metadata, "height"),
            durationMs = getFirstLong(raw, "durationMs", "duration_ms")
                ?: getFirstLong(metadata, "durationMs", "duration_ms")
                ?: toMilliseconds(
                    seconds = getFirstDouble(raw, "duration")
                        ?: getFirstDouble(metadata, "duration"),
                ),
            labelResourceId = if (resolvedType == "video") R.string.pip_input_action_video else R.string.pip_input_action_image,
        )
    }

    /**
     * Names become ids with one prefix: "hero" gives "character_hero", "character_hero" stays as
     * is, and a blank name gives null.
     */
    private fun createCharacterFromName(name: String): HomepageMaterial? {
        val trimmedName = name.trim()
        if (trimmedName.isEmpty()) return null
        val candidateId = if (trimmedName.startsWith("character_")) {
            trimmedName
        } else {
            "character_$trimmedName"
        }

        // Name-only characters get the default name "角色" as file name and label, which
        // resolveCharacterNames treats as not yet named.
        return HomepageMaterial(
            id = candidateId,
            type = "character",
            sourceType = "character",
            fileName = "角色",
            label = "角色",
        )
    }

    /**
     * Entries may be names, numbers or objects; a number such as 7 becomes "character_7". An entry
     * of another type, a blank name or an object without an id makes the whole result null.
     */
    private fun parseCharacters(value: Any?): List<HomepageMaterial>? {
        if (value == null || value == JSONObject.NULL) return emptyList()
        val rawList = when (value) {
            is JSONArray -> value.toList()
            is List<*> -> value
            else -> return null
        }

        return rawList.map { item ->
            when (item) {
                is String -> createCharacterFromName(item)
                is Number -> createCharacterFromName(item.toString())
                else -> asStringKeyMap(item)?.let { parseCharacter(it) }
            } ?: return null
        }
    }

    private fun parseCharacter(raw: Map<String, Any?>): HomepageMaterial? {
        // A nested "data", "detail" or "character" object is searched before the item itself, so
        // its fields win on conflicts.
        val data = asStringKeyMap(getFirstValue(raw, "data", "detail", "character")).orEmpty()
        val sources = listOf(data, raw)
        // The character id is required; the name falls back to the default "角色" when no name key
        // holds text.
        val characterId = firstStringFrom(sources, "characterId", "character_id", "id")
            ?: return null
        val name = firstStringFrom(sources, "name", "roleName", "role_name", "label", "title")
            ?: "角色"
        // The avatar or cover is used for both uri and coverUri.
        val coverUri = firstStringFrom(
            sources,
            "avatarUrl",
            "avatar_url",
            "coverUrl",
            "coverURL",
            "cover_url",
            "thumbnailUrl",
            "thumbnail_url",
            "imageUrl",
            "image_url",
        )
        val pippitAssetId = firstStringFrom(sources, "pippitAssetId", "pippit_asset_id")
        // The prefix is added once, matching createCharacterFromName, so "7" and "character_7"
        // yield the same id.
        val materialId = if (characterId.startsWith("character_")) {
            characterId
        } else {
            "character_$characterId"
        }
        return HomepageMaterial(
            id = materialId,
            type = "character",
            uri = coverUri,
            coverUri = coverUri,
            sourceType = "character",
            pippitAssetId = pippitAssetId,
            fileName = name,
            label = name,
        )
    }

    /**
     * 判断 URL 是否为视频（通过 mp4/mov/m3u8 等扩展名）。
     * 用于区分视频标签背后真正的缩略图 URL 和误放入 coverUri 的视频 URL。
     */
    private fun isVideoUrl(url: String?): Boolean {
        // The query is cut off and case ignored, so "a.MOV?x=1" counts as video; null or empty
        // input gives false.
        val path = url?.substringBefore('?')?.lowercase().orEmpty()
        return path.endsWith(".mp4") ||
            path.endsWith(".mov") ||
            path.endsWith(".m3u8") ||
            path.endsWith(".webm")
    }

    private fun parseVideoImitation(value: Any?): HomepageVideoImitation? {
        // Unlike materials, a missing imitation yields null rather than an empty value.
        if (value == null || value == JSONObject.NULL) return null
        val rawItems = when (value) {
            is JSONArray -> value.toList()
            is List<*> -> value
            else -> return null
        }

        // Only the first item that is a map and has content is used; non-map and empty items are
        // skipped, not rejected.
        return rawItems
            .asSequence()
            .mapNotNull(::asStringKeyMap)
            .mapNotNull { raw ->
                val metadata = asStringKeyMap(getFirstValue(raw, "metadata")).orEmpty()
                val remoteSource = asStringKeyMap(getFirstValue(raw, "remoteSource", "remote_source")).orEmpty()
                val userInput = getFirstString(raw, "userInput", "user_input")
                val shareUrl = getFirstString(raw, "shareUrl", "share_url")
                val url = firstStringFrom(
                    sources = listOf(raw, remoteSource, metadata),
                    "url",
                    "videoUrl",
                    "video_url",
                    "playableUrl",
                    "playable_url",
                    "previewUrl",
                    "preview_url",
                    "downloadUrl",
                    "download_url",
                    "uri",
                )
                val coverUrl = firstStringFrom(
                    sources = listOf(raw, remoteSource, metadata),
                    "coverUrl",
                    "coverURL",
                    "cover_url",
                    "coverPreviewUrl",
                    "cover_preview_url",
                    "thumbnail",
                    "thumbnailUrl",
                    "thumbnail_url",
                    "thumbUrl",
                    "thumb_url",
                    "imageUrl",
                    "image_url",
                )
                // The material id may fall back to the pippitAssetId keys and is cleaned like
                // asset ids.
                val materialId = cleanPrompt(
                    getFirstString(raw, "materialId", "material_id", "pippitAssetId", "pippit_asset_id"),
                )
                val assetId = cleanPrompt(getFirstString(raw, "assetId", "asset_id"))
                val durationMs = getFirstLong(raw, "durationMs", "duration_ms")
                    ?: getFirstLong(metadata, "durationMs", "duration_ms")
                    ?: toMilliseconds(
                        seconds = getFirstDouble(raw, "duration")
                            ?: getFirstDouble(metadata, "duration"),
                    )
                // A cover or duration alone does not count as content.
                val hasContent = listOf(
                    userInput,
                    shareUrl,
                    url,
                    materialId,
                    assetId,
                ).any { !it.isNullOrBlank() }
                if (hasContent) {
                    // userInput falls back to shareUrl when absent.
                    HomepageVideoImitation(
                        userInput = userInput ?: shareUrl,
                        shareUrl = shareUrl,
                        url = url,
                        coverUrl = coverUrl,
                        materialId = materialId,
                        assetId = assetId,
                        durationMs = durationMs,
                    )
                } else {
                    null
                }
            }
            .firstOrNull()
    }

    private fun resolveCharacterNames(
        prompt: String?,
        characters: List<HomepageMaterial>,
    ): List<HomepageMaterial> {
        // With no prompt text there is nothing to read names from, so characters are returned
        // unchanged.
        if (prompt.isNullOrBlank() || characters.isEmpty()) return characters

        val namesByCharacterId = mutableMapOf<String, String>()
        val bracketMentionNames = mutableListOf<String>()

        bracketTagRegex.findAll(prompt).forEach { match ->
            val content = match.groupValues[1].trim()

            if (content.startsWith("@")) {
                val mentionText = content.removePrefix("@").trim()
                if (mentionText.isNotBlank()) {
                    // 仅保留非图片索引格式的提及（图1/图片2/视频3 等）
                    if (!isImageIndexToken(mentionText)) {
                        bracketMentionNames += mentionText
                    }
                }
                return@forEach
            }

            val parts = content.split(":")
            // 首段为类型，名称取第三段及之后的全部内容，支持名称中包含冒号
            val typeToken = parts.first().lowercase()
            // The type token is compared in lowercase, so "Character" matches; fewer than three
            // parts is ignored.
            if (parts.size >= 3 && typeToken in characterTypeNames) {
                // Ids are stored without the prefix, so "【character:7:hero】" and
                // "【character:character_7:hero】" name the same character, and
                // "【角色:character_7:A:B】" gives the name "A:B".
                val characterId = parts[1].removePrefix("character_")
                val characterName = parts.drop(2).joinToString(":").trim()
                if (characterId.isNotBlank() && characterName.isNotBlank()) {
                    namesByCharacterId[characterId] = characterName
                }
            }
        }

        // A copy is consumed so each mention names at most one character, in prompt order.
        val remainingBracketMentionNames = bracketMentionNames.toMutableList()

        return characters.map { character ->
            val characterId = character.id.removePrefix("character_")
            val existingName = character.fileName?.takeIf { it.isNotBlank() }
                ?: character.label?.takeIf { it.isNotBlank() }
            // Order: a typed tag for this id, then a real existing name, then the next unused
            // mention, then the default existing name, then the literal default.
            val resolvedName = namesByCharacterId[characterId]
                ?: existingName?.takeIf { it != "角色" }
                ?: remainingBracketMentionNames.removeFirstOrNull()
                ?: existingName
                ?: "角色"
            character.copy(fileName = resolvedName, label = resolvedName)
        }
    }

    /**
     * 匹配图片/视频索引形式的提及，如 图1、图片2、视频3。
     */
    private val imageIndexRegex = Regex("(?:图|图片|视频)\\d+")

    private fun isImageIndexToken(value: String): Boolean {
        return imageIndexRegex.matches(value)
    }

    private val characterTypeNames = setOf("角色", "character")

    /**
     * 判断是否为 Seedance2.5 模型。
     * 支持 seedance2.5、seedance-2.5、Seedance 2.5 等变体。
     */
    private fun isSeedance25(modelId: String?): Boolean {
        // After lowercasing, every non-alphanumeric character is removed, so "Seedance 2.5" and
        // "seedance-2.5" both reduce to "seedance25".
        val normalized = modelId?.lowercase().orEmpty().filter { it.isLetterOrDigit() }
        return normalized.contains("seedance25")
    }

    /**
     * 为 prompt 中尚未出现的角色追加统一格式的角色标签：【角色:id:名称】。
     * 已有该角色的标签或【@名称】提及时不再追加。
     */
    private fun appendCharacterTags(
        prompt: String?,
        characters: List<HomepageMaterial>,
    ): String? {
        // Without characters the prompt is returned as given, including null.
        if (characters.isEmpty()) return prompt

        var trimmedPrompt = prompt ?: ""

        characters.forEach { character ->
            val characterId = character.id.removePrefix("character_")
            val characterName = character.fileName?.takeIf { it.isNotBlank() }
                ?: character.label?.takeIf { it.isNotBlank() }
                ?: "角色"

            // A tag counts as present only with the "角色:" prefix and either the full or the bare
            // id.
            val hasTag = trimmedPrompt.contains("角色:${character.id}") ||
                trimmedPrompt.contains("角色:$characterId")
            // The default name is never checked as a mention, because many characters may share
            // it.
            val hasMentionTag = characterName != "角色" && trimmedPrompt.contains("【@$characterName】")

            if (hasTag || hasMentionTag) return@forEach

            // A space is inserted only when the text does not already end in whitespace.
            if (trimmedPrompt.isNotEmpty() && !trimmedPrompt.last().isWhitespace()) {
                trimmedPrompt += " "
            }

            // Example: prompt "hi", id "character_7", name "hero" gives "hi
            // 【角色:character_7:hero】".
            trimmedPrompt += "【角色:${character.id}:${characterName}】"
        }

        return trimmedPrompt.takeIf { it.isNotEmpty() }
    }

    /**
     * Trims and maps known aliases by exact, case-sensitive match; other ids pass through trimmed,
     * and blank gives null.
     */
    fun normalizeModelId(modelId: String?): String? {
        val normalized = modelId?.trim()?.takeIf { it.isNotEmpty() } ?: return null
        return when (normalized) {
            "seedance2.0_fast_direct" -> "Seedance_2.0_mini_lite"
            "seedance2.0_direct" -> "seedance2.0_vision"
            "MiniMax H3", "MiniMax-H3", "MiniMax-H3-Max" -> "minimaxh3"
            else -> normalized
        }
    }

    /**
     * These actions operate on an existing video, so buildInitialState requires an asset id on its
     * first video.
     */
    private fun requiresVideoMaterial(action: HomepageTurboVideoAction): Boolean {
        return action == HomepageTurboVideoAction.EXTEND_VIDEO ||
            action == HomepageTurboVideoAction.NAME_REFERENCE ||
            action == HomepageTurboVideoAction.TRIM_VIDEO
    }

    private fun buildAttachmentIds(
        action: HomepageTurboVideoAction,
        modelId: String?,
        targetMaterialId: String?,
        hasImitation: Boolean,
        defaultAttachmentIds: List<String>,
    ): List<String>? {
        // Null means no custom order; only trim with a Seedance 2.5 model and a target id gets
        // one.
        if (
            action != HomepageTurboVideoAction.TRIM_VIDEO ||
            !isSeedance25(modelId) ||
            targetMaterialId.isNullOrBlank()
        ) {
            return null
        }
        val orderedIds = buildList {
            if (hasImitation) {
                add("replicate_attachment")
            }
            addAll(defaultAttachmentIds)
        }.distinct()
        // The target moves to the front: target "v1" with defaults [i1, v1, v2] gives [v1, i1,
        // v2]; distinct leaves one copy for minus to remove.
        return listOf(targetMaterialId) + (orderedIds - targetMaterialId)
    }

    /**
     * opt keeps JSONObject.NULL entries in place, so each parser must handle them itself.
     */
    private fun JSONArray.toList(): List<Any?> = List(length()) { index -> opt(index) }

    /**
     * A JSONObject or a map with string keys as a map; anything else gives null.
     */
    private fun asStringKeyMap(value: Any?): Map<String, Any?>? = when (value) {
        is JSONObject -> value.keys().asSequence().associateWith { key -> value.opt(key) }
        is Map<*, *> -> value.entries.filter { it.key is String }.associate { (it.key as String) to it.value }
        else -> null
    }

    /**
     * The value of the first key that is present and not null, in the order the keys are given.
     */
    private fun getFirstValue(params: Map<String, Any?>, vararg keys: String): Any? =
        keys.firstNotNullOfOrNull { key -> params[key]?.takeIf { it != JSONObject.NULL } }

    /**
     * The first string value that is not blank, trimmed; values of other types are skipped.
     */
    private fun getFirstString(params: Map<String, Any?>, vararg keys: String): String? =
        keys.firstNotNullOfOrNull { key -> (params[key] as? String)?.trim()?.takeIf { it.isNotEmpty() } }

    /**
     * Like getFirstString, but numbers and booleans count too, written as strings.
     */
    private fun getFirstAsString(params: Map<String, Any?>, vararg keys: String): String? =
        keys.firstNotNullOfOrNull { key ->
            when (val value = params[key]) {
                is String -> value.trim().takeIf { it.isNotEmpty() }
                is Number, is Boolean -> value.toString()
                else -> null
            }
        }

    /**
     * The first string found under the keys, trying each source in turn, so earlier sources win.
     */
    private fun firstStringFrom(sources: List<Map<String, Any?>>, vararg keys: String): String? =
        sources.firstNotNullOfOrNull { source -> getFirstString(source, *keys) }

    /**
     * A non-numeric string skips to the next key rather than stopping the search.
     */
    private fun getFirstDouble(params: Map<String, Any?>, vararg keys: String): Double? =
        keys.firstNotNullOfOrNull { key ->
            when (val value = params[key]) {
                is Number -> value.toDouble()
                is String -> value.trim().toDoubleOrNull()
                else -> null
            }
        }

    /**
     * Fractions are truncated: the string "12.9" and the number 12.9 both give 12.
     */
    private fun getFirstLong(params: Map<String, Any?>, vararg keys: String): Long? =
        keys.firstNotNullOfOrNull { key ->
            when (val value = params[key]) {
                is Number -> value.toLong()
                is String -> value.trim().let { it.toLongOrNull() ?: it.toDoubleOrNull()?.toLong() }
                else -> null
            }
        }

    /**
     * The long is narrowed with toInt.
     */
    private fun getFirstInt(params: Map<String, Any?>, vararg keys: String): Int? =
        getFirstLong(params, *keys)?.toInt()

    /**
     * Normalizes ids and text: " None " and "000" become null, while "0a" and "x" are kept
     * trimmed.
     */
    fun cleanPrompt(value: String?): String? {
        val prompt = value?.trim().orEmpty()
        if (prompt.isEmpty()) return null
        if (prompt.all { it == '0' }) return null
        if (prompt.lowercase() in placeholderValues) return null
        return prompt
    }

    private fun parseTrimRange(params: Map<String, Any?>): HomepageTurboVideoTrimRange? {
        // The range must be an object; a non-map value or a missing bound gives null, and validity
        // is left to isValid.
        val raw = asStringKeyMap(
            getFirstValue(
                params,
                "videoTrimTimeRange",
                "video_trim_time_range",
            ) ?: return null,
        ) ?: return null
        val startTimeUs = getFirstLong(raw, "startTimeUs", "start_time_us") ?: return null
        val endTimeUs = getFirstLong(raw, "endTimeUs", "end_time_us") ?: return null
        return HomepageTurboVideoTrimRange(
            startTimeUs = startTimeUs,
            endTimeUs = endTimeUs,
        )
    }

    /**
     * Copies up to five settings under fixed output names, e.g. "durationSec": 5 becomes
     * "duration" = "5" and 5.0 becomes "5.0"; absent keys are left out.
     */
    private fun buildGenerationParams(params: Map<String, Any?>): Map<String, String> {
        val result = mutableMapOf<String, String>()
        getFirstAsString(params, "durationSec", "duration_sec")?.let { result["duration"] = it }
        getFirstAsString(params, "language")?.let { result["language"] = it }
        getFirstAsString(params, "ratio", "aspectRatio", "aspect_ratio")?.let { result["ratio"] = it }
        getFirstAsString(params, "resolution")?.let { result["resolution"] = it }
        getFirstAsString(params, "seed")?.let { result["seed"] = it }
        return result.toMap()
    }

    fun toMilliseconds(seconds: Double?): Long? {
        val value = seconds ?: return null
        // Negative, NaN and infinite values give null.
        if (value.isInfinite() || value.isNaN() || value < 0) return null
        // 不小于 1000 的数值视为已是毫秒
        return if (value >= 1000.0) {
            value.toLong()
        } else {
            (value * 1000).toLong()
        }
    }
}

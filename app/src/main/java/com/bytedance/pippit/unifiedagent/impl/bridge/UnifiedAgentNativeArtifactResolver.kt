/*
 * Turns a JSON action payload into a list of UnifiedAgentWithMetaArtifact, using artifacts the
 * caller already has cached to fill in missing fields, and decides which artifact actions apply to
 * a result. resolveArtifacts drives the flow. collectCandidates finds artifact-shaped objects in
 * the payload and folds duplicates together. buildArtifact parses each one with
 * UnifiedAgentThreadParser and picks up thread, run and message metadata. findMatchingArtifact
 * then looks up a cached counterpart by id, and the merge helpers let payload values that are
 * non-blank or positive win over cached ones. All key lookups go through the camelCase and
 * snake_case key lists in the companion object.
 */
package com.bytedance.pippit.unifiedagent.impl.bridge

import com.bytedance.dreamina.businessapi.model.VipBusinessExtraParams
import com.bytedance.pippit.unifiedagent.api.UnifiedAgentArtifact
import com.bytedance.pippit.unifiedagent.api.UnifiedAgentArtifactImage
import com.bytedance.pippit.unifiedagent.api.UnifiedAgentArtifactPart
import com.bytedance.pippit.unifiedagent.api.UnifiedAgentArtifactVideo
import com.bytedance.pippit.unifiedagent.api.UnifiedAgentPageConfig
import com.bytedance.pippit.unifiedagent.api.UnifiedAgentWithMetaArtifact
import com.bytedance.pippit.unifiedagent.impl.artifact.resolveMaterialId
import com.bytedance.pippit.unifiedagent.impl.artifact.isSaveable
import com.bytedance.pippit.unifiedagent.impl.data.UnifiedAgentThreadParser
import com.bytedance.pippit.unifiedagent.impl.data.copyJsonObject
import com.bytedance.pippit.unifiedagent.impl.data.optFirstJSONObject
import com.bytedance.pippit.unifiedagent.impl.data.optFirstJSONArray

import org.json.JSONArray
import org.json.JSONObject

/**
 * Holds no mutable state of its own; the parser is its only field and is used for every parse
 * attempt.
 */
internal class UnifiedAgentNativeArtifactResolver(
    private val parser: UnifiedAgentThreadParser = UnifiedAgentThreadParser(),
) {

    // 返回 true 表示该 action 对当前产物可用。
    fun shouldFilterAction(
        action: String,
        artifact: UnifiedAgentWithMetaArtifact,
    ): Boolean {
        // Preview, regenerate and add-to-chat need an image, a video or the H5 sub-type, plus a
        // non-blank material id. Any action not named in this when is allowed, so a new action
        // string is enabled by default.
        val part = artifact.artifactPart
        return when (action) {
            "reference-artifact:preview",
            "artifact:regenerate",
            "artifact:add-to-chat",
            -> (part.image != null || part.video != null || part.subType == "biz/x_data_h5") &&
                part.resolveMaterialId().isNotBlank()
            "artifact:preview" -> {
                // Audio is checked before the visual rule: an artifact carrying audio can be
                // previewed only through a non-blank audio previewUrl, even if it also has an
                // image or video.
                if (part.audio != null) {
                    !part.audio?.previewUrl.isNullOrBlank()
                } else {
                    (part.image != null || part.video != null || part.subType == "biz/x_data_h5") &&
                        part.resolveMaterialId().isNotBlank()
                }
            }
            "artifact:save-to-device" -> artifact.isSaveable()
            "artifact:video-edit-more" ->
                part.video?.renderTaskId?.takeIf { it.isNotBlank() } != null
            "artifact:image-hd", "artifact:image-to-video" ->
                part.image != null && part.resolveMaterialId().isNotBlank()
            "artifact:video-upscale" ->
                part.video != null && part.resolveMaterialId().isNotBlank()
            else -> true
        }
    }

    /**
     * Applies exactly the rule of shouldFilterAction, so a payload counts as complete for an
     * action whenever that action would be offered.
     */
    fun isArtifactPayloadComplete(
        action: String,
        artifact: UnifiedAgentWithMetaArtifact,
    ): Boolean = shouldFilterAction(action, artifact)

    /**
     * Each candidate found in payload becomes one artifact, and cachedArtifacts fill its missing
     * fields. A candidate that fails to parse still yields its cached match, and one with neither
     * is dropped. The output keeps candidate order.
     */
    fun resolveArtifacts(
        payload: JSONObject,
        pageConfig: UnifiedAgentPageConfig?,
        cachedArtifacts: List<UnifiedAgentWithMetaArtifact>,
    ): List<UnifiedAgentWithMetaArtifact> {
        // Example: a candidate that does not parse but whose artifact_id equals a cached entry's
        // id returns that cached entry unchanged. If both sides exist, payload values override and
        // cached ones fill the blanks through mergeArtifacts.
        val resolved = collectCandidates(payload).mapNotNull { candidate ->
            val fromPayload = buildArtifact(candidate, payload, pageConfig)
            val cached = findMatchingArtifact(candidate, fromPayload, cachedArtifacts)
            when {
                fromPayload == null -> cached
                cached == null -> fromPayload
                else -> mergeArtifacts(fromPayload, cached)
            }
        }
        if (resolved.isEmpty()) {
            return emptyList()
        }
        // Results are deduped by resolved material id, and the first one wins. Artifacts whose
        // material id resolves to the same non-blank string collapse into one entry, and those
        // with an empty one are all kept.
        val seen = mutableSetOf<String>()
        return resolved.filter { artifact ->
            val materialId = artifact.artifactPart.resolveMaterialId()
            materialId.isBlank() || seen.add(materialId)
        }
    }

    /**
     * Gathers objects that may describe an artifact, in this order: items of the list arrays, the
     * active-artifact objects, entries under message.content, and last the payload itself. Array
     * elements may be JSON objects or JSON-encoded strings.
     */
    private fun collectCandidates(payload: JSONObject): List<JSONObject> {
        val results = mutableListOf<JSONObject>()
        listKeys.forEach { key ->
            payload.optJSONArray(key)?.forEachObject { results.add(it) }
        }
        activeArtifactKeys.forEach { key ->
            payload.optJSONObject(key)?.let { results.add(it) }
        }
        // Each content entry contributes either itself or its nested artifact and data objects,
        // judged by hasArtifact, which accepts any known id or a parseable part.
        payload.optJSONObject("message")
            ?.optJSONArray("content")
            ?.forEachObject { content ->
                if (content.hasArtifact()) {
                    results.add(content)
                    // This return only ends the lambda for this entry, so a content entry that is
                    // itself an artifact keeps its nested objects out of the candidates, and
                    // iteration moves on to the next entry.
                    return@forEachObject
                }
                // Both artifact and data are tried for the same entry, so one content entry can
                // add two candidates before dedupe.
                content.optJSONObject("artifact")
                    ?.takeIf { it.hasArtifact() }
                    ?.let { results.add(it) }
                content.optJSONObject("data")?.let { data ->
                    if (data.hasArtifact()) {
                        results.add(data)
                        // Slots are searched only under a data object that is not itself an
                        // artifact.
                        return@let
                    }
                    data.optJSONArray("slots")?.forEachObject { slot ->
                        if (slot.hasArtifact()) {
                            results.add(slot)
                        }
                    }
                }
            }
        // The payload itself becomes a candidate when it carries a part object at the top level,
        // or as a last resort when nothing else was found, so a flat payload still gets parsed.
        val hasPart = partKeys.any { payload.optJSONObject(it) != null }
        if (hasPart || results.isEmpty()) {
            results.add(payload)
        }
        // Candidates that name the same artifact through different paths are folded together here,
        // before any parsing.
        return dedupeByArtifactKey(results)
    }

    /**
     * Returns null when no artifact part can be parsed. Otherwise each meta field is read from the
     * candidate first and then from the whole payload, so a list item inherits ids stated once at
     * the top level.
     */
    private fun buildArtifact(
        candidate: JSONObject,
        payload: JSONObject,
        pageConfig: UnifiedAgentPageConfig?,
    ): UnifiedAgentWithMetaArtifact? {
        val artifactJson = resolveArtifactJson(candidate)
        val parsedPart = parser.parseArtifactPart(artifactJson) ?: return null
        // The artifact id falls back from candidate to resolved part JSON to payload. Example: a
        // candidate with no id and part JSON with artifact_id "a1" gives "a1", which
        // withArtifactId writes into the part only if the parsed part has none.
        val artifactId = candidate.firstNonBlankString(artifactIdKeys)
            .ifBlank { artifactJson.firstNonBlankString(artifactIdKeys) }
            .ifBlank { payload.firstNonBlankString(artifactIdKeys) }
        val part = parsedPart.withArtifactId(artifactId)
        // The thread id has one extra fallback, the page config's threadId, and becomes an empty
        // string when pageConfig is null.
        val threadId = candidate.firstNonBlankString(
            threadIdKeys,
        ).ifBlank {
            payload.firstNonBlankString(threadIdKeys)
        }.ifBlank { pageConfig?.threadId.orEmpty() }
        val runId = candidate.firstNonBlankString(runIdKeys)
            .ifBlank { payload.firstNonBlankString(runIdKeys) }
        // firstPositiveInt returns 0 when no key holds a positive value, so takeIf turns that into
        // null and the payload is tried next. The payload result may itself be 0.
        val runNumber = candidate.firstPositiveInt(runNumberKeys)
            .takeIf { it > 0 }
            ?: payload.firstPositiveInt(runNumberKeys)
        val messageId = candidate.firstNonBlankString(messageIdKeys)
            .ifBlank { payload.firstNonBlankString(messageIdKeys) }
        // The source is never blank: when neither object has one, it becomes
        // "native_action_payload".
        val source = candidate.firstNonBlankString(sourceKeys)
            .ifBlank { payload.firstNonBlankString(sourceKeys) }
            .ifBlank { "native_action_payload" }

        // reportParams.business_extra 解析成功时写入 extraReportParams，否则为空 Map。
        val reportParams = candidate.optFirstJSONObject("reportParams", "report_params")
            ?.opt("business_extra")
            ?.let { businessExtra ->
                val params = VipBusinessExtraParams.fromJsonString(businessExtra.toString())
                // opt returns the raw value, and its toString text is what fromJsonString
                // receives. Only the candidate's reportParams are read here, never the payload's.
                val businessExtraObject = params?.toJsonObject()
                if (businessExtraObject != null) {
                    mapOf("business_extra" to businessExtraObject.toString())
                } else {
                    null
                }
            }
            ?: emptyMap()

        return UnifiedAgentWithMetaArtifact(
            artifactPart = part,
            threadId = threadId,
            runId = runId,
            runNumber = runNumber,
            messageId = messageId,
            source = source,
            reportParams = reportParams,
        )
    }

    /**
     * Picks the JSON object to feed the parser. Split part objects are deep-merged with rawPart as
     * the base, then artifactPart, then artifactInfo on top, so later ones win on shared keys.
     * When none are present, the candidate itself is used.
     */
    private fun resolveArtifactJson(candidate: JSONObject): JSONObject {
        val rawPart = candidate.optFirstJSONObject("rawPart", "raw_part", "part")
        val artifactPart = candidate.optFirstJSONObject("artifactPart", "artifact_part")
        val artifactInfo = candidate.optFirstJSONObject("artifactInfo", "artifact_info")
        val merged = rawPart
            ?.let { mergeJson(it, artifactPart) }
            ?.let { mergeJson(it, artifactInfo) }
            ?: artifactPart?.let { mergeJson(it, artifactInfo) }
            ?: artifactInfo
            ?: candidate

        // A merged object the parser accepts is used as is; the fallbacks below run only when
        // parsing fails.
        if (parser.parseArtifactPart(merged) != null) {
            return merged
        }

        // Next, the content array of artifactInfo is searched for a parseable item that best
        // matches the candidate's ids and type.
        val artifactInfoFromContent = findArtifactInfo(candidate, artifactInfo)
        if (artifactInfoFromContent != null) {
            return artifactInfoFromContent
        }

        // Last resort: if image or video data sits at the top level or under data, a copy gets an
        // explicit sub_type, with video winning when both exist. The result is not re-parsed here;
        // callers parse it again.
        val data = merged.optJSONObject("data") ?: JSONObject()

        val hasVideo = data.optJSONObject("video") != null
            || merged.optJSONObject("video") != null
        val hasImage = data.optJSONObject("image") != null
            || merged.optJSONObject("image") != null
        if (!hasVideo && !hasImage) {
            // With no media found, the merged object that failed to parse above is returned
            // unchanged.
            return merged
        }
        return merged.copyJsonObject().apply {
            put("sub_type", if (hasVideo) "biz/x_data_video" else "biz/x_data_image")
        }
    }

    /**
     * An object counts as an artifact if any known id appears in it or its nested containers, even
     * when its content cannot be parsed. This test decides both candidate selection and which
     * nested objects get skipped.
     */
    private fun JSONObject.hasArtifact(): Boolean {
        return collectIdList().isNotEmpty() || parser.parseArtifactPart(resolveArtifactJson(this)) != null
    }

    /**
     * Matching uses three id tiers in order: artifact ids, material ids, asset ids. Only the first
     * non-empty tier is tried. If none of its ids appears in the same tier of a cached artifact,
     * null is returned, and neither the weaker tiers nor the message id are consulted.
     */
    private fun findMatchingArtifact(
        candidate: JSONObject,
        fromPayload: UnifiedAgentWithMetaArtifact?,
        cachedArtifacts: List<UnifiedAgentWithMetaArtifact>,
    ): UnifiedAgentWithMetaArtifact? {
        val idSets = collectIdSetsFor(candidate, fromPayload)
        // Example: a candidate with artifact_id "a1" and asset_id "x9", and a cache whose only
        // entry has asset id "x9". The artifact tier is non-empty, finds nothing, and null is
        // returned without trying "x9". Cached id sets are rebuilt for every comparison.
        idSets.forEachIndexed { index, ids ->
            if (ids.isNotEmpty()) {
                ids.forEach { id ->
                    cachedArtifacts.firstOrNull { artifact ->
                        artifact.collectArtifactIdSets()[index].contains(id)
                    }?.let { return it }
                }
                return null
            }
        }
        // The message id is the fallback only when the candidate and its parsed part yield no ids
        // at all.
        val messageId = candidate.firstNonBlankString(messageIdKeys)
            .ifBlank { fromPayload?.messageId.orEmpty() }
        if (messageId.isNotBlank()) {
            val messageMatches = cachedArtifacts.filter { it.messageId == messageId }
            // A message id shared by zero or several cached artifacts is ambiguous, so no match is
            // returned.
            if (messageMatches.size == 1) {
                return messageMatches.single()
            }
        }
        return null
    }

    /**
     * Payload values win wherever they are non-blank, positive or non-empty, and cached values
     * fill the rest. reportParams are combined, with payload entries overriding cached ones on the
     * same key. rawMessage falls back to the cached one when the payload's has no keys.
     */
    private fun mergeArtifacts(
        fromPayload: UnifiedAgentWithMetaArtifact,
        cached: UnifiedAgentWithMetaArtifact,
    ): UnifiedAgentWithMetaArtifact {
        val mergedPart = mergePart(fromPayload.artifactPart, cached.artifactPart)
        return fromPayload.copy(
            artifactPart = mergedPart,
            threadId = fromPayload.threadId.ifBlank { cached.threadId },
            runId = fromPayload.runId.ifBlank { cached.runId },
            runNumber = fromPayload.runNumber.takeIf { it > 0 } ?: cached.runNumber,
            messageId = fromPayload.messageId.ifBlank { cached.messageId },
            source = fromPayload.source.ifBlank { cached.source },
            reportParams = cached.reportParams + fromPayload.reportParams,
            rawMessage = fromPayload.rawMessage.takeIf { it.length() > 0 } ?: cached.rawMessage,
            sourcePromptText = fromPayload.sourcePromptText.ifBlank { cached.sourcePromptText },
        )
    }

    /**
     * Picks one item of artifactInfo's content array as the part JSON. The payload argument is the
     * candidate passed from resolveArtifactJson; it and artifactInfo supply the target ids and
     * type. Returns null when there is no artifactInfo, no content array or no parseable item.
     */
    private fun findArtifactInfo(payload: JSONObject, artifactInfo: JSONObject?): JSONObject? {
        if (artifactInfo == null) {
            return null
        }
        val content = artifactInfo.optFirstJSONArray("content") ?: return null
        val parts = mutableListOf<Pair<JSONObject, UnifiedAgentArtifactPart>>()
        content.forEachObject { item ->
            parser.parseArtifactPart(item)?.let { parsed -> parts.add(item to parsed) }
        }
        if (parts.isEmpty()) {
            return null
        }
        val targetIds = collectIdValues(payload, artifactIdKeys)
        val artifactType = payload.firstNonBlankString(artifactTypeKeys)
            .ifBlank { artifactInfo.firstNonBlankString(artifactTypeKeys) }
            .lowercase()
        // Short names and full sub-types map to the same sub-type. Any other value, blank
        // included, leaves the type unset, so matchesType fails for every item.
        val targetType = when (artifactType) {
            "image", "biz/x_data_image" -> "biz/x_data_image"
            "video", "biz/x_data_video" -> "biz/x_data_video"
            "audio", "biz/x_data_audio" -> "biz/x_data_audio"
            else -> null
        }
        // Preference order: id and type match, then type only, then id only, then the last
        // parseable item. Example: items [image a1, video a2] with target id a1 and type video
        // pick the video, because a type-only match outranks an id-only match.
        return parts.firstOrNull { matchesIds(it, targetIds) && matchesType(it, targetType) }
            ?.first
            ?: parts.firstOrNull { matchesType(it, targetType) }?.first
            ?: parts.firstOrNull { matchesIds(it, targetIds) }?.first
            ?: parts.last().first
    }

    /**
     * Never matches when no target type was derived.
     */
    private fun matchesType(
        pair: Pair<JSONObject, UnifiedAgentArtifactPart>,
        targetType: String?,
    ): Boolean {
        return targetType != null && pair.second.subType == targetType
    }

    /**
     * An item matches if any id from its raw JSON, nested part objects included, or its parsed
     * artifact id is among the targets. An empty target set matches nothing.
     */
    private fun matchesIds(
        pair: Pair<JSONObject, UnifiedAgentArtifactPart>,
        targetIds: Set<String>,
    ): Boolean {
        if (targetIds.isEmpty()) {
            return false
        }
        val rawIds = collectIdValues(pair.first, artifactIdKeys)
        val parsedIds = listOfNotNull(pair.second.artifact?.artifactId)
        return (rawIds + parsedIds).any { targetIds.contains(it) }
    }

    /**
     * Collects the non-blank values of keys at this level first, then recurses into each nested
     * container key in order. The result is an insertion-ordered set with duplicates removed, and
     * recursion depth follows the nesting of the input.
     */
    private fun collectIdValues(source: JSONObject, keys: Array<String>): Set<String> {
        val results = linkedSetOf<String>()
        keys.forEach { key ->
            val value = source.optString(key)
            if (value.isNotBlank()) {
                results.add(value)
            }
        }
        nestedPartKeys.forEach { key ->
            source.optJSONObject(key)?.let { nested ->
                results.addAll(collectIdValues(nested, keys))
            }
        }
        return results
    }

    /**
     * Builds the three id tiers used by findMatchingArtifact, each from the JSON and its nested
     * containers plus the matching fields of the parsed part. Blank values are dropped, and the
     * list order sets tier priority.
     */
    private fun collectIdSetsFor(
        candidate: JSONObject,
        fromPayload: UnifiedAgentWithMetaArtifact?,
    ): List<Set<String>> {
        val part = fromPayload?.artifactPart
        val artifactIds = collectIdValues(candidate, artifactIdKeys) + listOfNotNull(part?.artifact?.artifactId)
        val materialIds = collectIdValues(candidate, materialIdKeys) + listOfNotNull(part?.pippitAssetId)
        val assetIds = collectIdValues(candidate, assetIdKeys) + listOfNotNull(
            part?.image?.assetId,
            part?.image?.pictureId,
            part?.video?.assetId,
            part?.video?.renderTaskId,
        )
        return listOf(artifactIds, materialIds, assetIds).map { ids ->
            ids.filter { it.isNotBlank() }.toSet()
        }
    }

    /**
     * A cached artifact is described by its own rawPart and parsed fields, so both sides of a
     * comparison are built by the same rule.
     */
    private fun UnifiedAgentWithMetaArtifact.collectArtifactIdSets(): List<Set<String>> {
        return collectIdSetsFor(artifactPart.rawPart, this)
    }

    /**
     * Adds a fallback artifact id to a parsed part. The part is returned unchanged when the id is
     * blank or the part already has a non-blank id, so ids found inside the part take priority
     * over ones from the candidate or payload.
     */
    private fun UnifiedAgentArtifactPart.withArtifactId(artifactId: String): UnifiedAgentArtifactPart {
        if (artifactId.isBlank() || !artifact?.artifactId.isNullOrBlank()) {
            return this
        }
        // When no artifact exists, zero timestamps let mergeArtifact fall back to the cached
        // createdAt and updatedAt.
        val resolvedArtifact = artifact?.copy(artifactId = artifactId)
            ?: UnifiedAgentArtifact(artifactId = artifactId, createdAt = 0L, updatedAt = 0L)
        val rawPartJson = rawPart.copyJsonObject()
        // The rawPart "artifact" object gets artifact_id while keeping its other fields, so the id
        // is visible to collectIdValues through the "artifact" nested key.
        val rawArtifactJson = rawPartJson.optJSONObject("artifact")?.copyJsonObject() ?: JSONObject()
        rawPartJson.put("artifact", rawArtifactJson.put("artifact_id", artifactId))
        return copy(
            artifact = resolvedArtifact,
            rawPart = rawPartJson,
        )
    }

    /**
     * Shallow id scan used for candidate detection and dedupe keys. It reads all id keys at the
     * top level, only artifact id keys inside artifact, all id keys in each part object, and all
     * id keys in data, data.image and data.video. It does not recurse further.
     */
    private fun collectArtifactIds(source: JSONObject, ids: MutableSet<String>) {
        idKeys.forEach { key ->
            source.optString(key).takeIf { it.isNotBlank() }?.let { ids.add(it) }
        }
        source.optJSONObject("artifact")?.let { artifact ->
            artifactIdKeys.forEach { key ->
                artifact.optString(key).takeIf { it.isNotBlank() }?.let { ids.add(it) }
            }
        }
        partKeys.forEach { key ->
            source.optJSONObject(key)?.let { collectKeyIds(it, ids) }
        }
        source.optJSONObject("data")?.let { data ->
            collectKeyIds(data, ids)
            data.optJSONObject("image")?.let { collectKeyIds(it, ids) }
            data.optJSONObject("video")?.let { collectKeyIds(it, ids) }
        }
    }

    /**
     * Adds the non-blank value of every id key found directly on source, in idKeys order.
     */
    private fun collectKeyIds(source: JSONObject, ids: MutableSet<String>) {
        idKeys.forEach { key ->
            source.optString(key).takeIf { it.isNotBlank() }?.let { ids.add(it) }
        }
    }

    /**
     * Keeps the first position of each artifact key and deep-merges later duplicates into it, with
     * later values winning. Example: [A{artifact_id:a1,url:u1}, B{artifact_id:b2},
     * C{artifact_id:a1,url:u2}] becomes [A merged with C (url u2), B].
     */
    private fun dedupeByArtifactKey(candidates: List<JSONObject>): List<JSONObject> {
        val results = mutableListOf<JSONObject>()
        val index = mutableMapOf<String, Int>()
        candidates.forEach { candidate ->
            val key = candidate.artifactKey()
            val existingIndex = index[key]
            if (existingIndex == null) {
                index[key] = results.size
                results.add(candidate)
            } else {
                results[existingIndex] = deepMerge(results[existingIndex], candidate)
            }
        }
        return results
    }

    /**
     * The key is the first id collectIdList finds: top-level artifact ids first, then top-level
     * material and asset ids, then nested ones. Objects with no ids fall back to their JSON text,
     * so only textually identical ones merge.
     */
    private fun JSONObject.artifactKey(): String {
        val ids = collectIdList()
        return ids.firstOrNull() ?: toString()
    }

    private fun JSONArray.forEachObject(block: (JSONObject) -> Unit) {
        for (index in 0 until length()) {
            // Strings are parsed as JSON objects. Nulls, numbers, arrays and strings that fail to
            // parse are skipped without error.
            val obj = when (val value = opt(index)) {
                is JSONObject -> value
                is String -> runCatching { JSONObject(value) }.getOrNull()
                else -> null
            } ?: continue
            block(obj)
        }
    }

    /**
     * Returns a copy of base with update's keys applied. Where both sides hold an object the merge
     * recurses; otherwise the update value replaces the base one, so arrays are replaced, not
     * concatenated. A null update gives just the copy.
     */
    private fun deepMerge(base: JSONObject, update: JSONObject?): JSONObject {
        val merged = base.copyJsonObject()
        update ?: return merged
        val keys = update.keys()
        while (keys.hasNext()) {
            val key = keys.next()
            val baseValue = merged.opt(key)
            val updateValue = update.opt(key)
            merged.put(
                key,
                if (baseValue is JSONObject && updateValue is JSONObject) {
                    deepMerge(baseValue, updateValue)
                } else {
                    updateValue
                },
            )
        }
        return merged
    }

    /**
     * Merges parsed parts field by field, with the payload side winning when it has a value. audio
     * is taken whole rather than merged, and rawPart is deep-merged with cached as the base and
     * payload keys on top.
     */
    private fun mergePart(
        fromPayload: UnifiedAgentArtifactPart,
        cached: UnifiedAgentArtifactPart,
    ): UnifiedAgentArtifactPart {
        return fromPayload.copy(
            type = fromPayload.type.ifBlank { cached.type },
            subType = fromPayload.subType.ifBlank { cached.subType },
            artifact = fromPayload.artifact?.let { mergeArtifact(it, cached.artifact) } ?: cached.artifact,
            pippitAssetId = fromPayload.pippitAssetId?.takeIf { it.isNotBlank() } ?: cached.pippitAssetId,
            image = fromPayload.image?.let { mergeImage(it, cached.image) } ?: cached.image,
            video = fromPayload.video?.let { mergeVideo(it, cached.video) } ?: cached.video,
            audio = fromPayload.audio ?: cached.audio,
            rawPart = mergeReversed(fromPayload.rawPart, cached.rawPart),
        )
    }

    /**
     * A timestamp of zero or below defers to the cached one, and toolInfoList comes from the cache
     * only when the current list is empty. With no cached artifact, the current one is returned as
     * is.
     */
    private fun mergeArtifact(
        current: UnifiedAgentArtifact,
        cached: UnifiedAgentArtifact?,
    ): UnifiedAgentArtifact {
        if (cached == null) {
            return current
        }
        return current.copy(
            artifactId = current.artifactId.ifBlank { cached.artifactId },
            createdAt = if (current.createdAt > 0) current.createdAt else cached.createdAt,
            updatedAt = if (current.updatedAt > 0) current.updatedAt else cached.updatedAt,
            toolInfoList = current.toolInfoList.ifEmpty { cached.toolInfoList },
        )
    }

    /**
     * Blank strings, non-positive sizes, empty scene URL lists and blank or null asset ids take
     * the cached value; every other field keeps the current image's value.
     */
    private fun mergeImage(
        current: UnifiedAgentArtifactImage,
        cached: UnifiedAgentArtifactImage?,
    ): UnifiedAgentArtifactImage {
        if (cached == null) {
            return current
        }
        return current.copy(
            uri = current.uri.ifBlank { cached.uri },
            url = current.url.ifBlank { cached.url },
            width = current.width.takeIf { it > 0 } ?: cached.width,
            height = current.height.takeIf { it > 0 } ?: cached.height,
            format = current.format.ifBlank { cached.format },
            sceneUrls = current.sceneUrls.ifEmpty { cached.sceneUrls },
            mimeFormat = current.mimeFormat.ifBlank { cached.mimeFormat },
            pictureId = current.pictureId.ifBlank { cached.pictureId },
            assetId = current.assetId?.takeIf { it.isNotBlank() } ?: cached.assetId,
        )
    }

    /**
     * Same rule as mergeImage applied to the video fields: blank or null strings and non-positive
     * numbers defer to the cache, and extra is replaced only when null.
     */
    private fun mergeVideo(
        current: UnifiedAgentArtifactVideo,
        cached: UnifiedAgentArtifactVideo?,
    ): UnifiedAgentArtifactVideo {
        if (cached == null) {
            return current
        }
        return current.copy(
            assetId = current.assetId?.takeIf { it.isNotBlank() } ?: cached.assetId,
            uri = current.uri?.takeIf { it.isNotBlank() } ?: cached.uri,
            width = current.width.takeIf { it > 0 } ?: cached.width,
            height = current.height.takeIf { it > 0 } ?: cached.height,
            durationMs = current.durationMs.takeIf { it > 0 } ?: cached.durationMs,
            format = current.format.ifBlank { cached.format },
            size = current.size.takeIf { it > 0 } ?: cached.size,
            bitrate = current.bitrate.takeIf { it > 0 } ?: cached.bitrate,
            definition = current.definition.ifBlank { cached.definition },
            codecType = current.codecType.ifBlank { cached.codecType },
            encodedType = current.encodedType.ifBlank { cached.encodedType },
            fileHash = current.fileHash.ifBlank { cached.fileHash },
            md5 = current.md5.ifBlank { cached.md5 },
            ratio = current.ratio.ifBlank { cached.ratio },
            url = current.url.ifBlank { cached.url },
            previewUrl = current.previewUrl.ifBlank { cached.previewUrl },
            coverUrl = current.coverUrl.ifBlank { cached.coverUrl },
            downloadUrl = current.downloadUrl.ifBlank { cached.downloadUrl },
            renderTaskId = current.renderTaskId?.takeIf { it.isNotBlank() } ?: cached.renderTaskId,
            draftKey = current.draftKey?.takeIf { it.isNotBlank() } ?: cached.draftKey,
            packageId = current.packageId?.takeIf { it.isNotBlank() } ?: cached.packageId,
            vid = current.vid?.takeIf { it.isNotBlank() } ?: cached.vid,
            extra = current.extra ?: cached.extra,
        )
    }

    /**
     * Used in resolveArtifactJson, where update wins over base on shared keys.
     */
    private fun mergeJson(base: JSONObject, update: JSONObject?): JSONObject {
        return deepMerge(base, update)
    }

    // 以 update 为底，base 覆盖其上。
    private fun mergeReversed(base: JSONObject, update: JSONObject): JSONObject {
        return deepMerge(update, base)
    }

    /**
     * Walks the same containers collectCandidates looks into, own fields first, and gathers ids
     * from each in encounter order. The set drops duplicates and keeps each id where it first
     * appeared.
     */
    private fun JSONObject.collectIdList(): List<String> {
        val ids = mutableSetOf<String>()
        collectArtifactIds(this, ids)
        activeArtifactKeys.forEach { key ->
            optJSONObject(key)?.let { collectArtifactIds(it, ids) }
        }
        listKeys.forEach { key ->
            optJSONArray(key)?.forEachObject { item ->
                collectArtifactIds(item, ids)
            }
        }
        optJSONObject("message")
            ?.optJSONArray("content")
            ?.forEachObject { content ->
                collectArtifactIds(content, ids)
                content.optJSONObject("artifact")?.let { collectArtifactIds(it, ids) }
                content.optJSONObject("data")?.let { data ->
                    collectArtifactIds(data, ids)
                    data.optJSONArray("slots")?.forEachObject { slot ->
                        collectArtifactIds(slot, ids)
                    }
                }
            }
        return ids.toList()
    }

    /**
     * Returns the first key's non-blank string value, or an empty string when there is none.
     * isNull also rejects a key holding JSON null, whatever text optString renders for it.
     */
    private fun JSONObject.firstNonBlankString(keys: Array<String>): String {
        keys.forEach { key ->
            val value = optString(key)
            if (value.isNotBlank() && !isNull(key)) {
                return value
            }
        }
        return ""
    }

    /**
     * optInt gives 0 for missing or unconvertible values, so zero and negatives are skipped.
     * Example: {runNumber:0, run_number:3} returns 3.
     */
    private fun JSONObject.firstPositiveInt(keys: Array<String>): Int {
        keys.forEach { key ->
            val value = optInt(key)
            if (value > 0) {
                return value
            }
        }
        return 0
    }

    /**
     * Each key list names the camelCase and snake_case spellings a payload may use, and list order
     * sets lookup priority.
     */
    private companion object {
        private val listKeys = arrayOf("artifacts", "materials", "items", "list")
        private val activeArtifactKeys = arrayOf(
            "activeArtifact",
            "active_artifact",
            "activeMaterial",
            "active_material",
            "artifact",
            "material",
        )
        private val partKeys = arrayOf(
            "artifactInfo",
            "artifact_info",
            "artifactPart",
            "artifact_part",
            "rawPart",
            "raw_part",
            "part",
        )
        private val artifactIdKeys = arrayOf("artifactId", "artifact_id")
        private val artifactTypeKeys = arrayOf("artifactType", "artifact_type")
        private val materialIdKeys = arrayOf("materialId", "material_id", "pippitAssetId", "pippit_asset_id")
        private val assetIdKeys = arrayOf("assetId", "asset_id", "pictureId", "picture_id", "renderTaskId", "render_task_id")
        /**
         * Order matters: artifact ids come before material and asset ids, which decides the dedupe
         * key chosen in artifactKey.
         */
        private val idKeys = artifactIdKeys + materialIdKeys + assetIdKeys
        /**
         * These are the containers collectIdValues descends into: the part objects plus artifact,
         * data, image and video.
         */
        private val nestedPartKeys = partKeys + arrayOf("artifact", "data", "image", "video")
        private val threadIdKeys = arrayOf("threadId", "thread_id")
        private val runIdKeys = arrayOf("runId", "run_id")
        private val runNumberKeys = arrayOf("runNumber", "run_number")
        private val messageIdKeys = arrayOf("messageId", "message_id")
        private val sourceKeys = arrayOf("source")
    }
}

/*
 * Stores the input box's model choices and smart-auto switches for each entry in shared
 * preferences, with an in-memory session layer on top. Keys are built as kind__entry, with an
 * optional __mode suffix; saveSelection sends each value to the entry's default bucket, to a mode
 * bucket, or to both, depending on agent mode and generation mode. Getters check the session
 * selection first, then the mode bucket when a mode argument is given, then the entry's default
 * bucket, and finally a global legacy key that is the bare kind. Each StoredModelKey records where
 * its value was read from, so clearStoredModelKey and writeStoredModelKey act on that same place.
 */
package com.bytedance.pippit.inputbox.repository

import com.bytedance.dreamina.utils.storage.sp.ReleaseSP
import com.bytedance.pippit.inputbox.model.GenerationMode
import java.util.Locale

object InputBoxModelSelectionStore {

    /**
     * Where a value came from: storageKey is the full preference key for entry-level values, the
     * bare kind when isLegacy is true, and the normalized entry id when isSession is true; value
     * is always trimmed and non-blank.
     */
    data class StoredModelKey(
        val value: String,
        val storageKey: String,
        val isLegacy: Boolean,
        val isSession: Boolean = false,
    )

    // 单次会话的初始选择，只保存在内存中。
    private data class SessionInitialSelection(
            val modelKey: String?,
            val imageModelKey: String?,
            val videoModelKey: String?,
            val unifiedModelKey: String?,
            val isSmartAutoEnabled: Boolean?,
            val isVideoSmartAutoEnabled: Boolean?,
            val isImageSmartAutoEnabled: Boolean?,
            val generationMode: String?,
    )

    /**
     * Compared against normalized entry ids, and only in getGlobalModelKey; the image and video
     * getters skip legacy data for nest_drama by their own checks.
     */
    private val excludedEntryIds = setOf(
        "turbo_video_generator",
        "unified_agent",
        "nest_drama",
    )
    /**
     * Keyed by normalizeStoredEntry output, so "Video Agent" and "video_agent" share one slot;
     * holds at most one selection per entry, and each save replaces the whole entry.
     */
    private val sessionSelections = mutableMapOf<String, SessionInitialSelection>()

    // 这些入口不回落到全局 legacy 选择。
    private fun getGlobalModelKey(entryId: String): StoredModelKey? {
        /**
         * The entry is normalized first, so " Unified-Agent " is also excluded.
         */
        val normalizedEntryId = normalizeStoredEntry(entryId = entryId)
        if (normalizedEntryId in excludedEntryIds) return null
        /**
         * The kind string equals KEY_SELECTED_MODEL_KEY, so this reads the global legacy selection
         * with no entry suffix.
         */
        return getLegacyModelKey(kind = "input_box_selected_model_key")
    }

    /**
     * Dropping the session first makes later getters fall through to the values written below. A
     * null smart-auto flag counts as "not enabled" for the last-manual writes, so a manual video
     * pick is remembered unless isVideoSmartAutoEnabled is exactly true.
     */
    fun saveSelection(
        entryId: String,
        isAgentMode: Boolean,
        modelKey: String?,
        imageModelKey: String?,
        videoModelKey: String?,
        audioModelKey: String?,
        isSmartAutoEnabled: Boolean?,
        isVideoSmartAutoEnabled: Boolean?,
        isImageSmartAutoEnabled: Boolean?,
        generationMode: String?,
    ){
        removeSessionSelection(entryId = entryId)
        // 默认 Agent 场景下，未开启 smart auto 时记住手动选择的模型。
        if (isAgentMode && HomeCatalogScene.isDefaultAgentScene(generationMode)) {
            if (isVideoSmartAutoEnabled != true) {
                // With kind LAST_MANUAL_VIDEO_KIND this writes
                // "input_box_last_manual_video__<entry>", which getLastManualModelKey(entryId,
                // "video") reads back.
                if (!videoModelKey.isNullOrBlank()) putStoredModelKey(entryId, LAST_MANUAL_VIDEO_KIND, videoModelKey)
            }
            if (isImageSmartAutoEnabled != true) {
                if (!imageModelKey.isNullOrBlank()) putStoredModelKey(entryId, LAST_MANUAL_IMAGE_KIND, imageModelKey)
            }
        }

        // Outside agent mode only the entry-level model key is kept. Because the session was
        // already removed above, clearModelKey does not return early; it deletes the entry key or,
        // if that key was never set, resets the global legacy selection.
        if (!isAgentMode) {
            removeStoredValue(
                entryId = entryId,
                kind = KEY_SMART_AUTO_ENABLED,
            )
            when {
                !modelKey.isNullOrBlank() -> setModelKey(entryId, modelKey)
                else -> clearModelKey(entryId)
            }
            return
        }

        // Stored as given (not trimmed), unlike setGenerationMode; a blank mode leaves any earlier
        // stored mode in place.
        generationMode?.takeIf { it.isNotBlank() }?.let {
            putStoredModelKey(
                entryId = entryId,
                kind = KEY_SELECTED_GENERATION_MODE,
                value = it,
            )
        }

        // Three routes: no mode writes only the default bucket, the default agent scene writes
        // both the agent bucket and the default bucket, and any other mode writes only that mode's
        // bucket for one media kind.
        if (generationMode.isNullOrBlank()) {
            writeAgentSelection(
                entryId = entryId,
                modelKey = modelKey,
                imageModelKey = imageModelKey,
                videoModelKey = videoModelKey,
                audioModelKey = audioModelKey,
                isSmartAutoEnabled = isSmartAutoEnabled,
                isVideoSmartAutoEnabled = isVideoSmartAutoEnabled,
                isImageSmartAutoEnabled = isImageSmartAutoEnabled,
            )
        } else if (HomeCatalogScene.isDefaultAgentScene(generationMode)) {
            persistAgentSelection(
                entryId = entryId,
                modelKey = modelKey,
                imageModelKey = imageModelKey,
                videoModelKey = videoModelKey,
                audioModelKey = audioModelKey,
                isSmartAutoEnabled = isSmartAutoEnabled,
                isVideoSmartAutoEnabled = isVideoSmartAutoEnabled,
                isImageSmartAutoEnabled = isImageSmartAutoEnabled,
            )
        } else {
            // 非默认 Scene：模型按 mode 桶持久化，smart auto 不写入
            saveModelKeyForMode(
                entryId = entryId,
                mode = generationMode,
                imageModelKey = imageModelKey,
                videoModelKey = videoModelKey,
                audioModelKey = audioModelKey,
            )
        }
    }

    /** 不区分 mode，直接写入 entry 级存储 */
    private fun writeAgentSelection(
        entryId: String,
        modelKey: String?,
        imageModelKey: String?,
        videoModelKey: String?,
        audioModelKey: String?,
        isSmartAutoEnabled: Boolean?,
        isVideoSmartAutoEnabled: Boolean?,
        isImageSmartAutoEnabled: Boolean?,
    ) {
        // Only the default bucket is touched; a null flag removes its key, so getters then return
        // null rather than false.
        saveSmartAutoEnabled(entryId, KEY_SMART_AUTO_ENABLED, isSmartAutoEnabled)
        saveSmartAutoEnabled(entryId, KEY_VIDEO_SMART_AUTO_ENABLED, isVideoSmartAutoEnabled)
        saveSmartAutoEnabled(entryId, KEY_IMAGE_SMART_AUTO_ENABLED, isImageSmartAutoEnabled)
        saveModelKeyOrClear(entryId, KEY_SELECTED_IMAGE_MODEL_KEY, imageModelKey)
        saveModelKeyOrClear(entryId, KEY_SELECTED_AUDIO_MODEL_KEY, audioModelKey)
        // The top-level model key follows the video key when one exists. For example,
        // videoModelKey "v1" with modelKey "m1" stores "v1" under both video and top-level keys,
        // while a blank video key removes the video key and stores "m1" at top level.
        val resolvedVideoModelKey = videoModelKey?.takeIf { it.isNotBlank() }
        if (resolvedVideoModelKey != null) {
            saveModelKeyOrClear(entryId, KEY_SELECTED_VIDEO_MODEL_KEY, resolvedVideoModelKey)
            saveModelKeyOrClear(entryId, KEY_SELECTED_MODEL_KEY, resolvedVideoModelKey)
        } else {
            removeStoredValue(
                entryId = entryId,
                kind = KEY_SELECTED_VIDEO_MODEL_KEY,
            )
            saveModelKeyOrClear(entryId, KEY_SELECTED_MODEL_KEY, modelKey)
        }
    }

    /**
     * Each value goes to two places, kind__entry__agent-mode (the suffix is the lowercased AGENT
     * wire value) and kind__entry, so readers with or without a mode argument see the same choice.
     */
    private fun persistAgentSelection(
        entryId: String,
        modelKey: String?,
        imageModelKey: String?,
        videoModelKey: String?,
        audioModelKey: String?,
        isSmartAutoEnabled: Boolean?,
        isVideoSmartAutoEnabled: Boolean?,
        isImageSmartAutoEnabled: Boolean?,
    ) {
        val m = GenerationMode.AGENT.wireValue
        saveSmartAutoAndKey(entryId, KEY_SMART_AUTO_ENABLED, isSmartAutoEnabled, m)
        saveSmartAutoAndKey(entryId, KEY_VIDEO_SMART_AUTO_ENABLED, isVideoSmartAutoEnabled, m)
        saveSmartAutoAndKey(entryId, KEY_IMAGE_SMART_AUTO_ENABLED, isImageSmartAutoEnabled, m)
        saveModelKey(entryId, KEY_SELECTED_IMAGE_MODEL_KEY, imageModelKey, m)
        saveModelKey(entryId, KEY_SELECTED_AUDIO_MODEL_KEY, audioModelKey, m)
        // 视频模型同时写入 entry 顶层的 KEY_SELECTED_MODEL_KEY。
        val resolvedVideoModelKey = videoModelKey?.takeIf { it.isNotBlank() }
        if (resolvedVideoModelKey != null) {
            saveModelKey(entryId, KEY_SELECTED_VIDEO_MODEL_KEY, resolvedVideoModelKey, m)
            saveModelKey(entryId, KEY_SELECTED_MODEL_KEY, resolvedVideoModelKey, m)
        } else {
            // 没有视频模型时清掉 mode 桶与默认桶里残留的视频模型，
            // 顶层 KEY_SELECTED_MODEL_KEY 改写成 modelKey。
            removeStoredValue(
                entryId = entryId,
                kind = KEY_SELECTED_VIDEO_MODEL_KEY,
                mode = m,
            )
            // saveModelKey writes both buckets, so both copies of a stale video key must be
            // removed; otherwise the default-bucket getter would still return it.
            removeStoredValue(
                entryId = entryId,
                kind = KEY_SELECTED_VIDEO_MODEL_KEY,
            )
            // A blank modelKey here clears the top-level key in both buckets.
            saveModelKey(entryId, KEY_SELECTED_MODEL_KEY, modelKey, m)
        }
    }

    /** 按 generationMode 把对应的模型 key 落进 mode 桶 */
    private fun saveModelKeyForMode(
        entryId: String,
        mode: String,
        imageModelKey: String?,
        videoModelKey: String?,
        audioModelKey: String?,
    ) {
        // Only the one kind that matches the mode is written or cleared; for the video mode, the
        // image and audio keys stay as they were. A mode matching none of the three wire values
        // writes nothing.
        when (mode.lowercase()) {
            GenerationMode.VIDEO_GEN.wireValue -> saveModelKeyOrClear(entryId, KEY_SELECTED_VIDEO_MODEL_KEY, videoModelKey, mode)
            GenerationMode.IMAGE_GEN.wireValue -> saveModelKeyOrClear(entryId, KEY_SELECTED_IMAGE_MODEL_KEY, imageModelKey, mode)
            GenerationMode.AUDIO_GEN.wireValue -> saveModelKeyOrClear(entryId, KEY_SELECTED_AUDIO_MODEL_KEY, audioModelKey, mode)
        }
    }

    /** 把 smart auto 开关写进 mode 桶和默认桶；为 null 时两处都清掉 */
    private fun saveSmartAutoAndKey(
        entryId: String,
        smartAutoKind: String,
        isEnabled: Boolean?,
        mode: String,
    ) {
        // The mode bucket is written before the default bucket, and a null flag removes both, so
        // no stale true or false survives in either.
        if (isEnabled != null) {
            putSmartAutoEnabled(entryId, smartAutoKind, isEnabled, mode)
            putSmartAutoEnabled(entryId, smartAutoKind, isEnabled)
        } else {
            removeStoredValue(entryId, smartAutoKind, mode)
            removeStoredValue(entryId, smartAutoKind)
        }
    }

    /** 把 smart auto 开关写进默认桶；为 null 时清掉 */
    private fun saveSmartAutoEnabled(
        entryId: String,
        smartAutoKind: String,
        isEnabled: Boolean?,
    ) {
        // A null flag removes the key instead of storing false, which keeps "never set" apart from
        // "off" for getSmartAutoEnabledPref.
        if (isEnabled != null) {
            putSmartAutoEnabled(entryId, smartAutoKind, isEnabled)
        } else {
            removeStoredValue(entryId, smartAutoKind)
        }
    }

    /** 把模型 key 同时写进 mode 桶和默认桶；为空时两处都清掉 */
    private fun saveModelKey(
        entryId: String,
        kind: String,
        value: String?,
        mode: String,
    ) {
        // The mode copy is written first, then the default copy, with the same value or the same
        // removal.
        saveModelKeyOrClear(entryId, kind, value, mode)
        saveModelKeyOrClear(entryId, kind, value)
    }

    /** 把一个 ModelKey 写到当前 mode/default 对应的存储位置；value 为空时清掉 */
    private fun saveModelKeyOrClear(
        entryId: String,
        kind: String,
        value: String?,
        mode: String? = null,
    ) {
        // A blank value is treated like null and causes a removal, so "   " never gets stored.
        val normalized = value?.takeIf { it.isNotBlank() }
        if (normalized != null) {
            putStoredModelKey(entryId, kind, normalized, mode)
        } else {
            removeStoredValue(entryId, kind, mode)
        }
    }

    // 按 StoredModelKey 的来源（会话 / legacy / entry 级）清除或写回

    fun clearStoredModelKey(key: StoredModelKey) {
        // A session key drops the entry's whole session selection, not only the one field, because
        // storageKey holds the normalized entry id. A legacy key goes through removeStoredKey,
        // which resets the selected-model key through its own setter.
        when {
            key.isSession -> sessionSelections.remove(key.storageKey)
            key.isLegacy -> removeStoredKey(key.storageKey)
            else -> ReleaseSP.sharedPreferences
                .edit().remove(key.storageKey).apply()
        }
    }

    fun writeStoredModelKey(key: StoredModelKey, modelKey: String) {
        // Session values are never written to disk, so this call does nothing for them; the legacy
        // selected-model key goes through ReleaseSP.inputBoxSelectedModelKey and every other key
        // goes straight into shared preferences.
        when {
            key.isSession -> Unit // 会话级选择不落盘
            key.isLegacy -> if (key.storageKey == KEY_SELECTED_MODEL_KEY)
                ReleaseSP.inputBoxSelectedModelKey.set(modelKey)
            else
                ReleaseSP.sharedPreferences
                    .edit().putString(key.storageKey, modelKey).apply()
            else -> ReleaseSP.sharedPreferences
                .edit().putString(key.storageKey, modelKey).apply()
        }
    }

    /**
     * The session is dropped first so the new stored value is not hidden by an older in-memory
     * pick.
     */
    fun setModelKey(entryId: String, modelKey: String) {
        removeSessionSelection(entryId)
        putStoredModelKey(entryId, KEY_SELECTED_MODEL_KEY, modelKey)
    }

    /**
     * If a session selection existed, only that is removed and the stored key stays; the next
     * getSelectedModelKey call then returns the stored or global value.
     */
    fun clearModelKey(entryId: String) {
        if (removeSessionSelection(entryId)) return
        removeSelectedKey(entryId, KEY_SELECTED_MODEL_KEY)
    }

    /**
     * modelKey here is used as the mode suffix, not as a model value. With a mode, its bucket
     * wins; after that, only the default agent scene falls back to session, entry and global
     * values, and any other mode returns null. The session pick prefers video, then unified, then
     * the plain model key.
     */
    fun getSelectedModelKey(entryId: String, modelKey: String? = null): StoredModelKey? {
        if (modelKey != null) {
            getStoredModelKey(entryId, KEY_SELECTED_MODEL_KEY, modelKey)?.let {
                return it
            }
            if (HomeCatalogScene.isDefaultAgentScene(modelKey)) {
                return getSessionModelKey(entryId) { it.videoModelKey ?: it.unifiedModelKey ?: it.modelKey }
                    ?: getStoredModelKey(entryId, KEY_SELECTED_MODEL_KEY)
                    ?: getGlobalModelKey(entryId)
            }
            return null
        }
        return getSessionModelKey(entryId) { it.videoModelKey ?: it.unifiedModelKey ?: it.modelKey }
            ?: getStoredModelKey(entryId, KEY_SELECTED_MODEL_KEY)
            ?: getGlobalModelKey(entryId)
    }

    /**
     * unified_agent never reaches the global fallback, so when it has no top-level key this falls
     * back to its video key lookup.
     */
    fun getSelectedModelKeyOrUnified(entryId: String, modelKey: String?): StoredModelKey? {
        val direct = getSelectedModelKey(entryId, modelKey)
        if (direct == null && normalizeStoredEntry(entryId) == "unified_agent") {
            return getSelectedVideoModelKey(entryId, modelKey)
        }
        return direct
    }

    /**
     * The session pick uses imageModelKey, then modelKey. The legacy fallback reads the bare image
     * kind. nest_drama skips it only on the path without a mode.
     */
    fun getSelectedImageModelKey(entryId: String, modelKey: String?): StoredModelKey? {
        if (modelKey != null) {
            getStoredModelKey(entryId, KEY_SELECTED_IMAGE_MODEL_KEY, modelKey)?.let {
                return it
            }
            if (HomeCatalogScene.isDefaultAgentScene(modelKey)) {
                return getSessionModelKey(entryId) { it.imageModelKey ?: it.modelKey }
                    ?: getStoredModelKey(entryId, KEY_SELECTED_IMAGE_MODEL_KEY)
                    ?: getLegacyModelKey(kind = KEY_SELECTED_IMAGE_MODEL_KEY)
            }
            return null
        }
        return getSessionModelKey(entryId) { it.imageModelKey ?: it.modelKey }
            ?: getStoredModelKey(entryId, KEY_SELECTED_IMAGE_MODEL_KEY)
            ?: if (normalizeStoredEntry(entryId) == "nest_drama") null
            else getLegacyModelKey(kind = KEY_SELECTED_IMAGE_MODEL_KEY)
    }

    /**
     * The session is kept rather than dropped: an existing session gets the new image key, and the
     * default bucket is written too, so either lookup path returns the trimmed value.
     */
    fun setImageModelKey(entryId: String, modelKey: String) {
        val normalizedModelKey = modelKey.normalizeModelKey() ?: return
        updateSessionModelKey(entryId = entryId, modelKey = normalizedModelKey)
        putStoredModelKey(entryId, KEY_SELECTED_IMAGE_MODEL_KEY, normalizedModelKey)
    }

    /**
     * Same early return as clearModelKey: an existing session selection is dropped and the stored
     * image key is kept.
     */
    fun clearImageModelKey(entryId: String) {
        if (removeSessionSelection(entryId)) return
        removeSelectedKey(entryId, KEY_SELECTED_IMAGE_MODEL_KEY)
    }

    /**
     * Same order as the image getter, but the session pick prefers video, then unified, then the
     * plain model key.
     */
    fun getSelectedVideoModelKey(entryId: String, modelKey: String?): StoredModelKey? {
        if (modelKey != null) {
            getStoredModelKey(entryId, KEY_SELECTED_VIDEO_MODEL_KEY, modelKey)?.let {
                return it
            }
            if (HomeCatalogScene.isDefaultAgentScene(modelKey)) {
                return getSessionModelKey(entryId) { it.videoModelKey ?: it.unifiedModelKey ?: it.modelKey }
                    ?: getStoredModelKey(entryId, KEY_SELECTED_VIDEO_MODEL_KEY)
                    ?: getLegacyModelKey(kind = KEY_SELECTED_VIDEO_MODEL_KEY)
            }
            return null
        }
        return getSessionModelKey(entryId) { it.videoModelKey ?: it.unifiedModelKey ?: it.modelKey }
            ?: getStoredModelKey(entryId, KEY_SELECTED_VIDEO_MODEL_KEY)
            ?: if (normalizeStoredEntry(entryId) == "nest_drama") null
            else getLegacyModelKey(kind = KEY_SELECTED_VIDEO_MODEL_KEY)
    }

    fun clearVideoModelKey(entryId: String) {
        if (removeSessionSelection(entryId)) return
        removeSelectedKey(entryId, KEY_SELECTED_VIDEO_MODEL_KEY)
    }

    /**
     * No session layer here, since SessionInitialSelection has no audio field; lookup goes mode
     * bucket, default bucket, then the bare audio kind.
     */
    fun getSelectedAudioModelKey(entryId: String, modelKey: String?): StoredModelKey? {
        if (modelKey != null) {
            getStoredModelKey(entryId, KEY_SELECTED_AUDIO_MODEL_KEY, modelKey)?.let {
                return it
            }
            if (HomeCatalogScene.isDefaultAgentScene(modelKey)) {
                return getStoredModelKey(entryId, KEY_SELECTED_AUDIO_MODEL_KEY)
                    ?: getLegacyModelKey(kind = KEY_SELECTED_AUDIO_MODEL_KEY)
            }
            return null
        }
        return getStoredModelKey(entryId, KEY_SELECTED_AUDIO_MODEL_KEY)
            ?: getLegacyModelKey(kind = KEY_SELECTED_AUDIO_MODEL_KEY)
    }

    fun clearAudioModelKey(entryId: String) {
        if (removeSessionSelection(entryId)) return
        removeSelectedKey(entryId, KEY_SELECTED_AUDIO_MODEL_KEY)
    }

    /**
     * A mode other than the default agent scene returns null before any lookup, even if a session
     * flag exists. Otherwise: session flag, then agent-mode bucket, then default bucket; null
     * means the flag was never stored.
     */
    fun getSmartAutoEnabled(entryId: String, modelKey: String? = null): Boolean? {
        if (modelKey != null && !HomeCatalogScene.isDefaultAgentScene(modelKey)) return null
        sessionSelections[normalizeStoredEntry(entryId)]?.isSmartAutoEnabled?.let { return it }
        if (modelKey != null) {
            getSmartAutoEnabledPref(entryId, KEY_SMART_AUTO_ENABLED, modelKey)?.let { return it }
        }
        return getSmartAutoEnabledPref(entryId, KEY_SMART_AUTO_ENABLED)
    }

    /**
     * kind is the bare suffix, such as "video" or "image", and the prefix is added here; passing
     * LAST_MANUAL_VIDEO_KIND would double the prefix.
     */
    fun getLastManualModelKey(entryId: String, kind: String): String? =
        getStoredModelKey(entryId, "${KEY_LAST_MANUAL_PREFIX}$kind")?.value

    /**
     * Same order as getSmartAutoEnabled, using the image flag.
     */
    fun getImageSmartAutoEnabled(entryId: String, modelKey: String?): Boolean? {
        if (modelKey != null && !HomeCatalogScene.isDefaultAgentScene(modelKey)) return null
        sessionSelections[normalizeStoredEntry(entryId)]?.isImageSmartAutoEnabled?.let { return it }
        if (modelKey != null) {
            getSmartAutoEnabledPref(entryId, KEY_IMAGE_SMART_AUTO_ENABLED, modelKey)?.let { return it }
        }
        return getSmartAutoEnabledPref(entryId, KEY_IMAGE_SMART_AUTO_ENABLED)
    }

    /**
     * Same order as getSmartAutoEnabled, using the video flag.
     */
    fun getVideoSmartAutoEnabled(entryId: String, modelKey: String?): Boolean? {
        if (modelKey != null && !HomeCatalogScene.isDefaultAgentScene(modelKey)) return null
        sessionSelections[normalizeStoredEntry(entryId)]?.isVideoSmartAutoEnabled?.let { return it }
        if (modelKey != null) {
            getSmartAutoEnabledPref(entryId, KEY_VIDEO_SMART_AUTO_ENABLED, modelKey)?.let { return it }
        }
        return getSmartAutoEnabledPref(entryId, KEY_VIDEO_SMART_AUTO_ENABLED)
    }

    fun setGenerationMode(entryId: String, generationMode: String) {
        // The value is trimmed, and a blank value does nothing at all, so the stored mode and the
        // session mode stay unchanged.
        val normalized = generationMode.trim().takeIf { it.isNotBlank() } ?: return
        putStoredModelKey(
            entryId = entryId,
            kind = KEY_SELECTED_GENERATION_MODE,
            value = normalized,
        )
        val normalizedEntryId = normalizeStoredEntry(entryId)
        // Only an existing session is updated; no new session is created, so a later
        // getSelectedGenerationMode still sees this value ahead of older session data.
        sessionSelections[normalizedEntryId]?.let {
            sessionSelections[normalizedEntryId] = it.copy(generationMode = normalized)
        }
    }

    fun getSelectedGenerationMode(entryId: String): String? {
        // A session mode takes priority over the stored one, even if setGenerationMode wrote a
        // different value while no session existed.
        sessionSelections[normalizeStoredEntry(entryId)]?.generationMode?.let { return it }
        return getStoredModelKey(entryId, KEY_SELECTED_GENERATION_MODE)?.value
    }

    private fun normalizeStoredEntry(entryId: String): String {
        // A blank id becomes "video_agent". Each run of characters other than a-z, 0-9 and
        // underscore collapses to one "_"; for example, "  Nest-Drama " becomes "nest_drama" and
        // "a..b" becomes "a_b".
        val normalized = entryId.trim().ifBlank { "video_agent" }.lowercase(Locale.ROOT)
        return normalized.replace(Regex("[^a-z0-9_]+"), "_")
    }

    private fun String?.normalizeModelKey(): String? =
        this?.trim()?.takeIf { it.isNotBlank() }

    fun saveSessionSelection(
        entryId: String,
        modelKey: String?,
        imageModelKey: String?,
        videoModelKey: String?,
        unifiedModelKey: String?,
        isSmartAutoEnabled: Boolean?,
        isVideoSmartAutoEnabled: Boolean?,
        isImageSmartAutoEnabled: Boolean?,
        generationMode: String?,
    ) {
        // Model keys and the mode are trimmed, and blanks become null; the boolean flags are kept
        // as given.
        val selection = SessionInitialSelection(
            modelKey = modelKey.normalizeModelKey(),
            imageModelKey = imageModelKey.normalizeModelKey(),
            videoModelKey = videoModelKey.normalizeModelKey(),
            unifiedModelKey = unifiedModelKey.normalizeModelKey(),
            isSmartAutoEnabled = isSmartAutoEnabled,
            isVideoSmartAutoEnabled = isVideoSmartAutoEnabled,
            isImageSmartAutoEnabled = isImageSmartAutoEnabled,
            generationMode = generationMode?.trim()?.takeIf { it.isNotBlank() },
        )
        // An all-empty selection returns before the write, so it neither creates a session nor
        // replaces an existing one.
        if (
            selection.modelKey == null &&
            selection.imageModelKey == null &&
            selection.videoModelKey == null &&
            selection.unifiedModelKey == null &&
            selection.isSmartAutoEnabled == null &&
            selection.isVideoSmartAutoEnabled == null &&
            selection.isImageSmartAutoEnabled == null &&
            selection.generationMode == null
        ) return
        sessionSelections[normalizeStoredEntry(entryId)] = selection
    }

    // 只更新已存在会话选择里的图片模型
    fun updateSessionModelKey(entryId: String, modelKey: String) {
        // The id is normalized first so the lookup matches how saveSessionSelection stored it; a
        // blank model key returns without any change.
        val normalizedEntryId = normalizeStoredEntry(entryId)
        val normalizedModelKey = modelKey.normalizeModelKey() ?: return
        sessionSelections[normalizedEntryId]?.let {
            sessionSelections[normalizedEntryId] = it.copy(imageModelKey = normalizedModelKey)
        }
    }

    private fun getSessionModelKey(
        entryId: String,
        pick: (SessionInitialSelection) -> String?,
    ): StoredModelKey? {
        val normalizedEntryId = normalizeStoredEntry(entryId)
        // pick chooses which session field to read; a null result falls through to the caller's
        // next source.
        val key = sessionSelections[normalizedEntryId]?.let(pick) ?: return null
        // storageKey is the entry id, which is what clearStoredModelKey removes from
        // sessionSelections.
        return StoredModelKey(
            value = key,
            storageKey = normalizedEntryId,
            isLegacy = false,
            isSession = true,
        )
    }

    /**
     * Returns true only when a session selection existed; the clear methods use this to skip
     * touching stored values.
     */
    private fun removeSessionSelection(entryId: String): Boolean =
        sessionSelections.remove(normalizeStoredEntry(entryId)) != null

    private fun getStoredModelKey(entryId: String, kind: String, mode: String? = null): StoredModelKey? {
        val storageKey = buildStorageKey(entryId = entryId, kind = kind, mode = mode)
        // Stored values are trimmed, and a blank string reads as absent, so callers never get an
        // empty model key.
        val value = ReleaseSP.sharedPreferences
            .getString(storageKey, null)
            ?.trim()
            ?.takeIf { it.isNotBlank() }
        return value?.let { StoredModelKey(value = it, storageKey = storageKey, isLegacy = false) }
    }

    private fun getLegacyModelKey(kind: String): StoredModelKey? {
        // Legacy values use the bare kind as the preference key, with no entry or mode part.
        val value = ReleaseSP.sharedPreferences
            .getString(kind, null)
            ?.trim()
            ?.takeIf { it.isNotBlank() }
        return value?.let { StoredModelKey(value = it, storageKey = kind, isLegacy = true) }
    }

    private fun getSmartAutoEnabledPref(entryId: String, kind: String, mode: String? = null): Boolean? {
        val storageKey = buildStorageKey(entryId = entryId, kind = kind, mode = mode)
        val preferences = ReleaseSP.sharedPreferences
        // The contains check is needed because getBoolean cannot tell a stored false from a
        // missing key.
        return if (preferences.contains(storageKey)) {
            preferences.getBoolean(storageKey, false)
        } else {
            null
        }
    }

    private fun putStoredModelKey(entryId: String, kind: String, value: String, mode: String? = null) {
        val storageKey = buildStorageKey(entryId = entryId, kind = kind, mode = mode)
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // an immediate read sees the new value.
        ReleaseSP.sharedPreferences
            .edit()
            .putString(storageKey, value)
            .apply()
    }

    private fun putSmartAutoEnabled(
        entryId: String,
        kind: String,
        value: Boolean,
        mode: String? = null,
    ) {
        // Same key layout as model keys, so a flag and a model value for one kind share one key
        // and overwrite each other.
        val storageKey = buildStorageKey(entryId = entryId, kind = kind, mode = mode)
        ReleaseSP.sharedPreferences
            .edit()
            .putBoolean(storageKey, value)
            .apply()
    }

    /**
     * The entry-level key is deleted if it exists; only when it is absent is the global legacy key
     * cleared. For example, an entry that never saved a top-level model clears the global
     * selection instead.
     */
    private fun removeSelectedKey(entryId: String, kind: String) {
        val storageKey = buildStorageKey(entryId = entryId, kind = kind)
        if (ReleaseSP.sharedPreferences.contains(storageKey)) {
            ReleaseSP.sharedPreferences
                .edit()
                .remove(storageKey)
                .apply()
            return
        }
        removeStoredKey(kind = kind)
    }

    private fun removeStoredKey(kind: String) {
        // The selected-model kind is reset through its setter with "" rather than removed; every
        // other kind is removed by name.
        if (kind == KEY_SELECTED_MODEL_KEY) {
            ReleaseSP.inputBoxSelectedModelKey.set("")
        } else {
            ReleaseSP.sharedPreferences
                .edit()
                .remove(kind)
                .apply()
        }
    }

    private fun removeStoredValue(entryId: String, kind: String, mode: String? = null) {
        // Removes the key unconditionally; removing a missing key has no effect.
        val storageKey = buildStorageKey(entryId = entryId, kind = kind, mode = mode)
        ReleaseSP.sharedPreferences
            .edit()
            .remove(storageKey)
            .apply()
    }

    private fun buildStorageKey(entryId: String, kind: String, mode: String? = null): String {
        // For example, kind "input_box_selected_image_model_key", entry "Video Agent" and mode "
        // Image " give "input_box_selected_image_model_key__video_agent__image"; a null or blank
        // mode gives no suffix.
        val base = "${kind}__${normalizeStoredEntry(entryId)}"
        val suffix = mode?.trim()?.lowercase(Locale.ROOT)?.takeIf { it.isNotBlank() }
            ?: return base
        return "${base}__${suffix}"
    }

    /**
     * Also used as the bare global legacy key, in getGlobalModelKey and removeStoredKey.
     */
    private const val KEY_SELECTED_MODEL_KEY = "input_box_selected_model_key"
    private const val KEY_SELECTED_IMAGE_MODEL_KEY = "input_box_selected_image_model_key"
    private const val KEY_SELECTED_VIDEO_MODEL_KEY = "input_box_selected_video_model_key"
    private const val KEY_SELECTED_AUDIO_MODEL_KEY = "input_box_selected_audio_model_key"
    private const val KEY_SELECTED_GENERATION_MODE = "input_box_selected_generation_mode"
    /**
     * The smart-auto flags share the kind__entry[__mode] layout with the model keys but hold
     * booleans.
     */
    private const val KEY_SMART_AUTO_ENABLED = "input_box_selected_smart_auto_enabled"
    private const val KEY_IMAGE_SMART_AUTO_ENABLED =
        "input_box_selected_image_smart_auto_enabled"
    private const val KEY_VIDEO_SMART_AUTO_ENABLED =
        "input_box_selected_video_smart_auto_enabled"

    // 最近一次手动选择的模型，按类型（video / image）分开存
    private const val KEY_LAST_MANUAL_PREFIX = "input_box_last_manual_"
    /**
     * These already contain the prefix and are passed to putStoredModelKey as full kinds;
     * getLastManualModelKey adds the prefix itself to "video" or "image".
     */
    private const val LAST_MANUAL_VIDEO_KIND = "${KEY_LAST_MANUAL_PREFIX}video"
    private const val LAST_MANUAL_IMAGE_KIND = "${KEY_LAST_MANUAL_PREFIX}image"

}

package com.ralmedor.host.lynx.method

import com.bytedance.android.broker.Broker
import com.bytedance.dreamina.settings.dynamic.DynamicSettingsService
import com.bytedance.dreamina.settings.explore.RefreshExploreFeedConfigSettings
import com.bytedance.dreamina.settings.generate.ImageRefItemsSettings
import com.bytedance.dreamina.settings.lynx.LynxSchemaConfigSettings
import com.bytedance.pippit.homepage.widget.HomeInputPanelReplicateRestoreState
import com.bytedance.pippit.homepage.widget.parseReplicateRestoreState
import com.bytedance.pippit.inputbox.model.VideoPreferenceConfig
import com.bytedance.pippit.inputbox.upload.uploader.RemoteAssetSource
import com.bytedance.pippit.inputbox.widget.Attachment
import com.bytedance.pippit.inputbox.widget.AttachmentState
import com.bytedance.pippit.inputbox.widget.InputBoxInitialSettings
import com.lm.components.lynx.bridge.method.BaseMultiMethod
import com.lm.components.lynx.widget.ILynxViewOwner
import com.zenlafen.react.bridge.ReadableMap
import com.mimenix.config.obtainConfig
import com.mimenix.core.ext.toJson7
import org.json.JSONObject
import org.koin.core.component.KoinComponent

/**
 * Both lateinit properties must be assigned before any handler reads them, or Kotlin throws
 * UninitializedPropertyAccessException.
 */
class CommonMethods : BaseMultiMethod(), KoinComponent {

    lateinit var lynxViewOwner: ILynxViewOwner

    lateinit var sessionHandler: CommonSessionMethodHandler

    /**
     * Returns null both for a null map and for an empty one. Values are stringified, and null
     * values stay null.
     */
    private fun convertToStringMap(readableMap: ReadableMap?): Map<String, String?>? {
        if (readableMap == null) return null
        return readableMap.asHashMap().mapValues { it.value?.toString() }
            .takeIf { it.isNotEmpty() }
    }

    /**
     * Accepts a ReadableMap, Map, JSONObject or JSON string. A blank string, any other type or
     * malformed JSON yields null instead of throwing.
     */
    private fun parseVideoPreferenceConfig(value: Any?): VideoPreferenceConfig? {
        val json = runCatching {
            when (value) {
                is ReadableMap -> JSONObject(value.asHashMap())
                is Map<*, *> -> JSONObject(value)
                is JSONObject -> value
                is String -> if (value.isBlank()) null else JSONObject(value)
                else -> null
            }
        }.getOrNull() ?: return null
        // Each option is read under its camelCase and snake_case key. A config with no options
        // becomes null.
        return VideoPreferenceConfig(
            visualStyle = json.parseVideoPreferenceOption("visualStyle", "visual_style"),
            characterImage = json.parseVideoPreferenceOption("characterImage", "character_image"),
            voiceStyle = json.parseVideoPreferenceOption("voiceStyle", "voice_style"),
            videoEmotion = json.parseVideoPreferenceOption("videoEmotion", "video_emotion")
        ).takeIf { !it.isEmpty() }
    }

    private fun restoreReplicateState(configMap: ReadableMap?): HomeInputPanelReplicateRestoreState? {
        // Takes the first array found under the four aliases and drops items that are not maps.
        val rawRestoreItems = getArray2(configMap, "videoImitationItems", "video_imitation_items", "imitationVideos", "imitation_videos")
            ?.asArrayList()
            ?.filterIsInstance<ReadableMap>()
            ?.map(::readAsMap)
        // With no array, an empty list is parsed, so the restore state can still be non-null.
        return parseReplicateRestoreState(rawRestoreItems ?: emptyList())
    }

    /**
     * A null key matches nothing; the three spellings match in any letter case.
     */
    private fun isReplicatePanelKey(key: String?): Boolean {
        return key.equals("replicate", ignoreCase = true) ||
            key.equals("replicatePanel", ignoreCase = true) ||
            key.equals("replicate_panel", ignoreCase = true)
    }

    /**
     * Unlike convertToStringMap, this yields an empty map rather than null, so results can be
     * joined with +.
     */
    private fun toStringValueMap(readableMap: ReadableMap?): Map<String, String?> {
        return readableMap
            ?.asHashMap()
            ?.mapValues { (_, value) -> value?.toString() }
            ?: emptyMap()
    }

    private fun parseRemoteAssetSource(sourcePayload: ReadableMap?): RemoteAssetSource? {
        if (sourcePayload == null) return null
        // The type may arrive as an int or a numeric string, e.g. " 2 " becomes 2. Zero, negative
        // or unparseable values mean no type.
        val sourceType = (getFirstInt(sourcePayload, "assetSourceType", "asset_source_type")
            ?: findStringValue(sourcePayload, "assetSourceType", "asset_source_type")?.trim()?.toIntOrNull()
            ?: 0)
            .takeIf { it > 0 }
        // A number that matches no enum entry also leaves the type null.
        val resolvedType = sourceType?.let { value ->
            RemoteAssetSource.AssetSourceType.entries.firstOrNull { it.value == value }
        }
        val parsedSource = RemoteAssetSource(
            assetSourceType = resolvedType,
            imageUri = sourcePayload.getString("imageUri") ?: sourcePayload.getString("image_uri"),
            vid = sourcePayload.getString("vid"),
            url = sourcePayload.getString("url"),
            coverUrl = sourcePayload.getString("coverUrl") ?: sourcePayload.getString("cover_url")
        )
        // Only a source that carries a type or something to load is usable
        return parsedSource.takeIf {
            it.assetSourceType != null ||
                !it.imageUri.isNullOrBlank() ||
                !it.vid.isNullOrBlank() ||
                !it.url.isNullOrBlank()
        }
    }

    private fun isNonBlankValue(value: String?): Boolean {
        // The literal text "null" counts as empty, like null or blank.
        return !value.isNullOrBlank() && value != "null"
    }

    private fun parseOpenInputPanelParams(params: ReadableMap): OpenInputPanelParams {
        val queryMap = params.getMap("config")
        val configMapFromConfig = getFirstMap(params, *configKeys)
        // Top-level params take precedence, then the config map, then the "config" query map.
        val primaryKey = getFirstString(params, *primaryKeys)
            ?: getFirstString(configMapFromConfig, *primaryKeys)
            ?: getFirstString(queryMap, *primaryKeys)
        val shouldParseAgentConfig = isNestOrUnifiedAgent(primaryKey)
        // The agent config map is used only for nest or unified agent keys. Otherwise every lookup
        // on configMap below yields null.
        val configMap = if (shouldParseAgentConfig) configMapFromConfig else null
        val imageUris = getFirstString(params, *imageKeys)
        val imageUris0 = getFirstString(configMap, *imageKeys)
        val businessContext = resolveSceneText(primaryKey, params, queryMap, configMap)
        val rawAttachments = getAttachments(params, queryMap, configMap)
        val rawCharacterAttachments = getCharacterAttachments(params, queryMap, configMap)
        val replicateRestoreState = restoreReplicateState(configMap)
        // Replicate attachments from the payload are dropped. Only the one rebuilt from the
        // restore state, if any, is kept.
        val initialAttachments = (rawAttachments + rawCharacterAttachments)
            .filter { it.type != "replicate" } +
            listOfNotNull(replicateRestoreState?.attachment)
        val placeholder = getFirstString(params, "placeholder") ?: getFirstString(queryMap, "placeholder")
        val title = getTitle(params, queryMap, primaryKey)
        val ratio = imageUris ?: imageUris0
        val prompt = restorePromptTags(businessContext, initialAttachments)
        val initialSettings = parseInitialSettings(
            configMap?.getMap("settings") ?: queryMap?.getMap("settings") ?: queryMap
        )?.let { settings -> applyInputBoxSettings(settings, primaryKey) }
        val initialOpenPanel = getFirstString(params, *initialOpenPanelKeys)
        val mvLink = replicateRestoreState?.link
        val videoImitationParseResult = replicateRestoreState?.parseResult
        // On duplicate keys, the config business-context values override the draft values.
        val draftParams = toStringValueMap(getFirstMap(params, *draftKeys)) + toStringValueMap(getFirstMap(configMap, *businessContextKeys))
        // A missing enter-from becomes an empty string, never null.
        val enterFrom = getFirstString(params, *enterFromKeys) ?: getFirstString(queryMap, *enterFromKeys) ?: ""
        return OpenInputPanelParams(
            primaryKey = primaryKey,
            title = title,
            businessContext = ratio,
            inputImageUris = imageUris,
            inputImageUris0 = imageUris0,
            prompt = prompt,
            attachments = initialAttachments,
            placeholder = placeholder,
            initialSettings = initialSettings,
            initialOpenPanel = initialOpenPanel,
            mvLink = mvLink,
            videoImitationParseResult = videoImitationParseResult,
            draftParams = draftParams,
            enterFrom = enterFrom,
            allowSyntheticAgentId = shouldParseAgentConfig
        )
    }

    private fun parseInitialSettings(settingsMap: ReadableMap?): InputBoxInitialSettings? {
        if (settingsMap == null) return null
        val settings = InputBoxInitialSettings(
            modelKey = findStringValue(settingsMap, "modelKey", "model_key"),
            videoModelKey = findStringValue(settingsMap, "videoModelKey", "video_model_key"),
            unifiedModelKey = findStringValue(settingsMap, "unifiedModelKey", "unified_model_key"),
            isSmartAutoModelEnabled = getBooleanParam(settingsMap, "isSmartAutoModelEnabled", "is_smart_auto_model_enabled"),
            ratio = resolveAspectRatio(settingsMap, "ratio"),
            duration = getFirstSecondsInt(settingsMap, "duration"),
            language = findStringValue(settingsMap, "language"),
            accent = findStringValue(settingsMap, "accent"),
            resolution = findStringValue(settingsMap, "resolution"),
            packageStyle = getFirstInt(settingsMap, "packageStyle", "package_style"),
            businessPurpose = findStringValue(settingsMap, "businessPurpose", "business_purpose"),
            generateMode = findStringValue(settingsMap, "generateMode", "generate_mode"),
            agentMode = findStringValue(settingsMap, "agentMode", "agent_mode"),
            videoPreference = getFirstVideoPreferenceConfig(settingsMap, "videoPreference", "video_preference"),
            videoPreferenceSummary = findStringValue(settingsMap, "videoPreferenceSummary", "video_preference_summary"),
            isRewriteApplied = getBooleanParam(settingsMap, "isRewriteApplied", "is_rewrite_applied"),
            originalPromptBeforeRewrite = findStringValue(settingsMap, "originalPromptBeforeRewrite", "original_prompt_before_rewrite")
        )
        // If every field is null, no settings were supplied, and the caller gets null.
        val isEmpty = settings.modelKey == null &&
            settings.videoModelKey == null &&
            settings.unifiedModelKey == null &&
            settings.isSmartAutoModelEnabled == null &&
            settings.ratio == null &&
            settings.duration == null &&
            settings.language == null &&
            settings.accent == null &&
            settings.resolution == null &&
            settings.packageStyle == null &&
            settings.businessPurpose == null &&
            settings.generateMode == null &&
            settings.agentMode == null &&
            settings.videoPreference == null &&
            settings.videoPreferenceSummary == null &&
            settings.isRewriteApplied == null &&
            settings.originalPromptBeforeRewrite == null
        return settings.takeIf { !isEmpty }
    }

    /**
     * Three keys are served from typed configs serialised to JSON. Any other key is looked up in
     * the dynamic settings service.
     */
    private fun getDynamicSettingValue(key: String): String {
        return when (key) {
            "image_reference_items_config" -> obtainConfig(ImageRefItemsSettings::class).toJson7()
            "dreamina_test" -> obtainConfig(LynxSchemaConfigSettings::class).toJson7()
            "dreamina_refresh_feed" -> obtainConfig(RefreshExploreFeedConfigSettings::class).toJson7()
            else -> (Broker.a().a(DynamicSettingsService::class.java).e() as DynamicSettingsService)
                .getSettings2(key)
        }
    }

    private fun buildCharacterAttachments(items: List<ReadableMap>): List<Attachment> {
        // Items without any id key are skipped. Ids gain a "character_" prefix once, e.g. "42"
        // becomes "character_42" while "character_42" stays as is. A missing avatar becomes an
        // empty string.
        return items.mapNotNull { map ->
            findStringValue(map, "id", "characterId", "character_id")?.let { rawId ->
                Attachment(
                    if (!rawId.startsWith("character_")) "character_$rawId" else rawId,
                    "character",
                    findStringValue(map, "avatarUrl", "avatar_url", "coverUrl", "cover_url").orEmpty(),
                    type = "character",
                    name = findStringValue(map, "name", "roleName", "role_name"),
                    state = AttachmentState.SUCCESS,
                    extra = null
                )
            }
        }
    }

}

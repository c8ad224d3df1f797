/*
 * Turns model catalogs into ModelOption values for the input box. Every query goes through
 * resolveEntry, which picks a source. It uses a server catalog from AvailableModelListStore when
 * that catalog yields models or its scene allows an empty one. Otherwise it uses a local profile
 * from the model settings config, whose keys are resolved against a model library with per-entry
 * overrides, shared dictionaries and benefit rewrites. resolveModelItem then maps each
 * ModelItemConfig to a ModelOption and layers the server model with the same key on top. Nothing
 * is cached in this class, so each query re-reads the stores and rebuilds its options.
 */
package com.bytedance.pippit.inputbox.repository

import com.bytedance.dreamina.settings.inputbox.BenefitTupleConfig
import com.bytedance.dreamina.settings.inputbox.EntryProfileConfig
import com.bytedance.dreamina.settings.inputbox.ModelConfig
import com.bytedance.dreamina.settings.inputbox.ModelItemConfig
import com.bytedance.dreamina.settings.inputbox.ModelSettingsConfig
import com.bytedance.dreamina.settings.inputbox.ModelSwitchClusterPolicyConfig
import com.bytedance.dreamina.settings.inputbox.ResolutionConfig
import com.bytedance.pippit.inputbox.commerce.InputBoxCommerceBadgeResolver
import com.bytedance.pippit.inputbox.model.BadgeConfig
import com.bytedance.pippit.inputbox.model.GenerationMode
import com.bytedance.pippit.inputbox.model.GenerationModeConfig
import com.bytedance.pippit.inputbox.model.ModelOption
import com.bytedance.pippit.inputbox.model.RatioOption
import com.bytedance.pippit.inputbox.model.applyConfig
import com.bytedance.pippit.inputbox.model.mergeConfig
import com.mimenix.config.getConfig
import com.mimenix.log.BLog
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

/**
 * Holds no model data of its own; the only field is the refresh coordinator, and the read paths
 * work straight from the stores.
 */
class ModelRepository {

    /**
     * Only refreshCatalog goes through this coordinator; no read method touches it.
     */
    private val catalogRefreshCoordinator = InputBoxCatalogRefreshCoordinator()

    /**
     * Keys used by description templating and by the benefit rewrite in pickBenefitTuple; the
     * combination constants are compared against map keys cut at their first '&'.
     */
    companion object {
        // Token that resolveDescription replaces in a custom description with the commerce badge
        // text.
        private const val COMMERCE_LIMIT_FREE_DESCRIPTION_PLACEHOLDER = "{limitFreeDescription}"
        // Matched as a prefix of benefitType or resourceId in isSeedance2Benefit, so any suffix
        // after it still matches.
        private const val FREE_BENEFIT_SEED2_KEY = "cc_biz_video_agent_drama_seedance2"
        private const val SEED2_COMBINATION_FAST_VISION_DIRECT = "seedance2.0_fast_vision_direct"
        private const val SEED2_COMBINATION_FAST_DIRECT = "seedance2.0_fast_direct"
        private const val SEED2_COMBINATION_FAST_VISION = "seedance2.0_fast_vision"
        private const val SEED2_COMBINATION_VISION = "seedance2.0_vision"
        private const val SEED2_COMBINATION_VISION_DIRECT = "seedance2.0_vision_direct"
    }

    /**
     * Reads only the server catalog for the mode's scene and returns null when that catalog is not
     * loaded; there is no fallback to local profiles here.
     */
    fun getDefaultModelKey(mode: GenerationMode): String? {
        return AvailableModelListStore.loadConfig(HomeCatalogScene.sceneForMode(mode))?.resolveModelName()
    }

    suspend fun refreshCatalog(
        entryId: String,
        scene: String? = null
    ): Boolean {
        // A null scene is sent as an empty string, and the coordinator's Boolean is returned
        // unchanged.
        return catalogRefreshCoordinator.refresh(entryId, scene.orEmpty())
    }

    suspend fun refreshHomeCatalogs(
        coldStart: Boolean,
        activeMode: GenerationMode? = null,
        deferredRefresh: (suspend () -> Unit)? = null
    ): Boolean {
        // A warm refresh reloads only the active mode's catalog and never runs deferredRefresh;
        // exceptions from it reach the caller.
        if (!coldStart) {
            return refreshCatalog(HomeCatalogScene.sceneForMode(activeMode))
        }
        // On cold start both jobs run concurrently inside coroutineScope, so this returns only
        // after both finish. Each job catches its own exceptions, so one failing does not cancel
        // the other.
        return coroutineScope {
            val mainDeferred = async {
                try {
                    refreshCatalog(HomeCatalogScene.sceneForMode(activeMode))
                } catch (e: Exception) {
                    // A failed main refresh is logged and counts as false instead of rethrowing.
                    BLog.e("ModelRepository", "主流程接口调用失败", e)
                    false
                }
            }
            val deferredDeferred = async {
                try {
                    // A null deferredRefresh lets this job finish at once.
                    deferredRefresh?.invoke()
                } catch (e: Exception) {
                    BLog.e("ModelRepository", "延迟刷新首页资产失败", e)
                }
            }
            // Waits for the deferred work first, but only the main refresh decides the returned
            // value; a deferred failure never changes it.
            deferredDeferred.await()
            mainDeferred.await()
        }
    }

    /**
     * 按生成模式对应的目录解析统一模型配置。
     */
    fun getUnifiedModelConfig(
        activeMode: GenerationMode,
        defaultModelKey: String? = null,
        videoDefaultModelKey: String? = defaultModelKey,
        imageDefaultModelKey: String? = defaultModelKey
    ): UnifiedModelConfig {
        // Maps the mode to its catalog id and delegates. When only defaultModelKey is passed, it
        // serves as both the video and the image default key.
        return getUnifiedModelConfig(
            entryId = HomeCatalogScene.sceneForMode(activeMode),
            defaultModelKey = defaultModelKey,
            defaultVideoModelKey = videoDefaultModelKey,
            defaultImageModelKey = imageDefaultModelKey
        )
    }

    /**
     * 构建页面级对话模式配置，并带上各模式当前可用的模型条数。
     */
    fun buildGenerationModeConfig(
        showAllModeModels: Boolean = false
    ): GenerationModeConfig? {
        // The page shell config decides which modes exist, and the counts below go with it to
        // GenerationModeResolver.
        val pageConfig = HomeShellStore.get()
        // linkedMapOf keeps the order AGENT, VIDEO_GEN, IMAGE_GEN, AUDIO_GEN. Each count runs a
        // full unified resolution of its entry, so one call resolves four entries.
        val resolvedModelCounts = linkedMapOf<GenerationMode, Int>(
            GenerationMode.AGENT to countModels("unified_agent"),
            GenerationMode.VIDEO_GEN to countModels("app_video_direct"),
            GenerationMode.IMAGE_GEN to countModels("app_image_direct"),
            GenerationMode.AUDIO_GEN to countModels("app_audio_direct")
        )
        // Example: with showAllModeModels true, counts {0,0,0,0} all become 1, but counts
        // {0,2,0,0} stay as they are because one mode has models.
        val modelCounts = if (showAllModeModels &&
            resolvedModelCounts.values.all { it <= 0 }
        ) {
            // 所有模式都没有可用模型时，全部按 1 计数。
            resolvedModelCounts.mapValues { 1 }
        } else {
            resolvedModelCounts
        }
        return GenerationModeResolver.resolve(
            config = pageConfig,
            modelCounts = modelCounts
        )
    }

    fun withGenerationModeConfig(unifiedConfig: UnifiedModelConfig): UnifiedModelConfig {
        // Replaces the entry's own generationModeConfig with the page-level one, built without the
        // show-all fallback.
        return unifiedConfig.copy(
            generationModeConfig = buildGenerationModeConfig(showAllModeModels = false)
        )
    }

    /**
     * 根据 entryId 获取模型选项列表
     *
     * @param entryId 场景或目录 ID
     * @param defaultModelKey 默认选中的模型 key，用于计算 isDefault
     * @return 模型选项列表
     */
    fun getModelOptions(entryId: String, defaultModelKey: String? = null): List<ModelOption> {
        // resolveEntry already falls back from the server catalog to the local profile, so an
        // empty models list means neither source produced a model.
        val resolvedConfig = resolveEntry(entryId)

        // 如果没有模型列表，返回默认的固定列表（使用外部传入的 defaultModelKey 计算 isDefault）
        if (resolvedConfig.models.isEmpty()) {
            // The built-in options are marked against the caller's key; with a null key none of
            // them is default.
            return buildDefaultModelOptions(
                defaultModelKey = defaultModelKey,
                entryId = entryId
            )
        }

        // 映射模型列表；isDefault 只按外部传入的 defaultModelKey 计算，不依赖服务端 defaultModelKey
        return resolvedConfig.models
            .map { modelItem ->
                resolveModelItem(
                    config = modelItem,
                    isDefault = modelItem.key == defaultModelKey,
                    entryId = entryId
                )
            }
    }

    /**
     * 基于服务端默认模型和持久化 key 解析当前要展示的模型。
     */
    fun resolveStoredModel(
        entryId: String,
        storedKey: InputBoxModelSelectionStore.StoredModelKey
    ): ModelOption {
        // The old channel policy comes from the local profile even when the entry itself is served
        // by the server.
        // A stored key that resolves to no model gives the entry's default model.
        return com.bytedance.pippit.inputbox.repository.resolveStoredModel(
            repository = this,
            entryId = entryId,
            storedKey = storedKey,
            oldChannelPolicy = buildOldChannelPolicy(findEntryProfile(loadModelConfig(), entryId))
        ) ?: getDefaultModelOption(entryId)
    }

    /**
     * 获取场景的默认模型选项
     * 根据 entryId 返回对应的默认模型信息
     *
     * @param entryId 场景或目录 ID
     * @return 默认的模型选项，未找到时返回兜底模型
     */
    fun getDefaultModelOption(entryId: String): ModelOption {
        // Only the entry's single defaultModelKey is used; defaultModelKeyByVipLevel is not
        // consulted here.
        val resolvedConfig = resolveEntry(entryId)
        val defaultModelKey = resolvedConfig.defaultModelKey

        // An empty key and a key missing from models both go to getFallbackModelOption, which
        // picks the first resolved model or the first built-in option.
        if (defaultModelKey.isEmpty()) {
            return getFallbackModelOption(entryId)
        }

        // 在模型列表中查找对应的模型配置
        val defaultModelItem = resolvedConfig.models
            .firstOrNull { it.key == defaultModelKey } ?: return getFallbackModelOption(entryId)

        // isDefault stays false even for the default model, because isDefault only reflects a key
        // passed in by a caller.
        return resolveModelItem(
            config = defaultModelItem,
            isDefault = false,
            entryId = entryId
        )
    }

    /**
     * 获取统一的模型配置（一次性返回所有需要的信息）
     *
     * @param entryId 目录或 legacy 场景 ID
     * @param defaultModelKey 视频/图片默认 key 未传入时使用的默认 key
     * @param defaultVideoModelKey 视频默认选中的模型key，如果为 null 则使用 defaultModelKey
     * @param defaultImageModelKey 图片默认选中的模型key，如果为 null 则使用 defaultModelKey
     * @return 统一的模型配置对象
     */
    fun getUnifiedModelConfig(
        entryId: String,
        defaultModelKey: String? = null,
        defaultVideoModelKey: String? = defaultModelKey,
        defaultImageModelKey: String? = defaultModelKey
    ): UnifiedModelConfig {
        // All lists below come from this one resolution, so they agree with each other. Server
        // entries get their video, image and audio split from UnifiedAvailableEntryAssembler.
        // Unified local profiles get it from the profile's key lists, and plain local profiles
        // leave the split lists empty.
        val resolvedConfig = resolveEntry(entryId)
        val defaultModelKeyFromConfig = resolvedConfig.defaultModelKey
        val defaultModelKeyByVipLevel = resolvedConfig.defaultModelKeyByVipLevel
        val defaultSmartAutoModelEnable = resolvedConfig.defaultSmartAutoModelEnable
        val modelSwitchClusterPolicy = resolvedConfig.modelSwitchClusterPolicy

        // The general smart auto model is resolved without being marked default.
        val smartAutoModel = resolvedConfig
            .smartAutoModel
            ?.let { smartAutoModelItem: ModelItemConfig ->
                resolveModelItem(
                    config = smartAutoModelItem,
                    isDefault = false,
                    entryId = entryId
                )
            }

        // 视频智能模型缺省时回退到通用智能模型
        val videoSmartAutoModel = resolvedConfig
            .videoSmartAutoModel
            ?.let { videoSmartAutoModelItem: ModelItemConfig ->
                resolveModelItem(
                    config = videoSmartAutoModelItem,
                    isDefault = false,
                    entryId = entryId
                )
            }
            ?: resolvedConfig
                .smartAutoModel
                ?.let { smartAutoModelItem: ModelItemConfig ->
                    resolveModelItem(
                        config = smartAutoModelItem,
                        isDefault = false,
                        entryId = entryId
                    )
                }

        // Unlike the video smart model, this one has no fallback to the general smart model; null
        // means the entry has none.
        val imageSmartAutoModel = resolvedConfig
            .imageSmartAutoModel
            ?.let { imageSmartAutoModelItem: ModelItemConfig ->
                resolveModelItem(
                    config = imageSmartAutoModelItem,
                    isDefault = false,
                    entryId = entryId
                )
            }

        // Each list marks its default with its own key: video models match defaultVideoModelKey
        // and image models match defaultImageModelKey.
        val videoModels = resolvedConfig.videoModels.map { modelItem ->
            resolveModelItem(
                config = modelItem,
                isDefault = modelItem.key == defaultVideoModelKey,
                entryId = entryId
            )
        }

        val imageModels = resolvedConfig.imageModels.map { modelItem ->
            resolveModelItem(
                config = modelItem,
                isDefault = modelItem.key == defaultImageModelKey,
                entryId = entryId
            )
        }

        // Audio models are never marked default, whatever keys the caller passes.
        val audioModels = resolvedConfig.audioModels.map { modelItem ->
            resolveModelItem(
                config = modelItem,
                isDefault = false,
                entryId = entryId
            )
        }

        // defaultModelKey here is the catalog's own key, not any of the caller's keys.
        return UnifiedModelConfig(
            defaultModelKey = defaultModelKeyFromConfig,
            defaultModelKeyByVipLevel = defaultModelKeyByVipLevel,
            defaultSmartAutoModelEnable = defaultSmartAutoModelEnable,
            modelSwitchClusterPolicy = modelSwitchClusterPolicy,
            smartAutoModel = smartAutoModel,
            videoSmartAutoModel = videoSmartAutoModel,
            imageSmartAutoModel = imageSmartAutoModel,
            videoModels = videoModels,
            imageModels = imageModels,
            audioModels = audioModels,
            generationModeConfig = resolvedConfig.generationModeConfig
        )
    }

    /**
     * 统一模型配置（包含所有需要的信息）
     *
     * @property defaultModelKey 场景默认模型 key
     * @property videoModels 视频模型列表（ModelOption 格式）
     * @property imageModels 图片模型列表（ModelOption 格式）
     * @property audioModels 音频模型列表（ModelOption 格式）
     */
    data class UnifiedModelConfig(
        val defaultModelKey: String = "",
        val defaultModelKeyByVipLevel: Map<String, String> = emptyMap(),
        val defaultSmartAutoModelEnable: Boolean = false,
        val modelSwitchClusterPolicy: ModelSwitchClusterPolicyConfig =
            ModelSwitchClusterPolicyConfig(),
        val smartAutoModel: ModelOption? = null,
        val videoSmartAutoModel: ModelOption? = null,
        val imageSmartAutoModel: ModelOption? = null,
        val videoModels: List<ModelOption> = emptyList(),
        val imageModels: List<ModelOption> = emptyList(),
        val audioModels: List<ModelOption> = emptyList(),
        val generationModeConfig: GenerationModeConfig? = null
    )

    /**
     * Builds the resolved entry from a server catalog, but still borrows the local profile for the
     * old channel policy, the cluster-policy fallback and the red dot fallback.
     */
    private fun resolveServerEntry(
        entryId: String,
        availableEntry: AvailableModelEntryConfig
    ): ResolvedEntryConfig {
        val entryProfile = findEntryProfile(loadModelConfig(), entryId)
        /**
         * Used only when the server policy is missing or has no rules.
         */
        val fallbackClusterPolicy = entryProfile?.modelSwitchClusterPolicy
            ?: ModelSwitchClusterPolicyConfig()
        /**
         * A server policy with an empty rule map counts as absent, so it never hides the profile's
         * policy.
         */
        val serverClusterPolicy = availableEntry.modelSwitchClusterPolicy
            ?.toConfig()
            ?.takeIf { it.rulesBySourceClusterKey.isNotEmpty() }
        /**
         * Built from the local profile, which may be null on this path.
         */
        val oldChannelPolicy = buildOldChannelPolicy(entryProfile)
        /**
         * Each server model is converted and run through the per-item channel policy, where a null
         * result drops it. The policy is then applied to the surviving list as a whole.
         */
        val models = applyPolicyToModelList(
            availableEntry.models.mapNotNull { availableModel ->
                applyPolicyToModelItem(availableModel.toModelItemConfig(), oldChannelPolicy)
            },
            oldChannelPolicy
        )
        /**
         * A smart auto setting is kept unless disabled is true or its key is blank; disabled ==
         * null counts as enabled.
         */
        val smartAutoModel = availableEntry.smartAutoModelSetting
            ?.takeIf { it.disabled != true && !it.key.isNullOrBlank() }
            ?.toModelItemConfig()
        /**
         * The assembler groups the filtered models by kind and may supply per-kind smart auto
         * models. The Boolean tells it whether any model survived filtering.
         */
        val entryGroups = UnifiedAvailableEntryAssembler.assemble(
            models,
            models.isNotEmpty(),
            smartAutoModel,
            availableEntry.smartAutoByKind,
            availableEntry.generationModeConfig
        )
        /**
         * Logged on every resolution of a server entry, so it repeats each time options are
         * rebuilt.
         */
        BLog.i(
            "ModelRepository",
            "使用服务端模型配置，entryId=$entryId, modelCount=${models.size}, " +
                "videoModelCount=${entryGroups.videoModels.size}, " +
                "imageModelCount=${entryGroups.imageModels.size}, " +
                "audioModelCount=${entryGroups.audioModels.size}, " +
                "smartAutoModel=${smartAutoModel?.key.orEmpty()}, " +
                "generationModeCount=${entryGroups.generationModeConfig?.modes?.size ?: 0}"
        )
        /**
         * Red dot example: a server version of -2 gives 0; a null server version with profile
         * version 5 gives 5; neither gives 0. The video smart model from the assembler takes
         * precedence over the setting for both smartAutoModel and videoSmartAutoModel.
         */
        return ResolvedEntryConfig(
            defaultModelKey = availableEntry.resolveModelName(),
            modelButtonRedDotVersion = availableEntry.modelButtonRedDotVersion?.coerceAtLeast(0)
                ?: (entryProfile?.modelButtonRedDotVersion ?: 0).coerceAtLeast(0),
            defaultSmartAutoModelEnable = availableEntry.defaultSmartAutoModelEnable == true,
            modelSwitchClusterPolicy = serverClusterPolicy ?: fallbackClusterPolicy,
            smartAutoModel = entryGroups.smartAutoByKind.video ?: smartAutoModel,
            videoSmartAutoModel = entryGroups.smartAutoByKind.video ?: smartAutoModel,
            imageSmartAutoModel = entryGroups.smartAutoByKind.image,
            models = models,
            videoModels = entryGroups.videoModels,
            imageModels = entryGroups.imageModels,
            audioModels = entryGroups.audioModels,
            generationModeConfig = entryGroups.generationModeConfig
        )
    }

    /**
     * Prefers enabledModelKeys, falls back to videoModelKeys when that list is empty, and returns
     * no keys when both are empty.
     */
    private fun getEnabledModelKeys(config: EntryProfileConfig): List<String> {
        return when {
            config.enabledModelKeys.isNotEmpty() -> config.enabledModelKeys
            config.videoModelKeys.isNotEmpty() -> config.videoModelKeys
            else -> emptyList()
        }
    }

    /**
     * True when either the top-level tuple or any per-combination tuple passes isSeedance2Benefit.
     */
    private fun hasSeedance2Benefit(config: ModelItemConfig): Boolean {
        return isSeedance2Benefit(config.benefitTuple) ||
            config.benefitMapByCombination.values.any { benefit ->
                isSeedance2Benefit(benefit)
            }
    }

    private fun isSeedance2Benefit(benefitTuple: BenefitTupleConfig?): Boolean {
        // A missing tuple never matches.
        if (benefitTuple == null) return false
        return benefitTuple.benefitType.startsWith(FREE_BENEFIT_SEED2_KEY) ||
            benefitTuple.resourceId.startsWith(FREE_BENEFIT_SEED2_KEY)
    }

    /**
     * Maps one ModelItemConfig to a ModelOption, then layers the same key's model from this
     * entry's server catalog on top. Every public option getter ends here.
     */
    private fun resolveModelItem(
        config: ModelItemConfig,
        isDefault: Boolean = false,
        entryId: String = ""
    ): ModelOption {
        // nest_drama changes two things below: it gets no default ratio list, and it is the only
        // entry that keeps badgeSubtitle.
        val isNestDrama = entryId == "nest_drama"

        // 取限时免费文案
        val limitFreeBadgeText = config.benefitTemplate
            ?.paidModeTemplateMap
            ?.get("limitFreeBadgeText")
            ?.trim()
            ?.takeIf { it.isNotEmpty() }
        // Resolution source follows the precedence in resolveResolution.
        val resolutionConfig = resolveResolution(config)
        BLog.i(
            "ModelRepository",
            "模型清晰度解析，entryId=$entryId, modelKey=${config.key}, kind=${config.kind}, " +
                "resolutionConfigExist=${config.resolutionConfig != null}, hiddenResolution=${config.hiddenResolution}, " +
                "subDimensionListSize=${config.subDimensionList.size}, resolvedConfigExist=${resolutionConfig != null}, " +
                "originOptionCount=${resolutionConfig?.optionList?.size ?: 0}"
        )
        // Kind is compared case-insensitively, so "Audio" and "AUDIO" also count as audio.
        val isAudioModel = config.kind.equals(
            "audio",
            ignoreCase = true
        )

        // 有下发比例列表时直接使用；否则非音频、非 nest_drama 模型使用默认比例列表，其余为空。
        val supportedRatioList = when {
            // Example: a video model with no ratio list outside nest_drama gets the default ratio
            // set, while an audio model with no ratio list gets an empty one.
            config.supportedRatioList.isNotEmpty() ->
                config.supportedRatioList.map { RatioOption.from(it) }
            !isAudioModel && entryId != "nest_drama" ->
                ModelRepositoryDefaults.defaultSupportedRatioOptions()
            else -> emptyList()
        }
        // 未下发默认比例且没有比例列表时使用 AUTO
        val defaultRatio = when {
            // A defaultRatio of 0 counts as unset only when no ratio list was sent; with a list
            // present, 0 goes to RatioOption.from as it is.
            config.defaultRatio == 0 && config.supportedRatioList.isEmpty() -> RatioOption.AUTO
            else -> RatioOption.from(config.defaultRatio)
        }

        // Nullable limits default to 0 and nullable capability flags to false, except
        // isSupportOrderedMaterial, which defaults to true. A tier outside 0..2 becomes 2 (for
        // example 5 or -1 both give 2), and a maxPromptLength of 0 or less becomes null.
        val modelOption = ModelOption(
            key = config.key,
            kind = config.kind,
            name = config.name,
            abbreviatedName = config.abbreviatedName.ifEmpty { config.name },
            description = resolveDescription(
                rawDescription = config.customDescription,
                fallbackDescription = config.description,
                benefitTuple = config.benefitTuple
            ),
            reportName = config.reportName,
            iconUrl = config.iconUrl,
            placeholder = config.placeholder,
            maxPromptLength = config.maxPromptLength?.takeIf { it > 0 },
            badgeConfig = if (hasText(config.badgeText)) {
                // A null or blank badgeText gives no badge, whatever colors are set.
                BadgeConfig.create(
                    text = config.badgeText.orEmpty(),
                    foregroundColor = config.badgeTextColor,
                    backgroundColor = config.badgeBackgroundColor
                )
            } else {
                null
            },
            badgeSubtitle = if (isNestDrama) {
                // Every entry other than nest_drama gets an empty subtitle, even when the config
                // sets one.
                config.badgeSubtitle.orEmpty()
            } else {
                ""
            },
            limitFreeBadgeText = limitFreeBadgeText.orEmpty(),
            supportedRatioList = supportedRatioList,
            defaultRatio = defaultRatio,
            supportedDuration = config.supportedDurationList.map { duration ->
                duration.toDurationOption()
            },
            hasConfiguredDurationList = config.hasConfiguredDurationList,
            videoDefaultDuration = config.defaultDurationValue,
            supportedLanguage = config.supportedLanguage.map { language ->
                val accentList = config.supportedAccent[language.getCode()]
                    ?.map { accent -> accent.toAccentOption() }
                    ?: emptyList()
                // Accents are looked up by the language's code; a language with no entry in
                // supportedAccent gets an empty accent list.
                language.toLanguageOption(
                    accents = accentList,
                    defaultAccentCode = config.defaultAccentCode
                )
            },
            defaultLanguage = config.defaultLanguageCode,
            updateImageCount = config.imageTotalLimit ?: 0,
            updateVideoCount = config.videoTotalLimit ?: 0,
            videoMaxDurationSec = config.maxTotalVideoDuration ?: 0L,
            videoSingleMinDurationSec = config.minVideoDuration ?: 0L,
            videoSingleMaxDurationSec = config.maxVideoDuration ?: 0L,
            minAspectRatio = config.videoMaterialMinAspectRatio ?: 0.0,
            maxAspectRatio = config.videoMaterialMaxAspectRatio ?: 0.0,
            maxAudioCount = config.audioTotalLimit ?: 0,
            maxMaterialCount = config.materialTotalLimit ?: 0,
            audioMaxDurationSec = config.maxAudioDuration ?: 0L,
            videoUploadMaxSize = config.maxUploadSize ?: 0L,
            videoIsSupportFirstFrameImage = config.isSupportFirstFrameImage ?: false,
            videoIsSupportLastFrameImage = config.isSupportLastFrameImage ?: false,
            videoIsSupportOrderedMaterial = config.isSupportOrderedMaterial ?: true,
            videoIsSupportImitateVideo = config.isSupportImitateVideo ?: false,
            videoReplicaPlaceholder = config.videoReplicaPlaceholder,
            videoIsSupportMentionMaterial = config.isSupportMentionMaterial ?: false,
            videoIsSupportExtendResult = config.isSupportExtendResult ?: false,
            videoIsSupportResultAsReference = config.isSupportResultAsReference ?: false,
            videoIsSupportGenerateModeSelection = config.isSupportGenerateModeSelection ?: false,
            videoIsSupportPackageSelection = config.isSupportPackageSelection ?: false,
            defaultMaterialType = config.materialType,
            confirmationPopup = config.confirmationPopup,
            pricingRuleTitle = config.pricingRule?.title.orEmpty(),
            pricingRuleContent = config.pricingRule?.content.orEmpty(),
            estimationResourceId = config.benefitTuple,
            benefitMapByCombination = config.benefitMapByCombination,
            estimationParticipantKeys = config.estimationParticipantKeys,
            resolutionConfig = resolutionConfig,
            effortConfig = resolveEffortResolution(config),
            seedConfig = config.resolveSeedConfig(),
            hiddenResolution = config.hiddenResolution == true,
            tier = config.tier.takeIf { it in 0 until 3 } ?: 2,
            sortOrder = config.sortOrder,
            videoIsSupportPurposeSelection = config.isSupportPurposeSelection ?: false,
            videoIsSupportPlainMaterial = config.isSupportPlainMaterial ?: false,
            videoIsSupportCharacter = config.isSupportCharacter ?: false,
            shouldCollapse = config.shouldCollapse ?: false,
            configVersion = config.configVersion,
            isMaterialTypeNeedOverrideByABTest = config.isMaterialTypeNeedOverrideByABTest ?: false,
            videoTextAuditKey = config.textAuditKey,
            videoImageAuditKey = config.imageAuditKey,
            videoVideoAuditKey = config.videoAuditKey,
            tagNameFromTemplate = config.tagName,
            tagIconTypeFromTemplate = config.tagIconType,
            entryId = entryId,
            isDefault = isDefault,
            modelSwitchClusterKey = config.modelSwitchClusterKey,
            materialCompatibilityGroup = config.materialCompatibilityGroup,
            infoIconTooltip = config.infoIconTooltip
        )
        // Searches this entry's server catalog, valid models first and then the smart auto
        // setting, for the same key. A missing catalog or no match leaves this null.
        val availableModel = AvailableModelListStore.loadConfig(entryId)?.let { availableEntry ->
            (availableEntry.validModels() + listOfNotNull(availableEntry.smartAutoModelSetting))
                .firstOrNull { model -> model.key == config.key }
        }
        // When a server model exists, its config is merged over the local one before applyConfig,
        // so server values reach the option's derived fields.
        val resolvedOption = modelOption.applyConfig(
            if (availableModel == null) {
                config
            } else {
                // The server model is converted to the same ModelItemConfig shape so both sides
                // can merge.
                config.mergeConfig(availableModel.toModelItemConfig())
            }
        )
        // 仅 seedaudio_1.5 携带音频参数配置
        val audioParameterSchema = availableModel
            ?.takeIf { it.key == "seedaudio_1.5" }
            ?.parameterConfig
            ?.toAudioParameterSchema()
        // Both audio extras are set only when a server model exists and its key is seedaudio_1.5;
        // otherwise they are null.
        val audioInputConfig = availableModel
            ?.takeIf { it.key == "seedaudio_1.5" }
            ?.audioInputConfig
        // Without a server model, the option built from local config is final and none of the
        // overrides below apply.
        if (availableModel == null) {
            return resolvedOption
        }
        // A null server upload size keeps the resolved value; likewise a server maxPromptLength of
        // 0 or less keeps the resolved limit.
        val videoUploadMaxSize = availableModel.maxUploadSize ?: resolvedOption.videoUploadMaxSize
        val maxPromptLength = availableModel.maxPromptLength?.takeIf { it > 0 }
            ?: resolvedOption.maxPromptLength
        // creationModeConfig always comes from the server model here, replacing whatever
        // applyConfig produced.
        return resolvedOption.copy(
            maxPromptLength = maxPromptLength,
            videoUploadMaxSize = videoUploadMaxSize,
            creationModeConfig = availableModel.creationModeConfig.toCreationModeConfig(),
            audioParameterSchema = audioParameterSchema,
            audioInputConfig = audioInputConfig,
            // A server cluster key replaces the local one when it is given.
            modelSwitchClusterKey = availableModel.modelSwitchClusterKey?.takeIf { it.isNotBlank() }
                ?: resolvedOption.modelSwitchClusterKey
        )
    }

    /**
     * Keys missing from the model library are skipped silently. Each found item gets profile
     * overrides, shared dictionaries and the per-item channel policy, and then the list-level
     * policy runs.
     */
    private fun resolveModelItems(
        modelConfig: ModelConfig,
        entryProfile: EntryProfileConfig,
        modelKeys: List<String>,
        oldChannelPolicy: OldChannelPolicy
    ): List<ModelItemConfig> {
        // mapNotNull keeps key order for the items it finds; a null from the channel policy also
        // drops an item.
        val modelItems = modelKeys.mapNotNull { modelKey ->
            modelConfig.modelLibrary[modelKey]
                ?.let { modelItem -> resolveProfileModelItem(modelItem, modelConfig, entryProfile) }
                ?.let { modelItem -> applyPolicyToModelItem(modelItem, oldChannelPolicy) }
        }
        return applyPolicyToModelList(modelItems, oldChannelPolicy)
    }

    private fun resolveDescription(
        rawDescription: String,
        fallbackDescription: String,
        benefitTuple: BenefitTupleConfig?
    ): String {
        // Order of cases: blank custom text gives the plain description; text without the token is
        // used as it is; text with the token needs non-blank badge text, or the plain description
        // is used.
        if (rawDescription.isBlank()) {
            return fallbackDescription
        }
        if (!rawDescription.contains(COMMERCE_LIMIT_FREE_DESCRIPTION_PLACEHOLDER)) {
            return rawDescription
        }

        val freeDownUpText = InputBoxCommerceBadgeResolver
            .resolveBadgeText(benefitTuple)
            .takeIf { it.isNotBlank() }
            ?: return fallbackDescription

        // String.replace swaps every occurrence of the token, not only the first.
        return rawDescription.replace(
            oldValue = COMMERCE_LIMIT_FREE_DESCRIPTION_PLACEHOLDER,
            newValue = freeDownUpText
        )
    }

    private fun loadModelConfig(): ModelConfig {
        return try {
            // Any exception, including a ClassCastException from this cast, gives an empty
            // ModelConfig, so callers see no profiles instead of an error.
            getConfig(ModelSettingsConfig::class) as ModelConfig
        } catch (e: Exception) {
            ModelConfig()
        }
    }

    /** The catalog a generation mode reads its models from. */
    fun getCatalogKey(mode: GenerationMode): String = HomeCatalogScene.sceneForMode(mode)

    fun getRedDotVersion(mode: GenerationMode): String? {
        // Never yields null: the version is clamped at 0 and turned into its decimal string, so 3
        // gives "3".
        return getRedDotVersionOrZero(HomeCatalogScene.sceneForMode(mode)).toString()
    }

    private fun hasText(value: String?): Boolean {
        return !value.isNullOrBlank()
    }

    fun isEntryEnabled(entryId: String): Boolean {
        // Uses the server flag first, then the local profile's flag; an entry found in neither
        // counts as enabled.
        return AvailableModelListStore.loadConfig(entryId)?.enabled
            ?: findEntryProfile(loadModelConfig(), entryId)?.enabled
            ?: true
    }

    /**
     * 根据场景 ID 判断是否有视频或图片模型
     *
     * @param entryId 场景或目录 ID
     * @return 有视频或图片模型时返回 true，否则返回 false
     */
    fun hasAnyModels(entryId: String): Boolean {
        val resolvedConfig = resolveEntry(entryId)

        // Audio models and smart auto models are not counted. A plain local profile fills only
        // models and no video or image list, so it reports false.
        return resolvedConfig.videoModels.isNotEmpty() || resolvedConfig.imageModels.isNotEmpty()
    }

    /**
     * 统计 entry 下当前可用模型条数。
     *
     * unified_agent 只统计视频和图片模型。
     */
    private fun countModels(entryId: String): Int {
        // Builds the full unified config just for its list sizes. Example: 2 video, 1 image and 3
        // audio models give 3 for unified_agent and 6 for any other entry.
        val raw = getUnifiedModelConfig(entryId = entryId)
        return if (entryId == "unified_agent") {
            raw.videoModels.size + raw.imageModels.size
        } else {
            raw.videoModels.size + raw.imageModels.size + raw.audioModels.size
        }
    }

    private fun resolveEntry(entryId: String): ResolvedEntryConfig {
        // Every read path resolves through here, so the nest_drama fallback applies to every
        // public query on that entry.
        val resolvedConfig = resolveBaseEntry(entryId)
        // nest_drama 没有任何可用模型时使用内置兜底模型
        if (entryId == "nest_drama" && resolvedConfig.isEmpty) {
            // The fallback model is both the default key and the only model, with smart auto
            // enabled by default.
            val fallbackModel = NestDramaFallbackModels.primaryModel()
            return ResolvedEntryConfig(
                defaultModelKey = fallbackModel.key,
                defaultSmartAutoModelEnable = true,
                smartAutoModel = NestDramaFallbackModels.smartAutoModel(),
                models = listOf(fallbackModel),
                videoModels = listOf(fallbackModel)
            )
        }
        return resolvedConfig
    }

    fun getRedDotVersionOrZero(entryId: String): Int {
        // Same fallback order as resolveServerEntry: the server version clamped at 0, else the
        // profile version clamped at 0, else 0.
        return AvailableModelListStore.loadConfig(entryId)?.modelButtonRedDotVersion?.coerceAtLeast(0)
            ?: (findEntryProfile(loadModelConfig(), entryId)?.modelButtonRedDotVersion ?: 0).coerceAtLeast(0)
    }

    private fun resolveResolution(config: ModelItemConfig): ResolutionConfig? {
        // Fixed precedence: an explicit resolutionConfig, then a sub-dimension keyed exactly
        // "resolution", then for audio models one keyed "sample_rate". The first hit returns.
        config.resolutionConfig?.let { return it }
        config.subDimensionList
            .firstOrNull { it.key == "resolution" }
            ?.toResolutionConfig()
            ?.let { return it }
        // 音频模型用采样率维度兜底
        if (config.kind.equals("audio", ignoreCase = true)) {
            return config.subDimensionList
                .firstOrNull { it.key == "sample_rate" }
                ?.toResolutionConfig()
        }
        return null
    }

    private fun resolveEffortResolution(config: ModelItemConfig): ResolutionConfig? {
        // The key is matched case-insensitively. The dimension is dropped unless at least one
        // option is enabled and has a non-blank value, so options that are all disabled give null.
        return config.subDimensionList
            .firstOrNull { it.key.equals("effort", ignoreCase = true) }
            ?.toResolutionConfig()
            ?.takeIf { resolved ->
                resolved.optionList.any { option -> !option.disabled && option.value.isNotBlank() }
            }
    }

    /**
     * Reached when the default key is empty or matches no model.
     */
    private fun getFallbackModelOption(entryId: String): ModelOption {
        val resolvedConfig = resolveEntry(entryId)
        // The first resolved model in catalog order wins; with no models, the first built-in
        // default option is used with only its entryId changed.
        return if (resolvedConfig.models.isNotEmpty()) {
            resolveModelItem(
                config = resolvedConfig.models.first(),
                isDefault = false,
                entryId = entryId
            )
        } else {
            ModelRepositoryDefaults.defaultModelOptions().first().copy(
                entryId = entryId
            )
        }
    }

    /**
     * Chooses the source for an entry: the server catalog, then the local profile, unless the
     * scene skips the local path.
     */
    private fun resolveBaseEntry(entryId: String): ResolvedEntryConfig {
        val availableEntry = AvailableModelListStore.loadConfig(entryId)
        if (availableEntry != null) {
            val serverConfig = resolveServerEntry(entryId, availableEntry)
            // An empty server result for a scene that does not allow emptiness falls through to
            // the local profile instead of returning nothing.
            if (!serverConfig.isEmpty || HomeCatalogScene.allowsEmptyCatalog(entryId)) {
                return serverConfig
            }
        }
        // These scenes return an empty entry instead of consulting local profiles.
        if (HomeCatalogScene.skipsLegacyFallback(entryId)) {
            return ResolvedEntryConfig()
        }
        val modelConfig = loadModelConfig()
        val entryProfile = findEntryProfile(modelConfig, entryId)
        if (entryProfile == null) {
            BLog.w("ModelRepository", "未命中 entryProfile，entryId=$entryId")
            // An empty result here can still be replaced by the nest_drama fallback in
            // resolveEntry.
            return ResolvedEntryConfig()
        }
        val oldChannelPolicy = buildOldChannelPolicy(entryProfile)
        // A profile with image keys or a smart auto key takes the unified path, which fills the
        // video and image lists; otherwise only the flat models list is filled.
        if (entryProfile.imageModelKeys.isNotEmpty() || entryProfile.smartAutoModelKey.isNotEmpty()) {
            return resolveUnifiedEntry(modelConfig, entryProfile, entryId, oldChannelPolicy)
        }
        val enabledModelKeys = getEnabledModelKeys(entryProfile)
        val modelItems = resolveModelItems(modelConfig, entryProfile, enabledModelKeys, oldChannelPolicy)
        BLog.i(
            "ModelRepository",
            "解析模型配置，entryId=$entryId, enabledModelKeys=${enabledModelKeys.joinToString()}, " +
                "resolvedModelCount=${modelItems.size}"
        )
        // On this path video, image and audio lists stay empty, and defaultModelKeyByVipLevel and
        // defaultSmartAutoModelEnable keep their defaults.
        return ResolvedEntryConfig(
            defaultModelKey = entryProfile.defaultModelKey,
            modelButtonRedDotVersion = entryProfile.modelButtonRedDotVersion.coerceAtLeast(0),
            modelSwitchClusterPolicy = entryProfile.modelSwitchClusterPolicy,
            models = modelItems
        )
    }

    private fun findEntryProfile(
        config: ModelConfig,
        entryId: String
    ): EntryProfileConfig? {
        // Looks up the map key first. On a miss it scans for the first profile whose own entryId
        // matches, in the map's iteration order.
        return config.entryProfiles[entryId]
            ?: config.entryProfiles.values.firstOrNull { profile ->
                profile.entryId == entryId
            }
    }

    /**
     * Rewrites benefit tuples only for items that carry a matching benefit. rootModelItem is the
     * library item before the profile override and supplies the fallbacks.
     */
    private fun applyBenefitOverrides(
        modelItem: ModelItemConfig,
        rootModelItem: ModelItemConfig
    ): ModelItemConfig {
        if (!hasSeedance2Benefit(modelItem)) {
            return modelItem
        }

        // Each combination key is cut at its first '&' before matching, but the root fallback is
        // looked up with the full key. Example: "X&y" is matched as "X" and falls back to
        // root["X&y"].
        val overrideBenefitMapByCombination = modelItem.benefitMapByCombination.mapValues { (combinationKey, benefit) ->
            pickBenefitTuple(
                benefitTuple = benefit,
                combinationKey = combinationKey.substringBefore("&"),
                fallbackBenefitTuple = rootModelItem.benefitMapByCombination[combinationKey]
            )
        }
        // The top-level tuple is matched using the model key; an item without a tuple takes the
        // root's tuple.
        val overrideEstimationResourceId = modelItem.benefitTuple?.let { benefitTuple ->
            pickBenefitTuple(
                benefitTuple = benefitTuple,
                combinationKey = modelItem.key,
                fallbackBenefitTuple = rootModelItem.benefitTuple
            )
        } ?: rootModelItem.benefitTuple

        // An empty combination map or participant list on the item is refilled from the root item.
        return modelItem.copy(
            benefitMapByCombination = overrideBenefitMapByCombination.ifEmpty {
                rootModelItem.benefitMapByCombination
            },
            estimationParticipantKeys = modelItem.estimationParticipantKeys.ifEmpty {
                rootModelItem.estimationParticipantKeys
            },
            benefitTuple = overrideEstimationResourceId
        )
    }

    private fun buildDefaultModelOptions(
        defaultModelKey: String?,
        entryId: String
    ): List<ModelOption> {
        // Each built-in option is moved to this entry and marked default only on exact key
        // equality.
        return ModelRepositoryDefaults.defaultModelOptions().map { modelOption ->
            modelOption.copy(
                entryId = entryId,
                isDefault = modelOption.key == defaultModelKey
            )
        }
    }

    /**
     * 根据模型 key 和 entryId 获取模型配置
     *
     * @param entryId 模型 entryId
     * @param key 模型 key
     * @return 如果找到则返回 ModelOption，否则返回 null
     */
    fun getModelOption(entryId: String, key: String): ModelOption? {
        // Surrounding whitespace is dropped before matching; a blank key returns null without
        // resolving the entry.
        val trimmedKey = key.trim()
        if (trimmedKey.isEmpty()) {
            return null
        }
        val resolvedConfig = resolveEntry(entryId)
        // The smart auto model is searched after the regular models, so a duplicate key resolves
        // to the regular model.
        val matchedModel = (resolvedConfig.models + listOfNotNull(resolvedConfig.smartAutoModel))
            .firstOrNull { modelItem ->
                modelItem.key == trimmedKey
            } ?: return null
        // A matched model is resolved with isDefault false.
        return resolveModelItem(
            config = matchedModel,
            isDefault = false,
            entryId = entryId
        )
    }

    /**
     * 用覆盖配置合并基础模型配置，覆盖项为空时沿用基础配置。
     */
    private fun mergeModelItem(
        baseModelItem: ModelItemConfig,
        overrideModelItem: ModelItemConfig
    ): ModelItemConfig {
        // Text fields treat an empty override as unset and nullable fields treat null as unset.
        // Some numbers use sentinels: maxPromptLength of 0 or less, defaultRatio 0 with no ratio
        // list, materialType -1, tier outside 0..2, sortOrder 0 and configVersion 0. The result is
        // then passed through mergeConfig with the override.
        return baseModelItem.copy(
            key = overrideModelItem.key.ifEmpty { baseModelItem.key },
            name = overrideModelItem.name.ifEmpty { baseModelItem.name },
            abbreviatedName = overrideModelItem.abbreviatedName.ifEmpty { baseModelItem.abbreviatedName },
            reportName = overrideModelItem.reportName.ifEmpty { baseModelItem.reportName },
            description = overrideModelItem.description.ifEmpty { baseModelItem.description },
            customDescription = overrideModelItem.customDescription.ifEmpty { baseModelItem.customDescription },
            iconUrl = overrideModelItem.iconUrl.ifEmpty { baseModelItem.iconUrl },
            placeholder = overrideModelItem.placeholder.ifEmpty { baseModelItem.placeholder },
            maxPromptLength = overrideModelItem.maxPromptLength?.takeIf { it > 0 }
                ?: baseModelItem.maxPromptLength,
            badgeText = overrideModelItem.badgeText ?: baseModelItem.badgeText,
            badgeSubtitle = overrideModelItem.badgeSubtitle ?: baseModelItem.badgeSubtitle,
            badgeTextColor = overrideModelItem.badgeTextColor ?: baseModelItem.badgeTextColor,
            badgeBackgroundColor = overrideModelItem.badgeBackgroundColor ?: baseModelItem.badgeBackgroundColor,
            supportedRatioList = overrideModelItem.supportedRatioList.ifEmpty { baseModelItem.supportedRatioList },
            defaultRatio = overrideModelItem.defaultRatio
                .takeUnless { it == 0 && overrideModelItem.supportedRatioList.isEmpty() }
                ?: baseModelItem.defaultRatio,
            supportedDurationList = overrideModelItem.supportedDurationList.ifEmpty { baseModelItem.supportedDurationList },
            defaultDurationValue = overrideModelItem.defaultDurationValue
                .takeUnless {
                    // 11 counts as unset only when the override also brings no duration list and
                    // no durationSetKey; otherwise even 11 is kept.
                    it == 11 &&
                        overrideModelItem.supportedDurationList.isEmpty() &&
                        overrideModelItem.durationSetKey.isEmpty()
                }
                ?: baseModelItem.defaultDurationValue,
            supportedLanguage = overrideModelItem.supportedLanguage.ifEmpty { baseModelItem.supportedLanguage },
            defaultLanguageCode = overrideModelItem.defaultLanguageCode.ifEmpty { baseModelItem.defaultLanguageCode },
            supportedAccent = overrideModelItem.supportedAccent.ifEmpty { baseModelItem.supportedAccent },
            defaultAccentCode = overrideModelItem.defaultAccentCode.ifEmpty { baseModelItem.defaultAccentCode },
            imageTotalLimit = overrideModelItem.imageTotalLimit ?: baseModelItem.imageTotalLimit,
            videoTotalLimit = overrideModelItem.videoTotalLimit ?: baseModelItem.videoTotalLimit,
            maxTotalVideoDuration = overrideModelItem.maxTotalVideoDuration ?: baseModelItem.maxTotalVideoDuration,
            minVideoDuration = overrideModelItem.minVideoDuration ?: baseModelItem.minVideoDuration,
            maxVideoDuration = overrideModelItem.maxVideoDuration ?: baseModelItem.maxVideoDuration,
            videoMaterialMinAspectRatio = overrideModelItem.videoMaterialMinAspectRatio ?: baseModelItem.videoMaterialMinAspectRatio,
            videoMaterialMaxAspectRatio = overrideModelItem.videoMaterialMaxAspectRatio ?: baseModelItem.videoMaterialMaxAspectRatio,
            audioTotalLimit = overrideModelItem.audioTotalLimit ?: baseModelItem.audioTotalLimit,
            materialTotalLimit = overrideModelItem.materialTotalLimit ?: baseModelItem.materialTotalLimit,
            maxAudioDuration = overrideModelItem.maxAudioDuration ?: baseModelItem.maxAudioDuration,
            maxUploadSize = overrideModelItem.maxUploadSize ?: baseModelItem.maxUploadSize,
            isSupportFirstFrameImage = overrideModelItem.isSupportFirstFrameImage
                ?: baseModelItem.isSupportFirstFrameImage,
            isSupportLastFrameImage = overrideModelItem.isSupportLastFrameImage
                ?: baseModelItem.isSupportLastFrameImage,
            isSupportOrderedMaterial = overrideModelItem.isSupportOrderedMaterial
                ?: baseModelItem.isSupportOrderedMaterial,
            isMaterialTypeNeedOverrideByABTest = overrideModelItem.isMaterialTypeNeedOverrideByABTest
                ?: baseModelItem.isMaterialTypeNeedOverrideByABTest,
            isSupportImitateVideo = overrideModelItem.isSupportImitateVideo ?: baseModelItem.isSupportImitateVideo,
            videoReplicaPlaceholder = overrideModelItem.videoReplicaPlaceholder.ifEmpty { baseModelItem.videoReplicaPlaceholder },
            isSupportMentionMaterial = overrideModelItem.isSupportMentionMaterial
                ?: baseModelItem.isSupportMentionMaterial,
            isSupportExtendResult = overrideModelItem.isSupportExtendResult ?: baseModelItem.isSupportExtendResult,
            isSupportResultAsReference = overrideModelItem.isSupportResultAsReference
                ?: baseModelItem.isSupportResultAsReference,
            isSupportGenerateModeSelection = overrideModelItem.isSupportGenerateModeSelection
                ?: baseModelItem.isSupportGenerateModeSelection,
            isSupportPackageSelection = overrideModelItem.isSupportPackageSelection
                ?: baseModelItem.isSupportPackageSelection,
            textAuditKey = overrideModelItem.textAuditKey.ifEmpty { baseModelItem.textAuditKey },
            imageAuditKey = overrideModelItem.imageAuditKey.ifEmpty { baseModelItem.imageAuditKey },
            videoAuditKey = overrideModelItem.videoAuditKey.ifEmpty { baseModelItem.videoAuditKey },
            kind = overrideModelItem.kind.ifEmpty { baseModelItem.kind },
            materialType = overrideModelItem.materialType.takeIf { it != -1 } ?: baseModelItem.materialType,
            benefitMapByCombination = overrideModelItem.benefitMapByCombination.ifEmpty {
                baseModelItem.benefitMapByCombination
            },
            estimationParticipantKeys = overrideModelItem.estimationParticipantKeys.ifEmpty {
                baseModelItem.estimationParticipantKeys
            },
            resolutionConfig = overrideModelItem.resolutionConfig ?: baseModelItem.resolutionConfig,
            hiddenResolution = overrideModelItem.hiddenResolution ?: baseModelItem.hiddenResolution,
            benefitTuple = overrideModelItem.benefitTuple ?: baseModelItem.benefitTuple,
            tier = overrideModelItem.tier.takeIf { it in 0 until 3 } ?: baseModelItem.tier,
            sortOrder = overrideModelItem.sortOrder.takeIf { it != 0 } ?: baseModelItem.sortOrder,
            isSupportPurposeSelection = overrideModelItem.isSupportPurposeSelection
                ?: baseModelItem.isSupportPurposeSelection,
            isSupportPlainMaterial = overrideModelItem.isSupportPlainMaterial ?: baseModelItem.isSupportPlainMaterial,
            isSupportCharacter = overrideModelItem.isSupportCharacter ?: baseModelItem.isSupportCharacter,
            shouldCollapse = overrideModelItem.shouldCollapse ?: baseModelItem.shouldCollapse,
            configVersion = overrideModelItem.configVersion.takeIf { it != 0L } ?: baseModelItem.configVersion,
            languageSetKey = overrideModelItem.languageSetKey.ifEmpty { baseModelItem.languageSetKey },
            accentSetKey = overrideModelItem.accentSetKey.ifEmpty { baseModelItem.accentSetKey },
            durationSetKey = overrideModelItem.durationSetKey.ifEmpty { baseModelItem.durationSetKey },
            confirmationPopup = overrideModelItem.confirmationPopup ?: baseModelItem.confirmationPopup,
            pricingRule = overrideModelItem.pricingRule ?: baseModelItem.pricingRule,
            tagName = overrideModelItem.tagName?.ifEmpty { null } ?: baseModelItem.tagName,
            tagIconType = overrideModelItem.tagIconType?.ifEmpty { null } ?: baseModelItem.tagIconType
        ).mergeConfig(overrideModelItem)
    }

    /**
     * Tuples that fail isSeedance2Benefit are returned unchanged.
     */
    private fun pickBenefitTuple(
        benefitTuple: BenefitTupleConfig,
        combinationKey: String,
        fallbackBenefitTuple: BenefitTupleConfig?
    ): BenefitTupleConfig {
        if (!isSeedance2Benefit(benefitTuple)) {
            return benefitTuple
        }
        // Each fast combination replaces the tuple's benefitType and resourceId with its own fixed
        // pair, while SEED2_COMBINATION_FAST_VISION keeps the tuple as it is. Unknown keys take
        // the root tuple when there is one, or else keep the given tuple.
        return when (combinationKey) {
            SEED2_COMBINATION_FAST_VISION_DIRECT -> {
                benefitTuple.copy(
                    benefitType = "cc_biz_video_agent_seedance2_fast",
                    resourceId = "cc_biz_video_agent_seedance2_fast_720p"
                )
            }

            SEED2_COMBINATION_FAST_DIRECT -> {
                benefitTuple.copy(
                    benefitType = "cc_biz_video_agent_seedance2_fast",
                    resourceId = "cc_biz_video_agent_seedance2_fast_480p"
                )
            }

            SEED2_COMBINATION_FAST_VISION -> benefitTuple

            // Both vision keys prefer the root tuple and build a fixed pair only when the root has
            // none.
            SEED2_COMBINATION_VISION,
            SEED2_COMBINATION_VISION_DIRECT -> {
                fallbackBenefitTuple ?: benefitTuple.copy(
                    benefitType = "cc_biz_video_agent_seedance2_origin",
                    resourceId = "cc_biz_video_agent_seedance2_origin_vision"
                )
            }

            else -> fallbackBenefitTuple ?: benefitTuple
        }
    }

    /**
     * 合并 entryProfile 的模型覆盖配置，并补齐共享的语言、口音和时长列表。
     */
    private fun resolveProfileModelItem(
        modelItem: ModelItemConfig,
        modelConfig: ModelConfig,
        entryProfile: EntryProfileConfig
    ): ModelItemConfig {
        // Overrides are keyed by model key; without one the library item goes into the benefit
        // rewrite unchanged.
        val overrideModelItem = entryProfile.overridesByModelKey[modelItem.key]
        val mergedModelItem = applyBenefitOverrides(
            modelItem = if (overrideModelItem != null) mergeModelItem(modelItem, overrideModelItem) else modelItem,
            rootModelItem = modelItem
        )
        // Shared dictionaries fill only lists that the merged item left empty; an unknown set key
        // gives an empty list or map.
        val supportedLanguages = mergedModelItem.supportedLanguage.ifEmpty {
            modelConfig.sharedDictionaries.languageSets[mergedModelItem.languageSetKey] ?: emptyList()
        }
        val accentsByLanguage = mergedModelItem.supportedAccent.ifEmpty {
            modelConfig.sharedDictionaries.accentSets[mergedModelItem.accentSetKey] ?: emptyMap()
        }
        val supportedDurations = mergedModelItem.supportedDurationList.ifEmpty {
            modelConfig.sharedDictionaries.durationSets[mergedModelItem.durationSetKey] ?: emptyList()
        }
        // Only these three fields change; every other merged field passes through.
        return mergedModelItem.copy(
            supportedDurationList = supportedDurations,
            supportedLanguage = supportedLanguages,
            supportedAccent = accentsByLanguage
        )
    }

    private fun resolveUnifiedEntry(
        modelConfig: ModelConfig,
        entryProfile: EntryProfileConfig,
        entryId: String,
        oldChannelPolicy: OldChannelPolicy
    ): ResolvedEntryConfig {
        // Video and image items are resolved separately from their own key lists, each through the
        // full channel policy.
        val videoModelItems = resolveModelItems(modelConfig, entryProfile, entryProfile.videoModelKeys, oldChannelPolicy)
        val imageModelItems = resolveModelItems(modelConfig, entryProfile, entryProfile.imageModelKeys, oldChannelPolicy)
        // The smart auto item gets profile overrides but skips the channel policy. An empty key or
        // one missing from the library gives null.
        val smartAutoModelItem = entryProfile.smartAutoModelKey
            .takeIf { it.isNotEmpty() }
            ?.let { smartAutoModelKey -> modelConfig.modelLibrary[smartAutoModelKey] }
            ?.let { modelItem -> resolveProfileModelItem(modelItem, modelConfig, entryProfile) }
        // Video items come first, then image items; the smart auto item is kept apart from models.
        val models = videoModelItems + imageModelItems
        BLog.i(
            "ModelRepository",
            "解析 unified 模型配置，entryId=$entryId, videoModelCount=${videoModelItems.size}, " +
                "imageModelCount=${imageModelItems.size}, smartAutoModel=${smartAutoModelItem?.key}"
        )
        // Unlike the plain profile path, this path also carries defaultModelKeyByVipLevel and
        // defaultSmartAutoModelEnable.
        return ResolvedEntryConfig(
            defaultModelKey = entryProfile.defaultModelKey,
            defaultModelKeyByVipLevel = entryProfile.defaultModelKeyByVipLevel,
            modelButtonRedDotVersion = entryProfile.modelButtonRedDotVersion.coerceAtLeast(0),
            defaultSmartAutoModelEnable = entryProfile.defaultSmartAutoModelEnable,
            modelSwitchClusterPolicy = entryProfile.modelSwitchClusterPolicy,
            smartAutoModel = smartAutoModelItem,
            models = models,
            videoModels = videoModelItems,
            imageModels = imageModelItems
        )
    }

    /**
     * Intermediate form shared by the server and local paths; it still holds raw ModelItemConfig
     * items, which resolveModelItem later turns into options.
     */
    private data class ResolvedEntryConfig(
        val defaultModelKey: String = "",
        val defaultModelKeyByVipLevel: Map<String, String> = emptyMap(),
        val modelButtonRedDotVersion: Int = 0,
        val defaultSmartAutoModelEnable: Boolean = false,
        val modelSwitchClusterPolicy: ModelSwitchClusterPolicyConfig = ModelSwitchClusterPolicyConfig(),
        val smartAutoModel: ModelItemConfig? = null,
        val videoSmartAutoModel: ModelItemConfig? = null,
        val imageSmartAutoModel: ModelItemConfig? = null,
        val models: List<ModelItemConfig> = emptyList(),
        val videoModels: List<ModelItemConfig> = emptyList(),
        val imageModels: List<ModelItemConfig> = emptyList(),
        val audioModels: List<ModelItemConfig> = emptyList(),
        val generationModeConfig: GenerationModeConfig? = null
    ) {
        val isEmpty: Boolean
            get() {
                // True only when there are no lists, no general smart auto model and no generation
                // mode config. videoSmartAutoModel and imageSmartAutoModel are not checked, so an
                // entry holding only those still counts as empty.
                return smartAutoModel == null && models.isEmpty() &&
                    videoModels.isEmpty() &&
                    imageModels.isEmpty() &&
                    audioModels.isEmpty() &&
                    generationModeConfig == null
            }
    }
}

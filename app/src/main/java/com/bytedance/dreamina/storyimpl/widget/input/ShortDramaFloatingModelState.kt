/*
 * Holds the continuation scene's floating input settings (model, resolution, duration, options) as
 * observable state that is kept in step with a per-user store. Every local change goes through
 * commitSettings, which normalizes the settings against the chosen model, publishes them and
 * writes them back to the store. syncSceneKeyIfNeeded reloads from the store on first use or when
 * the store's current user id changes. refreshCatalog suspends while the repository refreshes its
 * catalog, then uses settingsVersion to tell whether local edits happened meanwhile before picking
 * a model. Toggle, loading and updated flags are plain flags set together by setToggle and partly
 * cleared by reset.
 */
package com.bytedance.dreamina.storyimpl.widget.input

import com.bytedance.dreamina.settings.inputbox.ResolutionOptionConfig
import com.bytedance.dreamina.storyimpl.shortdrama.ShortDramaInputModelScene
import com.bytedance.dreamina.storyimpl.shortdrama.ShortDramaInputModelStore
import com.bytedance.dreamina.storyimpl.shortdrama.getAvailableResolutions
import com.bytedance.pippit.inputbox.duration.InputBoxDurationPolicy
import com.bytedance.pippit.inputbox.model.DurationOption
import com.bytedance.pippit.inputbox.model.ModelOption
import com.bytedance.pippit.inputbox.repository.ModelRepository
import com.bytedance.pippit.inputbox.repository.NestDramaSelectionPolicy
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

object ShortDramaFloatingModelState {

    /** The object itself, under the name its callers use. */
    val instance: ShortDramaFloatingModelState
        get() = this

    private val scene = ShortDramaInputModelScene.CONTINUATION
    /**
     * Created on first access, so the repository is not built while the object initializes.
     */
    private val repository by lazy(LazyThreadSafetyMode.NONE) { ModelRepository() }
    /**
     * Starts at the current user id, but hasLoadedKey is false, so the first syncSceneKeyIfNeeded
     * call still reloads.
     */
    private var cachedSceneKey: String? = ShortDramaInputModelStore.getCurrentUserId()
    private var hasLoadedKey = false
    /**
     * Bumped on every commit and every key reload; refreshCatalog compares it before and after
     * suspending to detect changes made in between.
     */
    private var settingsVersion = 0

    /**
     * Declared after scene because loadSettings reads it during object initialization; _model must
     * follow because it copies this value.
     */
    private val _settings = MutableStateFlow(loadSettings())
    private val _model = MutableStateFlow(_settings.value.model)
    private val _loading = MutableStateFlow(false)
    private val _updated = MutableStateFlow(false)
    private val _toggle = MutableStateFlow(false)

    val settings: StateFlow<ShortDramaFloatingSettings> = _settings.asStateFlow()
    /** [settings] under the name the settings panel reads. */
    val settingsFlow: StateFlow<ShortDramaFloatingSettings>
        get() = settings
    /**
     * Mirrors settings.model; publishSettings is the only place that writes both, which keeps them
     * equal.
     */
    private val model: StateFlow<ModelOption> = _model.asStateFlow()
    val loading: StateFlow<Boolean> = _loading.asStateFlow()
    val toggle: StateFlow<Boolean> = _toggle.asStateFlow()
    val updated: StateFlow<Boolean> = _updated.asStateFlow()

    fun isNestDramaEnabled(): Boolean = repository.isEntryEnabled("nest_drama")

    fun getDefaultModel(): ModelOption = ShortDramaInputModelStore.getDefaultModelOption()

    fun getSettingsModel(): ModelOption = _settings.value.model

    fun getModelOptions(): List<ModelOption> = repository.getModelOptions("nest_drama", getSettingsModel().key)

    fun getUnifiedModelConfig() = repository.getUnifiedModelConfig("nest_drama")

    /** [getModelOptions] and [getUnifiedModelConfig] under the names the model panel reads. */
    @get:JvmName("modelOptionsValue")
    val modelOptions: List<ModelOption>
        get() = getModelOptions()

    @get:JvmName("unifiedModelConfigValue")
    val unifiedModelConfig: ModelRepository.UnifiedModelConfig
        get() = getUnifiedModelConfig()

    /** [getSyncedSettings] under the name the submit attempt reads. */
    @get:JvmName("syncedSettingsValue")
    val syncedSettings: ShortDramaFloatingSettings
        get() = getSyncedSettings()

    /**
     * Builds a snapshot for submission without publishing or saving it.
     */
    fun getSyncedSettings(): ShortDramaFloatingSettings {
        syncSceneKeyIfNeeded()
        val current = _settings.value
        // Prefers the repository's current entry for the chosen key; when the key is not found,
        // falls back to the store's selected model.
        val resolvedModel = repository.getModelOption(
            entryId = "nest_drama",
            key = current.model.key,
        ) ?: ShortDramaInputModelStore.resolveSelectedModel(scene = scene)
        // Normalizing again keeps resolution and duration valid for the model that was actually
        // resolved.
        return normalizeSettings(current.copy(model = resolvedModel))
    }

    // Reloads the stored settings when first used or when the store's key changed.
    fun syncSceneKeyIfNeeded() {
        val currentUserId = ShortDramaInputModelStore.getCurrentUserId()
        // Both conditions matter: the flag forces one load even when the id already matches the
        // cached one.
        if (!hasLoadedKey || cachedSceneKey != currentUserId) {
            cachedSceneKey = currentUserId
            settingsVersion += 1
            hasLoadedKey = true
            publishSettings(loadSettings())
        }
    }

    fun reset() {
        _loading.value = false
        _updated.value = false
    }

    /**
     * Reads all three stored parts for the scene and rebuilds settings from them, without writing
     * anything back.
     */
    fun loadSettings(): ShortDramaFloatingSettings {
        val model = ShortDramaInputModelStore.resolveSelectedModel(scene = scene)
        val (resolution, durationValue) = ShortDramaInputModelStore.getResolutionAndDuration(scene = scene)
        val options = ShortDramaInputModelStore.getFloatingOptions(scene = scene)
        // Null when the stored value is not offered by the model; normalizeSettings then supplies
        // a fallback.
        val resolvedResolution = getAvailableResolutions(model).firstOrNull { it.value == resolution }
        // A missing stored duration stays null here and is passed to clampDuration as null.
        val duration = durationValue?.let(InputBoxDurationPolicy::createOption)
        return normalizeSettings(
            ShortDramaFloatingSettings(
                model = model,
                resolution = resolvedResolution,
                duration = duration,
                options = options ?: ShortDramaFloatingOptions(),
            ),
        )
    }

    private fun publishSettings(value: ShortDramaFloatingSettings) {
        _settings.value = value
        _model.value = value.model
    }

    /** A pick in the model panel. */
    fun selectModel(model: ModelOption) = setModel(model)

    fun setModel(model: ModelOption) {
        commitSettings(_settings.value.copy(model = model))
    }

    /** [setDuration] and [setResolution] under the names the settings panel calls. */
    fun selectDuration(option: DurationOption?) = setDuration(option)

    fun selectResolution(resolution: ResolutionOptionConfig) = setResolution(resolution)

    fun setDuration(option: DurationOption?) {
        commitSettings(_settings.value.copy(duration = option))
    }

    fun setResolution(resolution: ResolutionOptionConfig) {
        commitSettings(_settings.value.copy(resolution = resolution))
    }

    /**
     * Unlike the setters, this touches no settings; reset later clears updated and loading but
     * leaves the toggle as it is.
     */
    fun setToggle(open: Boolean) {
        _toggle.value = open
        _updated.value = true
        _loading.value = true
    }

    fun setOptions(options: ShortDramaFloatingOptions) {
        commitSettings(_settings.value.copy(options = options))
    }

    /**
     * Order is normalize, publish, then save, so the store always receives the normalized values
     * rather than the raw input.
     */
    private fun commitSettings(value: ShortDramaFloatingSettings) {
        settingsVersion += 1
        val normalized = normalizeSettings(value)
        publishSettings(normalized)
        ShortDramaInputModelStore.saveSelectedModelId(
            scene = scene,
            modelKey = normalized.model.key,
        )
        ShortDramaInputModelStore.saveResolutionAndDuration(
            scene = scene,
            resolution = normalized.resolution?.value,
            duration = normalized.duration?.value,
        )
        ShortDramaInputModelStore.saveFloatingOptions(
            scene = scene,
            options = normalized.options,
        )
    }

    /**
     * Example: the model offers A and B, the stored value is C and the model default is B, so B is
     * chosen; with no default match the result is still B, as the last offered.
     */
    private fun normalizeSettings(settings: ShortDramaFloatingSettings): ShortDramaFloatingSettings {
        val availableResolutions = getAvailableResolutions(settings.model)
        // Fallback order is the stored resolution, then the model's default, then the last offered
        // one; none when the model offers none (the built-in fallback model has no resolutions).
        val resolvedResolution = availableResolutions.find { it.value == settings.resolution?.value }
            ?: availableResolutions.find { it.value == settings.model.resolutionConfig?.defaultValue }
            ?: availableResolutions.lastOrNull()
        return settings.copy(
            resolution = resolvedResolution,
            duration = InputBoxDurationPolicy.clampDuration("nest_drama", settings.model, settings.duration),
            options = settings.options.fromModel(settings.model),
        )
    }

    /**
     * Returns without change if the refresh fails or the user switches while it runs.
     */
    suspend fun refreshCatalog() {
        syncSceneKeyIfNeeded()
        // Version and key are captured before the refresh so later local changes can be detected.
        val triggerVersion = settingsVersion
        val refreshKey = cachedSceneKey
        val refreshed = repository.refreshCatalog("nest_drama")
        // The key check discards results that belong to a user who is no longer current.
        if (!refreshed || refreshKey != ShortDramaInputModelStore.getCurrentUserId()) return
        val current = _settings.value
        val unifiedModelConfig = repository.getUnifiedModelConfig("nest_drama")
        // Fresh store state, used only when no local change happened during the refresh.
        val rebuilt = loadSettings()
        // A null key or a key the repository does not know falls back to the default model.
        val shouldFollowSmartAuto = NestDramaSelectionPolicy.resolveSelectionKey(
            triggerVersion,
            settingsVersion,
            current.model.key,
            rebuilt.model.key,
            getModelOptions().map { it.key },
            unifiedModelConfig.smartAutoModel?.key,
            unifiedModelConfig.defaultSmartAutoModelEnable,
            unifiedModelConfig.defaultModelKey,
        )?.let { repository.getModelOption("nest_drama", it) } ?: getDefaultModel()
        // When the versions are equal, nothing changed locally, so the stored settings are taken;
        // otherwise the in-memory settings are kept and only the model is replaced.
        val next = if (triggerVersion == settingsVersion) {
            rebuilt.copy(model = shouldFollowSmartAuto)
        } else {
            current.copy(model = shouldFollowSmartAuto)
        }
        // Raising catalogRevision makes the published value differ from the last one even when
        // nothing else changed. This path publishes but does not save to the store.
        publishSettings(normalizeSettings(next.copy(catalogRevision = current.catalogRevision + 1)))
    }

    /**
     * Opening selects the smart auto model when the config has one, else the default; closing
     * always selects the default. Either way setModel saves it and bumps the version.
     */
    fun applyNestModel(open: Boolean) {
        val unifiedConfig = if (open) repository.getUnifiedModelConfig("nest_drama") else null
        val target = unifiedConfig?.smartAutoModel ?: getDefaultModel()
        setModel(target)
    }
}

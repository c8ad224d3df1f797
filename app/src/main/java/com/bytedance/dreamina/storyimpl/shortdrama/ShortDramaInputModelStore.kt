/*
 * Persists the short-drama input choices in a private SharedPreferences file: the last model id,
 * floating options, resolution and duration. Each value sits under a key built from the scene's
 * keySegment and the current user value. Every read and write rebuilds that key prefix, so a
 * change in the user value moves all lookups to a different set of keys. resolveSelectedModel
 * combines the saved id with the visible models and unified config that ModelRepository holds for
 * the "nest_drama" entry, and falls back to the repository's default model.
 */
package com.bytedance.dreamina.storyimpl.shortdrama

import android.content.Context
import android.content.SharedPreferences
import com.bytedance.dreamina.account.IAccountService
import com.bytedance.dreamina.storyimpl.widget.input.ShortDramaFloatingOptions
import com.bytedance.pippit.inputbox.model.ModelOption
import com.bytedance.pippit.inputbox.repository.ModelRepository
import com.bytedance.pippit.inputbox.repository.NestDramaSelectionPolicy
import com.mimenix.core.context.SPIService
import com.mimenix.infrastructure.base.ModuleCommon
import com.mimenix.kv.keva.KevaSpAopHook

internal object ShortDramaInputModelStore {
    private val modelRepository by lazy(LazyThreadSafetyMode.NONE) { ModelRepository() }
    private val prefs: SharedPreferences by lazy(LazyThreadSafetyMode.NONE) {
        KevaSpAopHook.getSharedPreferences(
            ModuleCommon.instance.application,
            "short_drama_input_model_store",
            Context.MODE_PRIVATE
        )
    }

    fun getDefaultModelOption(): ModelOption {
        return modelRepository.getDefaultModelOption("nest_drama")
    }

    // Falls back to "anonymous" when no signed-in user id is available.
    fun getCurrentUserId(): String {
        // runCatching turns any exception from the service lookup into null, and a non-positive
        // value counts as missing, so an updateTime of 0 also yields "anonymous".
        return SPIService.runCatching {
            getIfAvailable<IAccountService>()?.updateTime
        }.getOrNull()
            ?.takeIf { it > 0L }
            ?.toString()
            ?: "anonymous"
    }

    // Keys are scoped per scene entrance and per user.
    private fun buildSceneKeyPrefix(scene: ShortDramaInputModelScene): String {
        return "last_selected_model_${scene.keySegment}_${getCurrentUserId()}"
    }

    fun getSavedModelId(scene: ShortDramaInputModelScene): String? {
        // The stored value is trimmed, and a blank one reads as null, so a stored "  " returns
        // null.
        return prefs.getString(buildSceneKeyPrefix(scene), null)
            ?.trim()
            ?.takeIf { it.isNotEmpty() }
    }

    fun saveSelectedModelId(scene: ShortDramaInputModelScene, modelKey: String?) {
        val key = buildSceneKeyPrefix(scene)
        // A null, empty or whitespace-only key clears the entry instead of storing it.
        val normalized = modelKey?.trim()?.takeIf { it.isNotEmpty() }
        if (normalized == null) {
            prefs.edit().remove(key).apply()
        } else {
            prefs.edit().putString(key, normalized).apply()
        }
    }

    fun getFloatingOptions(scene: ShortDramaInputModelScene): ShortDramaFloatingOptions? {
        return ShortDramaOptionsCodec.deserializeOptions(
            prefs.getString("${buildSceneKeyPrefix(scene)}_options", null)
        )
    }

    fun saveFloatingOptions(scene: ShortDramaInputModelScene, options: ShortDramaFloatingOptions) {
        prefs.edit()
            .putString(
                "${buildSceneKeyPrefix(scene)}_options",
                ShortDramaOptionsCodec.serializeOptions(options)
            )
            .apply()
    }

    fun getResolutionAndDuration(scene: ShortDramaInputModelScene): Pair<String?, Int?> {
        val prefix = buildSceneKeyPrefix(scene)
        val resolution = prefs.getString("${prefix}_resolution", null)
        // The -1 default and the >0 check make an absent or non-positive duration read as null, so
        // a saved 0 comes back as null.
        val duration = prefs.getInt("${prefix}_duration", -1).takeIf { it > 0 }
        return resolution to duration
    }

    fun saveResolutionAndDuration(
        scene: ShortDramaInputModelScene,
        resolution: String?,
        duration: Int?
    ) {
        val prefix = buildSceneKeyPrefix(scene)
        // The inner apply is Kotlin's scope function on the editor, and only the trailing apply()
        // writes. A null resolution passed to putString removes that key.
        prefs.edit().putString("${prefix}_resolution", resolution).apply {
            if (duration == null) {
                remove("${prefix}_duration")
            } else {
                putInt("${prefix}_duration", duration)
            }
        }.apply()
    }

    fun resolveSelectedModel(scene: ShortDramaInputModelScene): ModelOption {
        val unifiedConfig = modelRepository.getUnifiedModelConfig(
            entryId = "nest_drama",
        )
        val visibleModelIds = modelRepository.getModelOptions(
            entryId = "nest_drama",
        ).map { it.key }
        // The preferred key is the smart-auto model when defaultSmartAutoModelEnable is set and
        // that model exists, otherwise defaultModelKey. A null result from the policy returns the
        // default model.
        val resolvedKey = NestDramaSelectionPolicy.resolveVisibleKey(
            visibleKeys = visibleModelIds,
            currentKey = getSavedModelId(scene),
            preserveCurrent = true,
            modelKey = unifiedConfig.smartAutoModel?.key?.takeIf { unifiedConfig.defaultSmartAutoModelEnable }
                ?: unifiedConfig.defaultModelKey,
        ) ?: return getDefaultModelOption()
        // A resolved key with no matching option also falls back to the default model.
        return modelRepository.getModelOption(
            entryId = "nest_drama",
            key = resolvedKey,
        ) ?: getDefaultModelOption()
    }
}

/*
 * Answers download-state and local-path questions for effects. isDownloading asks the shared
 * default manager. getEffectPath chooses between an effect's unzip path and a path resolved by
 * converting the effect to an artist model and asking ArtistEffectManager for a local copy.
 */
package com.mimenix.libeffect.di

import com.ss.android.ugc.effectmanager.EffectManager
import com.ss.android.ugc.effectmanager.effect.model.Effect
import com.mimenix.effectplatform.ArtistEffectManager
import com.mimenix.effectplatform.DefaultEffectManager
import com.mimenix.effectplatform.artist.data.getSourcePlatform
import com.mimenix.effectplatform.artist.utils.EffectConvertUtils
import com.mimenix.libeffect.utils.EffectPlatformHelper

object EffectDownloadStatusWrapper {
    private val effectManager: EffectManager by lazy {
        EffectManager().apply { init(EffectPlatformHelper.getEffectConfiguration()) }
    }

    fun isDownloading(effect: Effect): Boolean {
        val manager = DefaultEffectManager.getEffectManager().get() as EffectManager
        return manager.isEffectDownloading(effect)
    }

    fun getEffectPath(effect: Effect): String {
        // Effects from source platform 1 prefer the path resolved by the artist manager
        return if (effect.getSourcePlatform() == 1) {
            // A resolved path is used only when it is flagged available; a result such as false to
            // "" falls back to unzipPath.
            resolveArtistPath(effect).takeIf { it.first }?.second ?: effect.unzipPath
        } else {
            effect.unzipPath
        }
    }

    fun resolveArtistPath(effect: Effect): Pair<Boolean, String> {
        // An effect with an empty unzip path counts as not local, and no conversion is attempted.
        if (effect.unzipPath.isEmpty()) {
            return false to ""
        }
        val model = EffectConvertUtils.toArtistEffectModel(effect)
        val (available, path) = ArtistEffectManager.resolveLocalEffect(model, effect)
        // When the result is unavailable, any returned path is dropped, so false is always paired
        // with an empty string.
        return if (available) available to path else false to ""
    }
}

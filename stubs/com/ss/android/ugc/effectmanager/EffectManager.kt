// Stand-in for the effect manager SDK's EffectManager (com.ss.android.ugc.effectmanager.EffectManager),
// which no registry serves: keeps its configuration and answers whether an effect's files are on
// disk; it never downloads, so no effect is ever in download.
package com.ss.android.ugc.effectmanager

import com.ss.android.ugc.effectmanager.effect.model.Effect
import java.io.File

open class EffectManager {
    var configuration: EffectConfiguration? = null
        private set

    fun init(configuration: EffectConfiguration?): Boolean {
        if (configuration == null) return false
        this.configuration = configuration
        return true
    }

    fun isEffectDownloaded(effect: Effect?): Boolean {
        val path = effect?.unzipPath
        return !path.isNullOrEmpty() && File(path).exists()
    }

    fun isEffectDownloading(effect: Effect?): Boolean = false
}

package com.mimenix.effectplatform.artist

import com.mimenix.effectplatform.artist.network.IArtisEffectNetworker
import java.io.File
import java.util.concurrent.ExecutorService

class ArtisPlatformConfig(
    val executor: ExecutorService? = null,
    val networker: IArtisEffectNetworker? = null,
    effectDir: File? = null
) {
    var effectDir: File? = effectDir
        private set

    // Sets the effect directory and creates it when it does not exist yet
    fun updateEffectDir(effectDir: File) {
        // The path is stored first, so a failed mkdirs still leaves it set to a missing directory.
        this.effectDir = effectDir
        if (!effectDir.exists()) {
            effectDir.mkdirs()
        }
    }
}

/*
 * Reads the recognition settings and falls back to a default-constructed config when
 * isValidRecognitionConfig rejects them.
 */
package com.ralmedor.host.clipboard

import com.bytedance.dreamina.settings.host.ClipboardReplicateRecognitionConfig
import com.bytedance.dreamina.settings.host.ClipboardReplicateRecognitionSettings
import com.mimenix.config.obtainConfig

internal object ClipboardReplicateRecognitionConfigProvider {

    fun getRecognitionConfig(): ClipboardReplicateRecognitionConfig {
        // The result is cast, so an object of another type throws ClassCastException instead of
        // falling back.
        val config = obtainConfig(ClipboardReplicateRecognitionSettings::class) as ClipboardReplicateRecognitionConfig
        return if (config.isValidRecognitionConfig()) {
            config
        } else {
            ClipboardReplicateRecognitionConfig()
        }
    }
}

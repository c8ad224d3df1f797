@file:JvmName("AudioParameterResolverKt")

package com.bytedance.pippit.inputbox.audio

import com.bytedance.pippit.inputbox.model.ModelOption

fun isSeedAudio15(option: ModelOption?): Boolean {
    return option?.key == "seedaudio_1.5"
}

/**
 * Returns null for a null option or any template other than seedaudio_1.5. Otherwise it hands the
 * option's parameter schema and audio input config to the resolver.
 */
fun ModelOption?.resolve(
    current: Map<String, String> = emptyMap(),
    pendingChange: Pair<String, String>? = null,
): AudioParameterResolution? {
    val currentOption = this ?: return null
    if (!isSeedAudio15(currentOption)) {
        return null
    }
    return AudioParameterResolver.resolve(
        currentOption.audioParameterSchema,
        currentOption.audioInputConfig,
        current,
        pendingChange,
    )
}

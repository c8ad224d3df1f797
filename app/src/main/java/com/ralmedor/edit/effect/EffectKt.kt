/*
 * Converts platform material into an Effect, turning its numeric source platform code into a name.
 */
@file:JvmName("EffectKt")

package com.ralmedor.edit.effect

import com.bytedance.ralmedor.protocol.model.business.material.material_platform.kotlin.PlatformMaterialV2

// Maps a source platform code to its name; unmapped codes give "UNKNOWN".
fun sourcePlatformName(integer: Int?): String {
    // A null code gives "NULL", not "UNKNOWN"; for example, 4 gives "TTAM".
    return when (integer) {
        0 -> "UNKNOWN"
        1 -> "HEYCAN"
        2 -> "LOKI"
        3 -> "MCC"
        4 -> "TTAM"
        5 -> "MOYIN"
        6 -> "SAMI"
        null -> "NULL"
        else -> "UNKNOWN"
    }
}

fun PlatformMaterialV2.toEffect(): Effect {
    // A null identity, resourceID or title becomes an empty string, and toneEmotion stays null.
    return Effect(
        id = this.identity ?: "",
        resourceID = this.resourceID ?: "",
        name = this.title ?: "",
        sourcePlatform = sourcePlatformName(this.sourcePlatform),
        sourceEffect = this
    )
}

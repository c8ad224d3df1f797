/*
 * Holds fixed effect-service settings; fullUrl appends the host environment's effect path to
 * baseUrl on every read.
 */
package com.mimenix.libeffect.di

import com.mimenix.core.context.getHostEnv

object EffectConfig {
    val baseUrl: String
    val fullUrl: String get() = baseUrl + getHostEnv().hostConfig().effectPath()
    val channel = "default"
    val language = "zh"

    init {
        baseUrl = "https://effect-api.example"
    }
}

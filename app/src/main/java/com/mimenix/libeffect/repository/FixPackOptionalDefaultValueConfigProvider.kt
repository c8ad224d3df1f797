/*
 * Exposes a lambda that, on each call, obtains the FixPackOptionalDefaultValueConfigSettings
 * object and casts it, throwing on another type.
 */
package com.mimenix.libeffect.repository

import com.mimenix.config.obtainConfig
import com.mimenix.libeffect.settings.FixPackOptionalDefaultValueConfig
import com.mimenix.libeffect.settings.FixPackOptionalDefaultValueConfigSettings

val FixPackOptionalDefaultValueConfigProvider = {
    obtainConfig(FixPackOptionalDefaultValueConfigSettings::class) as FixPackOptionalDefaultValueConfig
}

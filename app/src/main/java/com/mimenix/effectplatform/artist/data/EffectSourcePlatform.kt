/*
 * Decides whether a source platform code counts as primary.
 */
package com.mimenix.effectplatform.artist.data

object EffectSourcePlatform {
    private val validPlatforms = setOf(1, 2, 3, 5)

    /**
     * True only for code 1.
     */
    fun isPrimary(platform: Int): Boolean {
        return platform == 1
    }
}

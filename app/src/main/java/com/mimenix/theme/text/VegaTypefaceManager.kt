/*
 * Holds loaded typefaces keyed by VegaTypefaceType and answers lookups with platform defaults
 * until initialized is set to true.
 */
package com.mimenix.theme.text

import android.graphics.Typeface

object VegaTypefaceManager {
    const val CACHE_DIR = "font_cache_dir"

    const val PATH_KEY = "path"

    private var typefaceCache: MutableMap<VegaTypefaceType, Typeface> = mutableMapOf()

    private var fontNames: MutableMap<Typeface, String> = mutableMapOf()

    /**
     * Volatile makes a write of this flag visible to threads that read it in getTypeface.
     */
    @Volatile
    var initialized = false

    private var boldDefault: Typeface = Typeface.DEFAULT_BOLD
    private var regularDefault: Typeface = Typeface.DEFAULT
    private var mediumDefault: Typeface = Typeface.DEFAULT

    private var boldFallback: Typeface = Typeface.DEFAULT_BOLD
    private var regularFallback: Typeface = Typeface.DEFAULT
    private var fallbackDefault: Typeface = Typeface.DEFAULT


    /**
     * Checks every cached value whatever the state of initialized; null never matches because the
     * map holds only non-null values.
     */
    fun containsTypeface(typeface: Typeface?): Boolean {
        return typefaceCache.values.contains(typeface)
    }

    /**
     * Example: before initialization, TEXT_MEDIUM gives DEFAULT_BOLD and DISPLAY_REGULAR gives
     * DEFAULT; after it, a missing entry falls back the same way.
     */
    fun getTypeface(type: VegaTypefaceType): Typeface {
        return (if (initialized) typefaceCache[type] else null)
            ?: if (type == VegaTypefaceType.TEXT_REGULAR || type == VegaTypefaceType.DISPLAY_REGULAR) {
                Typeface.DEFAULT
            } else {
                Typeface.DEFAULT_BOLD
            }
    }
}

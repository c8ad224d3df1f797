/*
 * Contract for a font source: names, availability, and suspendable preloading with an optional
 * listener.
 */
package com.mimenix.libeffect.manager

interface ISystemFontManager {
    val fontName: String
    val fontNames: List<String>
    suspend fun preloadSystemFont(listener: DownloadSystemFontListener? = null)
    val isAvailable: Boolean
}

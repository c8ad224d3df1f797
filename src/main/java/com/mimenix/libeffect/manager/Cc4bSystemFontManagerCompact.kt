/*
 * Singleton whose delegate is a Cc4bSystemFontManager, created on first use.
 */
package com.mimenix.libeffect.manager

internal object Cc4bSystemFontManagerCompact : Cc4bAbsSystemFontManagerCompact() {

    override fun createFontManager(): ISystemFontManager {
        return Cc4bSystemFontManager()
    }
}

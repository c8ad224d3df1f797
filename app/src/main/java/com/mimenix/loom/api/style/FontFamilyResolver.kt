package com.mimenix.loom.api.style

import androidx.compose.ui.text.font.FontFamily

/**
 * Resolves a font family name to an Android [FontFamily].
 * Apps can provide custom resolution logic.
 */
interface FontFamilyResolver {
    /**
     * @param name The font family name.
     * @return The Android FontFamily, or null if none is resolved.
     */
    fun resolveFontFamily(name: String): FontFamily?
}

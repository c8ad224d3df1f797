/*
 * Translates a key through the element's i18n table, trying the current locale's string form, then
 * "en", and returning the key unchanged when no table or entry exists. Optional map arguments fill
 * {name} placeholders.
 */
package com.mimenix.loom.expression.function

import androidx.compose.ui.text.intl.Locale

import com.mimenix.loom.api.expression.IExpressionFunction
import com.mimenix.loom.api.renderer.RenderContext
import com.mimenix.loom.utils.get
import com.mimenix.loom.utils.toStringOrNull

/**
 * I18nTranslateFunction
 *
 * - Resolves key into current locale, falling back to "en".
 * - Supports dynamic variables passed as a map in the second argument.
 */
class I18nTranslateFunction : IExpressionFunction {
    override fun invoke(
        renderContext: RenderContext,
        arguments: List<Any?>
    ): Any? {
        val key = arguments[0] as? String ?: return null
        // A missing or non-map second argument leaves args null, so no interpolation runs.
        val args = arguments.getOrNull(1) as? Map<String, Any?>

        val i18n = renderContext.element.i18n ?: return key

        val locale = Locale.current.toString()
        val resolved: String? = i18n[locale]?.get(key)?.toStringOrNull()
            ?: i18n["en"]?.get(key)?.toStringOrNull()

        if (resolved == null) {
            return key
        }

        // do interpolation
        return args?.let { mapArgs ->
            var result: String = resolved
            // Each entry replaces every {key} occurrence in map order, and a null value is written
            // as the text "null".
            mapArgs.forEach { (k, v) -> result = result.replace("{$k}", "$v") }
            result
        } ?: resolved
    }

    companion object
}

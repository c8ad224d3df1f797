/*
 * Serves colors, color state lists and drawables from the same assets, display metrics and
 * configuration as the wrapped Resources, but first passes each requested id through a per-theme
 * config, so callers ask for the usual ids and receive the theme's replacements. The config is
 * fetched from ThemeConfigProvider once, on first use, and then reused.
 */
package com.mimenix.theme.core

import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.drawable.Drawable
import com.mimenix.theme.config.Theme
import com.mimenix.theme.config.ThemeConfigProvider

/**
 * Resources wrapper that maps color and drawable ids through the config of the given theme.
 */
class ThemeResource(mBaseRes: Resources, var theme: com.mimenix.theme.config.Theme) : Resources(mBaseRes.assets, mBaseRes.displayMetrics, mBaseRes.configuration) {
    private lateinit var baseResources: Resources

    init {
        baseResources = mBaseRes
    }

    /**
     * Resolved on the first id lookup and cached, so assigning a new theme afterwards does not
     * change the config in use.
     */
    private val configLazy = lazy { ThemeConfigProvider.getConfig(this.theme) }

    private val config by configLazy

    override fun getColor(id: Int): Int {
        return super.getColor(config.getColorId(id))
    }

    /**
     * True only when the config's resMap has an entry for the id; the getters below call the
     * mapping functions either way.
     */
    fun hasMapping(resId: Int): Boolean {
        return config.resMap.contains(resId)
    }

    override fun getColorStateList(id: Int): ColorStateList {
        return super.getColorStateList(config.getResId(id))
    }

    override fun getDrawable(id: Int): Drawable {
        return super.getDrawable(config.getDrawableId(id))
    }

    override fun getColor(id: Int, theme: Resources.Theme?): Int {
        return super.getColor(config.getColorId(id), theme)
    }

    override fun getDrawableForDensity(
        id: Int, density: Int
    ): Drawable? {
        return super.getDrawableForDensity(config.getDrawableId(id), density)
    }

    override fun getColorStateList(id: Int, theme: Resources.Theme?): ColorStateList {
        return super.getColorStateList(config.getColorId(id), theme)
    }

    override fun getDrawable(id: Int, theme: Resources.Theme?): Drawable {
        return super.getDrawable(config.getDrawableId(id), theme)
    }

    override fun getDrawableForDensity(
        id: Int, density: Int, theme: Resources.Theme?
    ): Drawable? {
        return super.getDrawableForDensity(config.getDrawableId(id), density, theme)
    }

    companion object
}

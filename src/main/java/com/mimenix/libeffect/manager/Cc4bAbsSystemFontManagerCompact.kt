/*
 * Same delegation as AbsSystemFontManagerCompact. The delegate is built lazily by
 * createFontManager. Construction registers the effect-directory and file-list providers with
 * InnerResourceHelper.
 */
package com.mimenix.libeffect.manager

import com.mimenix.ve.innerresource.InnerResourceHelper

internal abstract class Cc4bAbsSystemFontManagerCompact : ISystemFontManager {

    /**
     * Synchronized lazy: the delegate is created once, on the first member or provider read.
     */
    private val fontManagerLazy = lazy {
        createFontManager()
    }

    abstract fun createFontManager(): ISystemFontManager

    private fun resolveFontManager(): ISystemFontManager {
        return fontManagerLazy.value
    }

    fun getSystemFontManager(): ISystemFontManager {
        return resolveFontManager()
    }

    override val fontName: String
        get() = resolveFontManager().fontName
    override val fontNames: List<String>
        get() = resolveFontManager().fontNames
    override val isAvailable: Boolean
        get() = resolveFontManager().isAvailable


    override suspend fun preloadSystemFont(listener: DownloadSystemFontListener?) {
        resolveFontManager().preloadSystemFont(listener)
    }

    /**
     * These lambdas read fontName and fontNames only when InnerResourceHelper invokes them. At
     * that point the subclass is fully constructed.
     */
    init {
        InnerResourceHelper.setEffectDirProvider {
            fontName
        }
        InnerResourceHelper.setFileListProvider {
            fontNames
        }
    }

    companion object

}

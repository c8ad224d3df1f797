/*
 * Collects page descriptors for a tabbed media screen through chained calls. Each add method
 * appends one MediaPageTypeInfo with a numeric type and a title read from string resources, then
 * returns the same builder. toTypeArray hands the result out as an array. The open methods that
 * only return this add nothing unless a subclass overrides them.
 */
package com.mimenix.gallery.export

import com.mimenix.core.utils.getString
import com.mimenix.gallery.config.GalleyConfig
import com.mimenix.gallery.ui.header.MediaPageTypeInfo

open class BaseMediaTabBuilder {
    /**
     * Tab order follows the order of the add calls, and repeated calls append duplicates.
     */
    val pageTypes: MutableList<MediaPageTypeInfo> = ArrayList()

    fun addBlankTab(): BaseMediaTabBuilder {
        pageTypes.add(MediaPageTypeInfo(type = 1, title = ""))
        return this
    }

    fun addAlbumTab(): BaseMediaTabBuilder {
        pageTypes.add(
            MediaPageTypeInfo(
                type = 2,
                title = getString(R.string.see_all_xigua),
                showTips = GalleyConfig.getShowCloudHeaderTips()
            )
        )
        return this
    }

    open fun addRecentTab(): BaseMediaTabBuilder {
        pageTypes.add(
            MediaPageTypeInfo(
                type = 3,
                title = getString(R.string.recent)
            )
        )
        return this
    }

    open fun addDividerTab(): BaseMediaTabBuilder = this

    open fun addHeaderTab(): BaseMediaTabBuilder = this

    open fun addPlaceholderTab(): BaseMediaTabBuilder = this

    fun addCollectionTab() : BaseMediaTabBuilder {
        pageTypes.add(
            MediaPageTypeInfo(
                type = 10,
                title = getString(R.string.collect)
            )
        )
        return this
    }

    open fun addSpacerTab(): BaseMediaTabBuilder = this

    fun toTypeArray(): Array<MediaPageTypeInfo> {
        return pageTypes.toTypedArray()
    }
}

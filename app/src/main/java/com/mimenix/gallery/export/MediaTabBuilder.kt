/*
 * Assembles an ordered list of media page tabs: each add method appends one MediaPageTypeInfo to
 * the inherited pageTypes list and returns the builder for chaining, and build() hands back a copy
 * of that list. Every method first checks the shared static changeQuickRedirect; when it is set
 * and the PatchProxy.a result reports a as true, the method returns that result's b and appends
 * nothing. The three overrides return BaseMediaTabBuilder, so calling a MediaTabBuilder-only
 * method after one of them needs a cast, while the apply-based methods keep the MediaTabBuilder
 * type for chaining.
 */
package com.mimenix.gallery.export

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.mimenix.core.utils.getString
import com.mimenix.core.utils.string
import com.mimenix.gallery.GalleryInjectModule
import com.mimenix.gallery.ui.header.MediaPageTypeInfo

class MediaTabBuilder: BaseMediaTabBuilder() {
    init {
        // constructor hotfix hook; nothing else to initialize
        val redirect = changeQuickRedirect
        if (redirect != null) {
            PatchProxy.a(this, redirect, false, 159279)
        }
    }

    override fun addSpacerTab(): BaseMediaTabBuilder {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result = PatchProxy.a(this, redirect, false, 159277)
            if (result.a) {
                return result.b as BaseMediaTabBuilder
            }
        }
        // Type 4 has the same value as TYPE_ONLINE_SEARCH, so code that tells pages apart by type
        // number alone sees this entry and an online search tab alike; the title string is
        // resolved at the moment this method runs.
        pageTypes.add(
            MediaPageTypeInfo(
                4,
                R.string.select_from_you.string,
                blank = true
            )
        )
        return this
    }

    override fun addDividerTab(): BaseMediaTabBuilder {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result = PatchProxy.a(this, redirect, false, 159278)
            if (result.a) {
                return result.b as BaseMediaTabBuilder
            }
        }
        // Type 5 likewise has the same value as TYPE_SEARCH.
        pageTypes.add(
            MediaPageTypeInfo(
                5,
                R.string.template_select.string,
                blank = true
            )
        )
        return this
    }

    override fun addHeaderTab(): BaseMediaTabBuilder {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result = PatchProxy.a(this, redirect, false, 159280)
            if (result.a) {
                return result.b as BaseMediaTabBuilder
            }
        }
        // A null enterpriseService and an inactive one both skip the tab, because the ?. call
        // yields null and only true passes the comparison.
        if (GalleryInjectModule.enterpriseService?.isEnterpriseActive() == true) {
            pageTypes.add(
                MediaPageTypeInfo(
                    9,
                    "",
                    header = true,
                    avatarIcon = R.drawable.freecrop_icon_mode_enterprise
                )
            )
        }
        return this
    }

    /** The local media tab; its title follows the picked folder. */
    fun addLocalTab(): MediaTabBuilder = apply { pageTypes.add(MediaPageTypeInfo(TYPE_LOCAL, "")) }

    fun addRecommendTab(): MediaTabBuilder = apply {
        pageTypes.add(MediaPageTypeInfo(TYPE_RECOMMEND, getString(R.string.recommend_title)))
    }

    fun addOnlineTab(): MediaTabBuilder = apply {
        pageTypes.add(MediaPageTypeInfo(TYPE_ONLINE, getString(R.string.gallery_tab_online)))
    }

    fun addOnlineSearchTab(): MediaTabBuilder = apply {
        // Shares its title string with addSearchTab, so only the type number, 4 against 5, tells
        // the two tabs apart.
        pageTypes.add(MediaPageTypeInfo(TYPE_ONLINE_SEARCH, getString(R.string.gallery_tab_search)))
    }

    /** The cloud space tab, with the cloud header tips as the album tab has them. */
    fun addCloudTab(): MediaTabBuilder = apply { addAlbumTab() }

    fun addMaterialTab(): MediaTabBuilder = apply {
        pageTypes.add(MediaPageTypeInfo(TYPE_MATERIAL, getString(R.string.gallery_tab_material)))
    }

    fun addSearchTab(): MediaTabBuilder = apply {
        pageTypes.add(MediaPageTypeInfo(TYPE_SEARCH, getString(R.string.gallery_tab_search)))
    }

    fun addDraftTab(): MediaTabBuilder = apply {
        pageTypes.add(MediaPageTypeInfo(TYPE_DRAFT, getString(R.string.gallery_tab_draft)))
    }

    /** The tabs in the order they were added. */
    fun build(): List<MediaPageTypeInfo> = pageTypes.toList()

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        /** Tab kinds, as the pager and the folder list key their pages (1 local, 2 cloud, 3 material, 4/5 search). */
        const val TYPE_LOCAL = 1
        const val TYPE_CLOUD = 2
        const val TYPE_MATERIAL = 3
        const val TYPE_ONLINE_SEARCH = 4
        const val TYPE_SEARCH = 5
        const val TYPE_RECOMMEND = 6
        const val TYPE_ONLINE = 7
        const val TYPE_DRAFT = 11
    }
}

/*
 * Holds the full UI state of the local media pager in an immutable data class. It covers the data
 * source, page config, page state, previous and current tab, loaded medias and categories, open
 * and show times, and flags for more assets and media permission. Every property has a default, so
 * LocalMediaPagerState() yields a LOCAL, IDLE, ALL-tab state with empty lists. equals, hashCode
 * and toString are written out over the same eleven fields in declaration order, and each one
 * first consults the static changeQuickRedirect. The generated copy keeps every field that is not
 * passed in.
 */
package com.bytedance.dreamina.albumimpl.viewmodel

import com.bytedance.dreamina.albumapi.model.AlbumDataSource
import com.bytedance.dreamina.albumapi.model.AlbumTabType
import com.bytedance.dreamina.albumapi.model.MediaCategory
import com.bytedance.dreamina.albumapi.model.MediaResource
import com.bytedance.dreamina.albumimpl.albumpage.AlbumPageConfig
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.mimenix.ui.mvi.MviUiState

/**
 * openTime's default reads the clock on each construction that omits it, so two default states
 * built in different milliseconds are unequal. copy passes the existing openTime on and does not
 * reread the clock.
 */
data class LocalMediaPagerState(
    val albumDataSource: AlbumDataSource = AlbumDataSource.LOCAL,
    val albumPageConfig: AlbumPageConfig = AlbumPageConfig(),
    val pageState: PageState = PageState.IDLE,
    val preTab: AlbumTabType = AlbumTabType.ALL,
    val currentTab: AlbumTabType = AlbumTabType.ALL,
    val medias: List<MediaResource> = emptyList(),
    val categories: List<MediaCategory> = emptyList(),
    val openTime: Long = System.currentTimeMillis(),
    val uiShowTime: Long = 0,
    val assetHasMore: Boolean = true,
    val hasLocalMediaPermission: Boolean = true,
) : MviUiState {

    companion object {

        // 静态变量，所有对象共享
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    init {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            // The two Booleans travel as bytes, 1 for true and 0 for false, in one array alongside
            // the other nine fields.
            PatchProxy.a(
                arrayOf<Any?>(
                    albumDataSource, albumPageConfig, pageState, preTab, currentTab, medias, categories,
                    openTime, uiShowTime,
                    (if (assetHasMore) 1 else 0).toByte(), (if (hasLocalMediaPermission) 1 else 0).toByte()
                ),
                this, redirect, false, 25692
            )
        }
    }

    /**
     * Lists compare by their own equals, so medias and categories match only when they hold equal
     * elements in the same order, and a reordered list makes the states unequal.
     */
    override fun equals(other: Any?): Boolean {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val patchResult: PatchProxyResult = PatchProxy.a(other, this, redirect, false, 25694)
            if (patchResult.a) {
                return patchResult.e
            }
        }
        if (this === other) return true
        if (other !is LocalMediaPagerState) return false

        if (albumDataSource != other.albumDataSource) return false
        if (albumPageConfig != other.albumPageConfig) return false
        if (pageState != other.pageState) return false
        if (preTab != other.preTab) return false
        if (currentTab != other.currentTab) return false
        if (medias != other.medias) return false
        if (categories != other.categories) return false
        if (openTime != other.openTime) return false
        if (uiShowTime != other.uiShowTime) return false
        if (assetHasMore != other.assetHasMore) return false
        if (hasLocalMediaPermission != other.hasLocalMediaPermission) return false

        return true
    }

    override fun hashCode(): Int {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val patchResult: PatchProxyResult = PatchProxy.a(this, redirect, false, 25693)
            if (patchResult.a) {
                return patchResult.g
            }
        }
        // Booleans contribute 1 or 0, and overflow wraps. With every other field hash fixed,
        // flipping hasLocalMediaPermission from false to true raises the result by exactly 1, and
        // flipping assetHasMore raises it by 31, modulo 2^32.
        var result = albumDataSource.hashCode()
        result = 31 * result + albumPageConfig.hashCode()
        result = 31 * result + pageState.hashCode()
        result = 31 * result + preTab.hashCode()
        result = 31 * result + currentTab.hashCode()
        result = 31 * result + medias.hashCode()
        result = 31 * result + categories.hashCode()
        result = 31 * result + openTime.hashCode()
        result = 31 * result + uiShowTime.hashCode()
        result = 31 * result + (if (assetHasMore) 1 else 0)
        result = 31 * result + (if (hasLocalMediaPermission) 1 else 0)
        return result
    }

    /**
     * Prints both lists element by element, so a state holding many medias yields a long string.
     */
    override fun toString(): String {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val patchResult: PatchProxyResult = PatchProxy.a(this, redirect, false, 25695)
            if (patchResult.a) {
                return patchResult.b as String
            }
        }
        return "LocalMediaPagerState(albumDataSource=$albumDataSource, albumPageConfig=$albumPageConfig, pageState=$pageState, preTab=" +
            "$preTab, currentTab=$currentTab, medias=$medias, categories=$categories, openTime=$openTime, uiShowTime=" +
            "$uiShowTime, assetHasMore=$assetHasMore, hasLocalMediaPermission=$hasLocalMediaPermission)"
    }
}

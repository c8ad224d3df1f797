/*
 * Describes one album tab: its data source, its fragment, its display settings, and how it is
 * released.
 */
package com.bytedance.dreamina.albumimpl.albumpage

import androidx.fragment.app.Fragment
import com.bytedance.dreamina.albumapi.model.AlbumDataSource

interface AlbumPage {
    fun getDataSource(): AlbumDataSource
    val dataSourceType: AlbumDataSource get() = getDataSource()
    fun getFragment(): Fragment
    fun getPageConfig(): AlbumPageConfig
    fun release()
    /**
     * Unless a page overrides it, reselecting an already selected tab just calls release().
     */
    fun onTabReselected() = release()
}

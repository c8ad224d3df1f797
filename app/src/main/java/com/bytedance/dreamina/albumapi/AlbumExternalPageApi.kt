/*
 * Lets an external module build an album page Fragment from a data source and an optional extra.
 * It returns null when no page is made.
 */
package com.bytedance.dreamina.albumapi

import androidx.fragment.app.Fragment
import com.bytedance.dreamina.albumapi.model.AlbumDataSource
import java.io.Serializable

/**
 * 相册外部功能
 */
interface AlbumExternalPageApi {

    fun createPage(
        dataSource: AlbumDataSource,
        extra: Serializable?
    ): Fragment?

}

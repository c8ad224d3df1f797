/*
 * Supplies an archive path and archives one media resource under a caller-given key, returning a
 * Boolean.
 */
package com.bytedance.dreamina.albumapi

import androidx.fragment.app.FragmentActivity
import com.bytedance.dreamina.albumapi.model.MediaResource

interface AssetLibraryArchiveService {
    fun getArchivePath(): String

    fun archiveResource(
        activity: FragmentActivity,
        resource: MediaResource,
        key: String
    ): Boolean
}

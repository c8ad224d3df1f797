/*
 * Implements the album API by delegating each call: availability checks use the application
 * context, embedded and full-screen pickers come from the album fragments, recent-use lookups go
 * to the recent data manager, and media loading goes to the repository.
 */
package com.bytedance.dreamina.albumimpl.spi

import androidx.fragment.app.Fragment
import com.bytedance.dreamina.albumapi.AlbumApi
import com.bytedance.dreamina.albumapi.mediaprocess.MediaProcessor
import com.bytedance.dreamina.albumapi.model.AlbumConfig
import com.bytedance.dreamina.albumapi.model.AlbumMediaType
import com.bytedance.dreamina.albumapi.model.MediaResource
import com.bytedance.dreamina.albumapi.util.AlbumPermissionUtil
import com.bytedance.dreamina.albumimpl.repository.AlbumMediaRepository
import com.bytedance.dreamina.albumimpl.ui.AlbumEmbeddedFragment
import com.bytedance.dreamina.albumimpl.ui.AlbumFullScreenFragment
import com.bytedance.dreamina.albumimpl.ui.recentuse.RecentlyDataManager
import com.mimenix.infrastructure.base.ModuleCommon
import com.mimenix.media.PPMediaPickerParams
import com.mimenix.media.PPMediaPickerResult

class AlbumImpl : AlbumApi {
    companion object {}

    override fun isAvailable(): Boolean {
        // Availability depends only on whether media permission is granted to the application, not
        // on any loaded media.
        return AlbumPermissionUtil.isMediaGranted(ModuleCommon.getApplication())
    }

    override fun createFragment(config: AlbumConfig): Fragment {
        return AlbumEmbeddedFragment.newInstance(config)
    }

    // True when the media is in the recently used list.
    override fun isSupported(mediaId: String): Boolean {
        return RecentlyDataManager.copyRecentlyUsedIds().contains(mediaId)
    }

    override fun createPickerFragment(
        params: PPMediaPickerParams,
        mediaProcessors: List<MediaProcessor>,
        onResult: (PPMediaPickerResult?) -> Unit
    ): Fragment {
        // The result callback is handed to the full-screen fragment; its parameter is nullable.
        return AlbumFullScreenFragment.newInstance(params, mediaProcessors, onResult)
    }

    override suspend fun loadMediaResources(
        type: AlbumMediaType,
        limit: Int,
        forceReload: Boolean
    ): List<MediaResource> {
        // Uses the application context rather than a caller's context, and passes type, limit and
        // forceReload to the repository unchanged.
        return AlbumMediaRepository.getLocalMediaPreview(ModuleCommon.getApplication(), type, limit, forceReload)
    }
}

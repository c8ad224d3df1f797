/*
 * Decides whether to open the asset library archive dialog for a media item. It rejects a stale
 * identity, a dying activity, and media that is not asset media or has a blank id. Otherwise it
 * shows one tagged dialog fragment carrying the media and the current cache key.
 */
package com.bytedance.dreamina.albumimpl.library

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.bytedance.dreamina.albumapi.AssetLibraryArchiveService
import com.bytedance.dreamina.albumapi.model.MediaResource
import java.io.Serializable

class LibraryArchiveService : AssetLibraryArchiveService {

    override fun getArchivePath(): String = MaterialLibraryScope.buildCacheKey()

    override fun archiveResource(
        activity: FragmentActivity,
        media: MediaResource,
        expectedIdentity: String,
    ): Boolean {
        // A caller holding an outdated scope key gets false and sees nothing.
        if (expectedIdentity != getArchivePath()) return false
        val fragmentManager = activity.supportFragmentManager
        if (activity.isFinishing || activity.isDestroyed || fragmentManager.isDestroyed) return false
        if (!media.isAssetMedia || media.id.isBlank()) return false
        // An already-shown dialog counts as success, so repeated calls never stack duplicates.
        if (fragmentManager.findFragmentByTag("asset_library_archive") != null) return true

        MaterialLibraryScope.validateTeamId()
        LibraryArchiveFragment()
            .apply {
                arguments = Bundle().apply {
                    putSerializable("media", media as Serializable)
                    putString("identity", MaterialLibraryScope.buildCacheKey())
                }
            }
            .showNow(fragmentManager, "asset_library_archive")
        return true
    }
}

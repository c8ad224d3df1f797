/*
 * Loads device media grouped by folder, publishes it through LiveData and derives a per-folder
 * summary list from the same map. loadAllGalleryDataAsync first checks media permission, then
 * shows any already loaded or preloaded groups through useLoadCache, and always starts a fresh
 * load through loadLocalMediaData. Each load passes the grouped map to buildFolderList, which
 * publishes FolderInfo entries. The caller's callback can therefore run more than once: once for
 * cached data and again when fresh data differs.
 */
package com.mimenix.gallery.ui.local

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.lm.components.permission.PermissionUtil
import com.mimenix.core.ext.setValueOnMain
import com.mimenix.core.utils.getString
import com.mimenix.gallery.R
import com.mimenix.gallery.local.MediaData
import com.mimenix.gallery.local.MediaDataLoader
import com.mimenix.gallery.opt.biz.createFilters
import com.mimenix.gallery.opt.common.getParamsKey
import com.mimenix.gallery.opt.config.GalleryCommonConfig
import com.mimenix.gallery.opt.config.GalleryFastConfig
import com.mimenix.gallery.opt.trace.LocalTrace
import com.mimenix.gallery.ui.GalleryParams
import com.mimenix.gallery.ui.header.FolderInfo
import com.mimenix.gallery.ui.header.FolderType
import com.mimenix.gallery.utils.AlbumLoadHelper
import com.mimenix.gallery.utils.GalleryLog
import com.mimenix.log.BLog
import com.mimenix.performance.PerformanceManagerHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LocalMediaRepository {

    /**
     * Keys are folder paths and values are that folder's media; buildFolderList reads the folder
     * name from the last path segment of each key.
     */
    private val _mediaLiveData = MutableLiveData<Map<String, List<MediaData>>>()

    val mediaLiveData: MutableLiveData<Map<String, List<MediaData>>> get() = _mediaLiveData

    private val _folderInfoLiveData: LiveData<List<FolderInfo>> = MutableLiveData()
    val folderInfoLiveData: LiveData<List<FolderInfo>> get() = _folderInfoLiveData

    @JvmField
    var entryTypes = listOf("new", "cutcame", "edit", "home")

    var params: GalleryParams = GalleryParams.Builder().build()

    /**
     * Always false; it is only forwarded to loadAndGroupMediaData.
     */
    val collectionSortEnable: Boolean by lazy {
        false
    }

    private suspend fun buildFolderList(map: Map<String, List<MediaData>>) {
        val folderList = mutableListOf<FolderInfo>()
        // Each map entry becomes one FolderInfo, so a key like "DCIM/Camera" with 3 items gives
        // name "Camera", count 3 and type NORMAL.
        val normalFolderList = map.entries.map { entry ->
            val firstData =
                if (entry.value.isEmpty()) null else entry.value.first()
            var folderName = entry.key.split("/").last()
            val type = when (folderName) {
                MediaDataLoader.imageFolderName -> FolderType.JIANYING
                MediaDataLoader.videoFolderName -> FolderType.XINGTU
                else -> FolderType.NORMAL
            }
            // Only the image folder is renamed to the localized album string; the video folder
            // keeps its own name but gets the XINGTU type.
            if (type == FolderType.JIANYING) {
                folderName = getString(R.string.album)
            }
            FolderInfo(
                entry.key,
                folderName,
                firstData,
                entry.value.size,
                type
            )
        }
        folderList.addAll(normalFolderList)
        GalleryLog.traceStep("loadLocalMediaData", "folderList: $folderList")
        _folderInfoLiveData.setValueOnMain(folderList)
    }

    /**
     * publish or update media data
     */
    private fun useLoadCache(
        scope: CoroutineScope,
        mediaMap: Map<String, List<MediaData>>,
        callback: (() -> Unit)?
    ) {
        _mediaLiveData.setValueOnMain(mediaMap)
        // The folder list is rebuilt from cached data only when this config flag is on; otherwise
        // folders appear only after the fresh load in loadLocalMediaData.
        if (GalleryCommonConfig.getInstance().fixFolderLayoutInvisible) {
            scope.launch(Dispatchers.Default) {
                buildFolderList(mediaMap)
            }
        }
        LocalTrace.get(params)?.setMediaDataFromCache(true)
        callback?.invoke()
    }

    fun loadAllGalleryDataAsync(
        context: Context,
        scope: CoroutineScope,
        callback: (() -> Unit)?
    ) {
        // With every media permission denied, an empty map is published so observers stop waiting,
        // and no load starts.
        if (PermissionUtil.getMediaGrantResult(context) == PermissionUtil.MediaGrantResult.ALL_DENIED) {
            _mediaLiveData.setValueOnMain(linkedMapOf())
            callback?.invoke()
            return
        }
        // Groups kept by MediaDataLoader from an earlier load are shown at once, before the fresh
        // load below finishes.
        if (MediaDataLoader.mediaGroups.isNotEmpty()) {
            useLoadCache(
                scope,
                MediaDataLoader.mediaGroups,
                callback
            )
        } else {
            scope.launch(Dispatchers.IO) {
                if (GalleryFastConfig.getInstance().reusePreloadResult) {
                    // The preload result is used only if it has already finished, so this
                    // coroutine never waits on it; otherwise nothing is shown from cache.
                    if (MediaDataLoader.mediaGroupsDeferred.isCompleted) {
                        val mediaMap = MediaDataLoader.mediaGroupsDeferred.await()
                        useLoadCache(scope, mediaMap, callback)
                    }
                }
            }
        }
        // reloads the local media data
        val loadFromMediaStore: () -> Unit = {
            if (PerformanceManagerHelper.splashOptEnabled) {
                BLog.info("MyTag", "on refresh local media")
            }
            scope.launch(Dispatchers.Main) {
                loadLocalMediaData(context, callback)
            }
        }
        // The fresh load runs on every call, even after cached data was published.
        scope.launch(Dispatchers.Main) {
            loadLocalMediaData(context, callback, loadFromMediaStore)
        }
    }

    private suspend fun loadLocalMediaData(
        context: Context,
        callback: (() -> Unit)? = null,
        callbackAfterDeliver: (() -> Unit)? = null
    ) {
        // Loading, grouping and folder building all run inside this Main-dispatcher block.
        withContext(Dispatchers.Main) {
            AlbumLoadHelper.start(AlbumLoadHelper.RecordTag.LOAD_AND_GROUP_MEDIA_DATA)
            val entryType = params.entryType
            val filterList = createFilters(params.getParamsKey())
            val mutableMap = MediaDataLoader.loadAndGroupMediaData(
                context,
                entryType,
                filterList,
                params.getParamsKey(),
                collectionSortEnable,
                callbackAfterDeliver
            )
            AlbumLoadHelper.end(AlbumLoadHelper.RecordTag.LOAD_AND_GROUP_MEDIA_DATA)
            buildFolderList(mutableMap)
            // Map equality compares entries, so the callback is skipped when the new groups match
            // the published value.
            val changed = mutableMap != mediaLiveData.value
            mediaLiveData.setValueOnMain(mutableMap)
            if (changed) {
                callback?.invoke()
            }
        }
    }
}

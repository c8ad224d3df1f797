/*
 * A ViewModel keeps all producer image state in one StateFlow and reads the current selection from
 * it. For the selected entry, it asks the server for asset details of images that are not yet
 * cached and decrypts their covers into the cache. It then merges those results back into that
 * entry. Every change goes through imageState.update, so writes from the IO and Main dispatchers
 * are applied atomically.
 */
package com.bytedance.ralmedor.viewmodel

import com.bytedance.security.android.aopcheck.PolarisFileWrapper
import com.mimenix.core.utils.DirectoryUtil
import java.io.File
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bytedance.ralmedor.protocol.model.api.common.kotlin.LorriRenAsset
import com.bytedance.ralmedor.protocol.model.api.common.kotlin.MGetAssetInfoRequest
import com.bytedance.ralmedor.protocol.model.api.common.kotlin.rpc.CommonService
import com.bytedance.dreamina.bean.network.request
import com.bytedance.dreamina.utils.AESDecryptImageSupport
import com.mimenix.core.ext.isNotNullOrEmpty
import com.mimenix.log.BLog
import com.mimenix.workspace.IWorkspaceInfoManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * A null at any step of the chain gives false rather than throwing.
 */
val ProducerImageInfo.isVideoImage: Boolean
get() = this.ugcInspirationInfo?.inspirationType?.isChallengeType() ?: false

/**
 * Matches exact lowercase strings, so "Success" or an unknown value gives Unkonwn.
 */
fun String.toGenerateState() = when(this) {
    "success" -> ProducerImageGenerateState.Success
    "layouting" -> ProducerImageGenerateState.Layouting
    "failed" -> ProducerImageGenerateState.Fail
    "loading" -> ProducerImageGenerateState.Loading
    else -> ProducerImageGenerateState.Unkonwn
}

/**
 * Unlike toGenerateState, "layouting" is not mapped here and gives Unkonwn.
 */
fun String.toItemState() = when(this) {
    "success" -> ProducerImageItemState.Success
    "failed" -> ProducerImageItemState.Fail
    "loading" -> ProducerImageItemState.Loading
    else -> ProducerImageItemState.Unkonwn
}

// Resolves this name under DirectoryUtil.cacheDir; null when the predicate rejects the file.
fun String.assetPath(predicate: (File) -> Boolean = { it.exists() }): File? {
    // With the default predicate the file is returned only when it already exists, which is how
    // callers detect an earlier download. saveFileToLocal passes { true } to get a File it can
    // create.
    val file = PolarisFileWrapper(DirectoryUtil.getCacheSubDir("") + File.separator + this)
    return if (predicate(file)) file else null
}

class ProducerImageModel : ViewModel(),KoinComponent {

    /**
     * Starts with no items and position 0.
     */
    val imageState = MutableStateFlow(ProducerImage(emptyList(), 0))

    /**
     * Has no replay and no buffer, so events emitted while nobody collects are dropped.
     */
    private val optionEvents = MutableSharedFlow<ProducerImageOptionEvent>()

    val optionEventFlow = optionEvents.asSharedFlow()

    private val workspaceInfoManager: IWorkspaceInfoManager by inject()

    /**
     * Setting this only changes currentPosition and does no bounds check; getItem then returns
     * null for an index that is out of range.
     */
    var selectedIndex: Int
        get() = imageState.value.currentPosition
        set(value) {
            imageState.update {
                it.copy(currentPosition = value)
            }
        }

    fun sendOptionEvent(materialId: String, action: AgentImageInfo.Action, displayLocation: String?) {
        // Runs in viewModelScope because emit suspends. It is cancelled if the ViewModel is
        // cleared first.
        viewModelScope.launch {
            optionEvents.emit(ProducerImageOptionEvent(materialId, action, displayLocation))
        }
    }

    fun getItem(index: Int): ProducerImageItem? {
        return imageState.value.items.getOrNull(index)
    }

    fun getSelectedItem() = getItem(selectedIndex)

    fun getSelectedInfo(): ProducerImageInfo? {
        // Returns null when no item is selected or its currentIndex falls outside images. For
        // example, currentIndex 3 with two images gives null.
        return getSelectedItem()?.images?.getOrNull(getSelectedInfoIndex())
    }

    fun getSelectedInfoIndex(): Int {
        return getSelectedItem()?.currentIndex ?: 0
    }

    fun getProducerImage(): ProducerImage {
        return imageState.value
    }

    /**
     * Returns the id of the whole ProducerImage, not of the selected item.
     */
    fun getSelectedId(): String? {
        return imageState.value.id
    }

    fun getSelectedUrl(): String? {
        // Returns the ProducerImage's extra field.
        return imageState.value.extra
    }

    fun getConfig(): ProducerImageConfig? {
        return imageState.value.config
    }

    fun updateItemSelection(itemIndex: Int, newIndex: Int) {
        // Only the item at itemIndex changes. An out-of-range itemIndex leaves the list as it was,
        // and newIndex is not checked.
        imageState.update {
            val items = it.items.mapIndexed { index, item ->
                if (index == itemIndex) {
                    item.copy(currentIndex = newIndex)
                } else item
            }
            it.copy(items = items)
        }
    }

    fun updateProducerImage(producer: ProducerImage) {
        // Replaces the whole state, including currentPosition and items.
        imageState.update { producer.copy() }
    }

    fun updateImageInfos(producerImages: List<ProducerImageInfo>): Job {
        // The returned Job lets callers wait for or cancel the fetch.
        return viewModelScope.launch(Dispatchers.IO) {
            // The selection is captured once, so results go into this item even if the user
            // selects another while the request runs.
            val selected = selectedIndex
            // Video assets are always fetched again, even if a cached file exists.
            // Non-AgentImageInfo images and empty ids are skipped.
            val assetIds = producerImages.mapNotNull { image ->
                (image as? AgentImageInfo)?.assetId?.takeIf {
                    //仅加载未下载的数据
                    it.isNotNullOrEmpty() && (it.assetPath() == null || image is AgentImageInfo && image.isVideo())
                }
            }
            BLog.debug(TAG, "[updateImageInfo] try fo fetch imageInfos by assetsId")
            // Nothing to fetch, so no request is made and state is left unchanged.
            if (assetIds.isEmpty()) {
                return@launch
            }
            try {
                val contract = CommonService.assetInfoContract4Kotlin
                val workspaceId = workspaceInfoManager.getWorkspaceInfo(justCache = true)?.workspaceId
                // A failed request is logged and becomes null. The null then ends the update at
                // the empty-map check.
                val response = contract.request(
                    MGetAssetInfoRequest(workspaceId, assetIds)
                ).onFailure {
                    BLog.logThrowableWithMessage(TAG, "[GetAssetInfo]Failed to load image by assetId", it)
                }.getOrNull()
                // If two assets share an id, associateBy keeps the last one.
                val assetsMap = response?.data?.associateBy { it.assetId }
                if (assetsMap.isNullOrEmpty()) {
                    BLog.warn(TAG, "mGetAssetInfo return empty map")
                    return@launch
                }
                // Covers are decrypted one after another on IO. Each value is the local file path,
                // or the cover URL when no key is present or decryption fails.
                val localPathMap = assetsMap.mapNotNull { (id, asset) ->
                    id?.let { it to saveFileToLocal(it, asset.coverURL.orEmpty(), asset.coverKey.orEmpty()) }
                }.toMap()
                // State is updated on the main thread after all covers are written.
                withContext(Dispatchers.Main) {
                    imageState.update {
                        val items = it.items.mapIndexed { index, item ->
                            if (index == selected) {
                                val updateImages = item.images.map { image ->
                                    (image as? AgentImageInfo)?.let {
                                        mergeAssetInfo(it, assetsMap[it.assetId], localPathMap[it.assetId])
                                    } ?: image
                                }
                                BLog.debug("ProducerImageModel", "[updateImageInfo]updateImages $updateImages")
                                item.copy(images = updateImages)
                            } else item
                        }
                        it.copy(items = items)
                    }
                }
            } catch (t: Throwable) {
                // Any failure is logged, and state stays as it was.
                BLog.logThrowableWithMessage(TAG, "Failed to load image by assetId", t)
            }
        }
    }

    /**
     * Each server value overrides the current one unless it is null. For coverUrl, the local path
     * comes first: localPath "/cache/a1" wins over the server coverURL. A null assetInfo returns
     * imageInfo unchanged.
     */
    private fun mergeAssetInfo(imageInfo: AgentImageInfo, assetInfo: LorriRenAsset?, localPath: String?): AgentImageInfo {
        return assetInfo?.let {
            imageInfo.copy(
                assetId = it.assetId ?: imageInfo.assetId,
                mime = it.mime ?: imageInfo.mime,
                width = it.width?.toDouble() ?: imageInfo.width,
                height = it.height?.toDouble() ?: imageInfo.height,
                url = it.downloadURL ?: imageInfo.url,
                coverUrl = localPath ?: it.coverURL ?: imageInfo.coverUrl,
                coverKey = it.coverKey ?: imageInfo.coverKey,
            )
        } ?: imageInfo
    }

    /**
     * Returns the absolute path of the decrypted cover, or url when desKey is empty or decryption
     * gives no data.
     */
    private suspend fun saveFileToLocal(assetId: String, url: String, desKey: String): String {
        return withContext(Dispatchers.IO) {
            if (desKey.isNotNullOrEmpty()) {
                val file = assetId.assetPath() { true } ?: return@withContext url
                if (!file.exists()) {
                    // The empty file is created before decrypting. That is why cleanup below
                    // checks for zero length.
                    file.createNewFile()
                }
                // Only data is checked; errorCode is unused except through the warning below.
                val (data, errorCode) = AESDecryptImageSupport.handleWebImage(url, desKey)
                if (data != null) {
                    // Overwrites any earlier content of the cached file.
                    file.writeBytes(data)
                    file.absolutePath
                } else {
                    BLog.warn(TAG, "Failed to decrypt image by assetId $assetId")
                    // Deletes only a file that is still empty, so a cover decrypted earlier
                    // survives a failed retry.
                    if (file.length() == 0L) {
                        file.delete()
                    }
                    url
                }
            } else url
        }
    }

    companion object{
        private const val TAG = "ProducerImageModel"
    }

}

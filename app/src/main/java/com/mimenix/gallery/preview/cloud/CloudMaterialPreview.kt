/*
 * Abstract base for a preview of one cloud-stored material. The constructor keeps the space id and
 * takes the cloud service from the injection module. Callers must set material data with
 * updateMaterialData before getCloudPath or hasDownloaded, because reading the lateinit
 * cloudMaterialData first throws. Download state is asked of the cloud service on every call.
 */
package com.mimenix.gallery.preview.cloud

import com.mimenix.gallery.GalleryInjectModule
import com.mimenix.gallery.cloud.CloudMaterialDataProxy
import com.mimenix.gallery.cloud.DownloadMaterialStatusListenerProxy
import com.mimenix.log.BLog
import com.mimenix.util.TransferStatus

abstract class CloudMaterialPreview(spaceId: Long) : IPreview, NetworkChangeListener {

    companion object {}

    private var spaceId = 0L
    @JvmField
    var cloudService: GalleryInjectModule.CloudService? = null
    lateinit var cloudMaterialData: CloudMaterialDataProxy
    @JvmField
    var downloadStatusListener: DownloadMaterialStatusListenerProxy? = null

    init {
        // Replaces the 0L default, so spaceId always holds the constructor argument.
        this.spaceId = spaceId
        cloudService = GalleryInjectModule.cloudService
        // Overrides nothing, so it relies entirely on the proxy interface's default members.
        downloadStatusListener = object : DownloadMaterialStatusListenerProxy {
        }
    }

    fun getCloudService(): GalleryInjectModule.CloudService? {
        return cloudService
    }

    fun getDownloadStatusListener(): DownloadMaterialStatusListenerProxy? {
        return downloadStatusListener
    }

    override fun show() {
        super<IPreview>.show()
    }

    override fun hide() {
        super<IPreview>.hide()
    }

    fun getCloudPath(): String? {
        // Null when no cloud service was injected.
        return cloudService?.buildMaterialUrl(spaceId, cloudMaterialData.assetCloudId)
    }

    fun hasDownloaded(): Boolean {
        // A null service makes this comparison false, so a missing service reads as not
        // downloaded.
        val hasDownload = cloudService?.getTransferStatus(
            spaceId,
            cloudMaterialData
        ) == TransferStatus.SUCCESS
        BLog.debug("CloudMaterialPreview", "hasDownload: $hasDownload, fileName: ${cloudMaterialData.fileName}")
        return hasDownload
    }

    fun updateMaterialData(materialItem: CloudMaterialDataProxy) {
        cloudMaterialData = materialItem
    }

    /** The video plays at full definition only from its downloaded copy. */
    fun isVideoVisible(): Boolean = hasDownloaded()

    override fun onNetworkAvailable(function: () -> CloudMaterialDataProxy) {
        super<NetworkChangeListener>.onNetworkAvailable(function)
    }

    override fun onNetworkLost(function: () -> CloudMaterialDataProxy) {
        super<NetworkChangeListener>.onNetworkLost(function)
    }
}

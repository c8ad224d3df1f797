/*
 * Uploads one local media file and decides whether, and asks whether, it should. shouldUploadFile
 * checks Wi-Fi, a settings switch and a size limit. showUploadDialog builds a confirm/cancel
 * dialog whose lambda calls upload. upload labels the file as image or video, fetches upload auth
 * and starts an ImageX uploader inside a coroutine, which runs on Dispatchers.IO because the class
 * is its own CoroutineScope.
 */
package com.mimenix.gallery

import android.content.Context
import com.bytedance.security.android.aopcheck.PolarisFileWrapper
import com.lm.components.utils.NetworkUtils
import com.mimenix.core.context.SPIService
import com.mimenix.core.ext.extractExtension
import com.mimenix.gallery.api.GallerySettings
import com.mimenix.infrastructure.base.getString
import com.mimenix.ui.dialog.ConfirmCancelDialog
import com.mimenix.upload.DefaultUploadListener
import com.mimenix.upload.UploadFunc
import com.mimenix.upload.UploaderFactory
import com.mimenix.ve.utils.MediaUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

class MaterialUploader(path: String) : CoroutineScope {

    lateinit var path: String
        private set
    override val coroutineContext: CoroutineContext

    init {
        this.path = path
        // Every launch from this scope runs on the IO dispatcher, off the caller's thread.
        coroutineContext = Dispatchers.IO
    }

    fun upload() {
        // Any path MediaUtil does not recognize as an image is labeled video.
        val mediaType = if (MediaUtil.isImage(path)) "image" else "video"
        launch {
            val auth =
                UploaderFactory.getUploadTosAuth(UploadFunc.TEMP_SPACE, mapOf("scene" to "imagex"), false)
                    ?: return@launch
            UploaderFactory
                .createImageXUploader(path, auth, mediaType, DefaultUploadListener()) { path -> path.extractExtension() }
                ?.startUpload()
        }
    }

    fun shouldUploadFile(): Boolean {
        // Off Wi-Fi the answer is always false. On Wi-Fi both the enabled flag and a size strictly
        // below maxMaterialUploadSize are needed, so a file exactly at the limit is refused.
        return if (NetworkUtils.isWifiConnected()) {
            SPIService.get<GallerySettings>().isMaterialUploadEnabled() &&
                    PolarisFileWrapper(path).length() < SPIService.get<GallerySettings>().maxMaterialUploadSize()
        } else false
    }

    fun showUploadDialog(context: Context) {
        // The lambda given to the dialog is the only route from here to upload().
        ConfirmCancelDialog(context, {
            upload()
        }).apply {
            setTitleText(getString(R.string.upload))
            setContentText(getString(R.string.upload_hint))
            setButtonText(getString(R.string.ok))
            setCancelText(getString(R.string.cancel))
        }.show()
    }
}

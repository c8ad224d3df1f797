/*
 * Exports a video item as a GIF or Live Photo from a fragment. Two view-model events subscribed in
 * onViewCreated call export. export picks a URL and rejects clips over 15 seconds, using a
 * duration read from the item's report JSON. It then asks for storage permission, shows a blocking
 * loading dialog and downloads the video on the host's lifecycle scope. The download is cached
 * under a name built from the asset id, an MD5 hash of the URL and the item id. It is written to a
 * ".part" file and renamed on success. The duration is probed again on the downloaded file before
 * the path goes to the export controller.
 */
package com.bytedance.ralmedor.delegate

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.bytedance.android.standard.tools.json.parseJsonOrNull
import com.bytedance.ralmedor.export.ExportImageController
import com.bytedance.ralmedor.export.checkExportPermission
import com.bytedance.ralmedor.viewmodel.AgentImageInfo
import com.bytedance.ralmedor.viewmodel.ProducerImageFragmentEvent
import com.bytedance.ralmedor.viewmodel.ProducerImageFragmentModel
import com.bytedance.dreamina.ui.delegate.fragment.BaseDelegate
import com.bytedance.dreamina.ui.theme.PippitLoadingDialog
import com.bytedance.dreamina.utils.struct.toJsonObject
import com.bytedance.security.android.aopcheck.PolarisFileWrapper
import com.ralmedor.editapi.export.ExportType
import com.mimenix.core.utils.DirectoryUtil
import com.mimenix.core.utils.Downloader
import com.mimenix.core.utils.Success
import com.mimenix.log.BLog
import com.mimenix.ui.mvi.MviView
import com.mimenix.util.showToast
import com.mimenix.ve.utils.MediaUtil
import java.io.File
import java.security.MessageDigest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.component.KoinComponent

class ProducerVideoDelegate(
    private val fragment: Fragment,
    var imageReporter: ProducerImageReporter
) : BaseDelegate(fragment), MviView, KoinComponent {

    /**
     * Created by showLoading on first use and reused afterwards; it is dismissed after each
     * download but not set back to null.
     */
    var loadingDialog: PippitLoadingDialog? = null

    private val viewModelLazy = fragment.viewModel<ProducerImageFragmentModel>()

    /**
     * Built on the first access to exportImageController, so host must be a LifecycleOwner by then
     * or the cast throws; its download-click callback sends an OnDownloadClick event back into the
     * same view model.
     */
    private val exportImageControllerLazy = lazy {
        ExportImageController(
            host as LifecycleOwner,
            imageReporter = imageReporter,
            onDownloadClick = { type, action ->
                viewModel.event(ProducerImageFragmentEvent.OnDownloadClick(type, action))
            },
        )
    }

    val viewModel: ProducerImageFragmentModel by viewModelLazy

    val exportImageController by exportImageControllerLazy

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both handlers report the option action right after calling export, before permission or
        // download results are known.
        subscribeEvent(viewModel, ProducerImageFragmentEvent.OnSaveLivePhotoClick::class.java) {
            export(it.agentItem, ExportType.LIVE_PHOTO)
            imageReporter.reportOptionAction("save_live")
        }
        subscribeEvent(viewModel, ProducerImageFragmentEvent.OnSaveGifClick::class.java) {
            export(it.agentItem, ExportType.GIF)
            imageReporter.reportOptionAction("save_gif")
        }
    }

    fun export(info: AgentImageInfo, type: ExportType) {
        // Prefers url when it is non-empty and falls back to downloadUrl; startVideoDownload uses
        // the reverse preference.
        val url = info.url?.takeIf { it.isNotEmpty() } ?: info.downloadUrl
        if (url.isEmpty()) return

        // This pre-download check relies on report metadata, where a missing duration gives 0 and
        // passes. For example, a duration of 16.2 s becomes 16200 ms, which is over 15000 and is
        // rejected.
        if (needsDurationLimit(type) && getDurationMs(info) > 15000L) {
            showToast("超过15s的视频暂时不支持 Live/Gif")
            return
        }

        val activity = hostActivity ?: return
        activity.checkExportPermission(type, "ProducerVideoDelegate") { granted ->
            if (!granted) {
                showToast("请授予存储权限以使用保存功能")
                return@checkExportPermission
            }

            // Loading appears only after permission is granted, and it is dismissed before the
            // result is checked, so every outcome hides it.
            showLoading()

            (host as LifecycleOwner).lifecycleScope.launch(Dispatchers.Main) {
                val file = startVideoDownload(info)

                loadingDialog?.dismiss()

                if (file == null || !file.exists()) {
                    showToast("视频下载失败")
                    return@launch
                }

                // Gif/Live 功能不支持超过15s的视频
                if (needsDurationLimit(type) && getVideoDuration(file) > 15000L) {
                    showToast("超过15s的视频暂时不支持 Live/Gif")
                    return@launch
                }

                // Export
                exportImageController.exportDirectly(file.absolutePath, hostActivity, type, info)
            }
        }
    }

    fun showLoading() {
        if (loadingDialog == null) {
            val activity = fragment.activity ?: return
            loadingDialog = PippitLoadingDialog.Builder()
                .setAlpha(0.5f)
                .setCancelable(false)
                .setCancelOutSide(false)
                .create(activity)

        }
        loadingDialog?.show()
    }

    fun needsDurationLimit(type: ExportType): Boolean = type == ExportType.GIF || type == ExportType.LIVE_PHOTO

    /**
     * Parses the report params, takes the nested item-info string under either key spelling,
     * parses that and converts a positive seconds value to milliseconds; any missing step or a
     * non-positive duration yields 0.
     */
    private fun getDurationMs(info: AgentImageInfo): Long {
        val reportParams = info.reportParams ?: return 0L
        val json = reportParams.toJsonObject() ?: return 0L
        // Try both "itemInfo" and "item_info"
        var itemInfoString = json.optString("itemInfo").takeIf { it.isNotEmpty() }
        if (itemInfoString == null) {
            itemInfoString = json.optString("item_info").takeIf { it.isNotEmpty() }
        }
        // duration in report_params is seconds, convert to ms
        return itemInfoString?.parseJsonOrNull()?.optDouble("duration")
            ?.takeIf { it > 0 }
            ?.let { (it * 1000).toLong() } ?: 0L
    }

    fun getVideoDuration(file: File): Long =
        runCatching {
            // Any exception while probing becomes 0 rather than failing the export.
            MediaUtil.probeMetaData(file.absolutePath).duration.toLong()
        }.getOrDefault(0L)

    suspend fun startVideoDownload(info: AgentImageInfo): File? {
        val url = info.downloadUrl.takeIf { it.isNotEmpty() } ?: info.url ?: ""
        BLog.info("ProducerVideoDelegate", "startVideoDownload: url=$url")

        val customDir = DirectoryUtil.getWorkSubDir("commerce_new_producer_video")
        // The 16 digest bytes become 32 lowercase hex characters, giving a name that is stable per
        // URL, so a repeated export finds the cached file.
        val randomHash = MessageDigest.getInstance("MD5").digest(url.toByteArray()).joinToString("") {
            String.format("%02x", it)
        }
        val file = buildVideoFile(info.pippitAssetId, customDir, info.id, randomHash)
        // An existing final file is returned without downloading again.
        if (file.exists()) return file

        // The download goes to a sibling ".part" name, so an unfinished download never matches the
        // cache check above.
        val tempFile = PolarisFileWrapper(file.path + ".part")
        val result = Downloader.downloadWithResult(
            url = url,
            toDirectory = customDir,
            name = tempFile.name,
            ""
        )
        // Returns null if the download is not a Success or if the rename fails.
        return if (result is Success && tempFile.renameTo(file)) file else null
    }

    /**
     * The path is dir, separator, a fixed prefix, "_assetId" only when the asset id is non-empty,
     * "_hash" and "_id.mp4". For example, an empty asset id and an id of "7" give prefix +
     * "_<hash>_7.mp4".
     */
    private fun buildVideoFile(assetId: String, dir: String, id: String, hash: String): File = PolarisFileWrapper(
        "$dir${File.separator}" +
            "小云雀" +
            "${if (assetId.isEmpty()) "" else "_$assetId"}" +
            "_${hash}" +
            "_$id.mp4"
    )

    companion object
}

/*
 * Saves the selected share item to the device as the local-save share channel. shareWithConfig
 * stores the activity, content and listener in fields and calls saveContent, which derives a
 * download id and metadata from the share params and passes them to saveFile. saveFile runs on the
 * activity through launchInLifecycle: it looks up the published info for the id, downloads it with
 * a processor that writes the metadata into the file, and reports through the listener. The
 * listener gets onShowChanged(true) before the download, onShowChanged(false) after it, then
 * onResult for ShareChannel.local_save. Because share has an empty body, only shareWithConfig
 * starts a save.
 */
package com.bytedance.dreamina.ugimpl.share.manager

import android.app.Activity
import android.content.Context
import androidx.activity.ComponentActivity
import androidx.appcompat.app.AppCompatDialogFragment
import com.bytedance.dreamina.report.business.util.MetadataHelper
import com.bytedance.dreamina.settings.ug.SharePanelChannelConfig
import com.bytedance.dreamina.ugapi.bean.ShareChannel
import com.bytedance.dreamina.ugapi.bean.ShareFailReason
import com.bytedance.dreamina.ugapi.bean.ShareStateListener
import com.bytedance.dreamina.ugimpl.ui.BaseSharePanelDialog
import com.bytedance.dreamina.ugimpl.ui.ShareContent
import com.bytedance.dreamina.ugimpl.utils.ugTag
import com.bytedance.dreamina.utils.DownloadInfoHelper
import com.bytedance.dreamina.utils.collection.asSingleList
import com.bytedance.dreamina.utils.coroutine.launchInLifecycle
import com.bytedance.dreamina.utils.download.DreaminaDownloader
import com.bytedance.dreamina.utils.download.core.DownloadException
import com.bytedance.dreamina.utils.download.core.DownloadFileType
import com.bytedance.dreamina.utils.download.core.DownloadProcessor
import com.bytedance.dreamina.utils.download.core.DownloadResult
import com.bytedance.dreamina.utils.download.core.DownloadSource
import com.google.gson.JsonElement
import com.lm.components.logservice.alog.BLog
import com.mimenix.core.ext.isValidText

class SaveLocalChannelProcessor : IShareChannelProcessor {

    private val tag = ugTag("SaveLocalChannelProcessor")

    /**
     * This field and the two below are set by each shareWithConfig call and read later by
     * saveContent and saveFile, so a new call replaces the previous values.
     */
    private var shareContent: ShareContent? = null

    private var stateListener: ShareStateListener? = null

    private var activity: Activity? = null

    /**
     * Empty body: calls through this method neither save anything nor notify the listener.
     */
    override fun share(
        dialog: AppCompatDialogFragment,
        activity: Activity,
        shareContent: ShareContent?,
        shareStateListener: ShareStateListener
    ) {
    }

    private fun saveContent() {
        runCatching {
            val params = shareContent?.shareParams
            val idx = shareContent?.shareParams?.curSelectIndex
            val items = shareContent?.shareParams?.items
            var downloadId: String? = null
            var metaDataN: JsonElement? = null
            // The index branch is taken only when both curSelectIndex and items are present;
            // otherwise the id comes from metaData or templateId.
            if (idx != null && items != null) {
                // Errors such as items not being a JSON array are caught here, so they leave
                // downloadId null and end in the "share params is empty" result rather than "save
                // error".
                runCatching {
                    val itemsArr = items.asJsonArray
                    // A null array counts as size 0. For example, with 3 items, an index of 3
                    // fails the range check and leaves downloadId null.
                    if (idx !in 0 until (itemsArr?.size() ?: 0)) return@runCatching
                    val item = itemsArr[idx]
                    downloadId = item.asJsonObject?.get("effect_id")?.asString
                    metaDataN = item.asJsonObject?.get("meta_data")
                }
            } else {
                // Uses pictureId only when metaData is a JSON object and pictureId is valid text;
                // otherwise it falls back to templateId.
                val pictureId = if (params?.metaData?.isJsonObject == true) {
                    params.metaData?.asJsonObject?.get("pictureId")?.asString?.takeIf { it.isValidText() } ?: params.templateId
                } else {
                    params?.templateId
                }
                downloadId = pictureId
                metaDataN = params?.metaData
            }
            // params must be non-null even in the items branch, and a blank id counts as missing.
            if (!downloadId.isNullOrBlank() && params != null) {
                stateListener?.onShowChanged(true)
                saveFile(downloadId!!, metaDataN)
            } else {
                stateListener?.onResult(
                    ShareChannel.local_save,
                    null,
                    false,
                    ShareFailReason(msg = "share params is empty")
                )
            }
        }.onFailure {
            // Reached when an exception escapes the block above, for example from a listener
            // callback.
            stateListener?.onResult(
                ShareChannel.local_save,
                null,
                false,
                ShareFailReason(msg = "save error")
            )
        }
    }

    private fun saveFile(downloadId: String, metaData: JsonElement?) {
        // The local copy lets the mutable field be smart-cast to ComponentActivity below.
        val activity = activity
        if (activity !is ComponentActivity) {
            BLog.e(tag, "activity not ComponentActivity, can't save file !")
            return
        }

        activity.launchInLifecycle {
            // Failures inside the download are caught here. For example, if queryPublishedInfo
            // returns an empty map, values.first() throws NoSuchElementException and the onFailure
            // branch reports its message.
            runCatching {
                DreaminaDownloader.Builder()
                    .source(DownloadInfoHelper.queryPublishedInfo(downloadId.asSingleList()).values.first()!!.createDownloadSource())
                    .processor(object : DownloadProcessor {
                        // Embeds the share metadata into the downloaded file; for videos the resulting path is returned
                        override suspend fun process(context: Context, source: DownloadSource, path: String): String? {
                            // Images get their metadata written in place at path, so resultPath is
                            // set only for videos.
                            var resultPath: String? = null
                            if (metaData != null) {
                                val tplToken = MetadataHelper.buildMetadata(metaData).toString()
                                if (tplToken != null) {
                                    // File types other than IMAGE and VIDEO are left without
                                    // metadata.
                                    when (source.fileType()) {
                                        DownloadFileType.IMAGE -> MetadataHelper.writeImageMetadata(path, tplToken)
                                        DownloadFileType.VIDEO -> resultPath = MetadataHelper.writeVideoMetadata(path, tplToken)
                                        else -> {}
                                    }
                                }
                            }

                            return resultPath
                        }
                    })
                    .download(this@SaveLocalChannelProcessor.activity as ComponentActivity)
                    .first()
            }.onSuccess { result ->
                stateListener?.onShowChanged(false)
                // On failure, the code comes from a DownloadException and is -1 for any other
                // throwable. The message comes from the throwable in both cases.
                when (result) {
                    is DownloadResult.Success -> {
                        stateListener?.onResult(ShareChannel.local_save, null, true)
                    }
                    is DownloadResult.Failure -> {
                        stateListener?.onResult(
                            ShareChannel.local_save,
                            null,
                            false,
                            ShareFailReason((result.throwable() as? DownloadException)?.code ?: -1, msg = result.throwable().message)
                        )
                    }
                }
            }.onFailure {
                BLog.e(BaseSharePanelDialog.logTag(), "[saveFile] downloadId:$downloadId, e:$it")
                stateListener?.onShowChanged(false)
                stateListener?.onResult(
                    ShareChannel.local_save,
                    null,
                    false,
                    ShareFailReason(msg = it.message)
                )
            }
        }
    }

    override fun shareWithConfig(
        fragment: AppCompatDialogFragment?,
        activity: Activity,
        shareContent: ShareContent,
        channelConfig: SharePanelChannelConfig,
        shareStateListener: ShareStateListener
    ) {
        // These are stored before saveContent runs because saveContent and saveFile read them from
        // the fields rather than from parameters.
        this.activity = activity
        this.shareContent = shareContent
        this.stateListener = shareStateListener
        saveContent()
    }
}

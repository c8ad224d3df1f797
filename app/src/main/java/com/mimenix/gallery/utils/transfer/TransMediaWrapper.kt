/*
 * Works out which selected MediaData items need transcoding, runs the transcode through one shared
 * TransMediaHelper, and writes the helper's paths back onto the items. Callers check first: the
 * non-suspend check returns at once for some edit types and for lists whose cached flags already
 * match requireHd. Otherwise it runs the suspend check on an IO coroutine and delivers the result
 * on the main thread. invokeMediaTrans then transcodes the chosen items and copies each transPath
 * back by index. preCheckNeedToTransMediaDataList caches needTransfer and requireHDMaterial on
 * single items so later checks can skip them.
 */
package com.mimenix.gallery.utils.transfer

import android.content.Context
import com.mimenix.gallery.local.MediaData
import com.mimenix.gallery.ui.dialog.CompressProgressDialog
import com.mimenix.gallery.utils.GalleryReport
import com.mimenix.log.BLog
import com.mimenix.log.Data
import com.mimenix.log.LogFormatter
import com.mimenix.performance.PerformanceManagerHelper
import com.mimenix.report.ReportManagerWrapper
import com.mimenix.ve.api.IVEApi
import com.mimenix.ve.data.TransMediaData
import com.mimenix.ve.utils.TransMediaHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TransMediaWrapper(private val veApi: IVEApi) {

    companion object {
        const val maxTransCount = 8
    }

    /**
     * 媒体列表需要被转码的列表
     */
    private var mediaList: List<MediaData>? = null

    /**
     * 内部内置转码器, 按需创建实例
     */
    val internalTransHelper: TransMediaHelper by lazy {
        // Built on first use; check, transcode and cancel all call this same instance.
        TransMediaHelper()
    }


    /**
     * 取消转码
     */
    fun cancelTransMedia() {
        internalTransHelper.cancel()
        // cnt is the size of the list last passed to invokeMediaTrans, or 0 if none has been
        // passed.
        ReportManagerWrapper.onEvent("import_compression_popup", hashMapOf("cnt" to (mediaList?.size
            ?: 0), "action" to "cancel"))
        ReportManagerWrapper.onEvent("import_compression_finish", mapOf("status" to "cancel"))
    }

    /**
     * 检查需要转码的素材, 结果通过 callback 返回
     */
    fun checkNeedToTransMediaDataList(
        checkMediaList: List<MediaData>,
        extras: Map<String, Any>,
        requireHd: Boolean,
        skipCheck: Boolean = false,
        editType: String = "",
        isFirst: Boolean = false,
        callback: (List<MediaData>) -> Unit
    ) {
        if (PerformanceManagerHelper.splashOptEnabled) {
            BLog.i("TransMediaWrapper", "edit type $editType")
        }
        // For these edit types the callback runs synchronously with an empty list, and no report
        // or check is made.
        if (editType == "type_multi_search" ||
                editType == "business_edit") { // 多选包子直接返回空列表

            callback(emptyList())
            return
        }

        // 确定所有的媒体素材即已便利过，且能匹配 requireHD 的情况下，可以直接 Callback
        // 如果以上条件未达成，则启动协程检查需要转码的图片，并传入到 callback 中
        if (skipCheck || !checkMediaList.all { mediaData ->
                    mediaData.needTransfer == false && mediaData.requireHDMaterial == requireHd }
        ) {
            // Example: requireHd true and two items both with needTransfer false and
            // requireHDMaterial true take the else branch. If one item has needTransfer null or
            // requireHDMaterial false, this coroutine runs the suspend overload with onTransMedia
            // null.
            GlobalScope.launch(Dispatchers.IO) {
                checkNeedToTransMediaDataList(
                    checkMediaList,
                    requireHd,
                    skipCheck,
                    editType,
                    isFirst,
                    callback,
                    null,
                    extras = extras
                )
            }
        } else {
            // Fast path: the callback runs on the calling thread, not on Main.
            callback(emptyList())
        }
    }

    /** The check form the transfer helper calls; the media that need transcoding come back through transCallback. */
    fun checkAndTransMediaList(
        mediaList: List<MediaData>,
        extras: Map<String, Any>,
        requireHd: Boolean,
        editType: String = "",
        transCallback: (List<MediaData>) -> Unit
    ) = checkNeedToTransMediaDataList(mediaList, extras, requireHd, editType = editType, callback = transCallback)

    /**
     * Items with a null path are dropped, so the result can be shorter than the input. A null
     * sdcardPath becomes "".
     */
    fun toTransMediaDataList(needTransMediaList: List<MediaData>): List<TransMediaData> {
        return needTransMediaList.mapNotNull {
            it.path?.let { path ->
                TransMediaData(
                    it.materialId.toString(), path,
                    it.sdcardPath ?: "", it.type, it.avFileInfo, it.uri
                )
            }
        }
    }

    /**
     * Keeps helper-result order and drops results with no matching input; if two inputs share a
     * path, the first one is used for both. Matching on path works because the caller has already
     * set each path to its transPath.
     */
    private fun matchMediaDataList(
        needTransMediaList: List<MediaData>,
        transMediaList: List<TransMediaData>
    ): List<MediaData> {
        val result = mutableListOf<MediaData>()
        for (transMedia in transMediaList) {
            val media = needTransMediaList.firstOrNull { it.path == transMedia.transPath }
            media?.let { result.add(it) }
        }
        return result
    }

    /**
     * Pairs items with transcode entries by index, so transMediaList must be at least as long as
     * mediaDataList.
     */
    fun updateMediaPaths(mediaDataList: List<MediaData>, transMediaList: List<TransMediaData>) {
        mediaDataList.forEachIndexed { index, mediaData ->
            mediaData.path = transMediaList[index].transPath
        }
    }

    /**
     * A null path gives an empty list and an empty transPath, so the item keeps its path. The
     * flags are still set, which lets a later check skip the item.
     */
    suspend fun preCheckNeedToTransMediaDataList(mediaData: MediaData, requireHD: Boolean) {
        withContext(Dispatchers.IO) {
            val transMediaList = mediaData.let {
                toTransMediaDataList(listOf(it))
            }
            val transMediaHelper = internalTransHelper
            val checkResult =
                    transMediaHelper.checkNeedToTransMediaDataList(transMediaList, requireHD, false, false)
            val needTrans = checkResult.isNotEmpty()
            mediaData.needTransfer = needTrans
            val transPath = transMediaList.firstOrNull()
                    ?.transPath ?: ""
            // The path is replaced only when no transcode is needed and the helper supplied a
            // non-empty path.
            if (!needTrans && transPath.isNotEmpty()) {
                mediaData.path = transPath
            }
            mediaData.requireHDMaterial = requireHD
        }
    }

    fun invokeMediaTrans(
        context: Context,
        mediaList: List<MediaData>,
        progressDialog: CompressProgressDialog?,
        onTransProgress: ((Float) -> Unit)?,
        onCallback: ((Int) -> Unit)?,
        callback: (transSuccess: Boolean) -> Unit
    ) {
        // Kept only so cancelTransMedia can report the count.
        this.mediaList = mediaList
        val transMediaList = toTransMediaDataList(mediaList)
        internalTransHelper.invokeMediaTrans(
            context,
            transMediaList,
            onTransProgress,
            { progressDialog?.advanceStep() },
            usage_type = "lv_import_transcode",
            onStep = onCallback
        ) {
            // Runs before callback whether the transcode succeeded or not.
            updateMediaPaths(mediaList, transMediaList)
            callback(it)
        }
    }

    suspend fun checkNeedToTransMediaDataList(
        checkMediaList: List<MediaData>,
        requireHd: Boolean,
        skipCheck: Boolean,
        editType: String,
        isFirstEdit: Boolean,
        callbackInMain: ((List<MediaData>) -> Unit)?,
        onTransMedia: (suspend (List<MediaData>) -> Unit)?,
        extras: Map<String, Any>
    ) {
        // Reports every item, including ones the filter below excludes as already settled.
        GalleryReport.reportMaterialInfos(checkMediaList, editType, veApi, extras)
        // Uses the same test as the fast path, so items settled by preCheck are left out.
        val realNeedTransList =
                checkMediaList.filterNot { it.needTransfer == false && it.requireHDMaterial == requireHd }

        val oriTransMediaList = toTransMediaDataList(realNeedTransList)
        // A size mismatch means some item had a null path. The whole batch then yields an empty
        // list.
        val result = if (oriTransMediaList.size == realNeedTransList.size) {
            val transMediaList = oriTransMediaList
            // 检查是否需要转码
            val checkResult = internalTransHelper.checkNeedToTransMediaDataList(
                transMediaList,
                requireHd,
                skipCheck, isFirstEdit
            )

            // Overwrites the path of every checked item, not only the ones the helper returned.
            realNeedTransList.forEachIndexed { index, mediaData ->
                mediaData.path = transMediaList[index].transPath
            }
            // 匹配相应的 MediaData
            val needTransList = matchMediaDataList(realNeedTransList, checkResult)
            if (PerformanceManagerHelper.splashOptEnabled) {
                val result = Data("needTransList", "$needTransList", "the media data list need to be transcode")
                BLog.i("TransMediaWrapper", LogFormatter.formatLog("TransMediaWrapper", "checkNeedToTransMediaDataList", result))
            }
            // onTransMedia runs on the caller's dispatcher before the main-thread callback.
            onTransMedia?.invoke(needTransList)
            needTransList
        } else {
            BLog.e("TransMediaWrapper", LogFormatter.formatPerformanceLog("TransMediaWrapper", "can not import",
                    "checkNeedToTransMediaDataList " +
                            "oriTransList.size != checkMediaList.size checkMediaList: ${realNeedTransList}; oriTransList: ${oriTransMediaList}",
                    "import fail"))
            onTransMedia?.invoke(emptyList())
            emptyList()
        }
        // The callback runs under Dispatchers.Main only after onTransMedia has returned.
        withContext(Dispatchers.Main) {
            callbackInMain?.invoke(result)
        }
    }
}

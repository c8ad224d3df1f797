/*
 * Takes a list of inspiration entries from a bridge call and downloads each entry's branded image
 * or video through ProducerDownloadManager, one after another, then reports a per-item result list
 * back through the callback. handleDownloadJYMedia validates the params, then launches a coroutine
 * in the activity's lifecycleScope. That coroutine shows a loading dialog the user cannot dismiss
 * and calls downloadInspirationMedia for each entry in order. Each download has its own timeout
 * and turns the manager's listener callbacks into a suspend call. Every outcome, including a
 * timeout or a missing URL, becomes a JSONObject with a status field. If at least one item
 * succeeds, a toast is shown and an editor deep link is opened; otherwise an error toast and a
 * failure callback follow.
 */
package com.ralmedor.host.lynx.method.handler

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.bytedance.ralmedor.ProducerDownloadManager
import com.bytedance.ralmedor.viewmodel.VideoDownloadReportParams
import com.bytedance.ralmedor.viewmodel.VideoReportParams
import com.bytedance.dreamina.ui.theme.DreaminaLoadingDialog
import com.bytedance.dreamina.ui.toast.SimpleStatusToast
import com.bytedance.dreamina.ui.toast.ToastStatus
import com.bytedance.dreamina.ui.toast.core.withDuration
import com.bytedance.dreamina.ui.toast.core.withStatus
import com.bytedance.dreamina.ui.toast.core.withText
import com.ralmedor.host.hook.StartMainActivityHook
import com.lm.components.lynx.bridge.method.BaseMethod
import com.zenlafen.react.bridge.Callback
import com.zenlafen.react.bridge.ReadableMap
import com.mimenix.core.ext.resumeSafely
import com.mimenix.log.BLog
import com.mimenix.performance.PerformanceManagerHelper
import com.mimenix.ug_share.api.UGShareAPI
import java.lang.ref.WeakReference
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull
import org.json.JSONArray
import org.json.JSONObject

/**
 * 下载剪映媒体文件的处理器
 */
class DownloadJYMediaHandler(
    activity: WeakReference<FragmentActivity>,
    producerDownloadManager: ProducerDownloadManager
) {
    /**
     * The activity is only held weakly, so every method re-reads it with get() and treats null as
     * a failure instead of assuming it is still alive.
     */
    private val activityRef = activity
    /**
     * Used by both download paths; each call passes the current activity, the brand URL and a
     * listener that resumes the waiting coroutine.
     */
    private val downloadManager = producerDownloadManager
    
    companion object {
        private const val TAG = "DownloadJYMediaHandler"
        /**
         * Timeout in milliseconds, applied to each item rather than to the whole batch: because
         * items run one after another, three items can take up to 450 seconds together.
         */
        private const val DOWNLOAD_TIMEOUT = 150000L  // 单个灵感的下载超时为150秒
        /**
         * Deep link opened with ACTION_VIEW after a successful batch; its query value is already
         * percent-encoded and goes to Uri.parse unchanged.
         */
        private const val JY_SCHEME_URL = "videocut://editor/create?ug_campaign_params=%7B%22export_flow_title%22%3A%22%E5%9B%9E%E5%B0%8F%E4%BA%91%E9%9B%80%E7%BB%A7%E7%BB%AD%E5%88%9B%E4%BD%9C%22%2C%22export_flow_schema%22%3A%22pippit%3A%2F%2Fug%2Fpick_preview%3Fneed_show_go_to_template%3D1%22%2C%22export_flow_icon%22%3A%22https%3A%2F%2Fimg.example%2Fimg%2Ftos-cn-i-gflu06s87d%2F6f26123590ee4f2eb158f418245b20fe%7Etplv-gflu06s87d-image.png%22%7D"

        /**
         * 经过StartMainActivityHook处理Intent后启动Activity
         */
        @JvmStatic
        private fun startActivitySafely(activity: Activity, intent: Intent) {
            // Only the log line depends on the performance log switch; the intent always goes
            // through StartMainActivityHook.hookIntent before startActivity, so whatever the hook
            // sets on it applies to the launch.
            if (PerformanceManagerHelper.logEnabled) {
                BLog.info("StartMainActivityHook", "hookActivityStartActivity: ")
            }
            StartMainActivityHook.hookIntent(intent)
            activity.startActivity(intent)
        }
    }
    
    /**
     * 处理下载剪映媒体文件
     */
    fun handleDownloadJYMedia(params: ReadableMap, callback: Callback) {
        // Checked first so the callback fails at once when the page's activity is gone, before any
        // coroutine or dialog is created.
        val activity = activityRef.get()
        if (activity == null) {
            BLog.warn(TAG, "handleDownloadJYMedia: activity is null")
            BaseMethod.finishWithFailure(callback, msg = "activity is null")
            return
        }

        
        // 获取灵感列表
        val inspirationListArray = params.getArray("inspiration_list")
        // A missing key gives null here; that case and an empty list both end with
        // finishWithFailure and never show the dialog.
        if (inspirationListArray == null) {
            BLog.warn(TAG, "handleDownloadJYMedia: inspiration_list is null")
            BaseMethod.finishWithFailure(callback, msg = "inspiration_list is null")
            return
        }
        
        // 转换ReadableArray为List<ReadableMap>，过滤非ReadableMap项
        val inspirationList = inspirationListArray.asArrayList()
            .mapNotNull { it as? ReadableMap }
        
        // Entries that are not maps were dropped by the mapNotNull above, so [map, "x", map]
        // downloads two items; only a list with no map entries at all is rejected here.
        if (inspirationList.isEmpty()) {
            BLog.warn(TAG, "handleDownloadJYMedia: inspirationList is empty")
            BaseMethod.finishWithFailure(callback, msg = "inspirationList is empty")
            return
        }
        
        BLog.info(TAG, "handleDownloadJYMedia: start downloading ${inspirationList.size} inspiration items")
        // 启动协程进行下载
        activity.lifecycleScope.launch {
            // The dialog cannot be cancelled or touched away, so it stays up for the whole batch
            // and closes only on cancellation or after the loop.
            val dialog = DreaminaLoadingDialog.Builder()
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .setBackgroundVisible(true)
                .createDialog(activity)
            dialog.show()
            val results = mutableListOf<JSONObject>()
            var successCount = 0
            var failureCount = 0
            
            // 串行处理所有灵感
            try {
                // Items are awaited one at a time; downloadInspirationMedia returns a fail result
                // instead of throwing for a failed or timed-out item, so one bad entry does not
                // stop the rest.
                inspirationList.forEach { inspirationMap ->

                    val downloadResult = downloadInspirationMedia(inspirationMap)
                    // Results keep input order, and every result builder sets "status", so the
                    // getString check below always finds the key.
                    results.add(downloadResult)
                    
                    // 统计成功和失败数量
                    if (downloadResult.getString("status") == "success") {
                        successCount++
                    } else {
                        failureCount++
                    }
                }
            } catch (e: CancellationException) {
                // Reached when the lifecycleScope is cancelled, for example when the activity is
                // destroyed; a per-item timeout never lands here because withTimeoutOrNull turns
                // it into null. The exception is rethrown so the coroutine still ends as
                // cancelled.
                dialog.dismiss()
                BaseMethod.finishWithFailure(callback, msg = "cancelled")
                throw e
            }
            
            BLog.info(TAG, "handleDownloadJYMedia: download completed - success: $successCount, fail: $failureCount")
            
            // One success is enough for overall success. With two successes and one failure, the
            // callback gets status "success" and all three entries, including the failed one,
            // under "results". With zero successes, the per-item results are dropped and only
            // "save error" is reported.
            dialog.dismiss()
            // 返回结果
            if (successCount>=1){
                showToast(activity, "即将为你跳转剪映", status = ToastStatus.SUCCEED)
                // The editor is opened before the callback is sent; launch errors are caught
                // inside openVideoEditor, so the success callback is still sent.
                openVideoEditor(activity)
                val resultObj = JSONObject().apply {
                    put("status", "success")
                    put("results", JSONArray(results))
                }
                BaseMethod.finishWithSuccess(callback, resultObj)
            }else{
                showToast(activity, "保存失败，请重试", status =  ToastStatus.ERROR)
                BaseMethod.finishWithFailure(callback, msg = "save error")

            }
            

        }
    }

    private fun openVideoEditor(activity: Activity) {
        try {
            val videoEditorIntent = Intent(Intent.ACTION_VIEW, Uri.parse(JY_SCHEME_URL))

            // NEW_TASK starts the target activity in its own task rather than on top of this
            // page's task.
            videoEditorIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivitySafely(activity, videoEditorIntent)

        }catch (e: Exception){
            // An exception from startActivity, such as when no installed app handles the scheme,
            // is logged and turned into an error toast instead of reaching the download coroutine.
            BLog.logThrowableWithMessage(TAG, "onSaveSuccess open jy error ", e)

            showToast(activity, "打开剪映失败，请检查是否安装", status =  ToastStatus.ERROR)
        }
    }

    
    /**
     * 显示Toast
     */
    private fun showToast(context: Context, text: String, icon: String = "", status: ToastStatus) {
        // Both callers reach this after the loading dialog is dismissed; the status picks the
        // toast's look, and the text is shown as given.
        val toastBuilder = SimpleStatusToast.Builder()
            .withText(text)
            .withStatus(status)
            .withDuration(0)

        // 创建Toast
        val toast = SimpleStatusToast.create(toastBuilder, context)

        // 显示Toast
        toast.show()
    }

    /**
     * Reads brand_url from watermark_video_info for videos and from watermark_image_info
     * otherwise; a missing map or key yields an empty string, which downloadInspirationMedia
     * treats as a failure.
     */
    private fun getWatermarkBrandUrl(inspirationMap: ReadableMap, isVideo: Boolean): String {
        // 根据type决定下载URL，获取watermark_info中的brand_url
        val watermarkInfoKey = if (isVideo) "watermark_video_info" else "watermark_image_info"
        val watermarkInfo = inspirationMap.getMap(watermarkInfoKey)
        val downloadUrl = watermarkInfo?.getString("brand_url") ?: ""
        return downloadUrl
    }

    /**
     * The thread id comes from sourceTaskInfo under "threadID", falling back to "thread_id"; if
     * both keys or the map itself are missing, null is passed on to
     * UGShareAPI.getRecommendMetaData.
     */
    private fun getRecommendMetaData(inspirationMap: ReadableMap, isVideo: Boolean): JSONObject {
        val inspirationId = inspirationMap.getString("inspiration_id") ?: ""
        val mapInfo = inspirationMap.getMap("sourceTaskInfo")
        val threadId = mapInfo?.getString("threadID") ?: mapInfo?.getString("thread_id")
        // 获取metaData
        return UGShareAPI.getRecommendMetaData(
            threadId,
            inspirationId,
            emptyList()
        )
    }
    
    /**
     * 下载单个灵感图片/视频
     */
    private suspend fun downloadInspirationMedia(inspirationMap: ReadableMap): JSONObject {
        // Failures get distinct messages. If the whole block runs past the timeout it returns
        // null, which becomes "下载超时". If downloadVideo or downloadImage returns null because the
        // activity is gone, the result is "下载失败". Early returns inside the block carry their own
        // messages.
        return withTimeoutOrNull(DOWNLOAD_TIMEOUT) {
            // Re-read on every item because the activity can be released partway through the
            // batch.
            val activity = activityRef.get()
            if (activity == null) {
                BLog.warn(TAG, "downloadInspirationMedia: activity is null")
                return@withTimeoutOrNull buildFailureResultFromMap(inspirationMap, "activity is null")
            }
            
            // 获取灵感数据
            val inspirationId = inspirationMap.getString("inspiration_id") ?: ""
            val type = inspirationMap.getString("type") ?: ""


            // Compared in lower case, so "Video" downloads as a video; any other type, including a
            // missing or empty one, takes the image path.
            val isVideo = type.lowercase() == "video"

            val downloadUrl = getWatermarkBrandUrl(inspirationMap, isVideo)
            
            if (downloadUrl.isEmpty()) {
                BLog.warn(TAG, "downloadInspirationMedia: downloadUrl is empty for inspirationId: $inspirationId")
                return@withTimeoutOrNull buildFailureResultFromMap(inspirationMap, "下载URL为空")
            }
            
            // 生成文件名
            val fileName = "小云雀_${System.currentTimeMillis()}"
            
            val metaData = getRecommendMetaData(inspirationMap, isVideo)
            BLog.info(TAG, "downloadInspirationMedia: start downloading - inspirationId: $inspirationId, type: $type, fileName: $fileName")
            
            // Either branch suspends until the listener calls onSuccess or onError; if neither
            // fires, the timeout cancels the suspended call.
            when {
                isVideo -> downloadVideo(inspirationId, downloadUrl, fileName,metaData)
                else -> downloadImage(inspirationId, downloadUrl, fileName,metaData)
            } ?: buildFailureResultFromMap(inspirationMap, "下载失败")
        } ?: buildFailureResultFromMap(inspirationMap, "下载超时")
    }
    
    /**
     * 下载图片
     */
    private suspend fun downloadImage(inspirationId: String, downloadUrl: String, fileName: String, metaData: JSONObject?): JSONObject? {
        // Returns null without starting a download when the activity is gone; the caller turns
        // that into a "下载失败" result.
        val activity = activityRef.get() ?: return null
        // The coroutine stays suspended until onError or onSuccess resumes it with a result
        // object; onStart only logs and onProgress does nothing.
        return suspendCancellableCoroutine { continuation ->
            val imageParams = ProducerDownloadManager.ImageDownloadReportParams(
                id = inspirationId,
                extra = "{}",
                imageExtra = "{}",
                exportId = inspirationId
            )

            // 调用下载方法
            downloadManager.downloadImage(
                activity = activity,
                previewUrl = downloadUrl,
                downloadUrl = downloadUrl,
                titile = fileName,
                subtitle = null,
                params = imageParams,
                listener = object : ProducerDownloadManager.DownloadStatusListener {

                    override fun onStart() {
                        BLog.info(TAG, "downloadImage: image download started - inspirationId: $inspirationId")
                    }
                    
                    override fun onProgress(progress: Int) {
                        // 图片下载通常不需要进度回调，这里忽略
                    }

                    override fun onError(error: String) {
                        BLog.error(TAG, "downloadImage: image download failed - inspirationId: $inspirationId, error: $error")
                        // The listener's error text becomes errmsg in the fail result returned to
                        // the batch loop.
                        val result = buildFailureResult(inspirationId, error ?: "下载失败")
                        continuation.resumeSafely(result)
                    }

                    override fun onSuccess(localFile: String, videoInfo: JSONObject) {
                        BLog.info(TAG, "downloadImage: image download success - inspirationId: $inspirationId, path: $localFile")
                        // Only the local file path is kept; the videoInfo passed to the callback
                        // is not added to the result.
                        val result = buildSuccessResult(inspirationId, localFile)
                        
                        continuation.resumeSafely(result)
                    }
                    
                },
                obj = metaData
            )
        }
    }
    
    /**
     * 下载视频
     */
    private suspend fun downloadVideo(inspirationId: String, downloadUrl: String, fileName: String, metaData: JSONObject?): JSONObject? {
        val activity = activityRef.get() ?: return null
        // Same listener pattern as downloadImage; the report params use inspirationId as both
        // generateId and exportId, and take the current time for timeStamp and startTime.
        return suspendCancellableCoroutine { continuation ->
            val videoParams = VideoReportParams(
                position = 0,
                generateId = inspirationId,
                baseParams = VideoDownloadReportParams(
                    status = "create",
                    timeStamp = System.currentTimeMillis(),
                    exportId = inspirationId,
                    videoExtra = "{}"
                ),
                extra = "{}",
                0,
                startTime = System.currentTimeMillis()
            )

            // 调用下载方法
            downloadManager.downloadVideo(
                activity = activity,
                previewUrl = downloadUrl,
                downloadUrl = downloadUrl,
                titile = fileName,
                reportParams = videoParams,
                obj = metaData,
                listener = object : ProducerDownloadManager.DownloadStatusListener {
                    override fun onStart() {
                        BLog.info(TAG, "downloadVideo: video download started - inspirationId: $inspirationId")
                    }
                    
                    override fun onProgress(progress: Int) {
                        // 视频下载可能需要进度回调，这里忽略
                    }

                    override fun onError(error: String) {
                        BLog.error(TAG, "downloadVideo: video download failed - inspirationId: $inspirationId, error: $error")
                        val result = buildFailureResult(inspirationId, error ?: "下载失败")
                        continuation.resumeSafely(result)
                    }

                    override fun onSuccess(localFile: String, videoInfo: JSONObject) {
                        BLog.info(TAG, "downloadVideo: video download success - inspirationId: $inspirationId, path: $localFile")
                        val result = buildSuccessResult(inspirationId, localFile)
                        
                        continuation.resumeSafely(result)
                    }
                }
            )
        }
    }
    
    /**
     * 构建失败结果（从Map）
     */
    private fun buildFailureResultFromMap(inspirationMap: ReadableMap, errorMessage: String): JSONObject {
        // A missing inspiration_id gives an empty inspirationId in the result rather than an
        // error.
        val inspirationId = inspirationMap.getString("inspiration_id") ?: ""
        return buildFailureResult(inspirationId, errorMessage)
    }
    
    /**
     * 构建失败结果（从ID）
     */
    private fun buildFailureResult(inspirationId: String, errorMessage: String): JSONObject {
        // Fail entries carry "errmsg", while success entries carry "filepath"; both carry
        // "inspirationId" and "status".
        return JSONObject().apply {
            put("inspirationId", inspirationId)
            put("status", "fail")
            put("errmsg", errorMessage)
        }
    }
    
    /**
     * 构建成功结果
     */
    private fun buildSuccessResult(inspirationId: String, filePath: String?): JSONObject {
        return JSONObject().apply {
            put("inspirationId", inspirationId)
            put("status", "success")
            // A null path is stored as an empty string so the key is always present.
            put("filepath", filePath ?: "")
        }
    }
}

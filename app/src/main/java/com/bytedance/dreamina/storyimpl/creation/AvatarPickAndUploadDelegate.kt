/*
 * Lets the user pick one image and turns it into an avatar asset id, reporting back through the
 * caller's callbacks. The picker result is branched: an item that already carries an assetId goes
 * straight to onSuccess after a short delay, while any other item is uploaded first. The upload's
 * callback interface is bridged into a suspending call so its outcome can drive onSuccess or
 * onError in order. Both branches run in the activity's lifecycleScope, so their pending work is
 * dropped when that scope is cancelled.
 */
package com.bytedance.dreamina.storyimpl.creation

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.lemon.clipmonetize.Commerce
import com.lemon.clipmonetize.biz.material_upload.api.IUploadCallBack
import com.lemon.clipmonetize.biz.material_upload.model.ChooseMediaData
import com.lemon.clipmonetize.biz.material_upload.model.GetAssetDetailData
import com.lemon.clipmonetize.biz.material_upload.model.MaterialUploadConfig
import com.lemon.clipmonetize.biz.material_upload.model.SecurityCheckAuditKey
import com.mimenix.core.ext.resumeSafelyRaw
import com.mimenix.log.BLog
import com.mimenix.media.IMediaPickerService
import com.mimenix.media.PPMediaPickerParams
import com.mimenix.media.PPMediaPickerResult
import java.util.concurrent.CancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * 虚拟人像选图 + 上传流程
 */
object AvatarPickAndUploadDelegate {

    private const val TAG = "AvatarPickAndUploadDelegate"

    /**
     * Returns at once and reports later. On both success paths onStart fires before onSuccess or
     * onError, and the coroutines run on lifecycleScope's main dispatcher. A picker failure calls
     * onError without onStart, and a picker cancel calls no callback at all.
     */
    fun pickAndUploadAvatar(
        activity: FragmentActivity,
        mediaService: IMediaPickerService,
        onStart: () -> Unit,
        onSuccess: (assetId: String, localPath: String, downloadUrl: String, width: Int, height: Int) -> Unit,
        onError: (code: Int?, message: String?) -> Unit,
    ) {
        // Allows a single image from local files or the asset library, up to 10 * 1024 * 1024 =
        // 10,485,760 bytes, with compression requested.
        val params = PPMediaPickerParams(
            sourceTypes = listOf(
                PPMediaPickerParams.SourceType.LOCAL,
                PPMediaPickerParams.SourceType.ASSET
            ),
            mediaType = PPMediaPickerParams.MediaType.IMAGE,
            canRepeat = false,
            maxLimit = 1,
            maxSize = 10 * 1024 * 1024,
            compress = true,
        )
        mediaService.pickMedia(params, activity) { res ->
            when (res.status) {
                PPMediaPickerResult.Status.SUCCESS -> {
                    // Only the first item is used, so a null items list and an empty list both end
                    // up in this error branch.
                    val item = res.items?.firstOrNull()
                    if (item == null) {
                        BLog.e(TAG, "pickMedia SUCCESS but item is null")
                        onError(null, "未选择图片")
                        return@pickMedia
                    }

                    val assetId = item.assetId
                    // An empty assetId is treated like a missing one and sends the item down the
                    // upload path.
                    if (!assetId.isNullOrEmpty()) {
                        // 场景1: 来自素材库，直接使用assetId
                        BLog.i(TAG, "pickMedia from asset library, assetId=${item.assetId}")
                        onStart()
                        // If the scope is cancelled during the 50 ms delay, onSuccess never runs
                        // even though onStart already has.
                        activity.lifecycleScope.launch {
                            // 短延迟后再回调 onSuccess
                            delay(50)
                            onSuccess(
                                item.assetId ?: "",
                                item.localPath,
                                // 素材库图片不上传，downloadUrl 沿用本地路径
                                item.localPath,
                                item.width,
                                item.height,
                            )
                        }
                    } else {
                        // 场景2: 无 assetId，需要先上传
                        activity.lifecycleScope.launch {
                            // The start time is taken before onStart, so costTime below also
                            // counts the time spent in onStart.
                            val uploadStartTime = System.currentTimeMillis()
                            onStart()
                            // The failure case covers both an upload error passed in through
                            // Result.failure and the CancellationException thrown when the scope
                            // is cancelled while suspended; onFailure tells the two apart.
                            runCatching {
                                // Suspends until one of the upload callbacks resumes it, and each
                                // outcome is handed over as a Result.
                                suspendCancellableCoroutine<UploadResult> { cont ->
                                    BLog.i(TAG, "start uploadMedias, localPath=${item.localPath}, md5=${item.md5}, size=${item.size}")
                                    // Written only inside the upload's onSuccess and read right
                                    // after in the same method.
                                    var downloadUrl: String? = null
                                    Commerce.materialUploadService.uploadMaterial(
                                        listOf(
                                            ChooseMediaData(
                                                item.fileType.value,
                                                item.md5,
                                                item.size,
                                                item.width,
                                                item.height,
                                                item.name,
                                                item.duration,
                                                item.localPath,
                                            )
                                        ),
                                        MaterialUploadConfig(
                                            auditKey = SecurityCheckAuditKey("pippit_remix_agent_character_portrait_image")
                                        ),
                                        object : IUploadCallBack {
                                            override fun onStart() {
                                                BLog.i(TAG, "Upload finished")
                                            }

                                            override fun onFinish() {
                                                BLog.i(TAG, "Upload started")
                                            }

                                            override fun onSuccess(
                                                media: ChooseMediaData,
                                                resultData: GetAssetDetailData
                                            ) {
                                                // An upload reported as successful still counts as a
                                                // failure when it has no assetId. A null downloadUrl
                                                // is allowed here and becomes an empty string
                                                // further down.
                                                val assetId = resultData.assetId
                                                downloadUrl = resultData.downloadUrl
                                                BLog.i(TAG, "Upload success, assetId=$assetId, downloadUrl=$downloadUrl")
                                                if (assetId.isNullOrEmpty()) {
                                                    cont.resumeSafelyRaw(Result.failure(RuntimeException("Upload result missing assetId")))
                                                } else {
                                                    cont.resumeSafelyRaw(Result.success(UploadResult(assetId, downloadUrl)))
                                                }
                                            }

                                            // The numeric code is only logged; just errorMsg
                                            // travels on as the exception message, so the caller's
                                            // onError always gets a null code from this path.
                                            override fun onError(
                                                media: ChooseMediaData,
                                                code: Int,
                                                errorMsg: String
                                            ) {
                                                BLog.e(TAG, "Upload failed, code=$code, msg=$errorMsg")
                                                cont.resumeSafelyRaw(Result.failure(RuntimeException(errorMsg)))
                                            }

                                            // Progress never resumes the continuation. Only
                                            // onSuccess or onError ends the wait; otherwise the
                                            // call stays suspended until the scope is cancelled.
                                            override fun onProgress(
                                                media: ChooseMediaData,
                                                progress: Float
                                            ) {
                                                // no-op
                                            }
                                        }
                                    )
                                }
                            }.onSuccess { uploadRes ->
                                val costTime = System.currentTimeMillis() - uploadStartTime
                                BLog.i(TAG, "upload success: assetId=${uploadRes.assetId}, downloadUrl=${uploadRes.downloadUrl}, cost=${costTime}ms")
                                // 确保从开始上传到回调至少间隔30ms
                                if (costTime < 30) {
                                    delay(30 - costTime)
                                }
                                onSuccess(
                                    uploadRes.assetId,
                                    item.localPath,
                                    uploadRes.downloadUrl.orEmpty(),
                                    item.width,
                                    item.height,
                                )
                            }.onFailure { e ->
                                val costTime = System.currentTimeMillis() - uploadStartTime
                                // Cancellation comes here when the lifecycleScope is cancelled
                                // mid-upload. The caller has already received onStart but gets
                                // neither onSuccess nor onError.
                                if (e is CancellationException) {
                                    BLog.i(TAG, "upload avatar cancelled (e.g. user navigated back), cost=${costTime}ms")
                                    // 取消时不回调 onError
                                    return@onFailure
                                }
                                BLog.error(TAG, "upload avatar failed, cost=${costTime}ms errmsg=${e.message}", e)
                                // The error code is null here and the message may be null if the
                                // exception had none.
                                onError(null, e.message)
                            }
                        }
                    }
                }
                PPMediaPickerResult.Status.CANCEL -> {
                    // Neither onStart nor onError is called, so the caller gets no signal for a
                    // cancelled pick.
                    BLog.i(TAG, "pickMedia canceled by user or empty selection")
                }
                PPMediaPickerResult.Status.FAIL -> {
                    BLog.e(TAG, "pickMedia fail: ${res.errorMsg}")
                    // The picker's errorMsg is passed through as is and may be null.
                    onError(null, res.errorMsg)
                }
                else -> {}
            }
        }
    }
}

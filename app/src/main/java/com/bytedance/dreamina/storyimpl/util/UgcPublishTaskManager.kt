/*
 * Submits one UGC inspiration through the commerce material upload service and passes that
 * service's callbacks on to registered listeners. publishUgc checks the media list, uses only its
 * first item, and maps that item's file type to a material type. Optional parameters that are null
 * are replaced by empty values before the call. The callback object then calls the notify methods,
 * which all loop over the listener list held by this singleton.
 */
package com.bytedance.dreamina.storyimpl.util

import com.lemon.clipmonetize.Commerce
import com.lemon.clipmonetize.biz.material_upload.api.ICreateUgcInspirationCallBack
import com.lemon.clipmonetize.biz.material_upload.model.MaterialType
import com.lemon.clipmonetize.biz.material_upload.model.TaskType
import com.mimenix.log.BLog
import com.mimenix.ugc.CreateUgcInspirationParams
import com.mimenix.ugc.UgcInspirationInfo
import java.util.concurrent.CopyOnWriteArrayList

object UgcPublishTaskManager {
    /**
     * Copy-on-write, so a listener may add or remove listeners while a notify loop runs, because
     * each loop walks a snapshot.
     */
    private val listeners = CopyOnWriteArrayList<UgcPublishListener>()

    fun addListener(listener: UgcPublishListener) {
        listeners.add(listener)
    }

    fun removeListener(listener: UgcPublishListener) {
        listeners.remove(listener)
    }

    /**
     * Called from onFinish with the first item's md5 as the id, while success listeners receive
     * the inspiration id, so the two ids differ for one publish.
     */
    fun notifyPublishStarted(taskId: String) {
        for (listener in listeners) {
            listener.onPublishStarted(taskId)
        }
    }

    fun notifyPublishSucceeded(taskId: String, task: UgcPublishTask) {
        for (listener in listeners) {
            listener.onPublishSucceeded(taskId, task)
        }
    }

    fun notifyPublishFailed(task: UgcPublishTask, errorCode: Int, errorMsg: String) {
        for (listener in listeners) {
            listener.onPublishFailed(task, errorCode, errorMsg)
        }
    }

    /**
     * onSubmit reports only whether the request was handed to the upload service; listeners
     * receive the final outcome.
     */
    fun publishUgc(
        ugcInspirationInfo: UgcInspirationInfo,
        createUgcInspirationParams: CreateUgcInspirationParams,
        onSubmit: (success: Boolean, errorCode: Int?, errorMsg: String?) -> Unit
    ) {
        BLog.debug("UgcPublishTaskManager", "publishUgc, ugcInspirationInfo: $ugcInspirationInfo, createUgcInspirationParams: $createUgcInspirationParams")
        val localMediaList = ugcInspirationInfo.localMediaList
        if (localMediaList.isNullOrEmpty()) {
            BLog.error("UgcPublishTaskManager", "publishUgc: localMediaList is empty")
            onSubmit(false, -1, "localMediaList is empty")
            return
        }
        // Catches a non-empty list whose first element is null.
        val item = localMediaList.firstOrNull() ?: run {
            BLog.error("UgcPublishTaskManager", "publishUgc: localMediaList first item is null")
            onSubmit(false, -1, "localMediaList first item is null")
            return
        }
        // Any value other than "image" or "video", for example "gif", falls back to
        // MaterialType.Image.
        val materialType = when (item.fileType.value) {
            "image" -> {
                MaterialType.Image
            }

            "video" -> {
                MaterialType.Video
            }

            else -> {
                MaterialType.Image
            }
        }

        // Only the first media item is uploaded, with its md5, the mapped material type and
        // LOCAL_UPLOAD as the task type.
        Commerce.instance.materialUploadService().createUgcInspiration(
            createUgcInspirationParams.workspaceId, item.filePath, item.fileName, createUgcInspirationParams.inspirationType,
            createUgcInspirationParams.sourceTaskInfo, createUgcInspirationParams.title, createUgcInspirationParams.activityIdList.orEmpty(),
            createUgcInspirationParams.isPublicMaterial, createUgcInspirationParams.version,
            UgcPublishTracking.buildReportParams(createUgcInspirationParams.reportEventInfo ?: emptyMap(), ugcInspirationInfo.extra),
            createUgcInspirationParams.challengeTopic.orEmpty(),
            createUgcInspirationParams.specialSetting.orEmpty(), item.md5, materialType, TaskType.LOCAL_UPLOAD, object : ICreateUgcInspirationCallBack {
                override fun onStart() {
                    BLog.debug("UgcPublishTaskManager", "publishUgc: createUgcInspiration finished")
                }

                override fun onFinish() {
                    notifyPublishStarted(item.md5)
                    BLog.debug("UgcPublishTaskManager", "publishUgc: createUgcInspiration started")
                }

                override fun onSuccess(inspirationId: String) {
                    // A new UgcPublishTask wraps the original inputs, so listeners get both inputs
                    // together with the returned id.
                    notifyPublishSucceeded(inspirationId, UgcPublishTask(ugcInspirationInfo, createUgcInspirationParams))
                    BLog.debug("UgcPublishTaskManager", "publishUgc: createUgcInspiration success, inspirationId: ${inspirationId}")
                }

                override fun onFailure(errorCode: Int, errorMsg: String) {
                    // Failure passes no id, only the inputs and the service's error code and
                    // message.
                    notifyPublishFailed(UgcPublishTask(ugcInspirationInfo, createUgcInspirationParams), errorCode, errorMsg)
                    BLog.error("UgcPublishTaskManager", "publishUgc: createUgcInspiration failed, errorCode: $errorCode, errorMsg: $errorMsg")
                }
            })
        // Runs as soon as createUgcInspiration returns, regardless of what the callbacks report.
        onSubmit(true, null, null)
    }
}

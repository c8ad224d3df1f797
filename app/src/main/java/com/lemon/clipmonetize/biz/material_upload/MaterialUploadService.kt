/*
 * Runs material uploads and inspiration creation on a background coroutine scope, and reports each
 * stage through the caller's callback. MaterialUploadService owns a MaterialUploadManager that
 * does the actual work. Each public method launches a coroutine, calls the manager, and turns the
 * result into onStart, result calls and onFinish. The top-level platformName getter fetches the
 * registered IMaterialUploadService from Koin and reads its platform, so platform must be assigned
 * before that getter runs.
 */
package com.lemon.clipmonetize.biz.material_upload

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.lemon.clipmonetize.biz.material_upload.api.ICreateUgcInspirationCallBack
import com.lemon.clipmonetize.biz.material_upload.api.IMaterialUploadPlatform
import com.lemon.clipmonetize.biz.material_upload.api.IMaterialUploadService
import com.lemon.clipmonetize.biz.material_upload.api.IUploadCallBack
import com.lemon.clipmonetize.biz.material_upload.model.ChooseMediaData
import com.lemon.clipmonetize.biz.material_upload.model.MaterialType
import com.lemon.clipmonetize.biz.material_upload.model.MaterialUploadConfig
import com.lemon.clipmonetize.biz.material_upload.model.TaskType
import com.lemon.clipmonetize.biz.material_upload.service.MaterialUploadManager
import com.lemon.clipmonetize.infra.di.GlobalDIContainer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

class MaterialUploadService : IMaterialUploadService {

    //素材上传manager
    lateinit var manager: MaterialUploadManager
    /**
     * Default dispatcher plus SupervisorJob: a launched job that fails does not cancel the scope,
     * so later calls can still launch.
     */
    private lateinit var scope: CoroutineScope

    //上传平台
    override lateinit var platform: IMaterialUploadPlatform

    init {
        manager = MaterialUploadManager()
        scope = CoroutineScope(Dispatchers.Default + SupervisorJob())
    }


    /**
     * 上传素材源文件
     * @param materials 选择的本地文件数据
     * 每做完一个任务才会刷新一次外部状态，即遇到成功或者失败才回刷新
     * */
    override fun uploadMaterial(
        materials: List<ChooseMediaData>,
        config: MaterialUploadConfig,
        callback: IUploadCallBack
    ) {
        // Returns to the caller at once, and every callback below runs on Default dispatcher
        // threads.
        scope.launch {
            try {
                //文件上传开始
                callback.onStart()
                coroutineScope {
                    //收集任务
                    val defers = materials.map { data ->
                        async {
                            val result = manager.uploadFile(
                                data,
                                progress = {
                                    callback.onProgress(data, it)
                                },
                            )
                            // Non-null data marks a success. Otherwise the error code and message
                            // are passed on, with "unknown error" when the message is null.
                            val mData = result.data
                            if (mData != null) {
                                callback.onSuccess(data, mData)
                            } else {
                                callback.onError(data, result.errorCode, result.errorMsg ?: "unknown error")
                            }
                        }
                    }
                    // onFinish fires only after every file has reported. An exception from any upload
                    // cancels the rest, and onFinish still follows.
                    defers.awaitAll()
                }
            } catch (e: Exception) {
                // The remaining uploads were cancelled; the batch ends with onFinish below.
            } finally {
                //文件上传完成
                callback.onFinish()
            }
        }
    }

    override fun createUgcInspiration(
        workspaceId: String,
        vid: String,
        tosKey: String,
        inspirationType: String,
        sourceTaskInfo: String,
        title: String,
        activityIdList: List<Long>,
        isPublicMaterial: Boolean,
        version: String,
        reportEventInfo: Map<String, String>,
        challengeTopic: String,
        specialSetting: String,
        filePath: String,
        materialType: MaterialType,
        taskType: TaskType,
        callback: ICreateUgcInspirationCallBack
    ) {
        scope.launch {
            callback.onStart()

            try {
                val result = manager.createUgcInspiration(
                    workspaceId = workspaceId,
                    vid = vid,
                    tosKey = tosKey,
                    inspirationType = inspirationType,
                    sourceTaskInfo = sourceTaskInfo,
                    title = title,
                    activityIdList = activityIdList,
                    isPublicMaterial = isPublicMaterial,
                    version = version,
                    reportEventInfo = reportEventInfo,
                    challengeTopic = challengeTopic,
                    specialSetting = specialSetting,
                    filePath = filePath,
                    materialType = materialType,
                    taskType = taskType
                )

                // The manager reports expected failures as a failed Result, which is mapped below.
                // Exceptions thrown out of the call reach the catch block and get code 1999.
                result.onSuccess { taskResult ->
                    callback.onSuccess(taskResult.inspirationId)
                }.onFailure { error ->
                    val errorMessage = error.message ?: "Unknown error"

                    // 根据错误信息判断错误码
                    val errorCode = when {
                        errorMessage.contains("VOD upload failed") -> 1001
                        errorMessage.contains("Security review failed") -> 1002
                        errorMessage.contains("UGC inspiration creation failed") -> 1003
                        else -> 1999
                    }

                    callback.onFailure(errorCode, errorMessage)
                }
            } catch (e: Exception) {
                callback.onFailure(1999, "System error: ${e.message}")
            } finally {
                // Runs after a success, a mapped failure or a caught exception, so each request
                // that reaches the try ends with onFinish.
                callback.onFinish()
            }
        }
    }
}

@JvmField
var changeQuickRedirect: ChangeQuickRedirect? = null

val platformName: String
    get() {
        val redirect = changeQuickRedirect
        // While changeQuickRedirect is null, the getter goes straight to the container lookup.
        if (redirect != null) {
            val result = PatchProxy.a(null as Any?, redirect, true, 124327)
            if (result.a) {
                return result.b as String
            }
        }
        // Looks up the service by interface, with no qualifier or parameters, and casts it.
        // Reading platform throws UninitializedPropertyAccessException if the lateinit was never
        // assigned.
        return (GlobalDIContainer.getKoin().get<Any>(
            IMaterialUploadService::class,
            null,
            null
        ) as IMaterialUploadService).platform.platformName
    }

/**
 * The property getter already compiles to getPlatformName on the JVM, so this function needs
 * another JVM name to avoid a signature clash.
 */
@JvmName("platformNameOf")
fun getPlatformName(): String = platformName

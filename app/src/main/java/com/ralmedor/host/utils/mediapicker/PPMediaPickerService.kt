/*
 * Implements the media picker interface as a singleton that opens the album for a FragmentActivity
 * and reports the outcome through the caller's callback. pickMedia checks that the activity is
 * still usable and adjusts the parameters for one special scene. It then passes edit_type to the
 * permission module and launches the album on the activity's lifecycle scope. The album result
 * becomes FAIL on error and CANCEL on cancel. On success it goes through callSuccess, which turns
 * each picked MediaResource into a MediaItem according to whether it is a character, an asset or a
 * local file.
 */
package com.ralmedor.host.utils.mediapicker

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.bytedance.dreamina.albumapi.AlbumMediaPostProcessor
import com.bytedance.dreamina.albumapi.DreaminaAlbum
import com.bytedance.dreamina.albumapi.model.AlbumDataSource
import com.bytedance.dreamina.albumapi.model.MediaResource
import com.bytedance.dreamina.albumapi.onCancel
import com.bytedance.dreamina.albumapi.onError
import com.bytedance.dreamina.albumapi.onSuccess
import com.bytedance.dreamina.utils.permission.PermissionInit
import com.bytedance.security.android.aopcheck.PolarisFileWrapper
import com.mimenix.log.BLog
import com.mimenix.media.IMediaPickerService
import com.mimenix.media.PPMediaPickerParams
import com.mimenix.media.PPMediaPickerResult
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * PP 媒体选择器服务实现
 * 使用 JM Album 进行图片/视频选择
 */
object PPMediaPickerService : IMediaPickerService {

    override fun pickMedia(
        params: PPMediaPickerParams,
        activity: FragmentActivity,
        callback: (PPMediaPickerResult) -> Unit
    ) {
        // 1. 预处理参数
        val effectiveParams = resolveParams(params)

        // These values are read once, then used both for the log and for the validity check below;
        // the lifecycle state is only logged.
        val lifecycle = activity.lifecycle.currentState
        val isFinishing = activity.isFinishing
        val isDestroyed = activity.isDestroyed
        BLog.info(
            "PPMediaPickerService",
            "pickMedia implementation entered: params=$params, activity=$activity, lifecycle=$lifecycle, " +
                    "isFinishing=$isFinishing, isDestroyed=$isDestroyed"
        )

        // A finishing or destroyed activity gets an immediate FAIL, and the method returns before
        // any coroutine is launched on its scope.
        if (isFinishing || isDestroyed) {
            BLog.warn("PPMediaPickerService", "Activity not valid, skip opening album and return FAIL")
            callback(
                PPMediaPickerResult(
                    status = PPMediaPickerResult.Status.FAIL,
                    errorMsg = "activity not valid (finishing=$isFinishing, destroyed=$isDestroyed)"
                )
            )
            return
        }

        // This try covers only the synchronous setup; exceptions thrown later inside the coroutine
        // launched by pickMediaWithJMAlbum do not reach this catch.
        try {
            // 2. 将 edit_type 提供给权限模块
            val editType = effectiveParams.extraParams?.get("edit_type") as? String ?: ""
            // The callback is registered before the album opens, so whatever map the permission
            // module passes in gets this call's edit_type.
            PermissionInit.setDialogResultCallback { map ->
                map["edit_type"] = editType
            }

            // 3. 直接使用 DreaminaAlbum 选图/视频
            val mediaType = effectiveParams.mediaType
            // mediaType, isMultiple and maxCount are only logged here; the album config is built
            // from effectiveParams itself.
            val isMultiple = effectiveParams.isMultiple
            val maxCount = effectiveParams.maxLimit

            BLog.info(
                "PPMediaPickerService",
                "mediaType=$mediaType, isMultiple=$isMultiple, maxLimit=$maxCount"
            )

            BLog.info("PPMediaPickerService", "Branch: pickMediaWithJMAlbum")
            pickMediaWithJMAlbum(effectiveParams, activity, callback)
        } catch (e: Throwable) {
            BLog.logThrowableWithMessage("PPMediaPickerService", "pickMedia crashed during initialization", e)
            callback(
                PPMediaPickerResult(
                    status = PPMediaPickerResult.Status.FAIL,
                    errorMsg = e.message
                )
            )
        }
    }

    /**
     * 解析参数
     */
    private fun resolveParams(params: PPMediaPickerParams): PPMediaPickerParams {
        // Only an exact match on this scene value changes anything; any other scene, or none,
        // returns the same params object untouched.
        val scene = params.extraParams?.get("scene")
        if (scene != "asset_ai_generate_character_reference") {
            return params
        }
        // For the character reference scene, the copy forces images only, local and asset sources,
        // and exactly one item (min and max both 1, though isMultiple is true). It also shows a
        // fixed bottom notice, opens on the LOCAL tab and drops any preselection.
        return params.copy(
            sourceTypes = listOf(
                PPMediaPickerParams.SourceType.LOCAL,
                PPMediaPickerParams.SourceType.ASSET
            ),
            mediaType = PPMediaPickerParams.MediaType.IMAGE,
            isMultiple = true,
            maxLimit = 1,
            minLimit = 1,
            bottomBarConfig = PPMediaPickerParams.BottomBarConfig(
                type = PPMediaPickerParams.BottomBarType.FIX.value,
                content = "请确认上传的素材已获得合法授权"
            ),
            defaultSourceType = PPMediaPickerParams.SourceType.LOCAL,
            preSelectedItems = null
        )
    }

    /**
     * 将 MediaResource 转换为 MediaItem（用于 CHARACTER 来源）
     */
    fun toMediaItem(resource: MediaResource): PPMediaPickerResult.MediaItem {
        // Builds the item only from the resource fields: md5 is left empty and duration null.
        // coverPath fills both the cover and the thumbnail, id becomes schemaUri, assetId becomes
        // materialId, and isVideo alone picks VIDEO or IMAGE.
        return PPMediaPickerResult.MediaItem(
            path = resource.path,
            name = resource.name,
            fileType = if (resource.isVideo) {
                PPMediaPickerResult.FileType.VIDEO
            } else {
                PPMediaPickerResult.FileType.IMAGE
            },
            md5 = "",
            size = resource.size,
            width = resource.width,
            height = resource.height,
            duration = null,
            materialId = resource.assetId,
            schemaUri = resource.id,
            coverPath = resource.coverPath,
            thumbPath = resource.coverPath,
            vid = resource.vid,
            tosKey = resource.tosKey
        )
    }

    /**
     * 使用 JM Album 选择媒体（协程版本）
     */
    private fun pickMediaWithJMAlbum(
        params: PPMediaPickerParams,
        activity: FragmentActivity,
        function: (PPMediaPickerResult) -> Unit
    ) {
        // The work runs on the activity's lifecycleScope, so it is cancelled with the activity; in
        // that case no callback is made from here.
        activity.lifecycleScope.launch {
            val config = AlbumMediaPostProcessor.buildAlbumConfig(params)
            // The config and the processors are both derived from the same resolved params, so the
            // scene overrides apply to each of them.
            val processors = AlbumMediaPostProcessor.buildMediaProcessors(params)

            val builder = DreaminaAlbum.builder(activity)
                .setConfig(config)
            for (processor in processors) {
                builder.addMediaProcessor(processor)
            }
            BLog.info("PPMediaPickerService", "JMAlbum: calling openAlbumForResult...")
            // Suspends until the album returns a result.
            val result = builder.build().openAlbumForResult()
            BLog.info("PPMediaPickerService", "JMAlbum: openAlbumForResult finished")

            // On success, the picked items, the product tokens and needMd5 are handed to
            // callSuccess. On error, the exception message, which can be null, becomes errorMsg.
            result.onSuccess { success ->
                callSuccess(activity, params.needMd5, success.items, success.productTokens, function)
            }.onError { error ->
                function(
                    PPMediaPickerResult(
                        status = PPMediaPickerResult.Status.FAIL,
                        errorMsg = error.exception.message
                    )
                )
            }.onCancel {
                function(
                    PPMediaPickerResult(
                        status = PPMediaPickerResult.Status.CANCEL
                    )
                )
            }
        }
    }

    /**
     * 将 MediaResource 列表转换为 MediaItem 并处理（统一处理逻辑）
     */
    fun callSuccess(
        activity: FragmentActivity,
        needMd5: Boolean,
        items: List<MediaResource>,
        productTokens: List<String>,
        function: (PPMediaPickerResult) -> Unit
    ) {
        // Empty selection is decided synchronously. With no tokens it counts as CANCEL; with
        // tokens it is SUCCESS with empty data. For example, items=[] and productTokens=["t"] give
        // SUCCESS, data=[], tokens=["t"].
        if (items.isEmpty()) {
            function(
                PPMediaPickerResult(
                    if (productTokens.isEmpty()) {
                        PPMediaPickerResult.Status.CANCEL
                    } else {
                        PPMediaPickerResult.Status.SUCCESS
                    },
                    data = emptyList(),
                    productTokens = productTokens
                )
            )
            return
        }

        // A new coroutine is needed because this method is not suspend, while hashing, dimension
        // reads and asset conversion are.
        activity.lifecycleScope.launch {
            try {
                // The when branches are checked in order, so a CHARACTER source wins over
                // isAssetMedia. Any resource mapped to null is dropped rather than failing the
                // batch.
                val resultItems = items.mapNotNull { resource ->
                    when {
                        resource.source == AlbumDataSource.CHARACTER -> {
                            toMediaItem(resource)
                        }
                        resource.isAssetMedia -> {
                            createAssetMediaItem(resource)
                        }
                        else -> {
                            val sourceFile = PolarisFileWrapper(resource.path)
                            // A local file that no longer exists is skipped silently.
                            if (!sourceFile.exists()) {
                                return@mapNotNull null
                            }
                            // Hashing runs on the IO dispatcher only when requested; otherwise the
                            // empty string is passed on as the md5.
                            val md5 = if (needMd5) {
                                withContext(Dispatchers.IO) {
                                    PPMediaPickerHelper.calculateMD5(sourceFile)
                                }
                            } else {
                                ""
                            }
                            // Called for every local item that passed the existence check, before
                            // the item is built, with the current time in milliseconds as a
                            // Double.
                            PPMediaPickerHelper.saveMediaUploadInfo(
                                filePath = md5,
                                localPath = resource.path,
                                type = resource.mimeType,
                                createdTime = System.currentTimeMillis().toDouble()
                            )
                            createLocalMediaItem(resource, sourceFile, md5)
                        }
                    }
                }
                // Reached when every resource was dropped; for example, two picked local files
                // that were both deleted afterwards give FAIL here.
                if (resultItems.isEmpty()) {
                    function(
                        PPMediaPickerResult(
                            status = PPMediaPickerResult.Status.FAIL,
                            errorMsg = "media.path empty"
                        )
                    )
                    return@launch
                }
                function(
                    PPMediaPickerResult(
                        status = PPMediaPickerResult.Status.SUCCESS,
                        data = resultItems,
                        productTokens = productTokens
                    )
                )

            } catch (e: Exception) {
                // This also catches the IllegalStateException from createLocalMediaItem, so one
                // unsupported MIME type fails the whole batch.
                BLog.logThrowableWithMessage("PPMediaPickerService", "onMediaPicked error", e)
                function(
                    PPMediaPickerResult(
                        status = PPMediaPickerResult.Status.FAIL,
                        errorMsg = "process media error: ${e.message}"
                    )
                )
            }
        }
    }

    suspend fun createLocalMediaItem(
        resource: MediaResource,
        sourceFile: File,
        md5: String
    ): PPMediaPickerResult.MediaItem {
        // The MIME type alone decides the branch. Images read their width and height from the file
        // on the IO dispatcher, while videos take width, height and durationMs from the resource.
        // Both take size and name from sourceFile.
        val fileType = PPMediaPickerResult.FileType.fromMimeType(resource.mimeType)
        return when (fileType) {
            PPMediaPickerResult.FileType.IMAGE -> {
                val (width, height) = withContext(Dispatchers.IO) {
                    PPMediaPickerHelper.getImageDimensions(resource.path)
                }
                // md5 is empty when needMd5 was false.
                PPMediaPickerResult.MediaItem(
                    path = resource.path,
                    name = sourceFile.name,
                    fileType = fileType,
                    md5 = md5,
                    size = sourceFile.length(),
                    width = width,
                    height = height,
                    coverPath = resource.coverPath
                )
            }
            PPMediaPickerResult.FileType.VIDEO -> {
                PPMediaPickerResult.MediaItem(
                    path = resource.path,
                    name = sourceFile.name,
                    fileType = fileType,
                    md5 = md5,
                    size = sourceFile.length(),
                    width = resource.width,
                    height = resource.height,
                    duration = resource.durationMs,
                    coverPath = resource.coverPath
                )
            }
            else -> {
                // Only image and video MIME types are accepted; callSuccess turns this exception
                // into a FAIL result.
                throw IllegalStateException("系统相册仅支持图片与视频")
            }
        }
    }

    suspend fun createAssetMediaItem(resource: MediaResource): PPMediaPickerResult.MediaItem? {
        // Converts a one-element list with MD5 included and returns the first item. The result is
        // null when the conversion yields no items, and callSuccess then drops the resource.
        val result = AlbumMediaPostProcessor.mediaResourcesToPickerResult(
            mediaResources = listOf(resource),
            includeMd5 = true
        )
        return result.items?.firstOrNull()
    }
}

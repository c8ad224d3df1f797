/*
 * Turns picker request parameters into an album configuration and a post-processing chain, runs
 * that chain over the picked media, and maps the processed resources back into a picker result.
 * The usual path is buildAlbumConfig and buildMediaProcessors when the picker opens, then
 * processToPickerResult, which calls runMediaProcessors and then mediaResourcesToPickerResult. The
 * object holds no state of its own; each call works only from its arguments, plus the remote
 * setting read while filtering source types. Each resource is routed by kind: character entries,
 * asset-library entries and local files have separate item builders, and only local files are
 * checked on disk and optionally hashed.
 */
package com.bytedance.dreamina.albumapi

import com.bytedance.dreamina.albumapi.mediaprocess.LocalImageCompressProcessor
import com.bytedance.dreamina.albumapi.mediaprocess.LocalImageFormatProcessor
import com.bytedance.dreamina.albumapi.mediaprocess.MediaProcessor
import com.bytedance.dreamina.albumapi.mediaprocess.MediaProcessorManager
import com.bytedance.dreamina.albumapi.model.AlbumConfig
import com.bytedance.dreamina.albumapi.model.AlbumDataSource
import com.bytedance.dreamina.albumapi.model.AlbumDataSourceConfig
import com.bytedance.dreamina.albumapi.model.AlbumExtraParam
import com.bytedance.dreamina.albumapi.model.AlbumMediaType
import com.bytedance.dreamina.albumapi.model.DreaminaAlbumResult
import com.bytedance.dreamina.albumapi.model.MediaResource
import com.bytedance.dreamina.albumapi.model.MediaType
import com.bytedance.dreamina.albumapi.strategy.AdvancedDisableStrategy
import com.bytedance.dreamina.albumapi.strategy.AdvancedSelectStrategy
import com.bytedance.dreamina.ui.mediapicker.ImageCompressConfig
import com.bytedance.dreamina.ui.mediapicker.ImageConverter
import com.mimenix.config.obtainConfig
import com.mimenix.media.PPMediaPickerParams
import com.mimenix.media.PPMediaPickerResult
import com.mimenix.ugc.PippitAssetLibraryConfig
import com.mimenix.ugc.PippitAssetLibrarySettings
import com.mimenix.util.MD5Utils

import java.io.File

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 媒体后处理执行器
 *
 * 负责构建相册配置与后处理链，并将处理结果转换为 PPMediaPickerResult。
 */
object AlbumMediaPostProcessor {

    /**
     * Alias that returns the same chain buildMediaProcessors builds for the same params.
     */
    fun createProcessors(params: PPMediaPickerParams): List<MediaProcessor> = buildMediaProcessors(params)

    /**
     * 从 PickerParams 构造后处理链
     */
    fun buildMediaProcessors(params: PPMediaPickerParams): List<MediaProcessor> {
        // The format processor is always first, so format conversion runs before any compression.
        // The compressor is added only when at least one of the size, width or height limits is
        // positive. Example: compressMaxWidth 2048, compressMaxHeight 0 and compressMaxSize 0 give
        // a two-entry chain with maxLongSideSize 2048 and a null file length limit.
        return mutableListOf<MediaProcessor>(
            *buildList<MediaProcessor> {
                add(LocalImageFormatProcessor())
                if (params.compressMaxSize > 0 || params.compressMaxHeight > 0 || params.compressMaxWidth > 0) {
                    add(
                        LocalImageCompressProcessor(
                            compressConfig = ImageCompressConfig(
                                enable = true,
                                fileLengthLimit = params.compressMaxSize.takeIf { it > 0 },
                                maxLongSideSize = maxOf(params.compressMaxWidth, params.compressMaxHeight).toLong().takeIf { it > 0 },
                                targetFormat = ImageConverter.ImageFormat.JPG,
                            )
                        )
                    )
                }
            }.toTypedArray()
        )
    }

    /**
     * 执行后处理
     *
     * @param request 包含 logId, albumConfig, mediaProcessors, mediaResources
     * @return DreaminaAlbumResult
     */
    suspend fun runMediaProcessors(
        request: AlbumMediaPostProcessRequest,
    ): DreaminaAlbumResult {
        // A new manager is built on each call from the request's config and chain;
        // processToPickerResult reads the returned success flag, error and resources.
        return MediaProcessorManager(request.albumConfig, request.mediaProcessors)
            .openAlbum(
                logId = request.logId,
                mediaResources = request.mediaResources,
            )
    }

    /**
     * 将 MediaResource 列表转换为 PPMediaPickerResult
     */
    suspend fun mediaResourcesToPickerResult(
        mediaResources: List<MediaResource>,
        includeMd5: Boolean,
    ): PPMediaPickerResult {
        // Any exception thrown while mapping becomes a FAIL result carrying its message. The early
        // return inside the block exits the whole function with CANCEL.
        return runCatching {
            if (mediaResources.isEmpty()) {
                return PPMediaPickerResult(PPMediaPickerResult.Status.CANCEL)
            }
            // The order of checks matters: a character-sourced resource goes to the character
            // builder even if it is also flagged as asset media. Items whose builder returns null
            // (a missing local file, no usable id or path, an unsupported type) are dropped
            // without error.
            val mediaItems = mediaResources.mapNotNull {
                when {
                    it.source == AlbumDataSource.CHARACTER -> createCharacterMediaItem(it)
                    it.isAssetMedia -> createMediaItem(it)
                    else -> createLocalMediaItem(it, includeMd5)
                }
            }
            // Reached only when the input was non-empty but every resource was dropped; for
            // example, three local paths that no longer exist give FAIL, not CANCEL.
            if (mediaItems.isEmpty()) {
                PPMediaPickerResult(
                    status = PPMediaPickerResult.Status.FAIL,
                    errorMsg = "media.path empty",
                )
            } else {
                PPMediaPickerResult(
                    status = PPMediaPickerResult.Status.SUCCESS,
                    data = mediaItems,
                )
            }
        }.getOrElse { throwable ->
            PPMediaPickerResult(
                status = PPMediaPickerResult.Status.FAIL,
                errorMsg = "process media error: ${throwable.message}",
            )
        }
    }

    /**
     * 从 PPMediaPickerParams 构建完整的 AlbumConfig
     */
    fun buildAlbumConfig(params: PPMediaPickerParams): AlbumConfig {
        val isAssetLibraryMode = params.isAssetLibraryMode
        // Both strategies get identical limits, which keeps the selection rules and the
        // disabled-item rules in step; changing a limit for one should change it for both.
        val selectStrategy = AdvancedSelectStrategy(
            maxLimit = params.selectLimit,
            imageTotalLimit = params.imageTotalLimit,
            videoTotalLimit = params.videoTotalLimit,
            minVideoDuration = params.minVideoDuration,
            maxVideoDuration = params.maxVideoDuration,
            maxTotalDuration = params.maxTotalDuration,
            maxTotalDurationLimit = params.maxTotalDurationLimit,
        )
        val disableStrategy = AdvancedDisableStrategy(
            maxLimit = params.selectLimit,
            imageTotalLimit = params.imageTotalLimit,
            videoTotalLimit = params.videoTotalLimit,
            minVideoDuration = params.minVideoDuration,
            maxVideoDuration = params.maxVideoDuration,
            maxTotalDuration = params.maxTotalDuration,
            maxTotalDurationLimit = params.maxTotalDurationLimit,
        )
        // Outside asset-library mode, ASSET is kept only if the remote setting enables the asset
        // library, and every other type passes. If filtering empties the list, LOCAL alone is
        // used, and CHARACTER is then inserted when character params exist or asset-library mode
        // is on. Example: sourceTypes [ASSET] with the library disabled and no character params
        // gives [LOCAL]; with character params it gives [LOCAL, CHARACTER].
        val enabledTypes = params.sourceTypes
            .filter {
                if (isAssetLibraryMode) {
                    true
                } else {
                    when (it) {
                        PPMediaPickerParams.SourceType.ASSET ->
                            (obtainConfig(PippitAssetLibrarySettings::class) as PippitAssetLibraryConfig).getEnableAssetLibrary()
                        else -> true
                    }
                }
            }
            .ifEmpty { listOf(PPMediaPickerParams.SourceType.LOCAL) }
            .let { ensureCharacterSource(it, params.characterParams != null || isAssetLibraryMode) }
        // In asset-library mode the tab order is fixed as LOCAL, ASSET, CHARACTER whatever order
        // the caller gave, and types that are not enabled are left out; otherwise the enabled
        // order is kept.
        val displayTypes = if (isAssetLibraryMode) {
            listOf(
                PPMediaPickerParams.SourceType.LOCAL,
                PPMediaPickerParams.SourceType.ASSET,
                PPMediaPickerParams.SourceType.CHARACTER,
            ).filter(enabledTypes::contains)
        } else {
            enabledTypes
        }
        // One config per displayed tab, all sharing the same strategies and selection limit;
        // multiple selection is on only when selectLimit exceeds 1. The configs are collected into
        // a set, so equal configs collapse to one.
        val dataSourceConfigs = displayTypes
            .map { sourceType ->
                AlbumDataSourceConfig(
                    sourceType = sourceType.toDataSource(),
                    albumMediaType = params.mediaType.toAlbumMediaType(),
                    maxSelection = params.selectLimit,
                    disableStrategy = disableStrategy,
                    selectStrategy = selectStrategy,
                    isMultiple = params.selectLimit > 1,
                )
            }
            .toSet()
        // Missing or non-string extras fall back to defaults; only editType stays null when
        // absent.
        val extend = params.extraParams
        val albumParams = AlbumExtraParam(
            enterFrom = extend?.get("enter_from") as? String ?: "other",
            fromPage = extend?.get("page_from") as? String ?: "default",
            editType = extend?.get("edit_type") as? String,
            tabName = extend?.get("tab_name") as? String ?: "default",
        )
        val maxSelectCount: Int = params.maxSelectCount
        // Preselected items are always mapped as local resources, and a null list becomes empty.
        val preSelectedMediaResources = params.preSelectedItems?.map { it.toMediaResource() } ?: emptyList()
        // In asset-library mode a default of ASSET is redirected to LOCAL before the starting tab
        // index is resolved; the unmodified params still decide the initial section.
        // assetLibraryExperience is true in that mode and null otherwise, never false.
        val safeParams = if (isAssetLibraryMode && params.defaultSourceType == PPMediaPickerParams.SourceType.ASSET) {
            params.copy(defaultSourceType = PPMediaPickerParams.SourceType.LOCAL)
        } else {
            params
        }
        // The standing AlbumConfig has no place for the select count, mock album, camera and
        // editor-entry switches; the count travels in each data source config's maxSelection.
        return AlbumConfig(
            extraParam = albumParams,
            enableDataSourceConfigs = dataSourceConfigs,
            preSelectedItems = preSelectedMediaResources,
            defaultSelectIndex = resolveDefaultSelectIndex(safeParams, displayTypes),
            characterPageRequest = params.characterParams,
            assetLibraryExperience = isAssetLibraryMode.takeIf { it },
            assetLibraryInitialSection = if (params.characterParams != null && params.defaultSourceType == PPMediaPickerParams.SourceType.CHARACTER) {
                "characters"
            } else {
                // Used unless character params exist and the default source is CHARACTER, in which
                // case the characters section opens first.
                params.defaultTabName ?: "materials"
            },
        )
    }

    /**
     * 将 MediaResource 转换为 PPMediaPickerResult.MediaItem
     */
    private fun createMediaItem(mediaResource: MediaResource): PPMediaPickerResult.MediaItem? {
        // Video is checked before image, and both before document media; a resource matching none
        // yields null and is dropped by the caller. These entries are not hashed, so md5 stays
        // empty.
        return when {
            mediaResource.isVideo -> PPMediaPickerResult.MediaItem(
                path = mediaResource.path,
                name = mediaResource.name,
                fileType = PPMediaPickerResult.FileType.VIDEO,
                md5 = "",
                size = mediaResource.size,
                width = mediaResource.width,
                height = mediaResource.height,
                duration = mediaResource.durationMs,
                materialId = mediaResource.assetId,
                schemaUri = mediaResource.id,
                thumbPath = mediaResource.coverPath,
                vid = mediaResource.vid,
            )

            mediaResource.isImage -> PPMediaPickerResult.MediaItem(
                path = mediaResource.path,
                name = mediaResource.name,
                fileType = PPMediaPickerResult.FileType.IMAGE,
                md5 = "",
                size = mediaResource.size,
                width = mediaResource.width,
                height = mediaResource.height,
                materialId = mediaResource.assetId,
                schemaUri = mediaResource.id,
                thumbPath = mediaResource.coverPath,
                tosKey = mediaResource.tosKey,
            )

            // Document entries prefer a non-blank download URL over the path, and a blank asset id
            // is sent as null.
            mediaResource.isDocumentMedia -> PPMediaPickerResult.MediaItem(
                path = mediaResource.downloadUrl?.takeIf { it.isNotBlank() } ?: mediaResource.path,
                name = mediaResource.name,
                fileType = mediaResource.resolveFileType(),
                md5 = "",
                size = mediaResource.size,
                duration = mediaResource.durationMs,
                materialId = mediaResource.assetId?.takeIf { it.isNotBlank() },
                schemaUri = mediaResource.id,
            )

            else -> null
        }
    }

    /**
     * 将本地文件 MediaResource 转换为 PPMediaPickerResult.MediaItem（按需计算 MD5）
     */
    suspend fun createLocalMediaItem(media: MediaResource, includeMd5: Boolean): PPMediaPickerResult.MediaItem? {
        // Returns null when the path no longer exists on disk, which drops the item from the
        // result.
        val file = File(media.path)
        if (!file.exists()) return null

        // Hashing runs on the IO dispatcher only when requested; a read failure yields an empty
        // string instead of failing the whole conversion.
        val md5 = if (includeMd5) withContext(Dispatchers.IO) {
            runCatching { MD5Utils.getFileMd5(file) }.getOrDefault("")
        } else {
            ""
        }
        // Size always comes from the file on disk, not from the resource's stored size, and a
        // blank name falls back to the file name.
        return when (media.resolveFileType()) {
            PPMediaPickerResult.FileType.VIDEO -> PPMediaPickerResult.MediaItem(
                path = media.path,
                name = media.name.ifBlank { file.name },
                fileType = PPMediaPickerResult.FileType.VIDEO,
                md5 = md5,
                size = file.length(),
                width = media.width,
                height = media.height,
                duration = media.durationMs,
                coverPath = media.coverPath,
            )

            PPMediaPickerResult.FileType.IMAGE -> {
                // Image resources may lack dimensions, so they are resolved here, possibly by
                // reading the file header.
                val imageSize = resolveImageSize(media)
                PPMediaPickerResult.MediaItem(
                    path = media.path,
                    name = media.name.ifBlank { file.name },
                    fileType = PPMediaPickerResult.FileType.IMAGE,
                    md5 = md5,
                    size = file.length(),
                    width = imageSize.first,
                    height = imageSize.second,
                    coverPath = media.coverPath,
                )
            }

            // Audio and generic files carry a duration but no dimensions or cover.
            PPMediaPickerResult.FileType.AUDIO,
            PPMediaPickerResult.FileType.FILE,
            -> PPMediaPickerResult.MediaItem(
                path = media.path,
                name = media.name.ifBlank { file.name },
                fileType = media.resolveFileType(),
                md5 = md5,
                size = file.length(),
                duration = media.durationMs,
            )
        }
    }

    /**
     * 解析图片宽高，优先使用已有尺寸，否则读取文件边界
     */
    suspend fun resolveImageSize(mediaResource: MediaResource): Pair<Int, Int> {
        // Stored dimensions are used only when both are positive; for example, 1080 by 0 causes
        // the file to be read.
        if (mediaResource.width > 0 && mediaResource.height > 0) {
            return mediaResource.width to mediaResource.height
        }
        return withContext(Dispatchers.IO) {
            // Bounds-only decoding fills outWidth and outHeight without allocating pixels.
            val bounds = android.graphics.BitmapFactory.Options().apply {
                inJustDecodeBounds = true
            }
            android.graphics.BitmapFactory.decodeFile(mediaResource.path, bounds)
            // When decoding fails the platform leaves negative sizes in the options, so they are
            // clamped; callers then get (0, 0) rather than an error.
            bounds.outWidth.coerceAtLeast(0) to bounds.outHeight.coerceAtLeast(0)
        }
    }

    /**
     * 安全地将 Any 转换为 Int
     */
    private fun Any?.toIntValue(): Int {
        // Serves the default_select_index extra: numbers are truncated, numeric strings parsed,
        // and anything else, null included, gives 0; for example 2.9 becomes 2 and "abc" becomes
        // 0.
        return when (this) {
            is Number -> toInt()
            is String -> toIntOrNull() ?: 0
            else -> 0
        }
    }

    /**
     * 需要时在 sourceTypes 中插入 CHARACTER 类型（位于 ASSET 之前，没有 ASSET 时放在末尾）
     */
    private fun ensureCharacterSource(
        sourceTypes: List<PPMediaPickerParams.SourceType>,
        ensure: Boolean,
    ): List<PPMediaPickerParams.SourceType> {
        // Returns the list unchanged when insertion is not required or CHARACTER is already there,
        // so it is never duplicated. Example: [LOCAL, ASSET] becomes [LOCAL, CHARACTER, ASSET],
        // and [LOCAL] becomes [LOCAL, CHARACTER].
        if (!ensure || sourceTypes.contains(PPMediaPickerParams.SourceType.CHARACTER)) {
            return sourceTypes
        }
        val mutable = sourceTypes.toMutableList()
        val assetIndex = mutable.indexOf(PPMediaPickerParams.SourceType.ASSET)
        mutable.add(if (assetIndex >= 0) assetIndex else mutable.size, PPMediaPickerParams.SourceType.CHARACTER)
        return mutable
    }

    /**
     * 推算 MediaResource 的文件类型
     */
    private fun MediaResource.resolveFileType(): PPMediaPickerResult.FileType {
        // The boolean flags take precedence in the order video, image, audio, file; the MIME type
        // is consulted only when none of them is set.
        return when {
            isVideo -> PPMediaPickerResult.FileType.VIDEO
            isImage -> PPMediaPickerResult.FileType.IMAGE
            isAudio -> PPMediaPickerResult.FileType.AUDIO
            isFile -> PPMediaPickerResult.FileType.FILE
            else -> PPMediaPickerResult.FileType.fromMimeType(mimeType)
        }
    }

    /**
     * Exhaustive one-to-one mapping, so a new source type needs a branch here.
     */
    private fun PPMediaPickerParams.SourceType.toDataSource(): AlbumDataSource {
        return when (this) {
            PPMediaPickerParams.SourceType.LOCAL -> AlbumDataSource.LOCAL
            PPMediaPickerParams.SourceType.ASSET -> AlbumDataSource.ASSET
            PPMediaPickerParams.SourceType.CHARACTER -> AlbumDataSource.CHARACTER
        }
    }

    /**
     * 将 MediaType 转换为 AlbumMediaType
     */
    private fun PPMediaPickerParams.MediaType.toAlbumMediaType(): AlbumMediaType {
        return when (this) {
            PPMediaPickerParams.MediaType.IMAGE -> AlbumMediaType.IMAGE
            PPMediaPickerParams.MediaType.VIDEO -> AlbumMediaType.VIDEO
            PPMediaPickerParams.MediaType.ALL -> AlbumMediaType.ALL
        }
    }

    /**
     * 创建角色 MediaItem
     */
    private fun createCharacterMediaItem(mediaResource: MediaResource): PPMediaPickerResult.MediaItem? {
        // The character id prefers a non-blank asset id, else the resource id with its
        // "character:" prefix removed; with neither, the entry is dropped. Example: assetId null
        // and id "character:42" give characterId "42".
        val characterId = mediaResource.assetId?.takeIf { it.isNotBlank() }
            ?: mediaResource.id.removePrefix("character:").takeIf { it.isNotBlank() }
            ?: return null
        // A prefixed id is kept as is; otherwise one is rebuilt from the character id, so
        // schemaUri always carries the prefix.
        val actualId = mediaResource.id.takeIf { it.startsWith("character:") } ?: "character:$characterId"
        // The path falls through download URL, local path, then cover, skipping blanks; with none
        // usable, the item is dropped.
        val path = mediaResource.downloadUrl?.takeIf { it.isNotBlank() }
            ?: mediaResource.path.takeIf { it.isNotBlank() }
            ?: mediaResource.coverPath?.takeIf { it.isNotBlank() }
            ?: return null
        // When there is no cover the thumbnail falls back to the chosen path while coverPath stays
        // null; a null real-person flag counts as false.
        return PPMediaPickerResult.MediaItem(
            path = path,
            name = mediaResource.name.ifBlank { "角色" },
            fileType = mediaResource.resolveFileType(),
            md5 = "",
            size = mediaResource.size,
            width = mediaResource.width,
            height = mediaResource.height,
            duration = mediaResource.durationMs,
            materialId = characterId,
            schemaUri = actualId,
            coverPath = mediaResource.coverPath?.takeIf { it.isNotBlank() },
            thumbPath = mediaResource.coverPath?.takeIf { it.isNotBlank() } ?: path,
            vid = mediaResource.vid,
            tosKey = mediaResource.tosKey,
            isRealPersonCharacter = mediaResource.isRealPersonCharacter ?: false,
        )
    }

    /**
     * 将 PreSelectedItem 转换为 MediaResource
     */
    private fun PPMediaPickerParams.PreSelectedItem.toMediaResource(): MediaResource {
        // The URI serves as both id and path, and an unknown media type code defaults to IMAGE.
        return MediaResource(
            id = uri,
            path = uri,
            type = MediaType.entries.firstOrNull { it.type == mediaType } ?: MediaType.IMAGE,
            mimeType = mimeType,
            width = w,
            height = h,
            size = sizeBytes,
            durationMs = durationMs,
            source = AlbumDataSource.LOCAL,
        )
    }

    /**
     * 解析初始选中下标
     */
    private fun resolveDefaultSelectIndex(
        params: PPMediaPickerParams,
        dataSourceTypes: List<PPMediaPickerParams.SourceType>,
    ): Int {
        // The default source type wins when it is among the displayed tabs, giving its position;
        // for example, CHARACTER in [LOCAL, ASSET, CHARACTER] gives 2. Otherwise the
        // default_select_index extra is used, falling back to 0.
        params.defaultSourceType
            ?.let(dataSourceTypes::indexOf)
            ?.takeIf { it >= 0 }
            ?.let { return it }
        return params.extraParams?.get("default_select_index").toIntValue()
    }

    /**
     * 执行后处理并将结果转换为 PPMediaPickerResult
     */
    suspend fun processToPickerResult(request: AlbumMediaPostProcessRequest): PPMediaPickerResult {
        // Empty input short-circuits to CANCEL without running the chain.
        if (request.mediaResources.isEmpty()) {
            return PPMediaPickerResult(PPMediaPickerResult.Status.CANCEL)
        }
        val result = runMediaProcessors(request)
        // A failed run reports the exception's message, or a generic one when there is none. A
        // successful run with null resources becomes an empty list, which
        // mediaResourcesToPickerResult turns into CANCEL.
        if (!result.isSuccess) {
            return PPMediaPickerResult(
                status = PPMediaPickerResult.Status.FAIL,
                errorMsg = result.errorException?.message ?: "process media error",
            )
        }
        return mediaResourcesToPickerResult(result.mediaResources ?: emptyList(), request.getMd5)
    }
}

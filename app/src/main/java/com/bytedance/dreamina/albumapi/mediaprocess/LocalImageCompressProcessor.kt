/*
 * Shrinks and re-encodes local album images, then returns a resource whose path, cover path and
 * mime type point at the processed files. processInternal runs its steps in a fixed order. First,
 * resizeAndSaveImage downscales at decode time by the short or long side. If that produced
 * nothing, a plain format conversion runs when the file exceeds the byte limit. Next comes an
 * optional resize to maxLongSideSize, and last a thumbnail built from that result. Output paths
 * come from the source path, so a valid existing file is reused as a cache. An invalid file is
 * reported through LocalImageConvertReporter and deleted before it is regenerated.
 */
package com.bytedance.dreamina.albumapi.mediaprocess

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import com.bytedance.dreamina.albumapi.model.AlbumDataSource
import com.bytedance.dreamina.albumapi.model.MediaResource
import com.bytedance.dreamina.settings.disk.isDiskManagerEnable
import com.bytedance.dreamina.ui.mediapicker.CropStrategy
import com.bytedance.dreamina.ui.mediapicker.ImageCompressConfig
import com.bytedance.dreamina.ui.mediapicker.ImageConverter
import com.bytedance.dreamina.utils.disk.DreaminaFileStorageType
import com.bytedance.dreamina.utils.disk.DreaminaFileManager
import com.bytedance.security.android.aopcheck.PolarisFileWrapper
import com.mimenix.core.ext.isNotEmpty
import com.mimenix.core.ext.nonEmptyOrNull
import com.mimenix.core.utils.ImageUtil
import com.mimenix.log.BLog
import java.io.File
import kotlin.math.roundToInt

/**
 * 本地图片压缩/转换处理器
 */
class LocalImageCompressProcessor(private val compressConfig: ImageCompressConfig? = null) : BaseMediaProcessor() {

    /**
     * Used only when the constructor got no config; it caps the short side at 1024 and gives step
     * 2 a 500KB threshold.
     */
    private val defaultConfig by lazy {
        ImageCompressConfig(
            shortSizeLimit = 1024,
            fileLengthLimit = 500 * 1024L // 默认文件大小阈值：500KB
        )
    }

    override val TAG: String = "LocalImageCompressProcessor"

    /**
     * Only images whose source is LOCAL reach processInternal.
     */
    override fun supportedMedia(resource: MediaResource): Boolean {
        return resource.isImage && resource.source == AlbumDataSource.LOCAL
    }

    /**
     * 删除无效的目标文件，避免下次读取坏文件
     */
    private fun deleteFile(file: File) {
        // Errors are logged and swallowed, so a failed cleanup never aborts the caller's pipeline.
        try {
            if (file.exists()) {
                file.delete()
            }
        } catch (e: Throwable) {
            BLog.error(TAG, "delete file failed: ${file.absolutePath}, ${e.message}")
        }
    }

    /**
     * Returns the written path, or null when the image is already within the limit, cannot be
     * decoded or fails validation; processInternal reads null as "no resize happened".
     */
    private fun resizeAndSaveImage(originPath: String, compressConfig: ImageCompressConfig): String? {
        val targetFormat = compressConfig.targetFormat
        val targetPath = ImageConverter.getTargetPath(originPath, targetFormat)
        val targetFile = PolarisFileWrapper(targetPath)
        // A valid file already at targetPath is returned as a cache hit without decoding the
        // source.
        if (targetFile.exists()) {
            val existingFileInfo = ImageConverter.getImageFileInfo(targetPath)
            if (!existingFileInfo.isValidImageFile()) {
                BLog.error(TAG, "resizeAndSaveImage... target image file invalid, delete and retry")
                LocalImageConvertReporter.reportInvalidFile(
                    processor = TAG,
                    stage = "resize_cache_check",
                    reason = "invalid_cache_file",
                    sourcePath = originPath,
                    targetPath = targetPath,
                    targetFormat = targetFormat,
                    fileInfo = existingFileInfo
                )
                deleteFile(targetFile)
            } else {
                BLog.warn(TAG, "resizeAndSaveImage... but target image file exists, return")
                return targetPath
            }
        }

        val options = BitmapFactory.Options()
        options.inJustDecodeBounds = true
        // The bounds-only decode fills outWidth/outHeight without allocating pixels; for an
        // unreadable file both are -1, which falls under the limit check and returns null.
        BitmapFactory.decodeFile(originPath, options)

        val width = options.outWidth
        val height = options.outHeight
        var inSampleSize = 1

        // SHORT_SIDE_CROP measures the shorter side against shortSizeLimit; any other strategy
        // measures the longer side against longSizeLimit.
        val isShortSideCrop = compressConfig.cropStrategy == CropStrategy.SHORT_SIDE_CROP
        // 计算 inSampleSize
        
        val targetSize = if (isShortSideCrop) {
            compressConfig.shortSizeLimit
        } else {
            compressConfig.longSizeLimit
        }

        if (isShortSideCrop) {
            val minSide = if (width < height) width else height
            if (minSide <= targetSize) {
                BLog.info(TAG, "resizeAndSaveImage... but size does not exceed the limit, return")
                return null
            }
            // The ratio rounds down, so it can be 1 (1500/1024 ≈ 1.46), and then
            // the full image is decoded. Since minSide exceeds targetSize, it is never 0.
            // BitmapFactory rounds inSampleSize down to a power of two, so 3000/1024 ≈ 2.93 gives
            // 2, which decodes at half size, 1500.
            inSampleSize = (minSide / targetSize.toFloat()).toInt()
        } else {
            val maxSide = if (width < height) height else width
            if (maxSide <= targetSize) {
                BLog.info(TAG, "resizeAndSaveImage... but size does not exceed the limit, return")
                return null
            }
            // Example: 4000x3000 with a longSizeLimit of 2048 gives 4000/2048 ≈ 1.95, so 1 and a
            // full decode; the Matrix scale below does the real shrinking.
            inSampleSize = (maxSide / targetSize.toFloat()).toInt()
        }
        
        options.inJustDecodeBounds = false
        options.inSampleSize = inSampleSize

        // 解码降级后的图片
        var decodedBitmap = BitmapFactory.decodeFile(originPath, options)
        if (decodedBitmap == null) {
            BLog.error(TAG, "resizeAndSaveImage... bitmap cannot be null, return")
            return null
        }

        val srcWidth = decodedBitmap.width
        val srcHeight = decodedBitmap.height
        val degree = ImageUtil.readPictureDegree(originPath)
        
        // 计算微调 Scale
        val isPortrait = srcWidth < srcHeight
        // This picks the side being limited: the short side for SHORT_SIDE_CROP, otherwise the
        // long side. Example: a 1500x2000 portrait with short-side crop gives false, so width 1500
        // is used; a target of 1024 gives scale ≈ 0.683 and about 1024x1365.
        val effectiveMinSide = if (isPortrait) !isShortSideCrop else isShortSideCrop
        val targetSizeFloat = targetSize.toFloat()
        // 注意：使用 effectiveMinSide 计算缩放比例
        val inputSide = if (effectiveMinSide) srcHeight.toFloat() else srcWidth.toFloat()
        val scaleRatio = targetSizeFloat / inputSide
        
        // If inSampleSize already brought both sides within targetSize, only the EXIF rotation is
        // applied. With short-side crop the long side usually stays above targetSize, so the scale
        // path is taken.
        val newBitmap = if (srcWidth <= targetSize && srcHeight <= targetSize) {
            // 降级后尺寸未超过限制时只处理旋转
            val matrix = Matrix()
            matrix.postRotate(degree.toFloat())
            // The last argument turns on filtering, which smooths the rotated or scaled pixels.
            Bitmap.createBitmap(decodedBitmap, 0, 0, srcWidth, srcHeight, matrix, true)
        } else {
            val matrix = Matrix()
            // 应用计算出的微调 Scale
            matrix.postScale(scaleRatio, scaleRatio)
            // 同时处理旋转
            matrix.postRotate(degree.toFloat())
            Bitmap.createBitmap(decodedBitmap, 0, 0, srcWidth, srcHeight, matrix, true)
        }

        val tempFileName = DreaminaFileManager.generateFileName(originPath, targetFormat.format)
        val compressFormat = targetFormat.bitmapCompressFormat

        // With the disk manager on, the bitmap goes to temporary storage under the
        // "image_converter" module; otherwise it is written straight to targetPath at quality 100.
        // Either way the file at targetPath is then validated, which deletes it and returns null
        // if it is unreadable.
        if (isDiskManagerEnable()) {
            DreaminaFileManager.writeBitmap(
                type = DreaminaFileStorageType.TEMPORARY,
                moduleName = arrayOf("image_converter"),
                fileName = tempFileName,
                bitmap = newBitmap,
                format = compressFormat
            )
        } else {
            ImageUtil.saveBitmap(newBitmap, targetPath, 100, compressFormat)
        }
        return validateOutputFile(targetPath, originPath, targetFormat, "resize_validate")
    }

    /**
     * Always returns Success. When no step produced a file, the path falls back to originPath and
     * the mime type stays the original.
     */
    override suspend fun processInternal(resource: MediaResource): ProcessResult {
        val originPath = resource.path
        val currentTimeStart = System.currentTimeMillis()
        var finalMimeType: String = resource.mimeType

        val compressConfig = this.compressConfig ?: defaultConfig
        BLog.debug(TAG, "originPath: $originPath, compressConfig: $compressConfig")

        // 步骤1：按尺寸限制压缩并转换为目标格式
        var lastPath = resizeAndSaveImage(originPath, compressConfig)
        // The mime type switches only when a new file was actually written.
        if (lastPath.isNotEmpty() && lastPath != originPath) {
            // 如果压缩成功，使用压缩后的格式（目标格式）
            finalMimeType = compressConfig.targetFormat.mimeType
        }

        // 步骤2：如果压缩未触发，但目标格式与原图格式不同且文件超过大小限制，则单独进行格式转换
        val fileLengthLimit = compressConfig.fileLengthLimit ?: 0L
        // Step 2 runs only when step 1 did nothing, the formats differ and a positive byte limit
        // is set. Example: with the default config, an 800x600 image of 700KB has a short side of
        // 600 ≤ 1024, so step 1 returns null; 700KB > 500KB, so it is converted.
        if (lastPath.isNullOrEmpty() &&
            resource.mimeType != compressConfig.targetFormat.mimeType &&
            fileLengthLimit > 0L){
            // A missing file counts as length 0, so no conversion is attempted.
            val file = PolarisFileWrapper(originPath).let { if (it.exists()) it else null }
            val fileLength = file?.length() ?: 0L
            if (fileLength > fileLengthLimit) {
                BLog.info(TAG, "convert image to target format if no hit resize")
                lastPath = ImageConverter.convertImage(originPath, compressConfig.targetFormat) { failure ->
                    LocalImageConvertReporter.reportConvertFailure(TAG, failure)
                }
                // 如果转换成功，更新 mimeType
                if (lastPath.isNotEmpty()) {
                    finalMimeType = compressConfig.targetFormat.mimeType
                }
            }
        }

        // === 在任何动作之前，先记录输入基线 ===
        val srcPath = lastPath.nonEmptyOrNull() ?: originPath
        // srcPath is the newest file from steps 1–2, so the long-side resize builds on their
        // output rather than redoing it.
        val dstCompressLong = compressConfig.maxLongSideSize

        // === 动作1：按 maxLongSideSize 生成【最终路径】（动作1完成后再决定缩略图） ===
        var result: String? = lastPath
        // A null or non-positive limit skips this action, and result stays lastPath, which may be
        // null.
        if (dstCompressLong != null && dstCompressLong > 0) {
            // 生成压缩文件名
            val originalFile = PolarisFileWrapper(originPath)
            val originalFileName = originalFile.nameWithoutExtension
            val targetFormat = compressConfig.targetFormat
            // Example: "photo_compress_2048.<format>" is placed in the converted target's
            // directory. Putting the limit in the name keeps different limits from sharing one
            // cached file.
            val newFileName = "${originalFileName}_compress_${dstCompressLong}.${targetFormat.format}"

            // 使用统一方法获取图片转换路径
            val originalPath = ImageConverter.getTargetPath(originPath, targetFormat)
            val originalDir = PolarisFileWrapper(originalPath).parent
            val compressPath = PolarisFileWrapper(originalDir, newFileName).absolutePath

            // 按长边压缩：原图/转换后的图 到 compressPath
            val longSideResizedPath = resizeImageToLongSide(srcPath, dstCompressLong, targetFormat, compressPath)

            if (longSideResizedPath != null) {
                // If the image already fit, srcPath comes back unchanged; it equals originPath
                // only when steps 1–2 did nothing, and then the mime type is left alone.
                if (longSideResizedPath != originPath) {
                    finalMimeType = compressConfig.targetFormat.mimeType
                }
                result = longSideResizedPath
            }
        }

        // === 动作2：决定缩略图 ===
        val thumbnailLongSize = compressConfig.thumbnailLongSizeLimit
        // The thumbnail is derived from result, not the original. takeIf drops it when the resize
        // returned result unchanged (already small enough), and the elvis then falls back to
        // result itself.
        val thumbnailPath: String? = run {
            if (result.isNullOrEmpty()) return@run null
            if (thumbnailLongSize == null || thumbnailLongSize <= 0L) return@run null
            resizeImageToLongSide(result, thumbnailLongSize, compressConfig.targetFormat)
        }?.takeIf { it != result }?.also { thumb ->
            BLog.info(TAG, "resize thumbnail to long side limit: $thumbnailLongSize, new path: $thumb")
        } ?: result

        // === 收尾 ===
        val finalPath = result.nonEmptyOrNull() ?: originPath

        val cost = System.currentTimeMillis() - currentTimeStart

        BLog.info(TAG, "processInternal end! cost ${cost}ms, finalPath: $finalPath, thumbnailPath: $thumbnailPath")
        // The cover path falls back to finalPath whenever no distinct thumbnail exists.
        return ProcessResult.Success(
            mediaResource = resource.withLocalImageMetadata(
                path = finalPath,
                thumbnailPath = thumbnailPath ?: finalPath,
                transformedMimeType = finalMimeType
            ),
            costTime = cost
        )
    }

    /**
     * Returns targetPath only if it holds a readable image; otherwise the file is reported under
     * the given stage, deleted so the next run does not reuse it as a cache hit, and null is
     * returned.
     */
    private fun validateOutputFile(
        targetPath: String,
        sourcePath: String,
        targetFormat: ImageConverter.ImageFormat,
        stage: String
    ): String? {
        val outputFileInfo = ImageConverter.getImageFileInfo(targetPath)
        if (outputFileInfo.isValidImageFile()) {
            return targetPath
        }

        BLog.error(TAG, "$stage: target image file invalid")
        LocalImageConvertReporter.reportInvalidFile(
            processor = TAG,
            stage = stage,
            reason = "invalid_output_file",
            sourcePath = sourcePath,
            targetPath = targetPath,
            targetFormat = targetFormat,
            fileInfo = outputFileInfo
        )
        deleteFile(PolarisFileWrapper(targetPath))
        return null
    }

    /**
     * 按长边压缩图片到指定大小
     * @param imagePath 输入图片路径（可能是原图，也可能是已按短边压缩后的图片）
     * @param maxLongSide 长边最大值
     * @param format 目标图片格式
     * @param outputPath 可选的输出路径，如果不指定则自动生成
     * @return 压缩后的图片路径，失败返回 null
     */
    private fun resizeImageToLongSide(
        imagePath: String,
        maxLongSide: Long,
        format: ImageConverter.ImageFormat,
        outputPath: String? = null
    ): String? {
        // 读取图片尺寸
        val options = BitmapFactory.Options()
        options.inJustDecodeBounds = true
        BitmapFactory.decodeFile(imagePath, options)

        val width = options.outWidth
        val height = options.outHeight
        // Only the longer side is compared; the shorter side is scaled by the same ratio.
        val longSide = if (width < height) height else width

        // 如果长边已经小于等于目标值，无需压缩
        if (longSide <= maxLongSide) {
            BLog.info(
                TAG,
                "resizeImageToLongSide: size does not exceed limit, return original path"
            )
            // A small image returns its own input path, and no file is written.
            return imagePath
        }

        // 计算目标尺寸
        val scale = maxLongSide.toFloat() / longSide.toFloat()
        // Example: 4032x3024 with maxLongSide 2048 gives scale ≈ 0.508, so the output is
        // 2048x1536.
        val targetWidth = (width * scale).roundToInt()
        val targetHeight = (height * scale).roundToInt()

        BLog.info(
            TAG,
            "resizeImageToLongSide: original ${width}x${height}, target ${targetWidth}x${targetHeight}, scale: $scale"
        )

        // 确定输出路径
        val dstPath = outputPath ?: ImageConverter.getTargetPath(imagePath, format)

        // 缓存命中检查：如果文件已存在且有效，直接返回
        val dstFile = PolarisFileWrapper(dstPath)
        // The cache is checked only after the size check, so images already within the limit never
        // touch it.
        if (dstFile.exists()) {
            val existingFileInfo = ImageConverter.getImageFileInfo(dstPath)
            if (!existingFileInfo.isValidImageFile()) {
                BLog.error(
                    TAG,
                    "resizeImageToLongSide: target image file invalid, delete and retry"
                )
                LocalImageConvertReporter.reportInvalidFile(
                    processor = TAG,
                    stage = "long_side_cache_check",
                    reason = "invalid_cache_file",
                    sourcePath = imagePath,
                    targetPath = dstPath,
                    targetFormat = format,
                    fileInfo = existingFileInfo
                )
                deleteFile(dstFile)
            } else {
                BLog.warn(
                    TAG,
                    "resizeImageToLongSide: target image file exists, return"
                )
                return dstPath
            }
        }

        // 重新读取完整尺寸的 Bitmap 进行缩放
        options.inJustDecodeBounds = false
        // The scale was computed from the full-size bounds, so the decode must not subsample or
        // the output would shrink further.
        options.inSampleSize = 1

        val decodedBitmap = BitmapFactory.decodeFile(imagePath, options)
        if (decodedBitmap == null) {
            BLog.error(TAG, "resizeImageToLongSide: bitmap cannot be null, return")
            return null
        }

        // 处理旋转
        val degree = ImageUtil.readPictureDegree(imagePath)
        val matrix = Matrix()
        matrix.postScale(scale, scale)
        // Scaling comes before rotation, so the width and height computed above are in the
        // unrotated orientation.
        matrix.postRotate(degree.toFloat())

        val resultBitmap = try {
            Bitmap.createBitmap(decodedBitmap,
                0,
                0,
                decodedBitmap.width,
                decodedBitmap.height,
                matrix,
                true
            )
        } catch (e: Exception) {
            BLog.logThrowableWithMessage(
                TAG,
                "resizeImageToLongSide: createBitmap failed",
                e
            )
            // The source bitmap is freed on this early return because nothing else holds it.
            decodedBitmap.recycle()
            return null
        }

        decodedBitmap.recycle()

        val compressFormat = format.bitmapCompressFormat
        val saved =
            if (isDiskManagerEnable()) {
                DreaminaFileManager.writeBitmap(
                    type = DreaminaFileStorageType.TEMPORARY,
                    moduleName = arrayOf("image_converter"),
                    fileName = PolarisFileWrapper(dstPath).name,
                    bitmap = resultBitmap,
                    format = compressFormat
                )
            } else {
                ImageUtil.saveBitmap(resultBitmap, dstPath, 100, compressFormat)
            }

        resultBitmap.recycle()

        // If the write fails, null is returned without validating or deleting anything at dstPath.
        return if (saved) {
            validateOutputFile(dstPath, imagePath, format, "long_side_validate")
        } else {
            null
        }
    }
}

// The resource pointing at the processed local image: its path, its thumbnail and, when the format
// changed, the new mime type.
private fun MediaResource.withLocalImageMetadata(
    path: String,
    thumbnailPath: String,
    transformedMimeType: String?,
): MediaResource = copy(path = path, coverPath = thumbnailPath, mimeType = transformedMimeType ?: mimeType)

/*
 * Crops a single face out of its source photo or video frame and caches it as a JPEG under the app
 * cache directory, keyed by face id. makeFaceFileIfNeed is the entry point: it returns the cached
 * file when one is present. Otherwise makeFileByFaceIdInternal looks up the face and its asset and
 * decodes just the face region, and realMakeFaceFile writes that bitmap to a .tmp path. Only after
 * a successful write is the temp file renamed to the final name, and any file found under that
 * name is returned as finished.
 */
package cn.lorriren.cv.domain.people.usecase

import android.graphics.Bitmap

import cn.lorriren.cv.domain.CvScope
import cn.lorriren.cv.domain.people.repository.FaceRepository
import cn.lorriren.domain.core.model.AssetEntryMgr
import cn.lorriren.domain.core.model.AssetStore
import cn.lorriren.utils.BitmapUtils
import cn.lorriren.utils.CtxUtil
import cn.lorriren.utils.FileUtils
import cn.lorriren.utils.LogUtils

import com.bytedance.security.android.aopcheck.PolarisFileOutputStreamWrapper
import com.bytedance.security.android.aopcheck.PolarisFileWrapper

import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException

@CvScope
class FaceCutExecutor(
    private val faceRepository: FaceRepository,
    private val assetStore: AssetStore,
    private val assetEntryMgr: AssetEntryMgr
) {
    enum class Status {
        IDLE, RUNNING, COMPLETE, CANCELED
    }

    private val TAG = "EP_FaceCutExecutor"
    private val CACHE_FACE_PREFIX = "ep_face"
    private val TEMP_SUFFIX = ".tmp"
    /**
     * Cache directory ending in a slash, for example <cacheDir>/ep_face/, set once in init.
     */
    private val faceFileDir: String

    init {
        faceFileDir = CtxUtil.appContext().cacheDir.absolutePath + "/" + CACHE_FACE_PREFIX + "/"
        FileUtils.createNoMedia(faceFileDir)
    }

    private fun getFaceFilePath(faceId: Long): String {
        // Example: faceId 42 gives <faceFileDir>ep_face42, with no extension.
        return faceFileDir + CACHE_FACE_PREFIX + faceId
    }

    private fun getTempFaceFilePath(faceId: Long): String {
        return getFaceFilePath(faceId) + TEMP_SUFFIX
    }

    /**
     * Strips one trailing .tmp, so ep_face42.tmp becomes ep_face42; null and unsuffixed paths come
     * back unchanged.
     */
    private fun removeTempSuffix(path: String?): String? {
        return if (path != null && path.endsWith(TEMP_SUFFIX)) {
            path.substring(0, path.length - TEMP_SUFFIX.length)
        } else path
    }

    /**
     * Moves the temp file onto its final name; returns false when the file is null, missing, or
     * renameTo fails.
     */
    private fun renameTempFile(tempFile: File?): Boolean {
        if (tempFile == null) {
            LogUtils.debug(TAG, "renameTempFile, tempFile == null")
            return false
        }
        var rename = false
        if (tempFile.exists()) {
            rename = tempFile.renameTo(
                PolarisFileWrapper(
                    removeTempSuffix(tempFile.absolutePath)
                )
            )
        } else {
            LogUtils.debug(TAG, "renameTempFile, !tempFile.exists():" + tempFile.absolutePath)
        }
        return rename
    }

    /**
     * 根据faceId生成临时文件并重命名
     */
    fun makeFaceFileIfNeed(faceId: Long): File? {
        LogUtils.verbose(TAG, "makeFaceFileIfNeed(), Thread = ${Thread.currentThread().name}")
        val file = PolarisFileWrapper(getFaceFilePath(faceId))
        // An existing final file is returned as is, without checking its age or content.
        if (file.exists()) {
            LogUtils.verbose(TAG, "face :$faceId has exist, path : " + file.absolutePath)
            return file
        }
        var resultFile: File? = null
        // Any failure while cropping, including a Throwable thrown by decoding, is logged and
        // turned into a null result.
        val tempFile: File = try {
            makeFileByFaceIdInternal(faceId)
        } catch (e: Throwable) {
            LogUtils.error(TAG, e.toString())
            e.printStackTrace()
            return null
        }
        // On success the final path is rebuilt rather than reusing tempFile, which still points at
        // the .tmp name.
        if (renameTempFile(tempFile)) {
            LogUtils.debug(TAG, "rename file success, file exists: " + tempFile.exists())
            resultFile = PolarisFileWrapper(getFaceFilePath(faceId))
        } else {
            LogUtils.debug(TAG, "rename file fail")
        }
        return resultFile
    }

    @Throws(Exception::class)
    private fun makeFileByFaceIdInternal(faceId: Long): File {
        LogUtils.verbose(TAG, "Thread = ${Thread.currentThread().name}")
        // Each missing piece ends the crop with an Exception, which makeFaceFileIfNeed converts to
        // null.
        val face = faceRepository.getFace(faceId) ?: throw Exception("face == null")
        val assetId = face.assetId
        val assetEntry = assetEntryMgr.getEntry(assetId)
        val localAsset = assetStore.getAsset(assetId)
        if (localAsset == null) {
            LogUtils.error(TAG, "cannot find asset by path $assetEntry")
            throw Exception("cannot find asset by path")
        }
        LogUtils.debug(TAG, "asset: " + localAsset.localId)
        // An entry with a local copy is required because decoding reads resourcePath directly.
        if (assetEntry == null || !assetEntry.hasLocal()) {
            throw Exception("cut face: no local asset")
        }
        LogUtils.debug(TAG, "cut face : faceId = $faceId, asset path = " + assetEntry.resourcePath)
        val bitmap: Bitmap
        val isVideo = localAsset.isVideo || localAsset.isVideoClip
        // The crop region is computed from the asset's width, height and orientation.
        val displayRegion = face.getDisplayRegion(
            localAsset.width,
            localAsset.height,
            localAsset.orientation
        )
        // Videos and video clips are cut from the face's recorded frame; both decoders take the
        // region as top, right, bottom, left.
        if (isVideo) {
            bitmap = BitmapUtils.decodeVideoFaceRegion(
                assetEntry.resourcePath!!, face.videoFrame,
                displayRegion.top, displayRegion.right, displayRegion.bottom, displayRegion.left
            )
        } else {
            bitmap = BitmapUtils.decodeImageRegion(
                assetEntry.resourcePath!!, localAsset.orientation,
                displayRegion.top, displayRegion.right, displayRegion.bottom, displayRegion.left,
                false
            )
        }
        val tempFile = PolarisFileWrapper(getTempFaceFilePath(faceId))
        // A failed write deletes the partial temp file so no half-written JPEG is left to be
        // renamed later.
        if (!realMakeFaceFile(bitmap, tempFile)) {
            tempFile.delete()
            throw Exception("realMakeFaceFile failed")
        }
        return tempFile
    }

    private fun realMakeFaceFile(bitmap: Bitmap, file: File): Boolean {
        // Opening the stream can fail before anything is written; that returns false without
        // touching the bitmap.
        val fOut: FileOutputStream? = try {
            PolarisFileOutputStreamWrapper(file)
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
            return false
        }
        return try {
            // Writes a JPEG at quality 100; the result is compress's own success flag.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fOut)
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
            false
        } finally {
            // The stream is closed whatever compress returned; errors from close are only printed.
            try {
                fOut!!.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }
}

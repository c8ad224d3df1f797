package com.bytedance.dreamina.utils.disk

import android.graphics.Bitmap
import com.bytedance.security.android.aopcheck.PolarisFileOutputStreamWrapper
import com.bytedance.security.android.aopcheck.PolarisFileWrapper
import com.mimenix.infrastructure.base.ModuleCommon
import com.mimenix.log.BLog
import com.mimenix.util.MD5Utils
import java.io.File
import java.io.IOException
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

internal class DreaminaFileManagerImpl : IDreaminaFileManager {

    companion object {}

    private val initialized = AtomicBoolean(false)
    private val scope = CoroutineScope(Dispatchers.Default)
    private val cleanupThreshold = 70L
    private val cleanupTarget = 50L
    private val maxAgeMillis = 30 * 60 * 1000L // 30 minutes
    private var checkIntervalMillis = 30 * 60 * 1000L // 30 minutes


    /**
     * TEMPORARY maps to cacheDir and PERSISTENT to filesDir, both suffixed with "dreamina_file",
     * so TEMPORARY, ["a","b"], "x.jpg" gives <cacheDir>/dreamina_file/a/b/x.jpg.
     */
    fun getBaseDirectory(type: DreaminaFileStorageType): String {
        return when (type) {
            DreaminaFileStorageType.TEMPORARY -> ModuleCommon.getApplication().cacheDir.absolutePath
            DreaminaFileStorageType.PERSISTENT -> ModuleCommon.getApplication().filesDir.absolutePath
        } + File.separator + "dreamina_file"
    }

    override fun generateFileName(seed: String?, suffix: String): String {
        return try {
            // The same seed always produces the same name; a null seed gives a new random UUID on
            // every call.
            val md5 = seed?.let { MD5Utils.getStringMd5(it) } ?: UUID.randomUUID().toString()
            // Both ".jpg" and "jpg" produce "<md5>.jpg"; a suffix containing a dot is appended
            // unchanged.
            if (suffix.contains(".")) {
                "${md5}${suffix}"
            } else {
                "${md5}.${suffix}"
            }
        } catch (e: Exception) {
            BLog.logThrowableWithMessage("DreaminaFileManager", "Error generating MD5: ${e.message}", e)
            // Use timestamp as fallback
            System.currentTimeMillis().toString() + if (suffix.contains(".")) suffix else ".$suffix"
        }
    }

    /**
     * Common method to build file path, including directory creation logic
     * @param type Storage type
     * @param moduleName Module name, for creating separate subdirectories by module
     * @param fileName File name, if null or empty, returns directory path
     * @return Full path of file or directory
     */
    fun buildFilePath(
        type: DreaminaFileStorageType,
        vararg moduleName: String,
        fileName: String?
    ): String {
        // 1. Build base directory path based on storage type
        var directoryPath = getBaseDirectory(type)
        // 2. Join module names into a multi-level directory structure
        val processedModuleName = moduleName.joinToString(File.separator).takeIf { it.isNotEmpty() }
        // An empty module array joins to "", so files sit directly under the base directory.
        if (processedModuleName != null) {
            directoryPath += File.separator + processedModuleName
        }
        // 4. Create directory (if it doesn't exist)
        val directory = PolarisFileWrapper(directoryPath)
        // mkdirs also creates the intermediate module levels; if that fails the path is still
        // returned.
        if (!directory.exists() && directory.mkdirs()) {
            BLog.debug("DreaminaFileManager", "Created directory: ${directory.absolutePath}")
        } else if (!directory.exists()) {
            BLog.error("DreaminaFileManager", "Failed to create directory: ${directory.absolutePath}")
        }

        // 5. Return full path of file or directory
        return if (fileName.isNullOrEmpty()) {
            directory.absolutePath
        } else {
            directoryPath + File.separator + fileName
        }
    }

    override fun writeBitmap(
        type: DreaminaFileStorageType,
        moduleName: Array<String>,
        fileName: String,
        bitmap: Bitmap,
        format: Bitmap.CompressFormat,
        quality: Int
    ): Boolean {
        return try {
            // Use common method to build file path
            val filePath = buildFilePath(type, *moduleName, fileName = fileName)
            val file = PolarisFileWrapper(filePath)
            // use closes the stream even when compress throws.
            PolarisFileOutputStreamWrapper(file).use { outputStream ->
                val success = bitmap.compress(format, quality, outputStream)
                outputStream.flush()

                if (success) {
                    BLog.debug("DreaminaFileManager", "Successfully wrote bitmap to: $filePath")
                    true
                } else {
                    BLog.error("DreaminaFileManager", "Failed to compress bitmap to: $filePath")
                    false
                }
            }
        } catch (e: IOException) {
            BLog.logThrowableWithMessage("DreaminaFileManager", "Error moduleName: ${moduleName.contentToString()}, Error writing bitmap: ${e.message}", e)
            false
        }
    }

}

/*
 * Helper object whose suspend functions all switch to the IO dispatcher and catch failures,
 * logging them and returning a fallback instead of throwing. The upload-record path first needs a
 * user value from getUserId, combines it with the file path into a key, and inserts a row through
 * the local DAO. The other functions read an image's size from its header and compute a file's
 * MD5.
 */
package com.ralmedor.host.utils.mediapicker

import com.bytedance.android.broker.Broker
import com.bytedance.ralmedor.database.LocalMediaUploadKeys
import com.bytedance.ralmedor.database.LocalRepository
import com.bytedance.ralmedor.database.entity.LocalMediaUploadEntity
import com.bytedance.dreamina.account.IAccountService
import com.mimenix.log.BLog
import com.mimenix.util.MD5Utils
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object PPMediaPickerHelper {
    private const val TAG = "PPMediaPickerHelper"

    // Returns the logged-in account's id as a string, or null when there is no valid account.
    fun getUserId(): String? {
        // The cast throws if the lookup yields a non-IAccountService object, while a null result
        // makes the function return null.
        val accountService = Broker.b.a().a(IAccountService::class.java).e() as IAccountService? ?: return null
        if (!accountService.isLoggedIn) return null
        val updateTime = accountService.updateTime
        // The result is the account's updateTime as text, and only when it is positive, so 0 or a
        // negative value gives null.
        return if (updateTime > 0) updateTime.toString() else null
    }

    /**
     * Returns quietly on a blank filePath, a null user value, or a DAO exception, so callers
     * cannot tell whether the row was written.
     */
    suspend fun saveMediaUploadInfo(filePath: String, localPath: String, type: String, createdTime: Double): Unit = withContext(Dispatchers.IO) {
        if (filePath.isBlank()) return@withContext
        val userId = getUserId()
        if (userId == null) {
            BLog.i(TAG, "saveMediaUploadInfo skipped, reason=no_user, localPath=$localPath")
            return@withContext
        }
        // The stored md5 column holds this combined user-and-path key, not a file hash.
        val uploadKey = LocalMediaUploadKeys.buildUploadKey(userId, filePath)
        try {
            val mediaUploadDao = LocalRepository.getLocalMediaUploadDao()
            mediaUploadDao.insert(LocalMediaUploadEntity(
                md5 = uploadKey,
                localPath = localPath,
                type = type,
                createdTime = createdTime
            ))
        } catch (e: Exception) {
            BLog.logThrowableWithMessage(TAG, "saveMediaUploadInfo error: $localPath", e)
        }
    }

    suspend fun getImageDimensions(imagePath: String): Pair<Int, Int> = withContext(Dispatchers.IO) {
        try {
            val options = android.graphics.BitmapFactory.Options()
            // Only the header is read, so no bitmap is allocated; on a decode failure
            // BitmapFactory leaves both dimensions at -1, not 0.
            options.inJustDecodeBounds = true
            android.graphics.BitmapFactory.decodeFile(imagePath, options)
            Pair(options.outWidth, options.outHeight)
        } catch (e: Exception) {
            BLog.logThrowableWithMessage(TAG, "getImageDimensions error: $imagePath", e)
            Pair(0, 0)
        }
    }

    suspend fun calculateMD5(file: File): String = withContext(Dispatchers.IO) {
        try {
            MD5Utils.getFileMd5(file)
        } catch (e: Exception) {
            BLog.logThrowableWithMessage(TAG, "calculateMD5 error: ${file.path}", e)
            ""
        }
    }
}

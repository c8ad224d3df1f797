/*
 * Caches finished upload results in a local database so the same file need not be uploaded again.
 * Each row is keyed by the current user id combined with the file md5. saveCache checks the
 * material and result, turns them into an entity and inserts it. queryCache reads the rows back
 * under the same key and returns the first row whose type still matches and whose local file still
 * exists, rebuilt as an UploadResult. Both paths log and skip when no user is available, and any
 * database error counts as a cache miss.
 */
package com.bytedance.pippit.inputbox.upload

import com.bytedance.android.broker.Broker
import com.bytedance.ralmedor.database.LocalMediaUploadKeys
import com.bytedance.ralmedor.database.LocalRepository
import com.bytedance.ralmedor.database.dao.LocalMediaUploadDao
import com.bytedance.ralmedor.database.entity.LocalMediaUploadEntity
import com.bytedance.dreamina.account.IAccountService
import com.bytedance.security.android.aopcheck.PolarisFileWrapper
import com.mimenix.log.BLog

class LocalUploadResultCache(
    private val localMediaUploadDaoProvider: () -> LocalMediaUploadDao = { LocalRepository.getLocalMediaUploadDao() },
    private val userIdProvider: () -> String? = { getCurrentUserId() },
) {
    // The provider is called again on every access, so the DAO is never held by this class.
    private val localMediaUploadDao: LocalMediaUploadDao
        get() = localMediaUploadDaoProvider()

    fun queryCache(material: UploadMaterial): UploadResult? {
        val md5 = material.md5?.takeIf { it.isNotBlank() } ?: return null
        val userId = userIdProvider()
            ?: run {
                BLog.info("LocalUploadResultCache", "query cache skipped, reason=no_user, md5=$md5")
                return null
            }
        // Scoping the key by user means two accounts with the same md5 never share a row.
        val storageKey = buildStorageKey(userId, md5)
        return try {
            // Several rows can share one storage key, so the first row that passes matchesMaterial
            // wins; the raw md5, not the storage key, goes back into the result.
            localMediaUploadDao.queryByMd5(storageKey).firstOrNull { cached ->
                matchesMaterial(cached, material)
            }?.toUploadResult(md5)?.applyVideoIdentifiers(material.materialType)
        } catch (t: Throwable) {
            BLog.logThrowableWithMessage("LocalUploadResultCache", "query cache failed, md5=$md5", t)
            null
        }
    }

    private fun matchesMaterial(
        entity: LocalMediaUploadEntity,
        material: UploadMaterial,
    ): Boolean {
        // A row is accepted only when the material is a video or the row already carries an
        // assetId, and it must also have a pippitAssetId and a security check task id.
        val requireVideoIds = material.materialType == MaterialType.VIDEO || entity.assetId.isNotBlank()
        if (entity.pippitAssetId.isBlank() ||
            !requireVideoIds ||
            entity.securityCheckTaskId.isBlank()
        ) {
            return false
        }
        if (entity.type != material.materialType.value) {
            return false
        }
        // A cached row is still rejected if its source file has since been deleted or replaced by
        // a directory.
        val sourceFile = PolarisFileWrapper(entity.localPath)
        return sourceFile.exists() && sourceFile.isFile
    }

    fun saveCache(
        material: UploadMaterial,
        result: UploadResult,
        securityCheckTaskId: String,
    ) {
        // When buildEntity returns null, nothing is written and nothing is logged beyond the
        // no-user case.
        val entity = buildEntity(material, result, securityCheckTaskId) ?: return
        try {
            localMediaUploadDao.insert(entity)
        } catch (t: Throwable) {
            BLog.logThrowableWithMessage(
                "LocalUploadResultCache",
                "save cache failed, storageKey=${entity.md5}",
                t,
            )
        }
    }

    private fun buildEntity(
        material: UploadMaterial,
        result: UploadResult,
        securityCheckTaskId: String,
    ): LocalMediaUploadEntity? {
        // The material md5 is preferred; the md5 reported in the result is used only when the
        // material's is null or blank.
        val storageKey = material.md5?.takeIf { it.isNotBlank() }
            ?: result.md5?.takeIf { it.isNotBlank() }
            ?: return null
        val userId = userIdProvider()
            ?: run {
                BLog.info("LocalUploadResultCache", "save cache skipped, reason=no_user, md5=$storageKey")
                return null
            }
        val pippitAssetId = result.pippitAssetId?.takeIf { it.isNotBlank() } ?: return null
        val taskId = securityCheckTaskId.takeIf { it.isNotBlank() } ?: return null
        val localPath = material.filePath.takeIf { it.isNotBlank() } ?: return null
        val sourceFile = PolarisFileWrapper(localPath)
        if (!sourceFile.exists() || !sourceFile.isFile) {
            return null
        }
        val finalResult = result.applyVideoIdentifiers(material.materialType)
        // Null result fields are stored as empty strings or 0, and toUploadResult turns them back
        // into null; for example, width null is saved as 0 and read back as null, and a real 0
        // also reads back as null.
        return LocalMediaUploadEntity(
            md5 = buildStorageKey(userId, storageKey),
            localPath = localPath,
            type = material.materialType.value,
            createdTime = System.currentTimeMillis().toDouble(),
            assetId = finalResult.assetId,
            pippitAssetId = pippitAssetId,
            securityCheckTaskId = taskId,
            downloadUrl = result.downloadUrl.orEmpty(),
            coverUrl = result.coverUrl.orEmpty(),
            format = result.format.orEmpty(),
            size = result.size ?: 0L,
            width = result.width ?: 0,
            height = result.height ?: 0,
            durationMs = result.durationMs ?: 0L,
            mime = result.mime.orEmpty(),
            coverKey = result.coverKey.orEmpty(),
            fileName = material.fileName.orEmpty(),
        )
    }

    private fun buildStorageKey(userId: String, md5: String): String {
        return LocalMediaUploadKeys.buildUploadKey(userId, md5)
    }

    private fun LocalMediaUploadEntity.toUploadResult(md5: String): UploadResult {
        return UploadResult(
            md5 = md5,
            downloadUrl = downloadUrl.takeIf { it.isNotBlank() },
            coverUrl = coverUrl.takeIf { it.isNotBlank() },
            format = format.takeIf { it.isNotBlank() },
            size = size.takeIf { it > 0L },
            width = width.takeIf { it > 0 },
            height = height.takeIf { it > 0 },
            durationMs = durationMs.takeIf { it > 0L },
            mime = mime.takeIf { it.isNotBlank() },
            coverKey = coverKey.takeIf { it.isNotBlank() },
            assetId = assetId,
            pippitAssetId = pippitAssetId,
        )
    }

    companion object {
        /**
         * Returns the logged-in account's updateTime as a string, and null when no one is logged
         * in or the value is not positive.
         */
        fun getCurrentUserId(): String? {
            return Broker.get().with(IAccountService::class.java).first()
                ?.takeIf(IAccountService::isLoggedIn)
                ?.updateTime
                ?.takeIf { it > 0L }
                ?.toString()
        }
    }
}

package com.bytedance.pippit.inputbox.upload

import android.app.Application
import com.bytedance.pippit.inputbox.upload.config.MaterialUploadCommonConfig
import com.bytedance.pippit.inputbox.upload.uploader.MaterialSecurityCheckResult
import com.bytedance.pippit.inputbox.upload.uploader.MaterialSyncBizAssetResult
import com.bytedance.pippit.inputbox.upload.uploader.RemoteAssetSource
import com.bytedance.pippit.inputbox.upload.uploader.UploadManagerFactory
import com.mimenix.kv.KvStorage
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CompletableDeferred
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UploadManagerTest {

    @Test
    fun cancelledMaterialStaysIdleWhenItsSecurityCheckFinishesLater() {
        val checkStarted = CountDownLatch(1)
        val releaseCheck = CompletableDeferred<Unit>()
        val manager = UploadManager(
            localUploadService = object : LocalUploadService {
                override suspend fun uploadMaterials(materials: List<UploadMaterial>, callback: UploadCallback) = Unit
            },
            bizAssetSyncService = object : BizAssetSyncService {
                override suspend fun syncRemoteBizAsset(type: MaterialType, source: RemoteAssetSource, assetId: String?) =
                    MaterialSyncBizAssetResult(pippitAssetId = "unused")

                override suspend fun syncRemoteBizAssetByUrl(type: MaterialType, url: String, name: String) =
                    MaterialSyncBizAssetResult(pippitAssetId = "unused")
            },
            securityCheckService = object : SecurityCheckService {
                override suspend fun runSecurityCheck(material: UploadMaterial, bizType: String, bizId: String?): MaterialSecurityCheckResult {
                    checkStarted.countDown()
                    releaseCheck.await()
                    return MaterialSecurityCheckResult(taskId = "task-1", status = "2", extra = emptyMap())
                }
            },
            cacheCenter = MaterialCacheCenter(
                LocalUploadResultCache(localMediaUploadDaoProvider = { error("no database in this test") }, userIdProvider = { null }),
                MaterialRemoteSecurityAuditStore(KvStorage(RuntimeEnvironment.getApplication(), "upload_manager_test")),
            ),
            managerFactory = UploadManagerFactory(),
        )

        manager.startUpload(
            UploadMaterial(materialId = "m1", materialType = MaterialType.IMAGE, filePath = "", pippitAssetId = "p1"),
            MaterialUploadCommonConfig(shouldSyncBizAsset = false),
        )
        assertTrue(checkStarted.await(5, TimeUnit.SECONDS))
        // The user removes the material while its security check is still running.
        manager.cancelUpload("m1")
        releaseCheck.complete(Unit)
        Thread.sleep(1_000)

        assertEquals(UploadState.Idle, manager.uploadStates.value["m1"])
    }
}

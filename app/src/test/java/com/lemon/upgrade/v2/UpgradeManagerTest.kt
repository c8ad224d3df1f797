package com.lemon.upgrade.v2

import android.app.Application
import com.lemon.upgrade.v2.data.UpgradeInfo
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UpgradeManagerTest {
    @Test
    fun downloadWithoutUrlReturnsFailedInsteadOfHanging() = runBlocking {
        val param = object : UpgradeParam() {
            override val appName = "app"
            override val appVersion = "1.0"
        }
        param.application = RuntimeEnvironment.getApplication()
        UpgradeManager.fileManager = UpgradeFileManager(param, true) { null }
        val status = withTimeout(5_000) { UpgradeManager.downloadApkAndAwait(UpgradeInfo(), null) }
        assertEquals(UpgradeManager.DownloadStatus.FAILED, status)
    }
}

package com.ralmedor.main

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.fragment.app.DialogFragment
import com.lemon.upgrade.v2.UpgradeManager
import com.ralmedor.and.R
import com.ralmedor.host.upgrade.RalmeDorUpgradeHandler
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class UpgradeInstallJobTest {
    private lateinit var handler: RalmeDorUpgradeHandler

    @Test
    fun theUpgradeDialogsContinueHandsTheDownloadedApkToTheSystemInstaller() {
        val app = RuntimeEnvironment.getApplication()
        // The newer version that an earlier upgrade check stored.
        val info = JSONObject()
            .put("tip_version_code", "999999999").put("tip_version_name", "9.9.9").put("title", "New version")
            .put("whats_new", "Faster").put("real_version_code", "999999999").put("real_version_name", "9.9.9")
            .put("download_url", "https://upgrade.invalid/pippit-9.9.9.apk").put("md5", "0")
        app.getSharedPreferences("UpgradeInfoManager", Context.MODE_PRIVATE).edit().putString("info", info.toString()).commit()
        val main = startMainAndAgree()
        // The APK where the downloader leaves it: the upgrade folder of the app's files, named by the URL.
        File(app.filesDir, "upgrade/pippit-9.9.9.apk").apply { parentFile!!.mkdirs() }.writeText("apk")
        assertTrue(idleFramesUntil { UpgradeManager.isInitialized })
        // The screen's upgrade handler, held as OptimizedVersionUpgradeManager holds it (the manager keeps it weakly).
        handler = RalmeDorUpgradeHandler(main)
        UpgradeManager.showUpgradeDialog(main, UpgradeManager.getUpgradeInfo(), handler, null)
        var update: View? = null
        assertTrue(idleFramesUntil {
            update = (main.supportFragmentManager.findFragmentByTag("upgradeDialog") as? DialogFragment)
                ?.view?.findViewById(R.id.btn_update)
            update?.isShown == true
        })
        update!!.performClick()
        // The system installer is asked to open the APK by a content uri of the install provider.
        val install = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, install.action)
        assertEquals("application/vnd.android.package-archive", install.type)
        assertEquals(app.packageName + ".install.provider", install.data!!.authority)
        assertEquals("apk", app.contentResolver.openInputStream(install.data!!)!!.reader().readText())
    }
}

package com.ralmedor.main

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import cn.bingoogolapple.qrcode.zxing.ZXingView
import com.bytedance.dreamina.developer.config.scanqr.DreaminaQrSchemaActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DeveloperScanQrJobTest {

    @Test
    fun theDeveloperPagesScanButtonOpensTheScannerWhichOpensAScannedSchema() {
        val main = startMainAndAgree()
        val app = RuntimeEnvironment.getApplication()
        val page = openDeveloperPage(main).context as Activity
        page.findViewById<View>(com.bytedance.dreamina.developer.R.id.iv_scan_qr).performClick()
        assertTrue(idleMainUntil { shadowOf(app).peekNextStartedActivity() != null })
        val started = shadowOf(app).nextStartedActivity
        assertEquals(DreaminaQrSchemaActivity::class.java.name, started.component?.className)
        // No camera here: the user has granted it, and the scanner hands its delegate the code it read.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val scanner = Robolectric.buildActivity(DreaminaQrSchemaActivity::class.java, started).setup().get()
        val scanView = scanner.findViewById<ZXingView>(com.bytedance.dreamina.developer.config.scanqr.R.id.zxing_view)
        scanView.delegate.onScanQRCodeSuccess("pippit://main/settings_mock")
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals(Uri.parse("pippit://main/settings_mock"), opened.data)
        assertEquals(app.packageName, opened.`package`)
        assertTrue(scanner.isFinishing)
    }
}

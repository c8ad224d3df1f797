package com.ralmedor.main

import android.app.Activity
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import com.bytedance.dreamina.account.IAccountService
import com.bytedance.dreamina.settingsmock.SettingsMockActivity
import com.bytedance.dreamina.utils.storage.sp.DebugSP
import com.mimenix.core.context.getHostEnv
import com.mimenix.libdeveloper.R
import com.mimenix.report.AppLogManagerWrapper
import com.ralmedor.host.familybox.AppLogDepend
import com.bytedance.android.broker.Broker
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class DeveloperPageJobTest {

    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun theDeveloperButtonOpensThePageWhoseRowsReadTheAppKeepASwitchAndOpenAScreen() {
        val main = startMainAndAgree()
        // No register server answers here: the device id arrives as the app takes a registration's answer.
        AppLogDepend.tryUpdateDeviceId("7001", "")
        var groups = openDeveloperPage(main)
        val titles = (0 until 4).map { groups.scrollToPosition(it); idleFramesUntil { groups.findViewHolderForAdapterPosition(it) != null }
            groups.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<TextView>(R.id.k8n).text.toString() }
        assertEquals(listOf("Get data", "Environment", "生态", "Debug Tools"), titles)
        // The data rows read the app's own device id, install id and user, and the version row shows its version.
        assertTrue("7001" in viewTexts(developerRow(groups, 0, "Device ID")))
        assertTrue(AppLogManagerWrapper.getInstallId() in viewTexts(developerRow(groups, 0, "Install ID")))
        val account = Broker.getInstance().with(IAccountService::class.java).first()
        assertTrue(account.userId!! in viewTexts(developerRow(groups, 0, "User ID")))
        developerRow(groups, 0, "Version").performClick()
        assertTrue(idleMainUntil { ShadowDialog.getLatestDialog()?.isShowing == true })
        val versionName = getHostEnv().appContext.versionName
        assertTrue(viewTexts(ShadowDialog.getLatestDialog().window!!.decorView).any { "versionName\t: $versionName" in it })
        ShadowDialog.getLatestDialog().dismiss()

        // A row titled by number shows its own title: the Lynx test page row of Debug Tools.
        developerRow(groups, 3, "Lynx测试页面")

        // A switch row stores its setting, and the page opened again reads it back.
        assertFalse(DebugSP.channel.value)
        developerRow(groups, 3, "打开local_test开关").findViewById<SwitchCompat>(R.id.switch_button).performClick()
        assertTrue(DebugSP.channel.value)
        (groups.context as Activity).finish()
        groups = openDeveloperPage(main)
        assertTrue(developerRow(groups, 3, "打开local_test开关").findViewById<SwitchCompat>(R.id.switch_button).isChecked)

        // A button row opens its screen: the settings mock.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        developerRow(groups, 1, "Settings mock").performClick()
        assertTrue(idleMainUntil { shadowOf(app).peekNextStartedActivity() != null })
        assertEquals(SettingsMockActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
    }
}

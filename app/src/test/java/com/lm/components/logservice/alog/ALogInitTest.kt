package com.lm.components.logservice.alog

import android.app.Application
import android.util.Log
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ALogInitTest {
    @Test
    fun releaseInitKeepsTheGivenLevelAndWritesToTheLogDir() {
        val context = RuntimeEnvironment.getApplication()
        val dir = File(context.cacheDir, "alog-test")
        val config = ALogInitConfig.Builder().setLogDirPath(dir.path).build()
        ALogInit.initialize(context, false, false, config, null, Log.INFO)

        BLog.d("tag", "below-level")
        BLog.i("tag", "kept-line")
        BLog.flush()

        val text = BLog.getALogFiles(0, Long.MAX_VALUE).joinToString("") { File(it).readText() }
        assertTrue(BLog.getLogDirPath() == dir.path && text.contains("kept-line"))
        assertFalse(text.contains("below-level"))
    }
}

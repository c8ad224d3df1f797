package com.bytedance.sdk.account.save.database

import android.content.Context
import com.ss.android.TTAccountConfig
import com.ss.android.account.TTAccountInit
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DBServiceTest {
    @Test
    fun savedRecordsLoadOnceContextArrives() {
        val app = RuntimeEnvironment.getApplication()
        app.getSharedPreferences("account_sdk_save_login_info", Context.MODE_PRIVATE).edit()
            .putString("records", """[{"id":1,"login_type":1,"unique_key":"k"}]""").commit()
        val db = DBService.getInstance()
        assertEquals(0, db.count) // no context yet
        TTAccountInit.init(TTAccountConfig { app })
        assertEquals(1, db.count)
    }
}

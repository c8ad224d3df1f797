package com.lm.components.push.service

import android.app.Application
import android.app.Service
import android.content.ComponentName
import android.content.Intent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PushJobServiceTest {
    @Test
    fun declaredServiceStartsStickyAndOffersNoBinder() {
        val context = RuntimeEnvironment.getApplication()
        context.packageManager.getServiceInfo(ComponentName(context, PushJobService::class.java), 0)

        val service = Robolectric.buildService(PushJobService::class.java).create().get()
        assertEquals(Service.START_STICKY, service.onStartCommand(Intent(), 0, 1))
        assertNull(service.onBind(Intent()))
    }
}

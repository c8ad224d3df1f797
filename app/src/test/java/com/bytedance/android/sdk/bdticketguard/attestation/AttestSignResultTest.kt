package com.bytedance.android.sdk.bdticketguard.attestation

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AttestSignResultTest {
    @Test
    fun aFailedResultSurvivesTheJsonRoundTrip() {
        val failed = AttestSignResult.Failed("tee", Exception("no key"), 7)

        val restored = AttestSignResult.fromJson(failed.toJson())

        assertTrue(restored is AttestSignResult.Failed)
        restored as AttestSignResult.Failed
        assertEquals("tee", restored.adapterName)
        assertEquals("no key", restored.error.message)
        assertEquals(7, restored.errorCode)
    }
}

package com.bytedance.dreamina.agreement

import org.junit.Assert.assertEquals
import org.junit.Test

class SupportFeaturesTest {

    @Test
    fun featuresFollowTheClientVersion() {
        assertEquals(
            listOf("UndoAction", "CheckActionState", "SendLayerInfoToWeb", "MobileFeedback"),
            SupportFeatures.getFeaturesForClient("android", "3.1.1")
        )
        // Parts compare as numbers: 3.1.10 is above 3.1.2.
        assertEquals("GetCosInfoMobile", SupportFeatures.getFeaturesForClient("android", "3.1.10").last())
        assertEquals(emptyList<String>(), SupportFeatures.getFeaturesForClient("desktop", "9.9.9"))
    }
}

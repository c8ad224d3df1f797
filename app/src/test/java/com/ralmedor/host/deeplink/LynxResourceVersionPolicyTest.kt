package com.ralmedor.host.deeplink

import org.junit.Assert.assertEquals
import org.junit.Test

class LynxResourceVersionPolicyTest {
    @Test
    fun rangeGatesClientVersionOnBothBounds() {
        val requirement = ">=1.2.0,<2.0.0"
        assertEquals(LynxResourceVersionDecision.CLIENT_TOO_LOW, LynxResourceVersionPolicy.checkVersion(requirement, "1.1.9"))
        assertEquals(LynxResourceVersionDecision.ALLOW, LynxResourceVersionPolicy.checkVersion(requirement, "1.2.0"))
        assertEquals(LynxResourceVersionDecision.CLIENT_TOO_HIGH, LynxResourceVersionPolicy.checkVersion(requirement, "2.0.0"))
    }

    @Test
    fun malformedRequirementAllows() {
        assertEquals(LynxResourceVersionDecision.ALLOW, LynxResourceVersionPolicy.checkVersion("~1.2", "0.0.1"))
    }
}

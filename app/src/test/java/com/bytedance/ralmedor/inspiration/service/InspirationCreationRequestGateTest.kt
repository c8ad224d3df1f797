package com.bytedance.ralmedor.inspiration.service

import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test

class InspirationCreationRequestGateTest {

    @Test
    fun aNewRequestStartsAfterAReservedPendingRequestIsTaken() {
        val gate = InspirationCreationRequestGate()
        val token = gate.issueToken()!!
        assertTrue(gate.reserve(token))
        assertTrue(gate.markPending(token))
        assertTrue(gate.takePending())

        assertNotNull(gate.issueToken())
    }
}

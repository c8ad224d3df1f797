package com.bytedance.pippit.homepageimpl.router

import com.bytedance.pippit.homepageapi.model.HomepageCreationPayload
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class HomepageCreationPayloadResolverTest {
    @Test
    fun digitalHumanTaskTypeOpensTheInputPanelAndUnknownOnesDoNot() {
        val resolver = HomepageCreationPayloadResolver()

        val digitalHuman = resolver.resolve(HomepageCreationPayload(mapOf("home_input_type" to "digital-human")))
        assertEquals("open_input_panel", digitalHuman.routeParams?.action)
        assertEquals("DIGITAL_HUMAN", digitalHuman.routeParams?.taskType)

        assertNull(resolver.resolve(HomepageCreationPayload(mapOf("home_input_type" to "SOMETHING"))).routeParams)
    }
}

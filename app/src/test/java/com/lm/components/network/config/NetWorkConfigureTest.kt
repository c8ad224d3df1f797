package com.lm.components.network.config

import org.junit.Assert.assertEquals
import org.junit.Test

class NetWorkConfigureTest {
    @Test
    fun paramsStartingWithQuestionMarkJoinAnExistingQuery() {
        val configure = NetWorkConfigure()
        configure.updateUrlCommonParams("a.com", "?k=v", false)
        assertEquals("https://a.com/x?p=1&k=v", configure.appendCommonParams("https://a.com/x?p=1"))
    }
}

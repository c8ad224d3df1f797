package com.lm.components.lynx.latch.internal

import com.bytedance.vmsdk.jsbridge.utils.JavaOnlyArray
import org.junit.Assert.assertEquals
import org.junit.Test

class UtilsKtTest {
    @Test
    fun intItemIsCopiedToLynxArray() {
        assertEquals(listOf<Any>(7), JavaOnlyArray.of(7).toLynxJavaOnlyArray())
    }
}

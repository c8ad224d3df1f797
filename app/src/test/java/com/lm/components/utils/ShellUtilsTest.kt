package com.lm.components.utils

import org.junit.Assert.assertEquals
import org.junit.Test

class ShellUtilsTest {
    @Test(timeout = 20000)
    fun aCommandWithMuchErrorOutputStillFinishes() {
        val result = ShellUtils.execCommand("head -c 300000 /dev/zero | tr '\\0' e >&2; echo done", false)
        assertEquals("done\n", result.output)
        assertEquals(300001, result.errorOutput.length)
    }
}

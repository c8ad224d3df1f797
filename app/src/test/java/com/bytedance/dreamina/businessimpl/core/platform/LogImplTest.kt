package com.bytedance.dreamina.businessimpl.core.platform

import android.util.Log
import com.mimenix.log.BLog
import com.mimenix.log.ILogger
import com.mimenix.log.Logger
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test

class LogImplTest {

    @After
    fun restoreLogger() {
        BLog.setLogger(Logger())
    }

    @Test
    fun eachCallLogsAtItsOwnLevel() {
        val levels = mutableListOf<Int>()
        BLog.setLogger(object : ILogger {
            override fun log(level: Int, tag: String, text: String) {
                levels.add(level)
            }

            override fun configure(enabled: Boolean, level: Int) {}
        })

        LogImpl.instance.debug("t", "d")
        LogImpl.instance.info("t", "i")
        LogImpl.instance.warning("t", "w")
        LogImpl.instance.verbose("t", "v")

        assertEquals(listOf(Log.DEBUG, Log.INFO, Log.WARN, Log.VERBOSE), levels)
    }
}

/*
 * Hands a fixed drill log type, a new test exception and its message to Ensure.
 */
package com.mimenix.drill

import com.bytedance.crash.Ensure

object HotFixTestHelper {

    fun uploadLog() {
        Ensure.a(
            "LOG_TYPE_PUBLISH_DRILL_TEST",
            RuntimeException("PUBLISH_FUSED_TEST_EXCEPTION"),
            "PUBLISH_FUSED_TEST_EXCEPTION"
        )
    }
}

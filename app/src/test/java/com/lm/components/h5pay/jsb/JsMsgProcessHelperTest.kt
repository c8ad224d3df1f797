package com.lm.components.h5pay.jsb

import android.content.ContextWrapper
import org.json.JSONObject
import org.junit.Assert.assertFalse
import org.junit.Test

class JsMsgProcessHelperTest {
    @Test
    fun messageWithoutDataIsNoSignResult() {
        assertFalse(JsMsgProcessHelper(ContextWrapper(null)).handleSignResult(null, JSONObject()))
    }
}

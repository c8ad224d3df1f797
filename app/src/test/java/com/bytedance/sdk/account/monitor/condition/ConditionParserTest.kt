package com.bytedance.sdk.account.monitor.condition

import android.app.Application
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ConditionParserTest {
    private val condition = ConditionParser.parse(JSONArray("""[["scene=login","!error"],["retry!=0"]]"""))

    @Test
    fun groupsAreOredAndTheirTermsAnded() {
        assertTrue(condition.evaluate(JSONObject("""{"scene":"login"}""")))
        assertFalse(condition.evaluate(JSONObject("""{"scene":"login","error":"timeout","retry":0}""")))
        assertTrue(condition.evaluate(JSONObject("""{"scene":"other","retry":2}""")))
    }

    @Test(expected = IllegalArgumentException::class)
    fun unknownFormatIsRejected() {
        ConditionParser.parse(42)
    }
}

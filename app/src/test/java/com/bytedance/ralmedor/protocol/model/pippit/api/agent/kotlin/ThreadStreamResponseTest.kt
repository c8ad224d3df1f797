package com.bytedance.ralmedor.protocol.model.pippit.api.agent.kotlin

import android.app.Application
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.bytedance.ralmedor.protocol.model.capcut.agent_model.kotlin.ClientBenefitTemplate
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ThreadStreamResponseTest {
    private val payload = """
        {"ret":"0","log_id":"L1","data":{
          "run":{"run_id":"r1","thread_id":"t1","state":2,"entry_list":[
            {"type":1,"message":{"message_id":"m1","role":"user","content":[{"type":"text","data":"hi"}],
              "context_data":{"locale":"en"}}},
            {"type":2,"artifact":{"artifact_id":"a1","run_id":"r1","content":[{"type":"data","data":"{\"k\":1}"}]}}]},
          "thread":{"thread_id":"t1"}}}
    """.trimIndent()

    @Test
    fun streamPayloadSurvivesAGsonRoundTrip() {
        val gson = Gson()
        val response = gson.fromJson(payload, ThreadStreamResponse::class.java)
        val entries = response.data!!.run!!.entryList!!
        assertEquals("en", entries[0].message!!.contextData!!.locale)
        assertEquals("a1", entries[1].artifact!!.artifactID)
        assertEquals("{\"k\":1}", entries[1].artifact!!.content!![0].data)
        assertNull(response.data!!.artifact)
        assertEquals(response, gson.fromJson(gson.toJson(response), ThreadStreamResponse::class.java))
    }

    @Test
    fun installedPatchAnswersHashCode() {
        ClientBenefitTemplate.changeQuickRedirect = object : ChangeQuickRedirect {
            override fun isSupport(methodKey: String, args: Array<Any?>) = methodKey == "::false:13390"
            override fun accessDispatch(methodKey: String, args: Array<Any?>): Any = 42
        }
        try {
            assertEquals(42, ClientBenefitTemplate("x", null).hashCode())
        } finally {
            ClientBenefitTemplate.changeQuickRedirect = null
        }
        assertEquals(ClientBenefitTemplate("x", null).hashCode(), "x".hashCode() * 31)
    }
}

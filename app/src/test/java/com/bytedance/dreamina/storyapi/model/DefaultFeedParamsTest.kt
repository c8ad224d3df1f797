package com.bytedance.dreamina.storyapi.model

import android.app.Application
import org.json.JSONArray
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DefaultFeedParamsTest {

    @Test
    fun paramsWithFeedListSerialize() {
        val params = DefaultFeedParams(
            resId = "r1",
            feedListJsonArray = JSONArray("[{\"id\":\"r1\"}]"),
            initialFeedIds = listOf("r1"),
        )

        val bytes = ByteArrayOutputStream().also { ObjectOutputStream(it).use { out -> out.writeObject(params) } }
        val read = ObjectInputStream(ByteArrayInputStream(bytes.toByteArray())).use { it.readObject() } as DefaultFeedParams

        assertEquals("r1", read.resId)
        assertEquals(listOf("r1"), read.initialFeedIds)
    }
}

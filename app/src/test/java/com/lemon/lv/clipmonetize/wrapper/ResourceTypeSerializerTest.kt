package com.lemon.lv.clipmonetize.wrapper

import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Test

class ResourceTypeSerializerTest {
    @Test
    fun decodesLabelOrNameAndFallsBackToBase() {
        assertEquals(ResourceType.AI_FEATURE, Json.decodeFromString(ResourceTypeSerializer, "\"aigc\""))
        assertEquals(ResourceType.TEMPLATE, Json.decodeFromString(ResourceTypeSerializer, "\"TEMPLATE\""))
        assertEquals(ResourceType.BASE, Json.decodeFromString(ResourceTypeSerializer, "\"unknown\""))
        assertEquals("\"normal_func\"", Json.encodeToString(ResourceTypeSerializer, ResourceType.FEATURE))
    }
}

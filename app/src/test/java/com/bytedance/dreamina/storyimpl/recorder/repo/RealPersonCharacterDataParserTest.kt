package com.bytedance.dreamina.storyimpl.recorder.repo

import android.app.Application
import com.bytedance.ralmedor.protocol.model.api.asset_api.kotlin.CharacterEntityListResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RealPersonCharacterDataParserTest {
    private val parser = RealPersonCharacterDataParser()

    @Test
    fun apiErrorCarriesCodeMessageAndTaggedLogText() {
        val error = runCatching {
            parser.parseListResponse(CharacterEntityListResponse(ret = "5", errmsg = "boom"))
        }.exceptionOrNull() as RealPersonCharacterApiException

        assertEquals("5", error.errorCode)
        assertEquals("boom", error.errorMsg)
        assertEquals("获取真人角色列表失败：boom", error.message)
    }

    @Test
    fun successWithoutDataGivesEmptyList() {
        assertTrue(parser.parseListResponse(CharacterEntityListResponse(ret = "0")).isEmpty())
    }
}

package com.bytedance.dreamina.storyimpl.creation.data

import com.bytedance.ralmedor.protocol.model.api.asset_api.kotlin.AssetDetailResponse
import org.junit.Assert.assertNull
import org.junit.Test

class CharacterDataParserTest {
    @Test
    fun assetDetailWithEmptyDataListGivesNull() {
        val response = AssetDetailResponse(ret = "0", data = emptyList())

        assertNull(CharacterDataParser().parseAssetDetail(response))
    }
}

package com.bytedance.ralmedor

import org.junit.Assert.assertEquals
import org.junit.Test

class ProducerImagePreviewSavePublishPolicyTest {
    @Test
    fun sharePanelSaveAndPublishModeSavesAndPublishes() {
        assertEquals(
            ProducerImagePreviewPublishAction.SAVE_AND_PUBLISH,
            resolvePublishAction(useSharePanel = true, bottomBarMode = ProducerImagePreviewBottomBarMode.SHARE_SAVE_PUBLISH)
        )
    }
}

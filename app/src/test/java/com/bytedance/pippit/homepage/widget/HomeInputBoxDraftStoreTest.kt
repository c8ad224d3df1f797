package com.bytedance.pippit.homepage.widget

import com.bytedance.pippit.inputbox.model.GenerationMode
import com.bytedance.pippit.inputbox.widget.Attachment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class HomeInputBoxDraftStoreTest {
    @Test
    fun clearAttachmentsAndPresetsDropsStoredAttachments() {
        HomeInputBoxDraftStore.clearAll()
        HomeInputBoxDraftStore.saveDraft(
            HomeInputBoxDraftState(attachments = listOf(Attachment(id = "a1", type = "image", coverUrl = "cover")))
        )

        // Before, the old attachments stayed in the draft and came back after a FillInputBox prefill.
        HomeInputBoxDraftStore.clearAttachmentsAndPresets()

        assertTrue(HomeInputBoxDraftStore.draft.attachments.isEmpty())
    }

    @Test
    fun updateGenerationSettingsStoresModeAsGenerationMode() {
        HomeInputBoxDraftStore.clearAll()

        // Before, the mode string was written into modelKey and the generation mode stayed unset.
        HomeInputBoxDraftStore.updateGenerationSettings(
            generationMode = GenerationMode.VIDEO_GEN.wireValue,
            modelName = "model",
            placeholder = null,
            imageCount = 1
        )

        assertEquals(
            GenerationMode.VIDEO_GEN.wireValue,
            HomeInputBoxDraftStore.draft.initialSettings?.generationMode
        )
    }
}

package com.mimenix.gallery.local

import com.mimenix.gallery.GalleryData
import com.mimenix.gallery.MultiMediaSelector
import com.mimenix.gallery.ui.GalleryParams
import com.mimenix.gallery.ui.SelectorWrapperReportCallback
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class GallerySelectorWrapperTest {

    private class Item : GalleryData() {
        override fun isValid() = true
    }

    @Test
    fun refreshAfterClearDoesNotCancelTheClearedItemAgain() {
        val reports = mutableListOf<String>()
        val callback = object : SelectorWrapperReportCallback() {
            override fun onReport(selectedTemplateId: String, width: Int, height: Int, reportMsg: String) {
                reports.add(selectedTemplateId)
            }
            override fun getCategoryReportName() = "test"
            override fun reportSelectAction(selectMaterialActionCancel: String, max: Int, allSelectCount: Int, from: String) {}
        }
        val wrapper = GallerySelectorWrapper(
            RuntimeEnvironment.getApplication(), MultiMediaSelector(), GalleryParams.Builder().build(), callback
        ) { _, _, _ -> }

        wrapper.select(Item(), "test")
        wrapper.clear()
        wrapper.refresh(emptyList())

        assertEquals(listOf("select"), reports)
    }
}

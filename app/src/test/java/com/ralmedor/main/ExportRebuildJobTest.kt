package com.ralmedor.main

import android.os.Bundle
import com.bytedance.router.SmartRouter
import com.mimenix.share.CommereProShareInfo
import com.mimenix.ugc.UgcInspirationInfo
import com.ralmedor.edit.export.ExportActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ExportRebuildJobTest {

    @Test
    fun exportPageKeepsItsPublishAndShareInfoWhenRebuilt() {
        startMainAndAgree()
        val intent = SmartRouter.buildRoute(RuntimeEnvironment.getApplication(), "//export").withParam("page_from", "video_editor").buildIntent()
        val first = Robolectric.buildActivity(ExportActivity::class.java, intent).setup()
        // The publish and share info that the editor hands on with the page.
        val publishInfo = UgcInspirationInfo("video", "task-1", "My video", "1")
        val shareInfo = CommereProShareInfo("export", "g1", "1", "g1-1", "", "a1", "video", "i1", "video", "asset-1")
        first.get().publishInfo = publishInfo
        first.get().shareInfo = shareInfo
        // A rotation saves the page's state and builds the page again from it.
        val saved = Bundle()
        first.saveInstanceState(saved)
        val rebuilt = Robolectric.buildActivity(ExportActivity::class.java, intent).setup(saved).get()
        assertEquals(publishInfo, rebuilt.publishInfo)
        assertEquals(shareInfo, rebuilt.shareInfo)
    }
}

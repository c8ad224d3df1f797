package com.ralmedor.main

import com.ralmedor.edit.export.ExportActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ExportJobTest {

    @Test
    fun exportRouteOpensTheExportPageThatReportsAMissingSession() {
        startMainAndAgree()
        // As the editor's top bar opens it, here with no session id: no session is held under it.
        val screen = openRoute("//export", ExportActivity::class.java)
        // The export starts at once and fails with no session: the page offers a retry.
        assertTrue(idleFramesUntil { composeTexts(screen.window.decorView).containsAll(listOf("导出失败", "导出失败，请重试", "重试")) })
    }
}

package com.ralmedor.main

import android.Manifest
import android.content.DialogInterface
import android.app.AlertDialog
import com.zenlafen.react.bridge.Callback
import com.zenlafen.react.bridge.JavaOnlyMap
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class RecordingPanelLynxJobTest {

    @Test
    fun aLynxPageRecordsUntilTheUserStopsAndGetsTheFile() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val lynx = openLynxPage()
        var answer = ""
        lynx.call("pippit.openRecordingPanel", JavaOnlyMap.of("title", "Recording"), Callback { answer = it.toList().toString() })
        assertTrue(answer, idleMainUntil { ShadowDialog.getLatestDialog()?.isShowing == true })
        assertTrue((ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick())
        assertTrue(answer, idleMainUntil { "file_path" in answer && ".m4a" in answer })
    }
}

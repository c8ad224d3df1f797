package com.ralmedor.main

import com.zenlafen.react.bridge.Callback
import com.zenlafen.react.bridge.JavaOnlyArray
import com.zenlafen.react.bridge.JavaOnlyMap
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DownloadDraftVideoLynxJobTest {

    @Test
    fun aDraftDownloadWithNoMaterialsAnswersWithAFailure() {
        var answer = ""
        openLynxPage().call("pippit.downloadDraftVideo", JavaOnlyMap.of("materials", JavaOnlyArray()), Callback { answer = it.toList().toString() })
        assertTrue(answer, idleMainUntil { answer.isNotEmpty() })
        assertTrue(answer, "producer is null" in answer)
    }
}

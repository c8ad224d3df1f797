package com.ralmedor.main

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.bytedance.dreamina.activity.LynxActivity
import com.zenlafen.react.bridge.Callback
import com.zenlafen.react.bridge.JavaOnlyMap
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer

@RunWith(RobolectricTestRunner::class)
class CreationCloseTooltipLynxJobTest {

    private fun texts(view: View?): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun aLynxPagePointsTheUserToTheirWorksOnTheBottomBar() {
        ShadowChoreographer.setPaused(true)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        startToBottomBar(main)
        val app = shadowOf(RuntimeEnvironment.getApplication())
        while (app.nextStartedActivity != null) Unit
        val lynx = LynxPage(openRoute("//main/lynx", LynxActivity::class.java))
        var answer = ""
        lynx.call("pippit.showCreationCloseTooltips", JavaOnlyMap.of("tipContent", "Your work is saved here"), Callback { answer = it.toList().toString() })
        assertTrue(answer, idleFramesUntil { "success" in answer && "Your work is saved here" in texts(main.window.decorView) })
    }
}

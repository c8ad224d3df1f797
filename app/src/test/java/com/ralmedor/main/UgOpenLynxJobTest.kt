package com.ralmedor.main

import com.bytedance.ralmedor.skilldetail.SkillDetailActivity
import com.zenlafen.react.bridge.Callback
import com.zenlafen.react.bridge.JavaOnlyMap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class UgOpenLynxJobTest {

    @Test
    fun aLynxPageOpensAnInternalLinkInPlaceOfItself() {
        val lynx = openLynxPage()
        var answer = ""
        lynx.call("ug.open", JavaOnlyMap.of("schema", "pippit://ralmedor/skill_detail?skill_id=s1&source=lynx&use_scene=short_drama", "replace", true), Callback { answer = it.toList().toString() })
        val app = RuntimeEnvironment.getApplication()
        assertTrue(idleMainUntil { shadowOf(app).peekNextStartedActivity() != null && answer.isNotEmpty() })
        val started = shadowOf(app).nextStartedActivity
        assertEquals(SkillDetailActivity::class.java.name, started.component?.className)
        assertEquals("s1", started.getStringExtra("skill_id"))
        assertTrue(answer, "success" in answer && lynx.page.isFinishing)
    }
}

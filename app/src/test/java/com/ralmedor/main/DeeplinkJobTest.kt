package com.ralmedor.main

import com.bytedance.ralmedor.skilldetail.SkillDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DeeplinkJobTest {

    @Test
    fun linkFromAnotherAppOpensItsRouteThroughTheDeeplinkHandler() {
        startMainAndAgree()
        val started = openLink("pippit://ralmedor/skill_detail?skill_id=s1&source=push&use_scene=short_drama")
        assertEquals(SkillDetailActivity::class.java.name, started.component?.className)
        assertEquals("s1", started.getStringExtra("skill_id"))
        val screen = Robolectric.buildActivity(SkillDetailActivity::class.java, started).setup().get()
        assertFalse(screen.isFinishing)
    }
}

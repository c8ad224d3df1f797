package com.ralmedor.main

import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.CommercePageActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CommercePageLinkJobTest {

    @Test
    fun creditsCenterLinkOpensTheCommercePageHost() {
        startMainAndAgree()
        startComposeResources()
        val started = openLink("pippit://commerce_page/credits_center?enter_from=push")
        assertEquals(CommercePageActivity::class.java.name, started.component?.className)
        assertEquals("/credits_center", started.data?.path)
        val screen = Robolectric.buildActivity(CommercePageActivity::class.java, started).setup().get()
        assertFalse(screen.isFinishing)
        val content = screen.findViewById<ViewGroup>(android.R.id.content)
        assertTrue(content.getChildAt(0) is ComposeView)
        // The first commit's CreditsCenterContent shows its title, its string resource's text.
        assertTrue(idleMainUntil { idleFramesUntil { "Credits title" in composeTexts(content) } })
    }
}

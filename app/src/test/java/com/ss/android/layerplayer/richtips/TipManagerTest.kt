package com.ss.android.layerplayer.richtips

import android.app.Application
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TipManagerTest {
    private class Tip(private val level: Int) : ITipLayout {
        var showing = false
        override fun getLevel() = level
        override fun isShowing() = showing
        override fun show() { showing = true }
        override fun dismiss() { showing = false }
    }

    @Test
    fun showingHigherTipBlocksLowerAndShownTipDismissesTheRest() {
        val manager = TipManager.getInstance()
        manager.clear()
        val low = Tip(0)
        val sameLevel = Tip(0)
        val high = Tip(1)
        listOf(low, sameLevel, high).forEach { manager.registerTipLayout(it) }

        manager.showTipLayout(high)
        manager.showTipLayout(low)
        assertTrue(high.showing)
        assertFalse(low.showing)

        high.dismiss()
        manager.showTipLayout(sameLevel)
        manager.showTipLayout(low)
        assertTrue(low.showing)
        assertFalse(sameLevel.showing)
        manager.clear()
    }
}

package com.zenlafen.xelement.overlay

import android.app.Application
import com.zenlafen.tasm.behavior.LynxContext
import com.zenlafen.tasm.behavior.ui.view.UIView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LynxOverlayManagerTest {
  private fun dialog(priority: Int): LynxOverlayDialog {
    val context = LynxContext(RuntimeEnvironment.getApplication())
    return LynxOverlayDialog(context, LynxOverlayView(context, UIView(context), null)).also {
      it.priority = priority
    }
  }

  @Test
  fun registerKeepsOverlaysInPriorityOrderUntilUnregistered() {
    val high = dialog(5)
    val low = dialog(1)
    val highId = LynxOverlayManager.register(high)
    val lowId = LynxOverlayManager.register(low)
    assertEquals(listOf(low, high), LynxOverlayManager.dialogs)
    assertTrue(LynxOverlayManager.contains(highId))

    LynxOverlayManager.unregister(highId)
    LynxOverlayManager.unregister(lowId)
    assertFalse(LynxOverlayManager.contains(highId))
    assertTrue(LynxOverlayManager.dialogs.isEmpty())
  }
}

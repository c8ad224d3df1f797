package com.ralmedor.main

import android.os.Looper
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.mimenix.container.EditContainer
import com.mimenix.container.EditContext
import com.mimenix.container.function.IPage
import com.mimenix.container.function.PageComponent
import com.ralmedor.edit.component.panel.BasePanel
import com.ralmedor.edit.component.panel.IPanelManager
import com.ralmedor.edit.component.panel.PanelUI
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class EditPanelJobTest {

    @Test
    fun aPanelOpenedInTheEditorTakesBackAndCloses() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat)
        val activity = controller.setup().get()
        val panelArea = FrameLayout(activity)
        // As EditActivity.initView fills its container: the page checks and the panel area.
        val container = EditContainer()
        container.addComponent(PageComponent())
        container.addComponent(PanelUI(panelArea))
        container.start(EditContext(container, activity, activity.lifecycle, activity.lifecycleScope))

        val panels = container.getComponent(IPanelManager::class) as PanelUI
        val panel = object : BasePanel() {
            override fun getTitle() = "volume"
        }
        panels.showPanel(panel)
        assertSame(panel, panels.getCurrentPanel())
        assertEquals(1, panelArea.childCount)

        // Back goes to the open panel, which closes itself.
        val page = container.getComponent(IPage::class)!!
        assertTrue(page.isBlocked())
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(panels.getCurrentPanel())
        assertEquals(0, panelArea.childCount)
        assertFalse(page.isBlocked())
    }
}

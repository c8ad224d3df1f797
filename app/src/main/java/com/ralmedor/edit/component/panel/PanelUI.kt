/*
 * Hosts at most one panel in the given layout, shown through attachHandle or showPanel and removed
 * through dismiss. While a panel is shown, the control bar's controls are hidden and onBackPress
 * is registered as a page check; dismiss reverses both and clears the layout. With a handle, the
 * attach callback runs before the panel is shown and the open callback runs after the handle is
 * stored.
 */
package com.ralmedor.edit.component.panel

import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import com.mimenix.container.EditBizComponent
import com.mimenix.container.EditContainer
import com.mimenix.container.controlbar.IControlBar
import com.mimenix.container.function.IPage
import com.mimenix.container.session.core.ISession
import kotlin.reflect.KClass

class PanelUI(private val layout: ViewGroup) : EditBizComponent(), IPanelManager {

    private var panelHandle: PanelHandleImpl? = null
    var panel: BasePanel? = null

    init {
        (layout as? FrameLayout)?.foregroundGravity = Gravity.BOTTOM
    }

    override fun getCurrentPanel(): BasePanel? = panel

    override fun getComponentClasses(): List<KClass<*>> {
        return listOf(IPanelManager::class)
    }

    override fun attachHandle(panelHandle: PanelHandle) {
        if (panelHandle !is PanelHandleImpl) {
            return
        }

        // A panel that is already shown blocks the new handle: neither callback runs and the
        // handle is not kept.
        if (panel != null) {
            return
        }

        panelHandle.getAttachCallback()?.invoke()

        showPanel(panelHandle.getPanel())

        // Kept so that dismiss can dispose this handle when the panel closes.
        this.panelHandle = panelHandle

        panelHandle.getOpenCallback()?.invoke()
    }

    /**
     * Must run after panel is updated, because that field decides whether the back-press check is
     * added or removed.
     */
    private fun checkBackPressCall() {
        getComponent(IPage::class) {
            if (panel == null) {
                removePageCheck(::onBackPress)
            } else {
                addPageCheck(::onBackPress)
            }
        }
    }

    fun onBackPress(): Boolean {
        return panel?.onBackPressed() ?: false
    }

    override fun onSessionStart(container: EditContainer, session: ISession) {
        // Nothing to prepare when a session starts.
    }

    override fun onDestroy(container: EditContainer) {
        super.onDestroy(container)
        dismiss()
    }

    override fun dismiss() {
        // With nothing shown, dismiss does nothing and leaves the layout and control bar as they
        // are.
        val shownPanel = panel ?: return
        shownPanel.onHide()
        panelHandle?.dispose()
        panelHandle = null
        panel = null
        layout.removeAllViews()
        checkBackPressCall()
        setOperationAreaVisible(true)
    }

    override fun openPanel(name: String) {
        panel?.run {
            if (getTitle() == name) {
                this@PanelUI.dismiss()
            }
        }
    }

    private fun setOperationAreaVisible(visible: Boolean) {
        getComponent(IControlBar::class) {
            setControlsVisible(visible)
        }
    }

    fun showPanel(panel: BasePanel) {
        if (this.panel != null) {
            return
        }

        this.panel = panel
        panel.setPanelManager(this)
        layout.addView(panel.createView(layout.context))

        checkBackPressCall()
        setOperationAreaVisible(false)
        panel.onShow()
    }
}

/*
 * Shows at most one dock menu at a time in a ComposeView added to the given layout, and keeps a
 * stack of nested menus so back navigation can return to the previous level. currentMenuFlow holds
 * the root menu opened through showMenu or setDockMenu, while menuStateFlow holds the stack top
 * that the UI renders. Opening or closing a root menu resets the stack and fires the menus' onOpen
 * and onClose callbacks. The UI and the back-press hook are set up only in onProjectPrepared.
 */
package com.ralmedor.edit.component.dock

import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ComposeView
import com.bytedance.dreamina.ui.theme.RalmedorTheme
import com.mimenix.container.EditBizComponent
import com.mimenix.container.EditContainer
import com.mimenix.container.function.IPage
import com.mimenix.container.session.core.ISession
import com.mimenix.log.BLog
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlin.reflect.KClass

class DockComponent(private val layout: ViewGroup) : EditBizComponent(), IDock {
    private val tag: String = "DockUI"
    /**
     * The bottom entry is the root set by setDockMenu, and entries above it are sub-menus pushed
     * from the compose UI.
     */
    private val menuStack = mutableListOf<DockMenu>()
    val currentMenuFlow = MutableStateFlow<DockMenu?>(null)
    private val menuStateFlow = MutableStateFlow<DockMenu?>(null)
    override fun getComponentClasses(): List<KClass<*>> {
        return listOf(IDock::class)
    }

    override fun activeMenuId(): String? {
        return currentMenuFlow.value?.id
    }

    override fun showMenu(menu: DockMenu) {
        if (menu == null) {
            return
        }
        setDockMenu(menu, "openDock")
    }

    override fun hideMenu(id: String) {
        if (currentMenuFlow.value?.id == id) {
            setDockMenu(null, "closeDock")
        }
    }

    fun setDockMenu(menu: DockMenu?, reason: String) {
        val oldDockMenu = currentMenuFlow.value
        currentMenuFlow.value = menu
        // onClose fires when closing or switching to a different menu, but not when the same menu
        // is set again, though onOpen still runs then.
        if (menu == null || oldDockMenu != menu) {
            oldDockMenu?.onClose?.invoke()
        }
        if (menu != null) {
            // The stack is reset so the new menu becomes the only entry.
            menuStack.clear()
            pushUIStack(menu)
            menu.onOpen.invoke()
        } else {
            menuStack.clear()
            menuStateFlow.value = null
        }
        BLog.d(tag, "setDockMenu \uff0cmenu=$menu $reason")
    }

    // Pops the top menu and shows the one below it, if any
    fun emitStackTop() {
        if (menuStack.size > 0) {
            menuStack.removeLast()
            menuStateFlow.value = menuStack.lastOrNull()
        }
    }

    fun pushUIStack(menu: DockMenu) {
        menuStack.add(menu)
        menuStateFlow.value = menu
    }

    override fun onProjectPrepared(container: EditContainer, session: ISession) {
        val context = container.context ?: return
        val scope = context.coroutineScope
        val activity = context.viewModelActivity
        ComposeView(activity).let {
            layout.addView(it, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            it.setContent {
                RalmedorTheme() {
                    val menu: DockMenu? = menuStateFlow.collectAsState().value
                    // When back is pressed on the root A with sub-menu B above it, the first press
                    // shows A again. A second press empties the stack and closes the dock, which
                    // also fires A's onClose.
                    DockComposeUI(menu, ::pushUIStack) {
                        emitStackTop()
                        if (menuStack.isEmpty()) {
                            setDockMenu(null, "back popStack")
                        }
                    }
                }
            }
        }

        // Intercept back presses on the page while a dock menu is open
        scope.launch {
            // Each emission adds or removes the check, so the hook is present only while a root
            // menu is open.
            currentMenuFlow.collect { menu ->
                getComponent<IPage>(IPage::class) {
                    if (menu != null) {
                        addPageCheck(this@DockComponent::onBackPress)
                    } else {
                        removePageCheck(this@DockComponent::onBackPress)
                    }
                }
            }
        }
    }

    /**
     * Returns true only when a menu was open and has now been closed.
     */
    fun onBackPress(): Boolean {
        return if (currentMenuFlow.value != null) {
            setDockMenu(null, "onBackPress")
            true
        } else {
            false
        }
    }

}

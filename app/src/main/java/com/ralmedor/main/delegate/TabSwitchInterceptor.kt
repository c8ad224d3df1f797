/*
 * Decides whether a tab switch is blocked. The target tab's handleTabChange, given the current
 * selection and the fragment, can veto the switch by returning true. Otherwise a BeforeSelectTab
 * event is sent and the switch goes ahead.
 */
package com.ralmedor.main.delegate

import androidx.fragment.app.Fragment
import com.bytedance.dreamina.ui.widget.InterceptableTabLayout
import com.ralmedor.main.viewmodel.TabViewModel
import com.google.android.material.tabs.TabLayout

class TabSwitchInterceptor internal constructor(private val delegate: TabsDelegate, private val fragment: Fragment) : InterceptableTabLayout.TabInterceptor{
    override fun intercept(p: TabLayout.Tab?): Boolean {
        // Unknown or non-String tags never block a switch.
        val key = p?.tag as? String ?: return false
        val targetTab = delegate.tabViewModel.findTabByKey(key) ?: return false

        val state = delegate.tabViewModel.currentState()
        if (targetTab.handleTabChange(state.selectedTab, fragment)) {
            return true
        }
        delegate.tabViewModel.sendEvent(TabViewModel.TabEvent.BeforeSelectTab(targetTab.key))
        return false
    }
}

package com.ralmedor.main.delegate

import com.bytedance.dreamina.mainapi.model.MainTab
import com.google.android.material.tabs.TabLayout

class TabMatcher(private val tab: MainTab) : Function1<TabLayout.Tab, Boolean> {
    override fun invoke(tabItem: TabLayout.Tab): Boolean {
        // Tabs match only when the tag equals tab.name, with no other field compared.
        return tabItem.tag == tab.name
    }
}

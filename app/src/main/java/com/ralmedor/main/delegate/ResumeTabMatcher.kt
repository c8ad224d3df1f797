/*
 * Predicate that finds the TabLayout tab whose tag equals the given MainTab's name.
 */
package com.ralmedor.main.delegate

import com.bytedance.dreamina.mainapi.model.MainTab
import com.google.android.material.tabs.TabLayout

class ResumeTabMatcher(private val tab: MainTab) : Function1<TabLayout.Tab, Boolean> {
    override fun invoke(tabItem: TabLayout.Tab): Boolean {
        return tabItem.tag == tab.name
    }
}

/*
 * Tests whether a tab's tag equals the key; a null or non-String tag yields false.
 */
package com.ralmedor.main.delegate

import com.google.android.material.tabs.TabLayout

class TabKeyPredicate internal constructor(private val key: String) : (TabLayout.Tab) -> Boolean {
    override fun invoke(tab: TabLayout.Tab): Boolean {
        return tab.tag == key
    }
}

package com.mimenix.libmedia

import com.google.android.material.tabs.TabLayout

// Matches the tab that belongs to the given speed.
class PlayerXSetSpeedTab1 internal constructor(private val speed: PlayerSpeed) :
    Function1<TabLayout.Tab, Boolean> {
    /**
     * Compares the tab's tag with speed by equals; true marks the match.
     */
    override fun invoke(p1: TabLayout.Tab): Boolean {
        return p1.tag == speed
    }
}

/*
 * When run, sets the pager's offscreen page limit to the list's size; for example, three entries
 * give a limit of 3.
 */
package com.mimenix.gallery.ui.main

import androidx.viewpager2.widget.ViewPager2

class PagerOffscreenLimitAction(private val pager: ViewPager2, private val list: List<Int>) : Function0<Unit> {

    public override fun invoke() {
        pager.offscreenPageLimit = list.size
    }

}

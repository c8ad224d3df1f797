/*
 * Describes what a pager exposes to a sync strategy: its child views by index, the child count and
 * selection.
 */
package com.ss.android.ugc.aweme.viewopt

import android.view.View

interface ISyncFrameOptViewPager {
    val viewPagerSyncStrategy: IViewPagerSyncStrategy?
    fun indexViewSelected(view: View): Boolean
    fun getIndexView(index: Int): View?
    val childCount: Int
}

/*
 * A generic tab click that selects the tab at firstIndex, highlights the page tab built for
 * secondIndex and passes both indices to the caller.
 */
package com.mimenix.gallery.ui

import android.view.View
import android.view.ViewGroup
import com.mimenix.infrastructure.extensions.isVisible
import kotlin.jvm.internal.Ref

class UnderlineTabClick(
    private val ref: Ref.ObjectRef<View>,
    private val layout: BaseHeaderLayout,
    private val tabs: List<View>,
    private val firstIndex: Int,
    private val secondIndex: Int,
    private val onSelected: (firstIndex: Int, secondIndex: Int) -> Unit
) : (View) -> Unit {
    override fun invoke(view: View) {
        // The ref is read at click time, so the check uses whatever view was assigned to it after
        // construction.
        if (ref.element.isVisible()) return
        layout.selectTab(tabs, firstIndex)
        // If there is no gallery listener, or the built tab's data is not a View, null is passed
        // as the highlighted tab.
        val tabView =
            layout.params.galleryListener?.instantiatePageTab(layout.rootLayout as ViewGroup, secondIndex)
        layout.updateSelectedTab(tabView?.data as? View)
        onSelected.invoke(firstIndex, secondIndex)
    }
}

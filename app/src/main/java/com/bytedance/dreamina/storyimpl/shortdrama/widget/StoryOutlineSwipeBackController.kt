package com.bytedance.dreamina.storyimpl.shortdrama.widget

import android.view.View
import android.view.ViewGroup
import com.bytedance.dreamina.ui.activity.pager.widget.SwipeBackFrameLayout

/**
 * Back handling of the story outline sheet: a swipe back, the close button and a cancel all end
 * the sheet as one "back", reported to the caller once. While the role panel fills its container,
 * the swipe belongs to the panel and the sheet's own swipe back is off.
 */
class StoryOutlineSwipeBackController(
    private val onBack: () -> Unit,
    private val dismiss: () -> Unit,
) {
    private var backCommitted = false

    fun bind(swipeLayout: SwipeBackFrameLayout, panelContainer: ViewGroup) {
        swipeLayout.setSwipeBackEnabled(panelContainer.childCount == 0)
        panelContainer.setOnHierarchyChangeListener(object : ViewGroup.OnHierarchyChangeListener {
            override fun onChildViewAdded(parent: View?, child: View?) {
                swipeLayout.setSwipeBackEnabled(false)
            }

            override fun onChildViewRemoved(parent: View?, child: View?) {
                swipeLayout.setSwipeBackEnabled(panelContainer.childCount == 0)
            }
        })
        swipeLayout.setSwipeBackListener { dismissAsBack() }
    }

    /** Reports the back once; the sheet's own cancel then closes it. */
    fun commitBack() {
        if (backCommitted) return
        backCommitted = true
        onBack()
    }

    /** Reports the back and closes the sheet. */
    fun dismissAsBack() {
        commitBack()
        dismiss()
    }
}

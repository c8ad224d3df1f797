/*
 * A block whose view is a bare View spanning the parent's width, with its height taken from the
 * height field instead of an inflated layout.
 */
package com.alvabex.publish.mvp.base

import android.view.View
import android.view.ViewGroup

class SpaceBlock : XGBlock() {

    private var height: Int = 0

    override fun getLayoutId(): Int {
        return 0
    }

    override fun createView(parent: ViewGroup): View {
        val spaceView = View(context)
        spaceView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height)
        return spaceView
    }
}

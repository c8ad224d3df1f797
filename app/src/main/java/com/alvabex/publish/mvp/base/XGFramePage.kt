/*
 * A page whose child blocks are stacked in a FrameLayout that fills the parent's width and takes
 * its height from height.
 */
package com.alvabex.publish.mvp.base

import android.view.ViewGroup
import android.widget.FrameLayout

open class XGFramePage : XGPage() {

    private var height: Int = 0

    override fun createContainer(): ViewGroup {
        return FrameLayout(context).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height)
        }
    }
}

package com.bytedance.metaautoplay.pinterface

import android.view.View

interface IOnChildAttachStateChangeListener {

    /**
     * listen to item is attached to RecycleView
     */
    fun onChildAttached(view: View)

    /**
     * listen to item is detached from RecycleView
     */
    fun onChildDetached(view: View)

    /**
     * Called when scrolling stops; unlike the other callbacks it carries no view or position.
     */
    fun onScrollIdle()

    /**
     * its invoked when child position changed when scrolling occurred
     */

    fun onChildPositionChanged(position: Int)
}

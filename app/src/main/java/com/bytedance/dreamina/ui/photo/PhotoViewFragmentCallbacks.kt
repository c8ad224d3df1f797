/*
 * Host callbacks keyed by page position: register a screen listener, bind a page's container view,
 * and report refresh, selection and scale changes. Swipe hooks return a Boolean.
 */
package com.bytedance.dreamina.ui.photo

import android.view.View

interface PhotoViewFragmentCallbacks {
    fun setScreenListener(position: Int, listener: OnScreenListener)
    fun bindView(container: View, position: Int)

    fun onRefresh()
    fun onPageSelected2(position: Int)
    fun onScaleChanged(currentScale: Float)

    interface OnScreenListener {
        fun onScreenEnter()
        fun onScreenExit()
        fun onSwipeStart(dy: Float, velocity: Float): Boolean
        fun onSwipeEnd(dy: Float, velocity: Float) : Boolean
    }
}

/*
 * Hosts one player's view, tracks whether it is attached to a window, and can be bound to a proxy
 * and list position. While it is bound to a position the proxy reports as playable, it consumes
 * every touch without passing it to its children.
 */
package com.bytedance.metaautoplay

import android.content.Context
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import com.bytedance.metaautoplay.pinterface.IAutoPlayer
import com.bytedance.metaautoplay.videosource.IVideoSource

class PlayerWrapperLayout(context: Context, private val player: IAutoPlayer<out IVideoSource>?) : FrameLayout(context) {

    val cachedViews: MutableMap<Int, View> = mutableMapOf()

    fun getPlayer() = player
    private var proxy: AutoPlayerProxy<*, *>? = null
    /**
     * -1 means unbound, and any negative value skips the touch check.
     */
    private var position: Int = -1
    private var attached: Boolean = false
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        attached = true
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        attached = false
    }


    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        val p = proxy
        if (p != null) {
            // Returns true without calling super, so the children, including the player view,
            // receive nothing.
            if (position >= 0 && p.canPlayAt(position)) return true
        }
        return super.dispatchTouchEvent(ev)
    }

    fun bind(proxy: AutoPlayerProxy<*, *>?, position: Int) {
        this.proxy = proxy
        this.position = position
    }

}

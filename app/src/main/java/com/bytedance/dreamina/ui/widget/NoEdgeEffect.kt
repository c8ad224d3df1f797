/*
 * An EdgeEffect that ignores every pull, release and absorb event and never draws, which disables
 * the overscroll glow or stretch wherever it is installed.
 */
package com.bytedance.dreamina.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.widget.EdgeEffect

class NoEdgeEffect(context: Context) : EdgeEffect(context) {

    override fun setSize(width: Int, height: Int) {
        // do nothing
    }

    /**
     * Always reporting finished means the scrolling container never keeps redrawing to animate
     * this effect.
     */
    override fun isFinished(): Boolean {
        return true
    }

    override fun onPull(deltaDistance: Float) {
        // do nothing
    }

    override fun onPull(deltaDistance: Float, displacement: Float) {
        // do nothing
    }

    /**
     * Returning 0 reports that none of the pull distance was consumed.
     */
    override fun onPullDistance(deltaDistance: Float, displacement: Float): Float {
        return 0f
    }

    override fun onRelease() {
        // do nothing
    }

    override fun onAbsorb(velocity: Int) {
        // do nothing
    }

    override fun draw(canvas: Canvas?): Boolean {
        return false
    }
}

/*
 * Holds a gravity value that is 17 until setGravity2 changes it, plus a zero offset that getOffset
 * returns as the same Point object on every call.
 */
package com.bytedance.dreamina.ui.toast.core

import android.graphics.Point

class DefaultGravityProvider : GravityProvider {

    var gravity: Int = 17

    private var offset: Point = Point(0, 0)

    override fun setGravity2(gravity: Int) {
        this.gravity = gravity
    }


    override fun getOffset(): Point = offset

}

/*
 * A PointF subclass with an empty companion object and no behaviour of its own.
 */
package com.mimenix.ui

import android.graphics.PointF

class Vector2D : PointF() {

    companion object
}

package com.bytedance.dreamina.ui.popup.builder.feature

import com.bytedance.dreamina.ui.utils.ToastUtils.getWindowLayoutParams
import android.graphics.Point
import android.widget.Toast
import com.bytedance.dreamina.ui.utils.ToastUtils

/**
 * T is the type returned by the with* methods so calls can be chained, and it must be the
 * implementing type itself.
 */
interface IWindow<T> {
    fun setPosition(position: Point)

    fun getPosition(): Point?

    fun setGravity(gravity: Int)

    fun getGravity(): Int

    fun setOffset(offset: Point)

    fun getOffset(): Point

    fun getWindowAnimations(): Int

    /**
     * Sets the position of the toast.
     */
    fun withPosition(x: Int, y: Int): T {
        setPosition(Point(x, y))
        // Unchecked cast: it only holds when the implementing class is T; otherwise the caller
        // gets a ClassCastException.
        return this as T
    }

    /**
     * Set the offset of the toast.
     */
    fun withOffset(x: Int, y: Int): T {
        setOffset(Point(x, y))
        return this as T
    }

    /**
     * Sets the gravity of the toast.
     */
    fun withGravity(gravity: Int): T {
        setGravity(gravity)
        return this as T
    }

    /**
     * Apply your attributes to toast.
     */
    fun applyTo(toast: Toast) {
        // The offset is applied relative to the gravity.
        toast.setGravity(getGravity(), getOffset().x, getOffset().y)
        // 0 means no custom window animation
        getWindowAnimations().takeIf { it != 0 }
            ?.let { animations -> toast.getWindowLayoutParams()?.windowAnimations = animations }
    }
}

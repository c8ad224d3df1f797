package com.bytedance.photodraweeview.transition

import android.graphics.Rect
import com.bytedance.photodraweeview.IRestoreTransitionProvider

/**
 * The enter, drag and dismiss transition settings of a photo view, read and written one by one so
 * they can be copied from one view to another.
 */
interface ITransitionParams {
    fun isDragTransitionEnabled(): Boolean
    fun setDragTransitionEnabled(enabled: Boolean)

    /** How far a drag may shrink the photo before it dismisses. */
    fun getMaxDragTransitionFactor(): Float
    fun setMaxDragTransitionFactor(factor: Float)

    /** Length of the enter and dismiss animations, in milliseconds. */
    fun getTransitionAnimationDuration(): Long
    fun setTransitionAnimationDuration(duration: Long)

    fun isSingleTagDismissEnabled(): Boolean
    fun setSingleTagDismissEnabled(enabled: Boolean)

    /** Where the enter animation starts, on screen; null starts from the view itself. */
    fun getEnterTransitionStartRect(): Rect?
    fun setEnterTransitionStartRect(rect: Rect?)

    fun getRestoreTransitionProvider(): IRestoreTransitionProvider?
    fun setRestoreTransitionProvider(provider: IRestoreTransitionProvider?)

    fun getDismissAnimationType(): Int
    fun setDismissAnimationType(type: Int)

    /** Position of the photo in its list. */
    fun getPos(): Int
    fun setPos(pos: Int)
}

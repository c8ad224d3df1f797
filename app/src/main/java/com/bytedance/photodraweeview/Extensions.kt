package com.bytedance.photodraweeview

import android.graphics.Rect
import com.bytedance.photodraweeview.transition.ITransitionParams

/**
 * True only for a non-null rect whose right exceeds left and whose bottom exceeds top.
 */
internal inline val Rect?.isNonEmpty: Boolean
    get() = this !== null && !this.isEmpty


/**
 * Copies each transition setting of transitionParams onto the receiver, in this order.
 */
fun ITransitionParams.updateTransitionParamsFrom(transitionParams: ITransitionParams) {
    setDragTransitionEnabled(transitionParams.isDragTransitionEnabled())
    setMaxDragTransitionFactor(transitionParams.getMaxDragTransitionFactor())
    setTransitionAnimationDuration(transitionParams.getTransitionAnimationDuration())
    setSingleTagDismissEnabled(transitionParams.isSingleTagDismissEnabled())
    setEnterTransitionStartRect(transitionParams.getEnterTransitionStartRect())
    setRestoreTransitionProvider(transitionParams.getRestoreTransitionProvider())
    setDismissAnimationType(transitionParams.getDismissAnimationType())
    setPos(transitionParams.getPos())
}

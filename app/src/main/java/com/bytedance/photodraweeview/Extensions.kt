/*
 * Internal helpers: a null-safe check that a Rect has positive area, a conversion from dp to whole
 * pixels, and a copier that pushes eight transition settings from one ITransitionParams onto
 * another.
 */
package com.bytedance.photodraweeview

import android.content.res.Resources
import android.graphics.Rect
import android.util.TypedValue
import com.bytedance.photodraweeview.transition.ITransitionParams

internal inline val Rect?.isNonEmpty: Boolean
    get() = this !== null && !this.isEmpty

/**
 * Uses Resources.getSystem(), so no Context is needed and per-context density is ignored; 4.dp()
 * at density 2.75 gives 11, and fractions are truncated.
 */
internal inline fun Number.dp(): Int {
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        toFloat(),
        Resources.getSystem().displayMetrics
    ).toInt()
}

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

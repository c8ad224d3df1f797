/*
 * Extensions that expose a SimpleDraweeView controller's animatable as an AnimatedDrawable2, or
 * null, and switch circular rounding on or off.
 */
package com.bytedance.dreamina.ui.fresco

import com.facebook.drawee.generic.RoundingParams
import com.facebook.drawee.view.SimpleDraweeView
import com.facebook.fresco.animation.drawable.AnimatedDrawable2

/**
 * 调用前需要确保已经调用 setController 设置了 Animatable
 */
val SimpleDraweeView.animatedDrawable: AnimatedDrawable2?
    get() = controller?.animatable as? AnimatedDrawable2

fun SimpleDraweeView.setRoundAsCircle(asCircle: Boolean) {
    // This starts from the existing params so other rounding settings survive.
    val params = hierarchy.roundingParams ?: RoundingParams()
    params.roundAsCircle = asCircle
    hierarchy.roundingParams = params
}

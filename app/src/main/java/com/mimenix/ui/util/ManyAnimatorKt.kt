/*
 * Builds a ManyAnimator.Controller from a configuration lambda: a new ManyAnimator is created, the
 * lambda runs against it, and the configured instance is wrapped in a Controller. When
 * changeQuickRedirect is set and PatchProxy reports support, that result is returned instead.
 */
@file:JvmName("ManyAnimatorKt")

package com.mimenix.ui.util

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

private var changeQuickRedirect: ChangeQuickRedirect? = null

fun buildController(init: ManyAnimator.() -> Unit): ManyAnimator.Controller {
    if (changeQuickRedirect != null) {
        val patch = PatchProxy.proxy(
            init,
            null,
            changeQuickRedirect,
            true,
            302747
        )
        if (patch.isSupported) {
            return patch.result as ManyAnimator.Controller
        }
    }

    val animator = ManyAnimator()
    init.invoke(animator)
    return ManyAnimator.Controller(animator)
}

/** [buildController] under the name the delegates call. */
fun quickAnimate(init: ManyAnimator.() -> Unit): ManyAnimator.Controller = buildController(init)

/*
 * Maps "x-swiper-item" to a plain UIView, so a swiper item gets no swiper-specific UI class of its
 * own, only a generic view.
 */
package com.lm.components.lynx.ability

import com.zenlafen.tasm.behavior.Behavior
import com.zenlafen.tasm.behavior.LynxContext
import com.zenlafen.tasm.behavior.ui.LynxUI
import com.zenlafen.tasm.behavior.ui.view.UIView

internal class Behaviors13 : Behavior("x-swiper-item") {
    override fun createUI(context: LynxContext): LynxUI<*> {
        return UIView(context)
    }
}

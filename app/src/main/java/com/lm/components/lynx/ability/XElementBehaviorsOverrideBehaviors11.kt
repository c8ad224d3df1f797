/*
 * Maps "x-swiper" to a new LynxSwiperView for each element; the "swiper2" tag uses XSwiperUI
 * instead of this class.
 */
package com.lm.components.lynx.ability

import com.bytedance.ies.xelement.banner.LynxSwiperView
import com.zenlafen.tasm.behavior.Behavior
import com.zenlafen.tasm.behavior.LynxContext
import com.zenlafen.tasm.behavior.ui.LynxUI

internal class Behaviors11 : Behavior("x-swiper") {
    override fun createUI(context: LynxContext): LynxUI<*> {
        return LynxSwiperView(context)
    }
}

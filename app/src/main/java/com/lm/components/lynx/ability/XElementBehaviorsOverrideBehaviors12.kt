/*
 * Maps "swiper2" to XSwiperUI from a non-null LynxContext; it shares no UI class with the
 * "x-swiper" tag.
 */
package com.lm.components.lynx.ability

import com.zenlafen.tasm.behavior.Behavior
import com.zenlafen.tasm.behavior.LynxContext
import com.zenlafen.tasm.behavior.ui.LynxUI
import com.zenlafen.tasm.behavior.ui.swiper.XSwiperUI

internal class Behaviors12 : Behavior("swiper2") {
    override fun createUI(context: LynxContext): LynxUI<*> {
        return XSwiperUI(context)
    }
}

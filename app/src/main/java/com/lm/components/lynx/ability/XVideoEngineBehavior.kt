/*
 * Maps the "x-video-engine" element to a LynxVideoEngineUI, returning a new instance built from
 * the given context on every createUI call.
 */
package com.lm.components.lynx.ability

import com.bytedance.lynx.media.LynxVideoEngineUI
import com.zenlafen.tasm.behavior.Behavior
import com.zenlafen.tasm.behavior.LynxContext
import com.zenlafen.tasm.behavior.ui.LynxUI

/**
 * x-video-engine
 * @title x-video-engine Behavior
 */
class XVideoEngineBehavior : Behavior("x-video-engine") {

    override fun createUI(context: LynxContext): LynxUI<*> {
        return LynxVideoEngineUI(context)
    }

}

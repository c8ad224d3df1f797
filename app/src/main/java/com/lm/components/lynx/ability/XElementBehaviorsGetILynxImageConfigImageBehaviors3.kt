/*
 * Maps the "filter-image" tag to UIFilterImage, calling XElementBehaviors.reset before each UI is
 * built.
 */
package com.lm.components.lynx.ability

import com.lm.components.lynx.YxLynxModule
import com.zenlafen.tasm.behavior.Behavior
import com.zenlafen.tasm.behavior.LynxContext
import com.zenlafen.tasm.behavior.ui.LynxUI
import com.zenlafen.tasm.ui.image.UIFilterImage

internal class ImageBehaviors3 : Behavior("filter-image") {
    override fun createUI(context: LynxContext?): LynxUI<*> {
        XElementBehaviors.reset()
        // With a null context this step is skipped, yet UIFilterImage is still constructed with
        // null.
        context?.setEnableImageSmallDiskCache(YxLynxModule.ctx.isDebugMode)
        return UIFilterImage(context)
    }
}

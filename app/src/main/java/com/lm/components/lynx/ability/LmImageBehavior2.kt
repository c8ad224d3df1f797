/*
 * Does the same image UI setup as ImageBehavior1, but for the "lm-image" tag. It passes one flag
 * fewer to Behavior and leaves createShadowNode to the base class.
 */
package com.lm.components.lynx.ability

import com.lm.components.lynx.YxLynxModule
import com.zenlafen.tasm.behavior.Behavior
import com.zenlafen.tasm.behavior.LynxContext
import com.zenlafen.tasm.behavior.ui.LynxFlattenUI
import com.zenlafen.tasm.behavior.ui.LynxUI
import com.zenlafen.tasm.ui.image.FlattenUIImage
import com.zenlafen.tasm.ui.image.FrescoImageView
import com.zenlafen.tasm.ui.image.ImageResizeMethod
import com.zenlafen.tasm.ui.image.UIImage

class LmImageBehavior2 : Behavior("lm-image", true) {

    override fun createFlattenUI(context: LynxContext?): LynxFlattenUI {
        XElementBehaviors.reset()
        context?.isEnableImageSmallDiskCache = YxLynxModule.ctx.isDebugMode
        return FlattenUIImage(context)
    }

    override fun createUI(context: LynxContext?): LynxUI<*> {
        XElementBehaviors.reset()
        context?.isEnableImageSmallDiskCache = YxLynxModule.ctx.isDebugMode
        // Casting view to FrescoImageView lets the resize method be set to RESIZE on the newly
        // built UI before it is returned.
        return UIImage<FrescoImageView>(context).apply {
            (view as FrescoImageView).resizeMethod = ImageResizeMethod.RESIZE
        }
    }
}

/*
 * Supplies the "image" tag with an auto-sizing shadow node and two UI factories, one flattened and
 * one backed by a view. Each factory first resets the shared image configuration through
 * XElementBehaviors. It then sets the context's small-disk-cache flag from the module's debug mode
 * and builds the UI.
 */
package com.lm.components.lynx.ability

import com.lm.components.lynx.YxLynxModule
import com.zenlafen.tasm.behavior.Behavior
import com.zenlafen.tasm.behavior.LynxContext
import com.zenlafen.tasm.behavior.shadow.ShadowNode
import com.zenlafen.tasm.behavior.ui.LynxFlattenUI
import com.zenlafen.tasm.behavior.ui.LynxUI
import com.zenlafen.tasm.image.AutoSizeImage
import com.zenlafen.tasm.ui.image.FlattenUIImage
import com.zenlafen.tasm.ui.image.FrescoImageView
import com.zenlafen.tasm.ui.image.ImageResizeMethod
import com.zenlafen.tasm.ui.image.UIImage

class ImageBehavior1 : Behavior("image", true, true) {

    override fun createShadowNode(): ShadowNode {
        return AutoSizeImage()
    }

    override fun createFlattenUI(context: LynxContext?): LynxFlattenUI {
        XElementBehaviors.reset()
        // A null context skips the flag, but the null is still passed on to the UI.
        context?.isEnableImageSmallDiskCache = YxLynxModule.ctx.isDebugMode
        return FlattenUIImage(context)
    }

    override fun createUI(context: LynxContext?): LynxUI<*> {
        XElementBehaviors.reset()
        context?.isEnableImageSmallDiskCache = YxLynxModule.ctx.isDebugMode
        return UIImage<FrescoImageView>(context).apply {
            (view as FrescoImageView).resizeMethod = ImageResizeMethod.RESIZE
        }
    }
}

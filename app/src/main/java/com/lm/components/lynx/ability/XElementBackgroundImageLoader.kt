/*
 * Background image loader that sets the Lynx context's small-disk-cache flag to match the module's
 * debug mode, then hands the actual loading to the Fresco loader.
 */
package com.lm.components.lynx.ability

import android.content.Context
import com.lm.components.lynx.YxLynxModule
import com.zenlafen.tasm.ui.image.FrescoBackgroundImageLoader
import com.zenlafen.tasm.behavior.ui.background.BackgroundLayerDrawable
import com.zenlafen.tasm.utils.ContextUtils

class XElementBackgroundImageLoader : FrescoBackgroundImageLoader() {
    override fun loadImage(ctx: Context?, url: String?): BackgroundLayerDrawable {
        ctx?.let {
            ContextUtils.toLynxContext(ctx)?.isEnableImageSmallDiskCache = YxLynxModule.ctx.isDebugMode
        }
        //返回父类的加载图片的结果
        return super.loadImage(ctx, url)
    }
}

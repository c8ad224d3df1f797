/*
 * Builds the view for a speech mini wave element using whatever creator is registered for this
 * class in the YxLynxModule view creator registry.
 */
package com.lm.components.lynx.view.chatedit

import android.content.Context
import android.view.View
import com.lm.components.lynx.YxLynxModule
import com.zenlafen.tasm.behavior.LynxContext
import com.zenlafen.tasm.behavior.ui.LynxUI

class LynxSpeechMiniWaveView protected constructor() : LynxUI<View>(null as Context?) {

    // Uses the registered view creator for this class, falling back to a plain View
    override fun createView(context: Context?): View {
        val buildFun = YxLynxModule.ctx.getViewCreatorRegistry().findCreator(this.javaClass)
        val ctx = context as? LynxContext

        // When no creator is registered, or the creator returns null, a plain View on the Lynx
        // context's Android context is used.
        return if (buildFun == null) {
            View(ctx?.context)
        } else {
            ctx?.context?.let { ctx ->
                buildFun.invoke(ctx) ?: View(ctx)
            } ?: View(null)
        }
    }
}

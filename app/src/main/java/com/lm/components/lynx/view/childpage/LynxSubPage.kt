package com.lm.components.lynx.view.childpage

import android.content.Context
import com.zenlafen.tasm.behavior.LynxContext
import com.zenlafen.tasm.behavior.LynxProp
import com.zenlafen.tasm.behavior.ui.view.UISimpleView

/**
 * The "lv-lynxview" element: a child Lynx page inside a Lynx page, drawn by LynxSubPageView.
 */
class LynxSubPage(context: LynxContext?) : UISimpleView<LynxSubPageView>(context) {

    override fun createView(context: Context): LynxSubPageView = LynxSubPageView(context)

    @LynxProp(name = "schema")
    fun setSchema(schema: String) {
        mView.setSchema(schema)
    }

    @LynxProp(name = "view-key")
    fun setLynxViewKey(lynxViewKey: String) {
        mView.setLynxViewKey(lynxViewKey)
    }

    override fun destroy() {
        super.destroy()
        mView.destroy()
    }
}

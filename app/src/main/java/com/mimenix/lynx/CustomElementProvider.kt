/*
 * Custom element provider for YxLynxContext that creates no view: createCustomView returns null
 * for any context.
 */
package com.mimenix.lynx

import android.content.Context
import com.lm.components.lynx.YxLynxContext
import com.lm.components.lynx.view.ad.AdComponentView

class CustomElementProvider : YxLynxContext.ICustomElementProvider {
    override fun createCustomView(context: Context): AdComponentView? {
        return null
    }
}

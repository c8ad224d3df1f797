/*
 * A page that lays child blocks out in a vertical LinearLayout; only pages of this type let child
 * weights take effect.
 */
package com.alvabex.publish.mvp.base

import android.view.ViewGroup
import android.widget.LinearLayout

open class XGLinearPage : XGPage() {

    private var height: Int = 0

    override fun createContainer(): ViewGroup {
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height)
        }
    }
}

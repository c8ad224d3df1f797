/*
 * Gives AdComponentView an empty bindAd, so binding any ad object and type has no effect and
 * nothing is displayed.
 */
package com.lm.components.lynx.internal

import android.content.Context
import android.util.AttributeSet
import com.lm.components.lynx.view.ad.AdComponentView

internal class EmptyAdComponentView(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : AdComponentView(context, attrs, defStyleAttr) {

    override fun bindAd(adObj: AdComponentView.IAdObject, type: AdComponentView.Type) {}
}

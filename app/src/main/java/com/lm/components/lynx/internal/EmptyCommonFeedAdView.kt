/*
 * Overrides getAd and loadAd with empty bodies, so requesting any ad id loads and shows nothing.
 */
package com.lm.components.lynx.internal

import android.content.Context
import android.util.AttributeSet
import com.lm.components.lynx.view.ad.CommonFeedAdView

internal class EmptyCommonFeedAdView(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : CommonFeedAdView(context, attrs, defStyleAttr) {

    override fun getAd() {

    }

    override fun loadAd(id: String) {

    }
}

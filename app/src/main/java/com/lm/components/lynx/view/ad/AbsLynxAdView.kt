/*
 * Base for ad views: a FrameLayout that subclasses fill by loading an ad by id, with a reporter of
 * the emitter type they choose.
 */
package com.lm.components.lynx.view.ad

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * 广告视图抽象类
 */
abstract class AbsLynxAdView<T : ILynxAdEventEmitter>(
    context: Context, attrs: AttributeSet?, defStyleAttr: Int
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Stays null until the owner assigns it.
     */
    var reporter: T? = null

    abstract fun loadAd(adId: String)

}

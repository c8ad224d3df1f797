/*
 * Feed ad base that fixes the reporter type to IFeedAdEventEmitter and adds two flags plus a props
 * hook.
 */
package com.lm.components.lynx.view.ad

import android.content.Context
import android.util.AttributeSet
import com.zenlafen.react.bridge.ReadableMap

/**
 * 通用 Feed 视图抽象类
 */
abstract class CommonFeedAdView(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int
) : AbsLynxAdView<IFeedAdEventEmitter>(context, attrs, defStyleAttr) {

    var disableGromore = false

    /**
     * Written only through setNativeAd.
     */
    private var nativeAd: Boolean = false

    abstract fun getAd()

    fun setNativeAd(nativeAd: Boolean) {
        this.nativeAd = nativeAd
    }

    /**
     * The default ignores every props map, null included; subclasses override to read them.
     */
    open fun applyProps(props: ReadableMap?) {

    }
    

}

/*
 * Function-typed factory object that builds a fresh LVOpenLivePreview for the given context on
 * each invocation.
 */
package com.mimenix.lynx

import android.content.Context
import com.mimenix.lynx.widget.LVOpenLivePreview

/**
 * 用于创建LVOpenLivePreview的拦截点，如果需要修改可以修改
 */
object CommonOpenLivePreviewProvider: (Context) -> LVOpenLivePreview {
    override fun invoke(context: Context): LVOpenLivePreview {
        return LVOpenLivePreview(context)
    }
}

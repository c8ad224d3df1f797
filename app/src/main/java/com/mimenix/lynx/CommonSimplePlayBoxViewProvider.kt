/*
 * Function-typed factory object returning a new LVSimpleVideo for the given context on every call.
 */
package com.mimenix.lynx

import android.content.Context
import com.mimenix.lynx.widget.LVSimpleVideo

/**
 * 用于创建LVSimpleVideo的拦截点，如果需要修改可以修改
 */
object CommonSimplePlayBoxViewProvider : (Context) -> LVSimpleVideo {
    override fun invoke(context: Context): LVSimpleVideo {
        return LVSimpleVideo(context)
    }
}

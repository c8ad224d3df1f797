/*
 * Factory object, callable as a function, creating a new LVVideo per context call.
 */
package com.mimenix.lynx

import android.content.Context
import com.mimenix.lynx.widget.LVVideo

/**
 * 用于创建LVVideo的拦截点，如果需要修改可以修改
 */
object CommonVideoPlayBoxViewProvider: (Context) -> LVVideo {
    override fun invoke(context: Context): LVVideo {
        return LVVideo(context)
    }
}

/*
 * The companion holds one shared BreakPointClass created with -1, and every getBreakPoint call
 * returns that same instance.
 */
package com.bytedance.dux.window.interfaces

import com.bytedance.dux.window.bean.BreakPointClass

interface IAdaptedWindowSize {

    companion object{
        private val breakPoint = BreakPointClass(-1)
        fun getBreakPoint() = breakPoint
    }
}

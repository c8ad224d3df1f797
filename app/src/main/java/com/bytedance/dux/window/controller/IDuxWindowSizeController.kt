/*
 * Contract for reporting the window size available to a view.
 */
package com.bytedance.dux.window.controller

import android.view.View
import com.bytedance.dux.window.bean.AvailableWindowSize

interface IDuxWindowSizeController {

     fun getAvailableWindowSize(view: View?): AvailableWindowSize
}

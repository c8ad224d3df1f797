/*
 * Opens the JSON viewer screen, either with a prepared JSONSrc or by wrapping one value, its index
 * and a title into one.
 */
package com.lm.components.lynx.utils

import android.content.Context
import com.lm.components.lynx.debug.JSONSrc
import com.lm.components.lynx.debug.JSONSrcItem
import com.lm.components.lynx.debug.JSONViewerActivity

fun openJsonViewer(context: Context, jsonSrc: JSONSrc) {
    JSONViewerActivity.launch(context,jsonSrc)
}

fun openJsonViewerItem(context: Context, data: Any?, index:Int, title:String){
    JSONViewerActivity.launch(context,JSONSrc(JSONSrcItem(data, index), title))
}

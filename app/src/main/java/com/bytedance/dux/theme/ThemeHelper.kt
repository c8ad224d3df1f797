/*
 * Extension helpers that get forced light or night Contexts through ContextLoader and load
 * drawables from them. A missing resource becomes a logged null instead of an exception.
 */
package com.bytedance.dux.theme

import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Drawable

import androidx.core.content.ContextCompat

import com.bytedance.dux.tools.DuxLogger

/*-------------------------- Context Utils --------------------------*/
internal const val TAG = "dux.ThemeHelper"

/**
 * ### 从当前 Context 获取强制日间/夜间模式的 Context
 */

val Context.lightContext: Context
    get() = ContextLoader.createForceNightModeContext(this, false)

/**
 * Each read calls ContextLoader again and nothing is stored here, so callers that need it
 * repeatedly should keep the result.
 */
val Context.nightContext: Context
    get() = ContextLoader.createForceNightModeContext(this, true)

/**
 * Only Resources.NotFoundException is caught, and any other failure from ContextCompat.getDrawable
 * reaches the caller.
 */
fun Context.getNightDrawable(resId: Int): Drawable? {
    try {
        return ContextCompat.getDrawable(nightContext, resId)
    } catch (e: Resources.NotFoundException) {
        DuxLogger.logError(
            TAG,
            "获取深色资源时 ResNotFound: resId=${resId}, errorMsg=${e.message}",
            e
        )
        DuxLogger.logError(TAG, "Context.getNightDrawable will return null")
        return null
    }
}

/**
 * Does the same as getNightDrawable but uses the light Context, with the same
 * null-on-missing-resource rule.
 */
fun Context.getLightDrawable(resId: Int): Drawable? {
    try {
        return ContextCompat.getDrawable(lightContext, resId)
    } catch (e: Resources.NotFoundException) {
        DuxLogger.logError(
            TAG,
            "获取浅色资源时 ResNotFound: resId=${resId}, errorMsg=${e.message}",
            e
        )
        DuxLogger.logError(TAG, "Context.getLightDrawable will return null")
        return null
    }
}
